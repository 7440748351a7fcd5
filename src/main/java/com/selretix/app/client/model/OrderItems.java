/*
 * Carries the data of one item record as a plain mutable bean: the outer class and its two static
 * nested classes keep values in private fields and expose them only through getter and setter
 * pairs, with no validation, conversion or computation. Values go in through the setters and come
 * back unchanged through the getters; no method reads one field to derive another, so callers must
 * keep related fields consistent. The record holds a list of AgreementBean, one
 * CurNodeDisplayBean, and lists of OrderNodes and OrderAttachment, and all of them are written
 * along with it when it is serialized. No call order is required, and any field not yet set keeps
 * its Java default of null, 0 or false.
 */
package com.selretix.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class structure. Adding, removing or retyping a field changes that value, and a stream written
 * before the change then fails to deserialize with InvalidClassException. The same holds for both
 * nested classes.
 */
public class OrderItems implements Serializable {

    /**
     * The int fields here are primitives, so an unset value reads as 0 and cannot be told apart
     * from a real 0. For example, a fresh instance returns 0 from getId() and getStatus().
     * Changing one of them to Integer would make "unset" show up as null, but it also changes the
     * serialized form.
     */
    private int id;
    private int customStatus;
    private int ownerId;
    /**
     * status and subStatus are independent ints. Nothing here ties them to subStatusName or
     * statusCn, so setting a new status leaves the stored name text unchanged until the caller
     * also sets it.
     */
    private int status;
    private int subStatus;
    private int itemMetaDataId;
    /**
     * These fields are typed Object, so the setters accept a value of any type and the getters
     * return it as stored. Callers must check the runtime type before casting, or a
     * ClassCastException is thrown. Any value placed here must also be serializable, or writing
     * the outer object throws NotSerializableException.
     */
    private Object subStatusName;
    private Object handlingFee;
    private Object deductType;
    /**
     * amount, amountRmb, amountUsd, rateRmb, rateUsd and paymentAmount are stored separately. No
     * method multiplies a rate into an amount or keeps the currency variants in step, so a caller
     * that changes one must update the others itself.
     */
    private Object amount;
    private Object amountRmb;
    private Object amountUsd;
    private Object rateRmb;
    private Object rateUsd;
    private Object paymentAmount;
    private Object currency;
    private Object approvalOpinion;
    private Object approvalResults;
    private Object fkDate;
    private Object payeeId;
    private Object payeeName;
    private Object payeeBank;
    private Object payeeBankNo;
    private Object payeeAmount;
    private Object remark;
    private Object spectionItemDescription;
    private Object customTableName;
    private Object customTableValue;
    private Object customTableGroupName;
    private Object spectionItemOtherDescription;
    private Object finishDate;
    private Object estimatedDate;
    /**
     * The accessors for this field are isIsUsed and setIsUsed. JavaBeans introspection strips the
     * "is" and "set" prefixes from them and derives the property name isUsed, which matches the
     * field.
     */
    private boolean isUsed;
    private boolean enabled;
    /**
     * Holds a single nested display record, not a list. It is null until setCurNodeDisplay is
     * called, so callers must null-check before reading its int fields.
     */
    private CurNodeDisplayBean curNodeDisplay;
    private Object approvalFlowRemark;
    /**
     * actionDisabled, lockSettle, removeFlag, enabled and operable are independent booleans. No
     * method combines them or makes one imply another, and each defaults to false.
     */
    private boolean actionDisabled;
    private Object serviceFlowData;
    private boolean lockSettle;
    private boolean removeFlag;
    /**
     * The list setters store the reference they receive and the getters return that same
     * reference. Adding to or clearing a list obtained from a getter therefore changes this
     * object's contents, and changes made by the setter's caller to its own list show up here too.
     */
    private List<Integer> operatorIds;
    /**
     * Serialization writes every element of these lists, so each element type, including
     * AgreementBean, OrderNodes and OrderAttachment, must itself be serializable. The list
     * implementation passed in must be serializable as well, because List alone does not guarantee
     * it.
     */
    private List<AgreementBean> agreement;
    private List<OrderNodes> nodes;
    private List<OrderAttachment> attachments;
    private List<Integer> mutexes;
    /**
     * operatorName and operatorId are Strings, while operatorIds is a List of Integer. Setting any
     * one of them does not change the others, so all three must be kept in agreement by whoever
     * fills the object.
     */
    private String operatorName;
    private String operatorId;
    private String mouseoverNoticeMsg;
    private String statusCn;
    private String itemMetaDataName;

