/*
 * Stores one course's textbook details as a row of "tb_book_relation": an autoincrement id, the
 * owning courseId, the details as JSON text, a release time, a download status code and a textbook
 * id. The JSON is kept as text only; parsing it is left to callers. A new object starts with
 * downloadStatus at DownloadStatus.INVALIDATE's code, while the full constructor stores whatever
 * status it receives.
 */
package com.velvonia.sdk.base.db.table;

import com.velvonia.sdk.base.downloader.DownloadStatus;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 课程与其课本详情（服务器返回的 JSON）及下载状态。本地表 "tb_book_relation"，见 TBBookRelationDao。
 */
@Entity(nameInDb = "tb_book_relation")
public class TBBookRelation {
    @Id(autoincrement = true)
    @Property(nameInDb = "_id")
    private Long id;
    /**
     * Nothing makes courseId unique in this table, so more than one relation row may share a
     * course.
     */
    private Long courseId;
    /**
     * 课本详情 BookRelation 的 JSON
     */
    private String relationJson;
    private String releaseTime;
    /**
     * 下载状态，取值见 DownloadStatus；新记录为未下载
     */
    private int downloadStatus = DownloadStatus.INVALIDATE.getCode();
    private Long textbookId;

    public TBBookRelation(Long id, Long courseId, String relationJson, String releaseTime, int downloadStatus, Long textbookId) {
        this.id = id;
        this.courseId = courseId;
        this.relationJson = relationJson;
        this.releaseTime = releaseTime;
        this.downloadStatus = downloadStatus;
        this.textbookId = textbookId;
    }

    /**
     * Leaves id null, so an insert gets a new key, and keeps the INVALIDATE start status.
     */
    public TBBookRelation() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getRelationJson() {
        return this.relationJson;
    }

    public void setRelationJson(String relationJson) {
        this.relationJson = relationJson;
    }

    public String getReleaseTime() {
        return this.releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getDownloadStatus() {
        return this.downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Long getTextbookId() {
        return this.textbookId;
    }

    public void setTextbookId(Long textbookId) {
        this.textbookId = textbookId;
    }
}
