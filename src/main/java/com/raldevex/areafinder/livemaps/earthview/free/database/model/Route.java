/*
 * Holds one saved trip from an origin to a destination, with latitude, longitude and place name
 * stored as strings for each end. It also carries the schema for the route table it maps to. The
 * column-name constants are used both to build CREATE_TABLE and, by any code that reads or writes
 * rows, to name columns, so renaming one changes the schema and the lookups together. An instance
 * is filled either by the all-fields constructor or by the empty constructor followed by setters.
 * Nothing here touches a database itself.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database.model;

public class Route {

    public static final String TABLE_NAME = "route";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_LAT_ORIGIN = "lat_origin";
    public static final String COLUMN_LNG_ORIGIN = "lng_origin";
    public static final String COLUMN_PLACE_NAME_ORIGIN = "place_name_origin";
    public static final String COLUMN_LAT_DESTINATION = "lat_destination";
    public static final String COLUMN_LNG_DESTINATION = "lng_destination";
    public static final String COLUMN_PLACE_NAME_DESTINATION = "place_name_destination";

    /**
     * Stays 0 until set. The column is INTEGER PRIMARY KEY AUTOINCREMENT, so the database assigns
     * the value on insert when the column is left out.
     */
    private int id;
    /**
     * Coordinates are kept as text to match the TEXT columns, so no parsing or range check happens
     * here and callers must convert them.
     */
    private String latOrigin,lngOrigin,placeNameOrigin;
    private String latDestination,lngDestination,placeNameDestination;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_LAT_ORIGIN + " TEXT,"
                    + COLUMN_LNG_ORIGIN + " TEXT,"
                    + COLUMN_PLACE_NAME_ORIGIN + " TEXT,"
                    + COLUMN_LAT_DESTINATION + " TEXT,"
                    + COLUMN_LNG_DESTINATION + " TEXT,"
                    + COLUMN_PLACE_NAME_DESTINATION + " TEXT"
                    + ")";

    /**
     * Leaves id at 0 and every string at null so a caller can fill the fields one by one with the
     * setters.
     */
    public Route() {
    }

    public int getId() {
        return id;
    }

    public String getLatDestination() {
        return latDestination;
    }

    public String getLatOrigin() {
        return latOrigin;
    }

    public String getLngDestination() {
        return lngDestination;
    }

    public String getLngOrigin() {
        return lngOrigin;
    }

    public String getPlaceNameDestination() {
        return placeNameDestination;
    }

    public String getPlaceNameOrigin() {
        return placeNameOrigin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatDestination(String latDestination) {
        this.latDestination = latDestination;
    }

    public void setLatOrigin(String latOrigin) {
        this.latOrigin = latOrigin;
    }

    public void setLngDestination(String lngDestination) {
        this.lngDestination = lngDestination;
    }

    public void setLngOrigin(String lngOrigin) {
        this.lngOrigin = lngOrigin;
    }

    public void setPlaceNameDestination(String placeNameDestination) {
        this.placeNameDestination = placeNameDestination;
    }

    public void setPlaceNameOrigin(String placeNameOrigin) {
        this.placeNameOrigin = placeNameOrigin;
    }

    /**
     * The argument order is origin lat, lng, name, then destination lat, lng, name. Swapping two
     * string arguments still compiles but stores the wrong data.
     */
    public Route(int id, String latOrigin, String lngOrigin, String placeNameOrigin,
                 String latDestination, String lngDestination, String placeNameDestination) {
        this.id = id;
        this.latOrigin = latOrigin;
        this.lngOrigin = lngOrigin;
        this.placeNameOrigin = placeNameOrigin;
        this.latDestination = latDestination;
        this.lngDestination = lngDestination;
        this.placeNameDestination = placeNameDestination;
    }
}
