/*
 * Works on lists of PaymentCompanyBank. Two methods project the list into parallel columns of bank
 * names and account numbers, and two scan it for the first row whose bank or account equals a
 * given string. Index i in either column refers to row i of the input, so a choice made from a
 * column can be mapped back to its row by index or found again by value.
 */
package com.selretix.app.client.utils;

import com.selretix.app.client.model.PaymentCompanyBank;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款银行列表的取值与查找
 */
public class PaymentBankUtil {

    /**
     * 各行的开户行
     */
    public static List<String> GetBank(List<PaymentCompanyBank> list) {
        // The order of the input is kept, and null bank values are copied through as null entries.
        List<String> banks = new ArrayList<>();
        for (PaymentCompanyBank bank : list) {
            banks.add(bank.getBank());
        }
        return banks;
    }

    /**
     * 各行的银行账号
     */
    public static List<String> GetBankAccount(List<PaymentCompanyBank> list) {
        List<String> accounts = new ArrayList<>();
        for (PaymentCompanyBank bank : list) {
            accounts.add(bank.getBankAccount());
        }
        return accounts;
    }

    /**
     * 开户行为bank的第一行，没有时为null
     */
    public static PaymentCompanyBank getPaymentBnakEntity(List<PaymentCompanyBank> list, String bank) {
        for (PaymentCompanyBank entity : list) {
            // The argument is the receiver of equals, so a row with a null bank simply fails to
            // match, while a null argument throws NullPointerException. When several rows have the
            // same bank, the earliest one wins.
            if (bank.equals(entity.getBank())) {
                return entity;
            }
        }
        // Reached when the list is empty or nothing matches.
        return null;
    }

    /**
     * 银行账号为bankAccount的第一行，没有时为null
     */
    public static PaymentCompanyBank getPaymentBnakAccount(List<PaymentCompanyBank> list, String bankAccount) {
        for (PaymentCompanyBank entity : list) {
            // Uses the same matching rules as the bank lookup, but compares account numbers.
            if (bankAccount.equals(entity.getBankAccount())) {
                return entity;
            }
        }
        return null;
    }
}
