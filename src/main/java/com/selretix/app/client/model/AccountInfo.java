/*
 * Holds one account record as a flat set of mutable fields, each with its own getter and setter,
 * plus a nested id-and-name type used for the two people lists. No method reads any field other
 * than the one it returns or assigns, so nothing here computes, validates or keeps fields in step
 * with each other. Values go in through setters and come out unchanged through getters. Fields
 * typed Object accept any value, primitive fields start at 0 or false, and the other reference
 * fields start as null. Both the outer and nested types implement Serializable, so instances can
 * go through Java object serialization.
 */
package com.selretix.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default. No serialVersionUID is declared, so Java serialization computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and bytes written
 * before such a change then fail to read back. equals and hashCode are inherited from Object, so
 * two instances with identical field values are still unequal and land in different hash buckets.
 */
public class AccountInfo implements Serializable {

    /**
     * Fields typed Object keep whatever value their setter is given, with no conversion, so a
     * reader must check the runtime type before casting. For serialization, any value stored in
     * such a field must itself be serializable, or writing the object throws
     * NotSerializableException.
     */
    private Object isExternalComprehensive;
    /**
     * Stored apart from isExternalComprehensive above; setting either one leaves the other as it
     * was.
     */
    private String isExternalComprehensiveCn;
    private Object spjc;
    /**
     * Primitive int fields like this one start at 0 and can't hold null, so an unset value reads
     * the same as an explicit 0.
     */
    private int titleId;
    private String nameEn;
    private String titleName;
    private Object skype;
    private Object nameShort;
    private Object addressEn;
    private String addressCn;
    private String phone;
    private Object fax;
    private String accountContact;
    private String accountContactWay;
    private Object goodsClass;
    private String email;
    private Object webSite;
    private Object zipCode;
    /**
     * Any int is accepted here, negatives included, since the setter does no range check.
     */
    private int accountType;
    private String tradeType;
    private String remark;
    private Object erpCode;
    private Object erpKey;
    private String loginName;
    /**
     * Stored as a bare int with no range check; nothing in this class gives meaning to particular
     * values.
     */
    private int status;
    private Object uuid;
    private int creatorId;
    private String creatorName;
    /**
     * Dates in this class are plain strings or Object values that nothing parses or checks.
     * Comparing two of these strings only follows time order if every writer uses the same
     * fixed-width format.
     */
    private String createDate;
    /**
     * This group of three Object fields is separate from modifierId, modifierName and modifyDate
     * below, which have different types; each field has its own setter and nothing copies one
     * group into the other.
     */
    private Object modifiedId;
    private Object modifiedName;
    private Object modifiedDate;
    /**
     * Starts at 0 and is independent of modifiedId above, so setting one leaves the other
     * unchanged.
     */
    private int modifierId;
    private String modifierName;
    private String modifyDate;
    /**
     * clerkId and clerkName are plain strings independent of the clerk list at the end of the
     * field list; changing that list does not update these strings, and setting these does not
     * touch the list.
     */
    private String clerkId;
    private String clerkName;
    private String clerkMobile;
    private String clerkEmail;
    private Object logisiticsClerkId;
    private Object logisiticsClerkName;
    /**
     * salesId and salesName likewise stand apart from the sales list, with nothing keeping the two
     * in step.
     */
    private String salesId;
    private String salesName;
    private Object declarantId;
    private Object declarantName;
    /**
     * Starts at 0. The sub-approver id below is also an int, while its name and date are Object
     * values, so the two groups are read differently.
     */
    private int approverId;
    private String approverName;
    private String approveDate;
    private int subApproverId;
    private Object subApproverName;
    private Object subApproveDate;
    /**
     * Whole-number int, so fractions can't be stored, and a wider value narrowed to fit wraps
     * around: (int) 2_500_000_000L becomes -1,794,967,296. The related amounts just below are
     * Object values with no numeric type fixed.
     */
    private int receiptAmount;
    private Object salesAmount;
    private Object exportAmount;
    private Object financedAmount;
    private Object currency;
    /**
     * Primitive boolean, false until set. Its getter is named isIsBusinessFlag, so JavaBeans
     * introspection pairs it with setIsBusinessFlag under the property name isBusinessFlag.
     */
    private boolean isBusinessFlag;
    private Object qq;
    private Object businessNature;
    private Object isAerospaceSystemAccount;
    private int businessNumber;
    private boolean isSelfApplyFlag;
    private String refSource;
    /**
     * Stored totals, not computed: nothing here adds up export or invoice amounts, so these hold
     * only what a caller sets, and 0 until then.
     */
    private int exportAmountSum;
    private int invoiceAmountSum;
    private Object passPort;
    private Object extraRemark;
    /**
     * Like the totals above, these yearly amounts are plain stored ints starting at 0, with no
     * link to any other amount field.
     */
    private int amountYear;
    private int invoiceAmountYear;
    private Object businessProduct;
    private Object companyTax;
    private Object ratepayingCreditGrade;
    private boolean isInvestigation;
    private boolean isMachining;
    private String province;
    private int sysCompanyId;
    private String sysCompanyName;
    private Object blackFlag;
    private Object licensePeriod;
    private Object organizationCode;
    private Object countryCode;
    /**
     * The short-name fields are kept apart from country, province and city further down; setting
     * one updates none of the others.
     */
    private String countryShotName;
    private String provinceShotName;
    private String cityShotName;
    private String country;
    private Object provinceCode;
    private Object taxId;
    private String city;
    private Object identityCard;
    private Object area;
    private Object accountServices;
    private Object isPltAccount;
    private String socialCreditNo;
    /**
     * The accessors are getEBayMainAccount and setEBayMainAccount. JavaBeans decapitalization
     * leaves a name unchanged when its first two letters are upper case, so introspection reports
     * the property as EBayMainAccount rather than the field's spelling. The field just below
     * follows the same rule.
     */
    private Object eBayMainAccount;
    private Object eBayAccountManager;
    private Object invitationCode;
    private Object requestSerialNo;
    private Object legalRepresentative;
    private Object investigationStatus;
    private String investigationStatusName;
    /**
     * Starts at 0, while operationStatusName just below is an Object, so the code and its name are
     * stored with different types and nothing derives one from the other.
     */
    private int operationStatus;
    private Object operationStatusName;
    private Object investigationDate;
    private Object taxpayerCertificateType;
    private String taxpayerCertificateTypeName;
    private Object nature;
    private Object makeSaleOrder;
    /**
     * These monthly limit, balance and currency fields are all Object values that nothing reads
     * together; any check that a balance stays within its maximum is up to the caller.
     */
    private Object exportMonthAmountMax;
    private Object exportMonthBalance;
    private Object exportMonthCurrency;
    private Object exportNextMonthAmountMax;
    private Object exportNextMonthBalance;
    private Object exportNextMonthCurrency;
    private Object temporaryAmount;
    private Object temporaryTerm;
    private Object allowedBand;
    /**
     * Primitive boolean, false on a new instance, so an unset account reads the same as one
     * explicitly marked false.
     */
    private boolean isRiskAccount;
    private Object source;
    private Object actualController;
    private Object factoryManager;
    private Object companyIntroduce;
    private Object hsCode;
    private Object sendLetterDate;
    private Object replyLetterDate;
    private String groupName;
    private Object theSales;
    private String customerCode;
    private Object orderTypeInt;
    private Object autonomousSettlementFlag;
    /**
     * Starts at 0 on a new instance, so 0 can't tell an unset id from an explicit 0.
     */
    private int id;
    private String nameCn;
    /**
     * Both lists hold ClerkAndSales entries and start as null, not empty, so iterating either one
     * on a new instance without a null check throws NullPointerException. For serialization, the
     * list's runtime class must be serializable; ArrayList is, and a list that isn't makes writing
     * fail.
     */
    private List<ClerkAndSales> sales;
    /**
     * Uses the same entry type as sales; nothing prevents one entry from appearing in both lists.
     */
    private List<ClerkAndSales> clerk;

