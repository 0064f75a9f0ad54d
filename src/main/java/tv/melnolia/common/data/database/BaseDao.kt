/*
 * Declares the insert, update and delete methods that each entity DAO inherits for its own type.
 * REPLACE on insert deletes a row with a clashing key and then writes the new one, returning the
 * row ids; update returns the number of rows changed.
 */
package tv.melnolia.common.data.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: T): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: List<T>): Int

    @Delete
    fun delete(obj: T)

    @Query("SELECT * FROM channel")
    fun fetchAll(): List<T>

    @Query("DELETE FROM channel")
    fun deleteAll()
}
