/*
 * Binds the views of the activity_goods_sufaceview layout, a scanning screen built around a
 * ZXingView QR code view, to typed, final fields. Its root is a LinearLayout rather than the
 * RelativeLayout of the picture layouts. The inflate overloads build the tree and pass its root to
 * bind. bind looks up ten required views, wrapping the included toolbar in its own binding partway
 * through. It constructs the object only when every lookup succeeds, so all public fields are
 * non-null. Otherwise it throws an exception that names the first missing id.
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

public final class ActivityGoodsSufaceviewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns that type to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RelativeLayout llSaomiao;

  @NonNull
  public final RelativeLayout llSaomiaoqiang;

  /**
   * qrcodeView is typed as the ZXingView class from the imported QR code library, so the layout
   * must declare qrcode_view's widget as that class; the id is spelled qrcodeView in the
   * resources.
   */
  @NonNull
  public final ZXingView qrcodeView;

  /**
   * The included toolbar is held as its own binding, the same type the goods picture max2 binding
   * uses.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvDr;

  @NonNull
  public final TextView tvInputlist;

  @NonNull
  public final TextView tvInputtext;

  @NonNull
  public final TextView tvInputtext2;

  @NonNull
  public final TextView tvSaomiao;

  private ActivityGoodsSufaceviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLight, @NonNull RelativeLayout llSaomiao,
      @NonNull RelativeLayout llSaomiaoqiang, @NonNull ZXingView qrcodeView,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvDr,
      @NonNull TextView tvInputlist, @NonNull TextView tvInputtext, @NonNull TextView tvInputtext2,
      @NonNull TextView tvSaomiao) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.llSaomiao = llSaomiao;
    this.llSaomiaoqiang = llSaomiaoqiang;
    this.qrcodeView = qrcodeView;
    this.toolbar = toolbar;
    this.tvDr = tvDr;
    this.tvInputlist = tvInputlist;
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
  public static ActivityGoodsSufaceviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSufaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, and the parent only supplies layout
    // params. The attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_sufaceview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSufaceviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_light;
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
      // The lookup's result is typed as ZXingView, so the found view is handed back with that
      // type.
      ZXingView qrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound partway through the sequence, before tv_dr and the later text views
      // are looked up.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_dr;
      TextView tvDr = ViewBindings.findChildViewById(rootView, id);
      if (tvDr == null) {
        break missingId;
      }

      id = R.id.tv_inputlist;
      TextView tvInputlist = ViewBindings.findChildViewById(rootView, id);
      if (tvInputlist == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; a root of another type fails
      // here after every lookup has passed.
      return new ActivityGoodsSufaceviewBinding((LinearLayout) rootView, ivLight, llSaomiao,
          llSaomiaoqiang, qrcodeView, binding_toolbar, tvDr, tvInputlist, tvInputtext, tvInputtext2,
          tvSaomiao);
    }
    // Reached only through a break, with id naming the lookup that failed. For example, if
    // tv_inputtext2 is missing, the earlier eight lookups and the toolbar binding succeed, id is
    // R.id.tv_inputtext2, tv_saomiao is never searched, and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
