/*
 * Room database at schema version 1, with no exported schema, holding only the search-history
 * entity and handing out its DAO.
 */
package com.garrifen.consult.data.datasource.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SearchTeacherKeyEntityModel::class], version = 1, exportSchema = false)
abstract class SearchTeacherKeyDatabase : RoomDatabase(){
    abstract fun getRunDao(): SearchTeacherKeyDao
}
