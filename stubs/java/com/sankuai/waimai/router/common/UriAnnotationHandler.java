// Stand-in for WMRouter (com.sankuai.waimai.router, not served on Maven Central): the table of
// routes that the generated UriAnnotationInit classes fill, path to activity class name.
package com.sankuai.waimai.router.common;

import java.util.HashMap;
import java.util.Map;

public class UriAnnotationHandler {
    private final Map<String, String> routes = new HashMap<>();

    /** Scheme and host are empty for the app's own paths; handler is an activity class or its name. */
    public void register(String scheme, String host, String path, Object handler, boolean exported) {
        routes.put(path, handler instanceof Class ? ((Class<?>) handler).getName() : String.valueOf(handler));
    }

    /** The activity class name registered for the path, or null. */
    public String getActivityName(String path) {
        return routes.get(path);
    }
}
