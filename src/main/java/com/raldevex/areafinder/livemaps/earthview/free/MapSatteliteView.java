/*
 * Shows a map centred on a place saved in the "Jorvan" preferences, with an ad banner, an address
 * label and a button that shares the place as a map link. onCreate first checks GPS. If GPS is
 * off, it opens the location settings, and onActivityResult asks for the map once GPS is on.
 * onMapReady keeps the map, checks location permission and calls moveMapToMyLocation, which places
 * a marker and moves the camera. If permission is missing, it is requested, and
 * onRequestPermissionsResult runs onMapReady again with the stored map. Pressing back always opens
 * HomePage and closes this screen.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapSatteliteView extends AppCompatActivity implements OnMapReadyCallback {
    AppCompatTextView MultantvAddress, MultantvShare;
    LinearLayout linearLayout;
    AppCompatImageView imageView;
    AdView mAdView;
    LatLng MultanLt;
    LocationManager MultanLm;
    SharedPreferences MultanPref;
    private GoogleMap MultanMap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The orientation is locked to portrait only below API 26; from API 26 up the orientation
        // is left unlocked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Any exception during setup is printed and swallowed, so the screen can stay open with
        // some views or the map never set up.
        try {
            setContentView(R.layout.activity_map_sattelite_view);
            MultanPref = getSharedPreferences("Jorvan", MODE_PRIVATE);
            linearLayout = findViewById(R.id.layout_shares);
            imageView = findViewById(R.id.imageViewpics);
            // The image view is hidden here, and nothing in this class shows it again.
            imageView.setVisibility(View.GONE);
            mAdView = findViewById(R.id.adView_sharingnews);

            MultantvAddress = findViewById(R.id.textView_address_sharings);
            MultantvShare = findViewById(R.id.textViewshare_imgs);
            // The address comes from "PSName" and is empty when that key is missing;
            // ShareMyLocation also sends this text as the share subject.
            MultantvAddress.setText(MultanPref.getString("PSName", ""));
            // The banner starts hidden, so no empty ad space shows; the listener below reveals it
            // only after an ad has loaded.
            mAdView.setVisibility(View.GONE);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (mAdView.getVisibility() == View.GONE) {
                        mAdView.setVisibility(View.VISIBLE);
                    }
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {

                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            MultanLm = (LocationManager) getSystemService(LOCATION_SERVICE);
            // A missing LocationManager counts as GPS being off, so that case also takes the
            // settings path.
            boolean gps_enabled = MultanLm != null && MultanLm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // In this branch the map is requested from onActivityResult, once the user comes
            // back from settings with GPS turned on.
            if (!gps_enabled) {
                // The toast is skipped while the activity is finishing.
                if (!isFinishing()) {
                    Toast.makeText(getApplicationContext(), "Please Enable Your Location", Toast.LENGTH_LONG).show();
                }
                try {
                    // Request code 12 is the value onActivityResult matches. If no settings screen
                    // can be opened, the exception is only printed and the map is never requested.
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 12);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            } else {
                SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_sharing_pic);
                // The map is requested asynchronously, and onMapReady receives it later.
                fragment.getMapAsync(this);
            }
            MultantvShare.setOnClickListener(v -> ShareMyLocation());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Needs MultanMap to be set, so it is only called from onMapReady. If neither location
     * permission is granted, it asks for fine location (on API 23 and up only) and returns without
     * a marker. If the saved keys are missing, the default "0.0" puts the marker and camera at
     * 0,0. If a value is not numeric, parseDouble throws and the catch leaves the map where it is.
     */
    private void moveMapToMyLocation() {
        try {
            if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
                return;
            }
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(Double.parseDouble(MultanPref.getString("PlaceLatNew", "0.0")), Double.parseDouble(MultanPref.getString("PlaceLongNew", "0.0")))).title("Your Location");

            MultanMap.addMarker(markerOptions);
            // Zoom level 14 centres the camera on the same coordinates as the marker.
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(Double.parseDouble(MultanPref.getString("PlaceLatNew", "0.0")), Double.parseDouble(MultanPref.getString("PlaceLongNew", "0.0"))))
                    .zoom(14)
                    .build());
            MultanLt = new LatLng(Double.parseDouble(MultanPref.getString("PlaceLatNew", "0.0")), Double.parseDouble(MultanPref.getString("PlaceLongNew", "0.0")));
            MultanMap.moveCamera(update);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        try {
            this.MultanMap = map;
            // Either fine or coarse permission is enough to turn on the my-location layer.
            int hasLocPermission = ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
            if (hasLocPermission == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                // setMyLocationEnabled needs a granted location permission, which is why it sits
                // inside this check.
                MultanMap.setMyLocationEnabled(true);
                MultanMap.getUiSettings().setZoomControlsEnabled(true);
                moveMapToMyLocation();
            } else {
                // Request code 1 is matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored because the GPS state is checked directly. MultanMap == null keeps
        // the map from being requested twice. If GPS is still off, the screen stays without a map.
        if (requestCode == 12 && MultanMap == null && MultanLm != null && MultanLm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_sharing_pic);
            fragment.getMapAsync(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because only fine location is requested. The map must
        // already be stored; running onMapReady again repeats the permission check before the
        // marker is placed.
        if (requestCode == 1 && MultanMap != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onMapReady(MultanMap);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts HomePage and finishes this screen instead of returning to the
        // previous screen.
        startActivity(new Intent(MapSatteliteView.this, HomePage.class));
        finish();
    }

    public void ShareMyLocation() {
        try {
            // The saved values are parsed and then turned back into text. For example, "12.5" and
            // "45.25" give the query loc:12.5,45.25, and missing keys give loc:0.0,0.0.
            String uri = "http://maps.google.com/maps?q=loc:" + Double.parseDouble(MultanPref.getString("PlaceLatNew", "0.0")) + "," + Double.parseDouble(MultanPref.getString("PlaceLongNew", "0.0"));
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, MultantvAddress.getText().toString());
            share.putExtra(Intent.EXTRA_TEXT, uri);
            // The chooser lets the user pick the app that receives the plain-text link.
            startActivity(Intent.createChooser(share, "Share Using"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
