/*
 * Carries one payment application record as plain data: identifiers, payee and bank details, the
 * amount, type and status codes with their display text, and an attachment's stored and shown file
 * names. Each getter returns exactly what its setter last stored, with no validation, conversion
 * or cross-field logic, so fields can be set in any order. It implements Serializable, and every
 * field is a primitive or a String, so default Java serialization can write the whole object.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * 付款申请（Funds/PaymentApply/FindPaymentApply、ApplyDisplay）
 */
public class ApplyPayment implements Serializable {

    /**
     * A primitive int, so an object whose id was never set reads 0, and a caller cannot tell that
     * apart from a record whose id really is 0.
     */
    private int id;
    private String code;    //流水号
    private String accountName;    //账户名称
    private String draweeName;    //收款单位
    private String companyName;    //公司名称
    private String bank;    //开户行
    private String bankAccount;    //银行账号
    private String currency;    //币种
    /**
     * The amount is a double while the fee beside it is a String. The class never parses the fee
     * or adds it to the amount, so any total has to be computed by the caller after parsing the
     * fee.
     */
    private double applyPaymentAmount;    //申请金额
    private String remittanceFee;    //手续费
    private String costName;    //业务类型
    /**
     * The numeric code and the paymentTypeCn text below it are stored independently. Setting one
     * never updates the other, so code that changes the payment type must set both to keep them
     * consistent.
     */
    private int paymentType;    //提款方式
    private String paymentTypeCn;
    private String payMethodName;    //付款类别
    /**
     * Same split as paymentType: status holds the code and statusName holds the text. Each is set
     * separately and the two are never checked against each other, and an unset status reads 0.
     */
    private int status;    //状态
    private String statusName;
    private String remark;    //备注
    /**
     * fileName and customFileName are independent strings, and either is null until set. Nothing
     * here ties the stored name to the displayed one, so renaming one leaves the other unchanged.
     */
    private String fileName;    //附件（服务器文件名）
    private String customFileName;    //附件显示名
    private String createDate;    //创建时间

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

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getDraweeName() {
        return draweeName;
    }

    public void setDraweeName(String draweeName) {
        this.draweeName = draweeName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getApplyPaymentAmount() {
        return applyPaymentAmount;
    }

    public void setApplyPaymentAmount(double applyPaymentAmount) {
        this.applyPaymentAmount = applyPaymentAmount;
    }

    public String getRemittanceFee() {
        return remittanceFee;
    }

    public void setRemittanceFee(String remittanceFee) {
        this.remittanceFee = remittanceFee;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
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

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCustomFileName() {
        return customFileName;
    }

    public void setCustomFileName(String customFileName) {
        this.customFileName = customFileName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
