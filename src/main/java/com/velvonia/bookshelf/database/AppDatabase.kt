/*
 * Room database whose only table is Book, built lazily as one shared instance for the whole
 * process and used to get BookDao.
 */
package com.velvonia.bookshelf.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velvonia.bookshelf.database.entities.Book

@Database(
    entities = [Book::class],
    version = 1,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookDao(): BookDao

    companion object {
        private var instance: AppDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (instance == null) {
                // allowMainThreadQueries stops Room from throwing when DAO calls run on the UI
                // thread.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "db_High_School_Study.db"
                )
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
