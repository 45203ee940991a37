package cn.sydalia.flyy.android.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Prepares request parameters for the JSON body. The server takes the caller's keys as they
 * stand, so this returns a copy of the map (an empty one for null).
 */
public class ParamsBuilder {
    private static final ParamsBuilder INSTANCE = new ParamsBuilder();

    public static ParamsBuilder getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> build(Map map) {
        // This is a shallow copy: values are shared, but adding or removing keys leaves the
        // caller's map alone.
        return map == null ? new HashMap<>() : new HashMap<String, Object>(map);
    }

    public Map<String, Object> buildParams(Map map) {
        return build(map);
    }
}
