/*
 * Gives typed access to a judgement answer item: a RelativeLayout root holding a check image, an
 * option image and an option label. Inflation hands the new tree to bind, which looks up the three
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

public final class UibaseAnswererItemJudgementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final TextView tvOption;

  private UibaseAnswererItemJudgementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivOption,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivOption = ivOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UibaseAnswererItemJudgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UibaseAnswererItemJudgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so the view
    // passed to bind is the item root, not the parent.
    View root = inflater.inflate(R.layout.uibase_answerer_item_judgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UibaseAnswererItemJudgementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run iv_check, then iv_option, then tv_option; the first null leaves the block, so
    // later ids are never searched.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_option;
      AppCompatImageView ivOption = rootView.findViewById(id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; it runs only after all three children are found,
      // so a wrong root type surfaces as ClassCastException rather than as a missing-view error.
      return new UibaseAnswererItemJudgementBinding((RelativeLayout) rootView, ivCheck, ivOption,
          tvOption);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
