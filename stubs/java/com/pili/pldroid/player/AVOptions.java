// Stand-in for the Pili PLDroid player (com.pili.pldroid.player): player options by name.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    /** The value set for the key, or the given default. */
    public int getInteger(String key, int defaultValue) {
        Integer value = integers.get(key);
        return value != null ? value : defaultValue;
    }
}
