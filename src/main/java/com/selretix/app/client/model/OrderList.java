/*
 * Holds one order's values as a mutable, serializable record. Each field has its own getter and
 * setter, and there is no other logic. Values go in only through setters (or through Java
 * serialization) and come out through getters. No method reads or changes any field but its own,
 * so calls can come in any order, and setting one value never updates a related one. Fields mix
 * fixed types (int, boolean, String) with Object-typed ones that accept any value and leave
 * casting to the caller.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping any field changes that value, and bytes serialized before the change then
 * fail to deserialize with InvalidClassException. Serializing an instance also needs every
 * non-null Object-typed field to hold a Serializable value. Otherwise writeObject throws
 * NotSerializableException.
 */
public class OrderList implements Serializable {

    /**
     * Primitive, so a new instance holds 0 until setId is called. A stored 0 cannot be told apart
     * from a value that was never set.
     */
    private int id;
    private String code;
    /**
     * Object-typed and null by default. The setter takes any value, and the getter hands back that
     * same reference, so a caller casting it to the wrong type gets a ClassCastException at the
     * cast, not here.
     */
    private Object reason;
    private int orderNature;
    /**
     * Kept apart from statusFormatCn below. Calling setStatus leaves that text unchanged, so the
     * two stay consistent only if callers set both.
     */
    private int status;
    private Object formatInvoiceNumber;
    private Object agencyId;
    private Object agencyInvoiceType;
    private String statusFormatCn;
    /**
     * Like the other int ids here, this defaults to 0 rather than null, so "no account" and
     * account 0 look the same to a reader of this object.
     */
    private int accountId;
    private String accountName;
    private int accountUserId;
    private String accountUserName;
    private String accountContactor;
    private String accountContactPhone;
    private String accountContactMobilePhone;
    private Object actualCustomsClearanceDate;
    private Object accountContactQq;
    private Object accountContactSkype;
    private String accountEmail;
    private Object sxSinosureNo;
    private String remark;
    private int titleId;
    private String titleName;
    private Object titleNameCn;
    private int orderType;
    /**
     * The field name already starts with "is". The pair
     * isIsMarketPruchaseModel/setIsMarketPruchaseModel makes JavaBeans introspection report a
     * boolean property named isMarketPruchaseModel, matching the field. Renaming the getter to
     * isMarketPruchaseModel() would change the property to marketPruchaseModel. The spelling is
     * kept as it stands.
     */
    private boolean isMarketPruchaseModel;
    /**
     * Same naming pattern as the field above: isIsPltReceipt gives the bean property isPltReceipt.
     */
    private boolean isPltReceipt;
    private int clerkId;
    private String clerkName;
    private Object logisiticsClerkId;
    private Object logisiticsClerkName;
    private int salesId;
    private String salesName;
    private String accountCode;
    /**
     * Time and date values in String fields are stored as text with no parsing or validation.
     * Whatever the setter receives is kept, including null or an empty string, and the class does
     * no date arithmetic or comparison.
     */
    private String acceptTime;
    /**
     * Object-typed, while the related acceptTime and submitTime are String. Nothing here converts
     * between the two kinds, so callers must handle whatever type was stored.
     */
    private Object completeTime;
    private String submitTime;
    private String createDate;
    private String modifyDate;
    /**
     * Every boolean field defaults to false, so a freshly built instance reports all flags false
     * until a setter runs. False therefore also means "not set".
     */
    private boolean settleFlag;
    private Object settleRemark;
    private boolean financeFlag;
    private boolean customerViewed;
    private boolean systemViewed;
    private boolean completedExchange;
    private boolean completedInvoice;
    private boolean completedPayment;
    private Object rebateStatus;
    private String salesOrder;
    /**
     * Getter isTsIsInvoiceMatch and setter setTsIsInvoiceMatch expose the bean property
     * tsIsInvoiceMatch, the same name as the field.
     */
    private boolean tsIsInvoiceMatch;
    private String orderItemName;
    private Object servicesName;
    private Object servicesId;
    private String currency;//货币符号
    /**
     * An int, so it holds whole numbers only, between -2147483648 and 2147483647. A value such as
     * 12.5 cannot be stored. Callers adding amounts as int can wrap: 2000000000 + 200000000 gives
     * -2094967296.
     */
    private int amount;
    /**
     * Object-typed and unrelated in code to amount and usdRate. No method converts amount with the
     * rate, so each of the three holds exactly what its setter was given.
     */
    private Object usdAmount;
    private Object usdRate;
    private String matchType;
    private String foreignName;
    private Object customerPurchaseOrder;
    private Object shippingSchedule;
    private Object closingDate;
    private Object commodityDescCn;
    private int creatorId;
    private String creatorName;
    private Object goodsInspection;
    private Object handoverStatus;
    private Object inspectionStatus;
    private Object inspectionDate;
    private Object inspectionDeclarerId;
    private Object inspectionDeclarerName;
    /**
     * Because the type is Object rather than boolean, the getter is getIsNeedInspection, not isX.
     * Introspection still reports the property isNeedInspection, and its value may be null.
     */
    private Object isNeedInspection;
    private Object declarant;
    private Object declareDate;
    private Object detectStatus;
    private Object detectDate;
    private Object detectDeclarerId;
    private Object detectDeclarerName;
    private Object invoiceFlag;
    private String impExpDate;
    private Object declareStatus;
    private Object importType;
    private Object declarationCode;
    private Object ckCustomsClearanceNo;
    private Object receiptRmbAmount;
    private Object imdOrderCommodityAmount;
    private Object invoiceAmount;
    private Object contractAgreementNumber;
    private Object sxPaymentDate;
    private Object sxUnPaymentAmount;
    private Object operationStatus;
    private Object operationStatusName;
    private Object orderExportExcelNumber;
    private Object pzLeibie;
    private Object pzCode;
    private Object pzDate;
    private Object pzZdr;
    private Object tradeNo;
    private Object tradeId;
    private Object comboNo;
    private Object comboId;
    private Object packageNo;
    private Object packageId;
    private Object ordCloseDate;
    /**
     * Last field. Any field added after it is part of the serialized shape and changes the
     * computed serial version described on the class.
     */
    private Object typeReceiptUsdAmount;

