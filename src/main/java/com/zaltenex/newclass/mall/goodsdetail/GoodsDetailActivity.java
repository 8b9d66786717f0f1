package com.zaltenex.newclass.mall.goodsdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;

/**
 * The mall's goods page, a module this app does not hold: it opens with its title.
 */
public class GoodsDetailActivity extends BaseActivity {

    /** source and sourceDetail name where the user came from, for statistics. */
    public static void start(Context context, int goodsGroupId, String source, String sourceDetail) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goods_group_id", goodsGroupId)
                .putExtra("source", source).putExtra("source_detail", sourceDetail));
    }

    /** position is the goods' place in the list it was picked from. */
    public static void start(Context context, int goodsGroupId, String source, String sourceDetail, String position) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goods_group_id", goodsGroupId)
                .putExtra("source", source).putExtra("source_detail", sourceDetail).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_goods_detail);
    }
}
