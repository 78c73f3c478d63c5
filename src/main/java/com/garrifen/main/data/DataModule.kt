/*
 * Registers Koin singletons that create the API service from a shared Retrofit, the repository,
 * and the Room "search.db" database.
 */
package com.garrifen.main.data

import androidx.room.Room
import com.garrifen.main.data.datasource.api.service.MainServiceApi
import com.garrifen.main.data.datasource.database.SearchKeyDao
import com.garrifen.main.data.datasource.database.SearchKeyDatabase
import com.garrifen.main.data.repositoryImpl.MainRepositoryImpl
import com.garrifen.main.domain.repository.MainRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val datamodule = module {
    single { get<Retrofit>().create(MainServiceApi::class.java) }
    single{ MainRepositoryImpl(get(),get())as MainRepository }
    single { Room.databaseBuilder(get(),SearchKeyDatabase::class.java,"search.db").build() }
    // The DAO is taken from the single database instance, so everything that asks for a
    // SearchKeyDao shares one database.
    single { (get<SearchKeyDatabase>().getRunDao()) as SearchKeyDao }
}
