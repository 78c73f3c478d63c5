package com.garrifen.vip.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is generated when left at 0. content carries no unique constraint, so REPLACE only resolves
 * conflicts on id, never on the keyword.
 */
@Entity(tableName = "search_core_key_info")
data class SearchCourseKeyEntityModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "content")
    val content: String, //关键字词条
    @ColumnInfo(name = "search_time")
    val searchTime: Long//搜索时间

)
