/*
 * Binds the uibase_dialog_base layout: a LinearLayout root and five required children found by id.
 * The inflate overloads and bind work as in the courseware binding: inflate detached, attach by
 * hand on request, then look up each id and fail on the first missing one.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;

public final class UibaseDialogBaseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout dialogBaseContent;
    public final TextView dialogBaseEdit;
    public final TextView dialogBaseTitle;
    public final RelativeLayout dialogBaseTitleContainer;
    public final LinearLayout dialogClose;

    /**
     * Lookups run in field order, and id always holds the id being checked, so the first missing
     * one is named in the exception.
     */
    public static UibaseDialogBaseBinding bind(android.view.View container) {int id = R.id.dialog_base_content;
      FrameLayout oud = container.findViewById(id);
      if (oud != null) {
        id = R.id.dialog_base_edit;
        TextView path = container.findViewById(id);
        if (path != null) {
          id = R.id.dialog_base_title;
          TextView new_ = container.findViewById(id);
          if (new_ != null) {
            id = R.id.dialog_base_title_container;
            RelativeLayout randomList = container.findViewById(id);
            if (randomList != null) {
              id = R.id.dialog_close;
              LinearLayout endingTime = container.findViewById(id);
              if (endingTime != null) {
                // The LinearLayout cast runs only after all five lookups succeed.
                return new UibaseDialogBaseBinding((LinearLayout) container, oud, path, new_, randomList, endingTime);
              }
            }
          }
        }
      }
      // For example, if only dialog_close is missing, id still holds R.id.dialog_close here.
      String out = container.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(out));}

    /**
     * Arguments map to fields by position; both TextViews share a type, so swapping them would
     * still compile.
     */
    private UibaseDialogBaseBinding(LinearLayout content, FrameLayout obj, TextView userId, TextView data,
        RelativeLayout minute, LinearLayout list) {
      this.rootView = content;
      this.dialogBaseContent = obj;
      this.dialogBaseEdit = userId;
      this.dialogBaseTitle = data;
      this.dialogBaseTitleContainer = minute;
      this.dialogClose = list;
    }

    public static UibaseDialogBaseBinding inflate(LayoutInflater icon) {
      return inflate(icon, null, false);
    }

    public static UibaseDialogBaseBinding inflate(LayoutInflater date, ViewGroup button, boolean title) {
      // Inflated with attachToRoot false so that bind receives the layout root and not the parent;
      // button must be non-null when title is true.
      View token = date.inflate(R.layout.uibase_dialog_base, button, false);
      if (title) {
        button.addView(token);
      }
      return bind(token);
    }

    @Override
    public LinearLayout getRoot() {return this.rootView;}
}
