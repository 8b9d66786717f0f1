package com.edu24.data.server.response;

import com.edu24.data.server.entity.GoodsGroupListBean;

import java.util.List;

/**
 * A page of goods groups.
 */
public class GoodsGroupRes extends DataRes<List<GoodsGroupListBean>> {
}
