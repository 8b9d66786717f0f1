/*
 * Binds CollectPopupWindow's background, text and icon views by id from a source view and nulls
 * them on unbind. The single-argument constructor treats the target as its own source.
 */
package com.lorlanex.android.tiku.common.ui.PopWindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class CollectPopupWindow_ViewBinding implements Unbinder {
    private CollectPopupWindow target;

    public CollectPopupWindow_ViewBinding(CollectPopupWindow target) {
        this(target, target);
    }

    /**
     * The icon's field name differs from its id: the layout must hold iv_collect while the target
     * field is ivCollect. A missing id throws.
     */
    public CollectPopupWindow_ViewBinding(CollectPopupWindow target, View source) {
        this.target = target;

        target.ll_collect_bg = Utils.findRequiredViewAsType(source, R.id.ll_collect_bg, "field 'll_collect_bg'", LinearLayout.class);
        target.tv_collect_text = Utils.findRequiredViewAsType(source, R.id.tv_collect_text, "field 'tv_collect_text'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target was already cleared by the first.
        CollectPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_collect_bg = null;
        target.tv_collect_text = null;
        target.ivCollect = null;
    }
}
