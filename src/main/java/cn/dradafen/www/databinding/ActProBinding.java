/*
 * Gives typed access to the views of the act_pro layout. inflate builds the tree from
 * R.layout.act_pro and hands its root to bind. bind finds each required child by id and passes
 * them all to the private constructor, so every instance is made by bind. Callers read the public
 * final fields directly, and none is reassigned after construction. If a child is missing, binding
 * stops with an exception instead of returning an object with a null view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActProBinding implements ViewBinding {
  /**
   * The inflated root. llRoot holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final FrameLayout flSize;

  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llColor;

  /**
   * Not found by lookup: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final EditText metCostprice;

  @NonNull
  public final EditText metName;

  @NonNull
  public final EditText metNo;

  @NonNull
  public final EditText metRetailprice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvSelectIcon;

  @NonNull
  public final TextView tvSizes;

  /**
   * Private, so bind is the only way to build one. It stores each argument without checks and
   * relies on bind having already rejected nulls.
   */
  private ActProBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flColor,
      @NonNull FrameLayout flSize, @NonNull ImageView ivBtnDel, @NonNull ImageView ivPic,
      @NonNull ImageView llBack, @NonNull LinearLayout llBottom, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull EditText metCostprice,
      @NonNull EditText metName, @NonNull EditText metNo, @NonNull EditText metRetailprice,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvColors,
      @NonNull TextView tvSelectIcon, @NonNull TextView tvSizes) {
    this.rootView = rootView;
    this.flColor = flColor;
    this.flSize = flSize;
    this.ivBtnDel = ivBtnDel;
    this.ivPic = ivPic;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llColor = llColor;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.metCostprice = metCostprice;
    this.metName = metName;
    this.metNo = metNo;
    this.metRetailprice = metRetailprice;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvColors = tvColors;
    this.tvSelectIcon = tvSelectIcon;
    this.tvSizes = tvSizes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false. When attachToRoot is true, LayoutInflater returns the parent instead of
    // the new root, which would hand bind the wrong view. parent still supplies fitting layout
    // params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.act_pro, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. The code after the labeled block reads it to name the
    // view that was not found.
    int id;
    // Lookups run in the order shown. When several views are missing, the first one in this order
    // is reported: a layout lacking both fl_color and tv_sizes names fl_color.
    missingId: {
      id = R.id.fl_color;
      // findChildViewById searches only beneath the children of rootView, so the root's own id is
      // never matched by these lookups.
      FrameLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.fl_size;
      FrameLayout flSize = ViewBindings.findChildViewById(rootView, id);
      if (flSize == null) {
        break missingId;
      }

      id = R.id.iv_btn_del;
      ImageView ivBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      // ll_root is the root itself, not a child, so it is cast instead of looked up. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_costprice;
      EditText metCostprice = ViewBindings.findChildViewById(rootView, id);
      if (metCostprice == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.met_no;
      EditText metNo = ViewBindings.findChildViewById(rootView, id);
      if (metNo == null) {
        break missingId;
      }

      id = R.id.met_retailprice;
      EditText metRetailprice = ViewBindings.findChildViewById(rootView, id);
      if (metRetailprice == null) {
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

      id = R.id.tv_colors;
      TextView tvColors = ViewBindings.findChildViewById(rootView, id);
      if (tvColors == null) {
        break missingId;
      }

      id = R.id.tv_select_icon;
      TextView tvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_sizes;
      TextView tvSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvSizes == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. rootView is passed twice, once as the root and once
      // as llRoot.
      return new ActProBinding((LinearLayout) rootView, flColor, flSize, ivBtnDel, ivPic, llBack,
          llBottom, llColor, llRoot, llSave, metCostprice, metName, metNo, metRetailprice, toolbar,
          tvCenter, tvColors, tvSelectIcon, tvSizes);
    }
    // Reached only through a break. id still holds the failed lookup, so the message names that
    // entry in package:type/entry form, e.g. "Missing required view with ID:
    // cn.dradafen.www:id/fl_size". A missing view is reported as NullPointerException rather than by
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
