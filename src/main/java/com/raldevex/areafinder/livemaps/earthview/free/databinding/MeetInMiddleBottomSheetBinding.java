/*
 * Binds the meet_in_middle_bottom_sheet layout, whose root must be a ConstraintLayout. bind looks
 * up fifteen required descendants one after another, and the first absent view ends the search
 * with its resource name in a NullPointerException. Only when every lookup succeeds are the views
 * passed, with the cast root, to the private constructor, so a holder never carries a null field.
 * Both inflate overloads end in bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class MeetInMiddleBottomSheetBinding {

  private final ConstraintLayout rootView;

  /**
   * Field names keep the capitalised form of their view IDs, so MiddleRoute, PersonARoute and
   * PersonBRoute are instance fields despite looking like type names.
   */
  public final ConstraintLayout MiddleRoute;

  public final ConstraintLayout PersonARoute;

  public final ConstraintLayout PersonBRoute;

  public final AppCompatImageView btnMiddleRoute;

  /**
   * btnNavigation, btnNavigationb and btnNavigationmiddle are three separate buttons resolved from
   * three different IDs; they are not aliases of one another.
   */
  public final AppCompatButton btnNavigation;

  public final AppCompatButton btnNavigationb;

  public final AppCompatButton btnNavigationmiddle;

  /**
   * Declared as TextView, unlike the button-typed fields, so only TextView members are reachable
   * without a cast.
   */
  public final TextView btnPersonA;

  public final AppCompatImageView btnPersonARoute;

  public final TextView btnPersonB;

  public final AppCompatImageView btnPersonBRoute;

  public final TextView btnPersonMiddle;

  public final AppCompatButton cancelButton;

  public final LinearLayout linearLayout5;

  public final TextView subHeadingMeet;

  private MeetInMiddleBottomSheetBinding(ConstraintLayout rootView, ConstraintLayout MiddleRoute,
      ConstraintLayout PersonARoute, ConstraintLayout PersonBRoute, AppCompatImageView btnMiddleRoute,
      AppCompatButton btnNavigation, AppCompatButton btnNavigationb,
      AppCompatButton btnNavigationmiddle, TextView btnPersonA,
      AppCompatImageView btnPersonARoute, TextView btnPersonB, AppCompatImageView btnPersonBRoute,
      TextView btnPersonMiddle, AppCompatButton cancelButton, LinearLayout linearLayout5,
      TextView subHeadingMeet) {
    this.rootView = rootView;
    this.MiddleRoute = MiddleRoute;
    this.PersonARoute = PersonARoute;
    this.PersonBRoute = PersonBRoute;
    this.btnMiddleRoute = btnMiddleRoute;
    this.btnNavigation = btnNavigation;
    this.btnNavigationb = btnNavigationb;
    this.btnNavigationmiddle = btnNavigationmiddle;
    this.btnPersonA = btnPersonA;
    this.btnPersonARoute = btnPersonARoute;
    this.btnPersonB = btnPersonB;
    this.btnPersonBRoute = btnPersonBRoute;
    this.btnPersonMiddle = btnPersonMiddle;
    this.cancelButton = cancelButton;
    this.linearLayout5 = linearLayout5;
    this.subHeadingMeet = subHeadingMeet;
  }

  /**
   * Returns the root as a plain View; it is the same object getRoot_2 returns.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Lookups run in the order below, so when several views are absent, the exception names
   * whichever comes first in that order, for example MiddleRoute before btn_navigation.
   */
  public static MeetInMiddleBottomSheetBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.MiddleRoute;
      ConstraintLayout MiddleRoute = ViewBindings.findChildViewById(rootView, id);
      if (MiddleRoute == null) {
        break missingId;
      }

      id = R.id.PersonARoute;
      ConstraintLayout PersonARoute = ViewBindings.findChildViewById(rootView, id);
      if (PersonARoute == null) {
        break missingId;
      }

      id = R.id.PersonBRoute;
      ConstraintLayout PersonBRoute = ViewBindings.findChildViewById(rootView, id);
      if (PersonBRoute == null) {
        break missingId;
      }

      id = R.id.btn_middle_route;
      AppCompatImageView btnMiddleRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddleRoute == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      // Example: if MiddleRoute through btn_navigation resolve but btn_navigationb does not, the
      // block exits with id set to R.id.btn_navigationb and no further lookups run.
      id = R.id.btn_navigationb;
      AppCompatButton btnNavigationb = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigationb == null) {
        break missingId;
      }

      id = R.id.btn_navigationmiddle;
      AppCompatButton btnNavigationmiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigationmiddle == null) {
        break missingId;
      }

      id = R.id.btn_person_a;
      TextView btnPersonA = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonA == null) {
        break missingId;
      }

      id = R.id.btn_person_a_route;
      AppCompatImageView btnPersonARoute = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonARoute == null) {
        break missingId;
      }

      id = R.id.btn_person_b;
      TextView btnPersonB = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonB == null) {
        break missingId;
      }

      id = R.id.btn_person_b_route;
      AppCompatImageView btnPersonBRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonBRoute == null) {
        break missingId;
      }

      id = R.id.btn_person_middle;
      TextView btnPersonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonMiddle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.subHeadingMeet;
      TextView subHeadingMeet = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingMeet == null) {
        break missingId;
      }

      // The root cast happens only here, after all fifteen lookups succeed, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new MeetInMiddleBottomSheetBinding((ConstraintLayout) rootView, MiddleRoute,
          PersonARoute, PersonBRoute, btnMiddleRoute, btnNavigation, btnNavigationb,
          btnNavigationmiddle, btnPersonA, btnPersonARoute, btnPersonB, btnPersonBRoute,
          btnPersonMiddle, cancelButton, linearLayout5, subHeadingMeet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root is created detached and without layout parameters from
   * any container.
   */
  public static MeetInMiddleBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeetInMiddleBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; the explicit addView
    // below does the attaching, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.meet_in_middle_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so if a view is missing, the root stays attached when
    // the exception escapes.
    return bind(root);
  }
}
