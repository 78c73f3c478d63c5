/*
 * Koin definitions for the login data layer: a Retrofit service, a Room database stored as
 * login.db, its DAO, and the repository built on them.
 */
package com.garrifen.login.data

import android.content.Context

import androidx.room.Room

import com.garrifen.login.data.datasource.api.service.LoginServiceApi
import com.garrifen.login.data.datasource.database.LoginDao
import com.garrifen.login.data.datasource.database.LoginDatabase
import com.garrifen.login.data.repositoryImpl.LoginRepositoryImpl
import com.garrifen.login.domain.repository.LoginRepository

import org.koin.dsl.module

import retrofit2.Retrofit

val datamodule = module {
    // Koin resolves each get() by the constructor's parameter types when this single is first
    // requested, so those types must be defined in a loaded module.
    single <LoginRepository> { LoginRepositoryImpl(get(),get()) }
    single<LoginServiceApi> { get<Retrofit>().create(LoginServiceApi::class.java) }
    // Requires a Context definition in the Koin graph; being single, the database is built only
    // once.
    single {
        Room.databaseBuilder(
            get<Context>(), LoginDatabase::class.java, "login.db"
        ).build()
    }
    single<LoginDao> {
        get<LoginDatabase>().getRunDao()
    }

}
