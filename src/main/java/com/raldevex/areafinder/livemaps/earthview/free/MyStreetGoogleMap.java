/*
 * Shows a street-level panorama at a saved position, with a keep-on screen, an ad banner and a
 * timed progress dialog. When the "HideEditText" flag is set, the flag is cleared and the position
 * comes from PlaceLat/PlaceLong; otherwise it comes from PlaceLatNew/PlaceLongNew. When the
 * panorama is ready, this activity becomes its change listener and the panorama moves to the
 * position. A background thread fills the progress dialog over about ten seconds and then sets
 * counter to 1. If a position has no panorama, onStreetViewPanoramaChange offers to open
 * MapSatteliteView instead, and counter decides whether "Later" closes this screen.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class MyStreetGoogleMap extends FragmentActivity implements GoogleMap.OnMarkerDragListener, StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    public StreetViewPanorama MultanPanorama;
    SupportStreetViewPanoramaFragment MultanFragment;
    LocationManager MultanManager;
    SharedPreferences.Editor MultanEd;
    LatLng lat;
    ProgressDialog MultanDlg;
    AdView AdBanner;
    LinearLayout linearLayout;
    SharedPreferences MultanPref;
    /**
     * 0 while the progress dialog is running, set to 1 once it reaches its maximum; the "Later"
     * button reads it.
     */
    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the panorama and the progress dialog are showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        try {
            setContentView(R.layout.activity_my_street_google_map);
            linearLayout = findViewById(R.id.lkm);
            MultanFragment = (SupportStreetViewPanoramaFragment)
                    getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
            MultanPref = getSharedPreferences("Jorvan", MODE_PRIVATE);
            MultanManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            AdBanner = findViewById(R.id.adView_street);
            AdBanner.setVisibility(View.GONE);
            // The banner and its container are hidden together, and onAdLoaded shows both
            // together.
            linearLayout.setVisibility(View.GONE);
            AdBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (AdBanner.getVisibility() == View.GONE) {
                        AdBanner.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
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
            AdBanner.loadAd(adRequest);
            // The flag is cleared before it is used, so the next visit takes the
            // PlaceLatNew/PlaceLongNew branch unless something sets the flag again.
            if (MultanPref.getBoolean("HideEditText", false)) {
                MultanEd = MultanPref.edit();
                MultanEd.putBoolean("HideEditText", false);
                MultanEd.apply();
                // A missing key gives "", which parseDouble rejects with NumberFormatException.
                // The outer catch then ends onCreate, so no panorama request and no dialog are
                // made.
                lat = new LatLng(Double.parseDouble(MultanPref.getString("PlaceLat", "")),
                        Double.parseDouble(MultanPref.getString("PlaceLong", "")));
                @SuppressLint("HandlerLeak")
                final Handler handle = new Handler() {
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        MultanDlg.incrementProgressBy(1);
                    }
                };
                MultanFragment.getStreetViewPanoramaAsync(new OnStreetViewPanoramaReadyCallback() {
                    @Override
                    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                        MultanPanorama = panorama;
                        // Registering this activity here makes every later position change go
                        // through onStreetViewPanoramaChange.
                        MultanPanorama.setOnStreetViewPanoramaChangeListener(MyStreetGoogleMap.this);

                        // lat is set before this request, so the callback moves to the position
                        // chosen above.
                        panorama.setPosition(lat);
                    }
                });
                // With a maximum of 100, one step per message and one message every 100 ms, the
                // bar fills in about 100 × 100 ms = 10 s.
                MultanDlg = new ProgressDialog(this);
                MultanDlg.setMax(100);
                MultanDlg.setMessage("Loading");
                MultanDlg.setTitle("Please wait....");
                MultanDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                MultanDlg.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The step is applied later on the main thread, so the check may see the
                        // older value. The loop simply keeps going until an iteration sees
                        // progress equal to 100.
                        while (MultanDlg.getProgress() <= MultanDlg.getMax()) {
                            try {
                                Thread.sleep(100);
                                handle.sendMessage(handle.obtainMessage());
                                if (MultanDlg.getProgress() == MultanDlg.getMax()) {
                                    // Marks loading as done; after this, "Later" in the
                                    // no-panorama dialog closes the activity.
                                    counter = 1;
                                    MultanDlg.dismiss();
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                }).start();
            } else {
                // Same flow as the branch above, but it reads the PlaceLatNew/PlaceLongNew keys
                // and leaves the flag alone.
                lat = new LatLng(Double.parseDouble(MultanPref.getString("PlaceLatNew", "")),
                        Double.parseDouble(MultanPref.getString("PlaceLongNew", "")));
                @SuppressLint("HandlerLeak")
                final Handler handle = new Handler() {
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        MultanDlg.incrementProgressBy(1);
                    }
                };
                MultanFragment.getStreetViewPanoramaAsync(new OnStreetViewPanoramaReadyCallback() {
                    @Override
                    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                        MultanPanorama = panorama;
                        MultanPanorama.setOnStreetViewPanoramaChangeListener(MyStreetGoogleMap.this);

                        panorama.setPosition(lat);
                    }
                });
                // Unlike the first branch, setting up the dialog and the thread is wrapped in its
                // own try here.
                try {
                    MultanDlg = new ProgressDialog(this);
                    MultanDlg.setMax(100);
                    MultanDlg.setMessage("Loading");
                    MultanDlg.setTitle("Please wait....");
                    MultanDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    MultanDlg.show();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (MultanDlg.getProgress() <= MultanDlg.getMax()) {
                                try {
                                    Thread.sleep(100);
                                    handle.sendMessage(handle.obtainMessage());
                                    if (MultanDlg.getProgress() == MultanDlg.getMax()) {
                                        counter = 1;
                                        MultanDlg.dismiss();
                                        break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    break;
                                }
                            }
                        }
                    }).start();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    /**
     * Moves the panorama to the nearest imagery within 150 metres of where the marker was dropped.
     * This needs MultanPanorama to be set already.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        MultanPanorama.setPosition(marker.getPosition(), 150);
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
        try {
            // A null location or null links means there is no street imagery at this position, so
            // the user is offered the map view instead.
            if (location == null || location.links == null) {
                Toast.makeText(getApplicationContext(), "3D View is Not Available", Toast.LENGTH_LONG).show();
                AlertDialog.Builder builder = new AlertDialog.Builder(MyStreetGoogleMap.this, R.style.MyAlertDialogStyle);

                builder.setMessage("You want to see On Sattelite map?")
                        .setTitle("3D View is Not Available");

                builder.setPositiveButton("Map", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The progress dialog is closed before switching, so it does not
                            // outlive this activity.
                            MultanDlg.dismiss();
                            Intent intent = new Intent(MyStreetGoogleMap.this, MapSatteliteView.class);
                            startActivity(intent);
                            finish();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });

                builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                        try {
                            // Before loading finishes (counter 0), "Later" only dismisses this
                            // dialog and leaves the screen open; after it, the screen is closed as
                            // well.
                            if (counter > 0) {
                                finish();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });

                AlertDialog dialog = builder.create();

                dialog.show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to HomePage and finishes, the same as on the map screen.
        startActivity(new Intent(MyStreetGoogleMap.this, HomePage.class));
        finish();
    }

}
