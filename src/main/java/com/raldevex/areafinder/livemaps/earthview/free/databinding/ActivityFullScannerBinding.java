/*
 * Binds the activity_full_scanner layout to three typed fields: a toolbar container, a back button
 * and a ZXingScannerView from the me.dm7 barcode scanner library. Both inflate overloads hand the
 * root to bind, which finds the three ids in order. bind throws NullPointerException naming the
 * first missing one; otherwise it returns the holder, whose getRoot is the top ConstraintLayout.
 * The scanner view is only referenced here, and this class neither starts nor stops the camera.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityFullScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other screens, this appToolbar is a plain ConstraintLayout found by id, not an
   * included layout wrapped in AppToolbarBinding. Its children are not exposed as fields.
   */
  @NonNull
  public final ConstraintLayout appToolbar;

  @NonNull
  public final AppCompatButton arrowBack;

  /**
   * Cast straight to ZXingScannerView. A view of another class under R.id.scanner_view fails bind
   * with ClassCastException.
   */
  @NonNull
  public final ZXingScannerView scannerView;

  private ActivityFullScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appToolbar, @NonNull AppCompatButton arrowBack,
      @NonNull ZXingScannerView scannerView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.arrowBack = arrowBack;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and calls addView itself when asked, so bind gets the layout's
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_full_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and ends in the exception below.
    int id;
    missingId: {
      id = R.id.appToolbar;
      ConstraintLayout appToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatButton arrowBack = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      ZXingScannerView scannerView = (ZXingScannerView) ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups pass.
      return new ActivityFullScannerBinding((ConstraintLayout) rootView, appToolbar, arrowBack,
          scannerView);
    }
    // Expands the failing id into its full resource name, such as package:id/arrow_back, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
