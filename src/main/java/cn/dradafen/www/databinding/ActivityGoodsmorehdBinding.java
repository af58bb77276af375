/*
 * Wraps the activity_goodsmorehd layout in one object whose final fields hold its child views,
 * with a RelativeLayout as root. inflate builds the tree and passes its root to bind, and bind may
 * also be called directly on an existing tree. bind finds every required child by id in a fixed
 * order and either returns a binding with all fields set or throws, naming the first view it could
 * not find. llRoot is not looked up at all: it is the root view itself, so llRoot and getRoot()
 * return the same object. The toolbar field is a nested binding over the included toolbar layout.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityGoodsmorehdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gvShow;

  @NonNull
  public final RecyclerView gvShowMax;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ivShow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvAddpic;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvMoreset;

  @NonNull
  public final TextView tvSavePic;

  /**
   * Private, so every instance comes from bind, after each argument has been found non-null.
   */
  private ActivityGoodsmorehdBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gvShow, @NonNull RecyclerView gvShowMax, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout ivShow, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llRoot, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvAddpic, @NonNull TextView tvDel, @NonNull TextView tvMoreset,
      @NonNull TextView tvSavePic) {
    this.rootView = rootView;
    this.gvShow = gvShow;
    this.gvShowMax = gvShowMax;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivShow = ivShow;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvAddpic = tvAddpic;
    this.tvDel = tvDel;
    this.tvMoreset = tvMoreset;
    this.tvSavePic = tvSavePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsmorehdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsmorehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, if any, only supplies layout params, so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_goodsmorehd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsmorehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and left unchanged on a break. For example, if gv_show and
    // gv_show_max are found but iv_left is not, the block exits with id equal to R.id.iv_left.
    missingId: {
      id = R.id.gv_show;
      // The lookup's result is cast to RecyclerView, so a view of another class under this id
      // throws a ClassCastException instead of counting as missing.
      RecyclerView gvShow = ViewBindings.findChildViewById(rootView, id);
      if (gvShow == null) {
        break missingId;
      }

      id = R.id.gv_show_max;
      RecyclerView gvShowMax = ViewBindings.findChildViewById(rootView, id);
      if (gvShowMax == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_show;
      LinearLayout ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Taken by casting rootView rather than searched for by id, so this view can never be
      // reported missing; a root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view was found, from that included view rather than from
      // rootView.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_addpic;
      TextView tvAddpic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddpic == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_moreset;
      TextView tvMoreset = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreset == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first and eighth arguments are the same
      // object.
      return new ActivityGoodsmorehdBinding((RelativeLayout) rootView, gvShow, gvShowMax, ivLeft,
          ivRight, ivShow, llBottom, llRoot, binding_toolbar, tvAddpic, tvDel, tvMoreset,
          tvSavePic);
    }
    // Only reached by a break, so id names the first view in lookup order that was absent;
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
