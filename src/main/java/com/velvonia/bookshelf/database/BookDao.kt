/*
 * Room DAO for the Book table. It offers a bulk upsert, reads per user or per book, a live Flow of
 * all rows, and deletes by book or by user.
 */
package com.velvonia.bookshelf.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvonia.bookshelf.database.entities.Book
import kotlinx.coroutines.flow.Flow

@Dao
interface BookDao {
    /**
     * REPLACE overwrites any row with the same bookId, so saving a book again updates it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBooks(vararg books: Book)

    /**
     * Unlike getAllBooks, this stream is not filtered by userId and emits again after each table
     * change.
     */
    @Query("SELECT * FROM Book")
    fun getAllBooksOnFlow(): Flow<List<Book>>

    @Query("SELECT * FROM Book WHERE userId=(:userId)")
    suspend fun getAllBooks(userId: String): List<Book>

    /**
     * Returns null when no row has that bookId.
     */
    @Query("SELECT * FROM Book WHERE bookId=(:bookId) LIMIT 1")
    suspend fun getBookById(bookId: String): Book?

    @Query("DELETE FROM Book WHERE bookId=(:id)")
    suspend fun deleteBookById(id: String)

    @Query("DELETE FROM Book WHERE userId=(:userId)")
    suspend fun deleteAllBooksByUserId(userId: String)
}
