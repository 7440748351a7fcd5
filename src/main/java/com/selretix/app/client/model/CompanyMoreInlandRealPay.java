/*
 * Holds a flat, mutable set of values, one private field per value, with no logic beyond reading
 * and writing them. Every field has a plain getter that returns it and a plain setter that assigns
 * it, with no validation, conversion or cross-field updates, so related fields such as a code and
 * its display name stay consistent only if callers set both. The class implements Serializable,
 * and all its fields are primitives or Strings with none marked transient, so every field is
 * written when an instance is serialized. No serialVersionUID is declared, so the runtime derives
 * one from the class shape, and adding, removing or renaming a field changes it.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * Only the implicit public no-argument constructor exists. An instance therefore starts with
 * numeric fields at 0, booleans at false and Strings at null, and is then filled field by field
 * through setters. Nothing here checks that any field was set before the object is used.
 */
public class CompanyMoreInlandRealPay implements Serializable {

    /**
     * Typed as String rather than boolean, so it can hold any text or null. The class gives no
     * meaning to particular values, and getIsAccruedExpenses returns whatever was last set.
     */
    private String isAccruedExpenses; //是否计提费用
    private int sxrzye;
    /**
     * finaceFlag and financeFlag, declared further down, are two separate booleans with their own
     * accessors. Setting one leaves the other unchanged, so callers must read and write the one
     * their data actually uses.
     */
    private boolean finaceFlag;
    private String currency;
    private String titleBank; //开户银行
    private boolean settleFlag;
    private String bussinessNature; //业务性质
    private String feeType; //手续费类型
    /**
     * As an int it stores whole numbers only. Any scaling of a fractional rate into this field,
     * and back out of it, happens outside this class.
     */
    private int commissionRate; //佣金率
    /**
     * Kept as text, while remittanceFee is an int. The two fields are independent, and no setter
     * converts or copies a value between them.
     */
    private String remittanceForeignFee; //汇款手续费
    private int fundSource; //款项来源
    /**
     * The getter is named getIsThreeBusiness rather than isIsThreeBusiness. Under JavaBeans
     * introspection, the read and write property names are therefore both isThreeBusiness,
     * matching setIsThreeBusiness.
     */
    private boolean isThreeBusiness;
    /**
     * Shares its label with applyType further down, but this field is an int and applyType is a
     * String. Neither field's accessors read or update the other.
     */
    private int itemSource; //款项类型
    private String paymentBankAccount; //付款银行账户
    private int approvedType; //审批流程
    /**
     * paymentBank, payBank and titleBank are three unrelated String fields. Filling one does not
     * fill the others.
     */
    private String paymentBank; //付款银行
    /**
     * Like every boolean flag here it defaults to false, so a flag that was never set and one set
     * explicitly to false look the same to readers.
     */
    private boolean actuallyPaidFlag;//实付状态
    private int applyMethodType;
    private boolean autoApproval;
    private int paymentNatureType;
    private boolean transferCw;
    /**
     * A primitive int, so a record whose id was never set reads as 0 rather than null. Code that
     * tests for a missing id has to treat 0 as that case.
     */
    private int id;
    private String province;
    private String city;
    private int ztkje;
    private String bankId;
    private String code;
    private String erpCode;
    /**
     * draweeId is an int, while draweeCode, draweeBankNo and draweeBankAccount are Strings. Each
     * is set separately, so a record can carry an id that does not match its code or bank details.
     */
    private int draweeId;
    private String draweeName;
    private String draweeCode;
    private String draweeBankName;
    private String draweeBankNo;
    private int remittanceFee;
    private String draweeBankAccount;
    private int accountId;
    private String accountName;
    private String signPortrait;
    private String payment;
    private String paymentDesc;
    /**
     * rmbRate is an int and rmbAmount is a double. No method here derives rmbAmount from rmbRate
     * and an amount, so the caller must supply both.
     */
    private int rmbRate;
    /**
     * The only double in the class. Binary floating point cannot represent every decimal exactly;
     * for example, 0.1 plus 0.2 yields 0.30000000000000004. Comparisons on this value should allow
     * for that.
     */
    private double rmbAmount;
    /**
     * applyPaymentAmount, actualPaymentAmount, leftAmount and slipAmount are ints and hold whole
     * numbers only. Their original and red counterparts further down are Strings, and converting
     * between the two forms is left to callers.
     */
    private int applyPaymentAmount;
    /**
     * Every date here is a plain String. No format is parsed or enforced, so sorting or comparing
     * these values depends entirely on the format the producer used.
     */
    private String applyDate;
    private String actualPaymentDate;
    private int actualPaymentAmount;
    /**
     * paymentType and paymentTypeCn are stored independently, and changing the number does not
     * refresh the text, so both setters must be called to keep them in step. The same holds for
     * status and statusName, payMethod and payMethodName, guaranteeMethod and guaranteeMethodName,
     * and applyType and applyTypeName.
     */
    private int paymentType;
    private String paymentTypeCn;
    private int status;
    private String statusName;
    private String remark;
    /**
     * The creator fields here and the modifier fields below are plain values. No setter stamps an
     * id, name or date automatically when other fields change.
     */
    private int creatorId;
    private String creatorName;
    private String createDate;
    private int modifierId;
    private String modifierName;
    private String modifyDate;
    private int leftAmount;
    private int slipAmount;
    /**
     * Its accessors getFinanceFlag and setFinanceFlag differ from getFinaceFlag and setFinaceFlag
     * by one letter. A caller that picks the wrong pair reaches the other field without any error.
     */
    private boolean financeFlag;
    private int titleId;
    private int zjzhye;
    private String payBank;
    private String titleName;
    private String titleNameShort;
    private String payMethod;
    private String payMethodName;
    private int lssdye;
    private String customerCode;
    private int source;
    private int costId;
    private String costName;
    private int costType;
    /**
     * The approver fields and the subApprover fields form two separate sets of id, name and date.
     * Setting the first set does not clear or shift the second.
     */
    private int approverId;
    private String approverName;
    private String approveDate;
    private int subApproverId;
    private String subApproverName;
    private String subApproveDate;
    private String salesName;
    private String approvedProcess;
    private String spjc;
    private int apvConfigId;
    /**
     * saleOrders and orderCodes are single Strings that the class never splits or joins. Any list
     * separator inside them is defined by whoever fills them.
     */
    private String saleOrders;
    private String orderCodes;
    /**
     * type is a separate int from paymentType, costType, applyMethodType and paymentNatureType.
     * None of these fields' setters touches the others.
     */
    private int type;

