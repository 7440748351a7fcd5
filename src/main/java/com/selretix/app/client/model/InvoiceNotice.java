/*
 * Carries one invoice application for an order: applicant account, order reference, status codes
 * with their text, invoice and settlement modes, received and notified amounts, exchange rate,
 * fees, drawee, invoice and billing types, totals, stock-out reference and audit fields. Each
 * value sits in a private field read and written only by its own getter and setter. Codes and
 * their matching text are separate fields, and amounts in different currencies are not linked.
 * Nothing converts between fields, so callers must set every related value themselves, in any
 * order.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the computed serial version changes whenever
 * fields change, and data serialized before that no longer reads back.
 */
public class InvoiceNotice implements Serializable{
    //申请id
    private int id;
    //申请code
    private String code;
    //申请人（账户）id
    private int accountId;
    //申请人（账户）名字
    private String accountName;
    //申请人（账户）code
    private String accountCode;
    //订单id
    private int orderId;
    //订单编号
    private String orderCode;
    //备注
    private Object remark;
    //创建人id
    private int creatorId;
    //创建人名字
    private String creatorName;
    //创建时间
    private String createDate;
    //创建人部门id
    private Object creatorDeptId;
    //创建人部门名字
    private Object creatorDeptName;
    //更新人id
    private Object modifiedId;
    //发票号
    private Object formatInvoiceNumber;
    //更新人名字
    private Object modifiedName;
    //更新时间
    private Object modifiedDate;
    //申请状态
    private int status;
    //收票方式
    private int invoiceMode;
    //结算方式
    private int settleMode;
    //结算方式中文
    private Object settleModeDesc;
    //实收金额--人民币
    private int receiptAmountRmb;
    //实收金额
    private double receiptAmount;
    //汇率
    private int rmbRate;
    //币种
    private Object currency;
    //代理手续费
    private int agencyFee;
    //通知金额
    private double amount;
    //提单日期
    private String adviceDate;
    //委托书
    private String entrustLetter;
    //报关单编号
    private String declarationNumber;
    //开票商id
    private int draweeId;
    //开票商
    private String draweeName;
    //前台显示的申请状态
    private String frontStatus;
    //申请状态描述
    private String statusDes;
    //来源
    private int source;
    //发票类型
    private int invoiceType;
    //发票类型中文
    private String invoiceTypeCn;
    //账单类型
    private Object billIngType;
    //账单类型中文
    private String billIngTypeCn;
    //货款总金额
    private Object totalGoodsAmount;
    //关税总金额
    private Object totalCustomsTaxAmount;
    //增值税总金额
    private Object totalVatAmount;
    //费用总金额
    private Object totalExpenseAmount;
    //货款销项税总金额
    private Object totalSaleVatAmount;
    //货款销售总金额
    private Object totalSaleAmount;
    //销售发票
    private Object saleVatInvoices;
    //出库单id
    private Object stockOutId;
    //出库单编号
    private Object stockOutCode;
    //结算时间
    private Object settleTime;
    //是否记账
    private Object isAccounting;