    /**
     * These node position accessors sit beside their fields, which are declared between the
     * methods rather than in the top block. Field placement does not affect behaviour or the
     * serialized form.
     */
    public Object getNodePositionId() {
        return nodePositionId;
    }

    public void setNodePositionId(Object nodePositionId) {
        this.nodePositionId = nodePositionId;
    }

    /**
     * Typed Object like the other node fields, so it can hold a number, a string or null exactly
     * as assigned.
     */
    private Object nodePositionId;

    public Object getNodePositionName() {
        return nodePositionName;
    }

    public void setNodePositionName(Object nodePositionName) {
        this.nodePositionName = nodePositionName;
    }

    private  Object nodePositionName;

    public Object getNodeMultipleFlag() {
        return nodeMultipleFlag;
    }

    public void setNodeMultipleFlag(Object nodeMultipleFlag) {
        this.nodeMultipleFlag = nodeMultipleFlag;
    }

    private Object nodeMultipleFlag;

    public Object getNodeOperatorType() {
        return nodeOperatorType;
    }

    public void setNodeOperatorType(Object nodeOperatorType) {
        this.nodeOperatorType = nodeOperatorType;
    }

    private Object nodeOperatorType;

    public String getStatusCn() {
        return statusCn;
    }

    public void setStatusCn(String statusCn) {
        this.statusCn = statusCn;
    }



    /**
     * operable is declared apart from the other booleans but behaves the same: it defaults to
     * false and changes only through setOperable.
     */
    private boolean operable;

    public boolean isOperable() {
        return operable;
    }

    public void setOperable(boolean operable) {
        this.operable = operable;
    }

    public String getItemMetaDataName() {
        return itemMetaDataName;
    }

