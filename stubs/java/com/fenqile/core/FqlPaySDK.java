// Stand-in for the Fenqile pay SDK (com.fenqile.core, not served), a billing service: it takes the
// settings it is initialised with and takes no payment, so every order stays unpaid.
package com.fenqile.core;

import android.content.Context;

public class FqlPaySDK {

    public static Builder with(Context context) {
        return new Builder();
    }

    public static void clearUserData() {
    }

    public static void overrideSSLSocketFactory(boolean override) {
    }

    public static class Builder {

        public Builder setClientId(String clientId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setReadSms(boolean readSms) {
            return this;
        }

        public void init() {
        }
    }
}
