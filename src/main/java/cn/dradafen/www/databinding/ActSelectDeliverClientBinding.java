/*
 * Wraps an inflated act_select_deliver_client layout in an object whose final fields point
 * straight at its child views. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child in a fixed order and throws a NullPointerException naming the
 * first one it cannot find; otherwise it builds the instance. The root must be a LinearLayout, and
 * it is exposed both through getRoot and as llRootAdd.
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

public final class ActSelectDeliverClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView llBack;

  /**
   * The only field that can be null, because bind does not check it; callers must test it before
   * use.
   */
  @Nullable
  public final LinearLayout llBottom;

  /**
   * Holds the same object as rootView, the cast root, rather than a child found by id.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  private ActSelectDeliverClientBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull LinearLayout llAll, @NonNull ImageView llBack, @Nullable LinearLayout llBottom,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvShow, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llRootAdd = llRootAdd;
    this.lvShow = lvShow;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectDeliverClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectDeliverClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; attaching, if asked
    // for, happens below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.act_select_deliver_client, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because nothing here checks it before
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectDeliverClientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required view can be reported by name.
    int id;
    // Any break skips the return below and falls through to the throw, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // ll_bottom is optional and may be absent from the layout.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);

      // The root is cast rather than looked up, so it can never be reported missing; a root that
      // is not a LinearLayout throws ClassCastException here, after the first three lookups.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.lv_show;
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActSelectDeliverClientBinding((LinearLayout) rootView, ivAll, llAll, llBack,
          llBottom, llRootAdd, lvShow, toolbar, tvCenter, tvConfirm);
    }
    // For example, if iv_all, ll_all and ll_back are found but toolbar is not, id holds
    // R.id.toolbar and the message ends with its full resource name, of the form
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
