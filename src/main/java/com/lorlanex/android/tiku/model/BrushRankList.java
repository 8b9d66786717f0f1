package com.lorlanex.android.tiku.model;

import java.util.List;

/**
 * A box's question-brushing ranking: its users by questions done, and the asking user's place.
 */
public class BrushRankList {
    public List<Item> list;
    /** Null when the user has done none of the box's questions. */
    public Item mine;

    public static class Item {
        public int rank;
        public long user_id;
        public String name;
        public int count;
    }
}
