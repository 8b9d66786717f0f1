package com.zaltenex.edu.common.group;

import com.zaltenex.edu.common.widget.FineDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the dialogs of a group take turns: of those asked to show, only the one of the highest
 * priority is on screen; the others wait, hidden, until it is dismissed.
 */
public class GroupManager {
    private final List<FineDialog> requested = new ArrayList<>();

    public void requestShow(FineDialog dialog) {
        if (!requested.contains(dialog)) {
            requested.add(dialog);
        }
        update();
    }

    public void remove(FineDialog dialog) {
        if (requested.remove(dialog)) {
            update();
        }
    }

    private void update() {
        FineDialog top = null;
        for (FineDialog dialog : requested) {
            if (top == null || dialog.getGroupPriority() > top.getGroupPriority()) {
                top = dialog;
            }
        }
        for (FineDialog dialog : requested) {
            if (dialog == top) {
                dialog.showNow();
            } else {
                dialog.hideNow();
            }
        }
    }
}
