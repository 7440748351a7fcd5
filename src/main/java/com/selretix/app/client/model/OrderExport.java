/*
 * Holds the export side of an order as flat fields: parties, customs and trade terms, amounts,
 * shipping and forwarding details, three prefixed groups of financial and contact data, and two
 * lists of CommoditylList lines. The class only stores and returns values. It derives nothing,
 * such as weights from the lines or balances from the ts and sx amounts, and it checks nothing.
 * Money is mostly held in doubles, while dates, weights, rates, days and several amounts are
 * strings, so callers must know each field's type.
 */
package com.selretix.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * 订单的出口信息（Orders/Order/GetOrderById 的 orderExport）
 */
public class OrderExport implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class structure. Adding,
     * removing or retyping any field here changes that value, and objects serialized before such a
     * change cannot be read after it. The contract number and the party names that follow are
     * plain strings with no format rules.
     */
    private String salesOrder;
    private String foreignName;
    private String invoicingCompanyName;
    private String businessCompanyName;
    private String consignor;
    private String consignee;
    private String notifier;
    /**
     * The customs clearance number, destination country and price term stay free text; no code
     * list constrains them.
     */
    private String ckCustomsClearanceNo;
    private String finalDestCountry;
    private String priceTerm;
    /**
     * The currency applies by name to amount and invoiceAmount, but nothing here links them. Both
     * amounts default to 0.0 and are set independently, so invoiceAmount is never derived from
     * amount or from the detail lines.
     */
    private String currency;
    private double amount;
    private double invoiceAmount;
    /**
     * Two free-text payment descriptions, kept separately; neither is parsed.
     */
    private String payment1Desc;
    private String payment2Desc;
    private String modeOfTrade;
    private String source;
    /**
     * Dates in this class are strings kept in whatever format the source supplied. Comparing or
     * sorting them needs parsing, because string order follows date order only for fixed-width,
     * year-first text; as strings, "10/1" sorts before "9/1".
     */
    private String impExpDate;
    private String actualCustomsClearanceDate;
    private String completeDeliveryDate;
    /**
     * matchTypeFormat and source are stored verbatim, and the class attaches no meaning to their
     * contents.
     */
    private String matchTypeFormat;
    private String remark;
    /**
     * exportPortCn and exportPortEn are two independent strings. Setting one leaves the other
     * unchanged, and the transshipment and destination ports are kept in a single form each.
     */
    private String modeOfTransportation;
    private String exportPortCn;
    private String exportPortEn;
    private String transshippmentPortEn;
    private String destinationPortEn;
    /**
     * shippmentDate, shippingSchedule, closingDate and etd are four independent strings, and the
     * class checks no ordering among them.
     */
    private String shippmentDate;
    private String shippingSchedule;
    private String closingDate;
    private String etd;
    /**
     * Weight and volume totals are text here even though each CommoditylList line carries its own
     * weights and volume. The class does not add up the lines, so these totals show only what was
     * set.
     */
    private String grossWeight;
    private String netWeight;
    private String vol;
    /**
     * Mark texts are stored verbatim; nothing trims, splits or validates them.
     */
    private String frontMark;
    private String sideMark;
    /**
     * The forwarder, contact, freight, booking, vessel and voyage fields are plain strings with no
     * required format, and any of them may be null.
     */
    private String forwarder;
    private String forwardingContactor;
    private String forwardingPhone;
    private String freightTerms;
    private String blNo;
    private String bookingSecurityNo;
    private String vesselName;
    private String voyageNo;
    /**
     * Fields prefixed ts form one group: five doubles for amounts, plus strings for the deadline,
     * receive date, receiver name, actual date and remark. Unset doubles read 0.0, so a zero here
     * can mean either a real zero or no data, and no field is computed from the others.
     */
    private double tsMustActualAmount;
    private double tsPaymentAmount;
    private double tsFormalitiesCharges;
    private double tsCustomRebateAmount;
    private String tsRebateDeadline;
    private String tsRebateReceiveDate;
    private String tsRebateReceiveCreatorName;
    private String tsActualDate;
    private double tsActualAmount;
    private String tsRemark;
    /**
     * Fields prefixed sx form a second group of 23. Six are doubles, and the rest are strings,
     * including the day count, the rates, the proportion, the interest values and
     * sxDifferenceAmount. Because the types differ, code that totals or compares them must parse
     * the string ones first.
     */
    private String sxPaymentType;
    private String sxSinosureCurrency;
    private double sxSinosureAmount;
    private String sxShipmentDate;
    /**
     * The day count is a string, so computing a date from it requires parsing, and a null or
     * non-numeric value must be handled by the caller.
     */
    private String sxFinacingDays;
    private double sxFinancionCreditLimit;
    private double sxFinanceAmount;
    /**
     * Rates and proportion are strings with no fixed scale in this class. Whether a value such as
     * 5 or 0.05 is meant depends only on what was stored.
     */
    private String sxReservationRate;
    private String sxFinancingProportion;
    private String sxReservationInterest;
    private String sxSinosureCostRate;
    private String sxSinosureTtCost;
    private double sxSinosureCost;
    private String sxPaymentDate;
    private String sxEndDate;
    private String sxActualFkDate;
    private String sxActualInterest;
    /**
     * sxActualPaymentAmount and sxUnPaymentAmount are stored independently. The class does not
     * derive one from the other or from sxFinanceAmount; each holds only what its setter was
     * given.
     */
    private double sxActualPaymentAmount;
    private double sxUnPaymentAmount;
    /**
     * Unlike the amounts next to it, the difference is a string, so it cannot enter arithmetic
     * with those doubles without parsing.
     */
    private String sxDifferenceAmount;
    /**
     * Payee name, bank and account number are plain strings, and nothing checks the account
     * number's format or length.
     */
    private String sxPayeeName;
    private String sxPayeeBank;
    private String sxPayeeBankNo;
    /**
     * Fields prefixed zx form a contact block of six strings. Email and address are kept verbatim
     * and never validated.
     */
    private String zxCompanyName;
    private String zxContactor;
    private String zxContactWay;
    private String zxEmail;
    private String zxAddress;
    private String zxRemark;
    /**
     * Both lists hold CommoditylList elements and are set independently. The class does not build
     * combineDetailList from detailList, so the two can differ in length and content, and each is
     * null until its setter runs.
     */
    private List<CommoditylList> detailList;
    private List<CommoditylList> combineDetailList;

    public String getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(String salesOrder) {
        this.salesOrder = salesOrder;
    }

    public String getForeignName() {
        return foreignName;
    }

    public void setForeignName(String foreignName) {
        this.foreignName = foreignName;
    }

    public String getInvoicingCompanyName() {
        return invoicingCompanyName;
    }

    public void setInvoicingCompanyName(String invoicingCompanyName) {
        this.invoicingCompanyName = invoicingCompanyName;
    }

    public String getBusinessCompanyName() {
        return businessCompanyName;
    }

    public void setBusinessCompanyName(String businessCompanyName) {
        this.businessCompanyName = businessCompanyName;
    }

    public String getConsignor() {
        return consignor;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getNotifier() {
        return notifier;
    }

    public void setNotifier(String notifier) {
        this.notifier = notifier;
    }

    public String getCkCustomsClearanceNo() {
        return ckCustomsClearanceNo;
    }

    public void setCkCustomsClearanceNo(String ckCustomsClearanceNo) {
        this.ckCustomsClearanceNo = ckCustomsClearanceNo;
    }

    public String getFinalDestCountry() {
        return finalDestCountry;
    }

    public void setFinalDestCountry(String finalDestCountry) {
        this.finalDestCountry = finalDestCountry;
    }

    public String getPriceTerm() {
        return priceTerm;
    }

    public void setPriceTerm(String priceTerm) {
        this.priceTerm = priceTerm;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns 0.0 when no amount was set, which a caller cannot tell apart from a genuine zero.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getPayment1Desc() {
        return payment1Desc;
    }

    public void setPayment1Desc(String payment1Desc) {
        this.payment1Desc = payment1Desc;
    }

    public String getPayment2Desc() {
        return payment2Desc;
    }

    public void setPayment2Desc(String payment2Desc) {
        this.payment2Desc = payment2Desc;
    }

    public String getModeOfTrade() {
        return modeOfTrade;
    }

    public void setModeOfTrade(String modeOfTrade) {
        this.modeOfTrade = modeOfTrade;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the string as stored. No parsing happens here, so a malformed date surfaces only
     * when a caller parses it.
     */
    public String getImpExpDate() {
        return impExpDate;
    }

    public void setImpExpDate(String impExpDate) {
        this.impExpDate = impExpDate;
    }

    public String getActualCustomsClearanceDate() {
        return actualCustomsClearanceDate;
    }

    public void setActualCustomsClearanceDate(String actualCustomsClearanceDate) {
        this.actualCustomsClearanceDate = actualCustomsClearanceDate;
    }

    public String getCompleteDeliveryDate() {
        return completeDeliveryDate;
    }

    public void setCompleteDeliveryDate(String completeDeliveryDate) {
        this.completeDeliveryDate = completeDeliveryDate;
    }

    public String getMatchTypeFormat() {
        return matchTypeFormat;
    }

    public void setMatchTypeFormat(String matchTypeFormat) {
        this.matchTypeFormat = matchTypeFormat;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getModeOfTransportation() {
        return modeOfTransportation;
    }

    public void setModeOfTransportation(String modeOfTransportation) {
        this.modeOfTransportation = modeOfTransportation;
    }

    public String getExportPortCn() {
        return exportPortCn;
    }

    public void setExportPortCn(String exportPortCn) {
        this.exportPortCn = exportPortCn;
    }

    public String getExportPortEn() {
        return exportPortEn;
    }

    public void setExportPortEn(String exportPortEn) {
        this.exportPortEn = exportPortEn;
    }

    public String getTransshippmentPortEn() {
        return transshippmentPortEn;
    }

    public void setTransshippmentPortEn(String transshippmentPortEn) {
        this.transshippmentPortEn = transshippmentPortEn;
    }

    public String getDestinationPortEn() {
        return destinationPortEn;
    }

    public void setDestinationPortEn(String destinationPortEn) {
        this.destinationPortEn = destinationPortEn;
    }

    public String getShippmentDate() {
        return shippmentDate;
    }

    public void setShippmentDate(String shippmentDate) {
        this.shippmentDate = shippmentDate;
    }

    public String getShippingSchedule() {
        return shippingSchedule;
    }

    public void setShippingSchedule(String shippingSchedule) {
        this.shippingSchedule = shippingSchedule;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    public String getEtd() {
        return etd;
    }

    public void setEtd(String etd) {
        this.etd = etd;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getFrontMark() {
        return frontMark;
    }

    public void setFrontMark(String frontMark) {
        this.frontMark = frontMark;
    }

    public String getSideMark() {
        return sideMark;
    }

    public void setSideMark(String sideMark) {
        this.sideMark = sideMark;
    }

    public String getForwarder() {
        return forwarder;
    }

    public void setForwarder(String forwarder) {
        this.forwarder = forwarder;
    }

    public String getForwardingContactor() {
        return forwardingContactor;
    }

    public void setForwardingContactor(String forwardingContactor) {
        this.forwardingContactor = forwardingContactor;
    }

    public String getForwardingPhone() {
        return forwardingPhone;
    }

    public void setForwardingPhone(String forwardingPhone) {
        this.forwardingPhone = forwardingPhone;
    }

    public String getFreightTerms() {
        return freightTerms;
    }

    public void setFreightTerms(String freightTerms) {
        this.freightTerms = freightTerms;
    }

    public String getBlNo() {
        return blNo;
    }

    public void setBlNo(String blNo) {
        this.blNo = blNo;
    }

    public String getBookingSecurityNo() {
        return bookingSecurityNo;
    }

    public void setBookingSecurityNo(String bookingSecurityNo) {
        this.bookingSecurityNo = bookingSecurityNo;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVoyageNo() {
        return voyageNo;
    }

    public void setVoyageNo(String voyageNo) {
        this.voyageNo = voyageNo;
    }

    public double getTsMustActualAmount() {
        return tsMustActualAmount;
    }

    public void setTsMustActualAmount(double tsMustActualAmount) {
        this.tsMustActualAmount = tsMustActualAmount;
    }

    public double getTsPaymentAmount() {
        return tsPaymentAmount;
    }

    public void setTsPaymentAmount(double tsPaymentAmount) {
        this.tsPaymentAmount = tsPaymentAmount;
    }

    public double getTsFormalitiesCharges() {
        return tsFormalitiesCharges;
    }

    public void setTsFormalitiesCharges(double tsFormalitiesCharges) {
        this.tsFormalitiesCharges = tsFormalitiesCharges;
    }

    public double getTsCustomRebateAmount() {
        return tsCustomRebateAmount;
    }

    public void setTsCustomRebateAmount(double tsCustomRebateAmount) {
        this.tsCustomRebateAmount = tsCustomRebateAmount;
    }

    public String getTsRebateDeadline() {
        return tsRebateDeadline;
    }

    public void setTsRebateDeadline(String tsRebateDeadline) {
        this.tsRebateDeadline = tsRebateDeadline;
    }

    public String getTsRebateReceiveDate() {
        return tsRebateReceiveDate;
    }

    public void setTsRebateReceiveDate(String tsRebateReceiveDate) {
        this.tsRebateReceiveDate = tsRebateReceiveDate;
    }

    public String getTsRebateReceiveCreatorName() {
        return tsRebateReceiveCreatorName;
    }

    public void setTsRebateReceiveCreatorName(String tsRebateReceiveCreatorName) {
        this.tsRebateReceiveCreatorName = tsRebateReceiveCreatorName;
    }

    public String getTsActualDate() {
        return tsActualDate;
    }

    public void setTsActualDate(String tsActualDate) {
        this.tsActualDate = tsActualDate;
    }

    public double getTsActualAmount() {
        return tsActualAmount;
    }

    public void setTsActualAmount(double tsActualAmount) {
        this.tsActualAmount = tsActualAmount;
    }

    public String getTsRemark() {
        return tsRemark;
    }

    public void setTsRemark(String tsRemark) {
        this.tsRemark = tsRemark;
    }

    public String getSxPaymentType() {
        return sxPaymentType;
    }

    public void setSxPaymentType(String sxPaymentType) {
        this.sxPaymentType = sxPaymentType;
    }

    public String getSxSinosureCurrency() {
        return sxSinosureCurrency;
    }

    public void setSxSinosureCurrency(String sxSinosureCurrency) {
        this.sxSinosureCurrency = sxSinosureCurrency;
    }

    public double getSxSinosureAmount() {
        return sxSinosureAmount;
    }

    public void setSxSinosureAmount(double sxSinosureAmount) {
        this.sxSinosureAmount = sxSinosureAmount;
    }

    public String getSxShipmentDate() {
        return sxShipmentDate;
    }

    public void setSxShipmentDate(String sxShipmentDate) {
        this.sxShipmentDate = sxShipmentDate;
    }

    public String getSxFinacingDays() {
        return sxFinacingDays;
    }

    public void setSxFinacingDays(String sxFinacingDays) {
        this.sxFinacingDays = sxFinacingDays;
    }

    public double getSxFinancionCreditLimit() {
        return sxFinancionCreditLimit;
    }

    public void setSxFinancionCreditLimit(double sxFinancionCreditLimit) {
        this.sxFinancionCreditLimit = sxFinancionCreditLimit;
    }

    public double getSxFinanceAmount() {
        return sxFinanceAmount;
    }

    public void setSxFinanceAmount(double sxFinanceAmount) {
        this.sxFinanceAmount = sxFinanceAmount;
    }

    public String getSxReservationRate() {
        return sxReservationRate;
    }

    public void setSxReservationRate(String sxReservationRate) {
        this.sxReservationRate = sxReservationRate;
    }

    public String getSxFinancingProportion() {
        return sxFinancingProportion;
    }

    public void setSxFinancingProportion(String sxFinancingProportion) {
        this.sxFinancingProportion = sxFinancingProportion;
    }

    public String getSxReservationInterest() {
        return sxReservationInterest;
    }

    public void setSxReservationInterest(String sxReservationInterest) {
        this.sxReservationInterest = sxReservationInterest;
    }

    public String getSxSinosureCostRate() {
        return sxSinosureCostRate;
    }

    public void setSxSinosureCostRate(String sxSinosureCostRate) {
        this.sxSinosureCostRate = sxSinosureCostRate;
    }

    public String getSxSinosureTtCost() {
        return sxSinosureTtCost;
    }

    public void setSxSinosureTtCost(String sxSinosureTtCost) {
        this.sxSinosureTtCost = sxSinosureTtCost;
    }

    public double getSxSinosureCost() {
        return sxSinosureCost;
    }

    public void setSxSinosureCost(double sxSinosureCost) {
        this.sxSinosureCost = sxSinosureCost;
    }

    public String getSxPaymentDate() {
        return sxPaymentDate;
    }

    public void setSxPaymentDate(String sxPaymentDate) {
        this.sxPaymentDate = sxPaymentDate;
    }

    public String getSxEndDate() {
        return sxEndDate;
    }

    public void setSxEndDate(String sxEndDate) {
        this.sxEndDate = sxEndDate;
    }

    public String getSxActualFkDate() {
        return sxActualFkDate;
    }

    public void setSxActualFkDate(String sxActualFkDate) {
        this.sxActualFkDate = sxActualFkDate;
    }

    public String getSxActualInterest() {
        return sxActualInterest;
    }

    public void setSxActualInterest(String sxActualInterest) {
        this.sxActualInterest = sxActualInterest;
    }

    public double getSxActualPaymentAmount() {
        return sxActualPaymentAmount;
    }

    public void setSxActualPaymentAmount(double sxActualPaymentAmount) {
        this.sxActualPaymentAmount = sxActualPaymentAmount;
    }

    public double getSxUnPaymentAmount() {
        return sxUnPaymentAmount;
    }

    public void setSxUnPaymentAmount(double sxUnPaymentAmount) {
        this.sxUnPaymentAmount = sxUnPaymentAmount;
    }

    public String getSxDifferenceAmount() {
        return sxDifferenceAmount;
    }

    public void setSxDifferenceAmount(String sxDifferenceAmount) {
        this.sxDifferenceAmount = sxDifferenceAmount;
    }

    public String getSxPayeeName() {
        return sxPayeeName;
    }

    public void setSxPayeeName(String sxPayeeName) {
        this.sxPayeeName = sxPayeeName;
    }

    public String getSxPayeeBank() {
        return sxPayeeBank;
    }

    public void setSxPayeeBank(String sxPayeeBank) {
        this.sxPayeeBank = sxPayeeBank;
    }

    public String getSxPayeeBankNo() {
        return sxPayeeBankNo;
    }

    public void setSxPayeeBankNo(String sxPayeeBankNo) {
        this.sxPayeeBankNo = sxPayeeBankNo;
    }

    public String getZxCompanyName() {
        return zxCompanyName;
    }

    public void setZxCompanyName(String zxCompanyName) {
        this.zxCompanyName = zxCompanyName;
    }

    public String getZxContactor() {
        return zxContactor;
    }

    public void setZxContactor(String zxContactor) {
        this.zxContactor = zxContactor;
    }

    public String getZxContactWay() {
        return zxContactWay;
    }

    public void setZxContactWay(String zxContactWay) {
        this.zxContactWay = zxContactWay;
    }

    public String getZxEmail() {
        return zxEmail;
    }

    public void setZxEmail(String zxEmail) {
        this.zxEmail = zxEmail;
    }

    public String getZxAddress() {
        return zxAddress;
    }

    public void setZxAddress(String zxAddress) {
        this.zxAddress = zxAddress;
    }

    public String getZxRemark() {
        return zxRemark;
    }

    public void setZxRemark(String zxRemark) {
        this.zxRemark = zxRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove lines change this
     * object's contents. The result may be null.
     */
    public List<CommoditylList> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through getDetailList;
     * passing null clears it.
     */
    public void setDetailList(List<CommoditylList> detailList) {
        this.detailList = detailList;
    }

    /**
     * Shares in the same way as getDetailList: it returns the live list, or null.
     */
    public List<CommoditylList> getCombineDetailList() {
        return combineDetailList;
    }

    /**
     * Stores the reference as given. Serializing this object succeeds only if the list's runtime
     * class is serializable, as must be each of its elements.
     */
    public void setCombineDetailList(List<CommoditylList> combineDetailList) {
        this.combineDetailList = combineDetailList;
    }
}
