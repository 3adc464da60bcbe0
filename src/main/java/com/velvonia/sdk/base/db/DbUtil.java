/*
 * Opens the app's greenDAO database file once and keeps one DaoSession in a static field for the
 * whole process. init must run before getDaoSession, which throws IllegalStateException until
 * then.
 */
package com.velvonia.sdk.base.db;

import android.app.Application;

import com.velvonia.sdk.base.gen.DaoMaster;
import com.velvonia.sdk.base.gen.DaoSession;

/**
 * The app's greenDAO database (courses, book relations, statistics).
 */
public class DbUtil {

    private static final String DB_NAME = "highschool_study.db";

    private static DaoSession sDaoSession;

    public static synchronized void init(Application application) {
        if (sDaoSession == null) {
            // DevOpenHelper drops and recreates every table whenever the stored schema version
            // differs upward from DaoMaster.SCHEMA_VERSION, so raising that number empties
            // courses, relations and statistics alike.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public static DaoSession getDaoSession() {
        if (sDaoSession == null) throw new IllegalStateException("DbUtil has not initialized");
        return sDaoSession;
    }
}
