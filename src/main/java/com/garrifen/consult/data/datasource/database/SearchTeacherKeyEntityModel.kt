/*
 * One saved teacher search: an id that Room generates when left at 0, the keyword text, and
 * searchTime, which the DAO uses to order history newest first.
 */
package com.garrifen.consult.data.datasource.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SEARCH_TEACHER_HISTORY")
data class SearchTeacherKeyEntityModel (
    //主键，并自增
    @PrimaryKey(autoGenerate = true)
    val id : Int = 0,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "searchTime")
    val searchTime : Long,

)
