/*
 * Holds one message with its id, type name, title, HTML content, sender name, send date and a read
 * flag. It is a plain holder with no Serializable marker and no logic. The content string is kept
 * exactly as set, without escaping, so whether it is shown as markup or as text is the caller's
 * choice.
 */
package com.selretix.app.client.model;

/**
 * 消息（Messages/Message/GetMessages）
 */
public class Message {

    private int id;
    private String typeName;        //消息类型
    private String title;
    private String content;         //内容（HTML）
    private String creatorName;     //发送人
    private String sendDate;
    /**
     * Defaults to false, so a message built without setReaded counts as unread. The getter
     * isReaded follows the boolean bean pattern for a property named readed.
     */
    private boolean readed;         //已读

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
