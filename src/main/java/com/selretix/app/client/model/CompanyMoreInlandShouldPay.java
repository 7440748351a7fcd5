/*
 * Holds one row of a domestic payable listing: sales contract, commodity name, creation date and
 * the amount excluding tax. It is a plain holder without Serializable, and the date stays a string
 * exactly as supplied.
 */
package com.selretix.app.client.model;

/**
 * 国内应付记录（Funds/VatRegister/FindCompanyVatInvoiceDetails），每页末行为合计
 */
public class CompanyMoreInlandShouldPay {

    private String saleOrder;    //销售合同
    private String orderCommodityName;    //商品名称
    private String createDate;    //创建时间
    /**
     * A primitive double, so a row without this amount reads 0.0 and cannot be told apart from a
     * true zero.
     */
    private double orderCommodityAmountWov;    //不含税金额

    public String getSaleOrder() {
        return saleOrder;
    }

    public void setSaleOrder(String saleOrder) {
        this.saleOrder = saleOrder;
    }

    public String getOrderCommodityName() {
        return orderCommodityName;
    }

    public void setOrderCommodityName(String orderCommodityName) {
        this.orderCommodityName = orderCommodityName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getOrderCommodityAmountWov() {
        return orderCommodityAmountWov;
    }

    public void setOrderCommodityAmountWov(double orderCommodityAmountWov) {
        this.orderCommodityAmountWov = orderCommodityAmountWov;
    }
}
