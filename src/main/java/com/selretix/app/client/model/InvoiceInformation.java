/*
 * Holds one invoice record as a mutable, serializable bean: each field is filled through its
 * setter and read back through its getter, with no validation, derivation or cross-field logic.
 * Instances come from the implicit no-arg constructor, so any field never set keeps its Java
 * default of 0, 0.0, false or null. Fields typed Object accept any reference and leave casting to
 * callers. Each instance keeps only its own fields, and setters may be called in any order.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field therefore makes bytes written under the old shape fail to deserialize with
 * InvalidClassException. Serializing also requires every non-null Object field's runtime value to
 * be Serializable, or writeObject throws NotSerializableException. Because equals and hashCode are
 * not overridden, two instances with identical field values are still unequal.
 */
public class InvoiceInformation implements Serializable{


    /**
     * id is a primitive int, so an unset id reads as 0 and cannot be told apart from a real id of
     * 0. The same holds for draweerId, creatorId, orderId and the other int fields.
     */
    private int id;
    private String code;
    /**
     * Object fields such as this one accept any reference type and nothing checks what is stored.
     * Readers must cast to whatever type the writer used, and a mismatched cast fails with
     * ClassCastException only at the point of use.
     */
    private Object formatInvoiceNumber;
    private Object accountId;
    private Object accountName;
    private String customerCode;
    private Object deadline;
    private Object purchaseCode;
    private String saleOrder;
    private int draweerId;
    private String draweerName;
    private String draweerAddress;
    private Object remark;
    private int creatorId;
    private String creatorName;
    /**
     * createDate, occurDate and invoiceDate are plain Strings kept exactly as set, with no parsing
     * or format check. Comparing or sorting them depends on the textual format the caller
     * supplied.
     */
    private String createDate;
    private int status;
    /**
     * rebateAmount is an int while amount and most money fields below are doubles. A fractional
     * value must be cast by the caller, so (int) 12.75 stores 12.
     */
    private int rebateAmount;
    private int orderId;
    private String orderCode;
    private int type;
    private int invoiceType;
    private String invoiceTypeName;
    /**
     * amount, excludingTaxAmount, vatAmount and wovAmount are set independently. Nothing keeps
     * amount equal to excludingTaxAmount plus vatAmount, so a caller changing one must update the
     * others itself. As doubles they carry binary rounding, and 0.1 + 0.2 yields
     * 0.30000000000000004.
     */
    private double amount;
    private String occurDate;
    private double excludingTaxAmount;
    private double vatAmount;
    /**
     * taxAmount is an int beside the double vatAmount, so related figures can hold different
     * precision. Storing 12.75 here needs a cast and keeps 12.
     */
    private int taxAmount;
    private Object confirmDate;
    /**
     * As a primitive boolean, an explicit false and a never-set field both read false.
     */
    private boolean isMatched;
    /**
     * isInit is an Object rather than a boolean, so unlike isMatched it can be null, a Boolean or
     * any other value a caller stored.
     */
    private Object isInit;
    private String invoiceDate;
    private boolean financeFlag;
    private boolean invoiceFlag;
    private boolean financeReceive;
    private int verifyStatus;
    private int sourceType;
    private String refCode;
    private Object refId;
    private double wovAmount;
    private Object details;
    private Object salesContract;
    private Object processingFactory;
    private String vatInvoiceCode;
    private String uuid;
    private Object vatInvoiceMatchDetailList;
    private String namedOriginal;
    private String locations;
    private Object inputtingChannel;
    private Object expressDelivery;
    private Object fileRecordModelList;
    private Object fileModelList;
    private Object commodityDetail;
    private Object mapperDetails;
    private Object originalId;
    private Object originalCode;
    private Object paymentApplyOrderId;
    private Object compradorTaxRefund;

    /**
     * Getters for Object fields return the stored reference itself, not a copy. Mutating a
     * returned mutable object therefore changes this instance's state.
     */
    public Object getCompradorTaxRefund() {
        return compradorTaxRefund;
    }

    /**
     * Setters store their argument unchecked, keeping null, negative numbers and empty strings
     * exactly as given.
     */
    public void setCompradorTaxRefund(Object compradorTaxRefund) {
        this.compradorTaxRefund = compradorTaxRefund;
    }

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

    public Object getFormatInvoiceNumber() {
        return formatInvoiceNumber;
    }

    public void setFormatInvoiceNumber(Object formatInvoiceNumber) {
        this.formatInvoiceNumber = formatInvoiceNumber;
    }

    public Object getAccountId() {
        return accountId;
    }

    public void setAccountId(Object accountId) {
        this.accountId = accountId;
    }

    public Object getAccountName() {
        return accountName;
    }

