/*
 * Room database holding the single search-keyword table at schema version 1, with schema export
 * off; it hands out its DAO through the nullable getRunDao.
 */
package com.garrifen.vip.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [SearchCourseKeyEntityModel::class],//表格
    version = 1,//版本号
    exportSchema = false
)
abstract class SearchCourseKeyDatabase : RoomDatabase() {
    //抽象方法，返回相应的dao。
    abstract fun getRunDao(): SearchCourseKeyDao? //dao层方法
}
