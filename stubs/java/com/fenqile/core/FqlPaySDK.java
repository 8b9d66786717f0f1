// Stand-in for the Fenqile pay SDK (com.fenqile.core, not served), a billing service: it keeps
// the settings it is initialised with and takes no payment, so every order stays unpaid.
package com.fenqile.core;

import android.content.Context;

public class FqlPaySDK {
    private static String clientId;
    private static boolean debug;

    public static Builder with(Context context) {
        return new Builder();
    }

    public static void clearUserData() {
    }

    public static void overrideSSLSocketFactory(boolean override) {
    }

    /** The client id of the last init; null before any. */
    public static String getClientId() {
        return clientId;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private String clientId;
        private boolean debug;

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setReadSms(boolean readSms) {
            return this;
        }

        public void init() {
            FqlPaySDK.clientId = clientId;
            FqlPaySDK.debug = debug;
        }
    }
}
