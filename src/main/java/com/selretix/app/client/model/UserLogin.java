/*
 * Holds the user returned by login: login name, account name, email, mobile, and the platform
 * account's id and name. SPHelper has matching keys for caching several of these values between
 * launches, but this class does no caching itself and only carries the values.
 */
package com.selretix.app.client.model;

/**
 * 登录返回的用户（Permission/User/Login）
 */
public class UserLogin {

    private String loginName;       //登录名
    private String accountName;     //账户名称
    private String email;
    private String mobile;
    /**
     * A primitive int, so it reads 0 until setPltAccountId is called.
     */
    private int pltAccountId;       //平台账户ID
    private String pltAccountName;  //平台账户名称

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPltAccountId() {
        return pltAccountId;
    }

    public void setPltAccountId(int pltAccountId) {
        this.pltAccountId = pltAccountId;
    }

    public String getPltAccountName() {
        return pltAccountName;
    }

    public void setPltAccountName(String pltAccountName) {
        this.pltAccountName = pltAccountName;
    }
}
