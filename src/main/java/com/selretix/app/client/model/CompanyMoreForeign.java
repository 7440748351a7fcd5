/*
 * Holds one row of a foreign receipt listing as plain data: account, receipt method and date,
 * currency, the received amount and its converted amount. It does not implement Serializable,
 * unlike several sibling model classes, so it cannot be passed where a Serializable value is
 * required.
 */
package com.selretix.app.client.model;

/**
 * 国外收汇记录（Funds/BankSlip/FindAccountBankSlip），每页末行为合计
 */
public class CompanyMoreForeign {

    private String accountName;    //账户名称
    private String receiptTypeCn;    //收汇方式
    private String receiptDate;    //收汇日期
    private String currency;    //币种
    /**
     * Both amounts are primitive doubles, so a missing value reads as 0.0. The class keeps them
     * separately and never converts one into the other.
     */
    private double receiptAmount;    //收汇金额
    private double usdAmount;    //折合金额

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getReceiptTypeCn() {
        return receiptTypeCn;
    }

    public void setReceiptTypeCn(String receiptTypeCn) {
        this.receiptTypeCn = receiptTypeCn;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public double getUsdAmount() {
        return usdAmount;
    }

    public void setUsdAmount(double usdAmount) {
        this.usdAmount = usdAmount;
    }
}
