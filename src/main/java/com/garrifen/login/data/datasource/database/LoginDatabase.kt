/*
 * Room database with the login entity table at schema version 1, with no schema file exported;
 * getRunDao supplies LoginDao.
 */
package com.garrifen.login.data.datasource.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garrifen.login.data.datasource.database.model.LoginEntityModel

@Database(entities = [LoginEntityModel::class], version = 1, exportSchema = false)
abstract class LoginDatabase : RoomDatabase() {
    abstract fun getRunDao(): LoginDao
}
