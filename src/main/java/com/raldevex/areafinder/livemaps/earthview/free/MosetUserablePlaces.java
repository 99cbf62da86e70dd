/*
 * Shows a grid of place-category icons and, on a tap, opens a maps search for that category around
 * the device's current position. onCreate inflates the layout, binds the icons through FindByIdes,
 * creates the interstitial ad and starts loading it, then gives each icon a listener. Each
 * listener stores a query word in mapStrPlaceName and either launches the search at once through
 * goToNextLevel or goes through showInterstitial first, in which case the ad calls goToNextLevel
 * when it closes. goToNextLevel reads the stored query word and the GPSTracker position. When no
 * connected network is found, it shows a dialog that offers the Wi-Fi settings screen or a short
 * timed loading dialog.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Its state lives in fields shared across callbacks: the query word from the last tap, one
 * interstitial ad object reused for every tap, and the dialog and timer created only when the user
 * chooses to continue without internet.
 */
public class MosetUserablePlaces extends Activity {


    /**
     * Icons for the place categories; each is assigned in FindByIdes and receives its click
     * listener in onCreate, so a field left null by a failed lookup stops listener registration at
     * that icon.
     */
    AppCompatImageView mapImgAirport, mapImgArt, mapImgAtm, mapImgBank, mapImgBakery, mapImgBeauty, mapImgBicyle, mapImgBook;
    AppCompatImageView mapImgBus, mapImgCarRepair, mapImgCarWash, mapImgCasino, mapImgChruch, mapImgCourtHouse, mapImgDentist, mapImgDepartStore, mapImgDoctor;
    AppCompatImageView mapImgEmbassy, mapImgFireStation, mapImgBar, mapImgFood, mapImgGasStation, mapImgGym, mapImgTemple, mapImgInsurance, mapImgJewlery, mapImgLaundry;
    AppCompatImageView mapImgLawyer, mapImgLibrary, mapImgMailDelivery, mapImgMosque, mapImgMesuem, mapImgMovie, mapImgNightClub, mapImgPark, mapImgParking,mapImgShopingMal;
    AppCompatImageView mapImgPet, mapImgPharmacy, mapImgPolice, mapImgPostOffice, mapImageResturant, mapImgSchool, mapImgShoeStore, mapImgStadium;
    AppCompatImageView mapImgTaxi, mapImgTrain, mapImgTravel, mapImgUni, mapImgZoo;
    FrameLayout linearLayoutend;

