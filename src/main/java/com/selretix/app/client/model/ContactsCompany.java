/*
 * Holds one counterparty company record as a mutable serializable JavaBean, grouping identity,
 * contact, approval, credit, payment-term, registration and tax fields. Every private field is
 * read and replaced only through its own public getter and setter, which pass values straight
 * through with no validation, conversion or cross-field logic. With no declared constructor, the
 * implicit no-argument one leaves int fields at 0, boolean fields at false and String or Object
 * fields at null until a setter runs. No call order is required and no field is derived from
 * another, so related fields agree only if callers set each one.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * 往来单位
 */
public class ContactsCompany implements Serializable {

	/**
	 * All fields are non-transient, so Java serialization writes every one of them. Any value
	 * placed in an Object-typed field must itself be Serializable when the instance is written, or
	 * writeObject throws NotSerializableException. No serialVersionUID is declared, so the JVM
	 * computes one from the class shape. Adding, removing or retyping a field changes it, and
	 * streams serialized before the change then fail to read with InvalidClassException. This
	 * field is typed Object, so the amount comes back as whatever type the caller stored, and
	 * readers must check or cast it.
	 */
	private Object sumAnnualExportAmount;//企业年进出口总额

	/**
	 * Typed Object, so any value is accepted as-is: a String, a number or a nested object all
	 * store without complaint, and the getter hands back that same type. Code reading these two
	 * must know what the writer put there, because a wrong cast fails only at the reader, with
	 * ClassCastException.
	 */
	private Object sales;    //销售经理
	private Object clerk;    //文员
	/**
	 * Primitive int, so an instance that never had setId called reports 0 rather than null, and 0
	 * cannot be told apart from an unassigned id. Nothing here ties this value to companyId below,
	 * and setting one leaves the other unchanged.
	 */
	private int id;
	/**
	 * These counts are Object rather than int, so a null stays distinct from a stored 0. The class
	 * never counts orders or accounts itself; it only holds what a caller stored.
	 */
	private Object associatedOrdersCount;    //关联订单数
	private Object associatedAccountsCount;  //关联账户数
	private Object purchaseStatus;           //采购状态
	private Object tradeStatus;           //业务状态
	/**
	 * This Object flag and the String field after it are stored separately, and calling one setter
	 * does not update the other. A caller that fills the flag must also fill the text form itself
	 * if readers expect both.
	 */
	private Object isMarketPurchaseSubmitted;    //是否市场主体提交
	private String isMarketPurchaseSubmittedStr;
	private Object isMarketSubmitted;            //市场主体是否通知提交
	private String spjc;
	/**
	 * Also an int defaulting to 0, independent of id above; no accessor copies or compares the
	 * two.
	 */
	private int companyId;                    //往来单位ID
	private String nameCn;                    //往来单位名称
	private String nameEn;                    //往来单位英文名称
	private String country;                   //国家
	private String countryCode;               //国家代码
	private Object legalRepresentative;       //法人代表
	private Object email;                     //电子邮箱
	private Object addressEn;                 //英文地址
	private String addressCn;                 //中文地址
	private String contactPerson;             //联系人
	private Object sourcePlace;               //业务来源
	private String contactWay;                //联系方式
	private Object creditInformation;         //资信资料
	private Object registeredAddress;         //注册地址
	/**
	 * These three amounts are ints, so only whole numbers fit and the largest is 2147483647. A
	 * rate of 12.5 narrowed with a cast becomes 12 before it reaches the setter. A stored 0 cannot
	 * be told apart from a value that was never set.
	 */
	private int registeredCaption;            //注册资金
	private int refundRates;                  //退税比率
	private int handingCharge;                //手续费
	private Object payment;                   //付款方式
	/**
	 * Defaults to false. Its accessors are isIsSignAgreement and setIsSignAgreement, which bean
	 * introspection reads as a property named isSignAgreement.
	 */
	private boolean isSignAgreement;
	private Object uuid;
	private int type;                         //业务类别
	private Object tradeType;                 //贸易类型(进口/出口)
	private int status;                       //状态
	private Object erpCode;
	private String remark;                    //备注
	private int creatorId;                    //创建人ID
	private String creatorName;               //创建人
	/**
	 * createDate is a String, while modifiedDate and approveDate below are Objects. None of them
	 * is parsed or formatted here, so each date holds whatever text or object the caller stored,
	 * in whatever format it used.
	 */
	private String createDate;                //创建时间
	private int modifiedId;                   //最后修改人
	private Object modifiedName;              //最后修改人
	private Object modifiedDate;              //最后修改时间
	/**
	 * Approver and sub-approver ids are ints defaulting to 0, while their names and dates are
	 * Objects defaulting to null, so a record with no approval reads as id 0 with a null name and
	 * date. Nothing checks that an id is set together with its name or date.
	 */
	private int approverId;                   //审批人ID
	private Object approverName;              //审批人姓名
	private Object approveDate;               //审批时间
	private int subApproverId;                //副审批人ID
	private Object subApproverName;           //副审批人
	private Object subApproveDate;            //副审批时间
	private String foreignSinosureNo;         //外销出口保险号
	/**
	 * The balance and period are ints like the other numeric fields: whole numbers only, 0 by
	 * default and capped at 2147483647. Because the setters take int, fractional or larger amounts
	 * have to be converted by the caller before the call.
	 */
	private int foreignSinosureCreditBalance; //外销额度余额
	private int foreignSinosurePeriodDate;    //外销账期
	private String currency;                  //国际结算币种
	private Object zipCode;                   //邮政编码
	/**
	 * The ss-prefixed block mixes types: ssCorpSerialNo and ssCountryCode are Strings; ssAreaNo,
	 * ssRegYear, ssEquity, ssYearSale and ssApprovalStatus are ints; the other ss-prefixed fields
	 * are Objects. Code filling these fields must match each setter's parameter type, since a
	 * String setter cannot take a number and an int setter cannot take null.
	 */
	private String ssCorpSerialNo;            //厂商序列号
	private Object ssClientNo;                //出口信用保险代码
	private Object ssPolicyNo;                //投保单号(尚无保单号则为空)
	private Object ssShtName;                 //简称
	private Object ssChnName;                 //中文名称
	private Object ssEngName;                 //英文名称
	private String ssCountryCode;             //国家地区一级行政区代码
	private Object ssEngAddress;              //参保人总公司英文地址
	/**
	 * Stored as int, so a code written with leading zeros loses them: "0571" parsed to int becomes
	 * 571, and the getter returns 571.
	 */
	private int ssAreaNo;                     //城市代码
	private Object ssChnAddress;              //中文地址
	private Object ssRegAddress;              //中文注册地址
	private Object ssRegNo;                   //注册号
	private Object ssTel;                     //联系电话
	private Object ssFax;                     //传真
	private Object ssWebAddress;              //网址
	private Object sseMail;                   //电子邮件
	private Object ssSetDate;                 //成立时间
	private int ssRegYear;                    //注册年期
	private Object ssCorporation;             //股权性质
	private int ssEquity;
	private int ssYearSale;                   //年销售额
	private Object relativeCompanyInvoiceCode;//关联往来单位\发票号
	private Object ssRemark;                  //备注
	private Object ssApplicant;               //申请人
	private Object ssApplyTime;               //申请时间
	/**
	 * Five generic Object slots with no link between them; each getter and setter touches only its
	 * own field.
	 */
	private Object ssItem1;
	private Object ssItem2;
	private Object ssItem3;
	private Object ssItem4;
	private Object ssItem5;
	private Object ssStatus;                  //状态
	private Object ssCreditStatus;            //客户的信用状态
	/**
	 * This status is an int, unlike ssStatus and ssCreditStatus, which are Objects, so it reads 0
	 * until set.
	 */
	private int ssApprovalStatus;
	private Object ssBuyerCode;               //买方代码
	private Object organizationCode;          //组织机构代码
	private Object ssSubmitTime;
	private Object ssLcLimitStatus;           //信用证限额状态
	private Object ssNotLcLimitStatus;        //非信用证限额状态
	private Object hsCode;
	private String socialCreditNo;            //统一社会信用代码
	private String province;                  //省份
	private String city;                      //城市
	private Object area;                      //地区
	private Object ssNotifyTime;              //通知时间
	private Object sinosureSubmitStatus;      //中信保提交状态
	private Object subType;
	private Object subTypeIsEnable;
	/**
	 * Both booleans default to false. Their getters use the is prefix, giving bean properties
	 * named sufficeGeneralTaxpayer and accountRiskPlace.
	 */
	private boolean sufficeGeneralTaxpayer;
	private boolean accountRiskPlace;
	/**
	 * There are two parallel payment-term groups. In each, the code, name and description are
	 * Objects, while the rate and period are ints defaulting to 0. Nothing relates the groups to
	 * each other or to the single payment field above, so rates of 30 and 70, for example, are
	 * kept as given with no check that they add up.
	 */
	private Object payment1;
	private Object payment1Name;
	private int payment1Rate;
	private int payment1Period;
	private Object payment1Desc;
	private Object payment2;
	private Object payment2Name;
	private int payment2Rate;
	private int payment2Period;
	private Object payment2Desc;
	/**
	 * titleId and titleName are independent; setting the id does not look up or clear the name.
	 */
	private int titleId;
	private String titleName;
	private Object logisticsServices;
	private Object logisticsServiceItems;
	private Object isUsingItSys;
	private Object itSysSupplier;
	private Object itDeptContacts;
	private Object itDeptContactsWay;
	private Object itSysName;
	private Object itSysVersion;
	private Object corpType;
	private Object characters;
	private Object identCode;
	private Object legalIdCode;
	private Object loginUserName;
	private Object wisdomCheckNo;
	private Object postCode;
	private Object regMoney;
	/**
	 * companyType is separate from corpType and from the int type field; no accessor keeps them in
	 * step.
	 */
	private Object companyType;
	private Object scope;
	private Object industryType;
	private Object taxAuthoritiesCode;
	private Object corpTaxType;
	private Object declCode;
	private Object ioCorpCode;
	private Object creditLevel;
	/**
	 * No check that the start precedes the end; both are Objects stored as given.
	 */
	private Object validateBeg;
	private Object validateEnd;
	private Object regDate;
	private Object openDate;
	private Object resCountry;
	/**
	 * finvest1 to finvest5 are five separate Object slots. None of them is summed into the
	 * investment total fields further down, which hold only what a caller stores.
	 */
	private Object finvest1;
	private Object finvest2;
	private Object finvest3;
	private Object finvest4;
	private Object finvest5;
	private Object economyType;
	private Object locationfCode;
	private Object isSpecialCorp;
	private Object specialCorpType;
	private Object period;
	/**
	 * The three investment totals are not computed from each other, and no conversion between the
	 * amount and its RMB or dollar form happens here.
	 */
	private Object investSumMoney;
	private Object rmbInvestSumMoney;
	private Object finvestSumMoneyDollar;
	private Object orgType;
	private Object orgId;
	private Object createOrg;
	private Object mainPurchaseRelatedCompanyId;
	private Object identityCard;
	private Object cgLoginName;
	private Object cgLoginPassWord;
	private Object enterpriseCode;
	private Object businessNature;
	private Object aeoCode;


