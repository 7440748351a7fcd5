/*
 * Holds one row of an attachment list, pairing a named attachment with a single file's id, name
 * and path, plus a creator and a creation date. Every field is filled through a setter. Only the
 * attachment name, file name and file path have getters.
 */
package com.selretix.app.client.model;

/**
 * 附件列表的一行：附件名称加一个文件
 */
public class OrderFormAttachments {

    private int attachmentMetaDataId;
    private String attachmentName;
    private int fileId;
    private String fileName;
    /**
     * Stored exactly as passed in; this class neither checks the path nor resolves it against any
     * directory.
     */
    private String filePath;
    private String creator;
    private String createDate;

    public void setAttachmentMetaDataId(int attachmentMetaDataId) {
        this.attachmentMetaDataId = attachmentMetaDataId;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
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

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
