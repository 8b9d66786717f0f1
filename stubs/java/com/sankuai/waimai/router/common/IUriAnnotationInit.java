// Stand-in for WMRouter (com.sankuai.waimai.router, not served on Maven Central): the interface the
// generated route classes implement.
package com.sankuai.waimai.router.common;

public interface IUriAnnotationInit {
    void init(UriAnnotationHandler handler);
}
