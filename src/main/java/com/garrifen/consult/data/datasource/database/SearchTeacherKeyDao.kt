/*
 * Room queries over the teacher-search history: insert with replace, read the newest six rows by
 * searchTime, find a row by exact content, or clear all rows.
 */
package com.garrifen.consult.data.datasource.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Content has no unique index, so REPLACE fires only on a matching id; a new entity with id 0 adds
 * a row even when the same content is already stored.
 */
@Dao
interface SearchTeacherKeyDao {
    /**
     * 往数据库搜索表中添加数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(searchKey: SearchTeacherKeyEntityModel):Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(searchKeys: List<SearchTeacherKeyEntityModel>)


    /**
     * 获取搜索表所有数据
     */
    @Query("SELECT * FROM SEARCH_TEACHER_HISTORY order by searchTime desc limit 6")
    suspend fun getSearchKeysAll(): List<SearchTeacherKeyEntityModel>?

    /**
     * 根据内容查询条目
     */
    @Query("SELECT * FROM SEARCH_TEACHER_HISTORY where content = :searchKey limit 1")
    suspend fun getSearchKeyInfo(searchKey:String):SearchTeacherKeyEntityModel?


    /**
     * 清除搜索表所有数据
     */
    @Query("delete from SEARCH_TEACHER_HISTORY")
    suspend fun delAllSaveData()

}
