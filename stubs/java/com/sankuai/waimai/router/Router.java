// Stand-in for WMRouter (com.sankuai.waimai.router, not served on Maven Central): holds the route
// table that the Application fills at start-up.
package com.sankuai.waimai.router;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

public final class Router {
    private static final UriAnnotationHandler ROOT = new UriAnnotationHandler();

    private Router() {
    }

    /** Runs each generated route class against the one route table. */
    public static void init(IUriAnnotationInit... inits) {
        for (IUriAnnotationInit init : inits) {
            init.init(ROOT);
        }
    }

    public static UriAnnotationHandler getRootHandler() {
        return ROOT;
    }
}