    /**
     * Supplies the latitude and longitude read by goToNextLevel; the position is read when the
     * search is launched, which after an ad can be some time after the tap.
     */
    GPSTracker mapgpsTracker;
    /**
     * Query word written by every icon listener and read later by goToNextLevel; since only one
     * value is kept, a search launched after an ad closes uses whichever icon was tapped last.
     */
    String mapStrPlaceName;
    /**
     * Total run of the loading-dialog countdown: 3 * 1000 = 3000 milliseconds, so the dialog shown
     * from the no-internet dialog closes after about three seconds.
     */
    private final long mapstartTime = 3 * 1000;
    /**
     * Tick spacing of 1000 milliseconds; onTick does nothing, so this only sets how often the
     * empty callback runs.
     */
    private final long mapinterval = 1 * 1000;
    /**
     * Created only when the user picks "Use Application" in the no-internet dialog and null until
     * then, which is why dismissProgressDialog checks for null.
     */
    ProgressDialog mapprogressDialog;
    /**
     * Holds the timer started alongside the loading dialog; each press of the negative button
     * stores a new timer here.
     */
    private CountDownTimer mapcountDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Call order matters: the ad object must exist before loadInterstitial and before any
        // listener can reach goToNextLevel, which dereferences it without a null check.
        super.onCreate(savedInstanceState);
        // Below API level 26 the screen is locked to portrait from code; on 26 and later this call
        // is skipped and no orientation is requested here.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // An exception anywhere in setup is only printed; the activity stays open with whatever
        // was bound and registered before the failure, and no listener after that point is set.
        try {
            setContentView(R.layout.activity_moset_userable_placessit);

            // Must run after setContentView and before the listener block, because every
            // registration below dereferences a field this call assigns.
            FindByIdes();
            // Built once with this activity as context and kept for the activity's lifetime; every
            // search reads its coordinates.
            mapgpsTracker = new GPSTracker(MosetUserablePlaces.this);
            // The ad is created and its first load requested right away, so by the time an icon is
            // tapped it may already be loaded and showInterstitial can display it.
            mapmInterstitialAd = newInterstitialAd();
            loadInterstitial();
            // Airport opens the map at once through goToNextLevel, with no ad step.
            mapImgAirport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener stores its own number in add_counter before routing; the
                    // number sits in the field next to the query word.
                    add_counter = 1;
                    mapStrPlaceName = "airport";
                    goToNextLevel();


                }
            });

            // ATM goes through showInterstitial: if the ad is loaded it is shown and the search
            // starts only when onAdClosed fires; otherwise the search starts right away. Car
            // repair, car wash, casino, department store, embassy, movie theater, park,
            // restaurant, shopping mall, train station and bar follow the same route.
            mapImgAtm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The try covers only the field writes and the routing call; an exception is
                    // printed and the tap has no further effect.
                    try {
                        add_counter = 2;
                        mapStrPlaceName = "atm";
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgArt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 3;
                        // The query word goes into the geo URI without change, so "art_gallery"
                        // produces a URI ending in "?q=art_gallery".
                        mapStrPlaceName = "art_gallery";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 4;
                        mapStrPlaceName = "bank";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgBakery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 5;
                    mapStrPlaceName = "bakery";
                    goToNextLevel();


                }
            });

            mapImgBeauty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 6;
                        mapStrPlaceName = "beauty_saloon";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgBicyle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 7;
                        mapStrPlaceName = "bicycle";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 8;
                        mapStrPlaceName = "book_store";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgBus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 9;
                        mapStrPlaceName = "bus_station";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgCarRepair.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 10;
                        mapStrPlaceName = "car_repair";
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgCarWash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 11;
                        mapStrPlaceName = "car_wash";
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgCasino.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 12;
                        mapStrPlaceName = "casino";
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgChruch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 13;
                        // The string is passed to the map search exactly as written here;
                        // goToNextLevel changes neither its spelling nor its case.
                        mapStrPlaceName = "chruch";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgCourtHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 14;
                        mapStrPlaceName = "courthouse";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgDentist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 15;
                        mapStrPlaceName = "dentist";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgDepartStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 16;
                        mapStrPlaceName = "department_store";
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgDoctor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 17;
                        mapStrPlaceName = "doctor";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Each view gets exactly one listener here; setting another on the same view would
            // replace the earlier one.
            mapImgEmbassy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 19;
                        mapStrPlaceName = "embassy";
                        showInterstitial();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgFireStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 20;
                        mapStrPlaceName = "fire_station";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgFood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 21;
                        mapStrPlaceName = "food";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgGasStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 22;
                        mapStrPlaceName = "gas_station";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgGym.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 23;
                        mapStrPlaceName = "gym";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgTemple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 24;
                        mapStrPlaceName = "hindu_temple";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgInsurance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 25;
                        mapStrPlaceName = "insurance_agency";
                        goToNextLevel();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgJewlery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 26;
                        mapStrPlaceName = "jewelry_store";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgLaundry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 27;
                        mapStrPlaceName = "laundry";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgLibrary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 28;
                        mapStrPlaceName = "library";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            mapImgLawyer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 29;
                        mapStrPlaceName = "Lawyer";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mapImgMailDelivery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        add_counter = 30;
                        mapStrPlaceName = "mail_delivery";
                        goToNextLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // From here on the listeners have no try block of their own; goToNextLevel still
            // catches exceptions from its network check and launch, but not from its ad-state
            // check at the top.
            mapImgMosque.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 31;
                    mapStrPlaceName = "mosque";
                    goToNextLevel();
                }
            });

            mapImgMesuem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 32;
                    mapStrPlaceName = "museum";
                    goToNextLevel();
                }
            });

            mapImgMovie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 33;
                    mapStrPlaceName = "movie_theater";
                    showInterstitial();
                }
            });

            mapImgNightClub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 34;
                    mapStrPlaceName = "night_club";
                    goToNextLevel();
                }
            });

            mapImgPark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 35;
                    mapStrPlaceName = "Park";
                    showInterstitial();
                }
            });

            mapImgParking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 36;
                    mapStrPlaceName = "parking";
                    goToNextLevel();
                }
            });

            mapImgPet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 37;
                    mapStrPlaceName = "pet_store";
                    goToNextLevel();
                }
            });

            mapImgPolice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 38;
                    mapStrPlaceName = "police";
                    goToNextLevel();
                }
            });

            mapImgPostOffice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 39;
                    mapStrPlaceName = "post_office";
                    goToNextLevel();
                }
            });

            mapImgPharmacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 40;
                    mapStrPlaceName = "pharmacy";
                    goToNextLevel();
                }
            });

            mapImgStadium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 41;
                    mapStrPlaceName = "stadium";
                    goToNextLevel();
                }
            });
            mapImageResturant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 42;
                    mapStrPlaceName = "restaurant";
                    showInterstitial();
                }
            });
            mapImgSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 43;
                    mapStrPlaceName = "school";
                    goToNextLevel();
                }
            });

            mapImgShoeStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 44;
                    mapStrPlaceName = "shoe_store";
                    goToNextLevel();
                }
            });
            mapImgShopingMal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 45;
                    mapStrPlaceName = "shoping_mall";
                    showInterstitial();
                }
            });

            mapImgTrain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 46;
                    mapStrPlaceName = "train_station";
                    showInterstitial();
                }
            });

            mapImgTravel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 47;
                    mapStrPlaceName = "travel_agency";
                    goToNextLevel();
                }
            });

            mapImgTaxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 48;
                    mapStrPlaceName = "taxi_stand";
                    goToNextLevel();
                }
            });
            mapImgUni.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 49;
                    mapStrPlaceName = "university";
                    goToNextLevel();
                }
            });

            mapImgZoo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 50;
                    mapStrPlaceName = "zoo";
                    goToNextLevel();
                }
            });
            // Bar is registered last, so an exception while registering any earlier icon leaves
            // this listener unset.
            mapImgBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_counter = 51;
                    mapStrPlaceName = "bar";
                    showInterstitial();
                }
            });

        } catch (Exception e) {
            // Catches failures from setContentView, from the view lookups' results and from
            // listener registration alike; the error is printed and onCreate returns normally.
            e.printStackTrace();
        }


    }

    /**
     * Binds every icon field with findViewById on the layout set in onCreate; an id absent from
     * that layout yields null, which onCreate's later setOnClickListener call turns into an
     * exception.
     */
    public void FindByIdes() {
        try {
            // Each cast assumes the view in the layout is an AppCompatImageView; a mismatch throws
            // ClassCastException, caught below, which leaves this field and every field assigned
            // after it null.
            mapImgAirport = (AppCompatImageView) findViewById(R.id.img_airport);
            mapImgAtm = (AppCompatImageView) findViewById(R.id.img_atm);
            mapImgArt = (AppCompatImageView) findViewById(R.id.img_art);
            mapImgBank = (AppCompatImageView) findViewById(R.id.img_bank);
            mapImgBakery = (AppCompatImageView) findViewById(R.id.img_bakery);
            mapImgBeauty = (AppCompatImageView) findViewById(R.id.img_beauty);
            mapImgBicyle = (AppCompatImageView) findViewById(R.id.img_bicyle);
            mapImgBook = (AppCompatImageView) findViewById(R.id.img_book);
            // Lookup order only matters when a lookup throws, because it decides which fields stay
            // null.
            mapImgBar=(AppCompatImageView) findViewById(R.id.img_bar);
            mapImgBus = (AppCompatImageView) findViewById(R.id.img_bus);
            mapImgCarRepair = (AppCompatImageView) findViewById(R.id.img_car_repair);
            mapImgCarWash = (AppCompatImageView) findViewById(R.id.img_car_wash);
            mapImgCasino = (AppCompatImageView) findViewById(R.id.img_casino);
            mapImgChruch = (AppCompatImageView) findViewById(R.id.img_chruch);
            mapImgCourtHouse = (AppCompatImageView) findViewById(R.id.img_courthouse);
            mapImgDentist = (AppCompatImageView) findViewById(R.id.img_destist);
            mapImgDepartStore = (AppCompatImageView) findViewById(R.id.img_departmental);
            mapImgDoctor = (AppCompatImageView) findViewById(R.id.img_doctor);
            mapImgEmbassy = (AppCompatImageView) findViewById(R.id.img_embassy);
            mapImgFireStation = (AppCompatImageView) findViewById(R.id.img_firestation);
            mapImgFood = (AppCompatImageView) findViewById(R.id.img_food);
            mapImgGasStation = (AppCompatImageView) findViewById(R.id.img_gas);
            mapImgGym = (AppCompatImageView) findViewById(R.id.img_gym);
            mapImgTemple = (AppCompatImageView) findViewById(R.id.img_hindu);
            mapImgInsurance = (AppCompatImageView) findViewById(R.id.img_insurance);
            mapImgJewlery = (AppCompatImageView) findViewById(R.id.img_jewlery);
            mapImgLaundry = (AppCompatImageView) findViewById(R.id.img_laundry);
            mapImgLawyer = (AppCompatImageView) findViewById(R.id.img_layer);
            mapImgLibrary = (AppCompatImageView) findViewById(R.id.img_library);
            mapImgMailDelivery = (AppCompatImageView) findViewById(R.id.img_mealdilvery);
            mapImgMosque = (AppCompatImageView) findViewById(R.id.img_mosque);
            mapImgMovie=(AppCompatImageView) findViewById(R.id.img_movie);
            mapImgMesuem = (AppCompatImageView) findViewById(R.id.img_mesuem);
            mapImgNightClub = (AppCompatImageView) findViewById(R.id.img_nightclub);
            mapImgPark = (AppCompatImageView) findViewById(R.id.img_park);
            mapImgParking = (AppCompatImageView) findViewById(R.id.img_parking);
            mapImgShopingMal=(AppCompatImageView) findViewById(R.id.img_shoppingmal);
            mapImgPet = (AppCompatImageView) findViewById(R.id.img_pet);
            mapImgPharmacy = (AppCompatImageView) findViewById(R.id.img_pharmacy);
            mapImgPolice = (AppCompatImageView) findViewById(R.id.img_police);
            mapImgPostOffice = (AppCompatImageView) findViewById(R.id.img_postoffice);
            mapImageResturant = (AppCompatImageView) findViewById(R.id.img_resturant);
            mapImgSchool = (AppCompatImageView) findViewById(R.id.img_school);
            mapImgShoeStore = (AppCompatImageView) findViewById(R.id.img_shoestoor);
            mapImgStadium = (AppCompatImageView) findViewById(R.id.img_stdium);
            mapImgTaxi = (AppCompatImageView) findViewById(R.id.img_taxi);
            mapImgTrain = (AppCompatImageView) findViewById(R.id.img_train);
            mapImgTravel = (AppCompatImageView) findViewById(R.id.img_travel);
            mapImgUni = (AppCompatImageView) findViewById(R.id.img_uni);
            mapImgZoo = (AppCompatImageView) findViewById(R.id.img_zoo);
        } catch (Exception e) {
            // Printing and swallowing the error lets onCreate continue; any still-null field then
            // fails at its setOnClickListener call.
            e.printStackTrace();
        }
    }

    // Dismisses the loading dialog once the countdown ends
    public class MyCountDownTimer extends CountDownTimer
    {

        /**
         * Passes the total duration and tick spacing straight to CountDownTimer; openWifySettings
         * calls it with 3000 and 1000 milliseconds.
         */
        MyCountDownTimer(long startTime, long interval)
        {
            super(startTime, interval);
        }

        @Override
        public void onFinish()
        {
            // Reads the activity's current mapprogressDialog when the timer ends; openWifySettings
            // assigns it in the same click handler right after starting the timer, so it is set
            // before this runs three seconds later.
            mapprogressDialog.dismiss();

        }

        /**
         * Left empty: only the end of the countdown matters, so the one-second ticks are ignored.
         */
        @Override
        public void onTick(long millisUntilFinished)
        {
        }

    }

    /**
     * The single ad object, created in onCreate and reused; goToNextLevel requests a new load on
     * it whenever it reports being neither loading nor loaded.
     */
    InterstitialAd mapmInterstitialAd;
    /**
     * Starts at 0 and is overwritten on every tap with a per-icon number, from 1 for airport up to
     * 51 for bar.
     */
    int add_counter = 0;

    /**
     * Builds the interstitial with this activity as context, sets its unit id and attaches a
     * listener that acts only on close; loading is started separately by loadInterstitial.
     */
    private InterstitialAd newInterstitialAd() {
        Log.e("tag", " newInterstitialAd() - > Around Me");
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The unit id comes from the string resource ad_inter_admob, so it is changed in resources
        // rather than in code.
        interstitialAd.setAdUnitId(getString(R.string.ad_inter_admob));
        interstitialAd.setAdListener(new AdListener() {
            // Nothing happens on load; showInterstitial checks isLoaded at tap time instead of
            // reacting here.
            @Override
            public void onAdLoaded() {

            }

            // A failed load is ignored here; later taps fall back to launching directly, and
            // goToNextLevel requests another load because the ad is then neither loading nor
            // loaded.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            // Closing the ad is what continues the tap: the search starts with the query word that
            // was stored when the icon was tapped.
            @Override
            public void onAdClosed() {
                goToNextLevel();

            }
        });
        return interstitialAd;
    }

    // Shows the interstitial if ready, otherwise opens the map directly
    private void showInterstitial() {
        // The null check only guards an ad that was never created; when the ad is still loading,
        // the tap goes straight to the map without waiting.
        if (mapmInterstitialAd != null && mapmInterstitialAd.isLoaded()) {
            mapmInterstitialAd.show();
        } else {
            goToNextLevel();
        }
    }


    /**
     * Sends a default AdRequest on the existing ad object; it is called once from onCreate and
     * again from goToNextLevel whenever the ad is idle.
     */
    private void loadInterstitial() {

        Log.e("tag", " loadInterstitial() - > Around Me");
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        // Requires mapmInterstitialAd to be assigned first; called before newInterstitialAd, this
        // line would throw NullPointerException.
        mapmInterstitialAd.loadAd(adRequest);
    }

    /**
     * Runs for every tap, either directly or after the ad closes. It first refills the ad if
     * needed, then opens the maps app on a geo URI built from the current position and the stored
     * query word, or shows the no-internet dialog.
     */
    private void goToNextLevel() {

        // A load is requested only when the ad is idle, so a second request is never issued on top
        // of one in flight or over an ad that is ready.
        if (!mapmInterstitialAd.isLoading() && !mapmInterstitialAd.isLoaded()) {
            Log.e("tag", " is loaded " + mapmInterstitialAd.isLoaded() + "is loading " + mapmInterstitialAd.isLoading());
            loadInterstitial();
        }
        try {
            // Only a connected active network leads to the map launch; no network, or an error
            // while checking, leads to the settings dialog.
            if (isNetworkAvailable() == true) {

                // For example, latitude 12.5, longitude 77.25 and query "atm" give
                // geo:12.5,77.25?q=atm; the doubles are appended in Java's default string form.
                String geoUri = "geo:" + mapgpsTracker.getLatitude() + "," + mapgpsTracker.getLongitude() + "?q=" + mapStrPlaceName;
                Uri gmmIntentUri = Uri.parse(geoUri);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Pins the intent to the Google Maps package, so no other map app handles it; if
                // that package is absent, startActivity throws ActivityNotFoundException, which
                // the catch below prints.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            } else {

                // Without connectivity the map is not opened for this tap, and the dialog decides
                // what follows.
                openWifySettings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when an active network exists and reports itself connected; a missing
     * ConnectivityManager, no active network, or any exception leaves activeNetworkInfo null and
     * gives false.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Existence alone is not enough here: an active network that is not yet connected also
        // returns false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    ///mannual open wify setting
    public void openWifySettings() {

        try {
            // Built with the activity as context; setCancelable(false) means back presses and
            // outside taps do not dismiss it, so the user must choose one of the two buttons.
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MosetUserablePlaces.this);
            alertDialog.setCancelable(false);
            alertDialog.setTitle("Internet Disable");
            alertDialog.setMessage("Internet Disable,Do You Want To Enable It");
            alertDialog.setPositiveButton("Open Settings",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            try{
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                // Opens the Wi-Fi settings screen by explicit package and class
                                // name with ACTION_MAIN; if that component is not present on the
                                // device, the launch throws and the error is only printed.
                                intent.setClassName("com.android.settings","com.android.settings.wifi.WifiSettings");
                                startActivity(intent);
                            }catch (Exception e){e.printStackTrace();}

                        }
                    });

            // on pressing cancel button
            alertDialog.setNegativeButton("Use Application",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            try{
                                // The 3000 ms timer is started before the progress dialog is
                                // created; its onFinish reads mapprogressDialog, which the next
                                // lines assign well within those three seconds.
                                mapcountDownTimer = new MyCountDownTimer(mapstartTime, mapinterval);
                                mapcountDownTimer.start();
                                // Non-cancelable, so the user waits until the timer's onFinish
                                // dismisses it; nothing on this path opens the map.
                                mapprogressDialog = new ProgressDialog(MosetUserablePlaces.this);
                                mapprogressDialog.setMessage("Lodaing....");
                                mapprogressDialog.setCancelable(false);
                                mapprogressDialog.show();
                            }catch (Exception e){e.printStackTrace();}
                        }
                    });


            // Showing Alert Message
            alertDialog.create().show();
        }catch (Exception e){e.printStackTrace();}



    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it when the user never
     * reached the loading dialog does nothing.
     */
    private void dismissProgressDialog() {
        if (mapprogressDialog != null && mapprogressDialog.isShowing())
        {
            mapprogressDialog.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so a loading dialog still on screen is closed while its
        // activity is still being torn down.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back ends this activity directly with finish().
        finish();

    }

    //Internet Cheack

    private boolean AjibisNetworkAvailable() {
        // Unlike isNetworkAvailable, this returns true for any active network, whether or not it
        // reports being connected, and the system service lookup is not wrapped in a try block.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null;
    }

}
