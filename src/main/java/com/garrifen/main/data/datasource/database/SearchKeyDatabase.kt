package com.garrifen.main.data.datasource.database

import androidx.room.Database
import androidx.room.RoomDatabase

// 创建数据库
@Database(entities = [SearchKeyEntityModel::class], version = 5, exportSchema = true) // 适配对应的实体类
abstract class SearchKeyDatabase : RoomDatabase() {
    /**
     * 获取搜索记录数据库操作类
     */
    abstract fun getRunDao(): SearchKeyDao
}
