/*
 * Supplies an ImageDao by asking the AppDatabase provider for a database and handing it to the
 * module's providesImageDao. Creating the DAO therefore always triggers resolving the database
 * first. Nothing is kept between calls.
 */
package com.mirovan.datasource.local;

import com.mirovan.datasource.local.room.daos.ImageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesImageDaoFactory implements Factory<ImageDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesImageDaoFactory(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImageDao get() {
    // The database provider is consulted on every get; whether that yields the same AppDatabase
    // depends on how the provider is scoped.
    return providesImageDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvidesImageDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesImageDaoFactory(module, dbProvider);
  }

  public static ImageDao providesImageDao(DatabaseModule instance, AppDatabase db) {
    // A null DAO from the module becomes a NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providesImageDao(db));
  }
}