    /**
     * Each getter returns its field directly. For reference fields this is the stored object
     * itself, not a copy.
     */
    public int getId() {
        return id;
    }

    /**
     * Each setter overwrites its field with no checks, so zero, negative, null or repeated values
     * are stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public int getOrderNature() {
        return orderNature;
    }

    public void setOrderNature(int orderNature) {
        this.orderNature = orderNature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getFormatInvoiceNumber() {
        return formatInvoiceNumber;
    }

    public void setFormatInvoiceNumber(Object formatInvoiceNumber) {
        this.formatInvoiceNumber = formatInvoiceNumber;
    }

    public Object getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Object agencyId) {
        this.agencyId = agencyId;
    }

    public Object getAgencyInvoiceType() {
        return agencyInvoiceType;
    }

    public void setAgencyInvoiceType(Object agencyInvoiceType) {
        this.agencyInvoiceType = agencyInvoiceType;
    }

    /**
     * Returns only what setStatusFormatCn stored. It is not derived from status.
     */
    public String getStatusFormatCn() {
        return statusFormatCn;
    }

    public void setStatusFormatCn(String statusFormatCn) {
        this.statusFormatCn = statusFormatCn;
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

    public int getAccountUserId() {
        return accountUserId;
    }

    public void setAccountUserId(int accountUserId) {
        this.accountUserId = accountUserId;
    }

    public String getAccountUserName() {
        return accountUserName;
    }

    public void setAccountUserName(String accountUserName) {
        this.accountUserName = accountUserName;
    }

    public String getAccountContactor() {
        return accountContactor;
    }

    public void setAccountContactor(String accountContactor) {
        this.accountContactor = accountContactor;
    }

    public String getAccountContactPhone() {
        return accountContactPhone;
    }

    public void setAccountContactPhone(String accountContactPhone) {
        this.accountContactPhone = accountContactPhone;
    }

    public String getAccountContactMobilePhone() {
        return accountContactMobilePhone;
    }

    public void setAccountContactMobilePhone(String accountContactMobilePhone) {
        this.accountContactMobilePhone = accountContactMobilePhone;
    }

    public Object getActualCustomsClearanceDate() {
        return actualCustomsClearanceDate;
    }

    public void setActualCustomsClearanceDate(Object actualCustomsClearanceDate) {
        this.actualCustomsClearanceDate = actualCustomsClearanceDate;
    }

    public Object getAccountContactQq() {
        return accountContactQq;
    }

    public void setAccountContactQq(Object accountContactQq) {
        this.accountContactQq = accountContactQq;
    }

    public Object getAccountContactSkype() {
        return accountContactSkype;
    }

    public void setAccountContactSkype(Object accountContactSkype) {
        this.accountContactSkype = accountContactSkype;
    }

    public String getAccountEmail() {
        return accountEmail;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public Object getSxSinosureNo() {
        return sxSinosureNo;
    }

    public void setSxSinosureNo(Object sxSinosureNo) {
        this.sxSinosureNo = sxSinosureNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public Object getTitleNameCn() {
        return titleNameCn;
    }

    public void setTitleNameCn(Object titleNameCn) {
        this.titleNameCn = titleNameCn;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * The doubled "Is" is what lets introspection map this getter to the field's own name. See the
     * field comment.
     */
    public boolean isIsMarketPruchaseModel() {
        return isMarketPruchaseModel;
    }

    /**
     * Pairs with isIsMarketPruchaseModel. Both names must keep the same suffix for introspection
     * to treat them as one property.
     */
    public void setIsMarketPruchaseModel(boolean isMarketPruchaseModel) {
        this.isMarketPruchaseModel = isMarketPruchaseModel;
    }

    /**
     * Returns the stored flag, which is false when never set.
     */
    public boolean isIsPltReceipt() {
        return isPltReceipt;
    }

    public void setIsPltReceipt(boolean isPltReceipt) {
        this.isPltReceipt = isPltReceipt;
    }

    public int getClerkId() {
        return clerkId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public Object getLogisiticsClerkId() {
        return logisiticsClerkId;
    }

    public void setLogisiticsClerkId(Object logisiticsClerkId) {
        this.logisiticsClerkId = logisiticsClerkId;
    }

    public Object getLogisiticsClerkName() {
        return logisiticsClerkName;
    }

    public void setLogisiticsClerkName(Object logisiticsClerkName) {
        this.logisiticsClerkName = logisiticsClerkName;
    }

    public int getSalesId() {
        return salesId;
    }

    public void setSalesId(int salesId) {
        this.salesId = salesId;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public Object getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Object completeTime) {
        this.completeTime = completeTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public boolean isSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(boolean settleFlag) {
        this.settleFlag = settleFlag;
    }

    public Object getSettleRemark() {
        return settleRemark;
    }

    public void setSettleRemark(Object settleRemark) {
        this.settleRemark = settleRemark;
    }

    public boolean isFinanceFlag() {
        return financeFlag;
    }

    public void setFinanceFlag(boolean financeFlag) {
        this.financeFlag = financeFlag;
    }

    public boolean isCustomerViewed() {
        return customerViewed;
    }

    public void setCustomerViewed(boolean customerViewed) {
        this.customerViewed = customerViewed;
    }

    public boolean isSystemViewed() {
        return systemViewed;
    }

    public void setSystemViewed(boolean systemViewed) {
        this.systemViewed = systemViewed;
    }

    public boolean isCompletedExchange() {
        return completedExchange;
    }

    public void setCompletedExchange(boolean completedExchange) {
        this.completedExchange = completedExchange;
    }

    public boolean isCompletedInvoice() {
        return completedInvoice;
    }

    public void setCompletedInvoice(boolean completedInvoice) {
        this.completedInvoice = completedInvoice;
    }

    public boolean isCompletedPayment() {
        return completedPayment;
    }

    public void setCompletedPayment(boolean completedPayment) {
        this.completedPayment = completedPayment;
    }

    public Object getRebateStatus() {
        return rebateStatus;
    }

    public void setRebateStatus(Object rebateStatus) {
        this.rebateStatus = rebateStatus;
    }

    public String getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(String salesOrder) {
        this.salesOrder = salesOrder;
    }

    public boolean isTsIsInvoiceMatch() {
        return tsIsInvoiceMatch;
    }

    public void setTsIsInvoiceMatch(boolean tsIsInvoiceMatch) {
        this.tsIsInvoiceMatch = tsIsInvoiceMatch;
    }

    public String getOrderItemName() {
        return orderItemName;
    }

    public void setOrderItemName(String orderItemName) {
        this.orderItemName = orderItemName;
    }

    public Object getServicesName() {
        return servicesName;
    }

    public void setServicesName(Object servicesName) {
        this.servicesName = servicesName;
    }

    public Object getServicesId() {
        return servicesId;
    }

    public void setServicesId(Object servicesId) {
        this.servicesId = servicesId;
    }

    /**
     * Returns the text stored by setCurrency. The class never checks it against amount or
     * usdAmount.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the stored int, 0 by default, so callers cannot tell "no amount" from a real zero.
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Accepts any int, including negatives, with no range check or rounding.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Returns the stored reference, which is null until set. Callers must check for null and cast
     * it before doing arithmetic.
     */
    public Object getUsdAmount() {
        return usdAmount;
    }

    public void setUsdAmount(Object usdAmount) {
        this.usdAmount = usdAmount;
    }

    public Object getUsdRate() {
        return usdRate;
    }

    public void setUsdRate(Object usdRate) {
        this.usdRate = usdRate;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getForeignName() {
        return foreignName;
    }

    public void setForeignName(String foreignName) {
        this.foreignName = foreignName;
    }

    public Object getCustomerPurchaseOrder() {
        return customerPurchaseOrder;
    }

    public void setCustomerPurchaseOrder(Object customerPurchaseOrder) {
        this.customerPurchaseOrder = customerPurchaseOrder;
    }

    public Object getShippingSchedule() {
        return shippingSchedule;
    }

    public void setShippingSchedule(Object shippingSchedule) {
        this.shippingSchedule = shippingSchedule;
    }

    public Object getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(Object closingDate) {
        this.closingDate = closingDate;
    }

    public Object getCommodityDescCn() {
        return commodityDescCn;
    }

    public void setCommodityDescCn(Object commodityDescCn) {
        this.commodityDescCn = commodityDescCn;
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

    public Object getGoodsInspection() {
        return goodsInspection;
    }

    public void setGoodsInspection(Object goodsInspection) {
        this.goodsInspection = goodsInspection;
    }

    public Object getHandoverStatus() {
        return handoverStatus;
    }

    public void setHandoverStatus(Object handoverStatus) {
        this.handoverStatus = handoverStatus;
    }

    public Object getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(Object inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public Object getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(Object inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public Object getInspectionDeclarerId() {
        return inspectionDeclarerId;
    }

    public void setInspectionDeclarerId(Object inspectionDeclarerId) {
        this.inspectionDeclarerId = inspectionDeclarerId;
    }

    public Object getInspectionDeclarerName() {
        return inspectionDeclarerName;
    }

    public void setInspectionDeclarerName(Object inspectionDeclarerName) {
        this.inspectionDeclarerName = inspectionDeclarerName;
    }

    /**
     * Returns null when never set, unlike the boolean flags, which default to false.
     */
    public Object getIsNeedInspection() {
        return isNeedInspection;
    }

    public void setIsNeedInspection(Object isNeedInspection) {
        this.isNeedInspection = isNeedInspection;
    }

    public Object getDeclarant() {
        return declarant;
    }

    public void setDeclarant(Object declarant) {
        this.declarant = declarant;
    }

    public Object getDeclareDate() {
        return declareDate;
    }

    public void setDeclareDate(Object declareDate) {
        this.declareDate = declareDate;
    }

    public Object getDetectStatus() {
        return detectStatus;
    }

    public void setDetectStatus(Object detectStatus) {
        this.detectStatus = detectStatus;
    }

    public Object getDetectDate() {
        return detectDate;
    }

    public void setDetectDate(Object detectDate) {
        this.detectDate = detectDate;
    }

    public Object getDetectDeclarerId() {
        return detectDeclarerId;
    }

    public void setDetectDeclarerId(Object detectDeclarerId) {
        this.detectDeclarerId = detectDeclarerId;
    }

    public Object getDetectDeclarerName() {
        return detectDeclarerName;
    }

    public void setDetectDeclarerName(Object detectDeclarerName) {
        this.detectDeclarerName = detectDeclarerName;
    }

    public Object getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(Object invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public String getImpExpDate() {
        return impExpDate;
    }

    public void setImpExpDate(String impExpDate) {
        this.impExpDate = impExpDate;
    }

    public Object getDeclareStatus() {
        return declareStatus;
    }

    public void setDeclareStatus(Object declareStatus) {
        this.declareStatus = declareStatus;
    }

    public Object getImportType() {
        return importType;
    }

    public void setImportType(Object importType) {
        this.importType = importType;
    }

    public Object getDeclarationCode() {
        return declarationCode;
    }

    public void setDeclarationCode(Object declarationCode) {
        this.declarationCode = declarationCode;
    }

    public Object getCkCustomsClearanceNo() {
        return ckCustomsClearanceNo;
    }

    public void setCkCustomsClearanceNo(Object ckCustomsClearanceNo) {
        this.ckCustomsClearanceNo = ckCustomsClearanceNo;
    }

    public Object getReceiptRmbAmount() {
        return receiptRmbAmount;
    }

    public void setReceiptRmbAmount(Object receiptRmbAmount) {
        this.receiptRmbAmount = receiptRmbAmount;
    }

    public Object getImdOrderCommodityAmount() {
        return imdOrderCommodityAmount;
    }

    public void setImdOrderCommodityAmount(Object imdOrderCommodityAmount) {
        this.imdOrderCommodityAmount = imdOrderCommodityAmount;
    }

    public Object getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(Object invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public Object getContractAgreementNumber() {
        return contractAgreementNumber;
    }

    public void setContractAgreementNumber(Object contractAgreementNumber) {
        this.contractAgreementNumber = contractAgreementNumber;
    }

    public Object getSxPaymentDate() {
        return sxPaymentDate;
    }

    public void setSxPaymentDate(Object sxPaymentDate) {
        this.sxPaymentDate = sxPaymentDate;
    }

    public Object getSxUnPaymentAmount() {
        return sxUnPaymentAmount;
    }

    public void setSxUnPaymentAmount(Object sxUnPaymentAmount) {
        this.sxUnPaymentAmount = sxUnPaymentAmount;
    }

    public Object getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(Object operationStatus) {
        this.operationStatus = operationStatus;
    }

    public Object getOperationStatusName() {
        return operationStatusName;
    }

    public void setOperationStatusName(Object operationStatusName) {
        this.operationStatusName = operationStatusName;
    }

    public Object getOrderExportExcelNumber() {
        return orderExportExcelNumber;
    }

    public void setOrderExportExcelNumber(Object orderExportExcelNumber) {
        this.orderExportExcelNumber = orderExportExcelNumber;
    }

    public Object getPzLeibie() {
        return pzLeibie;
    }

    public void setPzLeibie(Object pzLeibie) {
        this.pzLeibie = pzLeibie;
    }

    public Object getPzCode() {
        return pzCode;
    }

    public void setPzCode(Object pzCode) {
        this.pzCode = pzCode;
    }

    public Object getPzDate() {
        return pzDate;
    }

    public void setPzDate(Object pzDate) {
        this.pzDate = pzDate;
    }

    public Object getPzZdr() {
        return pzZdr;
    }

    public void setPzZdr(Object pzZdr) {
        this.pzZdr = pzZdr;
    }

    public Object getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(Object tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Object getTradeId() {
        return tradeId;
    }

    public void setTradeId(Object tradeId) {
        this.tradeId = tradeId;
    }

    public Object getComboNo() {
        return comboNo;
    }

    public void setComboNo(Object comboNo) {
        this.comboNo = comboNo;
    }

    public Object getComboId() {
        return comboId;
    }

    public void setComboId(Object comboId) {
        this.comboId = comboId;
    }

    public Object getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(Object packageNo) {
        this.packageNo = packageNo;
    }

    public Object getPackageId() {
        return packageId;
    }

    public void setPackageId(Object packageId) {
        this.packageId = packageId;
    }

    public Object getOrdCloseDate() {
        return ordCloseDate;
    }

    public void setOrdCloseDate(Object ordCloseDate) {
        this.ordCloseDate = ordCloseDate;
    }

    /**
     * Returns whatever was last stored, which is null on a new instance.
     */
    public Object getTypeReceiptUsdAmount() {
        return typeReceiptUsdAmount;
    }

    /**
     * Last setter, storing the reference it receives as is.
     */
    public void setTypeReceiptUsdAmount(Object typeReceiptUsdAmount) {
        this.typeReceiptUsdAmount = typeReceiptUsdAmount;
    }
}
