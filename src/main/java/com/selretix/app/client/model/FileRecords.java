/*
 * Describes one uploaded file by id, name, path, creator and creation date, and does nothing
 * beyond storing and returning those values. It is Serializable, so it can travel inside the file
 * list of the Serializable OrderAttachment.
 */
package com.selretix.app.client.model;

import java.io.Serializable;

/**
 * 附件的一个已上传文件
 */
public class FileRecords implements Serializable {

    /**
     * An int that defaults to 0 when never set. The path and name are separate strings that
     * nothing here combines or checks.
     */
    private int fileId;
    private String fileName;
    private String filePath;
    private String creator;
    private String createDate;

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