    /**
     * int and double fields default to 0 and 0.0 and Object or String fields to null until set, so
     * an unset id reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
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

    public Object getCreatorDeptId() {
        return creatorDeptId;
    }

    public void setCreatorDeptId(Object creatorDeptId) {
        this.creatorDeptId = creatorDeptId;
    }

    public Object getCreatorDeptName() {
        return creatorDeptName;
    }

    public void setCreatorDeptName(Object creatorDeptName) {
        this.creatorDeptName = creatorDeptName;
    }

    public Object getModifiedId() {
        return modifiedId;
    }

    public void setModifiedId(Object modifiedId) {
        this.modifiedId = modifiedId;
    }

    public Object getFormatInvoiceNumber() {
        return formatInvoiceNumber;
    }

    public void setFormatInvoiceNumber(Object formatInvoiceNumber) {
        this.formatInvoiceNumber = formatInvoiceNumber;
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
     * status, frontStatus and statusDes are set separately. Calling setStatus(2) leaves both text
     * fields as they were, so they can disagree until each is set too.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getInvoiceMode() {
        return invoiceMode;
    }

    public void setInvoiceMode(int invoiceMode) {
        this.invoiceMode = invoiceMode;
    }

    public int getSettleMode() {
        return settleMode;
    }

    public void setSettleMode(int settleMode) {
        this.settleMode = settleMode;
    }

    public Object getSettleModeDesc() {
        return settleModeDesc;
    }

    public void setSettleModeDesc(Object settleModeDesc) {
        this.settleModeDesc = settleModeDesc;
    }

    public int getReceiptAmountRmb() {
        return receiptAmountRmb;
    }

    /**
     * An int holds whole amounts only. A caller passing (int) 105.8 stores 105, dropping the
     * fraction.
     */
    public void setReceiptAmountRmb(int receiptAmountRmb) {
        this.receiptAmountRmb = receiptAmountRmb;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    /**
     * receiptAmount is a double with no link to receiptAmountRmb or rmbRate. Setting it to 100.0
     * with rmbRate 7 does not change receiptAmountRmb, which keeps its previous value.
     */
    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public int getRmbRate() {
        return rmbRate;
    }

    /**
     * The rate is an int, so only whole numbers fit. Converting 6.9 with (int) gives 6 before it
     * ever reaches this setter.
     */
    public void setRmbRate(int rmbRate) {
        this.rmbRate = rmbRate;
    }

    public Object getCurrency() {
        return currency;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    public int getAgencyFee() {
        return agencyFee;
    }

    /**
     * agencyFee is a whole-number int and is not added into amount or any total here.
     */
    public void setAgencyFee(int agencyFee) {
        this.agencyFee = agencyFee;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * The notified amount is stored as given, with no check against receiptAmount or the totals.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * adviceDate and createDate are plain Strings kept without parsing, so their format depends
     * entirely on whoever sets them.
     */
    public String getAdviceDate() {
        return adviceDate;
    }

    public void setAdviceDate(String adviceDate) {
        this.adviceDate = adviceDate;
    }

    public String getEntrustLetter() {
        return entrustLetter;
    }

    public void setEntrustLetter(String entrustLetter) {
        this.entrustLetter = entrustLetter;
    }

    public String getDeclarationNumber() {
        return declarationNumber;
    }

    public void setDeclarationNumber(String declarationNumber) {
        this.declarationNumber = declarationNumber;
    }

    public int getDraweeId() {
        return draweeId;
    }

    public void setDraweeId(int draweeId) {
        this.draweeId = draweeId;
    }

    public String getDraweeName() {
        return draweeName;
    }

    public void setDraweeName(String draweeName) {
        this.draweeName = draweeName;
    }

    public String getFrontStatus() {
        return frontStatus;
    }

    public void setFrontStatus(String frontStatus) {
        this.frontStatus = frontStatus;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * The numeric invoiceType and the text invoiceTypeCn are separate fields, so changing the code
     * does not update the text.
     */
    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeCn() {
        return invoiceTypeCn;
    }

    public void setInvoiceTypeCn(String invoiceTypeCn) {
        this.invoiceTypeCn = invoiceTypeCn;
    }

    /**
     * billIngType is an Object while billIngTypeCn is a String, so the code may arrive as any type
     * and the text is not derived from it.
     */
    public Object getBillIngType() {
        return billIngType;
    }

    public void setBillIngType(Object billIngType) {
        this.billIngType = billIngType;
    }

    public String getBillIngTypeCn() {
        return billIngTypeCn;
    }

    public void setBillIngTypeCn(String billIngTypeCn) {
        this.billIngTypeCn = billIngTypeCn;
    }

    /**
     * All the total amounts are Object-typed, so they may be null, and readers must check and cast
     * before any arithmetic.
     */
    public Object getTotalGoodsAmount() {
        return totalGoodsAmount;
    }

    public void setTotalGoodsAmount(Object totalGoodsAmount) {
        this.totalGoodsAmount = totalGoodsAmount;
    }

    public Object getTotalCustomsTaxAmount() {
        return totalCustomsTaxAmount;
    }

    public void setTotalCustomsTaxAmount(Object totalCustomsTaxAmount) {
        this.totalCustomsTaxAmount = totalCustomsTaxAmount;
    }

    public Object getTotalVatAmount() {
        return totalVatAmount;
    }

    public void setTotalVatAmount(Object totalVatAmount) {
        this.totalVatAmount = totalVatAmount;
    }

    public Object getTotalExpenseAmount() {
        return totalExpenseAmount;
    }

    public void setTotalExpenseAmount(Object totalExpenseAmount) {
        this.totalExpenseAmount = totalExpenseAmount;
    }

    public Object getTotalSaleVatAmount() {
        return totalSaleVatAmount;
    }

    public void setTotalSaleVatAmount(Object totalSaleVatAmount) {
        this.totalSaleVatAmount = totalSaleVatAmount;
    }

    public Object getTotalSaleAmount() {
        return totalSaleAmount;
    }

    public void setTotalSaleAmount(Object totalSaleAmount) {
        this.totalSaleAmount = totalSaleAmount;
    }

    /**
     * saleVatInvoices takes any object and returns the same reference, so whatever collection or
     * value is stored is shared with the caller.
     */
    public Object getSaleVatInvoices() {
        return saleVatInvoices;
    }

    public void setSaleVatInvoices(Object saleVatInvoices) {
        this.saleVatInvoices = saleVatInvoices;
    }

    public Object getStockOutId() {
        return stockOutId;
    }

    public void setStockOutId(Object stockOutId) {
        this.stockOutId = stockOutId;
    }

    public Object getStockOutCode() {
        return stockOutCode;
    }

    public void setStockOutCode(Object stockOutCode) {
        this.stockOutCode = stockOutCode;
    }

    public Object getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(Object settleTime) {
        this.settleTime = settleTime;
    }

    /**
     * Because the getter is named getIsAccounting, the bean property is "isAccounting", not
     * "accounting" as the "is" prefix would give for a boolean getter.
     */
    public Object getIsAccounting() {
        return isAccounting;
    }

    /**
     * Accepts any Object, null included, since no boolean type is enforced on this flag.
     */
    public void setIsAccounting(Object isAccounting) {
        this.isAccounting = isAccounting;
    }
}
