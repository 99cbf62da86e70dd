/*
 * Holds one shared Room database over the four entity tables, built on the first getInstance call
 * and handed back on later ones. When Room creates the database file, the callback seeds two place
 * rows, home and office, whose labels come from the context that getInstance stored last, so
 * getInstance must have run before the seed block reads it.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Favorite
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Parking
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.utils.subscribeOnBackground

@Database(entities = [Place::class, Favorite::class, Distance::class,Parking::class], version = 2)
abstract class RoomDB : RoomDatabase() {
    abstract fun placeDao(): PlaceDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun distanceDao(): DistanceDao
    abstract fun parkingDao(): ParkingDao

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: RoomDB? = null

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        private val roomCallback: Callback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Room opens the database lazily, on first use after build, so by the time
                // onCreate fires, the built database is already stored in instance and the !!
                // holds.
                populateDatabase(instance!!)
            }
        }

        private fun populateDatabase(db: RoomDB) {
            val placeDao = db.placeDao()
            subscribeOnBackground {
                placeDao.savePlace(
                    Place(
                        context.getString(R.string.homeLocation),
                        context.getString(R.string.set_location), "", "",
                        "home"
                    )
                )
                placeDao.savePlace(
                    Place(
                        context.getString(R.string.workLocation),
                        context.getString(R.string.set_location), "", "",
                        "office"
                    )
                )
            }
        }

        @Synchronized
        fun getInstance(ctx: Context): RoomDB {
            // This is overwritten on every call, even when the database already exists, so the
            // seed labels come from whichever context was passed most recently.
            context = ctx
            if (instance == null) {
                instance = Room.databaseBuilder(
                    ctx.applicationContext,
                    RoomDB::class.java,
                    "database"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .build()
            }
            return instance!!
        }
    }
}
