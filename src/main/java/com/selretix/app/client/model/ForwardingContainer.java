/*
 * Holds one container entry of an order: its type name, count, seal number and remark, all as
 * strings. The count stays text, so a caller summing containers must parse it and handle null or
 * non-numeric values.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * 货柜信息（订单的 forwardingContainers）
 */
public class ForwardingContainer implements Serializable {

    private String typeName;
    private String count;
    private String sealNo;
    private String remark;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSealNo() {
        return sealNo;
    }

    public void setSealNo(String sealNo) {
        this.sealNo = sealNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
