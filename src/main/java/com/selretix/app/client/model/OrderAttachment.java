/*
 * Describes one attachment slot of an order item: its metadata id and name, an upload flag, a list
 * of FileRecords, and its own single set of file fields that repeat the five fields of
 * FileRecords. The class stores both forms side by side and never chooses between them or checks
 * them against isUpload, so callers decide which one to read. It is Serializable, but
 * serialization succeeds only if the list object assigned to fileRecords is itself serializable.
 */
package com.selretix.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * 订单分项的附件：已上传时有 fileRecords，或自身带一个文件
 */
public class OrderAttachment implements Serializable {

    private int attachmentMetaDataId;
    private String attachmentName;
    /**
     * The accessors isIsUpload and setIsUpload make the bean property name isUpload. Renaming the
     * field or these methods changes that name for anything that maps properties by accessor.
     */
    private boolean isUpload;
    /**
     * Null until set, and held by reference, so the caller's list is shared with this object.
     */
    private List<FileRecords> fileRecords;
    private int fileId;
    private String fileName;
    private String filePath;
    private String creator;
    private String createDate;

    public int getAttachmentMetaDataId() {
        return attachmentMetaDataId;
    }

    public void setAttachmentMetaDataId(int attachmentMetaDataId) {
        this.attachmentMetaDataId = attachmentMetaDataId;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public boolean isIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public List<FileRecords> getFileRecords() {
        return fileRecords;
    }

    public void setFileRecords(List<FileRecords> fileRecords) {
        this.fileRecords = fileRecords;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
