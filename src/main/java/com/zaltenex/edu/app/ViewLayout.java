/*
 * Caches pixel sizes in static fields, taken from the display metrics and dimension resources, for
 * a portrait arrangement (main area on top, small windows beside it) and a landscape one. init
 * must run before createLayout or the sizes are all 0. It recomputes only when the screen's short
 * or long side changes. createLayout picks an AppLayout from orientation, slot and, for the
 * portrait third slot, the position count.
 */
package com.zaltenex.edu.app;

import android.content.Context;
import android.util.DisplayMetrics;

import com.zaltenex.edu.OrientationSetting;
import com.zaltenex.edu.R;
import com.zaltenex.ghost.app.App;
import com.zaltenex.ghost.model.ScreenOrientation;

public class ViewLayout {

    public static int shortSide;
    public static int longSide;
    public static int mainHeight;
    public static int portraitSideWidth;
    public static int secondWidth;
    public static int secondHeight;
    public static int secondLeftMargin;
    public static int secondTopMargin;
    public static int thirdLeftMargin;
    public static int thirdTopMargin;

    public static int landscapeLongSide;
    public static int landscapeShortSide;
    public static int landscapeMainWidth;
    public static int landscapeSideWidth;
    public static int landscapeSlotWidth;
    public static int landscapeSlotHeight;

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int newShortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int newLongSide = Math.max(dm.widthPixels, dm.heightPixels);
        // Comparing min and max rather than width and height means a rotation alone does not
        // trigger recomputation.
        if (newShortSide == shortSide && newLongSide == longSide) {
            return;
        }

        shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        longSide = Math.max(dm.widthPixels, dm.heightPixels);
        // 16:9 main area across the short side: a 1080-pixel short side gives 1080 × 9 / 16 =
        // 607.5, cast to 607.
        mainHeight = (int)(shortSide * 9.0f / 16.0f);
        portraitSideWidth = longSide - mainHeight - dimenToPx(context, R.dimen.lc_portrait_tabbar_height);

        // At density 2, 118 dp is 236 px and the 4:3 height is 177 px.
        secondWidth = dpToPx(context, 118);
        secondHeight = (int)(secondWidth * 3.0f / 4.0f);
        secondLeftMargin = shortSide - secondWidth;
        secondTopMargin = mainHeight + dimenToPx(context, R.dimen.lc_portrait_tabbar_height);
        thirdLeftMargin = secondLeftMargin;
        int mainBottomMargin = 5;
        // The third window sits below the second with a 5 dp gap.
        thirdTopMargin = secondTopMargin + secondHeight + dpToPx(context, mainBottomMargin);

        landscapeLongSide = longSide;
        landscapeShortSide = shortSide;
        landscapeSideWidth = dimenToPx(context, R.dimen.lc_landscape_side_width);
        // Main width when split is the long side minus the side panel width.
        landscapeMainWidth = landscapeLongSide - landscapeSideWidth;

        landscapeSlotWidth = dpToPx(context, 166);
        landscapeSlotHeight = dpToPx(context, 125);
        dpToPx(context, 13);
    }

    public static AppLayout createDefaultLayout(boolean fullMain) {
        if (fullMain) {
            // Full main covers the whole landscape screen; otherwise a slot-sized box at the top
            // right.
            return new AppLayout(landscapeLongSide, landscapeShortSide, 0, 0);
        } else {
            int slotLeftMargin = landscapeLongSide - landscapeSlotWidth;
            return new AppLayout(landscapeSlotWidth, landscapeSlotHeight, 0, slotLeftMargin);
        }
    }

    public static AppLayout createLayout(ScreenOrientation orientation, AppSlot slot, int count) {
        if (slot == AppSlot.FixedMain) {
            // FixedMain gets the same geometry as Main.
            slot = AppSlot.Main;
        }

        if (orientation == ScreenOrientation.Portrait) {
            if (slot == AppSlot.Main) {
                return new AppLayout(shortSide, mainHeight, 0, 0);
            } else if (slot == AppSlot.Second) {
                return new AppLayout(secondWidth, secondHeight, secondTopMargin, secondLeftMargin);
            } else if (slot == AppSlot.Third) {
                // With only two positions the third app takes the second position's box.
                if (count == 2) {
                    // 只有两个位置时，第三个应用占二的位置
                    return new AppLayout(secondWidth, secondHeight, secondTopMargin, secondLeftMargin);
                } else {
                    return new AppLayout(secondWidth, secondHeight, thirdTopMargin, thirdLeftMargin);
                }
            }
        } else if (orientation == ScreenOrientation.Landscape) {
            // Read on each call, so toggling the side-panel setting takes effect on the next
            // layout.
            boolean split = OrientationSetting.isLandscapeSideVisible(App.getContext());

            if (slot == AppSlot.Main) {
                if (!split) {
                    return new AppLayout(landscapeLongSide, landscapeShortSide, 0, 0);
                } else {
                    return new AppLayout(landscapeMainWidth, landscapeShortSide, 0, 0);
                }
            } else {
                int slotLeftMargin = landscapeLongSide - landscapeSlotWidth;

                if (slot == AppSlot.Second) {
                    return new AppLayout(landscapeSlotWidth, landscapeSlotHeight, 0, slotLeftMargin);
                } else if (slot == AppSlot.Third) {
                    // Second and third get the same landscape box at the top right.
                    return new AppLayout(landscapeSlotWidth, landscapeSlotHeight, 0, slotLeftMargin);
                }
            }
        }
        // Reached for a None slot in either orientation and for any orientation other than
        // Portrait or Landscape, including null.
        return new AppLayout();
    }

    private static int dpToPx(Context context, float dp) {
        float s = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 118 ×
        // 1.5 + 0.5 = 177.5 → 177.
        return (int) (dp * s + 0.5f);
    }

    private static int dimenToPx(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
