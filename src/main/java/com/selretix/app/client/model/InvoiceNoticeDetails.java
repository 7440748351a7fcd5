/*
 * Holds the details of one invoicing notice: header fields, a nested bank block for the title, and
 * a list of commodity lines. Data goes in through setters and comes out through getters. Nothing
 * is computed, and the header amount is never checked against the lines. The two nested classes
 * are static, so their instances can be built on their own and attached through setTitleInfo and
 * setDetails. None of the three classes implements Serializable.
 */
package com.selretix.app.client.model;

import java.util.List;

/**
 * 开票通知详情（Funds/InvoiceNotice/GetInvoiceNoticeById）
 */
public class InvoiceNoticeDetails {

    private String code;    //通知编号
    private String adviceDate;    //通知日期
    private String draweeName;    //开票单位
    private String titleName;    //抬头
    /**
     * The header amount is a double stored independently of details, and nothing here keeps it in
     * step with the per-line amounts.
     */
    private double amount;    //金额
    private String address;    //地址
    private String remark;    //备注
    private String phone;    //电话
    private String taxCode;    //税号
    /**
     * Null until setTitleInfo is called, so reading bank data needs a null check on getTitleInfo
     * first.
     */
    private TitleInfoBean titleInfo;    //抬头银行
    /**
     * Also null until set. The setter keeps the caller's list reference and the getter returns
     * that same list, so changes made through either side are seen by both.
     */
    private List<DetailsBean> details;    //商品明细

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAdviceDate() {
        return adviceDate;
    }

    public void setAdviceDate(String adviceDate) {
        this.adviceDate = adviceDate;
    }

    public String getDraweeName() {
        return draweeName;
    }

    public void setDraweeName(String draweeName) {
        this.draweeName = draweeName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public TitleInfoBean getTitleInfo() {
        return titleInfo;
    }

    public void setTitleInfo(TitleInfoBean titleInfo) {
        this.titleInfo = titleInfo;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Bank name and account for the invoice title, both plain strings. The nested class holds no
     * link back to its outer object.
     */
    public static class TitleInfoBean {

        private String bank;    //开户银行
        private String bankAccount;    //银行账号

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }
    }

    /**
     * One commodity line of the notice, with its quantity, amounts, price, rate and tax figures
     * stored side by side. Each figure is set independently; for example, the class does not
     * compute the tax from the amount excluding tax and the rate, so inconsistent values are kept
     * as given.
     */
    public static class DetailsBean {

        private String orderCommodityName;    //商品
        private String orderCommodityUnit;    //单位
        /**
         * Quantity is an int, so it holds only whole numbers, and an unset quantity reads 0.
         */
        private int orderCommodityQuantity;    //数量
        private double orderCommodityAmount;    //金额
        private double orderCommodityPriceWov;    //不含税单价
        private double orderCommodityAmountWov;    //不含税金额
        /**
         * The rate is a bare double with no stated scale. The class neither normalises it nor
         * records whether 13 or 0.13 is meant, so readers must follow whatever convention the
         * producer used.
         */
        private double orderCommodityRebateRate;    //税率
        private double orderCommodityVatAmount;    //税额

        public String getOrderCommodityName() {
            return orderCommodityName;
        }

        public void setOrderCommodityName(String orderCommodityName) {
            this.orderCommodityName = orderCommodityName;
        }

        public String getOrderCommodityUnit() {
            return orderCommodityUnit;
        }

        public void setOrderCommodityUnit(String orderCommodityUnit) {
            this.orderCommodityUnit = orderCommodityUnit;
        }

        public int getOrderCommodityQuantity() {
            return orderCommodityQuantity;
        }

        public void setOrderCommodityQuantity(int orderCommodityQuantity) {
            this.orderCommodityQuantity = orderCommodityQuantity;
        }

        public double getOrderCommodityAmount() {
            return orderCommodityAmount;
        }

        public void setOrderCommodityAmount(double orderCommodityAmount) {
            this.orderCommodityAmount = orderCommodityAmount;
        }

        public double getOrderCommodityPriceWov() {
            return orderCommodityPriceWov;
        }

        public void setOrderCommodityPriceWov(double orderCommodityPriceWov) {
            this.orderCommodityPriceWov = orderCommodityPriceWov;
        }

        public double getOrderCommodityAmountWov() {
            return orderCommodityAmountWov;
        }

        public void setOrderCommodityAmountWov(double orderCommodityAmountWov) {
            this.orderCommodityAmountWov = orderCommodityAmountWov;
        }

        public double getOrderCommodityRebateRate() {
            return orderCommodityRebateRate;
        }

        public void setOrderCommodityRebateRate(double orderCommodityRebateRate) {
            this.orderCommodityRebateRate = orderCommodityRebateRate;
        }

        public double getOrderCommodityVatAmount() {
            return orderCommodityVatAmount;
        }

        public void setOrderCommodityVatAmount(double orderCommodityVatAmount) {
            this.orderCommodityVatAmount = orderCommodityVatAmount;
        }
    }
}
