/*
 * Wires GreenDaoTestActivity's seven buttons and its result text view to their layout ids, and
 * clears them again on unbind. The constructor expects every id to be present under the source
 * view and to have the stated type. After unbind the activity's fields are null, so any click
 * handler that reads them would fail.
 */
package com.lorlanex.android.tiku.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tiku.teacher.R;

public class GreenDaoTestActivity_ViewBinding implements Unbinder {
    private GreenDaoTestActivity target;

    public GreenDaoTestActivity_ViewBinding(GreenDaoTestActivity target, View source) {
        this.target = target;
        // The field name in each description string appears in the exception message when a lookup
        // fails, which points to the layout id that is missing or of the wrong type.
        target.btnInsert = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btnInsert'", Button.class);
        target.save1 = Utils.findRequiredViewAsType(source, R.id.save1, "field 'save1'", Button.class);
        target.save2list = Utils.findRequiredViewAsType(source, R.id.save2, "field 'save2list'", Button.class);
        target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", Button.class);
        target.loadOne = Utils.findRequiredViewAsType(source, R.id.loadOne, "field 'loadOne'", Button.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.deteleAll = Utils.findRequiredViewAsType(source, R.id.deteleAll, "field 'deteleAll'", Button.class);
        target.deteleOnly = Utils.findRequiredViewAsType(source, R.id.deteleOnly, "field 'deteleOnly'", Button.class);
    }

    @Override
    public void unbind() {
        GreenDaoTestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored target before the fields makes a repeated unbind throw.
        this.target = null;
        target.btnInsert = null;
        target.save1 = null;
        target.save2list = null;
        target.all = null;
        target.loadOne = null;
        target.result = null;
        target.deteleAll = null;
        target.deteleOnly = null;
    }
}
