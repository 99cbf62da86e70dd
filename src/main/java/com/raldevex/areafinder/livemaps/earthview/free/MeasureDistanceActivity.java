/*
 * Lets the user tap points on a Mapbox map to draw a polyline, shows its running length in meters,
 * and saves that length under a user-entered name through DatabaseHelper. Each tap appends a Point
 * to pointList, adds the new segment's Turf distance to totalLineDistance and pushes the whole
 * list into one GeoJSON source that both a circle layer and a line layer draw. The remove button
 * undoes the last point the same way in reverse. Location permission is checked once the style
 * loads; a location engine then centers the camera on the first fix and stops its updates. An
 * adaptive banner ad is loaded after the layout gives its container a width.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.turf.TurfMeasurement;
import com.raldevex.areafinder.livemaps.earthview.free.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth;

public class MeasureDistanceActivity extends AppCompatActivity implements MapboxMap.OnMapClickListener, OnMapReadyCallback, PermissionsListener {
    private static final String SOURCE_ID = "SOURCE_ID";
    private static final String CIRCLE_LAYER_ID = "CIRCLE_LAYER_ID";
    private static final String LINE_LAYER_ID = "LINE_LAYER_ID";
    /**
     * Label passed into the line_distance string. The stored total is in kilometers, Turf's
     * default unit, so each display multiplies it by 1000 to match this label.
     */
    private static final String DISTANCE_UNITS = "meters";
    private static final int CIRCLE_COLOR = Color.RED;
    private static final float CIRCLE_RADIUS = 6f;

    private static final int LINE_COLOR = Color.RED;
    private static final float LINE_WIDTH = 4f;

    /**
     * Requested interval between location updates, in milliseconds.
     */
    private static final long DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L;
    /**
     * Longest time in milliseconds that the engine may batch updates before delivering them.
     */
    private static final long DEFAULT_MAX_WAIT_TIME = 5000L;

    /**
     * Tapped vertices in tap order. The line source is rebuilt from this whole list, so its order
     * defines the drawn path.
     */
    private final List<Point> pointList = new ArrayList<>();

    private TextView lineLengthTextView;
    private MapboxMap mapboxMap;
    private MapView mapView;
    /**
     * Sum of segment lengths in kilometers. It is kept in step with pointList by adding on each
     * tap and subtracting on each undo, not by recomputing from the list.
     */
    private double totalLineDistance = 0;
    private LocationEngine locationEngine;
    private Location mLastLocation;
    private LocationListeningCallback callback;
    private PermissionsManager permissionsManager;
    private ImageView btnMyLocation;
    private RelativeLayout rlInstructions;

    // Database
    private boolean addDistance;
    private DatabaseHelper db;

    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mapbox access token is configured here. This needs to be called either in your application
        // object or in the same activity which contains the mapconfig.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        // This contains the MapView in XML and needs to be called after the access token is configured.
        setContentView(R.layout.activity_distance_measure);
        // True when opened from SavedDistanceActivity's add button; saving or pressing back then
        // returns to that list instead of the previous screen.
        addDistance = getIntent().getBooleanExtra("ADD_DISTANCE", false);
        // Database
        db = new DatabaseHelper(this);
        // One callback instance is shared by requestLocationUpdates, getLastLocation and
        // removeLocationUpdates, so removal in onDestroy and inside the callback must pass this
        // same object.
        callback = new MeasureDistanceActivity.LocationListeningCallback();
        lineLengthTextView = findViewById(R.id.line_length_textView);
        ImageView btnSave = findViewById(R.id.btn_save);
        ImageView btnRemove = findViewById(R.id.btn_Remove);
        rlInstructions = findViewById(R.id.rl_instruction);
        btnMyLocation = findViewById(R.id.btn_my_location);
        // Handles Mapbox-related setup that must happen after onCreate()
        mapView = findViewById(R.id.mapView);
        // The MapView needs each activity lifecycle event forwarded, starting here with the saved
        // state; the later overrides pass on start, resume, pause, stop, low memory, save and
        // destroy.
        mapView.onCreate(savedInstanceState);
        // onMapReady runs asynchronously later, so mapboxMap stays null until then, and the
        // handlers that use it depend on that having happened.
        mapView.getMapAsync(this);
        btnSave.setOnClickListener(v -> editDistanceDialog());
        btnRemove.setOnClickListener(v -> removeLastLine());
        findViewById(R.id.got_it).setOnClickListener(view -> rlInstructions.setVisibility(View.GONE));
        // My Location button
        btnMyLocation.setOnClickListener(v -> setCameraPosition(mLastLocation));

        // Admob
        adContainerView = findViewById(R.id.fl_adaptive_banner_container);
        // Posting defers the banner until after the first layout pass, when adContainerView has a
        // measured width for getAdSize to use.
        adContainerView.post(() -> loadBanner());
    }

    /**
     * Undoes the most recent tap by subtracting the segment that ends at the last point, dropping
     * that point and redrawing. Example: with points A, B, C, the B-to-C length is subtracted and
     * the line becomes A to B. With only A and B, the total resets to 0, the list empties and the
     * instructions reappear. Nothing happens when the list is already empty.
     */
    private void removeLastLine() {
        if (pointList.size() > 0) {
            mapboxMap.getStyle(style -> {
                GeoJsonSource source = style.getSourceAs(SOURCE_ID);
                if (source != null) {
                    int lineStartIndex;
                    double totalDistanceOfLastLine;

                    // Length of the segment that ends at the last point
                    lineStartIndex = pointList.size();
                    // With a single point there is no segment, so 0 is used.
                    totalDistanceOfLastLine = lineStartIndex >= 2 ? TurfMeasurement.distance(pointList.get(lineStartIndex - 2), pointList.get(lineStartIndex - 1)) : 0;

                    // Remove last point from point list
                    pointList.remove(lineStartIndex - 1);

                    // Check points listsize (two points needed to plot a line)
                    if (pointList.size() >= 2) {

                        // Deduct most recent line length from total distance
                        totalLineDistance -= totalDistanceOfLastLine;

                        // Update the source with the updated list of points
                        source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)));
                    } else {
                        // At most one point is left here; the source is refreshed from it before
                        // the list is cleared below.
                        source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)));

                        // Reset total line distance
                        totalLineDistance = 0;

                        // Clear points list
                        pointList.clear();

                        // Show instruction
                        rlInstructions.setVisibility(View.VISIBLE);
                    }

                    // Refresh the total line length text view
                    lineLengthTextView.setText(String.format(getString(R.string.line_distance), DISTANCE_UNITS,
                            String.format("%.2f", totalLineDistance * 1000)));
                }
            });
        }
    }

    /**
     * Stores the current total as a meter string with two decimals; for example, 0.5 km becomes
     * "500.00". A total of 0 means fewer than two distinct points, so nothing is written.
     */
    private void saveDistance(String name) {
        if (totalLineDistance > 0.0) {
            // Saving data
            long id = db.insertDistance(name, String.format("%.2f", totalLineDistance * 1000));
            // A return of -1 from insertDistance signals that the insert failed.
            if (id != -1) {
                showMessage("Distance saved!");
                // When opened from the saved list, this goes back to a fresh list screen and
                // finishes this one so back navigation does not return here.
                if (addDistance) {
                    Intent i = new Intent(MeasureDistanceActivity.this, SavedDistanceActivity.class);
                    startActivity(i);
                    finish();
                }
            } else {
                showMessage("ERROR: Unexpected error occurred while saving distance.");
            }
        } else {
            showMessage("First, tap on map at least twice to create and measure a line");
        }
    }

    private void showMessage(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {

        // Shows the initial total before the style loads; on entry it is 0.
        lineLengthTextView.setText(String.format(getString(R.string.line_distance), DISTANCE_UNITS, totalLineDistance));

        MeasureDistanceActivity.this.mapboxMap = mapboxMap;
        // One GeoJSON source feeds both layers: the circle layer marks each vertex, and the line
        // layer is placed below it so the dots stay on top of the path.
        mapboxMap.setStyle(new Style.Builder().fromUri("mapbox://styles/mapbox/streets-v11")
                        // Add the source and the circle and line layers to the map style
                        .withSource(new GeoJsonSource(SOURCE_ID))
                        .withLayer(new CircleLayer(CIRCLE_LAYER_ID, SOURCE_ID).withProperties(
                                circleColor(CIRCLE_COLOR),
                                circleRadius(CIRCLE_RADIUS)
                        ))
                        .withLayerBelow(new LineLayer(LINE_LAYER_ID, SOURCE_ID).withProperties(
                                lineColor(LINE_COLOR),
                                lineWidth(LINE_WIDTH),
                                lineJoin(Property.LINE_JOIN_ROUND)
                        ), CIRCLE_LAYER_ID),
                style -> {
                    // The click listener is added only once the style and its source exist, so
                    // taps before then are not handled.
                    MeasureDistanceActivity.this.mapboxMap.addOnMapClickListener(MeasureDistanceActivity.this);
                    LocationComponent locationComponent = mapboxMap.getLocationComponent();
                    // The component is activated before the permission check; when permission is
                    // missing, enabling and configuring it is deferred to onPermissionResult.
                    locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, style).build());

                    // Check if permissions are enabled and if not request
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // With neither fine nor coarse location granted, this requests permission,
                        // and the component setup below is repeated in onPermissionResult if the
                        // user grants it.
                        enableLocation();
                        return;
                    }
                    // Enable to make component visible
                    locationComponent.setLocationComponentEnabled(true);

                    // Set the component's camera mode
                    locationComponent.setCameraMode(CameraMode.TRACKING);

                    // Set the component's render mode
                    locationComponent.setRenderMode(RenderMode.COMPASS);

                    // Hides the map's own compass widget; onPermissionResult makes the same call.
                    mapboxMap.getUiSettings().setCompassEnabled(false);

                    // Permission is already held here, so this goes straight to starting the
                    // location engine.
                    enableLocation();
                }
        );
    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        addClickPointToLine(point);
        // Returning true marks the click as consumed, so later click listeners on the map do not
        // also receive it.
        return true;
    }

    /**
     * Appends the tapped coordinate in longitude, latitude order as GeoJSON points require, then
     * measures only the newest segment and adds it to the total.
     */
    private void addClickPointToLine(final LatLng point) {
        mapboxMap.getStyle(style -> {
            GeoJsonSource source = style.getSourceAs(SOURCE_ID);
            if (source != null) {
                int lineStartIndex;
                double totalDistanceOfLastLine;

                // Add the click point to the points list
                pointList.add(Point.fromLngLat(
                        point.getLongitude(),
                        point.getLatitude()
                ));

                // Check points listsize (two points needed to plot a line)
                lineStartIndex = pointList.size();
                // Example: a first tap gives size 1 and distance 0; a second tap 0.25 km away
                // gives 0.25, so the total becomes 0.25 and the text shows "250.00".
                totalDistanceOfLastLine = pointList.size() >= 2 ? TurfMeasurement.distance(pointList.get(lineStartIndex - 2), pointList.get(lineStartIndex - 1)) : 0;


                // The first point is kept but not drawn until a second one arrives. A tap at
                // exactly the previous position gives distance 0: the point stays in pointList,
                // but the total, text and source are left unchanged.
                if (lineStartIndex >= 2 && totalDistanceOfLastLine > 0.0) {
                    // Updates the displayed total distance
                    totalLineDistance += totalDistanceOfLastLine;
                    lineLengthTextView.setText(String.format(getString(R.string.line_distance),
                            DISTANCE_UNITS, String.format("%.2f", totalLineDistance * 1000)));

                    // Update the source with the updated list of points
                    source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)));

                    // Remove the instruction
                    rlInstructions.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts location updates if permission is held. Otherwise it creates the PermissionsManager
     * whose answer comes back through onPermissionResult, which calls this again after a grant.
     */
    private void enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(MeasureDistanceActivity.this);
        }
    }

    /**
     * Asks for high-accuracy updates every second, delivered at most 5 seconds late, on the main
     * looper because the callback touches views.
     */
    private void initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);
        LocationEngineRequest request = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build();

        locationEngine.requestLocationUpdates(request, callback, getMainLooper());
        // Also requests the cached last fix through the same callback, which may position the
        // camera before the first live update arrives.
        locationEngine.getLastLocation(callback);
    }


    /**
     * The result reaches PermissionsManager only when this activity started the request, since
     * that is when permissionsManager is created.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsManager != null) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
    }

    /**
     * On a grant, this enables the location component with the same settings as onMapReady if the
     * map is already set, then starts the engine through enableLocation. A denial leaves location
     * off while measuring still works.
     */
    @Override
    @SuppressWarnings({"MissingPermission"})
    public void onPermissionResult(boolean granted) {
        if (granted) {
            if (mapboxMap != null) {
                LocationComponent locationComponent = mapboxMap.getLocationComponent();
                locationComponent.setLocationComponentEnabled(true);
                locationComponent.setCameraMode(CameraMode.TRACKING);
                locationComponent.setRenderMode(RenderMode.COMPASS);
                mapboxMap.getUiSettings().setCompassEnabled(false);
            }
            enableLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    @SuppressWarnings({"MissingPermission"})
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Unregisters the map click listener and location updates before the MapView is destroyed;
     * each step is guarded because the map or engine may never have been set up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapboxMap != null) {
            mapboxMap.removeOnMapClickListener(this);
        }
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(callback);
        }
        mapView.onDestroy();
    }

    /**
     * When opened from the saved list, back opens a fresh list screen instead of returning to the
     * previous stack entry.
     */
    @Override
    public void onBackPressed() {
        if (addDistance) {
            Intent i = new Intent(MeasureDistanceActivity.this, SavedDistanceActivity.class);
            startActivity(i);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Asks for a name and saves the current total under it. The dialog ignores back presses and
     * outside touches, so only Cancel or a successful Save closes it.
     */
    private void editDistanceDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.edit_distance_dialog);

        //set width as per requirement
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Widens the dialog to the full display width, with the height wrapping its content.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = displayWidth;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        // Binding view
        final EditText title = dialog.findViewById(R.id.et_title);
        TextView cancel = dialog.findViewById(R.id._cancel);
        TextView save = dialog.findViewById(R.id._save);

        // Set cursor to end of existing text in edit-text
        title.setSelection(title.getText().length());

        cancel.setOnClickListener(view -> dialog.dismiss());
        save.setOnClickListener(v -> {
            // Empty text shows an error and keeps the dialog open; non-empty text is trimmed
            // before saving.
            if (title.getText().length() == 0) {
                title.setError("Place name required");
            } else {
                String d_title = title.getText().toString().trim();
                // Save the distance in local database
                saveDistance(d_title);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Centers the camera on the given location at zoom 13. The my-location button passes
     * mLastLocation, which is set by the first successful fix.
     */
    private void setCameraPosition(Location location) {
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                location.getLatitude(), location.getLongitude()), 13.0));
    }

    /**
     * Callback which checks the given location update results. Declared as private since this
     * activity is the only one referencing this callback.
     */
    private class LocationListeningCallback implements LocationEngineCallback<LocationEngineResult> {

        /**
         * Results without a location are ignored. The first real fix is stored, centers the
         * camera, stops further updates and reveals the my-location button, so the camera follows
         * the device only once.
         */
        @Override
        public void onSuccess(LocationEngineResult result) {
            Location location = result.getLastLocation();
            if (location == null) {
                return;
            }
            mLastLocation = location;
            setCameraPosition(mLastLocation);
            if (locationEngine != null) {
                locationEngine.removeLocationUpdates(callback);
                btnMyLocation.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(@NonNull Exception exception) {
        }
    }

    /**
     * Load a banner ad.
     * <p>
     * This method creates a banner ad view, places it in the banner container and loads an ad.
     */
    private void loadBanner() {
        // Create an ad view and attach it.
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_banner_admob));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width from pixels to density-independent pixels for the adaptive
     * banner; for example, 1080 pixels at density 3.0 gives 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Use the container width once it has been laid out, else the screen width.
        if (adContainerView.getWidth() == 0) {
            // Before layout the container width is still 0, so the full screen width is used
            // instead.
            widthPixels = outMetrics.widthPixels;
        } else {
            widthPixels = adContainerView.getWidth();
        }

        // Anchored adaptive size for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
    }
}
