/*
 * Holds one corporate payment application record as a plain serializable bean: a flat set of
 * private fields, each reached only through a getter and setter that return or overwrite that one
 * field with no checks, conversion or side effects. Numeric codes sit beside display-text fields,
 * such as status with statusName and applyType with applyTypeName, and nothing here keeps each
 * pair in step, so whoever fills the object must set both. No constructor is declared, so the
 * implicit no-argument one leaves int fields at 0, booleans false and references null until
 * setters run. No call order is required between any of the accessors.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 *Description: 对公付款申请
 */
public class CompanyPaymentApply implements Serializable {

    /**
     * Primitive int, so a fresh object reads 0 here and there is no null to tell an unset id from
     * a real id of 0.
     */
    private int id;
    private String province;
    private String city;
    /**
     * Declared as Object, so any value or null is accepted and callers must check and cast what
     * getBankId returns. Because the class is Serializable and this field is not transient, the
     * value stored here, like every Object field below, must itself be serializable when the
     * object is written, or writing throws NotSerializableException.
     */
    private Object bankId;
    private String code;
    private Object erpCode;
    private int draweeId;
    private String draweeName;
    private Object draweeCode;
    private String draweeBankName;
    private Object draweeBankNo;
    /**
     * Stored as int, so this and the other int amounts hold whole units only. A value such as 12.5
     * must be converted by the caller, and a plain cast to int drops the fraction to 12.
     */
    private int remittanceFee;
    private String draweeBankAccount;
    private int accountId;
    private String accountName;
    private Object payment;
    private Object paymentDesc;
    private Object payBankTit;
    private Object payBankAccountTit;
    private Object serviceMode;
    private Object settlementSituation;
    private String currency;
    /**
     * An int rate holds no fractional part, so a caller casting a rate such as 6.9 would store 6;
     * the getter then returns exactly that stored value.
     */
    private int rmbRate;
    /**
     * Not derived from applyPaymentAmount and rmbRate anywhere in this class; it keeps whatever
     * the caller last set, so the three can disagree unless the caller computes it.
     */
    private int rmbAmount;
    private int applyPaymentAmount;
    /**
     * Dates in this class are kept as raw String values with no parsing or format check, so
     * sorting or comparing by date needs the caller to parse them first.
     */
    private String actualPaymentDate;
    /**
     * Kept as int, while actualApplyPaymentAmount below is an Object and may be null; the two are
     * separate fields and setting one never changes the other.
     */
    private int actualPaymentAmount;
    private Object actualRmbRate;
    private Object actualApplyPaymentAmount;
    /**
     * Numeric code whose readable text lives in paymentTypeCn; setPaymentType does not update that
     * text, so both must be set together.
     */
    private int paymentType;
    private String paymentTypeCn;
    /**
     * Paired with statusName, which is not recomputed when the status changes; an object with
     * status 0 and a null statusName is possible until both setters run.
     */
    private int status;
    private String statusName;
    private Object remark;
    private int creatorId;
    private String creatorName;
    private String createDate;
    private int modifierId;
    private String modifierName;
    private String modifyDate;
    /**
     * Object-typed balance that is null until set, unlike the int amounts above, which read 0;
     * callers must handle both null and whatever numeric type was stored.
     */
    private Object leftAmount;
    private Object slipAmount;
    /**
     * A separate Object field from the boolean financeFlag further down. setFinaceFlag never
     * changes what isFinanceFlag returns, and the reverse also holds.
     */
    private Object finaceFlag;
    /**
     * Primitive boolean, so an object that was never given a value reads false rather than null.
     */
    private boolean settleFlag;
    private int titleId;
    private String titleName;
    private Object titleNameShort;
    private Object payBank;
    private String payMethod;
    private String payMethodName;
    //客户代码
    private String customerCode;

    //来源
    private int source;
    //费用类型ID
    private int costId;
    //费用类型名称
    private String costName;
    //审批人ID
    private int approverId;
    //审批人名称
    private String approverName;


    //审批时间
    private String approveDate;
    //提交人ID
    private int subApproverId;
    //提交人名称
    private String subApproverName;
    //提交审批时间
    private String subApproveDate;
    //审批历史
    private String approvedProcess;


    //审批简称
    private String spjc;

    //审批号
    private int apvConfigId;

    //关联订单号
    private String saleOrders;

    //关联编号
    private Object orderCodes;

    //款项来源
    private int fundSource;

