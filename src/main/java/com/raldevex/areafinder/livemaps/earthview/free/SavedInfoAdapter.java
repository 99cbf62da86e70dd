/*
 * Lists saved map areas, one row per record, with a placeholder row when the list is empty, and
 * lets each row be deleted or shared. The constructor opens the local database and ensures the
 * area table exists before any row is shown. Delete and share go through a confirmation dialog:
 * deleting removes the row by id and then starts AllSaveInfoRecords, and sharing sends the row's
 * text through the system share chooser. A map listener is also wired up, storing a "DrawOnMap"
 * flag and passing the record's point string to Map.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class SavedInfoAdapter extends BaseAdapter {

    /**
     * Rows shown by the adapter; position n in getView reads element n, except when the list is
     * empty.
     */
    private ArrayList<MapSaveInfoClass> mapSaveInfoClasses;
    Context context;
    /**
     * Opened in the constructor and used by DeleteRecord to remove rows from
     * AreaMapAppInfoComplete.
     */
    private SQLiteDatabase sqLiteDatabase;
    private ArrayList<LatLng> latLngsLst;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    public SavedInfoAdapter(ArrayList<MapSaveInfoClass> mapSaveInfoClasses, Context context) {

        this.mapSaveInfoClasses = mapSaveInfoClasses;
        this.context = context;
        // CREATE TABLE IF NOT EXISTS makes this safe to run each time an adapter is built: an
        // existing table and its rows are kept.
        sqLiteDatabase = context.openOrCreateDatabase("AreaMapApplication", Context.MODE_PRIVATE, null);
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS AreaMapAppInfoComplete(id INTEGER PRIMARY KEY AUTOINCREMENT,AllDisntanceInfo VARCHAR,AllAreaInfo VARCHAR,LatLngLists VARCHAR,AreaName VARCHAR)");
        latLngsLst = new ArrayList<>();
        sharedPreferences = context.getSharedPreferences("MapPrefs", Context.MODE_PRIVATE);

    }

    @Override
    public int getCount() {
        // Returns at least 1, so an empty list still yields one row; getView then draws the "No
        // Map Area Saved" placeholder at position 0 instead of reading the list.
        return Math.max(1, mapSaveInfoClasses.size());
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record, so callers get an Integer index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                view = layoutInflater.inflate(R.layout.saved_routes_items_list, null);
            }
            // only execute when view is null
        }
        if (view != null) {
            final AppCompatTextView tvId = (AppCompatTextView) view.findViewById(R.id.tv_IDInfo);
            final AppCompatTextView tvDistance = (AppCompatTextView) view.findViewById(R.id.tv_dis_adapter);
            final AppCompatTextView tvArea = (AppCompatTextView) view.findViewById(R.id.area_adapter);
            AppCompatTextView deleteview = (AppCompatTextView) view.findViewById(R.id.textViewdel_adapter);
            AppCompatTextView share_area = (AppCompatTextView) view.findViewById(R.id.textViewshare_adapter);
            AppCompatTextView mapview = (AppCompatTextView) view.findViewById(R.id.textViewviewmap_adapter);
            // Empty-list branch: only the two labels stay visible and the area, delete, share and
            // map views are hidden, so no click handlers are attached.
            if (mapSaveInfoClasses.size() < 1) {
                tvId.setText("No Map Area Saved");
                tvDistance.setText("Save Map Area First");
                tvArea.setVisibility(View.GONE);
                deleteview.setVisibility(View.GONE);
                share_area.setVisibility(View.GONE);
                mapview.setVisibility(View.GONE);

            } else {

                final MapSaveInfoClass allSaveInfoRecords = mapSaveInfoClasses.get(position);
                // A name shorter than two characters, such as "" or "A", falls back to the id,
                // e.g. "Area:7"; a longer name gives "Area: Farm".
                if (allSaveInfoRecords.getStringssName().length() < 2) {
                    tvId.setText(String.valueOf("Area:" + allSaveInfoRecords.getStrId()));
                } else
                    tvId.setText(String.valueOf("Area: " + allSaveInfoRecords.getStringssName()));
                tvDistance.setText(allSaveInfoRecords.getStrDistance());
                tvArea.setText(allSaveInfoRecords.getStrArea());
                deleteview.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The stored id string is parsed to an int to match the table's integer
                        // primary key.
                        DeleteRecord(Integer.parseInt(allSaveInfoRecords.getStrId()));
                    }
                });
                share_area.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The share text is read from the row's labels at click time, so it
                        // matches what the row displays, including the id fallback title.
                        final String area_title = tvId.getText().toString();
                        final String area_distance = tvDistance.getText().toString();
                        final String area_area = tvArea.getText().toString();
                        ShareArea(area_title, area_distance, area_area);
                    }
                });
                mapview.setVisibility(View.GONE);
                mapview.setClickable(false);
                mapview.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The flag is written with apply() before Map starts, so it is already in
                        // memory when the next screen reads the preferences.
                        editor = sharedPreferences.edit();
                        editor.putBoolean("DrawOnMap", true);
                        editor.apply();
                        final String values = allSaveInfoRecords.getStringss();
                        // The record's point string is split on "_" and the pieces are passed as a
                        // String[] extra under "lvlst".
                        String[] lvlst = values.split("_");

                        Intent intent = new Intent(context, Map.class);
                        intent.putExtra("lvlst", lvlst);
                        context.startActivity(intent);
                    }
                });
            }

        }
        return view;
    }

    private void DeleteRecord(final int idvalue) {

        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            // Not cancelable: the user must pick No or YES to dismiss the dialog.
            alert.setCancelable(false);
            alert.setTitle("Delete area record?");
            alert.setNeutralButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            });
            alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    // delete() returns the number of rows removed. Only a count above zero shows
                    // the toast and starts AllSaveInfoRecords; if nothing matched, the dialog just
                    // closes.
                    if (sqLiteDatabase.delete("AreaMapAppInfoComplete", "id='" + idvalue + "'", null) > 0) {

                        Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(context, AllSaveInfoRecords.class);
                        context.startActivity(intent);
                    }
                }
            });
            AlertDialog ad = alert.create();
            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ShareArea(final String area_title, final String area_distance, final String area_area) {

        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            alert.setCancelable(false);
            alert.setTitle("Share area details?");
            alert.setNeutralButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            });
            alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, area_title);
                        // The body is the title, then "Distance", the distance, "Area" and the
                        // area, each on its own line.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, area_title + "\nDistance" + "\n" + area_distance + "\n" + "Area" + "\n" + area_area);
                        context.startActivity(Intent.createChooser(sendIntent, "Share Using"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            AlertDialog ad = alert.create();
            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
