/*
 * Gives typed access to the views of the activity_currency_exchange layout, so callers do not have
 * to look each one up themselves. A caller gets an instance in one of two ways. inflate builds the
 * layout and passes its root to bind. bind can also be called directly on a root that is already
 * inflated. bind finds each required child by id in a fixed order and wraps the included toolbar
 * in its own binding. Only then does it call the private constructor, so an instance never exists
 * with a field left unset. If any listed view is absent, bind throws rather than returning a
 * partial binding.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * Instances cannot change: every field is final and set once, and the constructor is private, so
 * bind is the only place an instance is created.
 */
public final class ActivityCurrencyExchangeBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out by getRoot. bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Not a view but a nested binding for the included toolbar layout. bind builds it from the child
   * found under the appToolbar id.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatButton btnExchange;

  @NonNull
  public final AppCompatImageView btnSwipe;

  @NonNull
  public final ProgressBar codesProgressBar;

  @NonNull
  public final ConstraintLayout currencyConstraint;

  @NonNull
  public final ConstraintLayout currencyConstraint2;

  @NonNull
  public final ConstraintLayout fromContainer;

  @NonNull
  public final AutoCompleteTextView inputAmount;

  @NonNull
  public final ConstraintLayout inputAmountParent;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final TextView labelTo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resultLay;

  @NonNull
  public final Spinner spCodesFrom;

  @NonNull
  public final Spinner spCodesTo;

  @NonNull
  public final RelativeLayout swipeContainer;

  @NonNull
  public final ConstraintLayout toContainer;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFromOne;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvToOne;

  /**
   * Does no checks of its own. The promise that no field is null rests on bind having rejected
   * every missing view before it gets here.
   */
  private ActivityCurrencyExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatButton btnExchange,
      @NonNull AppCompatImageView btnSwipe, @NonNull ProgressBar codesProgressBar,
      @NonNull ConstraintLayout currencyConstraint, @NonNull ConstraintLayout currencyConstraint2,
      @NonNull ConstraintLayout fromContainer, @NonNull AutoCompleteTextView inputAmount,
      @NonNull ConstraintLayout inputAmountParent, @NonNull TextView labelAmount,
      @NonNull TextView labelFrom, @NonNull TextView labelTo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout resultLay, @NonNull Spinner spCodesFrom, @NonNull Spinner spCodesTo,
      @NonNull RelativeLayout swipeContainer, @NonNull ConstraintLayout toContainer,
      @NonNull TextView tvCode, @NonNull TextView tvFromOne, @NonNull TextView tvResult,
      @NonNull TextView tvToOne) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.btnExchange = btnExchange;
    this.btnSwipe = btnSwipe;
    this.codesProgressBar = codesProgressBar;
    this.currencyConstraint = currencyConstraint;
    this.currencyConstraint2 = currencyConstraint2;
    this.fromContainer = fromContainer;
    this.inputAmount = inputAmount;
    this.inputAmountParent = inputAmountParent;
    this.labelAmount = labelAmount;
    this.labelFrom = labelFrom;
    this.labelTo = labelTo;
    this.progressBar = progressBar;
    this.resultLay = resultLay;
    this.spCodesFrom = spCodesFrom;
    this.spCodesTo = spCodesTo;
    this.swipeContainer = swipeContainer;
    this.toContainer = toContainer;
    this.tvCode = tvCode;
    this.tvFromOne = tvFromOne;
    this.tvResult = tvResult;
    this.tvToOne = tvToOne;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same root object that bind received and
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated unattached and gets no layout params from a
    // container. The caller must place getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is always false here and is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.activity_currency_exchange, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the attach. If a child view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyExchangeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // id is reassigned before every lookup, so when a break leaves the labeled block it still
    // holds the id that failed. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      // Fetched as a plain View because it is the root of an included layout. Its typed binding is
      // created after the null check below.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the toolbar binding's bind is never handed
      // null.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_swipe;
      AppCompatImageView btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.codes_progress_bar;
      ProgressBar codesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (codesProgressBar == null) {
        break missingId;
      }

      id = R.id.currencyConstraint;
      ConstraintLayout currencyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (currencyConstraint == null) {
        break missingId;
      }

      id = R.id.currencyConstraint2;
      ConstraintLayout currencyConstraint2 = ViewBindings.findChildViewById(rootView, id);
      if (currencyConstraint2 == null) {
        break missingId;
      }

      id = R.id.from_container;
      ConstraintLayout fromContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromContainer == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // The amount field is an AutoCompleteTextView rather than a plain EditText. Code reading it
      // gets the AutoCompleteTextView API.
      AutoCompleteTextView inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_amount_parent;
      ConstraintLayout inputAmountParent = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountParent == null) {
        break missingId;
      }

      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_from;
      TextView labelFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelFrom == null) {
        break missingId;
      }

      id = R.id.label_to;
      TextView labelTo = ViewBindings.findChildViewById(rootView, id);
      if (labelTo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_lay;
      LinearLayout resultLay = ViewBindings.findChildViewById(rootView, id);
      if (resultLay == null) {
        break missingId;
      }

      id = R.id.sp_codes_from;
      // The from and to spinners are separate lookups with separate ids. A layout missing either
      // one fails the whole bind.
      Spinner spCodesFrom = ViewBindings.findChildViewById(rootView, id);
      if (spCodesFrom == null) {
        break missingId;
      }

      id = R.id.sp_codes_to;
      Spinner spCodesTo = ViewBindings.findChildViewById(rootView, id);
      if (spCodesTo == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      RelativeLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.to_container;
      ConstraintLayout toContainer = ViewBindings.findChildViewById(rootView, id);
      if (toContainer == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_from_one;
      TextView tvFromOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFromOne == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_to_one;
      TextView tvToOne = ViewBindings.findChildViewById(rootView, id);
      if (tvToOne == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's root element
      // is a ConstraintLayout; any other root type fails here with ClassCastException rather than
      // the missing-view exception.
      return new ActivityCurrencyExchangeBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, btnExchange, btnSwipe, codesProgressBar,
          currencyConstraint, currencyConstraint2, fromContainer, inputAmount, inputAmountParent,
          labelAmount, labelFrom, labelTo, progressBar, resultLay, spCodesFrom, spCodesTo,
          swipeContainer, toContainer, tvCode, tvFromOne, tvResult, tvToOne);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form. For example,
    // if tv_result were absent, the message would end in id/tv_result instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view named, rather than later when a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
