/*
 * Holds one node of an order's step sequence as a mutable, serializable record of per-field
 * getters and setters. No method reads another field or enforces order among nodes, so any
 * ordering or status logic lives in callers.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so field changes alter the computed value and break reading
 * bytes serialized earlier. Object-typed fields must hold Serializable values when an instance is
 * written.
 */
public class OrderNodes implements Serializable {

        private int id;
        private String name;
        /**
         * A plain int with no checks. Duplicate or gapped seq values across nodes are stored as
         * given, and the value defaults to 0.
         */
        private int seq;
        private Object reviewer;
        private String createDate;
        /**
         * Separate from createDate. No code derives one from the other, so they can disagree.
         */
        private String createDateStr;
        private Object creator;
        /**
         * Object-typed, so the getter is getIsSettlementControl and the property is
         * isSettlementControl. It can be null.
         */
        private Object isSettlementControl;
        private Object backButtonCanClick;
        private boolean lockChargeRate;
        private String actionName;
        private String positionName;
        private int nodeStatus;
        private boolean fallbackFlag;
        private String description;
        private boolean actionDisabled;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public boolean isLockChargeRate() {
            return lockChargeRate;
        }

        public void setLockChargeRate(boolean lockChargeRate) {
            this.lockChargeRate = lockChargeRate;
        }

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public int getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(int nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public boolean isFallbackFlag() {
            return fallbackFlag;
        }

        public void setFallbackFlag(boolean fallbackFlag) {
            this.fallbackFlag = fallbackFlag;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isActionDisabled() {
            return actionDisabled;
        }

        public void setActionDisabled(boolean actionDisabled) {
            this.actionDisabled = actionDisabled;
        }

        /**
         * Declared after the other accessors. Method order has no effect on behavior.
         */
        public Object getReviewer() {
            return reviewer;
        }

        public void setReviewer(Object reviewer) {
            this.reviewer = reviewer;
        }

        public Object getIsSettlementControl() {
            return isSettlementControl;
        }

        public void setIsSettlementControl(Object isSettlementControl) {
            this.isSettlementControl = isSettlementControl;
        }

        public Object getBackButtonCanClick() {
            return backButtonCanClick;
        }

        public void setBackButtonCanClick(Object backButtonCanClick) {
            this.backButtonCanClick = backButtonCanClick;
        }
    }
