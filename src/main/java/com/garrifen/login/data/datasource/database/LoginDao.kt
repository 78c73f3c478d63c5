/*
 * Room queries on stored login rows: read all of them, find one by name and password, or insert a
 * batch.
 */
package com.garrifen.login.data.datasource.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garrifen.login.data.datasource.database.model.LoginEntityModel

@Dao
interface LoginDao {
    @Query("SELECT * FROM loginentitymodel")
    suspend fun getAll(): List<LoginEntityModel>

    /**
     * IN with a single bound value works as equality on both columns.
     */
    @Query("SELECT * FROM loginentitymodel WHERE name IN (:artistName) AND password IN (:albumName)")
    suspend fun getAlbum(artistName: String, albumName: String): LoginEntityModel

    @Insert
    suspend fun insertAlbums(albums: MutableList<LoginEntityModel>)
}
