package com.lorlanex.android.tiku.utils.paging;

/**
 * The state of a paged list's loading: loading, loaded, or failed with a message.
 */
public class NetworkState {
    public static final NetworkState LOADING = new NetworkState(null);
    public static final NetworkState LOADED = new NetworkState(null);

    public final String msg;

    private NetworkState(String msg) {
        this.msg = msg;
    }

    public static NetworkState error(String msg) {
        return new NetworkState(msg);
    }
}
