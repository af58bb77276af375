/*
 * Holds typed references to the views of the act_listshow layout: a back image, a title text, a
 * toolbar and a RecyclerView. Both inflate overloads end in bind. bind finds four child views in
 * order and reuses the root as llRootAdd. It throws an exception naming the first id that is
 * missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActListshowBinding implements ViewBinding {
  /**
   * Cast from the root in bind, and shared with llRootAdd as the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  private ActListshowBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llRootAdd = llRootAdd;
    this.lvList = lvList;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.act_listshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListshowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // No lookup is needed here, because llRootAdd is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      return new ActListshowBinding((LinearLayout) rootView, llBack, llRootAdd, lvList, toolbar,
          tvCenter);
    }
    // Names the first missing id in the message. For example, an absent lv_list appears as
    // package:id/lv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
