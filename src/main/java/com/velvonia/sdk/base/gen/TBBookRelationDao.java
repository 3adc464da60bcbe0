/*
 * Maps TBBookRelation objects to rows of tb_book_relation for greenDAO. Each Properties ordinal is
 * the column order in createTable, the cursor column at offset plus ordinal, and the bind position
 * minus one. Only downloadStatus is a primitive, NOT NULL column; the course and textbook ids, the
 * JSON text and the release time may all be null. New rows get their id from AUTOINCREMENT, and
 * updateKeyAfterInsert writes it back into the entity.
 */
package com.velvonia.sdk.base.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.sdk.base.db.table.TBBookRelation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tb_book_relation".
*/
public class TBBookRelationDao extends AbstractDao<TBBookRelation, Long> {

    public static final String TABLENAME = "tb_book_relation";

    /**
     * Properties of entity TBBookRelation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * courseId and textbookId are boxed Long, so a missing value is stored as NULL, not 0.
         */
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property RelationJson = new Property(2, String.class, "relationJson", false, "RELATION_JSON");
        public final static Property ReleaseTime = new Property(3, String.class, "releaseTime", false, "RELEASE_TIME");
        /**
         * downloadStatus is the only primitive field: its column is declared NOT NULL, it is
         * always bound, and it is read without an isNull check.
         */
        public final static Property DownloadStatus = new Property(4, int.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        public final static Property TextbookId = new Property(5, Long.class, "textbookId", false, "TEXTBOOK_ID");
    }


    public TBBookRelationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this form, so the DAO works on that session's scoped config.
     */
    public TBBookRelationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tb_book_relation\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" INTEGER," + // 1: courseId
                "\"RELATION_JSON\" TEXT," + // 2: relationJson
                "\"RELEASE_TIME\" TEXT," + // 3: releaseTime
                "\"DOWNLOAD_STATUS\" INTEGER NOT NULL ," + // 4: downloadStatus
                "\"TEXTBOOK_ID\" INTEGER);"); // 5: textbookId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tb_book_relation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TBBookRelation entity) {
        // Clearing matters because the statement is reused: a null courseId, JSON, release time or
        // textbookId leaves its position NULL rather than the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A missing id leaves position 1 NULL, so AUTOINCREMENT picks it on insert.
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        String relationJson = entity.getRelationJson();
        if (relationJson != null) {
            stmt.bindString(3, relationJson);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(4, releaseTime);
        }
        stmt.bindLong(5, entity.getDownloadStatus());
 
        Long textbookId = entity.getTextbookId();
        if (textbookId != null) {
            stmt.bindLong(6, textbookId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TBBookRelation entity) {
        // Same bindings for a raw SQLiteStatement; keep both overloads identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        String relationJson = entity.getRelationJson();
        if (relationJson != null) {
            stmt.bindString(3, relationJson);
        }
 
        String releaseTime = entity.getReleaseTime();
        if (releaseTime != null) {
            stmt.bindString(4, releaseTime);
        }
        stmt.bindLong(5, entity.getDownloadStatus());
 
        Long textbookId = entity.getTextbookId();
        if (textbookId != null) {
            stmt.bindLong(6, textbookId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns offset through offset+5 in ordinal order; with offset 0, textbookId comes from
     * column 5. Each nullable column is tested with isNull so that NULL maps to null rather than
     * 0.
     */
    @Override
    public TBBookRelation readEntity(Cursor cursor, int offset) {
        TBBookRelation entity = new TBBookRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // relationJson
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // releaseTime
            cursor.getInt(offset + 4), // downloadStatus
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // textbookId
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place with the same mapping.
     */
    @Override
    public void readEntity(Cursor cursor, TBBookRelation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRelationJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReleaseTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDownloadStatus(cursor.getInt(offset + 4));
        entity.setTextbookId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /**
     * Copies the insert's row id, which is _id, into the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(TBBookRelation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null.
     */
    @Override
    public Long getKey(TBBookRelation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id marks an entity that has not been inserted yet; entity itself must be non-null.
     */
    @Override
    public boolean hasKey(TBBookRelation entity) {
        return entity.getId() != null;
    }

    /**
     * Allows greenDAO to refill entities it holds through the setter-based readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
