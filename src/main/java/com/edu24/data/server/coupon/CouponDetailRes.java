package com.edu24.data.server.coupon;

import com.edu24.data.server.coupon.entity.CouponDetail;
import com.edu24.data.server.response.DataRes;

/**
 * The answer to a coupon detail request; data is null when there is no such coupon.
 */
public class CouponDetailRes extends DataRes<CouponDetail> {
}
