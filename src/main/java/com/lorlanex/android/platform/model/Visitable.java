package com.lorlanex.android.platform.model;

/**
 * A row of a multi-type list; its type is the view type (a layout id) the adapter builds it with.
 */
public interface Visitable {
    int type();
}
