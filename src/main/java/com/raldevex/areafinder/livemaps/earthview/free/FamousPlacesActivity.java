/*
 * Lists famous places in a vertical RecyclerView, handing the adapter a list of drawable resource
 * ids built by getPlaces, under a toolbar whose up arrow goes back. The adapter receives the ids
 * in display order.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldevex.areafinder.livemaps.earthview.free.adapter.FamousPlacesRecyclerViewAdapter;

import java.util.ArrayList;

public class FamousPlacesActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    FamousPlacesRecyclerViewAdapter adapter;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_famous_places);

        // -- Instance the Toolbar and configure it
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.activity_title_famous_places));

        // -- Initiate the RecyclerView and set the adapter
        recyclerView = findViewById(R.id.famous_recycler_view);
        // getPlaces builds a new list on every call, so the adapter gets its own list.
        adapter = new FamousPlacesRecyclerViewAdapter(this, getPlaces());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // -- Setting the toolbar with necessary adds
        setSupportActionBar(toolbar);
        // setSupportActionBar must run before these calls, or getSupportActionBar returns null.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    /**
     * Integer ids in a fixed order; the position of each entry in this list is the order in which
     * the rows appear.
     */
    private ArrayList<Integer> getPlaces() {
        ArrayList<Integer> placesIds = new ArrayList<>();
        placesIds.add(R.drawable.pyramids_of_giza);
        placesIds.add(R.drawable.angkor_wat_cambodia);
        placesIds.add(R.drawable.berlin_wall);
        placesIds.add(12345);
        placesIds.add(R.drawable.blue_mosque_istanbul);
        placesIds.add(R.drawable.christ_the_redeemer);
        placesIds.add(R.drawable.eiffel_tower);
        placesIds.add(R.drawable.forbidden_city_china);
        placesIds.add(R.drawable.great_wall_of_china);
        placesIds.add(R.drawable.mount_everest);
        placesIds.add(R.drawable.mount_fuji_japan);
        placesIds.add(R.drawable.oriental_pearl_tower);
        placesIds.add(R.drawable.statue_of_liberty);
        placesIds.add(R.drawable.sydney_opera_house);
        placesIds.add(R.drawable.tower_of_london);
        placesIds.add(R.drawable.tower_of_pisa);
        return placesIds;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        int id = item.getItemId();

        // The up arrow acts like back; the call still falls through to the superclass handler
        // afterwards.
        if (id == android.R.id.home) {
            super.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
