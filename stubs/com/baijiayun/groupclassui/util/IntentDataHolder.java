// Stand-in for the small-class UI SDK's IntentDataHolder (com.baijiayun.groupclassui.util): objects too big for an
// Intent, handed from one screen to the next in memory.
package com.baijiayun.groupclassui.util;

import java.util.HashMap;
import java.util.Map;

public class IntentDataHolder {
    private static final IntentDataHolder INSTANCE = new IntentDataHolder();

    private final Map<String, Object> data = new HashMap<>();

    public static IntentDataHolder getInstance() {
        return INSTANCE;
    }

    public void putData(String key, Object value) {
        data.put(key, value);
    }

    public Object getData(String key) {
        return data.get(key);
    }

    public void removeData(String key) {
        data.remove(key);
    }
}
