/*
 * Pairs an account type code with that account's balance. Unlike AccountFund, it is not
 * Serializable.
 */
package com.selretix.app.client.model;

/**
 * 账户余额（Funds/FundAccount/GetAccountNameFundBalance）
 */
public class AccountFundBalance {

    private int fundAccountName;    //账户类型：1 普通账户，14 融资账户
    /**
     * A primitive double, so an unset balance reads as 0.
     */
    private double amount;          //余额

    public int getFundAccountName() {
        return fundAccountName;
    }

    public void setFundAccountName(int fundAccountName) {
        this.fundAccountName = fundAccountName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
