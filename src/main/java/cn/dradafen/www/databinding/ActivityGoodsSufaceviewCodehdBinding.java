/*
 * Binds the activity_goods_sufaceview_codehd layout, whose root is a LinearLayout, to sixteen
 * final view fields. They have the same ids and types as the RelativeLayout-rooted
 * ActivityGoodsSufaceviewCodeBinding. Control runs inflate, then bind, then either the private
 * constructor or a NullPointerException naming the first absent id. The fields are set once and
 * never change, so the object stays valid as long as the caller keeps the inflated views.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

public final class ActivityGoodsSufaceviewCodehdBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept as a LinearLayout because bind casts it to that type before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPm;

  /**
   * An ImageView, not a LinearLayout; bind assigns whatever sits under ll_back to this type.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llPm;

  @NonNull
  public final LinearLayout llSave;

  /**
   * View class from the imported cn.bingoogolapple qrcode library, required like every other
   * field.
   */
  @NonNull
  public final ZXingView qrcodeView;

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
   * Typed ImageView; a TextView under tv_lock would fail the cast in bind.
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
   * Private, so bind is the only route in and an instance never holds a null field.
   */
  private ActivityGoodsSufaceviewCodehdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLight, @NonNull ImageView ivPm, @NonNull ImageView llBack,
      @NonNull LinearLayout llLock, @NonNull LinearLayout llPm, @NonNull LinearLayout llSave,
      @NonNull ZXingView qrcodeView, @NonNull RecyclerView rlShow, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvCenter, @NonNull TextView tvInputtext,
      @NonNull ImageView tvLock, @NonNull TextView tvNum, @NonNull TextView tvRecede,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.ivPm = ivPm;
    this.llBack = llBack;
    this.llLock = llLock;
    this.llPm = llPm;
    this.llSave = llSave;
    this.qrcodeView = qrcodeView;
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
  public static ActivityGoodsSufaceviewCodehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the XML root's layout parameters stay unresolved until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSufaceviewCodehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than the parent; the
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_goods_sufaceview_codehd, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // Binding comes after addView, so a missing id leaves the new view in the parent when bind
    // throws.
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout containing all sixteen ids among its descendants.
   */
  @NonNull
  public static ActivityGoodsSufaceviewCodehdBinding bind(@NonNull View rootView) {
    // Stays set to the id being searched for when a break happens.
    int id;
    missingId: {
      id = R.id.iv_light;
      // Lookups run in the order shown, and each casts to the variable's type, so a wrong widget
      // class under an id throws ClassCastException rather than breaking.
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_pm;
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

      // Lookups stop at the first null. If both ll_save and qrcodeView are absent, only ll_save is
      // reported.
      id = R.id.qrcodeView;
      ZXingView qrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView == null) {
        break missingId;
      }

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

      // Even with every id found, a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ActivityGoodsSufaceviewCodehdBinding((LinearLayout) rootView, ivLight, ivPm,
          llBack, llLock, llPm, llSave, qrcodeView, rlShow, toolbar, tvAdd, tvCenter, tvInputtext,
          tvLock, tvNum, tvRecede, tvSure);
    }
    // This runs only after a break. It throws with the resource name of the missing id, such as
    // "cn.dradafen.www:id/qrcodeView", instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
