/*
 * A manual test screen for the Area storage, where each button runs one storage operation and the
 * all button prints every stored Area into the result text view. onCreate binds the views, routes
 * all seven buttons to the single onClick and prepares four Area objects. The two save buttons
 * write those objects either one at a time or as a list. Every handled click, and the unknown-id
 * path just before it throws, reports the click to the Sensors analytics helper.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.storage.AreaStorage;
import com.lorlanex.android.tiku.storage.bean.Area;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GreenDaoTestActivity extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.all)
    Button all;
    @BindView(R.id.btn)
    Button btnInsert;
    @BindView(R.id.deteleAll)
    Button deteleAll;
    @BindView(R.id.deteleOnly)
    Button deteleOnly;
    @BindView(R.id.loadOne)
    Button loadOne;
    @BindView(R.id.save1)
    Button save1;
    @BindView(R.id.save2)
    Button save2list;
    @BindView(R.id.result)
    TextView result;
    /**
     * currentIndex starts at 0 and nothing in this class changes it, so save1 always stores
     * areas.get(0).
     */
    int currentIndex = 0;
    /**
     * Holds four sample rows that onCreate fills and the save1 and save2 handlers read.
     */
    List<Area> areas = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_green_dao);
        ButterKnife.bind(this);
        this.btnInsert.setOnClickListener(this);
        this.save1.setOnClickListener(this);
        this.save2list.setOnClickListener(this);
        this.all.setOnClickListener(this);
        this.deteleAll.setOnClickListener(this);
        this.deteleOnly.setOnClickListener(this);
        this.loadOne.setOnClickListener(this);
        // Row i gets id i and parent id i, so the third row has id 2 and parent id 2. The name
        // setters run twice with the same values, which leaves every row with the same name and
        // parent name.
        for (int i = 0; i < 4; i++) {
            Area edu_menu = new Area();
            edu_menu.setId(i);
            edu_menu.setName("edu_name");
            edu_menu.setParent_id((long) i);
            edu_menu.setId(i);
            edu_menu.setName("edu_name");
            edu_menu.setParent_id((long) i);
            edu_menu.setParent_name("parent_name");
            edu_menu.setCreate_time(new Date());
            this.areas.add(edu_menu);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                // Both the count and each row are logged. One line per row, holding id, name,
                // parent name and parent id and ended by CRLF, is added to the text shown in the
                // result view, so an empty table leaves the view blank.
                List<Area> menus2 = AreaStorage.getInstance().loadAll();
                Log.e("good", "------------>>>" + menus2.size());
                StringBuffer sb = new StringBuffer();
                for (Area item : menus2) {
                    Log.e("good", "-------------" + item.getName() + "---" + item.getParent_name() + "----" + item.getParent_id());
                    sb.append("id---" + item.getId());
                    sb.append("name---" + item.getName());
                    sb.append("ParentName---" + item.getParent_name());
                    sb.append("ParentId---" + item.getParent_id());
                    sb.append("\r\n");
                }
                this.result.setText(sb.toString());
                break;
            case R.id.btn:
                // Saves a fixed row with id 1 and parent id 3. Whether a second press replaces
                // that row or adds another depends on AreaStorage.save.
                Area menu = new Area();
                menu.setId(1);
                menu.setName("edu_name111");
                menu.setParent_id(3L);
                menu.setParent_name("parent_name11");
                menu.setCreate_time(new Date());
                AreaStorage.getInstance().save(menu);
                break;
            case R.id.deteleAll:
                AreaStorage.getInstance().deleteAll();
                break;
            case R.id.deteleOnly:
                AreaStorage.getInstance().loadAll();
                break;
            case R.id.loadOne:
                // Runs a raw where clause with the bound argument "4". The rows built here only
                // use parent ids 0 to 3, so only rows stored by other means can match, and the
                // logged count can be 0.
                List<Area> menus3 = AreaStorage.getInstance().queryRaw("where parent_id = ?", "4");
                Log.e("good", "------------>>>" + menus3.size());
                for (Area item2 : menus3) {
                    Log.e("good", "-------------" + item2.getName() + "---" + item2.getParent_name());
                }
                break;
            case R.id.save1:
                AreaStorage.getInstance().save(this.areas.get(this.currentIndex));
                break;
            case R.id.save2:
                AreaStorage.getInstance().saveAll(this.areas);
                break;
            default:
                // The click is tracked before the throw because the throw skips the tracking call
                // after the switch.
                IllegalStateException illegalStateException = new IllegalStateException("Unexpected value: " + view.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                throw illegalStateException;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
