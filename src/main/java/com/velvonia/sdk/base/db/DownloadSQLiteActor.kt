/*
 * Implements RxDownload's DbActor on its own SQLite file with one table holding, per mission tag,
 * the url, bytes downloaded and total size. create inserts or replaces a mission's row, update
 * rewrites only the two sizes, and isExists checks for the tag. readCurrSize and deleteByUrl give
 * other code direct access to the same rows by tag. The helper opens the database on first use and
 * its readable and writable handles are reused by every method.
 */
package com.velvonia.sdk.base.db

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import zlc.season.rxdownload3.core.RealMission
import zlc.season.rxdownload3.database.DbActor

/**
 * RxDownload's record of each mission's progress, kept in its own SQLite database. Missions are
 * keyed by tag, which for the book downloads is the file's own address (see DownloadChecker), so
 * the url taken by readCurrSize and deleteByUrl is that tag.
 */
class DownloadSQLiteActor(application: Application) : DbActor {

    private val helper = object : SQLiteOpenHelper(application, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            // tag is the primary key, so a mission has at most one row; current_size falls back to
            // 0 and total_size to -1 only when an insert leaves those columns out.
            db.execSQL(
                "CREATE TABLE $TABLE_NAME ($TAG TEXT PRIMARY KEY NOT NULL, $URL TEXT, " +
                        "$CURRENT_SIZE INTEGER NOT NULL DEFAULT 0, $TOTAL_SIZE INTEGER NOT NULL DEFAULT -1)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    /**
     * use closes the cursor even if reading it throws; only whether any row matched is read, not
     * its contents.
     */
    override fun isExists(mission: RealMission): Boolean =
        helper.readableDatabase.rawQuery(
            "SELECT $TAG FROM $TABLE_NAME WHERE $TAG = ?", arrayOf(mission.actual.tag)
        ).use { it.count > 0 }

    override fun create(mission: RealMission) {
        val values = ContentValues().apply {
            put(TAG, mission.actual.tag)
            put(URL, mission.actual.url)
            put(CURRENT_SIZE, mission.status.downloadSize)
            put(TOTAL_SIZE, mission.status.totalSize)
        }
        // With CONFLICT_REPLACE, create for a tag that already has a row replaces it, resetting
        // both sizes to the mission's current status instead of failing on the primary key.
        helper.writableDatabase.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun update(mission: RealMission) {
        val values = ContentValues().apply {
            put(CURRENT_SIZE, mission.status.downloadSize)
            put(TOTAL_SIZE, mission.status.totalSize)
        }
        // Matches by tag only; when no row exists for the tag nothing is changed and nothing is
        // inserted, so a mission needs create before its updates are kept.
        helper.writableDatabase.update(TABLE_NAME, values, "$TAG = ?", arrayOf(mission.actual.tag))
    }

    /**
     * Bytes already downloaded for the mission, 0 when none is recorded.
     */
    fun readCurrSize(url: String): Long =
        helper.readableDatabase.rawQuery(
            "SELECT $CURRENT_SIZE FROM $TABLE_NAME WHERE $TAG = ?", arrayOf(url)
        ).use { if (it.moveToFirst()) it.getLong(0) else 0L }

    /**
     * After this, isExists is false for the tag and readCurrSize returns 0; a tag with no row
     * deletes nothing.
     */
    fun deleteByUrl(url: String) {
        helper.writableDatabase.delete(TABLE_NAME, "$TAG = ?", arrayOf(url))
    }

    private companion object {
        const val DATABASE_NAME = "download_missions.db"
        const val DATABASE_VERSION = 1
        const val TABLE_NAME = "missions"
        const val TAG = "tag"
        const val URL = "url"
        const val CURRENT_SIZE = "current_size"
        const val TOTAL_SIZE = "total_size"
    }
}
