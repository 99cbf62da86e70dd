/*
 * Mutable holder of five strings, each with a getter and setter: an id, a distance, an area, and
 * two values named stringss and stringssName.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

public class MapSaveInfoClass {
    private String StrId;
    private String StrDistance;
    private String StrArea;
    private String stringss;
    private String stringssName;

    /**
     * Arguments are taken in field order id, distance, area, stringss, stringssName. Since all are
     * strings, swapped arguments still compile. Nothing is checked, so nulls are stored as given.
     */
    public MapSaveInfoClass(String strId, String strDistance, String strArea, String stringss,String stringssName) {
        StrId = strId;
        StrDistance = strDistance;
        StrArea = strArea;
        this.stringss = stringss;
        this.stringssName = stringssName;
    }

    public String getStringss() {
        return stringss;
    }

    public void setStringss(String stringss) {
        this.stringss = stringss;
    }

    public String getStrId() {
        return StrId;
    }

    public void setStrId(String strId) {
        StrId = strId;
    }

    public String getStrDistance() {
        return StrDistance;
    }

    public void setStrDistance(String strDistance) {
        StrDistance = strDistance;
    }

    public String getStrArea() {
        return StrArea;
    }

    public void setStrArea(String strArea) {
        StrArea = strArea;
    }

    public String getStringssName() {
        return stringssName;
    }

    public void setStringssName(String stringssName) {
        this.stringssName = stringssName;
    }
}
