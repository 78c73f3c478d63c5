/*
 * Registers Koin singletons that build a Retrofit service API and a Room DAO, then inject both
 * into the repository implementation. Definitions resolve lazily, so their order here doesn't
 * matter, but Retrofit and Context must already be registered in the container.
 */
package com.garrifen.vip.data

import android.content.Context

import androidx.room.Room

import com.garrifen.vip.data.api.service.VipServiceApi
import com.garrifen.vip.data.database.SearchCourseKeyDao
import com.garrifen.vip.data.database.SearchCourseKeyDatabase
import com.garrifen.vip.data.repositoryimpl.VipRepositoryImpl
import com.garrifen.vip.domain.repository.VipRepository

import org.koin.dsl.module

import retrofit2.Retrofit

val datamodule = module {
    single<VipServiceApi> { get<Retrofit>().create(VipServiceApi::class.java) }
    single<VipRepository> { VipRepositoryImpl(get<VipServiceApi>(), get<SearchCourseKeyDao>()) }
    single<SearchCourseKeyDatabase> {
        Room.databaseBuilder(
            get<Context>(), SearchCourseKeyDatabase::class.java, "search_course.db"

        ).build()
    }
    // The non-null assertion throws if getRunDao returns null, which fails resolution of this DAO
    // and the repository.
    single<SearchCourseKeyDao> { get<SearchCourseKeyDatabase>().getRunDao()!! }
}
