/*
 * Shows a hybrid map and a Street View panorama together and keeps them on the same point. Map
 * taps, typed searches, the current-location button and place-autocomplete results each call a
 * map-moving method and then moveMapToStreetSpecificLocation with the same coordinate. Both views
 * load asynchronously, so mymap and stretpanaroma stay null until onMapReady and
 * onStreetViewPanoramaReady run. Geocoder lookups run on worker threads and post their results
 * back to the UI thread, and the country name they find is kept in the shared address field used
 * as the marker title. The panorama change listener switches between the Street View layout and a
 * "not available" label depending on whether imagery exists at the point.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewSource;

import java.util.List;
import java.util.Locale;

public class StreetViewActivity extends AppCompatActivity implements OnMapReadyCallback, OnStreetViewPanoramaReadyCallback {

    /**
     * Added to the panorama camera's current zoom each time the view moves, so zoom 0 becomes 0.1.
     */
    private static final float ZOOM_BY = 0.1f;
    GPSTracker gpsTracker, MultanTracker;
    SupportMapFragment mapFragment;
    /**
     * Null until onMapReady, which is why each map-moving method checks it first.
     */
    private GoogleMap mymap = null;
    RelativeLayout simplemap, streetmap;
    StreetViewPanorama stretpanaroma;
    StreetViewPanoramaFragment streetViewPanoramaFragment;
    LatLng latlang_to_show;
    EditText input;
    ImageView search_library, current_location;
    /**
     * Last country name found by getAddress; it starts empty, so markers placed before any lookup
     * finishes have an empty title.
     */
    String address = "";
    TextView noavail;
    RelativeLayout mapgonelayout;
    AdView adView_main_below;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only below API 26; on newer versions the orientation is left to the
        // manifest and system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_street_view);
        // All view and fragment setup shares one try, so an exception part way through leaves the
        // later fields null.
        try {

            gpsTracker = new GPSTracker(this);
            search_library = (ImageView) findViewById(R.id.search_library);
            current_location = (ImageView) findViewById(R.id.current_location);
            input = (EditText) findViewById(R.id.user_input);
            current_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    moveMapToMyLocation();
                    // Reads the tracker's latitude/longitude fields directly. If the panorama is
                    // not ready yet, the resulting exception is caught inside
                    // moveMapToStreetSpecificLocation.
                    moveMapToStreetSpecificLocation(new LatLng(gpsTracker.latitude, gpsTracker.longitude));
                }
            });

            search_library.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final String user_locationn = input.getText().toString().trim();
                    // Input is trimmed first, so whitespace-only text counts as empty and shows
                    // the toast. The toast is skipped while the activity is finishing.
                    if (!user_locationn.equals("")) {
                        getLocationFromAddress(user_locationn);
                    } else {
                        if (!isFinishing())
                            Toast.makeText(StreetViewActivity.this, "Please provide a valid location!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.simple);
            // onMapReady is called later with the map, and only then does mymap become non-null.
            mapFragment.getMapAsync(this);
            latlang_to_show = new LatLng(gpsTracker.latitude, gpsTracker.longitude);

            // Uses the platform fragment manager, not the support one, because
            // StreetViewPanoramaFragment is a platform fragment.
            streetViewPanoramaFragment =
                    (StreetViewPanoramaFragment) getFragmentManager()
                            .findFragmentById(R.id.streetviewpanorama);
            streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);


            simplemap = (RelativeLayout) findViewById(R.id.simplemap);
            streetmap = (RelativeLayout) findViewById(R.id.streetmap);
            mapgonelayout = (RelativeLayout) findViewById(R.id.mapgonelayout);
            noavail = (TextView) findViewById(R.id.noavail);
            adView_main_below = findViewById(R.id.adView_sharingnews);
            setBanner();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_main_below.loadAd(adRequest);
    }

    @SuppressLint("MissingPermission")
    private boolean MyNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr != null ? connMgr.getActiveNetworkInfo() : null;
        return networkInfo != null;
    }

    public void OpenSearchLibrary() {

        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                    .build(this);
            // Request code 01 is the int 1, which onActivityResult matches to pick out the
            // autocomplete result. If Play services is missing or needs repair, the exception is
            // caught and nothing is started.
            startActivityForResult(intent, 01);

        } catch (GooglePlayServicesRepairableException e) {
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mymap = googleMap;
        // The map opens at a fixed point at zoom 14, not at the tracked location; it moves only
        // after a tap, search or button press.
        this.mymap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(new LatLng(-33.847927, 150.6517852))
                .zoom(14)
                .build()));
        this.mymap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        // Each tap moves both the map marker and the panorama to the tapped coordinate.
        this.mymap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                moveMapToSpecificLocation(latLng);
                moveMapToStreetSpecificLocation(latLng);
            }
        });

    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {

        this.stretpanaroma = panorama;
        // The listener is attached before the first setPosition so that the first lookup's result
        // also updates the availability views.
        this.stretpanaroma.setOnStreetViewPanoramaChangeListener(streetViewPanoramaChangeListener);

        LatLng latlng = new LatLng(-33.865904, 151.2132722);
        // Each call requests a new position; the last one asks for outdoor imagery within 20
        // metres of the point.
        this.stretpanaroma.setPosition(latlng);
        this.stretpanaroma.setPosition(latlng, 20);
        this.stretpanaroma.setPosition(latlng, StreetViewSource.OUTDOOR);
        this.stretpanaroma.setPosition(latlng, 20, StreetViewSource.OUTDOOR);

        // Keeps the current tilt and bearing, raises zoom by ZOOM_BY and animates the change over
        // 1000 ms.
        StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera.Builder().zoom(this.stretpanaroma.getPanoramaCamera().zoom + ZOOM_BY).tilt(this.stretpanaroma.getPanoramaCamera().tilt).bearing(this.stretpanaroma.getPanoramaCamera().bearing).build();
        this.stretpanaroma.animateTo(camera, 1000);

    }

    private void moveMapToSpecificLocation(LatLng found_latLng) {

        try {

            if (mymap != null) {
                // Clearing first leaves only the new marker on the map.
                mymap.clear();

                // The lookup runs off the main thread and then titles the marker with this point's
                // country name; if it finds nothing, the marker keeps the previous address.
                MarkerOptions markerOptions = new MarkerOptions().position(found_latLng).title(address);
                Marker marker = mymap.addMarker(markerOptions);
                new Thread(() -> {
                    getAddress(found_latLng.latitude, found_latLng.longitude);
                    runOnUiThread(() -> marker.setTitle(address));
                }).start();
                // The camera moves at once, before the worker thread's lookup finishes.
                latlang_to_show = found_latLng;
                this.mymap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(found_latLng)
                        .zoom(14)
                        .build()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private StreetViewPanorama.OnStreetViewPanoramaChangeListener streetViewPanoramaChangeListener = new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
        @Override
        public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
            Log.e("tag", "Street View Panorama Change Listener");

            // A null location means no panorama exists near the requested point, so the Street
            // View layout is hidden and the label is shown; otherwise the reverse.
            if (location != null) {

                mapgonelayout.setVisibility(View.VISIBLE);
                noavail.setVisibility(View.INVISIBLE);

            } else {
                mapgonelayout.setVisibility(View.INVISIBLE);
                noavail.setVisibility(View.VISIBLE);
            }
        }
    };

    private void moveMapToStreetSpecificLocation(LatLng newlatln) {

        // A null coordinate is ignored, for example from an autocomplete result without a LatLng.
        if (newlatln != null) {

            try {
                stretpanaroma.setPosition(newlatln);
                StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera.Builder().zoom(stretpanaroma.getPanoramaCamera().zoom + ZOOM_BY).tilt(stretpanaroma.getPanoramaCamera().tilt).bearing(stretpanaroma.getPanoramaCamera().bearing).build();
                stretpanaroma.animateTo(camera, 1000);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void moveMapToMyLocation() {
        try {
            if (mymap != null) {
                mymap.clear();
                // Uses the tracker's getters, while the button handler passes the tracker's fields
                // to the panorama.
                this.mymap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()))
                        .zoom(14)
                        .build()));
                // Titled with whatever address holds at that moment; no new lookup is run for this
                // point.
                MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude())).title(address);
                mymap.addMarker(markerOptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connMgr != null ? connMgr.getActiveNetworkInfo() : null;
        return netInfo != null;
    }

    public void getAddress(double latitude, double longitude) {

        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Requests at most one result. The full address line and sub-admin area are built only
            // for logging, and only the country name is stored.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                String addressText = address.getAddressLine(0) + "\n" + address.getSubAdminArea();

                Log.v("IGA", "Address" + addressText);
                // On no result or on an exception, address keeps its previous value.
                // moveMapToSpecificLocation calls this on a worker thread and reads the field
                // afterward on the UI thread.
                this.address = address.getCountryName();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getLocationFromAddress(String user_location) {
        Geocoder locationEntered = new Geocoder(this);
        // The lookup goes over the network, so it runs off the main thread and hands its result
        // back to it.
        new Thread(() -> {
            try {
                // Up to five matches are requested and only the first is used. If the lookup
                // throws, the stack trace is printed and the user sees nothing.
                List<Address> addresses = locationEntered.getFromLocationName(user_location, 5);
                runOnUiThread(() -> {
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        double latitude = address.getLatitude();
                        double longitude = address.getLongitude();

                        // The map and the panorama are both moved to the first match's coordinate.
                        moveMapToSpecificLocation(new LatLng(address.getLatitude(), address.getLongitude()));
                        moveMapToStreetSpecificLocation(new LatLng(address.getLatitude(), address.getLongitude()));
                    } else {

                        if (!isFinishing())
                            Toast.makeText(this, "No Location found, Please try again", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // No cleanup beyond the superclass.
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result returned from the PlaceAutocomplete intent
        if (requestCode == 01) {
            // Result information is contained within the returned Intent
            if (resultCode == RESULT_OK) {
                try {
                    // The chosen place's coordinate moves both the map and the panorama; any
                    // exception from reading the place is caught and printed.
                    Place place = PlaceAutocomplete.getPlace(this, data);
                    moveMapToSpecificLocation(place.getLatLng());
                    moveMapToStreetSpecificLocation(place.getLatLng());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Result returned if an error occurred.
            else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                PlaceAutocomplete.getStatus(this, data);
            }
        }
    }
}
