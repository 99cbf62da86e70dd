/*
 * Static lookup tables of countries, their flag drawables and city names, held in public mutable
 * arrays. COUNTRIES and FLAGS are parallel: the same index picks a country's name and its flag.
 * Each place array lists cities for one country, but nothing here links a country index to its
 * array, so that pairing must be done by callers.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public class PlacesUtility {
    /**
     * Holds 14 names; index 3 is "UK", which pairs with FLAGS[3], flag_uk, so reordering one array
     * means reordering the other.
     */
    public static String[] COUNTRIES = {"USA", "Japan", "South Korea",
            "UK", "India", "Canada", "Russia", "Brazil"
            ,"Germany","Italy","Mexico","Ukraine","Turkey","Spain"};
    /**
     * Also 14 entries, in the same order as COUNTRIES; lengths must stay equal or parallel index
     * lookups go out of bounds.
     */
    public static int[] FLAGS = {R.drawable.flag_usa, R.drawable.flag_japan, R.drawable.flag_south_korea,
            R.drawable.flag_uk, R.drawable.flag_india, R.drawable.flag_canada, R.drawable.flag_russia, R.drawable.flag_brazil,
            R.drawable.flag_germany,R.drawable.flag_italy,R.drawable.flag_mexico,R.drawable.flag_ukraine,R.drawable.flag_turkey,R.drawable.flag_spain};

    /**
     * City lists differ in length, from 3 for Mexico up to 19 for Germany, so callers must read
     * each array's length rather than assume a fixed size.
     */
    public static String[] USA_PLACES = {"Atlanta", "Boston", "Chicago", "Dallas","Houston","Los Angeles","Newyork City","San Francisco","Washington"};
    public static String[] JAPAN_PLACES = {"Tokyo", "Osaka", "Nagoya", "Sendai","Kyoto","Kobe","Fukuoka","Yokohama"};
    public static String[] SOUTH_KOREA_PLACES = {"Seoul", "Busan", "Daejeon", "Incheon","Gwangju","Daegu"};
    public static String[] UK_PLACES = {"Birmingham", "Cardiff", "Edinburgh", "Glasgow","Liverpool","London","Manchester","Sheffield", "West Yorkshire"};
    public static String[] INDIA_PLACES = {"Mumbai", "Delhi", "Chennai", "Hyderabad","Bangalore","Calcutta"};
    public static String[] CANADA_PLACES = {"Montreal", "Vancouver", "Toronto", "Calgary","Edmonton","Ottawa"};
    public static String[] RUSSIA_PLACES = {"Moscow", "Petersburg", "Kazan", "Novosibirsk","Novgorod","Samara","Volgograd","Eburg"};
    public static String[] BRAZIL_PLACES = {"Brazilia", "Rio Janeiro", "Fortaleza", "Sao Paulo","Salvador","Recife"};

    public static String[] GERMANY_PLACES = {"Berlin", "Frankfurt", "Bielefeld", "Bochum","Bonn","Cologne","Dortmund","Duisburg", "Dusseldorf", "Essen", "Gelsenkirchen", "Hamburgo", "Hanover","Ludwigshafen", "Mulheim", "Nuremberg", "Stuttgart", "Wuppertaler","Munich"};
    public static String[] ITALY_PLACES = {"Rome", "Milan", "Genova", "Catania","Napoles","Turin","Brescia","Perugia"};
    public static String[] MEXICO_PLACES = {"Mexico City", "Monterrey", "Guadalajara"};
    public static String[] UKRAINE_PLACES = {"Kharkov", "Kyiv", "Kryvyi Rih", "Dnipro"};
    public static String[] TURKEY_PLACES = {"Istanbul", "Ankara", "Izmir", "Adana"};
    /**
     * These arrays are not final, so any caller can replace or edit them, changing what every
     * other reader sees.
     */
    public static String[] SPAIN_PLACES = {"Madrid", "Valencia", "Sevilla","Barcelona","Bilbao","Mallorca","Alicante","Granada","Malaga"};



}
