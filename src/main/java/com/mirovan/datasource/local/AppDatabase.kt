/*
 * Declares the Room database with the single ImageEntity table at schema version 1 and exposes
 * ImageDao as its only data access object. The TypeConverters annotation registers DateConverter,
 * so Date fields such as createdAt and updatedAt pass through a Long column when rows are written
 * and read.
 */
package com.mirovan.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters

import com.mirovan.datasource.local.entities.ImageEntity
import com.mirovan.datasource.local.room.daos.ImageDao

import java.util.Date

@Database(entities = [ImageEntity::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun imageDao(): ImageDao
}

/**
 * Dates are stored as epoch milliseconds.
 */
class DateConverter {
    @TypeConverter
    fun toDate(value: Long): Date = Date(value)

    @TypeConverter
    fun fromDate(date: Date): Long = date.time
}
