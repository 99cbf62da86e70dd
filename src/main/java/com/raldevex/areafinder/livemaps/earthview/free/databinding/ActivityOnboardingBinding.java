/*
 * Binds the onboarding screen layout to typed fields for its bottom navigation bar, next button,
 * skip text, page dots indicator, pager, and the root ConstraintLayout itself. Both inflate
 * overloads create the tree and pass it to bind. bind looks up five child ids in a set order and
 * throws with the first missing name. The root is not looked up; it is cast and stored in two
 * fields, rootView and rlCreateAccount. An instance exists only when all five children were found.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.raldevex.areafinder.livemaps.earthview.free.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final ConstraintLayout rlCreateAccount;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull AppCompatButton btnNext,
      @NonNull TextView btnSkip, @NonNull DotsIndicator pageIndicator,
      @NonNull ConstraintLayout rlCreateAccount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.pageIndicator = pageIndicator;
    this.rlCreateAccount = rlCreateAccount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by addView rather than the inflater, so attachToParent true with a
    // null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is updated before every lookup so that the failing id is still in it when a break exits
    // the block.
    missingId: {
      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The dots indicator is matched by id like any other view; if the layout declares it with
      // another type, this assignment throws ClassCastException.
      id = R.id.pageIndicator;
      DotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // rlCreateAccount is the root view itself, and ViewBindings.findChildViewById searches only
      // beneath the root, so it is cast rather than searched for and has no missing-id check.
      // rlCreateAccount and rootView therefore refer to the same object.
      ConstraintLayout rlCreateAccount = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the constructor the same
      // ConstraintLayout in both root positions.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, bottomNavigation, btnNext,
          btnSkip, pageIndicator, rlCreateAccount, viewPager);
    }
    // Example: if pageIndicator is missing, bottom_navigation, btn_next and btnSkip pass, and the
    // message names pageIndicator; viewPager is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
