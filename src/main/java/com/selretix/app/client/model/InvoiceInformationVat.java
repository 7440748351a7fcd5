/*
 * Carries one invoice line for a sales order: who owns it, which order line and commodity it
 * covers, quantity, prices and amounts with and without tax, VAT rate and amount, rebate rate, and
 * audit fields. Each value lives in its own private field behind a getter and setter pair that
 * reads or assigns that single field. No method validates, converts or derives anything, so values
 * set together are not checked against each other. Calls can come in any order.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes the serial version
 * from the class shape. Adding, removing or retyping a field changes that number, and data
 * serialized before the change then fails to deserialize.
 */
public class InvoiceInformationVat implements Serializable {
    //发票id
    private int id;
    //所属人id
    private int ownerId;
    //所属人code
    private String ownerCode;
    //销售订单号
    private String saleOrder;
    //备注
    private Object remark;
    //创建人id
    private int creatorId;
    //创建人名字
    private String creatorName;
    //创建时间
    private String createDate;
    //更新人id
    private Object modifiedId;
    //更新人名字
    private Object modifiedName;
    //更新时间
    private Object modifiedDate;
    //收票日期
    private Object invoiceDate;
    //订单id
    private int orderId;
    //订单code
    private String orderCode;
    //订单商品信息id
    private int orderDetailId;
    //订单商品code
    private String orderCommodityCode;
    //订单商品名字
    private String orderCommodityName;
    //计量单位
    private String orderCommodityUnit;
    //增值税率
    private double orderCommodityVatRate;
    //商品数量
    private int orderCommodityQuantity;
    //单价 含税
    private double orderCommodityPrice;
    //商品金额 含税
    private double orderCommodityAmount;
    //商品单价 不含税
    private double orderCommodityPriceWov;
    //商品金额 不含税
    private double orderCommodityAmountWov;
    //返利比例
    private double orderCommodityRebateRate;
    //增值税税额
    private double orderCommodityVatAmount;
    //是否选中
    private boolean checked;
    //原始id
    private int sourceId;
    //报关明细id
    private Object customsDeclarationDetailId;
    //开票人名字
    private String draweerName;
    //开票人id
    private int drawweerId;
    //销售金额
    private Object saleAmount;
    //计量单位(英文)
    private Object jldwNameEn;
    //比对结果明细标识
    private Object matchDetailId;
    //所属人
    private Object theOwner;

    /**
     * Primitive fields such as this int hold 0 until a setter runs, so a getter cannot tell "never
     * set" from a real zero.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getSaleOrder() {
        return saleOrder;
    }

    public void setSaleOrder(String saleOrder) {
        this.saleOrder = saleOrder;
    }

    /**
     * The remark and the other Object-typed fields accept any value, null included, and return
     * that same reference, so callers must check and cast the runtime type themselves.
     */
    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public Object getModifiedId() {
        return modifiedId;
    }

    public void setModifiedId(Object modifiedId) {
        this.modifiedId = modifiedId;
    }

    public Object getModifiedName() {
        return modifiedName;
    }

    public void setModifiedName(Object modifiedName) {
        this.modifiedName = modifiedName;
    }

    public Object getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Object modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /**
     * Dates are held exactly as passed, with no parsing or format check: createDate as a String
     * and invoiceDate and modifiedDate as Object.
     */
    public Object getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Object invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getOrderCommodityCode() {
        return orderCommodityCode;
    }

    public void setOrderCommodityCode(String orderCommodityCode) {
        this.orderCommodityCode = orderCommodityCode;
    }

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

    public double getOrderCommodityVatRate() {
        return orderCommodityVatRate;
    }

    /**
     * Stores the rate as given, with no range check. Nothing here recomputes
     * orderCommodityVatAmount or the tax-free price from it.
     */
    public void setOrderCommodityVatRate(double orderCommodityVatRate) {
        this.orderCommodityVatRate = orderCommodityVatRate;
    }

    public int getOrderCommodityQuantity() {
        return orderCommodityQuantity;
    }

    /**
     * Quantity, price and amount are independent fields. After setting quantity 3 and price 10.0,
     * getOrderCommodityAmount still returns its old value, or 0.0 if never set, not 30.0.
     */
    public void setOrderCommodityQuantity(int orderCommodityQuantity) {
        this.orderCommodityQuantity = orderCommodityQuantity;
    }

    public double getOrderCommodityPrice() {
        return orderCommodityPrice;
    }

    public void setOrderCommodityPrice(double orderCommodityPrice) {
        this.orderCommodityPrice = orderCommodityPrice;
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

    /**
     * The tax-free price and amount are stored apart from the tax-inclusive ones, and this class
     * keeps no relation between the two.
     */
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

    /**
     * Money values are binary doubles, so sums of them round; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public void setOrderCommodityVatAmount(double orderCommodityVatAmount) {
        this.orderCommodityVatAmount = orderCommodityVatAmount;
    }

    /**
     * A boolean getter uses the "is" prefix, so the bean property is named "checked". It returns
     * false until set.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public Object getCustomsDeclarationDetailId() {
        return customsDeclarationDetailId;
    }

    public void setCustomsDeclarationDetailId(Object customsDeclarationDetailId) {
        this.customsDeclarationDetailId = customsDeclarationDetailId;
    }

    public String getDraweerName() {
        return draweerName;
    }

    public void setDraweerName(String draweerName) {
        this.draweerName = draweerName;
    }

    /**
     * Getter and setter spell this name drawweerId while the name field uses draweerName. Any
     * name-based mapping uses each spelling exactly as written.
     */
    public int getDrawweerId() {
        return drawweerId;
    }

    public void setDrawweerId(int drawweerId) {
        this.drawweerId = drawweerId;
    }

    /**
     * Unlike the double amount fields above, saleAmount is an Object, so it may hold null or a
     * non-numeric value.
     */
    public Object getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(Object saleAmount) {
        this.saleAmount = saleAmount;
    }

    public Object getJldwNameEn() {
        return jldwNameEn;
    }

    public void setJldwNameEn(Object jldwNameEn) {
        this.jldwNameEn = jldwNameEn;
    }

    public Object getMatchDetailId() {
        return matchDetailId;
    }

    public void setMatchDetailId(Object matchDetailId) {
        this.matchDetailId = matchDetailId;
    }

    public Object getTheOwner() {
        return theOwner;
    }

    /**
     * Keeps the passed reference itself, so later changes to that object show through getTheOwner.
     */
    public void setTheOwner(Object theOwner) {
        this.theOwner = theOwner;
    }
}
