/*
 * Holds one notice of foreign receipt: sales contract, foreign party, currency and amount,
 * receiving bank and date, a numeric review status and a remark. It is Serializable with only
 * String, double and int fields. It keeps no display text for the status, so any label must be
 * derived by the caller.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * 通知收汇（Funds/BankSlipNotice/FindBankSlipNotice 的一行）
 */
public class NoticeForeignExchange implements Serializable {

    private String saleOrder;       //销售合同号
    private String foreignName;     //外商名称
    private String currency;        //币种
    private double amount;          //金额
    private String receiptBank;     //收汇银行
    private String receiptDate;     //收汇日期
    /**
     * The int is stored without a range check, so any value is accepted, including ones outside
     * the three listed. An object whose status was never set reads 0, the same as a new notice.
     */
    private int status;             //状态：0 新建，1 一审通过，2 二审通过
    private String remark;          //备注

    public String getSaleOrder() {
        return saleOrder;
    }

    public void setSaleOrder(String saleOrder) {
        this.saleOrder = saleOrder;
    }

    public String getForeignName() {
        return foreignName;
    }

    public void setForeignName(String foreignName) {
        this.foreignName = foreignName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getReceiptBank() {
        return receiptBank;
    }

    public void setReceiptBank(String receiptBank) {
        this.receiptBank = receiptBank;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
