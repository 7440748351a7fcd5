/*
 * Holds one news item with its id, tag, title, HTML body and creation date, each read and written
 * through a plain getter and setter. No conversion happens on the way in or out.
 */
package com.selretix.app.client.model;

/**
 * 新闻资讯（Messages/PressRelease/FindPressReleases、GetPressReleaseById）
 */
public class PressRelease {

    private int id;
    private String tagName;         //标签
    private String title;
    /**
     * Kept as the raw markup string; nothing here strips or escapes tags, so whoever displays it
     * decides how the HTML is rendered.
     */
    private String content;         //内容（HTML）
    /**
     * A plain string, not parsed; if it has the "yyyy-MM-ddTHH:mm:ss" shape, StringUtil.YMDDtoYMD
     * or dateRemoveT can trim it for display.
     */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
