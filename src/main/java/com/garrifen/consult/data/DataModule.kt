/*
 * Registers the consult data layer in Koin as singles: the Retrofit service, a Room database for
 * teacher search keys, its DAO, and a repository built from both. Singles resolve on first get, so
 * declaration order is free, but a Retrofit and a Context must be available in the graph.
 */
package com.garrifen.consult.data

import android.content.Context
import androidx.room.Room
import com.garrifen.consult.data.datasource.api.service.ConsultServiceApi
import com.garrifen.consult.data.datasource.database.SearchTeacherKeyDao
import com.garrifen.consult.data.datasource.database.SearchTeacherKeyDatabase
import com.garrifen.consult.data.repositoryImpl.ConsultRepositoryImpl
import com.garrifen.consult.domain.repository.ConsultRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val dataModule = module {
    single<ConsultServiceApi> {
        get<Retrofit>().create(ConsultServiceApi::class.java)
    }
    single<ConsultRepository> {
        ConsultRepositoryImpl(get<ConsultServiceApi>(), get<SearchTeacherKeyDao>())
    }
    single<SearchTeacherKeyDatabase> {
        Room.databaseBuilder(
            get<Context>(),
            SearchTeacherKeyDatabase::class.java,
            "search_teacher.db"
        )
            .build()
    }
    // Taken from the database single, so every DAO user shares that one database.
    single<SearchTeacherKeyDao> {
        get<SearchTeacherKeyDatabase>().getRunDao()
    }
}
