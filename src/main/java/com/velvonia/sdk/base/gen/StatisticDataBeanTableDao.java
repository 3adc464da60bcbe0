/*
 * Maps StatisticDataBeanTable objects to rows of the statistic_data table for greenDAO. Properties
 * fixes each field's ordinal, and that ordinal sets the column order in createTable. The same
 * ordinal is the cursor column read at offset plus ordinal in readEntity, and, plus one, the
 * statement position in bindValues, so all of these must change together. Inserts leave a null id
 * to AUTOINCREMENT, and updateKeyAfterInsert writes the assigned row id back; hasKey and getKey
 * let the session tell stored entities from new ones.
 */
package com.velvonia.sdk.base.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.sdk.base.db.table.StatisticDataBeanTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "statistic_data".
*/
public class StatisticDataBeanTableDao extends AbstractDao<StatisticDataBeanTable, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "statistic_data";

    /**
     * Properties of entity StatisticDataBeanTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Id alone
         * is the key and maps to _id, the INTEGER PRIMARY KEY that aliases SQLite's rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Primitive types such as long here match columns declared NOT NULL that are always bound;
         * boxed and String types are nullable columns.
         */
        public final static Property Duration = new Property(2, long.class, "duration", false, "DURATION");
        public final static Property ActionType = new Property(3, String.class, "actionType", false, "ACTION_TYPE");
        public final static Property EventType = new Property(4, int.class, "eventType", false, "EVENT_TYPE");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property Int1Ext = new Property(6, int.class, "int1Ext", false, "INT1_EXT");
        public final static Property Int2Ext = new Property(7, int.class, "int2Ext", false, "INT2_EXT");
        public final static Property Long1Ext = new Property(8, long.class, "long1Ext", false, "LONG1_EXT");
        public final static Property Long2Ext = new Property(9, long.class, "long2Ext", false, "LONG2_EXT");
        public final static Property RjId = new Property(10, String.class, "rjId", false, "RJ_ID");
        public final static Property ReceiveTime = new Property(11, String.class, "receiveTime", false, "RECEIVE_TIME");
        public final static Property Str1Ext = new Property(12, String.class, "str1Ext", false, "STR1_EXT");
        public final static Property Str2Ext = new Property(13, String.class, "str2Ext", false, "STR2_EXT");
        /**
         * The boolean is stored as INTEGER 1 or 0; see bindValues and readEntity.
         */
        public final static Property IsFinishUse = new Property(14, boolean.class, "isFinishUse", false, "IS_FINISH_USE");
    }


    /**
     * Config-only form for use without a session; DaoSession uses the two-argument form.
     */
    public StatisticDataBeanTableDao(DaoConfig config) {
        super(config);
    }
    
    public StatisticDataBeanTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds against an existing table; with false,
        // CREATE fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"statistic_data\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"DURATION\" INTEGER NOT NULL ," + // 2: duration
                "\"ACTION_TYPE\" TEXT," + // 3: actionType
                "\"EVENT_TYPE\" INTEGER NOT NULL ," + // 4: eventType
                "\"USER_ID\" TEXT," + // 5: userId
                "\"INT1_EXT\" INTEGER NOT NULL ," + // 6: int1Ext
                "\"INT2_EXT\" INTEGER NOT NULL ," + // 7: int2Ext
                "\"LONG1_EXT\" INTEGER NOT NULL ," + // 8: long1Ext
                "\"LONG2_EXT\" INTEGER NOT NULL ," + // 9: long2Ext
                "\"RJ_ID\" TEXT," + // 10: rjId
                "\"RECEIVE_TIME\" TEXT," + // 11: receiveTime
                "\"STR1_EXT\" TEXT," + // 12: str1Ext
                "\"STR2_EXT\" TEXT," + // 13: str2Ext
                "\"IS_FINISH_USE\" INTEGER NOT NULL );"); // 14: isFinishUse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"statistic_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticDataBeanTable entity) {
        // Cleared first because greenDAO reuses prepared statements; any position not bound below,
        // such as a null string field, is then NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 NULL, so SQLite assigns the next AUTOINCREMENT value on
            // insert.
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
        // Positions are ordinal plus one: duration has ordinal 2, so it binds to position 3.
        stmt.bindLong(3, entity.getDuration());
 
        String actionType = entity.getActionType();
        if (actionType != null) {
            stmt.bindString(4, actionType);
        }
        stmt.bindLong(5, entity.getEventType());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
        stmt.bindLong(7, entity.getInt1Ext());
        stmt.bindLong(8, entity.getInt2Ext());
        stmt.bindLong(9, entity.getLong1Ext());
        stmt.bindLong(10, entity.getLong2Ext());
 
        String rjId = entity.getRjId();
        if (rjId != null) {
            stmt.bindString(11, rjId);
        }
 
        String receiveTime = entity.getReceiveTime();
        if (receiveTime != null) {
            stmt.bindString(12, receiveTime);
        }
 
        String str1Ext = entity.getStr1Ext();
        if (str1Ext != null) {
            stmt.bindString(13, str1Ext);
        }
 
        String str2Ext = entity.getStr2Ext();
        if (str2Ext != null) {
            stmt.bindString(14, str2Ext);
        }
        // isFinishUse goes in as 1 for true and 0 for false, matching the NOT NULL INTEGER column.
        stmt.bindLong(15, entity.isFinishUse() ? 1L: 0L);
    }

    /**
     * Same bindings for a raw Android SQLiteStatement; this overload and the DatabaseStatement one
     * above must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticDataBeanTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
        stmt.bindLong(3, entity.getDuration());
 
        String actionType = entity.getActionType();
        if (actionType != null) {
            stmt.bindString(4, actionType);
        }
        stmt.bindLong(5, entity.getEventType());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
        stmt.bindLong(7, entity.getInt1Ext());
        stmt.bindLong(8, entity.getInt2Ext());
        stmt.bindLong(9, entity.getLong1Ext());
        stmt.bindLong(10, entity.getLong2Ext());
 
        String rjId = entity.getRjId();
        if (rjId != null) {
            stmt.bindString(11, rjId);
        }
 
        String receiveTime = entity.getReceiveTime();
        if (receiveTime != null) {
            stmt.bindString(12, receiveTime);
        }
 
        String str1Ext = entity.getStr1Ext();
        if (str1Ext != null) {
            stmt.bindString(13, str1Ext);
        }
 
        String str2Ext = entity.getStr2Ext();
        if (str2Ext != null) {
            stmt.bindString(14, str2Ext);
        }
        stmt.bindLong(15, entity.isFinishUse() ? 1L: 0L);
    }

    /**
     * Reads only the key column at the given offset; the result is null when the row's _id is
     * NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this entity's columns start in the cursor: 0 for a plain query, and later
     * when other columns come first. With offset 3, id comes from column 3 and isFinishUse from
     * column 17. Nullable columns are checked with isNull so they become null rather than a
     * default, while NOT NULL columns are read directly.
     */
    @Override
    public StatisticDataBeanTable readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor in ordinal order, so their order must follow Properties.
        StatisticDataBeanTable entity = new StatisticDataBeanTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.getLong(offset + 2), // duration
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // actionType
            cursor.getInt(offset + 4), // eventType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
            cursor.getInt(offset + 6), // int1Ext
            cursor.getInt(offset + 7), // int2Ext
            cursor.getLong(offset + 8), // long1Ext
            cursor.getLong(offset + 9), // long2Ext
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // rjId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // receiveTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // str1Ext
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // str2Ext
            cursor.getShort(offset + 14) != 0 // isFinishUse
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place with the same column mapping; greenDAO uses this when
     * it refreshes an entity it already holds.
     */
    @Override
    public void readEntity(Cursor cursor, StatisticDataBeanTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDuration(cursor.getLong(offset + 2));
        entity.setActionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEventType(cursor.getInt(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInt1Ext(cursor.getInt(offset + 6));
        entity.setInt2Ext(cursor.getInt(offset + 7));
        entity.setLong1Ext(cursor.getLong(offset + 8));
        entity.setLong2Ext(cursor.getLong(offset + 9));
        entity.setRjId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReceiveTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStr1Ext(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStr2Ext(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Any non-zero stored value reads as true.
        entity.setFinishUse(cursor.getShort(offset + 14) != 0);
     }
    
    /**
     * After an insert, the SQLite row id is the new _id because _id aliases rowid; it is written
     * into the entity so later updates and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(StatisticDataBeanTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives null instead of throwing.
     */
    @Override
    public Long getKey(StatisticDataBeanTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id means the entity has not been inserted yet; entity itself must not be null.
     */
    @Override
    public boolean hasKey(StatisticDataBeanTable entity) {
        return entity.getId() != null;
    }

    /**
     * true lets greenDAO update entities in place through the setter-based readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
