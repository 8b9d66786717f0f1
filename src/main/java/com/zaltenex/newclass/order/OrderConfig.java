/*
 * Holds one process-wide ModuleConfig in a static field and defines how that config is assembled.
 * A Builder collects values through chained setters, and build() copies them into a new
 * ModuleConfig, starts FqlPaySDK with the context, client id and debug flag, and then attaches the
 * parameter map. Callers store the result with setModuleConfig and read it back later through
 * getModuleConfig. getParam answers key lookups, and a non-empty fixed value takes priority over
 * the map.
 */
package com.zaltenex.newclass.order;

import android.content.Context;
import android.text.TextUtils;

import com.fenqile.core.FqlPaySDK;

import java.util.Map;

public class OrderConfig {
    /**
     * Stays null until setModuleConfig is called, so getModuleConfig returns null before then;
     * each later call replaces the previous instance.
     */
    private static ModuleConfig moduleConfig;

    public static ModuleConfig getModuleConfig() {
        return moduleConfig;
    }

    public static void setModuleConfig(ModuleConfig moduleConfig) {
        OrderConfig.moduleConfig = moduleConfig;
    }

    public static class ModuleConfig {
        private String token;
        private String key;
        private String fixedValue;
        private String appId;
        private boolean debug;
        private Map<String, String> params;

        public void setDebug(boolean isDebug) {
            debug = isDebug;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setFixedValue(String fixedValue) {
            this.fixedValue = fixedValue;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getKey() {
            return key;
        }

        public String getToken() {
            return token;
        }

        /**
         * Starts the payment SDK with the given client id and the debug flag already stored on
         * this object, so setDebug must run first. Once init has run, it clears the SDK's stored
         * user data and calls overrideSSLSocketFactory(false).
         */
        public void initSdk(Context context, String clientId) {
            // 初始化 SDK
            FqlPaySDK.with(context)
                    .setClientId(clientId)
                    .setDebug(debug)
                    .setReadSms(false)
                    .init();

            // 清除 FQL sdk 用户数据
            FqlPaySDK.clearUserData();
            FqlPaySDK.overrideSSLSocketFactory(false);
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        // 有固定值时返回固定值, 否则按 key 从参数表中查找
        public String getParam(String key) {
            // TextUtils.isEmpty treats both null and "" as empty, so only a fixed value with at
            // least one character takes over. For example, with fixedValue "A", both getParam("x")
            // and getParam("y") return "A".
            if (!TextUtils.isEmpty(fixedValue)) {
                return fixedValue;
            }

            // With no map set, every key yields null; a key missing from a present map also yields
            // null through Map.get.
            if (params == null) {
                return null;
            }

            return params.get(key);
        }

        public static class Builder {
            private final Context context;
            private String appId;
            private String token;
            private String key;
            private boolean debug;
            private String fixedValue;
            private Map<String, String> params;
            private String clientId;

            public Builder(Context context) {
                this.context = context;
            }

            public Builder setAppId(String appId) {
                this.appId = appId;
                return this;
            }

            public Builder setClientId(String clientId) {
                this.clientId = clientId;
                return this;
            }

            public Builder setFixedValue(String fixedValue) {
                this.fixedValue = fixedValue;
                return this;
            }

            public Builder setKey(String key) {
                this.key = key;
                return this;
            }

            public Builder setToken(String token) {
                this.token = token;
                return this;
            }

            public Builder setDebug(boolean isDebug) {
                this.debug = isDebug;
                return this;
            }

            public Builder setParams(Map<String, String> params) {
                this.params = params;
                return this;
            }

            public ModuleConfig build() {
                ModuleConfig config = new ModuleConfig();
                // Debug must be copied before initSdk below, because initSdk reads this object's
                // debug field, not the builder's. Builder fields that were never set arrive as
                // null or false.
                config.setDebug(debug);
                config.setFixedValue(fixedValue);
                config.setAppId(appId);
                config.setToken(token);
                config.setKey(key);
                config.initSdk(context, clientId);
                config.setParams(params);
                return config;
            }
        }
    }
}
