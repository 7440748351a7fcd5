/*
 * Holds one commodity line of an export order as plain data: customs code, names, quantity and
 * unit, price, packing, weights and volume. Only saleAmount is numeric; the other quantities stay
 * as strings, and the class never derives saleAmount from quantity and unit price or checks that
 * they agree. It is Serializable with only String and double fields, which lets the Serializable
 * OrderExport carry lists of it.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * 商品信息（OrderExport 的 detailList / combineDetailList）
 */
public class CommoditylList implements Serializable {

    private String hsCode;
    private String nameCn;
    private String nameEn;
    /**
     * Quantity, unit price, packing count, weights and volume are kept as text in whatever
     * formatting they arrived with. Arithmetic on them needs parsing first, and a null or blank
     * value must be handled by the caller.
     */
    private String quantity;
    private String unitCn;
    private String saleUnitPrice;
    /**
     * A double defaulting to 0.0, so a line without a sale amount reads as zero. Sums over many
     * lines accumulate binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double saleAmount;
    private String packingAmount;
    private String packingUnitInfo;
    private String unitNWeight;
    private String unitGWeight;
    private String vol;

    public String getHsCode() {
        return hsCode;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnitCn() {
        return unitCn;
    }

    public void setUnitCn(String unitCn) {
        this.unitCn = unitCn;
    }

    public String getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public void setSaleUnitPrice(String saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public double getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(double saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getPackingAmount() {
        return packingAmount;
    }

    public void setPackingAmount(String packingAmount) {
        this.packingAmount = packingAmount;
    }

    public String getPackingUnitInfo() {
        return packingUnitInfo;
    }

    public void setPackingUnitInfo(String packingUnitInfo) {
        this.packingUnitInfo = packingUnitInfo;
    }

    public String getUnitNWeight() {
        return unitNWeight;
    }

    public void setUnitNWeight(String unitNWeight) {
        this.unitNWeight = unitNWeight;
    }

    public String getUnitGWeight() {
        return unitGWeight;
    }

    public void setUnitGWeight(String unitGWeight) {
        this.unitGWeight = unitGWeight;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }
}
