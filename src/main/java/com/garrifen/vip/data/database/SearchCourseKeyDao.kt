/*
 * Room DAO for the local search-keyword table: lists the terms newest first, finds one term by its
 * exact text, inserts one or many rows, and empties the table.
 */
package com.garrifen.vip.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * REPLACE fires only on a primary-key clash, because the entity declares no unique index on
 * content. A row with id 0 gets a fresh id, so a repeated term becomes a duplicate row unless the
 * caller passes the stored id.
 */
@Dao
interface SearchCourseKeyDao {

    //查询全部
    @Query("SELECT * FROM search_core_key_info   ORDER BY search_time DESC ")
    suspend fun getSearchKeysAll(): List<SearchCourseKeyEntityModel>

    //查询某个
    @Query("SELECT * FROM search_core_key_info WHERE content = :searchKey")
    suspend fun getSearchKeyInfo(searchKey: String): SearchCourseKeyEntityModel?


    //插入单个数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)//有则替换，无则插入  相同键主键更新（设置主键自增长，但是相同字段更新）
    suspend fun insertData(searchKey: SearchCourseKeyEntityModel): Long

    //插入多个
    @Insert(onConflict = OnConflictStrategy.REPLACE)//有则替换，无则插入
    suspend fun insertData(searchKeys: List<SearchCourseKeyEntityModel>)

    @Query("DELETE FROM search_core_key_info")
    suspend fun delAllSaveData()

}
