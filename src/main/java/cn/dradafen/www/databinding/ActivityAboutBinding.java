/*
 * Keeps direct references to the views of the activity_about layout so callers read them as fields
 * instead of searching the view tree again. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up twelve required children by id and throws at the first one that is
 * absent; when all are present, it hands them to the private constructor. Every field is final,
 * and getRoot returns the LinearLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCurrenver;

  @NonNull
  public final TextView tvFlavor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVer;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYs;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView llBack, @NonNull LinearLayout llVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvCall, @NonNull TextView tvCenter, @NonNull TextView tvCurrenver,
      @NonNull TextView tvFlavor, @NonNull TextView tvName, @NonNull TextView tvVer,
      @NonNull TextView tvXieyi, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llBack = llBack;
    this.llVideo = llVideo;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvCenter = tvCenter;
    this.tvCurrenver = tvCurrenver;
    this.tvFlavor = tvFlavor;
    this.tvName = tvName;
    this.tvVer = tvVer;
    this.tvXieyi = tvXieyi;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that was not
      // found. For example, if iv_pic is found but ll_back is not, id is R.id.ll_back when control
      // leaves the block.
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

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_currenver;
      TextView tvCurrenver = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrenver == null) {
        break missingId;
      }

      id = R.id.tv_flavor;
      TextView tvFlavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ActivityAboutBinding((LinearLayout) rootView, ivPic, llBack, llVideo, toolbar,
          tvCall, tvCenter, tvCurrenver, tvFlavor, tvName, tvVer, tvXieyi, tvYs);
    }
    // Turns the numeric id into its package:type/name form so the message names the missing view.
    // The block label and this local share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
