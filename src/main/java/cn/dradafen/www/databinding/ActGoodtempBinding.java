/*
 * Binds the act_goodtemp layout, which besides plain views holds two included layouts that get
 * their own bindings. inflate builds the tree unattached, adds it to a parent when asked, and
 * calls bind. bind finds each child in field order; for the include_temp_size and toolbar
 * containers it calls the included binding's bind on the found view right away, so those nested
 * lookups happen before the next ID here is checked. The first null lookup ends the block and is
 * reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActGoodtempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view class under ID bottom is accepted.
   */
  @NonNull
  public final View bottom;

  /**
   * Binding built by IncludeTempSizeBinding.bind from the view found under include_temp_size.
   */
  @NonNull
  public final IncludeTempSizeBinding includeTempSize;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llPrintstore;

  @NonNull
  public final TextView llRequstBlue;

  @NonNull
  public final TextView llRequstYl;

  /**
   * The root itself, the same object as getRoot(), not a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Not a Toolbar widget but the binding of the included layout whose top view has ID toolbar.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvTemplate;

  private ActGoodtempBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull IncludeTempSizeBinding includeTempSize, @NonNull ImageView ivShow,
      @NonNull LinearLayout llBottom, @NonNull TextView llPrintstore,
      @NonNull TextView llRequstBlue, @NonNull TextView llRequstYl, @NonNull LinearLayout llRoot,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.includeTempSize = includeTempSize;
    this.ivShow = ivShow;
    this.llBottom = llBottom;
    this.llPrintstore = llPrintstore;
    this.llRequstBlue = llRequstBlue;
    this.llRequstYl = llRequstYl;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodtempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodtempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.act_goodtemp, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodtempBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Order matters for the report: if iv_show and tv_template are both absent, only iv_show is
    // named.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.include_temp_size;
      // Looked up as plain View, since only the included binding, built next, needs its concrete
      // views.
      View includeTempSize = ViewBindings.findChildViewById(rootView, id);
      if (includeTempSize == null) {
        break missingId;
      }
      // Runs before iv_show is checked, so any failure inside this nested bind surfaces first.
      IncludeTempSizeBinding binding_includeTempSize = IncludeTempSizeBinding.bind(includeTempSize);

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_printstore;
      TextView llPrintstore = ViewBindings.findChildViewById(rootView, id);
      if (llPrintstore == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      id = R.id.ll_requst_yl;
      TextView llRequstYl = ViewBindings.findChildViewById(rootView, id);
      if (llRequstYl == null) {
        break missingId;
      }

      // Cast instead of lookup since findChildViewById searches only below the root; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what goes into the toolbar field.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      return new ActGoodtempBinding((LinearLayout) rootView, bottom, binding_includeTempSize, ivShow,
          llBottom, llPrintstore, llRequstBlue, llRequstYl, llRoot, binding_toolbar, tvTemplate);
    }
    // id holds the first ID whose lookup returned null, shown in package:id/name form in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
