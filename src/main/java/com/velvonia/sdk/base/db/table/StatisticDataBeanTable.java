/*
 * Holds one statistics record as a row of "statistic_data", with an autoincrement id stored as
 * "_id", timing fields, action and event types, a user id, spare int, long and string slots, and a
 * finished flag. Objects are plain carriers: setters store values as given, and the full
 * constructor takes every column in declaration order. rjId, str1Ext and str2Ext start as empty
 * strings on a new object, but the constructor and setters can still put null there.
 */
package com.velvonia.sdk.base.db.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 埋点统计记录，上传成功后删除。本地表 "statistic_data"，见 StatisticDataBeanTableDao。
 */
@Entity(nameInDb = "statistic_data")
public class StatisticDataBeanTable {
    /**
     * Null until the record is inserted, then set to the key SQLite assigns.
     */
    @Id(autoincrement = true)
    @Property(nameInDb = "_id")
    private Long id;
    /**
     * 记录时间（毫秒时间戳字符串），也是阅读计时更新记录时的查找键
     */
    private String createTime;
    /**
     * 停留时长（秒）
     */
    private long duration;
    /**
     * actionType is free text while eventType is an int; nothing here checks either against a
     * fixed set.
     */
    private String actionType;
    private int eventType;
    private String userId;
    /**
     * The spare int and long slots start at 0; this class gives them no meaning and no range.
     */
    private int int1Ext;
    private int int2Ext;
    private long long1Ext;
    private long long2Ext;
    /**
     * rjId, str1Ext and str2Ext start as "": the upload request holds them as non-null strings.
     */
    private String rjId = "";
    /**
     * Has no initializer, unlike the string slots beside it, so it stays null until set.
     */
    private String receiveTime;
    private String str1Ext = "";
    private String str2Ext = "";
    /**
     * 行为是否已结束，只有已结束的记录会上传
     */
    private boolean isFinishUse;

    /**
     * Unlike the field initializers, assigns rjId, str1Ext and str2Ext exactly as passed, so a
     * null argument replaces the empty-string start value.
     */
    public StatisticDataBeanTable(Long id, String createTime, long duration, String actionType, int eventType, String userId, int int1Ext, int int2Ext, long long1Ext, long long2Ext, String rjId, String receiveTime, String str1Ext, String str2Ext, boolean isFinishUse) {
        this.id = id;
        this.createTime = createTime;
        this.duration = duration;
        this.actionType = actionType;
        this.eventType = eventType;
        this.userId = userId;
        this.int1Ext = int1Ext;
        this.int2Ext = int2Ext;
        this.long1Ext = long1Ext;
        this.long2Ext = long2Ext;
        this.rjId = rjId;
        this.receiveTime = receiveTime;
        this.str1Ext = str1Ext;
        this.str2Ext = str2Ext;
        this.isFinishUse = isFinishUse;
    }

    /**
     * Keeps the empty-string start values, sets the numbers to 0, isFinishUse to false and id to
     * null, so an insert gets a fresh key.
     */
    public StatisticDataBeanTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getActionType() {
        return this.actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getEventType() {
        return this.eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getInt1Ext() {
        return this.int1Ext;
    }

    public void setInt1Ext(int int1Ext) {
        this.int1Ext = int1Ext;
    }

    public int getInt2Ext() {
        return this.int2Ext;
    }

    public void setInt2Ext(int int2Ext) {
        this.int2Ext = int2Ext;
    }

    public long getLong1Ext() {
        return this.long1Ext;
    }

    public void setLong1Ext(long long1Ext) {
        this.long1Ext = long1Ext;
    }

    public long getLong2Ext() {
        return this.long2Ext;
    }

    public void setLong2Ext(long long2Ext) {
        this.long2Ext = long2Ext;
    }

    public String getRjId() {
        return this.rjId;
    }

    public void setRjId(String rjId) {
        this.rjId = rjId;
    }

    public String getReceiveTime() {
        return this.receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getStr1Ext() {
        return this.str1Ext;
    }

    public void setStr1Ext(String str1Ext) {
        this.str1Ext = str1Ext;
    }

    public String getStr2Ext() {
        return this.str2Ext;
    }

    public void setStr2Ext(String str2Ext) {
        this.str2Ext = str2Ext;
    }

    /**
     * Callers use all three forms: isFinishUse / finishUse from Kotlin, setFinishUse from Java.
     */
    public boolean isFinishUse() {
        return this.isFinishUse;
    }

    /**
     * Reads the same field as isFinishUse, so the two getters always agree.
     */
    public boolean getFinishUse() {
        return this.isFinishUse;
    }

    /**
     * The only way to change the flag after construction; both getters reflect the new value.
     */
    public void setFinishUse(boolean isFinishUse) {
        this.isFinishUse = isFinishUse;
    }
}