	/**
	 * Returns the stored reference itself, not a copy, so a mutable object set here is shared:
	 * changes made through the returned object show up in this record. The same holds for every
	 * Object-typed getter below.
	 */
	public Object getSumAnnualExportAmount() {
		return sumAnnualExportAmount;
	}

	/**
	 * Replaces the field with no check: null and values of any type are accepted, and a later get
	 * returns exactly what was passed.
	 */
	public void setSumAnnualExportAmount(Object sumAnnualExportAmount) {
		this.sumAnnualExportAmount = sumAnnualExportAmount;
	}

	public Object getSales() {
		return sales;
	}

	public void setSales(Object sales) {
		this.sales = sales;
	}

	public Object getClerk() {
		return clerk;
	}

	public void setClerk(Object clerk) {
		this.clerk = clerk;
	}

	public int getId() {
		return id;
	}

	/**
	 * Because it takes a primitive int, this setter cannot receive null: passing a null Integer
	 * unboxes and throws NullPointerException before the body runs.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public Object getAssociatedOrdersCount() {
		return associatedOrdersCount;
	}

	public void setAssociatedOrdersCount(Object associatedOrdersCount) {
		this.associatedOrdersCount = associatedOrdersCount;
	}

	public Object getAssociatedAccountsCount() {
		return associatedAccountsCount;
	}

	public void setAssociatedAccountsCount(Object associatedAccountsCount) {
		this.associatedAccountsCount = associatedAccountsCount;
	}

	public Object getPurchaseStatus() {
		return purchaseStatus;
	}

	public void setPurchaseStatus(Object purchaseStatus) {
		this.purchaseStatus = purchaseStatus;
	}

	public Object getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeStatus(Object tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	/**
	 * Written on one line but behaves like the others. The get prefix makes its bean property name
	 * isMarketPurchaseSubmitted, keeping the is in the name.
	 */
	public Object getIsMarketPurchaseSubmitted() { return isMarketPurchaseSubmitted; }

