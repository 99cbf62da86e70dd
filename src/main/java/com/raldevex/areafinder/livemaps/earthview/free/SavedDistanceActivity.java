/*
 * Lists saved distances in a vertical RecyclerView backed by DistanceAdapter and shows an
 * empty-state card when the database holds none. The add button opens MeasureDistanceActivity with
 * ADD_DISTANCE set and finishes this screen; that activity opens a new instance of this one after
 * a save or a back press. Deletions are reported through onDistanceDeleted, which checks the
 * database again to decide whether to show the card. An adaptive banner ad is loaded once its
 * container is laid out.
 */
package com.raldevex.areafinder.livemaps.earthview.free;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.raldevex.areafinder.livemaps.earthview.free.adapter.DistanceAdapter;
import com.raldevex.areafinder.livemaps.earthview.free.database.DatabaseHelper;
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance;
import com.raldevex.areafinder.livemaps.earthview.free.listener.ItemDeleteListener;

import java.util.List;

public class SavedDistanceActivity extends AppCompatActivity implements ItemDeleteListener {

    private RecyclerView mRecyclerView;
    private CardView noDistanceCard;
    private DatabaseHelper db;

    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_distance);

        mRecyclerView = findViewById(R.id.recycler_view);
        noDistanceCard = findViewById(R.id.no_distance_card);
        db = new DatabaseHelper(this);
        showDistances();
        // The count comes from a fresh database query rather than from the adapter. The card is
        // only made visible, here and in onDistanceDeleted, and is never hidden again.
        if (getAllDistances().size() == 0) // if there aren't any measured distance
            noDistanceCard.setVisibility(View.VISIBLE);


        findViewById(R.id.btn_add_distance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigate to measure distance activity
                Intent i = new Intent(SavedDistanceActivity.this, MeasureDistanceActivity.class);
                // Tells MeasureDistanceActivity to come back to this list after a save or on back,
                // which is why this screen finishes instead of staying on the stack.
                i.putExtra("ADD_DISTANCE", true);
                startActivity(i);
                finish();
            }
        });

        // Admob
        adContainerView = findViewById(R.id.fl_adaptive_banner_container);
        // Posting waits for layout so that getAdSize can read the container's width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
    }

    private void showDistances() {
        DistanceAdapter mAdapter = new DistanceAdapter(this);
        // Vertical, non-reversed layout, so entries appear top to bottom in adapter order.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
    }

    private List<Distance> getAllDistances() {
        return db.getAllDistances();
    }

    @Override
    public void onDistanceDeleted() {
        // Queries the whole table again after each deletion; deleting the last entry reveals the
        // empty-state card.
        if (getAllDistances().size() == 0) // if there aren't any measured distance
            noDistanceCard.setVisibility(View.VISIBLE);
    }


    private void loadBanner() {
        // Create an admob ad and attach it.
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
     * Uses the container width, or the screen width while the container still reports 0, divided
     * by density to get the dp width for the anchored banner. For example, 720 pixels at density
     * 2.0 gives 360.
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
            widthPixels = outMetrics.widthPixels;
        } else {
            widthPixels = adContainerView.getWidth();
        }

        // Anchored adaptive size for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
    }
}
