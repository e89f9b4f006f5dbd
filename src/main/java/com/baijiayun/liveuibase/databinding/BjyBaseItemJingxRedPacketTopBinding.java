/*
 * Wraps the red-packet top item layout so callers reach its root row and three text views through
 * typed fields, without repeating lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves each child by id and builds the binding only when all of them are
 * found; if one is missing, it throws a NullPointerException naming that id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

/**
 * The root LinearLayout also serves as llItemJingxiRedPacketTop, so rootView and that field refer
 * to the same view object.
 */
public final class BjyBaseItemJingxRedPacketTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemJingxiRedPacketTop;

  @NonNull
  public final TextView tvJingxiRpIcon;

  @NonNull
  public final TextView tvJingxiRpTopCoin;

  @NonNull
  public final TextView tvJingxiRpTopName;

  private BjyBaseItemJingxRedPacketTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemJingxiRedPacketTop, @NonNull TextView tvJingxiRpIcon,
      @NonNull TextView tvJingxiRpTopCoin, @NonNull TextView tvJingxiRpTopName) {
    this.rootView = rootView;
    this.llItemJingxiRedPacketTop = llItemJingxiRedPacketTop;
    this.tvJingxiRpIcon = tvJingxiRpIcon;
    this.tvJingxiRpTopCoin = tvJingxiRpTopCoin;
    this.tvJingxiRpTopName = tvJingxiRpTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params while still returning the inflated root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.bjy_base_item_jingx_red_packet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException before any child id is checked.
      LinearLayout llItemJingxiRedPacketTop = (LinearLayout) rootView;

      id = R.id.tv_jingxi_rp_icon;
      TextView tvJingxiRpIcon = rootView.findViewById(id);
      if (tvJingxiRpIcon == null) {
        break missingId;
      }

      id = R.id.tv_jingxi_rp_top_coin;
      TextView tvJingxiRpTopCoin = rootView.findViewById(id);
      if (tvJingxiRpTopCoin == null) {
        break missingId;
      }

      id = R.id.tv_jingxi_rp_top_name;
      TextView tvJingxiRpTopName = rootView.findViewById(id);
      if (tvJingxiRpTopName == null) {
        break missingId;
      }

      return new BjyBaseItemJingxRedPacketTopBinding((LinearLayout) rootView,
          llItemJingxiRedPacketTop, tvJingxiRpIcon, tvJingxiRpTopCoin, tvJingxiRpTopName);
    }
    // Reached only by break, with id still holding the lookup that returned null; e.g. if the coin
    // view is absent, the message names tv_jingxi_rp_top_coin and the name lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
