/*
 * Stores saved routes, named distances and favourite places in a local SQLite database of three
 * tables. Each public method opens the database through getWritableDatabase, runs one query,
 * insert or delete, and closes it before returning, so no connection is held between calls. Read
 * methods map every row to a model object by column name. Insert methods return the new row id,
 * and delete methods return the count of rows removed by id. Coordinates and distances are kept as
 * TEXT, so callers convert them to and from numbers.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance;
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Place;
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Route;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "map_db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // Each table gets an autoincrement integer id, which is the key the delete methods match
        // against.
        String CREATE_TABLE_ROUTE = "CREATE TABLE route" +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "lat_origin TEXT," +
                "lng_origin TEXT," +
                "place_name_origin TEXT," +
                "lat_destination TEXT," +
                "lng_destination TEXT," +
                "place_name_destination TEXT)";

        String CREATE_TABLE_DISTANCE = "CREATE TABLE distance" +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "distance_title TEXT," +
                "distance TEXT)";

        String CREATE_TABLE_FAVORITE_PLACES = "CREATE TABLE table_favorite_places" +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "favorite_place_lat TEXT," +
                "favorite_place_lng TEXT," +
                "favorite_place_name TEXT)";

        sqLiteDatabase.execSQL(CREATE_TABLE_ROUTE);
        sqLiteDatabase.execSQL(CREATE_TABLE_DISTANCE);
        sqLiteDatabase.execSQL(CREATE_TABLE_FAVORITE_PLACES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

        // Drops every table before calling onCreate, because its plain CREATE TABLE statements
        // fail while the tables still exist; all saved rows are lost on upgrade.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS route");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_favorite_places");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS distance");

        onCreate(sqLiteDatabase);
    }

    public List<Route> getAllRoutes() {
        List<Route> routesList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM route";

        // getColumnIndex returns -1 for a name not in the table, so the column names read below
        // must match those created in onCreate.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned rather than null.
        if (cursor.moveToFirst()) {
            do {
                Route route = new Route();
                route.setId(cursor.getInt(cursor.getColumnIndex("id")));
                route.setLatOrigin(cursor.getString(cursor.getColumnIndex("lat_origin")));
                route.setLngOrigin(cursor.getString(cursor.getColumnIndex("lng_origin")));
                route.setPlaceNameOrigin(cursor.getString(cursor.getColumnIndex("place_name_origin")));
                route.setLatDestination(cursor.getString(cursor.getColumnIndex("lat_destination")));
                route.setLngDestination(cursor.getString(cursor.getColumnIndex("lng_destination")));
                route.setPlaceNameDestination(cursor.getString(cursor.getColumnIndex("place_name_destination")));

                routesList.add(route);
            } while (cursor.moveToNext());
        }
        // Cursor and database are both closed here; the Route objects hold their own values and
        // stay usable afterwards.
        cursor.close();
        db.close();
        return routesList;
    }


    public long insertRoute(String lat_origin, String lng_origin, String place_name_origin, String lat_destination, String lng_destination, String place_name_destination) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("lat_origin", lat_origin);
        values.put("lng_origin", lng_origin);
        values.put("place_name_origin", place_name_origin);
        values.put("lat_destination", lat_destination);
        values.put("lng_destination", lng_destination);
        values.put("place_name_destination", place_name_destination);

        // insert returns the new row id, or -1 if the row could not be written.
        long id = db.insert("route", null, values);

        db.close();

        return id;
    }


    public long deleteRoute(int id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // The id is bound as a string argument, so for id 5 the arguments are {"5"}. Returns the
        // number of rows removed, which is 0 when no row has that id.
        long idd = db.delete("route", "id = ?", new String[]{String.valueOf(id)});

        db.close();
        return idd;
    }


    public List<Place> getAllFavoritePlaces() {
        List<Place> placesList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM table_favorite_places";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // Same pattern as getAllRoutes: an empty table gives an empty list.
        if (cursor.moveToFirst()) {
            do {
                Place place = new Place();
                place.setId(cursor.getInt(cursor.getColumnIndex("id")));
                place.setFavoritePlaceLat(cursor.getString(cursor.getColumnIndex("favorite_place_lat")));
                place.setFavoritePlaceLng(cursor.getString(cursor.getColumnIndex("favorite_place_lng")));
                place.setFavoritePlaceName(cursor.getString(cursor.getColumnIndex("favorite_place_name")));

                placesList.add(place);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return placesList;
    }


    /**
     * The three arguments fill favorite_place_lat, favorite_place_lng and favorite_place_name in
     * that order; returns the row id, or -1 on failure.
     */
    public long insertFavoritePlace(String lat_origin, String lng_origin, String place_name_origin) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("favorite_place_lat", lat_origin);
        values.put("favorite_place_lng", lng_origin);
        values.put("favorite_place_name", place_name_origin);

        long id = db.insert("table_favorite_places", null, values);

        db.close();

        return id;
    }


    public long deleteFavoritePlace(int id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Returns the rows removed, so 0 means no favourite place had that id.
        long idd = db.delete("table_favorite_places", "id = ?", new String[]{String.valueOf(id)});

        db.close();
        return idd;
    }

    public List<Distance> getAllDistances() {
        List<Distance> distancesList = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM distance";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // An empty distance table yields an empty list.
        if (cursor.moveToFirst()) {
            do {
                Distance distance = new Distance();
                distance.setId(cursor.getInt(cursor.getColumnIndex("id")));
                distance.setDistanceTitle(cursor.getString(cursor.getColumnIndex("distance_title")));
                distance.setDistance(cursor.getString(cursor.getColumnIndex("distance")));

                distancesList.add(distance);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return distancesList;
    }


    /**
     * Both values are stored as given; distance is a TEXT column, so any formatting or units are
     * up to the caller.
     */
    public long insertDistance(String distance_title, String distance) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("distance_title", distance_title);
        values.put("distance", distance);

        long id = db.insert("distance", null, values);

        db.close();

        return id;
    }


    public long deleteDistance(int id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Returns 1 when the row existed and 0 otherwise, since id is the primary key.
        long idd = db.delete("distance", "id = ?", new String[]{String.valueOf(id)});

        db.close();
        return idd;
    }


}