    /**
     * Getters return the field directly, and setters assign it without null checks. Every
     * reference field is an immutable String, so a caller cannot change a stored value through a
     * returned reference.
     */
    public String getIsAccruedExpenses() {
        return isAccruedExpenses;
    }

    public void setIsAccruedExpenses(String isAccruedExpenses) {
        this.isAccruedExpenses = isAccruedExpenses;
    }

    public int getSxrzye() {
        return sxrzye;
    }

    public void setSxrzye(int sxrzye) {
        this.sxrzye = sxrzye;
    }

    /**
     * Reads finaceFlag only. getFinanceFlag further down reads the other flag.
     */
    public boolean getFinaceFlag() {
        return finaceFlag;
    }

    public void setFinaceFlag(boolean finaceFlag) {
        this.finaceFlag = finaceFlag;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTitleBank() {
        return titleBank;
    }

    public void setTitleBank(String titleBank) {
        this.titleBank = titleBank;
    }

    public boolean getSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(boolean settleFlag) {
        this.settleFlag = settleFlag;
    }

    public String getBussinessNature() {
        return bussinessNature;
    }

    public void setBussinessNature(String bussinessNature) {
        this.bussinessNature = bussinessNature;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getRemittanceForeignFee() {
        return remittanceForeignFee;
    }

    public void setRemittanceForeignFee(String remittanceForeignFee) {
        this.remittanceForeignFee = remittanceForeignFee;
    }

    public int getFundSource() {
        return fundSource;
    }

    public void setFundSource(int fundSource) {
        this.fundSource = fundSource;
    }

    public boolean getIsThreeBusiness() {
        return isThreeBusiness;
    }

    public void setIsThreeBusiness(boolean isThreeBusiness) {
        this.isThreeBusiness = isThreeBusiness;
    }

    public int getItemSource() {
        return itemSource;
    }

    public void setItemSource(int itemSource) {
        this.itemSource = itemSource;
    }

    public String getPaymentBankAccount() {
        return paymentBankAccount;
    }

    public void setPaymentBankAccount(String paymentBankAccount) {
        this.paymentBankAccount = paymentBankAccount;
    }

    public int getApprovedType() {
        return approvedType;
    }

    public void setApprovedType(int approvedType) {
        this.approvedType = approvedType;
    }

    public String getPaymentBank() {
        return paymentBank;
    }

    public void setPaymentBank(String paymentBank) {
        this.paymentBank = paymentBank;
    }

    public boolean getActuallyPaidFlag() {
        return actuallyPaidFlag;
    }

    public void setActuallyPaidFlag(boolean actuallyPaidFlag) {
        this.actuallyPaidFlag = actuallyPaidFlag;
    }

    public int getApplyMethodType() {
        return applyMethodType;
    }

    public void setApplyMethodType(int applyMethodType) {
        this.applyMethodType = applyMethodType;
    }

    public boolean getAutoApproval() {
        return autoApproval;
    }

    public void setAutoApproval(boolean autoApproval) {
        this.autoApproval = autoApproval;
    }

    public int getPaymentNatureType() {
        return paymentNatureType;
    }

    public void setPaymentNatureType(int paymentNatureType) {
        this.paymentNatureType = paymentNatureType;
    }

    public boolean getTransferCw() {
        return transferCw;
    }

    public void setTransferCw(boolean transferCw) {
        this.transferCw = transferCw;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getZtkje() {
        return ztkje;
    }

    public void setZtkje(int ztkje) {
        this.ztkje = ztkje;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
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

    public String getDraweeCode() {
        return draweeCode;
    }

    public void setDraweeCode(String draweeCode) {
        this.draweeCode = draweeCode;
    }

    public String getDraweeBankName() {
        return draweeBankName;
    }

    public void setDraweeBankName(String draweeBankName) {
        this.draweeBankName = draweeBankName;
    }

    public String getDraweeBankNo() {
        return draweeBankNo;
    }

    public void setDraweeBankNo(String draweeBankNo) {
        this.draweeBankNo = draweeBankNo;
    }

    public int getRemittanceFee() {
        return remittanceFee;
    }

    public void setRemittanceFee(int remittanceFee) {
        this.remittanceFee = remittanceFee;
    }

    public String getDraweeBankAccount() {
        return draweeBankAccount;
    }

    public void setDraweeBankAccount(String draweeBankAccount) {
        this.draweeBankAccount = draweeBankAccount;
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

    public String getSignPortrait() {
        return signPortrait;
    }

    public void setSignPortrait(String signPortrait) {
        this.signPortrait = signPortrait;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPaymentDesc() {
        return paymentDesc;
    }

    public void setPaymentDesc(String paymentDesc) {
        this.paymentDesc = paymentDesc;
    }

    public int getRmbRate() {
        return rmbRate;
    }

    public void setRmbRate(int rmbRate) {
        this.rmbRate = rmbRate;
    }

    public double getRmbAmount() {
        return rmbAmount;
    }

    public void setRmbAmount(double rmbAmount) {
        this.rmbAmount = rmbAmount;
    }

    public int getApplyPaymentAmount() {
        return applyPaymentAmount;
    }

    public void setApplyPaymentAmount(int applyPaymentAmount) {
        this.applyPaymentAmount = applyPaymentAmount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getActualPaymentDate() {
        return actualPaymentDate;
    }

    public void setActualPaymentDate(String actualPaymentDate) {
        this.actualPaymentDate = actualPaymentDate;
    }

    public int getActualPaymentAmount() {
        return actualPaymentAmount;
    }

    public void setActualPaymentAmount(int actualPaymentAmount) {
        this.actualPaymentAmount = actualPaymentAmount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeCn() {
        return paymentTypeCn;
    }

    public void setPaymentTypeCn(String paymentTypeCn) {
        this.paymentTypeCn = paymentTypeCn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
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

    public int getModifierId() {
        return modifierId;
    }

    public void setModifierId(int modifierId) {
        this.modifierId = modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public int getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(int leftAmount) {
        this.leftAmount = leftAmount;
    }

    public int getSlipAmount() {
        return slipAmount;
    }

    public void setSlipAmount(int slipAmount) {
        this.slipAmount = slipAmount;
    }

    /**
     * Reads financeFlag, which is independent of the value returned by getFinaceFlag.
     */
    public boolean getFinanceFlag() {
        return financeFlag;
    }

    public void setFinanceFlag(boolean financeFlag) {
        this.financeFlag = financeFlag;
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

    public String getTitleNameShort() {
        return titleNameShort;
    }

    public void setTitleNameShort(String titleNameShort) {
        this.titleNameShort = titleNameShort;
    }

    public String getPayBank() {
        return payBank;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getApproverId() {
        return approverId;
    }

    public void setApproverId(int approverId) {
        this.approverId = approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public int getSubApproverId() {
        return subApproverId;
    }

    public void setSubApproverId(int subApproverId) {
        this.subApproverId = subApproverId;
    }

    public String getSubApproverName() {
        return subApproverName;
    }

    public void setSubApproverName(String subApproverName) {
        this.subApproverName = subApproverName;
    }

    public String getSubApproveDate() {
        return subApproveDate;
    }

    public void setSubApproveDate(String subApproveDate) {
        this.subApproveDate = subApproveDate;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getApprovedProcess() {
        return approvedProcess;
    }

    public void setApprovedProcess(String approvedProcess) {
        this.approvedProcess = approvedProcess;
    }

    public String getSpjc() {
        return spjc;
    }

    public void setSpjc(String spjc) {
        this.spjc = spjc;
    }

    public int getApvConfigId() {
        return apvConfigId;
    }

    public void setApvConfigId(int apvConfigId) {
        this.apvConfigId = apvConfigId;
    }

    public String getSaleOrders() {
        return saleOrders;
    }

    public void setSaleOrders(String saleOrders) {
        this.saleOrders = saleOrders;
    }

    public String getOrderCodes() {
        return orderCodes;
    }

    public void setOrderCodes(String orderCodes) {
        this.orderCodes = orderCodes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getZjzhye() {
        return zjzhye;
    }

    public void setZjzhye(int zjzhye) {
        this.zjzhye = zjzhye;
    }

    public int getLssdye() {
        return lssdye;
    }

    public void setLssdye(int lssdye) {
        this.lssdye = lssdye;
    }

    /**
     * These fields are declared after the methods, but Java treats them exactly like the fields
     * above. They start as null and are serialized with the rest of the object.
     */
    private String guaranteeMethod;
    private String guaranteeMethodName;
    private String applyType;//款项类型
    private String applyTypeName;
    private String originalCode;
    /**
     * originalId is a String while id is an int, so matching a record against its original
     * requires converting one side. A null or non-numeric originalId has no int counterpart.
     */
    private String originalId;
    /**
     * Amounts kept as text, unlike the int amounts above. No parsing happens here, so a null,
     * empty or non-numeric value is stored and returned unchanged.
     */
    private String originalActualPaymentAmount;
    private String originalApplyPaymentAmount;
    /**
     * redLeftAmount and redActualLeftAmount are independent Strings. Neither is recomputed from
     * leftAmount or from the other.
     */
    private String redLeftAmount;
    private String redActualLeftAmount;
    private String exportReport;
    /**
     * exportReport and exportReportFlag are both Strings, so this flag holds whatever text the
     * producer writes rather than a boolean. The class never compares either field against any
     * value.
     */
    private String exportReportFlag;

    public String getGuaranteeMethod() {
        return guaranteeMethod;
    }

    public void setGuaranteeMethod(String guaranteeMethod) {
        this.guaranteeMethod = guaranteeMethod;
    }

    public String getGuaranteeMethodName() {
        return guaranteeMethodName;
    }

    public void setGuaranteeMethodName(String guaranteeMethodName) {
        this.guaranteeMethodName = guaranteeMethodName;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public String getOriginalCode() {
        return originalCode;
    }

    public void setOriginalCode(String originalCode) {
        this.originalCode = originalCode;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getOriginalActualPaymentAmount() {
        return originalActualPaymentAmount;
    }

    public void setOriginalActualPaymentAmount(String originalActualPaymentAmount) {
        this.originalActualPaymentAmount = originalActualPaymentAmount;
    }

    public String getOriginalApplyPaymentAmount() {
        return originalApplyPaymentAmount;
    }

    public void setOriginalApplyPaymentAmount(String originalApplyPaymentAmount) {
        this.originalApplyPaymentAmount = originalApplyPaymentAmount;
    }

    public String getRedLeftAmount() {
        return redLeftAmount;
    }

    public void setRedLeftAmount(String redLeftAmount) {
        this.redLeftAmount = redLeftAmount;
    }

    public String getRedActualLeftAmount() {
        return redActualLeftAmount;
    }

    public void setRedActualLeftAmount(String redActualLeftAmount) {
        this.redActualLeftAmount = redActualLeftAmount;
    }

    public String getExportReport() {
        return exportReport;
    }

    public void setExportReport(String exportReport) {
        this.exportReport = exportReport;
    }

    public String getExportReportFlag() {
        return exportReportFlag;
    }

    /**
     * Like every setter in the class, it returns void rather than this, so setter calls cannot be
     * chained.
     */
    public void setExportReportFlag(String exportReportFlag) {
        this.exportReportFlag = exportReportFlag;
    }
}
