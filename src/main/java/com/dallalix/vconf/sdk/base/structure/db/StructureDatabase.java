/*
 * Room database over the DbBloc, DbNode and DbLeaf tables, reached through a single lazily built
 * instance that needs init to supply the Application first.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = {DbBloc.class, DbNode.class, DbLeaf.class}, version = 1)
@TypeConverters(EntityTypeConverter.class)
public abstract class StructureDatabase extends RoomDatabase {

    private static Application application;
    // Holder class: INSTANCE is built on the first getInstance call, and the JVM's class
    // initialisation makes that construction happen once even across threads.
    private static class Singleton {
        private static final StructureDatabase INSTANCE =
                Room.databaseBuilder(application, StructureDatabase.class, "kd_org_structure.db").build();
    }
    public static StructureDatabase getInstance() {
        return Singleton.INSTANCE;
    }

    // Must run before the first getInstance. Otherwise the builder receives a null context and the
    // holder fails to initialise. Calls made after the instance exists do not change it.
    public static void init(@NonNull Application application) {
        StructureDatabase.application = application;
    }

    abstract IDbBlocDao getIDbBlocDao();

    abstract IDbNodeDao getIDbNodeDao();

    abstract IDbLeafDao getIDbLeafDao();
}
