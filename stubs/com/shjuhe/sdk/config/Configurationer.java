/*
 * Stand-in for the aggregator's configuration reader (com.shjuhe.sdk), which no registry serves. The
 * channel config is channel_config.json on the class path (src/main/resources).
 */
package com.shjuhe.sdk.config;

import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class Configurationer {
    private static Configurationer channelConf;
    private final JSONObject values;

    private Configurationer(JSONObject values) {
        this.values = values;
    }

    public static synchronized Configurationer getChannelConf() throws JSONException {
        if (channelConf == null) {
            Scanner scanner = new Scanner(Configurationer.class.getResourceAsStream("/channel_config.json"), "UTF-8");
            channelConf = new Configurationer(new JSONObject(scanner.useDelimiter("\\A").next()));
        }
        return channelConf;
    }

    /** Throws JSONException when the key is missing. */
    public Object getValue(String key) throws JSONException {
        return values.get(key);
    }
}
