/*
 * Supplies the Room database and its ImageDao to the singleton graph. The database is built once
 * per component under the file name in DATABASE_NAME. providesImageDao has no scope, so each
 * injection calls imageDao() on that one shared database.
 */
package com.mirovan.datasource.local

import android.app.Application

import androidx.room.Room

import com.mirovan.datasource.local.room.daos.ImageDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

private const val DATABASE_NAME = "app_database"

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun providesAppDatabase(context: Application): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    @Provides
    fun providesImageDao(db: AppDatabase): ImageDao = db.imageDao()
}
