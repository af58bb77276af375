/*
 * Keeps direct references to the views of the activity_abouthd layout so callers read them as
 * fields rather than searching the tree. Inflating leads straight into bind, which resolves twelve
 * required children by id one after another. It throws at the first child it cannot find;
 * otherwise it passes all of them to the private constructor. The object never changes afterwards,
 * and getRoot exposes the top LinearLayout.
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

public final class ActivityAbouthdBinding implements ViewBinding {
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
   * Private so that only bind, after confirming each view exists, can create an instance.
   */
  private ActivityAbouthdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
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
  public static ActivityAbouthdBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no layout params from a container and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbouthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params to
    // the parent without adding it. The addView call below does the attaching, so a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_abouthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the attach, a missing child raises the exception while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAbouthdBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break always leaves id naming the view
      // just searched for. For example, if tv_call is absent, id ends as R.id.tv_call and the
      // message below reports it.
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

      // Only reached once all twelve lookups succeeded, so no NonNull field can be null.
      return new ActivityAbouthdBinding((LinearLayout) rootView, ivPic, llBack, llVideo, toolbar,
          tvCall, tvCenter, tvCurrenver, tvFlavor, tvName, tvVer, tvXieyi, tvYs);
    }
    // getResourceName gives the package:type/name form of the id, which makes the message
    // readable. The label missingId and this String are in separate namespaces, so the shared name
    // does not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