    public void setAccountName(Object accountName) {
        this.accountName = accountName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Object getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(Object purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getSaleOrder() {
        return saleOrder;
    }

    public void setSaleOrder(String saleOrder) {
        this.saleOrder = saleOrder;
    }

    public int getDraweerId() {
        return draweerId;
    }

    public void setDraweerId(int draweerId) {
        this.draweerId = draweerId;
    }

    public String getDraweerName() {
        return draweerName;
    }

    public void setDraweerName(String draweerName) {
        this.draweerName = draweerName;
    }

    public String getDraweerAddress() {
        return draweerAddress;
    }

    public void setDraweerAddress(String draweerAddress) {
        this.draweerAddress = draweerAddress;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(int rebateAmount) {
        this.rebateAmount = rebateAmount;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOccurDate() {
        return occurDate;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }

    public double getExcludingTaxAmount() {
        return excludingTaxAmount;
    }

    public void setExcludingTaxAmount(double excludingTaxAmount) {
        this.excludingTaxAmount = excludingTaxAmount;
    }

    public int getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(int taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Object getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(Object confirmDate) {
        this.confirmDate = confirmDate;
    }

    /**
     * With getter isIsMatched and setter setIsMatched, JavaBeans introspection derives the
     * property name isMatched, not matched. Tools binding by property name must use isMatched.
     */
    public boolean isIsMatched() {
        return isMatched;
    }

    public void setIsMatched(boolean isMatched) {
        this.isMatched = isMatched;
    }

    /**
     * Because isInit is an Object, its accessor uses the get prefix. JavaBeans recognises the is
     * prefix only for primitive boolean properties.
     */
    public Object getIsInit() {
        return isInit;
    }

    public void setIsInit(Object isInit) {
        this.isInit = isInit;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    /**
     * financeFlag, invoiceFlag and financeReceive all start false and change only through their
     * setters. No method here sets one flag from another.
     */
    public boolean isFinanceFlag() {
        return financeFlag;
    }

    public void setFinanceFlag(boolean financeFlag) {
        this.financeFlag = financeFlag;
    }

    public boolean isInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(boolean invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public boolean isFinanceReceive() {
        return financeReceive;
    }

    public void setFinanceReceive(boolean financeReceive) {
        this.financeReceive = financeReceive;
    }

    /**
     * verifyStatus, like status, type and sourceType, is a raw int. No range is enforced, so any
     * int value, including negatives, is accepted.
     */
    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public Object getRefId() {
        return refId;
    }

    public void setRefId(Object refId) {
        this.refId = refId;
    }

    /**
     * wovAmount stays 0.0 until set and is independent of amount. Nothing here reduces, caps or
     * checks one against the other.
     */
    public double getWovAmount() {
        return wovAmount;
    }

    public void setWovAmount(double wovAmount) {
        this.wovAmount = wovAmount;
    }

    /**
     * Default Java serialization is driven by fields, not accessors, so where an accessor pair
     * sits in the class has no effect on behavior or on the serialized form.
     */
    public double getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    /**
     * details is typed Object and may be null, so callers must check for null and cast to the
     * structure they expect before using it. The same applies to vatInvoiceMatchDetailList,
     * fileRecordModelList and fileModelList.
     */
    public Object getDetails() {
        return details;
    }

    public void setDetails(Object details) {
        this.details = details;
    }

    public Object getDeadline() {
        return deadline;
    }

    public void setDeadline(Object deadline) {
        this.deadline = deadline;
    }

    public String getVatInvoiceCode() {
        return vatInvoiceCode;
    }

    public void setVatInvoiceCode(String vatInvoiceCode) {
        this.vatInvoiceCode = vatInvoiceCode;
    }

    /**
     * uuid is never generated here and stays null until set. Nothing checks its format or
     * uniqueness across instances.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getVatInvoiceMatchDetailList() {
        return vatInvoiceMatchDetailList;
    }

    public void setVatInvoiceMatchDetailList(Object vatInvoiceMatchDetailList) {
        this.vatInvoiceMatchDetailList = vatInvoiceMatchDetailList;
    }

    public String getNamedOriginal() {
        return namedOriginal;
    }

    public void setNamedOriginal(String namedOriginal) {
        this.namedOriginal = namedOriginal;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public Object getInputtingChannel() {
        return inputtingChannel;
    }

    public void setInputtingChannel(Object inputtingChannel) {
        this.inputtingChannel = inputtingChannel;
    }

    public Object getExpressDelivery() {
        return expressDelivery;
    }

    public void setExpressDelivery(Object expressDelivery) {
        this.expressDelivery = expressDelivery;
    }

    public Object getFileRecordModelList() {
        return fileRecordModelList;
    }

    public void setFileRecordModelList(Object fileRecordModelList) {
        this.fileRecordModelList = fileRecordModelList;
    }

    public Object getFileModelList() {
        return fileModelList;
    }

    public void setFileModelList(Object fileModelList) {
        this.fileModelList = fileModelList;
    }

    public Object getCommodityDetail() {
        return commodityDetail;
    }

    public void setCommodityDetail(Object commodityDetail) {
        this.commodityDetail = commodityDetail;
    }

    public Object getSalesContract() {
        return salesContract;
    }

    public void setSalesContract(Object salesContract) {
        this.salesContract = salesContract;
    }

    public Object getProcessingFactory() {
        return processingFactory;
    }

    public void setProcessingFactory(Object processingFactory) {
        this.processingFactory = processingFactory;
    }

    public Object getMapperDetails() {
        return mapperDetails;
    }

    public void setMapperDetails(Object mapperDetails) {
        this.mapperDetails = mapperDetails;
    }

    /**
     * originalId and originalCode are Object, unlike id and code, which are int and String.
     * Copying between them needs boxing on the way in and a cast on the way out, and a null
     * originalId cannot be unboxed into an int without a NullPointerException.
     */
    public Object getOriginalId() {
        return originalId;
    }

    public void setOriginalId(Object originalId) {
        this.originalId = originalId;
    }

    public Object getOriginalCode() {
        return originalCode;
    }

    public void setOriginalCode(Object originalCode) {
        this.originalCode = originalCode;
    }

    /**
     * paymentApplyOrderId is an Object, so unlike the int orderId it can hold null to mean no
     * value. Callers unboxing it must check for null first.
     */
    public Object getPaymentApplyOrderId() {
        return paymentApplyOrderId;
    }

    public void setPaymentApplyOrderId(Object paymentApplyOrderId) {
        this.paymentApplyOrderId = paymentApplyOrderId;
    }
}
