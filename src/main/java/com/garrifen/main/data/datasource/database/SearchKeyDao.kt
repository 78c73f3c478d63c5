/*
 * Room DAO for saved search keywords in the SearchKeys table: inserts overwrite rows whose primary
 * key already exists, the full read lists newest searchTime first, and one query removes every
 * row.
 */
package com.garrifen.main.data.datasource.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 *
 * 保存过的搜索记录 数据库操作类
 */
@Dao
interface SearchKeyDao {
    /**
     * 插入数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(searchKey: SearchKeyEntityModel): Long

    /**
     * Batch form of insertData; REPLACE applies to each row, and no ids are returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(searchKeys: List<SearchKeyEntityModel>)

    /**
     * 获取所有数据
     */
    @Query("SELECT * FROM SearchKeys ORDER BY searchTime DESC")
    suspend fun getSearchKeysAll(): List<SearchKeyEntityModel>

    /**
     * 移除所有数据
     */
    @Query("DELETE FROM SearchKeys")
    suspend fun delAllSaveData()

    /**
     * Exact match on content; returns null when no row matches, and Room yields the first row if
     * several do.
     */
    @Query("SELECT * FROM SearchKeys WHERE content = :searchKey")
    suspend fun getSearchKeyInfo(searchKey: String): SearchKeyEntityModel?
}
