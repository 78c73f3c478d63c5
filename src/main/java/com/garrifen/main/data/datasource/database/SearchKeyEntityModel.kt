package com.garrifen.main.data.datasource.database

import androidx.room.Entity
import androidx.room.PrimaryKey

// 表示数据库中的实体类
@Entity(tableName = "SearchKeys")
data class SearchKeyEntityModel(
    @PrimaryKey(autoGenerate = true) val id: Int = 0, // 自动生成主键
    val content: String, // 搜索关键词
    val searchTime: Long, // 搜索时间
)
