/*
 * Maps four URI paths to activity classes, named by string, by registering each with the handler
 * passed to init, in the order written.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Registers this module's annotated URI routes with the router.
 */
public class UriAnnotationInit_2d50664409f467fd6e2e09df50fc8217 implements IUriAnnotationInit {
    /**
     * Keeps no state of its own; every route goes through the handler argument.
     */
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/goodsLiveDetailAct", "com.zaltenex.newclass.mall.liveinfo.GoodsLiveDetailActivity", false);
        handler.register("", "", "/liveAuditoriumGroupListAct",
                "com.zaltenex.newclass.mall.liveinfo.LiveAuditoriumGroupListActivity", false);
        // The target class is given as a string, so its spelling is not checked at compile time.
        handler.register("", "", "/couponspeciallist", "com.zaltenex.newclass.mall.goodsdetail.CouponSpecailListActivity",
                false);
        handler.register("", "", "/goodsCourseDetailAct", "com.zaltenex.newclass.mall.goodsdetail.GoodsDetailActivity", false);
    }
}
