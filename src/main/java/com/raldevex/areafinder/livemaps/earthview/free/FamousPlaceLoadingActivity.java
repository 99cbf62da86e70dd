/*
 * Shows a map centred on a famous place, picked by an index passed in the launching intent; the
 * utility's points list turns that index into a query string, which is then geocoded with Mapbox.
 * onCreate reads the extras and requests the map. onMapReady checks network and location, loads
 * the style, starts the geocode and wires the route, tilt, navigation and refresh buttons. The
 * geocoded coordinates go into destinationLat and destinationLng, which stay 0, 0 until a result
 * arrives and are read by every later button. The route button marks the GPS position and the
 * destination, then getRoute fetches directions, draws the route, fits the camera and reveals the
 * navigation button, while one progress dialog is shared by geocoding and routing and closed only
 * through dismissDialog.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;
import com.raldevex.areafinder.livemaps.earthview.free.utils.FamousPlacesUtility;
import com.raldevex.areafinder.livemaps.earthview.free.utils.GpsTracker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FamousPlaceLoadingActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Base animation length in milliseconds; the route button doubles it to 2000 when fitting both
     * markers, and animateCameraBbox uses it as is.
     */
    private static final int CAMERA_ANIMATION_DURATION = 1000;

    private MapView mapView;
    private MapboxMap mMap;
    private Geocoder geocoder;
    private GpsTracker gpsTracker;

    /**
     * Filled from the first geocoding result; they stay 0, 0 until then, which refresh and the
     * no-body route path treat as not yet loaded.
     */
    double destinationLng;
    double destinationLat;

    private ImageView _3d, route, navigation, refresh;

    private NavigationMapRoute navigationMapRoute;
    private DirectionsRoute currentRoute;
    private Point originPoint;
    private Point destinationPoint;

    private FamousPlacesUtility utility;

    /**
     * Last camera position built by positionCamera or the tilt toggle; it is null until a geocode
     * succeeds, so the 3D button does nothing before then.
     */
    private CameraPosition position;

    private ProgressDialog progressDialog;

    /**
     * Index into utility.getPointsList() selecting the query to geocode; it is 0 when the extra is
     * absent.
     */
    private int mPoint;
    private String mTitle;
    private String mAddress;
    private String mHistory;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Mapbox is initialised with the access token before the layout holding the MapView is
        // inflated.
        Mapbox.getInstance(this, getResources().getString(R.string.mapbox_access_token));

        setContentView(R.layout.activity_famous_place_loading);

        // -- Get intent extras
        Intent intent = getIntent();
        mPoint = intent.getIntExtra("point", 0);
        mTitle = intent.getStringExtra("title");
        mAddress = intent.getStringExtra("address");
        mHistory = intent.getStringExtra("history");

        mapView = findViewById(R.id.pyramids_giza_map_view);
        // The MapView gets onCreate before getMapAsync; the lifecycle overrides below forward each
        // later callback to it the same way.
        mapView.onCreate(savedInstanceState);
        // onMapReady runs after this method returns, so the buttons looked up below are already
        // assigned when it attaches listeners.
        mapView.getMapAsync(this);

        gpsTracker = new GpsTracker(FamousPlaceLoadingActivity.this);
        geocoder = new Geocoder(FamousPlaceLoadingActivity.this);

        utility = new FamousPlacesUtility(this);

        progressDialog = new ProgressDialog(FamousPlaceLoadingActivity.this);
        // Not cancelable, so the user cannot close it while a geocode or route request is pending;
        // only dismissDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.setProgress(0);

        refresh = findViewById(R.id.refresh);
        route = findViewById(R.id.pyramids_btn);
        _3d = findViewById(R.id._3d_pyramids);
        navigation = findViewById(R.id.navigation);
        // Hidden until getRoute has drawn a route, since the navigation listener needs
        // currentRoute.
        navigation.setVisibility(View.GONE);

        ImageView info = findViewById(R.id.info_pyramids);
        // Passes the three texts from the launching intent on unchanged.
        info.setOnClickListener(view -> {

            // -- Open the HistoryDetailActivity
            Intent detailsIntent = new Intent(getApplicationContext(), HistoryDetailActivity.class);
            detailsIntent.putExtra("title", mTitle);
            detailsIntent.putExtra("address", mAddress);
            detailsIntent.putExtra("history", mHistory);
            startActivity(detailsIntent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        });

    }

    @Override
    public void onMapReady ( MapboxMap mapBoxMap ) {
        mMap = mapBoxMap;

        // Both checks must pass; otherwise a toast is shown, the activity finishes and no button
        // listener is attached.
        if ( utility.IsNetworkConnectionAvailable() && utility.isLocationEnabled() ) {

            loadLocation();

            route.setOnClickListener(view -> {
                try {

                    // The origin is the GPS tracker's current fix; Point takes longitude first,
                    // the reverse order of LatLng.
                    originPoint = Point.fromLngLat(gpsTracker.getLongitude(), gpsTracker.getLatitude());
                    // If tapped before geocoding has finished, the destination is 0, 0.
                    destinationPoint = Point.fromLngLat(destinationLng, destinationLat);

                    Icon icon1 = IconFactory.getInstance(getApplicationContext()).fromResource(R.drawable.mapbox_marker_icon_default);
                    Icon icon2 = IconFactory.getInstance(getApplicationContext()).fromResource(R.drawable.map_marker_light);


                    mMap.addMarker(new MarkerOptions()
                            .icon(icon1)
                            .position(new LatLng(originPoint.latitude(), originPoint.longitude()))
                            .title(utility.getCurrentLocationName(geocoder, gpsTracker))
                            .snippet(""));
                    mMap.addMarker(new MarkerOptions()
                            .icon(icon2)
                            .position(new LatLng(destinationPoint.latitude(), destinationPoint.longitude()))
                            .title(utility.getDestinationLocationName(destinationLat, destinationLng, geocoder))
                            .snippet(""));

                    // Bounds cover both markers; easeCamera fits them with 150 pixels of padding
                    // over 2000 ms.
                    LatLngBounds latLngBounds = new LatLngBounds.Builder().include(
                            new LatLng(originPoint.latitude(), originPoint.longitude()))
                            .include(new LatLng(destinationPoint.latitude(), destinationPoint.longitude()))
                            .build();
                    mMap.easeCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 150), CAMERA_ANIMATION_DURATION * 2);

                    // Updates the source with this id only when the style has one; a null source
                    // is skipped.
                    GeoJsonSource source = mMap.getStyle().getSourceAs("destination-source-id");
                    if (source != null){
                        source.setGeoJson(Feature.fromGeometry(destinationPoint));
                    }

                    getRoute(originPoint, destinationPoint);
                }catch (Exception e) {
                    e.printStackTrace();
                    Timber.tag("tag").e("  exception here ");
                }
            });

            _3d.setOnClickListener(view -> {
                if (position == null)
                    return;

                // Toggles tilt between 0 and 60 degrees at fixed zoom 15 and bearing 180; after
                // positionCamera the tilt is 0, so the first tap tilts to 60 and the second
                // flattens back to 0.
                if (position.tilt == 0) {
                    position =  new CameraPosition.Builder()
                            .zoom(15) // Sets the zoom
                            .bearing(180) // Rotate the camera
                            .tilt(60) // Set the camera tilt
                            .target(new LatLng(destinationLat, destinationLng))
                            .build(); // Creates a CameraPosition from the builder
                } else {
                    position =  new CameraPosition.Builder()
                            .zoom(15) // Sets the zoom
                            .bearing(180) // Rotate the camera
                            .tilt(0) // Set the camera tilt
                            .target(new LatLng(destinationLat, destinationLng))
                            .build(); // Creates a CameraPosition from the builder
                }
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
            });

            navigation.setOnClickListener(view -> {
                // A route must have been drawn and the network must be up; otherwise the tap is
                // ignored.
                if (currentRoute != null && utility.IsNetworkConnectionAvailable()) {
                    NavigationLauncherOptions options = NavigationLauncherOptions.builder()
                            .directionsRoute(currentRoute)
                            .build();
                    NavigationLauncher.startNavigation(FamousPlaceLoadingActivity.this, options);
                }
            });

            refresh.setOnClickListener(view -> {
                // Any coordinates other than the initial 0, 0 count as loaded; otherwise a new
                // geocode is triggered when network and location are on.
                if (destinationLat != 0 || destinationLng != 0)
                    positionCamera();
                else if ( utility.IsNetworkConnectionAvailable() && utility.isLocationEnabled() )
                    loadLocation();
            });

        } else {
            Toast.makeText(FamousPlaceLoadingActivity.this, "Network or Location Error", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    private void loadLocation() {

        // The geocoding request starts only after the satellite style has loaded, so the dialog
        // and camera work run with a style in place.
        mMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11", style -> {

            progressDialog.setTitle("Please wait");
            progressDialog.setMessage("Searching for " + mTitle);
            progressDialog.show();

            MapboxGeocoding client = MapboxGeocoding.builder()
                    .accessToken(getString(R.string.mapbox_access_token))
                    .query(utility.getPointsList().get(mPoint))
                    .build();

            client.enqueueCall(new Callback<GeocodingResponse>() {
                @Override
                public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                    // A null body only closes the dialog; no message is shown and the coordinates
                    // stay as they were.
                    if (response.body() == null) {
                        dismissDialog();
                        return;
                    }

                    List<CarmenFeature> results = response.body().features();

                    if (results.size() > 0) {
                        // Only the first feature is used; its centre becomes the destination for
                        // every later button.
                        Point point = results.get(0).center();
                        destinationLat = point.latitude();
                        destinationLng = point.longitude();

                        positionCamera();
                        dismissDialog();
                    } else {
                        dismissDialog();
                        Toast.makeText(FamousPlaceLoadingActivity.this, "The location is not valid", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GeocodingResponse> call, Throwable throwable) {
                    throwable.printStackTrace();

                    // On a transport failure the coordinates stay unchanged, so refresh will try
                    // the geocode again.
                    dismissDialog();
                    Toast.makeText(FamousPlaceLoadingActivity.this, "Unable to load the location", Toast.LENGTH_SHORT).show();
                }
            });

        });

    }

    /**
     * Closes the shared dialog only when it exists and is showing; an IllegalArgumentException
     * from dismiss is caught and logged so a late callback does not crash the activity.
     */
    final void dismissDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (IllegalArgumentException e ) {
            e.printStackTrace();
        }
    }

    final void positionCamera() {
        // Removes every marker, including the two route markers, before the camera is re-centred.
        mMap.clear();

        // Tilt is left at its default 0, which the 3D toggle relies on to switch to 60 on the next
        // tap.
        position =  new CameraPosition.Builder()
                .bearing(180)
                .target(new LatLng(destinationLat, destinationLng))
                .zoom(17)
                .build();
        // Animates over 3000 ms to zoom 17 above the destination, then places a default marker
        // there.
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000);

        mMap.addMarker(new MarkerOptions().position(new LatLng(destinationLat, destinationLng)));
    }

    @Override
    protected void onResume () {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause () {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStart () {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onSaveInstanceState ( Bundle outState ) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory () {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onStop () {
        super.onStop();
        mapView.onStop();
    }

    private void getRoute(Point origin, Point destination) {
        // The keyboard is hidden before the dialog is shown.
        utility.closeKeyboard();

        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Route is loading");
        progressDialog.show();

        NavigationRoute.builder(FamousPlaceLoadingActivity.this)
                .accessToken(getResources().getString(R.string.mapbox_access_token))
                .origin(origin)
                .destination(destination)
                .build()
                .getRoute(new Callback<DirectionsResponse>() {
                    @Override
                    public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                        Timber.d("Response code: %s", response);

                        // With no body, the dialog is closed, the route markers are cleared and
                        // currentRoute keeps its earlier value.
                        if (response.body() == null) {
                            Timber.e("No routes found, make sure you set the right user and access token.");

                            Toast.makeText(FamousPlaceLoadingActivity.this, " No route found", Toast.LENGTH_SHORT).show();

                            dismissDialog();

                            // With no response body, the map is reset to the destination alone
                            // when its coordinates have been loaded.
                            mMap.clear();
                            if (destinationLat != 0 || destinationLng != 0)
                                positionCamera();
                            return;
                        } else if (response.body().routes().size() < 1) {
                            Timber.e("No routes found");
                            Toast.makeText(FamousPlaceLoadingActivity.this, "No routes found", Toast.LENGTH_SHORT).show();
                            dismissDialog();
                            return;
                        }

                        List<DirectionsRoute> routeList = response.body().routes();
                        // Each pass overwrites currentRoute, so it ends up holding the last route
                        // in the list.
                        for (int i = 0; i < routeList.size(); i++) {
                            currentRoute = response.body().routes().get(i);
                        }

                        // Draw the route on the map
                        if (navigationMapRoute != null) {
                            // Any earlier route is removed before the new one is added, so
                            // repeated taps show one route; the NavigationMapRoute is created on
                            // first use and reused after that.
                            navigationMapRoute.removeRoute();
                        } else {
                            navigationMapRoute = new NavigationMapRoute(null, mapView, mMap, R.style.NavigationMapRoute);
                        }

                        navigationMapRoute.addRoute(currentRoute);
                        boundCameraToRoute();

                        dismissDialog();

                        // Shown only once a route is drawn, so the navigation listener finds
                        // currentRoute set.
                        navigation.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                        // On a transport failure only the dialog closes; the markers stay and no
                        // toast is shown.
                        Timber.e("Error: %s", throwable.getMessage());
                        dismissDialog();
                    }
                });
    }

    public void boundCameraToRoute() {
        if (currentRoute != null) {
            // Decodes the route geometry as a polyline with six-decimal precision into a list of
            // points.
            List<Point> routeCoords = LineString.fromPolyline(currentRoute.geometry(), Constants.PRECISION_6).coordinates();
            List<LatLng> bboxPoints = new ArrayList<>();
            for (Point point : routeCoords) {
                bboxPoints.add(new LatLng(point.latitude(), point.longitude()));
            }
            // Bounds are built only from two or more points; an InvalidLatLngBoundsException is
            // logged and the camera stays where it is.
            if (bboxPoints.size() > 1) {
                try {
                    // Padding is left 50, top twice the route button's pixel height, right 50,
                    // bottom 100; a 60 px button gives a top padding of 120.
                    LatLngBounds bounds = new LatLngBounds.Builder().includes(bboxPoints).build();
                    // left, top, right, bottom
                    animateCameraBbox(bounds, new int[]{50, (route.getHeight() * 2), 50, 100});
                } catch (InvalidLatLngBoundsException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    private void animateCameraBbox(LatLngBounds bounds, int[] padding) {
        // Computes the camera that fits the bounds inside the padding, then animates to it over
        // 1000 ms.
        CameraPosition position = mMap.getCameraForLatLngBounds(bounds, padding);
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), CAMERA_ANIMATION_DURATION);
    }
}
