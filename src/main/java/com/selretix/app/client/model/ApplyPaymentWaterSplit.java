/*
 * Holds a flat set of amounts, ids, codes, flags and loosely typed values as a mutable bean. Every
 * field is private and reached through a getter and setter pair that stores or returns the value
 * as given, with no validation or conversion. Amounts and ids are doubles, some codes and names
 * are Strings, and many fields are typed Object, so their runtime type depends on whatever the
 * caller sets. No setter touches any field but its own, so related values such as amount,
 * actualAmount and actualAmountSum never stay in step on their own.
 */
package com.selretix.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, an instance is written with all its field values, so every Object-typed
 * field and the list must hold serializable values at that time or writing throws
 * NotSerializableException. Equality is Object's identity comparison, so two instances with the
 * same field values are not equal.
 */
public class ApplyPaymentWaterSplit implements Serializable {
    /**
     * Ids are doubles, so integer use needs a cast: setId(42) then getId() gives 42.0, and (long)
     * getId() gives 42. Not every whole number above 2^53 (9007199254740992) can be represented,
     * so such ids may come back altered.
     */
    private double id;

    /**
     * Primitive amounts start at 0.0, so an amount that was never set reads the same as an
     * explicit zero.
     */
    private double amount;
    /**
     * Kept apart from amount; nothing here derives one from the other.
     */
    private double actualAmount;

    /**
     * Plain text with no enforced format or case, and null is accepted.
     */
    private String currency;
    /**
     * costId and costName are set separately, and nothing keeps them matching.
     */
    private double costId;
    private String costName;

    private double zpAmount;
    /**
     * Primitive flags start false and can never be null, unlike the Object fields.
     */
    private boolean settleFlag;

    private double accountId;
    private String accountName;
    private String accountCode;

    private double orderId;
    private String orderCode;
    private String contractCode;
    private double fundSource;

    /**
     * Object-typed fields start null and keep exactly the instance that was set, so a reader must
     * check the runtime type before casting; a Number that was set comes back as that same Number,
     * not converted to double.
     */
    private Object purchaseCodes;
    /**
     * A fresh instance has a titleId of 0.0 next to a null titleName, because one is a primitive
     * and the other an Object.
     */
    private double titleId;
    private Object titleName;
    private Object actualAmountSum;
    private Object formatInvoiceNumber;
    private Object ownerId;
    private Object contractNo;
    private Object contractId;
    private Object applicantId;
    private Object applicantName;
    private Object payRmbAmount;
    private Object feeRmbAmount;
    private Object feeRmbRate;
    private Object applicantDeptId;
    private Object applicantDeptName;
    private Object originalId;
    private Object originalApplyId;
    private Object redLeftAmount;
    private Object redActualLeftAmount;
    private Object itemTypeId;



    private Object relatedCompanyId;

    /**
     * Reads false both when never set and when set to false.
     */
    private boolean financeReceive;

    private Object customsAmount;


    private Object associatedFndFeeId;
    private boolean slipCompleted;
    /**
     * Stored apart from slipCompleted; no setter checks that the two agree.
     */
    private double slipedAmount;

    /**
     * Kept as text exactly as given; nothing parses or compares it here.
     */
    private String version__;
    private Object invoiceAmount;
    private Object rawMaterialVatInvoiceBatchNumber;
    private Object vatInvoiceBatchNumberIdList;
    private Object vatInvoiceBatchNumberAmount;
    private Object rawMaterialVatInvoiceSalesContract;
    private Object rawMaterialVatInvoiceId;
    /**
     * The wildcard type lets callers read elements only as Object, and add nothing but null
     * through this reference.
     */
    private List<?> dedutedDetailList;

    public Object getPurchaseCodes() {
        return purchaseCodes;
    }

    public void setPurchaseCodes(Object purchaseCodes) {
        this.purchaseCodes = purchaseCodes;
    }

    public double getTitleId() {
        return titleId;
    }

    public void setTitleId(double titleId) {
        this.titleId = titleId;
    }

    public Object getTitleName() {
        return titleName;
    }

    public void setTitleName(Object titleName) {
        this.titleName = titleName;
    }

    public boolean isSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(boolean settleFlag) {
        this.settleFlag = settleFlag;
    }

    public Object getActualAmountSum() {
        return actualAmountSum;
    }

    public void setActualAmountSum(Object actualAmountSum) {
        this.actualAmountSum = actualAmountSum;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public Object getFormatInvoiceNumber() {
        return formatInvoiceNumber;
    }

    public void setFormatInvoiceNumber(Object formatInvoiceNumber) {
        this.formatInvoiceNumber = formatInvoiceNumber;
    }

    public Object getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Object ownerId) {
        this.ownerId = ownerId;
    }

    public double getFundSource() {
        return fundSource;
    }

    public void setFundSource(double fundSource) {
        this.fundSource = fundSource;
    }

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public double getOrderId() {
        return orderId;
    }

