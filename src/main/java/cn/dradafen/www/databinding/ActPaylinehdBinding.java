/*
 * Binds the act_paylinehd layout, whose top view is a LinearLayout, to typed public fields that
 * include a ZXingView. An inflate method builds the view tree and passes its root to bind, which
 * looks up the eight child views by id in a fixed order. Only when every lookup succeeds does bind
 * call the private constructor; otherwise it throws NullPointerException naming the first missing
 * id.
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

public final class ActPaylinehdBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llSaomiao;

  @NonNull
  public final ZXingView qrcodeView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvErcodepay;

  @NonNull
  public final TextView tvPaystate;

  @NonNull
  public final TextView tvQsm;

  /**
   * Private, so instances exist only through bind, with every view field non-null.
   */
  private ActPaylinehdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLight,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llSaomiao,
      @NonNull ZXingView qrcodeView, @NonNull TextView tvCancle, @NonNull TextView tvErcodepay,
      @NonNull TextView tvPaystate, @NonNull TextView tvQsm) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.llBottom = llBottom;
    this.llSaomiao = llSaomiao;
    this.qrcodeView = qrcodeView;
    this.tvCancle = tvCancle;
    this.tvErcodepay = tvErcodepay;
    this.tvPaystate = tvPaystate;
    this.tvQsm = tvQsm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaylinehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaylinehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is the layout's own top view; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.act_paylinehd, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaylinehdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any null result breaks out here with id naming the view that was missing.
    missingId: {
      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_saomiao;
      RelativeLayout llSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (llSaomiao == null) {
        break missingId;
      }

      id = R.id.qrcodeView;
      // A view under qrcodeView that is not a ZXingView fails this assignment with
      // ClassCastException.
      ZXingView qrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ercodepay;
      TextView tvErcodepay = ViewBindings.findChildViewById(rootView, id);
      if (tvErcodepay == null) {
        break missingId;
      }

      id = R.id.tv_paystate;
      TextView tvPaystate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate == null) {
        break missingId;
      }

      id = R.id.tv_qsm;
      TextView tvQsm = ViewBindings.findChildViewById(rootView, id);
      if (tvQsm == null) {
        break missingId;
      }

      // Casting the root is the final check, made only after all eight lookups passed.
      return new ActPaylinehdBinding((LinearLayout) rootView, ivLight, llBottom, llSaomiao, qrcodeView,
          tvCancle, tvErcodepay, tvPaystate, tvQsm);
    }
    // For example, a layout lacking tv_paystate gives "Missing required view with ID: " followed
    // by the package-qualified name ending in :id/tv_paystate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
