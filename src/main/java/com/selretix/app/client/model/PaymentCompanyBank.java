/*
 * Holds one bank entry for a receiving company: the bank where the account is held, the account
 * number and the company name. PaymentBankUtil turns lists of these into bank and account columns
 * and finds rows by either value.
 */
package com.selretix.app.client.model;

/**
 * 收款单位的银行（PlatformAccounts/Company/FindCompanyBanks）
 */
public class PaymentCompanyBank {

    private String bank;    //开户行
    private String bankAccount;    //银行账号
    private String relatedCompanyNameCn;    //收款单位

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

    public String getRelatedCompanyNameCn() {
        return relatedCompanyNameCn;
    }

    public void setRelatedCompanyNameCn(String relatedCompanyNameCn) {
        this.relatedCompanyNameCn = relatedCompanyNameCn;
    }
}
