/*
 * One saved login row, keyed by an id that Room generates.
 */
package com.garrifen.login.data.datasource.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name set, the table takes the class name, which SQLite matches case-insensitively
 * in LoginDao's queries.
 */
@Entity
data class LoginEntityModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "mbId")
    val mbId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "password")
    val password: String,
)