	public void setIsMarketPurchaseSubmitted(Object isMarketPurchaseSubmitted) {
		this.isMarketPurchaseSubmitted = isMarketPurchaseSubmitted;
	}

	public String getIsMarketPurchaseSubmittedStr() {
		return isMarketPurchaseSubmittedStr;
	}

	/**
	 * Stores only the text form; the Object flag read by getIsMarketPurchaseSubmitted is not
	 * touched.
	 */
	public void setIsMarketPurchaseSubmittedStr(String isMarketPurchaseSubmittedStr) {
		this.isMarketPurchaseSubmittedStr = isMarketPurchaseSubmittedStr;
	}

	public Object getIsMarketSubmitted() {
		return isMarketSubmitted;
	}

	public void setIsMarketSubmitted(Object isMarketSubmitted) {
		this.isMarketSubmitted = isMarketSubmitted;
	}

	public String getSpjc() {
		return spjc;
	}

	public void setSpjc(String spjc) {
		this.spjc = spjc;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getNameCn() {
		return nameCn;
	}

	/**
	 * No trimming or emptiness check: an empty string or null is stored and returned unchanged, as
	 * with nameEn and the other String setters.
	 */
	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public Object getLegalRepresentative() {
		return legalRepresentative;
	}

	public void setLegalRepresentative(Object legalRepresentative) {
		this.legalRepresentative = legalRepresentative;
	}

	public Object getEmail() {
		return email;
	}

	public void setEmail(Object email) {
		this.email = email;
	}

	public Object getAddressEn() {
		return addressEn;
	}

	public void setAddressEn(Object addressEn) {
		this.addressEn = addressEn;
	}

	public String getAddressCn() {
		return addressCn;
	}

	public void setAddressCn(String addressCn) {
		this.addressCn = addressCn;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public Object getSourcePlace() {
		return sourcePlace;
	}

	public void setSourcePlace(Object sourcePlace) {
		this.sourcePlace = sourcePlace;
	}

	public String getContactWay() {
		return contactWay;
	}

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}

	public Object getCreditInformation() {
		return creditInformation;
	}

	public void setCreditInformation(Object creditInformation) {
		this.creditInformation = creditInformation;
	}

	public Object getRegisteredAddress() {
		return registeredAddress;
	}

	public void setRegisteredAddress(Object registeredAddress) {
		this.registeredAddress = registeredAddress;
	}

	public int getRegisteredCaption() {
		return registeredCaption;
	}

	/**
	 * Takes an int, so callers holding a decimal or a long must narrow it first. A long above
	 * 2147483647 wraps around when cast to int; for example, 2147483648L becomes -2147483648.
	 */
	public void setRegisteredCaption(int registeredCaption) {
		this.registeredCaption = registeredCaption;
	}

	public int getRefundRates() {
		return refundRates;
	}

	public void setRefundRates(int refundRates) {
		this.refundRates = refundRates;
	}

	public int getHandingCharge() {
		return handingCharge;
	}

	public void setHandingCharge(int handingCharge) {
		this.handingCharge = handingCharge;
	}

	public Object getPayment() {
		return payment;
	}

	public void setPayment(Object payment) {
		this.payment = payment;
	}

	/**
	 * The getter name repeats the is prefix. Bean introspection strips one is and decapitalizes
	 * the rest, so the property is isSignAgreement, matching the field name. Renaming this method
	 * to isSignAgreement would change the property name to signAgreement.
	 */
	public boolean isIsSignAgreement() {
		return isSignAgreement;
	}

	/**
	 * Pairs with isIsSignAgreement as a read-write property, because both derive the same property
	 * name and both use the boolean type.
	 */
	public void setIsSignAgreement(boolean isSignAgreement) {
		this.isSignAgreement = isSignAgreement;
	}

	public Object getUuid() {
		return uuid;
	}

	public void setUuid(Object uuid) {
		this.uuid = uuid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Object getTradeType() {
		return tradeType;
	}

	public void setTradeType(Object tradeType) {
		this.tradeType = tradeType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Object getErpCode() {
		return erpCode;
	}

	public void setErpCode(Object erpCode) {
		this.erpCode = erpCode;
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

	/**
	 * Stores the date text as given; nothing here parses, validates or formats it, and an empty
	 * string is kept as-is.
	 */
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public int getModifiedId() {
		return modifiedId;
	}

	public void setModifiedId(int modifiedId) {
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

	public int getApproverId() {
		return approverId;
	}

	public void setApproverId(int approverId) {
		this.approverId = approverId;
	}

	public Object getApproverName() {
		return approverName;
	}

	public void setApproverName(Object approverName) {
		this.approverName = approverName;
	}

	public Object getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(Object approveDate) {
		this.approveDate = approveDate;
	}

	public int getSubApproverId() {
		return subApproverId;
	}

	public void setSubApproverId(int subApproverId) {
		this.subApproverId = subApproverId;
	}

	public Object getSubApproverName() {
		return subApproverName;
	}

	public void setSubApproverName(Object subApproverName) {
		this.subApproverName = subApproverName;
	}

	public Object getSubApproveDate() {
		return subApproveDate;
	}

	public void setSubApproveDate(Object subApproveDate) {
		this.subApproveDate = subApproveDate;
	}

	public String getForeignSinosureNo() {
		return foreignSinosureNo;
	}

	public void setForeignSinosureNo(String foreignSinosureNo) {
		this.foreignSinosureNo = foreignSinosureNo;
	}

	public int getForeignSinosureCreditBalance() {
		return foreignSinosureCreditBalance;
	}

	/**
	 * Because this setter takes an int, an amount with a fractional part must be converted before
	 * the call; only whole numbers are stored.
	 */
	public void setForeignSinosureCreditBalance(int foreignSinosureCreditBalance) {
		this.foreignSinosureCreditBalance = foreignSinosureCreditBalance;
	}

	public int getForeignSinosurePeriodDate() {
		return foreignSinosurePeriodDate;
	}

	public void setForeignSinosurePeriodDate(int foreignSinosurePeriodDate) {
		this.foreignSinosurePeriodDate = foreignSinosurePeriodDate;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public Object getZipCode() {
		return zipCode;
	}

	public void setZipCode(Object zipCode) {
		this.zipCode = zipCode;
	}

	public String getSsCorpSerialNo() {
		return ssCorpSerialNo;
	}

	public void setSsCorpSerialNo(String ssCorpSerialNo) {
		this.ssCorpSerialNo = ssCorpSerialNo;
	}

	public Object getSsClientNo() {
		return ssClientNo;
	}

	public void setSsClientNo(Object ssClientNo) {
		this.ssClientNo = ssClientNo;
	}

	public Object getSsPolicyNo() {
		return ssPolicyNo;
	}

	public void setSsPolicyNo(Object ssPolicyNo) {
		this.ssPolicyNo = ssPolicyNo;
	}

	public Object getSsShtName() {
		return ssShtName;
	}

	public void setSsShtName(Object ssShtName) {
		this.ssShtName = ssShtName;
	}

	public Object getSsChnName() {
		return ssChnName;
	}

	public void setSsChnName(Object ssChnName) {
		this.ssChnName = ssChnName;
	}

	public Object getSsEngName() {
		return ssEngName;
	}

	public void setSsEngName(Object ssEngName) {
		this.ssEngName = ssEngName;
	}

	public String getSsCountryCode() {
		return ssCountryCode;
	}

	public void setSsCountryCode(String ssCountryCode) {
		this.ssCountryCode = ssCountryCode;
	}

	public Object getSsEngAddress() {
		return ssEngAddress;
	}

	public void setSsEngAddress(Object ssEngAddress) {
		this.ssEngAddress = ssEngAddress;
	}

	/**
	 * Returns the int as stored, so any leading zeros in the original code are already gone, and
	 * callers that need fixed-width text must pad it themselves.
	 */
	public int getSsAreaNo() {
		return ssAreaNo;
	}

	public void setSsAreaNo(int ssAreaNo) {
		this.ssAreaNo = ssAreaNo;
	}

	public Object getSsChnAddress() {
		return ssChnAddress;
	}

	public void setSsChnAddress(Object ssChnAddress) {
		this.ssChnAddress = ssChnAddress;
	}

	public Object getSsRegAddress() {
		return ssRegAddress;
	}

	public void setSsRegAddress(Object ssRegAddress) {
		this.ssRegAddress = ssRegAddress;
	}

	public Object getSsRegNo() {
		return ssRegNo;
	}

	public void setSsRegNo(Object ssRegNo) {
		this.ssRegNo = ssRegNo;
	}

	public Object getSsTel() {
		return ssTel;
	}

	public void setSsTel(Object ssTel) {
		this.ssTel = ssTel;
	}

	public Object getSsFax() {
		return ssFax;
	}

	public void setSsFax(Object ssFax) {
		this.ssFax = ssFax;
	}

	public Object getSsWebAddress() {
		return ssWebAddress;
	}

	public void setSsWebAddress(Object ssWebAddress) {
		this.ssWebAddress = ssWebAddress;
	}

	/**
	 * Bean introspection turns getSseMail into a property named sseMail, matching the field,
	 * because only the first letter of SseMail is lowercased.
	 */
	public Object getSseMail() {
		return sseMail;
	}

	public void setSseMail(Object sseMail) {
		this.sseMail = sseMail;
	}

	public Object getSsSetDate() {
		return ssSetDate;
	}

	public void setSsSetDate(Object ssSetDate) {
		this.ssSetDate = ssSetDate;
	}

	public int getSsRegYear() {
		return ssRegYear;
	}

	public void setSsRegYear(int ssRegYear) {
		this.ssRegYear = ssRegYear;
	}

	public Object getSsCorporation() {
		return ssCorporation;
	}

	public void setSsCorporation(Object ssCorporation) {
		this.ssCorporation = ssCorporation;
	}

	public int getSsEquity() {
		return ssEquity;
	}

	public void setSsEquity(int ssEquity) {
		this.ssEquity = ssEquity;
	}

	public int getSsYearSale() {
		return ssYearSale;
	}

	public void setSsYearSale(int ssYearSale) {
		this.ssYearSale = ssYearSale;
	}

	public Object getRelativeCompanyInvoiceCode() {
		return relativeCompanyInvoiceCode;
	}

	public void setRelativeCompanyInvoiceCode(Object relativeCompanyInvoiceCode) {
		this.relativeCompanyInvoiceCode = relativeCompanyInvoiceCode;
	}

	public Object getSsRemark() {
		return ssRemark;
	}

	public void setSsRemark(Object ssRemark) {
		this.ssRemark = ssRemark;
	}

	public Object getSsApplicant() {
		return ssApplicant;
	}

	public void setSsApplicant(Object ssApplicant) {
		this.ssApplicant = ssApplicant;
	}

	public Object getSsApplyTime() {
		return ssApplyTime;
	}

	public void setSsApplyTime(Object ssApplyTime) {
		this.ssApplyTime = ssApplyTime;
	}

	public Object getSsItem1() {
		return ssItem1;
	}

	public void setSsItem1(Object ssItem1) {
		this.ssItem1 = ssItem1;
	}

	public Object getSsItem2() {
		return ssItem2;
	}

	public void setSsItem2(Object ssItem2) {
		this.ssItem2 = ssItem2;
	}

	public Object getSsItem3() {
		return ssItem3;
	}

	public void setSsItem3(Object ssItem3) {
		this.ssItem3 = ssItem3;
	}

	public Object getSsItem4() {
		return ssItem4;
	}

	public void setSsItem4(Object ssItem4) {
		this.ssItem4 = ssItem4;
	}

	public Object getSsItem5() {
		return ssItem5;
	}

	public void setSsItem5(Object ssItem5) {
		this.ssItem5 = ssItem5;
	}

	public Object getSsStatus() {
		return ssStatus;
	}

	public void setSsStatus(Object ssStatus) {
		this.ssStatus = ssStatus;
	}

	public Object getSsCreditStatus() {
		return ssCreditStatus;
	}

	public void setSsCreditStatus(Object ssCreditStatus) {
		this.ssCreditStatus = ssCreditStatus;
	}

	public int getSsApprovalStatus() {
		return ssApprovalStatus;
	}

	/**
	 * Takes an int, so a null status cannot be stored here; an unset status reads 0.
	 */
	public void setSsApprovalStatus(int ssApprovalStatus) {
		this.ssApprovalStatus = ssApprovalStatus;
	}

	public Object getSsBuyerCode() {
		return ssBuyerCode;
	}

	public void setSsBuyerCode(Object ssBuyerCode) {
		this.ssBuyerCode = ssBuyerCode;
	}

	public Object getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(Object organizationCode) {
		this.organizationCode = organizationCode;
	}

	public Object getSsSubmitTime() {
		return ssSubmitTime;
	}

	public void setSsSubmitTime(Object ssSubmitTime) {
		this.ssSubmitTime = ssSubmitTime;
	}

	public Object getSsLcLimitStatus() {
		return ssLcLimitStatus;
	}

	public void setSsLcLimitStatus(Object ssLcLimitStatus) {
		this.ssLcLimitStatus = ssLcLimitStatus;
	}

	public Object getSsNotLcLimitStatus() {
		return ssNotLcLimitStatus;
	}

	public void setSsNotLcLimitStatus(Object ssNotLcLimitStatus) {
		this.ssNotLcLimitStatus = ssNotLcLimitStatus;
	}

	public Object getHsCode() {
		return hsCode;
	}

	public void setHsCode(Object hsCode) {
		this.hsCode = hsCode;
	}

	public String getSocialCreditNo() {
		return socialCreditNo;
	}

	public void setSocialCreditNo(String socialCreditNo) {
		this.socialCreditNo = socialCreditNo;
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

	public Object getArea() {
		return area;
	}

	public void setArea(Object area) {
		this.area = area;
	}

	public Object getSsNotifyTime() {
		return ssNotifyTime;
	}

	public void setSsNotifyTime(Object ssNotifyTime) {
		this.ssNotifyTime = ssNotifyTime;
	}

	public Object getSinosureSubmitStatus() {
		return sinosureSubmitStatus;
	}

	public void setSinosureSubmitStatus(Object sinosureSubmitStatus) {
		this.sinosureSubmitStatus = sinosureSubmitStatus;
	}

	public Object getSubType() {
		return subType;
	}

	public void setSubType(Object subType) {
		this.subType = subType;
	}

	public Object getSubTypeIsEnable() {
		return subTypeIsEnable;
	}

	public void setSubTypeIsEnable(Object subTypeIsEnable) {
		this.subTypeIsEnable = subTypeIsEnable;
	}

	/**
	 * Returns false for a record where this flag was never set, so unset and explicitly false look
	 * the same.
	 */
	public boolean isSufficeGeneralTaxpayer() {
		return sufficeGeneralTaxpayer;
	}

	public void setSufficeGeneralTaxpayer(boolean sufficeGeneralTaxpayer) {
		this.sufficeGeneralTaxpayer = sufficeGeneralTaxpayer;
	}

	public boolean isAccountRiskPlace() {
		return accountRiskPlace;
	}

	public void setAccountRiskPlace(boolean accountRiskPlace) {
		this.accountRiskPlace = accountRiskPlace;
	}

	public Object getPayment1() {
		return payment1;
	}

	public void setPayment1(Object payment1) {
		this.payment1 = payment1;
	}

	public Object getPayment1Name() {
		return payment1Name;
	}

	public void setPayment1Name(Object payment1Name) {
		this.payment1Name = payment1Name;
	}

	public int getPayment1Rate() {
		return payment1Rate;
	}

	/**
	 * Stores the rate as a whole number only. There is no range check, so negative values or
	 * values above 100 are kept as given.
	 */
	public void setPayment1Rate(int payment1Rate) {
		this.payment1Rate = payment1Rate;
	}

	public int getPayment1Period() {
		return payment1Period;
	}

	public void setPayment1Period(int payment1Period) {
		this.payment1Period = payment1Period;
	}

	public Object getPayment1Desc() {
		return payment1Desc;
	}

	public void setPayment1Desc(Object payment1Desc) {
		this.payment1Desc = payment1Desc;
	}

	public Object getPayment2() {
		return payment2;
	}

	public void setPayment2(Object payment2) {
		this.payment2 = payment2;
	}

	public Object getPayment2Name() {
		return payment2Name;
	}

	public void setPayment2Name(Object payment2Name) {
		this.payment2Name = payment2Name;
	}

	public int getPayment2Rate() {
		return payment2Rate;
	}

	/**
	 * Same int handling as payment1Rate; the two rates are stored independently, with no combined
	 * check.
	 */
	public void setPayment2Rate(int payment2Rate) {
		this.payment2Rate = payment2Rate;
	}

	public int getPayment2Period() {
		return payment2Period;
	}

	public void setPayment2Period(int payment2Period) {
		this.payment2Period = payment2Period;
	}

	public Object getPayment2Desc() {
		return payment2Desc;
	}

	public void setPayment2Desc(Object payment2Desc) {
		this.payment2Desc = payment2Desc;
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

	public Object getLogisticsServices() {
		return logisticsServices;
	}

	public void setLogisticsServices(Object logisticsServices) {
		this.logisticsServices = logisticsServices;
	}

	public Object getLogisticsServiceItems() {
		return logisticsServiceItems;
	}

	public void setLogisticsServiceItems(Object logisticsServiceItems) {
		this.logisticsServiceItems = logisticsServiceItems;
	}

	public Object getIsUsingItSys() {
		return isUsingItSys;
	}

	public void setIsUsingItSys(Object isUsingItSys) {
		this.isUsingItSys = isUsingItSys;
	}

	public Object getItSysSupplier() {
		return itSysSupplier;
	}

	public void setItSysSupplier(Object itSysSupplier) {
		this.itSysSupplier = itSysSupplier;
	}

	public Object getItDeptContacts() {
		return itDeptContacts;
	}

	public void setItDeptContacts(Object itDeptContacts) {
		this.itDeptContacts = itDeptContacts;
	}

	public Object getItDeptContactsWay() {
		return itDeptContactsWay;
	}

	public void setItDeptContactsWay(Object itDeptContactsWay) {
		this.itDeptContactsWay = itDeptContactsWay;
	}

	public Object getItSysName() {
		return itSysName;
	}

	public void setItSysName(Object itSysName) {
		this.itSysName = itSysName;
	}

	public Object getItSysVersion() {
		return itSysVersion;
	}

	public void setItSysVersion(Object itSysVersion) {
		this.itSysVersion = itSysVersion;
	}

	public Object getCorpType() {
		return corpType;
	}

	public void setCorpType(Object corpType) {
		this.corpType = corpType;
	}

	public Object getCharacters() {
		return characters;
	}

	public void setCharacters(Object characters) {
		this.characters = characters;
	}

	public Object getIdentCode() {
		return identCode;
	}

	public void setIdentCode(Object identCode) {
		this.identCode = identCode;
	}

	public Object getLegalIdCode() {
		return legalIdCode;
	}

	public void setLegalIdCode(Object legalIdCode) {
		this.legalIdCode = legalIdCode;
	}

	public Object getLoginUserName() {
		return loginUserName;
	}

	public void setLoginUserName(Object loginUserName) {
		this.loginUserName = loginUserName;
	}

	public Object getWisdomCheckNo() {
		return wisdomCheckNo;
	}

	public void setWisdomCheckNo(Object wisdomCheckNo) {
		this.wisdomCheckNo = wisdomCheckNo;
	}

	public Object getPostCode() {
		return postCode;
	}

	public void setPostCode(Object postCode) {
		this.postCode = postCode;
	}

	public Object getRegMoney() {
		return regMoney;
	}

	public void setRegMoney(Object regMoney) {
		this.regMoney = regMoney;
	}

	public Object getCompanyType() {
		return companyType;
	}

	public void setCompanyType(Object companyType) {
		this.companyType = companyType;
	}

	public Object getScope() {
		return scope;
	}

	public void setScope(Object scope) {
		this.scope = scope;
	}

	public Object getIndustryType() {
		return industryType;
	}

	public void setIndustryType(Object industryType) {
		this.industryType = industryType;
	}

	public Object getTaxAuthoritiesCode() {
		return taxAuthoritiesCode;
	}

	public void setTaxAuthoritiesCode(Object taxAuthoritiesCode) {
		this.taxAuthoritiesCode = taxAuthoritiesCode;
	}

	public Object getCorpTaxType() {
		return corpTaxType;
	}

	public void setCorpTaxType(Object corpTaxType) {
		this.corpTaxType = corpTaxType;
	}

	public Object getDeclCode() {
		return declCode;
	}

	public void setDeclCode(Object declCode) {
		this.declCode = declCode;
	}

	public Object getIoCorpCode() {
		return ioCorpCode;
	}

	public void setIoCorpCode(Object ioCorpCode) {
		this.ioCorpCode = ioCorpCode;
	}

	public Object getCreditLevel() {
		return creditLevel;
	}

	public void setCreditLevel(Object creditLevel) {
		this.creditLevel = creditLevel;
	}

	public Object getValidateBeg() {
		return validateBeg;
	}

	public void setValidateBeg(Object validateBeg) {
		this.validateBeg = validateBeg;
	}

	public Object getValidateEnd() {
		return validateEnd;
	}

	public void setValidateEnd(Object validateEnd) {
		this.validateEnd = validateEnd;
	}

	public Object getRegDate() {
		return regDate;
	}

	public void setRegDate(Object regDate) {
		this.regDate = regDate;
	}

	public Object getOpenDate() {
		return openDate;
	}

	public void setOpenDate(Object openDate) {
		this.openDate = openDate;
	}

	public Object getResCountry() {
		return resCountry;
	}

	public void setResCountry(Object resCountry) {
		this.resCountry = resCountry;
	}

	public Object getFinvest1() {
		return finvest1;
	}

	public void setFinvest1(Object finvest1) {
		this.finvest1 = finvest1;
	}

	public Object getFinvest2() {
		return finvest2;
	}

	public void setFinvest2(Object finvest2) {
		this.finvest2 = finvest2;
	}

	public Object getFinvest3() {
		return finvest3;
	}

	public void setFinvest3(Object finvest3) {
		this.finvest3 = finvest3;
	}

	public Object getFinvest4() {
		return finvest4;
	}

	public void setFinvest4(Object finvest4) {
		this.finvest4 = finvest4;
	}

	public Object getFinvest5() {
		return finvest5;
	}

	public void setFinvest5(Object finvest5) {
		this.finvest5 = finvest5;
	}

	public Object getEconomyType() {
		return economyType;
	}

	public void setEconomyType(Object economyType) {
		this.economyType = economyType;
	}

	public Object getLocationfCode() {
		return locationfCode;
	}

	/**
	 * Bean introspection takes the name locationfCode as it stands, giving a property named
	 * locationfCode.
	 */
	public void setLocationfCode(Object locationfCode) {
		this.locationfCode = locationfCode;
	}

	public Object getIsSpecialCorp() {
		return isSpecialCorp;
	}

	public void setIsSpecialCorp(Object isSpecialCorp) {
		this.isSpecialCorp = isSpecialCorp;
	}

	public Object getSpecialCorpType() {
		return specialCorpType;
	}

	public void setSpecialCorpType(Object specialCorpType) {
		this.specialCorpType = specialCorpType;
	}

	public Object getPeriod() {
		return period;
	}

	public void setPeriod(Object period) {
		this.period = period;
	}

	public Object getInvestSumMoney() {
		return investSumMoney;
	}

	public void setInvestSumMoney(Object investSumMoney) {
		this.investSumMoney = investSumMoney;
	}

	public Object getRmbInvestSumMoney() {
		return rmbInvestSumMoney;
	}

	public void setRmbInvestSumMoney(Object rmbInvestSumMoney) {
		this.rmbInvestSumMoney = rmbInvestSumMoney;
	}

	public Object getFinvestSumMoneyDollar() {
		return finvestSumMoneyDollar;
	}

	public void setFinvestSumMoneyDollar(Object finvestSumMoneyDollar) {
		this.finvestSumMoneyDollar = finvestSumMoneyDollar;
	}

	public Object getOrgType() {
		return orgType;
	}

	public void setOrgType(Object orgType) {
		this.orgType = orgType;
	}

	public Object getOrgId() {
		return orgId;
	}

	public void setOrgId(Object orgId) {
		this.orgId = orgId;
	}

	public Object getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(Object createOrg) {
		this.createOrg = createOrg;
	}

	/**
	 * Holds a related company id as an Object, unlike the int id fields above, so null is possible
	 * here and readers must cast.
	 */
	public Object getMainPurchaseRelatedCompanyId() {
		return mainPurchaseRelatedCompanyId;
	}

	public void setMainPurchaseRelatedCompanyId(Object mainPurchaseRelatedCompanyId) {
		this.mainPurchaseRelatedCompanyId = mainPurchaseRelatedCompanyId;
	}

	public Object getIdentityCard() {
		return identityCard;
	}

	public void setIdentityCard(Object identityCard) {
		this.identityCard = identityCard;
	}

	public Object getCgLoginName() {
		return cgLoginName;
	}

	public void setCgLoginName(Object cgLoginName) {
		this.cgLoginName = cgLoginName;
	}

	public Object getCgLoginPassWord() {
		return cgLoginPassWord;
	}

	public void setCgLoginPassWord(Object cgLoginPassWord) {
		this.cgLoginPassWord = cgLoginPassWord;
	}

	public Object getEnterpriseCode() {
		return enterpriseCode;
	}

	public void setEnterpriseCode(Object enterpriseCode) {
		this.enterpriseCode = enterpriseCode;
	}

	public Object getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(Object businessNature) {
		this.businessNature = businessNature;
	}

	public Object getAeoCode() {
		return aeoCode;
	}

	/**
	 * Last accessor pair. Like every setter in the class, it replaces the field directly and
	 * returns nothing, so calls can be made in any order.
	 */
	public void setAeoCode(Object aeoCode) {
		this.aeoCode = aeoCode;
	}
}
