package com.lorlanex.android.tiku.model;

import java.util.List;

/**
 * A video of a knowledge point, in the forms it was transcoded to (trans_datas: format and
 * address each).
 */
public class QrKnowledgeVideo {
    public String name;
    public List<TransData> trans_datas;

    public static class TransData {
        public String format;
        public String url;

        public String buildUrl() {
            return url;
        }
    }

    /** The m3u8 form, or the first one when there is none. */
    public TransData filterM3U8() {
        for (TransData data : trans_datas) {
            if ("m3u8".equals(data.format)) {
                return data;
            }
        }
        return trans_datas.get(0);
    }
}
