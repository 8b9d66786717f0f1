/*
 * Shows the detail of a third-party coupon: onCreate reads the ids from the intent, wires a
 * CouponDetailPresenter to the listener below and asks it to load the coupon. The listener turns
 * the loaded CouponDetail into the amount line, name, description, validity period, coupon code
 * and HTML usage rules, or shows the status view's error state. The status view and the copy
 * button are the only user actions. The copy button reads the last stored couponDetail, and a
 * click on the status view starts a new load.
 */
package com.zaltenex.newclass.coupon

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.edu24.data.server.coupon.entity.CouponDetail
import com.zaltenex.newclass.coupon.presenter.CouponDetailPresenter
import com.zaltenex.newclass.order.R
import com.zaltenex.newclass.order.databinding.OrderActivityCouponDetailThirdBinding
import com.lorlanex.android.platform.BaseActivity
import com.lorlanex.android.platform.utils.ClipboardUtils
import com.lorlanex.android.service.ServiceFactory

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import rx.subscriptions.CompositeSubscription

class ThirdCouponDetailActivity : BaseActivity() {

    /**
     * Read from the intent in onCreate and passed unchanged to the presenter. start() only puts
     * couponInstId, so couponId stays 0 unless the caller builds the intent itself.
     */
    private var couponInstId: Long = 0
    private var couponId: Long = 0
    /**
     * Set only on a successful load. The copy-code click reads it from here.
     */
    var couponDetail: CouponDetail? = null
    private var presenter: CouponDetailPresenter? = null
    private var subscription: CompositeSubscription? = null
    private lateinit var mBinding: OrderActivityCouponDetailThirdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OrderActivityCouponDetailThirdBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        couponInstId = intent.getLongExtra("couponInstId", 0)
        couponId = intent.getLongExtra("couponId", 0)
        initClickListeners()
        // The same CompositeSubscription is handed to the presenter and ended in onDestroy, so the
        // presenter must be built after it exists.
        subscription = CompositeSubscription()
        presenter = CouponDetailPresenter(subscription)
        // The listener must be registered before loadCouponDetail, otherwise the result would have
        // nowhere to go. The listener property is already set by the time onCreate runs, because
        // properties are initialised during construction.
        presenter!!.setOnGetDataEventListener(listener)
        loadCouponDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription the presenter was constructed with when the activity goes away.
        subscription!!.unsubscribe()
    }

    /**
     * 刷新优惠券数据
     */
    private fun loadCouponDetail() {
        // Each load reads the current account token, so a retry from the status view uses the
        // latest one.
        val token = ServiceFactory.getAccountService().hqToken
        presenter!!.getCouponDetail(token, couponId, couponInstId)
        mBinding.statusView.showLoading()
    }

    private val listener: CouponDetailPresenter.OnGetDataEventListener = object : CouponDetailPresenter.OnGetDataEventListener {
        // Loading feedback is given by statusView.showLoading in loadCouponDetail, so these dialog
        // callbacks do nothing.
        override fun showLoadingDialog() {}
        override fun dismissLoadingDialog() {}
        override fun onError(e: Throwable) {
            mBinding.statusView.showError()
        }

        override fun onGetGoodsInfoFailed(failTips: String) {
            mBinding.statusView.showError()
        }

        override fun onGetGoodsInfoSuccess(couponDetail: CouponDetail) {
            mBinding.statusView.hide()
            this@ThirdCouponDetailActivity.couponDetail = couponDetail
            val sb = SpannableStringBuilder()
            // 设置数字大小
            if (couponDetail.type == 0) {//折扣
                mBinding.tvCouponType.text = "折扣"
                // Discount values are scaled by 10 and printed with one decimal using US symbols,
                // so the dot is always the separator. For example, 0.85 gives "8.5", 0.8 gives
                // "8.0" and then "8", and 1.0 gives "10.0" and then "10". toPlainString avoids the
                // "1E+1" form that stripTrailingZeros alone would give.
                val decimalFormat = DecimalFormat("##0.0", DecimalFormatSymbols(Locale.US))
                val format = decimalFormat.format(couponDetail.value * 10.toDouble())
                val amount = BigDecimal(format).stripTrailingZeros().toPlainString()
                val spannableString = SpannableString(amount)
                val size = 23
                // 23 is in dp because the second argument is true, and only the number gets the
                // large size.
                val sizeSpan = AbsoluteSizeSpan(size, true)
                spannableString.setSpan(sizeSpan, 0, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(spannableString)
                sb.append("折")
            } else {//满减
                mBinding.tvCouponType.text = "满减"
                sb.append("￥")
                // toInt drops any fraction, so a value of 50.9 shows as "￥50".
                val value = couponDetail.value.toInt().toString()
                val spannableString = SpannableString(value)
                val size = 23
                val sizeSpan = AbsoluteSizeSpan(size, true)
                spannableString.setSpan(sizeSpan, 0, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(spannableString)
            }
            // 设置颜色
            val red = ContextCompat.getColor(applicationContext, R.color.order_theme_red)
            val fcs = ForegroundColorSpan(red)
            // The red span covers only what is in sb so far, the amount and its unit. The
            // exclusive flags keep it from growing over the " 满…可用" text appended next.
            sb.setSpan(fcs, 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 最低消费
            sb.append(" 满").append(couponDetail.conditionValue.toString()).append("可用")
            // In the normal buffer type, TextView.setText copies a Spanned into its own
            // SpannedString. That is why clearing and reusing sb below leaves this text unchanged.
            mBinding.tvCouponCondition.text = sb

            mBinding.tvRule.text = couponDetail.name //优惠券名称
            mBinding.tvDesc.text = couponDetail.description //优惠券描述
            //卡券有效期
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
            // beginTime and endTime are treated as epoch milliseconds and formatted in the device
            // locale and time zone, then joined with "-".
            val clockTime = sdf.format(Date(couponDetail.beginTime))
            val clockTime1 = sdf.format(Date(couponDetail.endTime))
            mBinding.tvTime.text = "$clockTime-$clockTime1"
            mBinding.tvActiveNoStart.visibility = View.GONE
            mBinding.ivStatus.visibility = View.VISIBLE
            // 卡券编码
            sb.clear()
            sb.append("券号：")
            var codeStr = couponDetail.thirdPartyCode
            val spannableString = SpannableString(codeStr)
            val red2 = ContextCompat.getColor(applicationContext, R.color.order_theme_red)
            val fcs1 = ForegroundColorSpan(red2)
            spannableString.setSpan(fcs1, 0, spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(spannableString)
            mBinding.textCode.text = sb
            // 适用范围
            if (TextUtils.isEmpty(couponDetail.useRule)) {
                mBinding.textRule.text = ""
            } else {
                // FROM_HTML_MODE_COMPACT needs API 24. Older devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBinding.textRule.text = Html.fromHtml(couponDetail.useRule, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    mBinding.textRule.text = Html.fromHtml(couponDetail.useRule)
                }
            }
        }
    }

    // 初始化点击监听
    private fun initClickListeners() {
        // 复制券号
        mBinding.textCopyCode.setOnClickListener {
            // Copies the code of the last successfully loaded coupon.
            ClipboardUtils.copyToClipboard(this, couponDetail!!.thirdPartyCode)
            Toast.makeText(this@ThirdCouponDetailActivity, "复制成功", Toast.LENGTH_SHORT).show()
        }
        // 状态页面刷新数据
        mBinding.statusView.setOnClickListener { loadCouponDetail()}
    }

    companion object {
        /**
         * 优惠卷详情
         *
         * @param context
         * @param couponInstId 用户优惠卷实例pk id
         */
        @JvmStatic
        fun start(context: Context, couponInstId: Long) {
            // Only couponInstId is set here. The couponId extra is read as 0.
            val intent = Intent(context, ThirdCouponDetailActivity::class.java)
            intent.putExtra("couponInstId", couponInstId)
            context.startActivity(intent)
        }
    }
}
