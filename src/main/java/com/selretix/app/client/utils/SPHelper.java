/*
 * Caches login and profile values in one private SharedPreferences file through static getters and
 * putters. init must run once, as the class comment says from the Application, before any other
 * call, because every method uses the static sp. Strings default to "", ints to 0 and the login
 * flag to false when a key was never written. Each put commits with apply.
 */
package com.selretix.app.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selretix.app.client.config.AppCommon;

/**
 * 用户信息缓存（SharedPreferences文件 AppCommon.SP_USER_INFO）
 */
public class SPHelper {

    /**
     * Shared by all methods and null until init runs, so any get or put before init throws
     * NullPointerException.
     */
    private static SharedPreferences sp;

    /**
     * 在Application中调用
     */
    public static void init(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's user id.
        sp = context.getSharedPreferences(AppCommon.SP_USER_INFO, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after a put already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    private static void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static boolean getIsLogin() {
        // Defaults to false, so a fresh install reads as logged out.
        return sp.getBoolean(AppCommon.IS_LOGIN, false);
    }

    public static void putIsLogin(boolean isLogin) {
        sp.edit().putBoolean(AppCommon.IS_LOGIN, isLogin).apply();
    }

    public static String getLoginName() {
        // Every string getter returns "" for a missing key, so a stored "" and a value that was
        // never stored look the same.
        return sp.getString(AppCommon.LOGIN_NAME, "");
    }

    public static void putLoginName(String loginName) {
        put(AppCommon.LOGIN_NAME, loginName);
    }

    public static String getUserName() {
        return sp.getString(AppCommon.USER_NAME, "");
    }

    public static void putUserName(String userName) {
        put(AppCommon.USER_NAME, userName);
    }

    public static String getPassWord() {
        return sp.getString(AppCommon.PASSWORD, "");
    }

    public static void putPassWord(String password) {
        put(AppCommon.PASSWORD, password);
    }

    public static String getAccountName() {
        return sp.getString(AppCommon.ACCOUNT_NAME, "");
    }

    public static void putAccountName(String accountName) {
        put(AppCommon.ACCOUNT_NAME, accountName);
    }

    public static String getEmail() {
        return sp.getString(AppCommon.EMAIL, "");
    }

    public static void putEmail(String email) {
        put(AppCommon.EMAIL, email);
    }

    public static String getMobile() {
        return sp.getString(AppCommon.MOBILE, "");
    }

    public static void putMobile(String mobile) {
        put(AppCommon.MOBILE, mobile);
    }

    public static int getAccountId() {
        // Defaults to 0, so a stored id of 0 cannot be told apart from one that was never saved;
        // getTitleId behaves the same way.
        return sp.getInt(AppCommon.ACCOUNT_ID, 0);
    }

    public static void putAccountId(int accountId) {
        put(AppCommon.ACCOUNT_ID, accountId);
    }

    public static String getPLTAccountName() {
        return sp.getString(AppCommon.PLT_ACCOUNT_NAME, "");
    }

    public static void putPLTAccountName(String pltAccountName) {
        put(AppCommon.PLT_ACCOUNT_NAME, pltAccountName);
    }

    public static int getTitleId() {
        return sp.getInt(AppCommon.TITLE_ID, 0);
    }

    public static void putTitleId(int titleId) {
        put(AppCommon.TITLE_ID, titleId);
    }

    public static String getTitleName() {
        return sp.getString(AppCommon.TITLE_NAME, "");
    }

    public static void putTitleName(String titleName) {
        put(AppCommon.TITLE_NAME, titleName);
    }

    /**
     * 用户头像文件路径
     */
    public static String getFilePath() {
        // Returns "" when no avatar path has been saved.
        return sp.getString(AppCommon.USER_ICON_PATH, "");
    }

    public static void putFilePath(String filePath) {
        put(AppCommon.USER_ICON_PATH, filePath);
    }
}
