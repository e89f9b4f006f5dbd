/*
 * Binds the shared dialog layout: a RelativeLayout root containing an icon, the main display text
 * and its container, a subtitle, a study-report text, a button container and three views named
 * negative, positive blue and positive red. inflate builds the tree and passes it to bind. bind
 * resolves nine children by id in a fixed order, then reuses the root itself as
 * bjyscCommonDialogRootContainer. If any child is absent, construction stops and a
 * NullPointerException reports that child's resource name. Otherwise the private constructor sets
 * every field exactly once, and final keeps them from being reassigned.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.StateTextView;

/**
 * rootView and bjyscCommonDialogRootContainer end up holding the same RelativeLayout, so a change
 * made through either field affects that one view.
 */
public final class UibaseBaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bjyscBaseDialogButtonContainer;

  @NonNull
  public final ImageView bjyscBaseDialogIcon;

  @NonNull
  public final TextView bjyscBaseDialogMainDisplay;

  @NonNull
  public final RelativeLayout bjyscBaseDialogMainDisplayContainer;

  /**
   * The layout must declare this id as a StateTextView; the result of findViewById is cast on
   * assignment, so any other view class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final StateTextView bjyscBaseDialogNegative;

  @NonNull
  public final StateTextView bjyscBaseDialogPositiveBlue;

  @NonNull
  public final TextView bjyscBaseDialogPositiveRed;

  @NonNull
  public final TextView bjyscBaseDialogShowStudyReport;

  @NonNull
  public final TextView bjyscBaseDialogSubtitle;

  @NonNull
  public final RelativeLayout bjyscCommonDialogRootContainer;

  private UibaseBaseDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bjyscBaseDialogButtonContainer,
      @NonNull ImageView bjyscBaseDialogIcon, @NonNull TextView bjyscBaseDialogMainDisplay,
      @NonNull RelativeLayout bjyscBaseDialogMainDisplayContainer,
      @NonNull StateTextView bjyscBaseDialogNegative,
      @NonNull StateTextView bjyscBaseDialogPositiveBlue,
      @NonNull TextView bjyscBaseDialogPositiveRed,
      @NonNull TextView bjyscBaseDialogShowStudyReport, @NonNull TextView bjyscBaseDialogSubtitle,
      @NonNull RelativeLayout bjyscCommonDialogRootContainer) {
    this.rootView = rootView;
    this.bjyscBaseDialogButtonContainer = bjyscBaseDialogButtonContainer;
    this.bjyscBaseDialogIcon = bjyscBaseDialogIcon;
    this.bjyscBaseDialogMainDisplay = bjyscBaseDialogMainDisplay;
    this.bjyscBaseDialogMainDisplayContainer = bjyscBaseDialogMainDisplayContainer;
    this.bjyscBaseDialogNegative = bjyscBaseDialogNegative;
    this.bjyscBaseDialogPositiveBlue = bjyscBaseDialogPositiveBlue;
    this.bjyscBaseDialogPositiveRed = bjyscBaseDialogPositiveRed;
    this.bjyscBaseDialogShowStudyReport = bjyscBaseDialogShowStudyReport;
    this.bjyscBaseDialogSubtitle = bjyscBaseDialogSubtitle;
    this.bjyscCommonDialogRootContainer = bjyscCommonDialogRootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaseBaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaseBaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attaching false lets the root pick up the parent's layout params while the
    // inflater still returns the dialog root itself; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.uibase_base_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaseBaseDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order from button container to subtitle. When several children
      // are missing, only the first in this order is reported; e.g. if both icon and subtitle are
      // absent, the exception names bjysc_base_dialog_icon.
      id = R.id.bjysc_base_dialog_button_container;
      RelativeLayout bjyscBaseDialogButtonContainer = rootView.findViewById(id);
      if (bjyscBaseDialogButtonContainer == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_icon;
      ImageView bjyscBaseDialogIcon = rootView.findViewById(id);
      if (bjyscBaseDialogIcon == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_main_display;
      TextView bjyscBaseDialogMainDisplay = rootView.findViewById(id);
      if (bjyscBaseDialogMainDisplay == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_main_display_container;
      RelativeLayout bjyscBaseDialogMainDisplayContainer = rootView.findViewById(id);
      if (bjyscBaseDialogMainDisplayContainer == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_negative;
      StateTextView bjyscBaseDialogNegative = rootView.findViewById(id);
      if (bjyscBaseDialogNegative == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_positive_blue;
      StateTextView bjyscBaseDialogPositiveBlue = rootView.findViewById(id);
      if (bjyscBaseDialogPositiveBlue == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_positive_red;
      TextView bjyscBaseDialogPositiveRed = rootView.findViewById(id);
      if (bjyscBaseDialogPositiveRed == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_show_study_report;
      TextView bjyscBaseDialogShowStudyReport = rootView.findViewById(id);
      if (bjyscBaseDialogShowStudyReport == null) {
        break missingId;
      }

      id = R.id.bjysc_base_dialog_subtitle;
      TextView bjyscBaseDialogSubtitle = rootView.findViewById(id);
      if (bjyscBaseDialogSubtitle == null) {
        break missingId;
      }

      // The root container needs no lookup and is cast directly. Because this runs after all nine
      // finds succeed, a root that is not a RelativeLayout fails here only once every child has
      // been located.
      RelativeLayout bjyscCommonDialogRootContainer = (RelativeLayout) rootView;

      return new UibaseBaseDialogLayoutBinding((RelativeLayout) rootView,
          bjyscBaseDialogButtonContainer, bjyscBaseDialogIcon, bjyscBaseDialogMainDisplay,
          bjyscBaseDialogMainDisplayContainer, bjyscBaseDialogNegative, bjyscBaseDialogPositiveBlue,
          bjyscBaseDialogPositiveRed, bjyscBaseDialogShowStudyReport, bjyscBaseDialogSubtitle,
          bjyscCommonDialogRootContainer);
    }
    // id still holds the lookup that returned null, and getResourceName gives its full
    // package:type/entry name, so the message carries the package as well as the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
