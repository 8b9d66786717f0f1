/*
 * Fills rows of a list of recommended goods groups. Each row shows the name, an optional activity
 * tag, up to three sell points, the sale price, a struck-through original price, and a status
 * line. The status line shows a countdown, the places left or a sign-up count. getView reuses rows
 * through a holder kept in the view tag and passes the holder and bean to three private bind
 * helpers. Items, count and context come from AbstractBaseAdapter through getItem, getCount and
 * mContext.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorsato.utils.StringUtils;
import com.lorlanex.android.tiku.common.base.AbstractBaseAdapter;
import com.lorlanex.android.tiku.data.home.entity.GoodsGroupRecommendBean;
import com.lorlanex.android.tiku.utils.TimeStringUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeGoodsGroupRecommendAdapter extends AbstractBaseAdapter<GoodsGroupRecommendBean> {

    /**
     * Views of one row, filled by ButterKnife once when the row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_recommend_course_name)
        TextView mTvRecommendCourseName;
        @BindView(R.id.tv_activity_tag)
        TextView mTvActivityTag;
        @BindView(R.id.ll_sellpoint_container)
        LinearLayout mLlSellpointContainer;
        @BindView(R.id.tv_price_new)
        TextView mTvPriceNew;
        @BindView(R.id.tv_price_old)
        TextView mTvPriceOld;
        @BindView(R.id.tv_on_sale_time)
        TextView mTvOnSaleTime;
        @BindView(R.id.divider)
        View mDivider;
        @BindView(R.id.tv_sellpoint1)
        TextView mTvSellpoint1;
        @BindView(R.id.tv_sellpoint2)
        TextView mTvSellpoint2;
        @BindView(R.id.tv_sellpoint3)
        TextView mTvSellpoint3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public HomeGoodsGroupRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        // The list position is the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated only when no recycled view is offered. Its holder is kept in the tag
        // so later calls skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_frg_goodsgroup_recommend, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsGroupRecommendBean goods = getItem(position);
        // A null item returns the row untouched, so a reused view keeps whatever it last showed.
        if (goods == null) {
            return convertView;
        }

        // When the name counts as empty, empty text is set instead of the raw value.
        holder.mTvRecommendCourseName.setText(com.lorlanex.android.tiku.utils.StringUtils.isEmpty(goods.getName()) ? "" : goods.getName());
        if (com.lorlanex.android.tiku.utils.StringUtils.isEmpty(goods.getActivityTag())) {
            holder.mTvActivityTag.setVisibility(View.GONE);
        } else {
            holder.mTvActivityTag.setVisibility(View.VISIBLE);
            holder.mTvActivityTag.setText(goods.getActivityTag());
        }
        // Sell points are bound first, then the sale price, then the original price.
        bindSellPoints(holder, goods);
        bindPriceNew(holder, goods);
        bindPriceOld(holder, goods);

        // The cases are checked in order. A limited-time discount shows the time left until the
        // activity end. Otherwise a nonzero limit shows the places left. Otherwise the bought and
        // buyer counts are summed.
        if (goods.isDiscountedLimit()) {
            holder.mTvOnSaleTime.setText(TimeStringUtil.getLessTimeSpannableStringBuilder(mContext, goods.getActivityEndTime()));
        } else if (goods.getLimit() != 0) {
            holder.mTvOnSaleTime.setTextColor(0xFFD16969);
            // Example: a limit of 50, a buyerCount of 12 and a boughtCount of 8 give 30. The
            // result is not clamped, so counts over the limit give a negative number.
            int restCount = goods.getLimit() - goods.getBuyerCount() - goods.getBoughtCount();
            holder.mTvOnSaleTime.setText("仅剩" + restCount + "个名额");
        } else {
            holder.mTvOnSaleTime.setTextColor(0xFF9598A2);
            int buyerCount = goods.getBoughtCount() + goods.getBuyerCount();
            holder.mTvOnSaleTime.setText(buyerCount + "人已报名");
        }

        // The last row makes its divider INVISIBLE, which keeps its space, and all other rows show
        // it. Both branches are set because rows are reused.
        if (position == getCount() - 1) {
            holder.mDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    private void bindPriceNew(ViewHolder viewHolder, GoodsGroupRecommendBean item){
        // A price of 0 shows the free label, and the sale range is ignored. Any other price builds
        // the text from the minimum and maximum sale prices.
        if (item.getPrice() == 0) {
            viewHolder.mTvPriceNew.setText("免费");
        } else {
            String priceStr;
            // Equal minimum and maximum show a single price. Otherwise the minimum is shown with a
            // suffix meaning "from". For example, 99 and 199 give the yen sign, the formatted 99,
            // then the suffix.
            if (item.getMaxSalePrice() == item.getMinSalePrice()) {
                priceStr = "¥" + StringUtils.formatPrice(item.getMaxSalePrice());
            } else {
                priceStr = StringUtils.formatPrice(item.getMinSalePrice()) + "起";
                priceStr = "¥" + priceStr;
            }

            SpannableString spannableString;
            try {
                spannableString = new SpannableString(priceStr);
                // Every yen sign in the text gets an 11 dip absolute size span. The true argument
                // makes the size density-independent.
                Pattern pat = Pattern.compile("¥");
                Matcher mat = pat.matcher(priceStr);

                while (mat.find()) {
                    AbsoluteSizeSpan dis = new AbsoluteSizeSpan(11, true);
                    spannableString.setSpan(dis, mat.start(), mat.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                viewHolder.mTvPriceNew.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //原价：最大、最小销售价分别等于最大、最小原价时不显示
    private void bindPriceOld(ViewHolder viewHolder, GoodsGroupRecommendBean item){
        if (item.getMaxSalePrice() == item.getMaxPrice()
                && item.getMinSalePrice() == item.getMinPrice()) {
            // INVISIBLE rather than GONE keeps the original price's layout space.
            viewHolder.mTvPriceOld.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mTvPriceOld.setVisibility(View.VISIBLE);
            Paint render = viewHolder.mTvPriceOld.getPaint();
            render.setAntiAlias(true);
            // OR-ing in the strike-through flag keeps the paint's other flags. The flag is not
            // removed in the hidden branch, which has no visible effect there.
            render.setFlags(render.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // One original price is shown when the maximum and minimum agree. Otherwise the
            // minimum is shown with the "from" suffix.
            if (item.getMaxPrice() == item.getMinPrice()) {
                viewHolder.mTvPriceOld.setText("¥" + StringUtils.formatPrice(item.getMaxPrice()));
            } else {
                String priceOldStr = "¥" + StringUtils.formatPrice(item.getMinPrice());
                viewHolder.mTvPriceOld.setText(priceOldStr + "起");
            }
        }
    }

    private void bindSellPoints(ViewHolder viewHolder, GoodsGroupRecommendBean item) {
        if (item == null) {
            return;
        }
        try {
            List<GoodsGroupRecommendBean.TikuRecommendGroupSellPointListBean> sellpointList = item.getTikuRecommendGroupSellPointList();

            // A null or empty list hides all three sell-point views.
            if ((sellpointList != null) && (sellpointList.size() > 0)) {
                int count = sellpointList.size();
                // One entry shows the first view, two entries show the first two, and three or
                // more show all three, ignoring any later entries. A null entry hides its view and
                // clears its text.
                if (count == 1) {
                    viewHolder.mTvSellpoint1.setVisibility(View.VISIBLE);
                    viewHolder.mTvSellpoint2.setVisibility(View.GONE);
                    viewHolder.mTvSellpoint3.setVisibility(View.GONE);
                    GoodsGroupRecommendBean.TikuRecommendGroupSellPointListBean entity = sellpointList.get(0);
                    if (entity != null) {
                        viewHolder.mTvSellpoint1.setText(entity.getSellPointDescription());
                    } else {
                        viewHolder.mTvSellpoint1.setVisibility(View.GONE);
                        viewHolder.mTvSellpoint1.setText("");
                    }
                } else if (count == 2) {
                    viewHolder.mTvSellpoint1.setVisibility(View.VISIBLE);
                    viewHolder.mTvSellpoint2.setVisibility(View.VISIBLE);
                    viewHolder.mTvSellpoint3.setVisibility(View.GONE);

                    GoodsGroupRecommendBean.TikuRecommendGroupSellPointListBean entity = sellpointList.get(0);
                    if (entity != null) {
                        viewHolder.mTvSellpoint1.setText(entity.getSellPointDescription());
                    } else {
                        viewHolder.mTvSellpoint1.setVisibility(View.GONE);
                        viewHolder.mTvSellpoint1.setText("");
                    }

                    GoodsGroupRecommendBean.TikuRecommendGroupSellPointListBean entity2 = sellpointList.get(1);
                    if (entity2 != null) {
                        viewHolder.mTvSellpoint2.setText(entity2.getSellPointDescription());
                    } else {
                        viewHolder.mTvSellpoint2.setVisibility(View.GONE);
                        viewHolder.mTvSellpoint2.setText("");
                    }
                } else {
                    viewHolder.mTvSellpoint1.setVisibility(View.VISIBLE);
                    viewHolder.mTvSellpoint2.setVisibility(View.VISIBLE);
                    viewHolder.mTvSellpoint3.setVisibility(View.VISIBLE);

                    GoodsGroupRecommendBean.TikuRecommendGroupSellPointListBean entity = sellpointList.get(0);
                    if (entity != null) {
                        viewHolder.mTvSellpoint1.setText(entity.getSellPointDescription());
                    } else {
                        viewHolder.mTvSellpoint1.setVisibility(View.GONE);
                        viewHolder.mTvSellpoint1.setText("");
                    }

                    GoodsGroupRecommendBean.TikuRecommendGroupSellPointListBean entity2 = sellpointList.get(1);
                    if (entity2 != null) {
                        viewHolder.mTvSellpoint2.setText(entity2.getSellPointDescription());
                    } else {
                        viewHolder.mTvSellpoint2.setVisibility(View.GONE);
                        viewHolder.mTvSellpoint2.setText("");
                    }

                    GoodsGroupRecommendBean.TikuRecommendGroupSellPointListBean entity3 = sellpointList.get(2);
                    if (entity3 != null) {
                        viewHolder.mTvSellpoint3.setText(entity3.getSellPointDescription());
                    } else {
                        viewHolder.mTvSellpoint3.setVisibility(View.GONE);
                        viewHolder.mTvSellpoint3.setText("");
                    }
                }
            } else {
                viewHolder.mTvSellpoint1.setVisibility(View.GONE);
                viewHolder.mTvSellpoint2.setVisibility(View.GONE);
                viewHolder.mTvSellpoint3.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