    public void setOrderId(double orderId) {
        this.orderId = orderId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Object getPayRmbAmount() {
        return payRmbAmount;
    }

    public void setPayRmbAmount(Object payRmbAmount) {
        this.payRmbAmount = payRmbAmount;
    }

    public Object getFeeRmbRate() {
        return feeRmbRate;
    }

    public void setFeeRmbRate(Object feeRmbRate) {
        this.feeRmbRate = feeRmbRate;
    }

    public boolean isSlipCompleted() { return slipCompleted; }

    public void setSlipCompleted(boolean slipCompleted) { this.slipCompleted = slipCompleted; }

    /**
     * Returns 0.0 until set; no link to amount or actualAmount is computed.
     */
    public double getSlipedAmount() { return slipedAmount; }

    public void setSlipedAmount(double slipedAmount) { this.slipedAmount = slipedAmount; }

    public double getZpAmount() {
        return zpAmount;
    }

    public void setZpAmount(double zpAmount) {
        this.zpAmount = zpAmount;
    }

    public Object getFeeRmbAmount() {
        return feeRmbAmount;
    }

    public void setFeeRmbAmount(Object feeRmbAmount) {
        this.feeRmbAmount = feeRmbAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Object getRelatedCompanyId() {
        return relatedCompanyId;
    }

    public void setRelatedCompanyId(Object relatedCompanyId) {
        this.relatedCompanyId = relatedCompanyId;
    }

    public double getCostId() {
        return costId;
    }

    public void setCostId(double costId) {
        this.costId = costId;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public Object getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(Object applicantId) {
        this.applicantId = applicantId;
    }

    public Object getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(Object applicantName) {
        this.applicantName = applicantName;
    }

    public Object getApplicantDeptId() {
        return applicantDeptId;
    }

    public void setApplicantDeptId(Object applicantDeptId) {
        this.applicantDeptId = applicantDeptId;
    }

    public Object getApplicantDeptName() {
        return applicantDeptName;
    }

    public void setApplicantDeptName(Object applicantDeptName) {
        this.applicantDeptName = applicantDeptName;
    }

    public double getAccountId() {
        return accountId;
    }

    public void setAccountId(double accountId) { this.accountId = accountId; }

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

    public Object getOriginalId() {
        return originalId;
    }

    public void setOriginalId(Object originalId) {
        this.originalId = originalId;
    }

    public Object getOriginalApplyId() {
        return originalApplyId;
    }

    public void setOriginalApplyId(Object originalApplyId) {
        this.originalApplyId = originalApplyId;
    }

    public Object getRedLeftAmount() {
        return redLeftAmount;
    }

    public void setRedLeftAmount(Object redLeftAmount) {
        this.redLeftAmount = redLeftAmount;
    }

    public Object getRedActualLeftAmount() {
        return redActualLeftAmount;
    }

    public void setRedActualLeftAmount(Object redActualLeftAmount) {
        this.redActualLeftAmount = redActualLeftAmount;
    }

    public Object getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Object itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public Object getAssociatedFndFeeId() {
        return associatedFndFeeId;
    }

    public void setAssociatedFndFeeId(Object associatedFndFeeId) {
        this.associatedFndFeeId = associatedFndFeeId;
    }

    public boolean isFinanceReceive() {
        return financeReceive;
    }

    public void setFinanceReceive(boolean financeReceive) {
        this.financeReceive = financeReceive;
    }

    public Object getCustomsAmount() {
        return customsAmount;
    }

    public void setCustomsAmount(Object customsAmount) {
        this.customsAmount = customsAmount;
    }

    /**
     * invoiceAmount is an Object while amount is a double, so comparing them needs a type check
     * and a conversion first.
     */
    public Object getInvoiceAmount() { return invoiceAmount; }

    public void setInvoiceAmount(Object invoiceAmount) { this.invoiceAmount = invoiceAmount; }

    /**
     * The trailing double underscore is part of the accessor name, so bean introspection reports
     * the property as version__.
     */
    public String getVersion__() {
        return version__;
    }

    public void setVersion__(String version__) {
        this.version__ = version__;
    }

    public Object getContractNo() {
        return contractNo;
    }

    public void setContractNo(Object contractNo) {
        this.contractNo = contractNo;
    }

    public Object getContractId() {
        return contractId;
    }

    public void setContractId(Object contractId) {
        this.contractId = contractId;
    }

    public Object getRawMaterialVatInvoiceBatchNumber() {
        return rawMaterialVatInvoiceBatchNumber;
    }

    public void setRawMaterialVatInvoiceBatchNumber(Object rawMaterialVatInvoiceBatchNumber) {
        this.rawMaterialVatInvoiceBatchNumber = rawMaterialVatInvoiceBatchNumber;
    }

    public Object getVatInvoiceBatchNumberIdList() {
        return vatInvoiceBatchNumberIdList;
    }

    public void setVatInvoiceBatchNumberIdList(Object vatInvoiceBatchNumberIdList) {
        this.vatInvoiceBatchNumberIdList = vatInvoiceBatchNumberIdList;
    }

    public Object getVatInvoiceBatchNumberAmount() {
        return vatInvoiceBatchNumberAmount;
    }

    public void setVatInvoiceBatchNumberAmount(Object vatInvoiceBatchNumberAmount) {
        this.vatInvoiceBatchNumberAmount = vatInvoiceBatchNumberAmount;
    }

    public Object getRawMaterialVatInvoiceSalesContract() {
        return rawMaterialVatInvoiceSalesContract;
    }

    public void setRawMaterialVatInvoiceSalesContract(Object rawMaterialVatInvoiceSalesContract) {
        this.rawMaterialVatInvoiceSalesContract = rawMaterialVatInvoiceSalesContract;
    }

    public Object getRawMaterialVatInvoiceId() {
        return rawMaterialVatInvoiceId;
    }

    public void setRawMaterialVatInvoiceId(Object rawMaterialVatInvoiceId) {
        this.rawMaterialVatInvoiceId = rawMaterialVatInvoiceId;
    }

    /**
     * Returns the stored list itself, so a caller's changes made through it show up in this
     * object.
     */
    public List<?> getDedutedDetailList() {
        return dedutedDetailList;
    }

    /**
     * Keeps the list reference passed in, without copying, so later changes by its owner appear
     * here too; null is stored as is.
     */
    public void setDedutedDetailList(List<?> dedutedDetailList) {
        this.dedutedDetailList = dedutedDetailList;
    }
}
