/*
 * Binds the activity_goods_sufaceviewhd layout, a LinearLayout root, to seven views found by id
 * plus a nested binding built over the included view under the id toolbar. inflate produces the
 * views and passes the root to bind. bind checks the eight ids in order, delegating the toolbar
 * subtree to that nested binding's own bind. It then constructs the object, or throws naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

public final class ActivityGoodsSufaceviewhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RelativeLayout llSaomiao;

  @NonNull
  public final RelativeLayout llSaomiaoqiang;

  @NonNull
  public final ZXingView qrcodeView;

  /**
   * A nested binding, not a View; reach the toolbar's own widgets through this object.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvInputtext;

  @NonNull
  public final TextView tvInputtext2;

  @NonNull
  public final TextView tvSaomiao;

  /**
   * Called only by bind after all eight ids resolved and the nested toolbar binding was built, so
   * nothing arrives null.
   */
  private ActivityGoodsSufaceviewhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLight,
      @NonNull RelativeLayout llSaomiao, @NonNull RelativeLayout llSaomiaoqiang,
      @NonNull ZXingView qrcodeView, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvInputtext, @NonNull TextView tvInputtext2, @NonNull TextView tvSaomiao) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.llSaomiao = llSaomiao;
    this.llSaomiaoqiang = llSaomiaoqiang;
    this.qrcodeView = qrcodeView;
    this.toolbar = toolbar;
    this.tvInputtext = tvInputtext;
    this.tvInputtext2 = tvInputtext2;
    this.tvSaomiao = tvSaomiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSufaceviewhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSufaceviewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, and the parent, when given, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_goods_sufaceviewhd, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout containing all eight ids below it, or bind throws.
   */
  @NonNull
  public static ActivityGoodsSufaceviewhdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_light;
      // A view of another class under an id throws ClassCastException from the cast to the
      // variable's type instead of breaking.
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ll_saomiao;
      RelativeLayout llSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (llSaomiao == null) {
        break missingId;
      }

      id = R.id.ll_saomiaoqiang;
      RelativeLayout llSaomiaoqiang = ViewBindings.findChildViewById(rootView, id);
      if (llSaomiaoqiang == null) {
        break missingId;
      }

      id = R.id.qrcodeView;
      ZXingView qrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, since only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind comes ahead of
      // the checks for tv_inputtext, tv_inputtext2 and tv_saomiao.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_inputtext;
      TextView tvInputtext = ViewBindings.findChildViewById(rootView, id);
      if (tvInputtext == null) {
        break missingId;
      }

      id = R.id.tv_inputtext2;
      TextView tvInputtext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInputtext2 == null) {
        break missingId;
      }

      id = R.id.tv_saomiao;
      TextView tvSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (tvSaomiao == null) {
        break missingId;
      }

      return new ActivityGoodsSufaceviewhdBinding((LinearLayout) rootView, ivLight, llSaomiao,
          llSaomiaoqiang, qrcodeView, binding_toolbar, tvInputtext, tvInputtext2, tvSaomiao);
    }
    // Reached only through a break, with id still holding the failed lookup. If only tv_saomiao is
    // missing, the message ends in "cn.dradafen.www:id/tv_saomiao".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
