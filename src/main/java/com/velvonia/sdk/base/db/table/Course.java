/*
 * Describes one row of the local "course" table as a plain object with one private field per
 * column, an all-fields constructor, an empty constructor and a getter and setter per field. The
 * greenDAO annotations map the class to the table, make tableId its autoincrement key stored as
 * "_id" with a unique descending index, and keep isDefaultCourse out of the database. The class
 * holds no logic: each setter stores its argument as given, so ranges and pairings between fields
 * are left to the code that fills them.
 */
package com.velvonia.sdk.base.db.table;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 课程（课本），本地表 "course"，见 CourseDao。
 */
@Entity(nameInDb = "course", indexes = {@Index(value = "tableId DESC", unique = true)})
public class Course {
    // Null until the object is inserted, when greenDAO sets it to the key SQLite assigns; it is
    // separate from courseId, and the unique index means no two stored rows share it.
    @Id(autoincrement = true)
    @Property(nameInDb = "_id")
    private Long tableId;
    // The course's own id, apart from the table key; nothing here makes it unique, so the same
    // value may appear in more than one row.
    private Long courseId;
    // Rows carry the user id as text, and the table itself does not separate users, so a query
    // meant for one user's courses has to filter on this column.
    private String userId;
    private String code;
    private String courseName;
    private String coverImageUrl;
    private String textbookUrl;
    // The sizes are boxed Longs, so these columns may be null and must be checked before
    // arithmetic; Long?.formatSize in the downloader package prints null as "0B".
    private Long textBookSize;
    private String packageResUrl;
    private Long packageSize;
    // Nothing ties this to packageSize; ratio in the downloader package gives 0 for a total of 0
    // or less, e.g. ratio(300, 0) is 0.0, and more than 100 if the part exceeds the total.
    private Long downloadSize;
    private String createBy;
    // Time values in this class are plain strings that nothing here parses or checks, so ordering
    // by them in SQL follows text order, which matches time order only if every value uses the
    // same sortable format.
    private String createTime;
    // fascicule, grade, stage and subject are each paired with a String column of the same name
    // plus Str; the setters are independent, so changing one does not change its twin.
    private int fascicule;
    private String fasciculeStr;
    private int grade;
    private String gradeStr;
    // isTestBook, isTop and userDelFlag are int columns rather than booleans, so values other than
    // 0 and 1 are kept exactly as set.
    private int isTestBook;
    private int isTop;
    private String lastCloseTime;
    // An int column, so a new Course starts at page index 0 until it is set.
    private int lastClosePageIndex;
    private String packageLastUpdateTime;
    private String publisher;
    private String publisherStr;
    private String releaseTime;
    // Starts at 0 on a new object, so rows whose sort was never set all tie when ordered by it.
    private int sort;
    private int stage;
    private String stageStr;
    private int subject;
    private String subjectStr;
    private int userDelFlag;
    // Unlike TBBookRelation.downloadStatus, no starting value is assigned, so a new Course holds 0
    // here rather than DownloadStatus.INVALIDATE's code.
    private int downloadStatus;
    // activationMaxNum and activationNum are independent ints; nothing in this class keeps the
    // count at or below the maximum.
    private int activationMaxNum;
    private int activationNum;
    private String activationTime;
    private int releaseState;

    /**
     * 是否为默认创建的课程，0 为非默认创建的；不入库
     */
    @Transient
    private int isDefaultCourse;

    // Takes every stored field in declaration order and leaves out isDefaultCourse, so an object
    // built through it has that field at 0.
    public Course(Long tableId, Long courseId, String userId, String code, String courseName, String coverImageUrl, String textbookUrl, Long textBookSize, String packageResUrl, Long packageSize, Long downloadSize, String createBy, String createTime, int fascicule, String fasciculeStr, int grade, String gradeStr, int isTestBook, int isTop, String lastCloseTime, int lastClosePageIndex, String packageLastUpdateTime, String publisher, String publisherStr, String releaseTime, int sort, int stage, String stageStr, int subject, String subjectStr, int userDelFlag, int downloadStatus, int activationMaxNum, int activationNum, String activationTime, int releaseState) {
        this.tableId = tableId;
        this.courseId = courseId;
        this.userId = userId;
        this.code = code;
        this.courseName = courseName;
        this.coverImageUrl = coverImageUrl;
        this.textbookUrl = textbookUrl;
        this.textBookSize = textBookSize;
        this.packageResUrl = packageResUrl;
        this.packageSize = packageSize;
        this.downloadSize = downloadSize;
        this.createBy = createBy;
        this.createTime = createTime;
        this.fascicule = fascicule;
        this.fasciculeStr = fasciculeStr;
        this.grade = grade;
        this.gradeStr = gradeStr;
        this.isTestBook = isTestBook;
        this.isTop = isTop;
        this.lastCloseTime = lastCloseTime;
        this.lastClosePageIndex = lastClosePageIndex;
        this.packageLastUpdateTime = packageLastUpdateTime;
        this.publisher = publisher;
        this.publisherStr = publisherStr;
        this.releaseTime = releaseTime;
        this.sort = sort;
        this.stage = stage;
        this.stageStr = stageStr;
        this.subject = subject;
        this.subjectStr = subjectStr;
        this.userDelFlag = userDelFlag;
        this.downloadStatus = downloadStatus;
        this.activationMaxNum = activationMaxNum;
        this.activationNum = activationNum;
        this.activationTime = activationTime;
        this.releaseState = releaseState;
    }

