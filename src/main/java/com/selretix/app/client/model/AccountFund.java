/*
 * Holds one fund detail row as private fields with a getter and setter for each. It implements
 * Serializable, so instances can be put into an Intent or Bundle extra.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * 资金明细（Funds/FundAccount/FindVFundDetiDetails）
 */
public class AccountFund implements Serializable {

    /**
     * String fields stay null until set.
     */
    private String fundName;    //资金名称
    private String itemType;    //款项类型
    private String relatedCompanyName;    //往来单位
    private String orderCode;    //订单编号
    private String originalCurrency;    //原币币种
    /**
     * Amounts and the rate are primitive doubles, so an unset value reads as 0, never null.
     */
    private double amount;    //原币金额
    private double originalRmbRate;    //汇率
    private double amountRmb;    //人民币金额，负数为支出
    private String desc;    //说明
    /**
     * Both dates are kept as plain strings; nothing here parses or checks their format.
     */
    private String createDate;    //创建时间
    private String occurDate;    //发生时间

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getRelatedCompanyName() {
        return relatedCompanyName;
    }

    public void setRelatedCompanyName(String relatedCompanyName) {
        this.relatedCompanyName = relatedCompanyName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    public void setOriginalCurrency(String originalCurrency) {
        this.originalCurrency = originalCurrency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getOriginalRmbRate() {
        return originalRmbRate;
    }

    public void setOriginalRmbRate(double originalRmbRate) {
        this.originalRmbRate = originalRmbRate;
    }

    public double getAmountRmb() {
        return amountRmb;
    }

    public void setAmountRmb(double amountRmb) {
        this.amountRmb = amountRmb;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOccurDate() {
        return occurDate;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }
}
