/*
 * Binds a CouponDetail into the coupon header card. It shows the amount in red at a larger size,
 * either a discount in 折 or a fixed 满减 sum in ￥, followed by the spend threshold. It also fills in
 * the name, description, validity range and a status badge. Any other item type passed to bind is
 * ignored.
 */
package com.zaltenex.newclass.coupon.detail.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat

import com.edu24.data.server.coupon.entity.CouponDetail
import com.zaltenex.newclass.order.R
import com.zaltenex.newclass.order.databinding.OrderCouponItemDetailBinding
import com.lorlanex.android.platform.widgets.SectionViewHolder

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CouponDetailViewHolder(private val binding: OrderCouponItemDetailBinding) :
    SectionViewHolder(binding.root) {

    override fun bind(itemModel: Any) {
        if (itemModel is CouponDetail) {
            val ssb = SpannableStringBuilder()
            if (itemModel.type == 0) {//折扣
                binding.tvCouponType.text = "折扣"
                val df = DecimalFormat("##0.0", DecimalFormatSymbols(Locale.US))
                // The rate is multiplied by 10 and formatted with one decimal, using US symbols so
                // the separator is always a dot. For example, 0.85 gives "8.5", and 0.8 gives
                // "8.0", which stripTrailingZeros turns into "8".
                var value = df.format((itemModel.value * 10))
                value = BigDecimal(value).stripTrailingZeros().toPlainString()
                val ss = SpannableString(value)
                // Only the number is drawn at 23dp (dip is true); the unit text keeps the view's
                // own size.
                ss.setSpan(
                    AbsoluteSizeSpan(23, true),
                    0,
                    ss.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.append(ss)
                ssb.append("折")
            } else {
                binding.tvCouponType.text = "满减"
                ssb.append("￥")
                // toInt drops any fraction, so a value of 50.9 shows as 50.
                val value = itemModel.value.toInt().toString()
                val ss = SpannableString(value)
                ss.setSpan(
                    AbsoluteSizeSpan(23, true),
                    0,
                    ss.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.append(ss)
            }

            val red = ContextCompat.getColor(
                itemView.context,
                com.zaltenex.newclass.order.R.color.order_theme_red
            )
            // Red covers only the text appended so far, the amount and its unit.
            // EXCLUSIVE_EXCLUSIVE does not grow at the end, so the threshold text appended after
            // stays in the default color.
            ssb.setSpan(ForegroundColorSpan(red), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            ssb.append(" 满")
            ssb.append(itemModel.conditionValue)
            ssb.append("可用")

            binding.tvCouponCondition.text = ssb

            binding.tvRule.text = itemModel.name

            binding.tvDesc.text = itemModel.description

            // Date takes epoch milliseconds, so beginTime and endTime are read as such. They are
            // formatted in the device's default time zone and locale.
            val simpleDateFormat = SimpleDateFormat(
                "yyyy.MM.dd HH:mm", Locale.getDefault()
            )
            val beginDate = simpleDateFormat.format(Date(itemModel.beginTime))
            val endDate = simpleDateFormat.format(Date(itemModel.endTime))
            binding.tvTime.text = "$beginDate-$endDate"

            if (itemModel.activityStatus == 0) {//优惠券活动未开始
                // Before the activity starts, a text label replaces the image badge.
                binding.tvActiveNoStart.visibility = View.VISIBLE
                binding.ivStatus.visibility = View.GONE
            } else {
                binding.tvActiveNoStart.visibility = View.GONE
                binding.ivStatus.visibility = View.VISIBLE
                // Activity status 1 picks the badge from the coupon's own status, with 1 and 2
                // mapping to two icons. Activity status 2 shows the expired icon. Other values set
                // no image.
                when (itemModel.activityStatus) {
                    1 -> {
                        when (itemModel.status) {
                            1 -> {
                                binding.ivStatus.setImageResource(R.mipmap.order_coupon_ic_state_received)
                            }
                            2 -> {
                                binding.ivStatus.setImageResource(R.mipmap.order_coupon_ic_state_used)
                            }
                        }
                    }
                    2 -> {
                        binding.ivStatus.setImageResource(R.mipmap.order_coupon_ic_state_expired)
                    }
                }
            }
        }
    }
}
