/* Stand-in for the CCPay SDK's role record (com.lion.ccpay), which no registry serves. */
package com.lion.ccpay.bean;

public class PlayUserInfo {
    private int dataType;
    private int moneyNum;
    private long roleCreateTime;
    private int roleGender;
    private long roleLevelUpTime;
    private String vip;
    private int roleLevel;
    private String roleID;
    private String roleName;
    private int serverID;
    private String serverName;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleGender(int roleGender) {
        this.roleGender = roleGender;
    }

    public void setRoleLevelUpTime(long roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public String toString() {
        return "dataType=" + dataType + " moneyNum=" + moneyNum + " roleCreateTime=" + roleCreateTime
                + " roleGender=" + roleGender + " roleLevelUpTime=" + roleLevelUpTime + " vip=" + vip
                + " roleLevel=" + roleLevel + " roleID=" + roleID + " roleName=" + roleName
                + " serverID=" + serverID + " serverName=" + serverName;
    }
}