    public void setItemMetaDataName(String itemMetaDataName) {
        this.itemMetaDataName = itemMetaDataName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public CurNodeDisplayBean getCurNodeDisplay() {
        return curNodeDisplay;
    }

    public void setCurNodeDisplay(CurNodeDisplayBean curNodeDisplay) {
        this.curNodeDisplay = curNodeDisplay;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }





    /**
     * The getter is named isIsUsed rather than isUsed, so code that calls isUsed() will not
     * compile against this class.
     */
    public boolean isIsUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public boolean isRemoveFlag() {
        return removeFlag;
    }

    public void setRemoveFlag(boolean removeFlag) {
        this.removeFlag = removeFlag;
    }

    public boolean isLockSettle() {
        return lockSettle;
    }

    public void setLockSettle(boolean lockSettle) {
        this.lockSettle = lockSettle;
    }

    public boolean isActionDisabled() {
        return actionDisabled;
    }

    public void setActionDisabled(boolean actionDisabled) {
        this.actionDisabled = actionDisabled;
    }

    public Object getApprovalFlowRemark() {
        return approvalFlowRemark;
    }

    public void setApprovalFlowRemark(Object approvalFlowRemark) {
        this.approvalFlowRemark = approvalFlowRemark;
    }

    public String getMouseoverNoticeMsg() {
        return mouseoverNoticeMsg;
    }

    public void setMouseoverNoticeMsg(String mouseoverNoticeMsg) {
        this.mouseoverNoticeMsg = mouseoverNoticeMsg;
    }

    public Object getServiceFlowData() {
        return serviceFlowData;
    }

    public void setServiceFlowData(Object serviceFlowData) {
        this.serviceFlowData = serviceFlowData;
    }

    /**
     * id, ownerId and itemMetaDataId are plain ints with no range check, so negative or zero
     * values are stored as given.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomStatus() {
        return customStatus;
    }

    public void setCustomStatus(int customStatus) {
        this.customStatus = customStatus;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public Object getSubStatusName() {
        return subStatusName;
    }

    public void setSubStatusName(Object subStatusName) {
        this.subStatusName = subStatusName;
    }

    public Object getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(Object handlingFee) {
        this.handlingFee = handlingFee;
    }

    public int getItemMetaDataId() {
        return itemMetaDataId;
    }

    public void setItemMetaDataId(int itemMetaDataId) {
        this.itemMetaDataId = itemMetaDataId;
    }

    public Object getDeductType() {
        return deductType;
    }

    public void setDeductType(Object deductType) {
        this.deductType = deductType;
    }

    /**
     * Returns the Object exactly as set. A caller that needs arithmetic must convert it, because
     * this class holds no numeric type for the amount.
     */
    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getAmountRmb() {
        return amountRmb;
    }

    public void setAmountRmb(Object amountRmb) {
        this.amountRmb = amountRmb;
    }

    public Object getAmountUsd() {
        return amountUsd;
    }

    public void setAmountUsd(Object amountUsd) {
        this.amountUsd = amountUsd;
    }

    public Object getRateRmb() {
        return rateRmb;
    }

    public void setRateRmb(Object rateRmb) {
        this.rateRmb = rateRmb;
    }

    public Object getRateUsd() {
        return rateUsd;
    }

    public void setRateUsd(Object rateUsd) {
        this.rateUsd = rateUsd;
    }

    public Object getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Object paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Object getCurrency() {
        return currency;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    public Object getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(Object approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public Object getApprovalResults() {
        return approvalResults;
    }

    public void setApprovalResults(Object approvalResults) {
        this.approvalResults = approvalResults;
    }

    public Object getFkDate() {
        return fkDate;
    }

    public void setFkDate(Object fkDate) {
        this.fkDate = fkDate;
    }

    public Object getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(Object payeeId) {
        this.payeeId = payeeId;
    }

    public Object getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(Object payeeName) {
        this.payeeName = payeeName;
    }

    public Object getPayeeBank() {
        return payeeBank;
    }

    public void setPayeeBank(Object payeeBank) {
        this.payeeBank = payeeBank;
    }

    public Object getPayeeBankNo() {
        return payeeBankNo;
    }

    public void setPayeeBankNo(Object payeeBankNo) {
        this.payeeBankNo = payeeBankNo;
    }

    public Object getPayeeAmount() {
        return payeeAmount;
    }

    public void setPayeeAmount(Object payeeAmount) {
        this.payeeAmount = payeeAmount;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getSpectionItemDescription() {
        return spectionItemDescription;
    }

    public void setSpectionItemDescription(Object spectionItemDescription) {
        this.spectionItemDescription = spectionItemDescription;
    }

    public Object getCustomTableName() {
        return customTableName;
    }

    public void setCustomTableName(Object customTableName) {
        this.customTableName = customTableName;
    }

    public Object getCustomTableValue() {
        return customTableValue;
    }

    public void setCustomTableValue(Object customTableValue) {
        this.customTableValue = customTableValue;
    }

    public Object getCustomTableGroupName() {
        return customTableGroupName;
    }

    public void setCustomTableGroupName(Object customTableGroupName) {
        this.customTableGroupName = customTableGroupName;
    }

    public Object getSpectionItemOtherDescription() {
        return spectionItemOtherDescription;
    }

    public void setSpectionItemOtherDescription(Object spectionItemOtherDescription) {
        this.spectionItemOtherDescription = spectionItemOtherDescription;
    }

    public Object getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(Object finishDate) {
        this.finishDate = finishDate;
    }

    public Object getEstimatedDate() {
        return estimatedDate;
    }

    public void setEstimatedDate(Object estimatedDate) {
        this.estimatedDate = estimatedDate;
    }


    /**
     * Returns null, not an empty list, when no list has been set, so iterating without a null
     * check throws NullPointerException. The same holds for the other list getters below.
     */
    public List<Integer> getOperatorIds() {
        return operatorIds;
    }

    public void setOperatorIds(List<Integer> operatorIds) {
        this.operatorIds = operatorIds;
    }

    /**
     * The agreement list may hold any number of entries, including duplicates. No method here
     * looks one up or enforces uniqueness by id.
     */
    public List<AgreementBean> getAgreement() {
        return agreement;
    }

    public void setAgreement(List<AgreementBean> agreement) {
        this.agreement = agreement;
    }

    /**
     * Returns the stored node list as is; its order is whatever order the setter's list had.
     */
    public List<OrderNodes> getNodes() {
        return nodes;
    }

    public void setNodes(List<OrderNodes> nodes) {
        this.nodes = nodes;
    }

    public List<OrderAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<OrderAttachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * mutexes is a list of Integer kept apart from every other field. Nothing here checks its
     * values against any id.
     */
    public List<Integer> getMutexes() {
        return mutexes;
    }

    public void setMutexes(List<Integer> mutexes) {
        this.mutexes = mutexes;
    }






    /**
     * Static nested class, so it can be created without an outer instance and serialized on its
     * own. Every field is primitive int except formula, so unset numbers read as 0.
     */
    public static class AgreementBean implements Serializable{

        private int id;
        private int ownerId;
        private int settlementId;
        /**
         * formula is stored as plain text. No method here parses or evaluates it, so discount and
         * discountAmount are never computed from it.
         */
        private String formula;
        /**
         * deductType is an int here but an Object in the outer class. Copying it between the two
         * needs an explicit conversion, and a null from the outer field cannot be stored in this
         * primitive.
         */
        private int deductType;
        /**
         * discount and discountAmount are ints, so fractional values cannot be held. Any value
         * outside the int range must be handled before it reaches the setter.
         */
        private int discount;
        private int discountAmount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public int getSettlementId() {
            return settlementId;
        }

        public void setSettlementId(int settlementId) {
            this.settlementId = settlementId;
        }

        public String getFormula() {
            return formula;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public int getDeductType() {
            return deductType;
        }

        public void setDeductType(int deductType) {
            this.deductType = deductType;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }
    }


    /**
     * Static nested class holding one display record. Every field is a primitive int, so each
     * unset value reads as 0, and values that are not integers cannot be stored.
     */
    public static class CurNodeDisplayBean implements Serializable {

        private int ownerId;
        private int source;
        /**
         * titleName is an int despite its name, so it carries only a number. The same applies to
         * contractCode, salesOrderSignDate, impExpDate and the other fields declared beside it.
         */
        private int titleName;
        private int customsEntrustmentType;
        private int contractCode;
        private int exportPortEn;
        private int salesOrderSignDate;
        private int exportPortAreaName;
        private int impExpDate;
        private int packingUnitCn;
        private int whetherIncludeCFService;
        private int tradeNationCn;
        private int modeOfTrade;
        private int priceTerm;
        private int actualCustomsClearanceDate;
        private int specialRelationConfirm;
        private int priceInfluenceConfirm;
        private int paymentOfRoyalityConfirm;
        private int usdRate;
        /**
         * amount and currency are ints here, while the outer class stores amount and currency as
         * Object. A value read from one level must be converted before it can be set on the other.
         */
        private int amount;
        private int currency;
        private int finalDestCountry;
        /**
         * finalDestCountry, finalDestCountryId and finalDestCountryCn are three separate ints. No
         * method keeps them consistent with each other.
         */
        private int finalDestCountryId;
        private int destinationPortEn;
        private int finalDestCountryCn;
        private int salesOrder;

        public int getTradeNationCn() {
            return tradeNationCn;
        }

        public void setTradeNationCn(int tradeNationCn) {
            this.tradeNationCn = tradeNationCn;
        }

        public int getModeOfTrade() {
            return modeOfTrade;
        }

        public void setModeOfTrade(int modeOfTrade) {
            this.modeOfTrade = modeOfTrade;
        }

        public int getPriceTerm() {
            return priceTerm;
        }

        public void setPriceTerm(int priceTerm) {
            this.priceTerm = priceTerm;
        }

        public int getActualCustomsClearanceDate() {
            return actualCustomsClearanceDate;
        }

        public void setActualCustomsClearanceDate(int actualCustomsClearanceDate) {
            this.actualCustomsClearanceDate = actualCustomsClearanceDate;
        }

        public int getSpecialRelationConfirm() {
            return specialRelationConfirm;
        }

        public void setSpecialRelationConfirm(int specialRelationConfirm) {
            this.specialRelationConfirm = specialRelationConfirm;
        }

        public int getPriceInfluenceConfirm() {
            return priceInfluenceConfirm;
        }

        public void setPriceInfluenceConfirm(int priceInfluenceConfirm) {
            this.priceInfluenceConfirm = priceInfluenceConfirm;
        }

        public int getPaymentOfRoyalityConfirm() {
            return paymentOfRoyalityConfirm;
        }

        public void setPaymentOfRoyalityConfirm(int paymentOfRoyalityConfirm) {
            this.paymentOfRoyalityConfirm = paymentOfRoyalityConfirm;
        }

        public int getUsdRate() {
            return usdRate;
        }

        public void setUsdRate(int usdRate) {
            this.usdRate = usdRate;
        }

        public int getContractCode() {
            return contractCode;
        }

        public void setContractCode(int contractCode) {
            this.contractCode = contractCode;
        }

        public int getExportPortEn() {
            return exportPortEn;
        }

        public void setExportPortEn(int exportPortEn) {
            this.exportPortEn = exportPortEn;
        }

        public int getSalesOrderSignDate() {
            return salesOrderSignDate;
        }

        public void setSalesOrderSignDate(int salesOrderSignDate) {
            this.salesOrderSignDate = salesOrderSignDate;
        }

        public int getExportPortAreaName() {
            return exportPortAreaName;
        }

        public void setExportPortAreaName(int exportPortAreaName) {
            this.exportPortAreaName = exportPortAreaName;
        }

        public int getImpExpDate() {
            return impExpDate;
        }

        public void setImpExpDate(int impExpDate) {
            this.impExpDate = impExpDate;
        }

        public int getPackingUnitCn() {
            return packingUnitCn;
        }

        public void setPackingUnitCn(int packingUnitCn) {
            this.packingUnitCn = packingUnitCn;
        }

        public int getWhetherIncludeCFService() {
            return whetherIncludeCFService;
        }

        public void setWhetherIncludeCFService(int whetherIncludeCFService) {
            this.whetherIncludeCFService = whetherIncludeCFService;
        }

        public int getCustomsEntrustmentType() {
            return customsEntrustmentType;
        }

        public void setCustomsEntrustmentType(int customsEntrustmentType) {
            this.customsEntrustmentType = customsEntrustmentType;
        }

        public int getSalesOrder() {
            return salesOrder;
        }

        public void setSalesOrder(int salesOrder) {
            this.salesOrder = salesOrder;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public int getTitleName() {
            return titleName;
        }

        public void setTitleName(int titleName) {
            this.titleName = titleName;
        }

        public int getFinalDestCountryId() {
            return finalDestCountryId;
        }

        public void setFinalDestCountryId(int finalDestCountryId) {
            this.finalDestCountryId = finalDestCountryId;
        }

        public int getFinalDestCountry() {
            return finalDestCountry;
        }

        public void setFinalDestCountry(int finalDestCountry) {
            this.finalDestCountry = finalDestCountry;
        }

        public int getDestinationPortEn() {
            return destinationPortEn;
        }

        public void setDestinationPortEn(int destinationPortEn) {
            this.destinationPortEn = destinationPortEn;
        }

        public int getFinalDestCountryCn() {
            return finalDestCountryCn;
        }

        public void setFinalDestCountryCn(int finalDestCountryCn) {
            this.finalDestCountryCn = finalDestCountryCn;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * Returns the stored int unchanged, and 0 when setCurrency has never been called.
         */
        public int getCurrency() {
            return currency;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }
    }
}
