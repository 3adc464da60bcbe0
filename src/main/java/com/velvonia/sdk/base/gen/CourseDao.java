/*
 * Maps Course objects to rows of the SQLite table "course" and back, using greenDAO's AbstractDao
 * with the Long tableId as key. The Properties ordinals, the column order in createTable, the
 * 1-based bind indexes in both bindValues methods and the offsets read in both readEntity methods
 * are one shared layout: column n is property ordinal n, bind parameter n + 1 and cursor column
 * offset + n. createTable must have run on the database before any read or write goes through this
 * DAO. After an insert, the base class passes the new row id to updateKeyAfterInsert, which stores
 * it back in the entity so later updates and deletes can find the row by tableId.
 */
package com.velvonia.sdk.base.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.sdk.base.db.table.Course;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "course".
*/
public class CourseDao extends AbstractDao<Course, Long> {

    /**
     * Table name shared with the base class's generated statements; createTable and dropTable
     * spell "course" out themselves, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "course";

    /**
     * Properties of entity Course.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only primary-key property (flag true); its column is named "_id" rather than TABLE_ID,
         * and its Long type lets a new entity carry null until the database assigns a value.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property CourseName = new Property(4, String.class, "courseName", false, "COURSE_NAME");
        public final static Property CoverImageUrl = new Property(5, String.class, "coverImageUrl", false, "COVER_IMAGE_URL");
        public final static Property TextbookUrl = new Property(6, String.class, "textbookUrl", false, "TEXTBOOK_URL");
        /**
         * Sizes are nullable Long, so a missing size is stored as SQL NULL and read back as null,
         * not 0.
         */
        public final static Property TextBookSize = new Property(7, Long.class, "textBookSize", false, "TEXT_BOOK_SIZE");
        public final static Property PackageResUrl = new Property(8, String.class, "packageResUrl", false, "PACKAGE_RES_URL");
        public final static Property PackageSize = new Property(9, Long.class, "packageSize", false, "PACKAGE_SIZE");
        public final static Property DownloadSize = new Property(10, Long.class, "downloadSize", false, "DOWNLOAD_SIZE");
        public final static Property CreateBy = new Property(11, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(12, String.class, "createTime", false, "CREATE_TIME");
        /**
         * First primitive int property: int columns are NOT NULL in the schema, always bound by
         * bindValues and read without a null check, so they can never come back as null.
         */
        public final static Property Fascicule = new Property(13, int.class, "fascicule", false, "FASCICULE");
        public final static Property FasciculeStr = new Property(14, String.class, "fasciculeStr", false, "FASCICULE_STR");
        public final static Property Grade = new Property(15, int.class, "grade", false, "GRADE");
        public final static Property GradeStr = new Property(16, String.class, "gradeStr", false, "GRADE_STR");
        public final static Property IsTestBook = new Property(17, int.class, "isTestBook", false, "IS_TEST_BOOK");
        public final static Property IsTop = new Property(18, int.class, "isTop", false, "IS_TOP");
        public final static Property LastCloseTime = new Property(19, String.class, "lastCloseTime", false, "LAST_CLOSE_TIME");
        public final static Property LastClosePageIndex = new Property(20, int.class, "lastClosePageIndex", false, "LAST_CLOSE_PAGE_INDEX");
        public final static Property PackageLastUpdateTime = new Property(21, String.class, "packageLastUpdateTime", false, "PACKAGE_LAST_UPDATE_TIME");
        public final static Property Publisher = new Property(22, String.class, "publisher", false, "PUBLISHER");
        public final static Property PublisherStr = new Property(23, String.class, "publisherStr", false, "PUBLISHER_STR");
        public final static Property ReleaseTime = new Property(24, String.class, "releaseTime", false, "RELEASE_TIME");
        public final static Property Sort = new Property(25, int.class, "sort", false, "SORT");
        public final static Property Stage = new Property(26, int.class, "stage", false, "STAGE");
        public final static Property StageStr = new Property(27, String.class, "stageStr", false, "STAGE_STR");
        public final static Property Subject = new Property(28, int.class, "subject", false, "SUBJECT");
        public final static Property SubjectStr = new Property(29, String.class, "subjectStr", false, "SUBJECT_STR");
        public final static Property UserDelFlag = new Property(30, int.class, "userDelFlag", false, "USER_DEL_FLAG");
        public final static Property DownloadStatus = new Property(31, int.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        public final static Property ActivationMaxNum = new Property(32, int.class, "activationMaxNum", false, "ACTIVATION_MAX_NUM");
        public final static Property ActivationNum = new Property(33, int.class, "activationNum", false, "ACTIVATION_NUM");
        public final static Property ActivationTime = new Property(34, String.class, "activationTime", false, "ACTIVATION_TIME");
        /**
         * Last ordinal, 35, so the table has 36 columns and bind parameters run from 1 to 36.
         */
        public final static Property ReleaseState = new Property(35, int.class, "releaseState", false, "RELEASE_STATE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public CourseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above but also keeps the DaoSession that the base class can use for the entities it
     * loads.
     */
    public CourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The one prefix is reused for both the table and the index, so with ifNotExists true a
        // second call skips both instead of failing on an existing object.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column declarations appear in ordinal order; a new column must be appended here, in
        // Properties, in both bindValues methods and in both readEntity methods at the same
        // position, or values land in the wrong fields.
        db.execSQL("CREATE TABLE " + constraint + "\"course\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: tableId
                "\"COURSE_ID\" INTEGER," + // 1: courseId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"CODE\" TEXT," + // 3: code
                "\"COURSE_NAME\" TEXT," + // 4: courseName
                "\"COVER_IMAGE_URL\" TEXT," + // 5: coverImageUrl
                "\"TEXTBOOK_URL\" TEXT," + // 6: textbookUrl
                "\"TEXT_BOOK_SIZE\" INTEGER," + // 7: textBookSize
                "\"PACKAGE_RES_URL\" TEXT," + // 8: packageResUrl
                "\"PACKAGE_SIZE\" INTEGER," + // 9: packageSize
                "\"DOWNLOAD_SIZE\" INTEGER," + // 10: downloadSize
                "\"CREATE_BY\" TEXT," + // 11: createBy
                "\"CREATE_TIME\" TEXT," + // 12: createTime
                "\"FASCICULE\" INTEGER NOT NULL ," + // 13: fascicule
                "\"FASCICULE_STR\" TEXT," + // 14: fasciculeStr
                "\"GRADE\" INTEGER NOT NULL ," + // 15: grade
                "\"GRADE_STR\" TEXT," + // 16: gradeStr
                "\"IS_TEST_BOOK\" INTEGER NOT NULL ," + // 17: isTestBook
                "\"IS_TOP\" INTEGER NOT NULL ," + // 18: isTop
                "\"LAST_CLOSE_TIME\" TEXT," + // 19: lastCloseTime
                "\"LAST_CLOSE_PAGE_INDEX\" INTEGER NOT NULL ," + // 20: lastClosePageIndex
                "\"PACKAGE_LAST_UPDATE_TIME\" TEXT," + // 21: packageLastUpdateTime
                "\"PUBLISHER\" TEXT," + // 22: publisher
                "\"PUBLISHER_STR\" TEXT," + // 23: publisherStr
                "\"RELEASE_TIME\" TEXT," + // 24: releaseTime
                "\"SORT\" INTEGER NOT NULL ," + // 25: sort
                "\"STAGE\" INTEGER NOT NULL ," + // 26: stage
                "\"STAGE_STR\" TEXT," + // 27: stageStr
                "\"SUBJECT\" INTEGER NOT NULL ," + // 28: subject
                "\"SUBJECT_STR\" TEXT," + // 29: subjectStr
                "\"USER_DEL_FLAG\" INTEGER NOT NULL ," + // 30: userDelFlag
                "\"DOWNLOAD_STATUS\" INTEGER NOT NULL ," + // 31: downloadStatus
                "\"ACTIVATION_MAX_NUM\" INTEGER NOT NULL ," + // 32: activationMaxNum
                "\"ACTIVATION_NUM\" INTEGER NOT NULL ," + // 33: activationNum
                "\"ACTIVATION_TIME\" TEXT," + // 34: activationTime
                "\"RELEASE_STATE\" INTEGER NOT NULL );"); // 35: releaseState
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_course__id_DESC ON \"course\"" +
                " (\"_id\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"course\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one entity through greenDAO's DatabaseStatement
     * wrapper; the SQLiteStatement overload below must stay identical, since either one may be
     * used depending on the database in use.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Course entity) {
        // Statements are reused from one row to the next, and a nullable field that is null is
        // simply not bound, so without clearing, a null field would silently keep the value bound
        // for the previous entity.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        // A null tableId leaves parameter 1 as NULL, so SQLite picks the next AUTOINCREMENT value;
        // that value then reaches updateKeyAfterInsert as rowId.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        Long courseId = entity.getCourseId();
        // Nullable fields follow one pattern: bind at ordinal + 1 only when non-null, otherwise
        // leave the cleared NULL; for example courseId, ordinal 1, goes to parameter 2.
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(5, courseName);
        }
 
        String coverImageUrl = entity.getCoverImageUrl();
        if (coverImageUrl != null) {
            stmt.bindString(6, coverImageUrl);
        }
 
        String textbookUrl = entity.getTextbookUrl();
        if (textbookUrl != null) {
            stmt.bindString(7, textbookUrl);
        }
 
        Long textBookSize = entity.getTextBookSize();
        if (textBookSize != null) {
            stmt.bindLong(8, textBookSize);
        }
 
        String packageResUrl = entity.getPackageResUrl();
        if (packageResUrl != null) {
            stmt.bindString(9, packageResUrl);
        }
 
        Long packageSize = entity.getPackageSize();
        if (packageSize != null) {
            stmt.bindLong(10, packageSize);
        }
 
        Long downloadSize = entity.getDownloadSize();
        if (downloadSize != null) {
            stmt.bindLong(11, downloadSize);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
        // Primitive int fields are bound unconditionally; an unset fascicule is 0 and is stored as
        // 0, never NULL, which keeps the NOT NULL constraint satisfied.
        stmt.bindLong(14, entity.getFascicule());
 
        String fasciculeStr = entity.getFasciculeStr();
        if (fasciculeStr != null) {
            stmt.bindString(15, fasciculeStr);
        }
        stmt.bindLong(16, entity.getGrade());
 
        String gradeStr = entity.getGradeStr();
        if (gradeStr != null) {
            stmt.bindString(17, gradeStr);
        }
        // Two adjacent int columns, ordinals 17 and 18, hence parameters 18 and 19 with no null
        // check between them.
        stmt.bindLong(18, entity.getIsTestBook());
        stmt.bindLong(19, entity.getIsTop());
 
        String lastCloseTime = entity.getLastCloseTime();
        if (lastCloseTime != null) {
            stmt.bindString(20, lastCloseTime);
        }
        stmt.bindLong(21, entity.getLastClosePageIndex());
 
        String packageLastUpdateTime = entity.getPackageLastUpdateTime();
        if (packageLastUpdateTime != null) {
            stmt.bindString(22, packageLastUpdateTime);
        }
 
        String publisher = entity.getPublisher();
        if (publisher != null) {
            stmt.bindString(23, publisher);
        }
 
        String publisherStr = entity.getPublisherStr();
        if (publisherStr != null) {
            stmt.bindString(24, publisherStr);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(25, releaseTime);
        }
        // sort and stage are ints at ordinals 25 and 26 and are always written, even when they
        // hold the default 0.
        stmt.bindLong(26, entity.getSort());
        stmt.bindLong(27, entity.getStage());
 
        String stageStr = entity.getStageStr();
        if (stageStr != null) {
            stmt.bindString(28, stageStr);
        }
        stmt.bindLong(29, entity.getSubject());
 
        String subjectStr = entity.getSubjectStr();
        if (subjectStr != null) {
            stmt.bindString(30, subjectStr);
        }
        // Four int columns in a row, ordinals 30 to 33, bound as parameters 31 to 34; an int
        // widens to long for bindLong with no loss.
        stmt.bindLong(31, entity.getUserDelFlag());
        stmt.bindLong(32, entity.getDownloadStatus());
        stmt.bindLong(33, entity.getActivationMaxNum());
        stmt.bindLong(34, entity.getActivationNum());
 
        String activationTime = entity.getActivationTime();
        if (activationTime != null) {
            stmt.bindString(35, activationTime);
        }
        // Highest parameter index, 36, matching the 36 columns; a statement built for fewer
        // columns would reject this bind.
        stmt.bindLong(36, entity.getReleaseState());
    }

    /**
     * Same binding as the DatabaseStatement overload, against the platform SQLiteStatement;
     * parameter indexes here must match those above one for one.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Course entity) {
        // Cleared for the same reason as above: a skipped null field must not inherit the previous
        // row's value.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        // Null key leaves _id unbound so the database assigns it on insert.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(5, courseName);
        }
 
        String coverImageUrl = entity.getCoverImageUrl();
        if (coverImageUrl != null) {
            stmt.bindString(6, coverImageUrl);
        }
 
        String textbookUrl = entity.getTextbookUrl();
        if (textbookUrl != null) {
            stmt.bindString(7, textbookUrl);
        }
 
        Long textBookSize = entity.getTextBookSize();
        if (textBookSize != null) {
            stmt.bindLong(8, textBookSize);
        }
 
        String packageResUrl = entity.getPackageResUrl();
        if (packageResUrl != null) {
            stmt.bindString(9, packageResUrl);
        }
 
        Long packageSize = entity.getPackageSize();
        if (packageSize != null) {
            stmt.bindLong(10, packageSize);
        }
 
        Long downloadSize = entity.getDownloadSize();
        if (downloadSize != null) {
            stmt.bindLong(11, downloadSize);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
        // Unconditional bind of a primitive int, so 0 is written, not NULL.
        stmt.bindLong(14, entity.getFascicule());
 
        String fasciculeStr = entity.getFasciculeStr();
        if (fasciculeStr != null) {
            stmt.bindString(15, fasciculeStr);
        }
        stmt.bindLong(16, entity.getGrade());
 
        String gradeStr = entity.getGradeStr();
        if (gradeStr != null) {
            stmt.bindString(17, gradeStr);
        }
        stmt.bindLong(18, entity.getIsTestBook());
        stmt.bindLong(19, entity.getIsTop());
 
        String lastCloseTime = entity.getLastCloseTime();
        if (lastCloseTime != null) {
            stmt.bindString(20, lastCloseTime);
        }
        stmt.bindLong(21, entity.getLastClosePageIndex());
 
        String packageLastUpdateTime = entity.getPackageLastUpdateTime();
        if (packageLastUpdateTime != null) {
            stmt.bindString(22, packageLastUpdateTime);
        }
 
        String publisher = entity.getPublisher();
        if (publisher != null) {
            stmt.bindString(23, publisher);
        }
 
        String publisherStr = entity.getPublisherStr();
        if (publisherStr != null) {
            stmt.bindString(24, publisherStr);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(25, releaseTime);
        }
        stmt.bindLong(26, entity.getSort());
        stmt.bindLong(27, entity.getStage());
 
        String stageStr = entity.getStageStr();
        if (stageStr != null) {
            stmt.bindString(28, stageStr);
        }
        stmt.bindLong(29, entity.getSubject());
 
        String subjectStr = entity.getSubjectStr();
        if (subjectStr != null) {
            stmt.bindString(30, subjectStr);
        }
        stmt.bindLong(31, entity.getUserDelFlag());
        stmt.bindLong(32, entity.getDownloadStatus());
        stmt.bindLong(33, entity.getActivationMaxNum());
        stmt.bindLong(34, entity.getActivationNum());
 
        String activationTime = entity.getActivationTime();
        if (activationTime != null) {
            stmt.bindString(35, activationTime);
        }
        // Last of the 36 parameters; keep in step with index 36 in the other overload.
        stmt.bindLong(36, entity.getReleaseState());
    }

    /**
     * Reads only the key column, at offset + 0, letting the base class look up a cached entity
     * before building a new one; a NULL _id yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first because Cursor.getLong returns 0 for a NULL column, which would
        // be mistaken for a real key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Course from the cursor's current row; offset is where this table's columns
     * start, so with offset 5 tableId is read from column 5 and releaseState from column 40.
     */
    @Override
    public Course readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position to Course's all-fields constructor, so their order must
        // match that constructor's parameter order exactly; nullable columns become null, and int
        // columns are read straight with getInt.
        Course entity = new Course( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // courseName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coverImageUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // textbookUrl
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // textBookSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // packageResUrl
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // packageSize
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // downloadSize
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createBy
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createTime
            cursor.getInt(offset + 13), // fascicule
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fasciculeStr
            cursor.getInt(offset + 15), // grade
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // gradeStr
            cursor.getInt(offset + 17), // isTestBook
            cursor.getInt(offset + 18), // isTop
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // lastCloseTime
            cursor.getInt(offset + 20), // lastClosePageIndex
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // packageLastUpdateTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // publisher
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // publisherStr
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // releaseTime
            cursor.getInt(offset + 25), // sort
            cursor.getInt(offset + 26), // stage
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // stageStr
            cursor.getInt(offset + 28), // subject
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // subjectStr
            cursor.getInt(offset + 30), // userDelFlag
            cursor.getInt(offset + 31), // downloadStatus
            cursor.getInt(offset + 32), // activationMaxNum
            cursor.getInt(offset + 33), // activationNum
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // activationTime
            cursor.getInt(offset + 35) // releaseState
        );
        // Returns a fresh object; the in-place variant below is for refreshing an entity the
        // caller already holds.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row at the given offset, with
     * the same null handling as the constructor-based read, so a NULL column clears the field
     * instead of leaving its old value.
     */
    @Override
    public void readEntity(Cursor cursor, Course entity, int offset) {
        // Even the key is overwritten, so after a refresh tableId reflects the row just read.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoverImageUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTextbookUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTextBookSize(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setPackageResUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPackageSize(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setDownloadSize(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCreateBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // int setters take getInt directly, since these columns are declared NOT NULL and always
        // hold a number.
        entity.setFascicule(cursor.getInt(offset + 13));
        entity.setFasciculeStr(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGrade(cursor.getInt(offset + 15));
        entity.setGradeStr(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsTestBook(cursor.getInt(offset + 17));
        entity.setIsTop(cursor.getInt(offset + 18));
        entity.setLastCloseTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLastClosePageIndex(cursor.getInt(offset + 20));
        entity.setPackageLastUpdateTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPublisher(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPublisherStr(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setReleaseTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSort(cursor.getInt(offset + 25));
        entity.setStage(cursor.getInt(offset + 26));
        entity.setStageStr(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSubject(cursor.getInt(offset + 28));
        entity.setSubjectStr(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setUserDelFlag(cursor.getInt(offset + 30));
        entity.setDownloadStatus(cursor.getInt(offset + 31));
        entity.setActivationMaxNum(cursor.getInt(offset + 32));
        entity.setActivationNum(cursor.getInt(offset + 33));
        entity.setActivationTime(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // Last column, offset + 35; every one of the 36 fields is set, so no stale field survives
        // a refresh.
        entity.setReleaseState(cursor.getInt(offset + 35));
     }
    
    /**
     * Called after an insert with the row id the database returned; because _id is INTEGER PRIMARY
     * KEY, that row id is the _id value, so an insert returning 42 sets tableId to 42 and returns
     * 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(Course entity, long rowId) {
        // Without writing the id back, the entity would keep a null tableId and hasKey would
        // report false for a row that is now stored.
        entity.setTableId(rowId);
        return rowId;
    }
    
    /**
     * Returns the primary key for update, delete and identity lookups, or null when the entity
     * itself is null.
     */
    @Override
    public Long getKey(Course entity) {
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has a tableId, whether assigned by the caller or by
     * updateKeyAfterInsert; unlike getKey there is no null check, so entity must be non-null here.
     */
    @Override
    public boolean hasKey(Course entity) {
        return entity.getTableId() != null;
    }

    /**
     * Returning true tells the base class that Course objects may be changed in place, which both
     * the key write-back in updateKeyAfterInsert and the setter-based readEntity depend on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