    // Leaves every reference field null, tableId included, and every int at 0, so inserting such
    // an object lets the database pick the key.
    public Course() {
    }

    // Returns null for an object that has not been inserted yet.
    public Long getTableId() {
        return this.tableId;
    }

    // Setters only change the object in memory; the row changes when the object is written back
    // through its DAO, and a hand-set id ties the object to that row key.
    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public Long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getTextbookUrl() {
        return this.textbookUrl;
    }

    public void setTextbookUrl(String textbookUrl) {
        this.textbookUrl = textbookUrl;
    }

    public Long getTextBookSize() {
        return this.textBookSize;
    }

    public void setTextBookSize(Long textBookSize) {
        this.textBookSize = textBookSize;
    }

    public String getPackageResUrl() {
        return this.packageResUrl;
    }

    public void setPackageResUrl(String packageResUrl) {
        this.packageResUrl = packageResUrl;
    }

    public Long getPackageSize() {
        return this.packageSize;
    }

    public void setPackageSize(Long packageSize) {
        this.packageSize = packageSize;
    }

    public Long getDownloadSize() {
        return this.downloadSize;
    }

    public void setDownloadSize(Long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFascicule() {
        return this.fascicule;
    }

    public void setFascicule(int fascicule) {
        this.fascicule = fascicule;
    }

    public String getFasciculeStr() {
        return this.fasciculeStr;
    }

    public void setFasciculeStr(String fasciculeStr) {
        this.fasciculeStr = fasciculeStr;
    }

    public int getGrade() {
        return this.grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getGradeStr() {
        return this.gradeStr;
    }

    public void setGradeStr(String gradeStr) {
        this.gradeStr = gradeStr;
    }

    public int getIsTestBook() {
        return this.isTestBook;
    }

    public void setIsTestBook(int isTestBook) {
        this.isTestBook = isTestBook;
    }

    public int getIsTop() {
        return this.isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getLastCloseTime() {
        return this.lastCloseTime;
    }

    public void setLastCloseTime(String lastCloseTime) {
        this.lastCloseTime = lastCloseTime;
    }

    public int getLastClosePageIndex() {
        return this.lastClosePageIndex;
    }

    public void setLastClosePageIndex(int lastClosePageIndex) {
        this.lastClosePageIndex = lastClosePageIndex;
    }

    public String getPackageLastUpdateTime() {
        return this.packageLastUpdateTime;
    }

    public void setPackageLastUpdateTime(String packageLastUpdateTime) {
        this.packageLastUpdateTime = packageLastUpdateTime;
    }

    public String getPublisher() {
        return this.publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPublisherStr() {
        return this.publisherStr;
    }

    public void setPublisherStr(String publisherStr) {
        this.publisherStr = publisherStr;
    }

    public String getReleaseTime() {
        return this.releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStage() {
        return this.stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getStageStr() {
        return this.stageStr;
    }

    public void setStageStr(String stageStr) {
        this.stageStr = stageStr;
    }

    public int getSubject() {
        return this.subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getSubjectStr() {
        return this.subjectStr;
    }

    public void setSubjectStr(String subjectStr) {
        this.subjectStr = subjectStr;
    }

    public int getUserDelFlag() {
        return this.userDelFlag;
    }

    public void setUserDelFlag(int userDelFlag) {
        this.userDelFlag = userDelFlag;
    }

    public int getDownloadStatus() {
        return this.downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getActivationMaxNum() {
        return this.activationMaxNum;
    }

    public void setActivationMaxNum(int activationMaxNum) {
        this.activationMaxNum = activationMaxNum;
    }

    public int getActivationNum() {
        return this.activationNum;
    }

    public void setActivationNum(int activationNum) {
        this.activationNum = activationNum;
    }

    public String getActivationTime() {
        return this.activationTime;
    }

    public void setActivationTime(String activationTime) {
        this.activationTime = activationTime;
    }

    public int getReleaseState() {
        return this.releaseState;
    }

    public void setReleaseState(int releaseState) {
        this.releaseState = releaseState;
    }

    // Because the field is @Transient, a Course read back from the database reports 0 here even if
    // another value was set before saving.
    public int getIsDefaultCourse() {
        return this.isDefaultCourse;
    }

    public void setIsDefaultCourse(int isDefaultCourse) {
        this.isDefaultCourse = isDefaultCourse;
    }
}