    /**
     * Text companion to the int fundSource; nothing here derives one from the other.
     */
    private String fundSourceName;
    //项目来源
    private int itemSource;
    //申请银行名称(收款人银行账号)
    private String paymentBank;
    //申请银行账号(收款人银行账号)
    private String paymentBankAccount;
    //申请日期
    private String applyDate;
    //费用类型
    private int costType;
    //--------------------我的提交的字段---------------
    //审批图片
    private Object type;
    //审批签字
    private Object signPortrait;
    //总盘款金额
    private Object ztkje;
    //资金账户余额
    private Object zjzhye;
    //剩余审定余额
    private int lssdye;
    //是否为三个业务第一笔付款
    private boolean isThreeBusiness;
    //是否计提费用
    private Object isAccruedExpenses;
    //授信融资余额
    private Object sxrzye;

    //--------------------------------------------------

    //三个基本业务合同的业务性质
    private int bussinessNature;

    /**
     * Text companion to bussinessNature and set separately; a code change leaves this text as it
     * was.
     */
    private String bussinessNatureCn;

    //费用项
    private Object feeType;
    //佣金率
    private int commissionRate;
    //汇款境外费用
    private Object remittanceForeignFee;
    //保函保证金
    private Object bzjye;
    //担保方式ID
    private int guaranteeMethod;
    //担保方式名称
    private String guaranteeMethodName;
    //抬头账户
    private Object titleBank;
    //申请类型 0：普通申请 1：红冲申请
    private int applyType;
    //申请类型 0：普通申请 1：红冲申请名称
    private String applyTypeName;

    //原编码
    private Object originalCode;
    //原ID
    private Object originalId;
    //原实际支付金额
    private Object originalActualPaymentAmount;
    //原申请金额
    private Object originalApplyPaymentAmount;
    //申请红冲体后重新校准的余额
    private Object redLeftAmount;
    //完成时的余额
    private Object redActualLeftAmount;

    //付款申请行为   0：导出 1：转付款单 2：保存ERP
    private Object exportReport;
    //保存ERP  0：保存 1：可以进行转付款单 2：增值税专用发票单已转，操作导出ERP后，将值设置为0
    private Object exportReportFlag;
    //付款安排状态 0：付款安排中 1：提交付款安排
    private Object paymentArrangeStatus;

    //收款人所属银行 0：公行 1：私行
    private Object payBankType;
    //收款人所属银行 0：公行 1：私行
    private String receiptBankType;
    //收款人银行账户名（私行）
    private Object receiptBankBankAccountName;
    //收款人银行账户地址（私行）
    private Object receiptBankBankAccountAddr;

    //融资放款余额
    private Object rzfkye;

    //发票开具时间
    private String billApplyDate;

    //目前审批人名称
    private Object currentApprover;

    //目前审批人名称颜色（红色/绿色）
    private Object currentApproverColor;

    //业务类型
    private Object businessType;
    //授信批复号
    private Object creditApptanceCode;

    //到期日  如到期日在一个月以内时，需要标记到期日
    private Object maturityDate;

    //付款申请业务类型：0：付款申请，1：三个基本业务付款申请，2：备用金申请,3:话费备用金，
    // 4：话费补助，5：薪酬发放，6：报销付款，19：预收退款，20：厂商返点：21：其它
    private int paymentApplyBusinessType;
    //业务员id
    private int salesId;
    //业务员名称
    private String salesName;
    //监控户金额
    private Object jklkje;

    /**
     * Uses the is-prefix allowed for boolean getters, so bean introspection names the property
     * actuallyPaidFlag. The field is declared below its accessors, which Java permits because
     * field order does not limit access within a class.
     */
    public boolean isActuallyPaidFlag() {
        return actuallyPaidFlag;
    }

    public void setActuallyPaidFlag(boolean actuallyPaidFlag) {
        this.actuallyPaidFlag = actuallyPaidFlag;
    }

    //实际付款标识
    private boolean actuallyPaidFlag;

    /**
     * Reads the boolean financeFlag, not the Object finaceFlag; the two accessor pairs differ by
     * one letter and hold independent values.
     */
    public boolean isFinanceFlag() {
        return financeFlag;
    }

    public void setFinanceFlag(boolean financeFlag) {
        this.financeFlag = financeFlag;
    }

    //列表显示使用财务标识  true: 已转 false：未转
    private boolean financeFlag;