    /**
     * From here each accessor only reads or assigns its own field. A getter returns exactly the
     * last value passed to its setter, or the field default if none was.
     */
    public Object getIsExternalComprehensive() {
        return isExternalComprehensive;
    }

    /**
     * Accepts null and any object type; the previous value is simply replaced.
     */
    public void setIsExternalComprehensive(Object isExternalComprehensive) {
        this.isExternalComprehensive = isExternalComprehensive;
    }

    public String getIsExternalComprehensiveCn() {
        return isExternalComprehensiveCn;
    }

    public void setIsExternalComprehensiveCn(String isExternalComprehensiveCn) {
        this.isExternalComprehensiveCn = isExternalComprehensiveCn;
    }

    public Object getSpjc() {
        return spjc;
    }

    public void setSpjc(Object spjc) {
        this.spjc = spjc;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public Object getSkype() {
        return skype;
    }

    public void setSkype(Object skype) {
        this.skype = skype;
    }

    public Object getNameShort() {
        return nameShort;
    }

    public void setNameShort(Object nameShort) {
        this.nameShort = nameShort;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public String getAccountContact() {
        return accountContact;
    }

    public void setAccountContact(String accountContact) {
        this.accountContact = accountContact;
    }

    public String getAccountContactWay() {
        return accountContactWay;
    }

    public void setAccountContactWay(String accountContactWay) {
        this.accountContactWay = accountContactWay;
    }

    public Object getGoodsClass() {
        return goodsClass;
    }

    public void setGoodsClass(Object goodsClass) {
        this.goodsClass = goodsClass;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getWebSite() {
        return webSite;
    }

    public void setWebSite(Object webSite) {
        this.webSite = webSite;
    }

    public Object getZipCode() {
        return zipCode;
    }

    public void setZipCode(Object zipCode) {
        this.zipCode = zipCode;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getErpCode() {
        return erpCode;
    }

    public void setErpCode(Object erpCode) {
        this.erpCode = erpCode;
    }

    public Object getErpKey() {
        return erpKey;
    }

    public void setErpKey(Object erpKey) {
        this.erpKey = erpKey;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * Returns the raw stored int, 0 unless setStatus was called.
     */
    public int getStatus() {
        return status;
    }

    /**
     * No range or value check; any int replaces the stored status.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Object getUuid() {
        return uuid;
    }

    public void setUuid(Object uuid) {
        this.uuid = uuid;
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
     * Stores the string as given, so an empty or malformed date is kept unchanged.
     */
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

    public String getClerkId() {
        return clerkId;
    }

    public void setClerkId(String clerkId) {
        this.clerkId = clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public String getClerkMobile() {
        return clerkMobile;
    }

    public void setClerkMobile(String clerkMobile) {
        this.clerkMobile = clerkMobile;
    }

    public String getClerkEmail() {
        return clerkEmail;
    }

    public void setClerkEmail(String clerkEmail) {
        this.clerkEmail = clerkEmail;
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

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public Object getDeclarantId() {
        return declarantId;
    }

    public void setDeclarantId(Object declarantId) {
        this.declarantId = declarantId;
    }

    public Object getDeclarantName() {
        return declarantName;
    }

    public void setDeclarantName(Object declarantName) {
        this.declarantName = declarantName;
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

    /**
     * Returns 0 on a new instance, the same as a real zero amount.
     */
    public int getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(int receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public Object getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(Object salesAmount) {
        this.salesAmount = salesAmount;
    }

    public Object getExportAmount() {
        return exportAmount;
    }

    public void setExportAmount(Object exportAmount) {
        this.exportAmount = exportAmount;
    }

    public Object getFinancedAmount() {
        return financedAmount;
    }

    public void setFinancedAmount(Object financedAmount) {
        this.financedAmount = financedAmount;
    }

    public Object getCurrency() {
        return currency;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    /**
     * The getter for a primitive boolean uses the is prefix on a field already starting with is,
     * giving isIsBusinessFlag.
     */
    public boolean isIsBusinessFlag() {
        return isBusinessFlag;
    }

    /**
     * Paired with isIsBusinessFlag above under the same bean property; renaming either method
     * breaks that pairing for tools that bind by property name.
     */
    public void setIsBusinessFlag(boolean isBusinessFlag) {
        this.isBusinessFlag = isBusinessFlag;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public Object getBusinessNature() {
        return businessNature;
    }

    public void setBusinessNature(Object businessNature) {
        this.businessNature = businessNature;
    }

    public Object getIsAerospaceSystemAccount() {
        return isAerospaceSystemAccount;
    }

    public void setIsAerospaceSystemAccount(Object isAerospaceSystemAccount) {
        this.isAerospaceSystemAccount = isAerospaceSystemAccount;
    }

    public int getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(int businessNumber) {
        this.businessNumber = businessNumber;
    }

    /**
     * Same isIs naming as isIsBusinessFlag, so the bean property is isSelfApplyFlag.
     */
    public boolean isIsSelfApplyFlag() {
        return isSelfApplyFlag;
    }

    public void setIsSelfApplyFlag(boolean isSelfApplyFlag) {
        this.isSelfApplyFlag = isSelfApplyFlag;
    }

    public String getRefSource() {
        return refSource;
    }

    public void setRefSource(String refSource) {
        this.refSource = refSource;
    }

    public int getExportAmountSum() {
        return exportAmountSum;
    }

    public void setExportAmountSum(int exportAmountSum) {
        this.exportAmountSum = exportAmountSum;
    }

    public int getInvoiceAmountSum() {
        return invoiceAmountSum;
    }

    public void setInvoiceAmountSum(int invoiceAmountSum) {
        this.invoiceAmountSum = invoiceAmountSum;
    }

    public Object getPassPort() {
        return passPort;
    }

    public void setPassPort(Object passPort) {
        this.passPort = passPort;
    }

    public Object getExtraRemark() {
        return extraRemark;
    }

    public void setExtraRemark(Object extraRemark) {
        this.extraRemark = extraRemark;
    }

    public int getAmountYear() {
        return amountYear;
    }

    public void setAmountYear(int amountYear) {
        this.amountYear = amountYear;
    }

    public int getInvoiceAmountYear() {
        return invoiceAmountYear;
    }

    public void setInvoiceAmountYear(int invoiceAmountYear) {
        this.invoiceAmountYear = invoiceAmountYear;
    }

    public Object getBusinessProduct() {
        return businessProduct;
    }

    public void setBusinessProduct(Object businessProduct) {
        this.businessProduct = businessProduct;
    }

    public Object getCompanyTax() {
        return companyTax;
    }

    public void setCompanyTax(Object companyTax) {
        this.companyTax = companyTax;
    }

    public Object getRatepayingCreditGrade() {
        return ratepayingCreditGrade;
    }

    public void setRatepayingCreditGrade(Object ratepayingCreditGrade) {
        this.ratepayingCreditGrade = ratepayingCreditGrade;
    }

    /**
     * Same isIs getter pattern; returns false until set.
     */
    public boolean isIsInvestigation() {
        return isInvestigation;
    }

    public void setIsInvestigation(boolean isInvestigation) {
        this.isInvestigation = isInvestigation;
    }

    /**
     * Same isIs getter pattern as the other boolean flags.
     */
    public boolean isIsMachining() {
        return isMachining;
    }

    public void setIsMachining(boolean isMachining) {
        this.isMachining = isMachining;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getSysCompanyId() {
        return sysCompanyId;
    }

    public void setSysCompanyId(int sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }

    public String getSysCompanyName() {
        return sysCompanyName;
    }

    public void setSysCompanyName(String sysCompanyName) {
        this.sysCompanyName = sysCompanyName;
    }

    public Object getBlackFlag() {
        return blackFlag;
    }

    public void setBlackFlag(Object blackFlag) {
        this.blackFlag = blackFlag;
    }

    public Object getLicensePeriod() {
        return licensePeriod;
    }

    public void setLicensePeriod(Object licensePeriod) {
        this.licensePeriod = licensePeriod;
    }

    public Object getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(Object organizationCode) {
        this.organizationCode = organizationCode;
    }

    public Object getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryShotName() {
        return countryShotName;
    }

    public void setCountryShotName(String countryShotName) {
        this.countryShotName = countryShotName;
    }

    public String getProvinceShotName() {
        return provinceShotName;
    }

    public void setProvinceShotName(String provinceShotName) {
        this.provinceShotName = provinceShotName;
    }

    public String getCityShotName() {
        return cityShotName;
    }

    public void setCityShotName(String cityShotName) {
        this.cityShotName = cityShotName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Object getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(Object provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Object getTaxId() {
        return taxId;
    }

    public void setTaxId(Object taxId) {
        this.taxId = taxId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Object getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(Object identityCard) {
        this.identityCard = identityCard;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public Object getAccountServices() {
        return accountServices;
    }

    public void setAccountServices(Object accountServices) {
        this.accountServices = accountServices;
    }

    public Object getIsPltAccount() {
        return isPltAccount;
    }

    public void setIsPltAccount(Object isPltAccount) {
        this.isPltAccount = isPltAccount;
    }

    public String getSocialCreditNo() {
        return socialCreditNo;
    }

    public void setSocialCreditNo(String socialCreditNo) {
        this.socialCreditNo = socialCreditNo;
    }

    /**
     * Returns the stored reference unchanged, null until set.
     */
    public Object getEBayMainAccount() {
        return eBayMainAccount;
    }

    /**
     * Accepts any object, null included, with no conversion.
     */
    public void setEBayMainAccount(Object eBayMainAccount) {
        this.eBayMainAccount = eBayMainAccount;
    }

    public Object getEBayAccountManager() {
        return eBayAccountManager;
    }

    public void setEBayAccountManager(Object eBayAccountManager) {
        this.eBayAccountManager = eBayAccountManager;
    }

    public Object getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(Object invitationCode) {
        this.invitationCode = invitationCode;
    }

    public Object getRequestSerialNo() {
        return requestSerialNo;
    }

    public void setRequestSerialNo(Object requestSerialNo) {
        this.requestSerialNo = requestSerialNo;
    }

    public Object getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(Object legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public Object getInvestigationStatus() {
        return investigationStatus;
    }

    public void setInvestigationStatus(Object investigationStatus) {
        this.investigationStatus = investigationStatus;
    }

    public String getInvestigationStatusName() {
        return investigationStatusName;
    }

    public void setInvestigationStatusName(String investigationStatusName) {
        this.investigationStatusName = investigationStatusName;
    }

    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    public Object getOperationStatusName() {
        return operationStatusName;
    }

    public void setOperationStatusName(Object operationStatusName) {
        this.operationStatusName = operationStatusName;
    }

    public Object getInvestigationDate() {
        return investigationDate;
    }

    public void setInvestigationDate(Object investigationDate) {
        this.investigationDate = investigationDate;
    }

    public Object getTaxpayerCertificateType() {
        return taxpayerCertificateType;
    }

    public void setTaxpayerCertificateType(Object taxpayerCertificateType) {
        this.taxpayerCertificateType = taxpayerCertificateType;
    }

    public String getTaxpayerCertificateTypeName() {
        return taxpayerCertificateTypeName;
    }

    public void setTaxpayerCertificateTypeName(String taxpayerCertificateTypeName) {
        this.taxpayerCertificateTypeName = taxpayerCertificateTypeName;
    }

    public Object getNature() {
        return nature;
    }

    public void setNature(Object nature) {
        this.nature = nature;
    }

    public Object getMakeSaleOrder() {
        return makeSaleOrder;
    }

    public void setMakeSaleOrder(Object makeSaleOrder) {
        this.makeSaleOrder = makeSaleOrder;
    }

    public Object getExportMonthAmountMax() {
        return exportMonthAmountMax;
    }

    public void setExportMonthAmountMax(Object exportMonthAmountMax) {
        this.exportMonthAmountMax = exportMonthAmountMax;
    }

    public Object getExportMonthBalance() {
        return exportMonthBalance;
    }

    public void setExportMonthBalance(Object exportMonthBalance) {
        this.exportMonthBalance = exportMonthBalance;
    }

    public Object getExportMonthCurrency() {
        return exportMonthCurrency;
    }

    public void setExportMonthCurrency(Object exportMonthCurrency) {
        this.exportMonthCurrency = exportMonthCurrency;
    }

    public Object getExportNextMonthAmountMax() {
        return exportNextMonthAmountMax;
    }

    public void setExportNextMonthAmountMax(Object exportNextMonthAmountMax) {
        this.exportNextMonthAmountMax = exportNextMonthAmountMax;
    }

    public Object getExportNextMonthBalance() {
        return exportNextMonthBalance;
    }

    public void setExportNextMonthBalance(Object exportNextMonthBalance) {
        this.exportNextMonthBalance = exportNextMonthBalance;
    }

    public Object getExportNextMonthCurrency() {
        return exportNextMonthCurrency;
    }

    public void setExportNextMonthCurrency(Object exportNextMonthCurrency) {
        this.exportNextMonthCurrency = exportNextMonthCurrency;
    }

    public Object getTemporaryAmount() {
        return temporaryAmount;
    }

    public void setTemporaryAmount(Object temporaryAmount) {
        this.temporaryAmount = temporaryAmount;
    }

    public Object getTemporaryTerm() {
        return temporaryTerm;
    }

    public void setTemporaryTerm(Object temporaryTerm) {
        this.temporaryTerm = temporaryTerm;
    }

    public Object getAllowedBand() {
        return allowedBand;
    }

    public void setAllowedBand(Object allowedBand) {
        this.allowedBand = allowedBand;
    }

    /**
     * Same isIs getter pattern; false on a new instance.
     */
    public boolean isIsRiskAccount() {
        return isRiskAccount;
    }

    public void setIsRiskAccount(boolean isRiskAccount) {
        this.isRiskAccount = isRiskAccount;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Object getActualController() {
        return actualController;
    }

    public void setActualController(Object actualController) {
        this.actualController = actualController;
    }

    public Object getFactoryManager() {
        return factoryManager;
    }

    public void setFactoryManager(Object factoryManager) {
        this.factoryManager = factoryManager;
    }

    public Object getCompanyIntroduce() {
        return companyIntroduce;
    }

    public void setCompanyIntroduce(Object companyIntroduce) {
        this.companyIntroduce = companyIntroduce;
    }

    public Object getHsCode() {
        return hsCode;
    }

    public void setHsCode(Object hsCode) {
        this.hsCode = hsCode;
    }

    public Object getSendLetterDate() {
        return sendLetterDate;
    }

    public void setSendLetterDate(Object sendLetterDate) {
        this.sendLetterDate = sendLetterDate;
    }

    public Object getReplyLetterDate() {
        return replyLetterDate;
    }

    public void setReplyLetterDate(Object replyLetterDate) {
        this.replyLetterDate = replyLetterDate;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Object getTheSales() {
        return theSales;
    }

    public void setTheSales(Object theSales) {
        this.theSales = theSales;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Object getOrderTypeInt() {
        return orderTypeInt;
    }

    public void setOrderTypeInt(Object orderTypeInt) {
        this.orderTypeInt = orderTypeInt;
    }

    public Object getAutonomousSettlementFlag() {
        return autonomousSettlementFlag;
    }

    public void setAutonomousSettlementFlag(Object autonomousSettlementFlag) {
        this.autonomousSettlementFlag = autonomousSettlementFlag;
    }

    /**
     * Returns 0 until setId is called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list.
     */
    public List<ClerkAndSales> getSales() {
        return sales;
    }

    /**
     * Keeps the exact list reference passed in, so later changes the caller makes to that list
     * show up through getSales; passing null puts the field back to null.
     */
    public void setSales(List<ClerkAndSales> sales) {
        this.sales = sales;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this object.
     */
    public List<ClerkAndSales> getClerk() {
        return clerk;
    }

    /**
     * Keeps the caller's list reference; the caller and this object share one list afterwards.
     */
    public void setClerk(List<ClerkAndSales> clerk) {
        this.clerk = clerk;
    }

    /**
     * Static nested, so an entry holds no reference to an enclosing AccountInfo and can be built,
     * serialized and read on its own. It is the element type of both the sales and clerk lists.
     */
    public static class ClerkAndSales implements Serializable{

        /**
         * Starts at 0, so an entry built without setId has id 0.
         */
        private int id;
        /**
         * Null until setName is called.
         */
        private String name;

        public int getId() {
            return id;
        }

        /**
         * No check; any int, including 0 or a negative, is stored.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        /**
         * Accepts null and empty strings unchanged.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
