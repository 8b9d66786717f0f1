/*
 * One AccountService, built when this class is initialized, is returned to every caller.
 */
package com.lorlanex.android.service;

/**
 * Hands out the app-wide services.
 */
public class ServiceFactory {
    private static final AccountService ACCOUNT_SERVICE = new AccountService();

    public static AccountService getAccountService() {
        return ACCOUNT_SERVICE;
    }
}