    /**
     * Returns 0 on a fresh object, which the field comment reads as a manual approval form.
     * Nothing links this value to autoApproval, so the two can disagree unless the caller sets
     * both.
     */
    public int getApprovedType() {
        return approvedType;
    }

    public void setApprovedType(int approvedType) {
        this.approvedType = approvedType;
    }

    //审批单类型 0：手工审批单 1：自动审批单
    private int approvedType;

    /**
     * Independent of approvedType: setting this flag leaves approvedType unchanged. The field
     * defaults to false.
     */
    public boolean isAutoApproval() {
        return autoApproval;
    }

    public void setAutoApproval(boolean autoApproval) {
        this.autoApproval = autoApproval;
    }

    //审批单类型 true: 1：手工审批单 false：0：自动审批单
    private boolean autoApproval;

    /**
     * Returns 0 when never set, which the field comment lists as a public-funds application.
     * Values outside the listed 0 to 5 are stored without complaint.
     */
    public int getApplyMethodType() {
        return applyMethodType;
    }

    public void setApplyMethodType(int applyMethodType) {
        this.applyMethodType = applyMethodType;
    }

    //申请方式: 0：公款申请，1.个人用款申请，2.现金领款申请，3.业务上转款，4.公对私转账申请，5.定金支付申请
    private int applyMethodType;

    /**
     * Defaults to 0, the first value in the field comment's list. setPaymentNatureType applies no
     * range check, so a code such as 9 is kept as given.
     */
    public int getPaymentNatureType() {
        return paymentNatureType;
    }

    public void setPaymentNatureType(int paymentNatureType) {
        this.paymentNatureType = paymentNatureType;
    }

    //付款性质:     0:业务性付款，1:财务供应商付款，
    // 2:保函付款，3:代付款，4:采销支付保证金，5:分期尾款
    private int paymentNatureType;

    /**
     * Defaults to false on a new object, since the backing field is a primitive boolean.
     */
    public boolean isTransferCw() {
        return transferCw;
    }

    public void setTransferCw(boolean transferCw) {
        this.transferCw = transferCw;
    }

    //是否转财务
    private boolean transferCw;

    /**
     * Returns the stored int with no lookup; 0 is both the default and a legal value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * String properties such as this return the stored reference, or null if never set; there is
     * no trimming or empty-string handling.
     */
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

    public Object getBankId() {
        return bankId;
    }

    public void setBankId(Object bankId) {
        this.bankId = bankId;
    }

    /**
     * No uniqueness or format rule is applied to the code; two objects can hold the same value.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the raw Object, possibly null, so callers must cast it to the type they expect.
     */
    public Object getErpCode() {
        return erpCode;
    }

