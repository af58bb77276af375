/*
 * Binds the activity_goods_sufaceview_codeqt layout, rooted in a LinearLayout, to fourteen final
 * view fields. This layout has no ivLight and no ZXingView, unlike the code and codehd bindings.
 * inflate turns the layout into views and passes the root to bind. bind finds each id in turn and
 * builds the object only when all fourteen are present; otherwise it throws with the name of the
 * first missing id.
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

public final class ActivityGoodsSufaceviewCodeqtBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received and cast; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPm;

  /**
   * Declared as an ImageView, so the view under ll_back must be one.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llPm;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rlShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvInputtext;

  /**
   * Another ImageView, under the id tv_lock.
   */
  @NonNull
  public final ImageView tvLock;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvSure;

  /**
   * Reached only from bind once all fourteen lookups have succeeded, so none of the arguments is
   * null.
   */
  private ActivityGoodsSufaceviewCodeqtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPm, @NonNull ImageView llBack, @NonNull LinearLayout llLock,
      @NonNull LinearLayout llPm, @NonNull LinearLayout llSave, @NonNull RecyclerView rlShow,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdd, @NonNull TextView tvCenter,
      @NonNull TextView tvInputtext, @NonNull ImageView tvLock, @NonNull TextView tvNum,
      @NonNull TextView tvRecede, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivPm = ivPm;
    this.llBack = llBack;
    this.llLock = llLock;
    this.llPm = llPm;
    this.llSave = llSave;
    this.rlShow = rlShow;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvCenter = tvCenter;
    this.tvInputtext = tvInputtext;
    this.tvLock = tvLock;
    this.tvNum = tvNum;
    this.tvRecede = tvRecede;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSufaceviewCodeqtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSufaceviewCodeqtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; the parent, when given, only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_goods_sufaceview_codeqt, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Runs after the add, so a failed bind still leaves the view attached.
    return bind(root);
  }

  /**
   * Any view can be passed, but it must be a LinearLayout with all fourteen ids below it, or this
   * throws.
   */
  @NonNull
  public static ActivityGoodsSufaceviewCodeqtBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, for the error message if it fails.
    int id;
    missingId: {
      id = R.id.iv_pm;
      // The search covers the views under rootView, not rootView itself; a view of the wrong class
      // under iv_pm throws ClassCastException from the generic cast.
      ImageView ivPm = ViewBindings.findChildViewById(rootView, id);
      if (ivPm == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_pm;
      LinearLayout llPm = ViewBindings.findChildViewById(rootView, id);
      if (llPm == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // With ll_save present but rl_show absent, control breaks here, id still holds rl_show, and
      // no later lookups run.
      id = R.id.rl_show;
      RecyclerView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_inputtext;
      TextView tvInputtext = ViewBindings.findChildViewById(rootView, id);
      if (tvInputtext == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      ImageView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; one of another class throws ClassCastException even
      // though every id was found.
      return new ActivityGoodsSufaceviewCodeqtBinding((LinearLayout) rootView, ivPm, llBack,
          llLock, llPm, llSave, rlShow, toolbar, tvAdd, tvCenter, tvInputtext, tvLock, tvNum,
          tvRecede, tvSure);
    }
    // Only reachable through a break. The exception carries the missing id's resource name, such
    // as "cn.dradafen.www:id/rl_show".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