    public void setErpCode(Object erpCode) {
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

    public Object getDraweeCode() {
        return draweeCode;
    }

    public void setDraweeCode(Object draweeCode) {
        this.draweeCode = draweeCode;
    }

    public String getDraweeBankName() {
        return draweeBankName;
    }

    public void setDraweeBankName(String draweeBankName) {
        this.draweeBankName = draweeBankName;
    }

    public Object getDraweeBankNo() {
        return draweeBankNo;
    }

    public void setDraweeBankNo(Object draweeBankNo) {
        this.draweeBankNo = draweeBankNo;
    }

    public int getRemittanceFee() {
        return remittanceFee;
    }

    public void setRemittanceFee(int remittanceFee) {
        this.remittanceFee = remittanceFee;
    }

    /**
     * Account numbers are kept as String, which keeps leading zeros that an int or long would
     * lose.
     */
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

    public Object getPayment() {
        return payment;
    }

    public void setPayment(Object payment) {
        this.payment = payment;
    }

    public Object getPaymentDesc() {
        return paymentDesc;
    }

    public void setPaymentDesc(Object paymentDesc) {
        this.paymentDesc = paymentDesc;
    }

    public Object getPayBankTit() {
        return payBankTit;
    }

    public void setPayBankTit(Object payBankTit) {
        this.payBankTit = payBankTit;
    }

    public Object getPayBankAccountTit() {
        return payBankAccountTit;
    }

    public void setPayBankAccountTit(Object payBankAccountTit) {
        this.payBankAccountTit = payBankAccountTit;
    }

    public Object getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(Object serviceMode) {
        this.serviceMode = serviceMode;
    }

    public Object getSettlementSituation() {
        return settlementSituation;
    }

    public void setSettlementSituation(Object settlementSituation) {
        this.settlementSituation = settlementSituation;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the int rate as stored; no conversion against rmbAmount or applyPaymentAmount
     * happens in this class.
     */
    public int getRmbRate() {
        return rmbRate;
    }

    public void setRmbRate(int rmbRate) {
        this.rmbRate = rmbRate;
    }

    public int getRmbAmount() {
        return rmbAmount;
    }

    public void setRmbAmount(int rmbAmount) {
        this.rmbAmount = rmbAmount;
    }

    public int getApplyPaymentAmount() {
        return applyPaymentAmount;
    }

    /**
     * Accepts any int, including zero and negative values, with no check against leftAmount or any
     * other balance.
     */
    public void setApplyPaymentAmount(int applyPaymentAmount) {
        this.applyPaymentAmount = applyPaymentAmount;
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

    public Object getActualRmbRate() {
        return actualRmbRate;
    }

    public void setActualRmbRate(Object actualRmbRate) {
        this.actualRmbRate = actualRmbRate;
    }

    /**
     * Holds an Object rather than the int used for applyPaymentAmount, so the caller must cast
     * before doing arithmetic on it.
     */
    public Object getActualApplyPaymentAmount() {
        return actualApplyPaymentAmount;
    }

    public void setActualApplyPaymentAmount(Object actualApplyPaymentAmount) {
        this.actualApplyPaymentAmount = actualApplyPaymentAmount;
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

    /**
     * Only the numeric status changes here; statusName keeps its old text until setStatusName is
     * called as well.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    /**
     * Returns the stored Object reference itself. If a mutable object was stored, changes made
     * through this reference are seen by every holder of this bean.
     */
    public Object getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(Object leftAmount) {
        this.leftAmount = leftAmount;
    }

    public Object getSlipAmount() {
        return slipAmount;
    }

    public void setSlipAmount(Object slipAmount) {
        this.slipAmount = slipAmount;
    }

    public Object getFinaceFlag() {
        return finaceFlag;
    }

    public void setFinaceFlag(Object finaceFlag) {
        this.finaceFlag = finaceFlag;
    }

    /**
     * Primitive boolean, so this never returns null and reads false on a new object.
     */
    public boolean isSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(boolean settleFlag) {
        this.settleFlag = settleFlag;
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

    public Object getTitleNameShort() {
        return titleNameShort;
    }

    public void setTitleNameShort(Object titleNameShort) {
        this.titleNameShort = titleNameShort;
    }

    public Object getPayBank() {
        return payBank;
    }

    public void setPayBank(Object payBank) {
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

    /**
     * The stored String is kept as given, with no lookup against any customer record.
     */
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

    /**
     * subApproverId and approverId are separate ints, both 0 until set; the class never fills one
     * from the other.
     */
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

    /**
     * The approval history is a single String, so any structure inside it has to be parsed by the
     * caller.
     */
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

    /**
     * Returns 0 on a new object; no configuration lookup happens here.
     */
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

    /**
     * saleOrders above is a String while this related field is an Object, so the two need
     * different handling by callers.
     */
    public Object getOrderCodes() {
        return orderCodes;
    }

    public void setOrderCodes(Object orderCodes) {
        this.orderCodes = orderCodes;
    }

    public int getFundSource() {
        return fundSource;
    }

    public void setFundSource(int fundSource) {
        this.fundSource = fundSource;
    }

    public String getFundSourceName() {
        return fundSourceName;
    }

    public void setFundSourceName(String fundSourceName) {
        this.fundSourceName = fundSourceName;
    }

    public int getItemSource() {
        return itemSource;
    }

    public void setItemSource(int itemSource) {
        this.itemSource = itemSource;
    }

    public String getPaymentBank() {
        return paymentBank;
    }

    public void setPaymentBank(String paymentBank) {
        this.paymentBank = paymentBank;
    }

    public String getPaymentBankAccount() {
        return paymentBankAccount;
    }

    public void setPaymentBankAccount(String paymentBankAccount) {
        this.paymentBankAccount = paymentBankAccount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    /**
     * Although named type, this holds an Object; the comment on the field gives its meaning, and
     * it is not tied to paymentType or costType.
     */
    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getSignPortrait() {
        return signPortrait;
    }

    public void setSignPortrait(Object signPortrait) {
        this.signPortrait = signPortrait;
    }

    public Object getZtkje() {
        return ztkje;
    }

    public void setZtkje(Object ztkje) {
        this.ztkje = ztkje;
    }

    public Object getZjzhye() {
        return zjzhye;
    }

    public void setZjzhye(Object zjzhye) {
        this.zjzhye = zjzhye;
    }

    /**
     * Backed by a primitive int, so this always returns a number and reads 0 when unset, unlike
     * the Object balances around it, which can return null.
     */
    public int getLssdye() {
        return lssdye;
    }

    public void setLssdye(int lssdye) {
        this.lssdye = lssdye;
    }

    /**
     * The getter is named isIsThreeBusiness and the setter setIsThreeBusiness, so by JavaBeans
     * naming rules the property is isThreeBusiness. Renaming either method changes that property
     * name for any introspection-based mapping.
     */
    public boolean isIsThreeBusiness() {
        return isThreeBusiness;
    }

    public void setIsThreeBusiness(boolean isThreeBusiness) {
        this.isThreeBusiness = isThreeBusiness;
    }

    /**
     * Typed as Object rather than boolean, so besides a true or false value it can be null, and
     * callers must check before unboxing.
     */
    public Object getIsAccruedExpenses() {
        return isAccruedExpenses;
    }

    public void setIsAccruedExpenses(Object isAccruedExpenses) {
        this.isAccruedExpenses = isAccruedExpenses;
    }

    public Object getSxrzye() {
        return sxrzye;
    }

    public void setSxrzye(Object sxrzye) {
        this.sxrzye = sxrzye;
    }

    public int getBussinessNature() {
        return bussinessNature;
    }

    public void setBussinessNature(int bussinessNature) {
        this.bussinessNature = bussinessNature;
    }

    public String getBussinessNatureCn() {
        return bussinessNatureCn;
    }

    public void setBussinessNatureCn(String bussinessNatureCn) {
        this.bussinessNatureCn = bussinessNatureCn;
    }

    public Object getFeeType() {
        return feeType;
    }

    public void setFeeType(Object feeType) {
        this.feeType = feeType;
    }

    /**
     * An int rate keeps whole numbers only, so 2.5 cannot be stored without conversion by the
     * caller.
     */
    public int getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }

    public Object getRemittanceForeignFee() {
        return remittanceForeignFee;
    }

    public void setRemittanceForeignFee(Object remittanceForeignFee) {
        this.remittanceForeignFee = remittanceForeignFee;
    }

    public int getGuaranteeMethod() {
        return guaranteeMethod;
    }

    public void setGuaranteeMethod(int guaranteeMethod) {
        this.guaranteeMethod = guaranteeMethod;
    }

    public String getGuaranteeMethodName() {
        return guaranteeMethodName;
    }

    public void setGuaranteeMethodName(String guaranteeMethodName) {
        this.guaranteeMethodName = guaranteeMethodName;
    }

    public Object getTitleBank() {
        return titleBank;
    }

    public void setTitleBank(Object titleBank) {
        this.titleBank = titleBank;
    }

    /**
     * Reads 0 on a new object, which the field comment defines as an ordinary application. An
     * object is therefore treated as ordinary unless setApplyType(1) is called for a reversal.
     */
    public int getApplyType() {
        return applyType;
    }

    /**
     * applyTypeName is not updated here, so its text can lag behind the code until the name setter
     * also runs.
     */
    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    /**
     * The original* fields are plain Objects set one by one; nothing in this class copies them
     * from another record or checks them against originalId.
     */
    public Object getOriginalCode() {
        return originalCode;
    }

    public void setOriginalCode(Object originalCode) {
        this.originalCode = originalCode;
    }

    public Object getOriginalId() {
        return originalId;
    }

    public void setOriginalId(Object originalId) {
        this.originalId = originalId;
    }

    public Object getOriginalActualPaymentAmount() {
        return originalActualPaymentAmount;
    }

    public void setOriginalActualPaymentAmount(Object originalActualPaymentAmount) {
        this.originalActualPaymentAmount = originalActualPaymentAmount;
    }

    public Object getOriginalApplyPaymentAmount() {
        return originalApplyPaymentAmount;
    }

    public void setOriginalApplyPaymentAmount(Object originalApplyPaymentAmount) {
        this.originalApplyPaymentAmount = originalApplyPaymentAmount;
    }

    /**
     * The two reversal balances are stored apart from leftAmount; setting one never updates the
     * others.
     */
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

    /**
     * The field comment lists codes 0 to 2, but the type is Object, so the stored value may be an
     * Integer or a String. A check such as Integer.valueOf(0).equals("0") is false, so comparisons
     * must match the runtime type actually stored.
     */
    public Object getExportReport() {
        return exportReport;
    }

    public void setExportReport(Object exportReport) {
        this.exportReport = exportReport;
    }

    /**
     * Same Object typing as exportReport. The reset to 0 described on the field is not done here;
     * it happens only if a caller invokes this setter.
     */
    public Object getExportReportFlag() {
        return exportReportFlag;
    }

    public void setExportReportFlag(Object exportReportFlag) {
        this.exportReportFlag = exportReportFlag;
    }

    public Object getPaymentArrangeStatus() {
        return paymentArrangeStatus;
    }

    public void setPaymentArrangeStatus(Object paymentArrangeStatus) {
        this.paymentArrangeStatus = paymentArrangeStatus;
    }

    /**
     * payBankType and receiptBankType carry the same field comment but are separate fields of
     * different types, Object and String, with no link between them.
     */
    public Object getPayBankType() {
        return payBankType;
    }

    public void setPayBankType(Object payBankType) {
        this.payBankType = payBankType;
    }

    /**
     * Returns a String, so a caller comparing against the codes 0 or 1 must compare text such as
     * "0", not the number.
     */
    public String getReceiptBankType() {
        return receiptBankType;
    }

    public void setReceiptBankType(String receiptBankType) {
        this.receiptBankType = receiptBankType;
    }

    public Object getReceiptBankBankAccountName() {
        return receiptBankBankAccountName;
    }

    public void setReceiptBankBankAccountName(Object receiptBankBankAccountName) {
        this.receiptBankBankAccountName = receiptBankBankAccountName;
    }

    public Object getReceiptBankBankAccountAddr() {
        return receiptBankBankAccountAddr;
    }

    public void setReceiptBankBankAccountAddr(Object receiptBankBankAccountAddr) {
        this.receiptBankBankAccountAddr = receiptBankBankAccountAddr;
    }

    public Object getRzfkye() {
        return rzfkye;
    }

    public void setRzfkye(Object rzfkye) {
        this.rzfkye = rzfkye;
    }

    /**
     * Returned as stored, with no parsing into a date type.
     */
    public String getBillApplyDate() {
        return billApplyDate;
    }

    public void setBillApplyDate(String billApplyDate) {
        this.billApplyDate = billApplyDate;
    }

    public Object getCurrentApprover() {
        return currentApprover;
    }

    public void setCurrentApprover(Object currentApprover) {
        this.currentApprover = currentApprover;
    }

    /**
     * The colour is stored as given, and nothing here computes it from the approval state.
     */
    public Object getCurrentApproverColor() {
        return currentApproverColor;
    }

    public void setCurrentApproverColor(Object currentApproverColor) {
        this.currentApproverColor = currentApproverColor;
    }

    public Object getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Object businessType) {
        this.businessType = businessType;
    }

    public Object getCreditApptanceCode() {
        return creditApptanceCode;
    }

    public void setCreditApptanceCode(Object creditApptanceCode) {
        this.creditApptanceCode = creditApptanceCode;
    }

    /**
     * Stored as an Object with no date logic. The one-month marking mentioned on the field is not
     * computed in this class; callers must parse this value and compare it themselves.
     */
    public Object getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(Object maturityDate) {
        this.maturityDate = maturityDate;
    }

    /**
     * Defaults to 0, the first code in the field comment's list. Any other int, such as 7, which
     * that list does not name, is still stored unchecked.
     */
    public int getPaymentApplyBusinessType() {
        return paymentApplyBusinessType;
    }

    public void setPaymentApplyBusinessType(int paymentApplyBusinessType) {
        this.paymentApplyBusinessType = paymentApplyBusinessType;
    }

    /**
     * salesId and salesName are set independently, so the name is not looked up from the id.
     */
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

    /**
     * Object-typed like the other balances in this class, so it may return null and must be cast
     * before use.
     */
    public Object getJklkje() {
        return jklkje;
    }

    public void setJklkje(Object jklkje) {
        this.jklkje = jklkje;
    }

    /**
     * These accessors sit after the others rather than beside their field; position in the class
     * has no effect on behaviour or on bean property naming.
     */
    public Object getBzjye() {
        return bzjye;
    }

    public void setBzjye(Object bzjye) {
        this.bzjye = bzjye;
    }
}
