/*
 * Binds the activity_shopadd layout to typed fields. The layout has a LinearLayout root holding a
 * scroll view, edit and text fields, four RelativeLayout containers, save, delete, start and stop
 * text views, a user list and an included toolbar. inflate produces the view tree and passes its
 * root to bind, which looks up each required child by ID in a fixed order, wraps the toolbar
 * include in its own binding and hands everything to the constructor. The first child not found
 * stops the lookups and becomes a NullPointerException naming its ID, so a returned binding has
 * every field set.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActivityShopaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final RecycleInScrollView gvUser;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView llDel;

  @NonNull
  public final LinearLayout llGx;

  @NonNull
  public final RelativeLayout llHzhb;

  @NonNull
  public final RelativeLayout llKh;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout llPrint;

  /**
   * Same object as rootView, exposed as a public field besides getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llStart;

  @NonNull
  public final TextView llStop;

  @NonNull
  public final TextView metShopLinkmanmobile;

  @NonNull
  public final EditText metShopName;

  @NonNull
  public final EditText metShopPhone;

  @NonNull
  public final EditText metShopRow;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the binding for the included toolbar layout rather than the include's root view, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvShopManagename;

  @NonNull
  public final TextView tvShopProvince;

  /**
   * Private: only bind calls this, after every argument has been found, so no field is ever null.
   */
  private ActivityShopaddBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flUser,
      @NonNull RecycleInScrollView gvUser, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull TextView llDel, @NonNull LinearLayout llGx,
      @NonNull RelativeLayout llHzhb, @NonNull RelativeLayout llKh, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout llPrint, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull TextView llStart, @NonNull TextView llStop, @NonNull TextView metShopLinkmanmobile,
      @NonNull EditText metShopName, @NonNull EditText metShopPhone, @NonNull EditText metShopRow,
      @NonNull ScrollView scrollView, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvName, @NonNull TextView tvPrint, @NonNull TextView tvShopManagename,
      @NonNull TextView tvShopProvince) {
    this.rootView = rootView;
    this.flUser = flUser;
    this.gvUser = gvUser;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llDel = llDel;
    this.llGx = llGx;
    this.llHzhb = llHzhb;
    this.llKh = llKh;
    this.llPhone = llPhone;
    this.llPrint = llPrint;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llStart = llStart;
    this.llStop = llStop;
    this.metShopLinkmanmobile = metShopLinkmanmobile;
    this.metShopName = metShopName;
    this.metShopPhone = metShopPhone;
    this.metShopRow = metShopRow;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvShopManagename = tvShopManagename;
    this.tvShopProvince = tvShopProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopaddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent rather than the inflated
    // root, so it stays false and attaching happens below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shopadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopaddBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that, after a break, id names the view that was not
    // found; lookups run in the order of the constructor's parameters, starting at fl_user.
    missingId: {
      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.gv_user;
      RecycleInScrollView gvUser = ViewBindings.findChildViewById(rootView, id);
      if (gvUser == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_del;
      TextView llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_gx;
      LinearLayout llGx = ViewBindings.findChildViewById(rootView, id);
      if (llGx == null) {
        break missingId;
      }

      id = R.id.ll_hzhb;
      RelativeLayout llHzhb = ViewBindings.findChildViewById(rootView, id);
      if (llHzhb == null) {
        break missingId;
      }

      id = R.id.ll_kh;
      RelativeLayout llKh = ViewBindings.findChildViewById(rootView, id);
      if (llKh == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      RelativeLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_print;
      RelativeLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_start;
      TextView llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      TextView llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.met_shop_linkmanmobile;
      // The declared type of each local sets the cast on findChildViewById's result, so a view
      // with this ID of an incompatible type fails with ClassCastException here rather than
      // through the null check.
      TextView metShopLinkmanmobile = ViewBindings.findChildViewById(rootView, id);
      if (metShopLinkmanmobile == null) {
        break missingId;
      }

      id = R.id.met_shop_name;
      EditText metShopName = ViewBindings.findChildViewById(rootView, id);
      if (metShopName == null) {
        break missingId;
      }

      id = R.id.met_shop_phone;
      EditText metShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (metShopPhone == null) {
        break missingId;
      }

      id = R.id.met_shop_row;
      EditText metShopRow = ViewBindings.findChildViewById(rootView, id);
      if (metShopRow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout; the include's own bind
      // then resolves that layout's children, and only after it returns do the lookups continue.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_shop_managename;
      TextView tvShopManagename = ViewBindings.findChildViewById(rootView, id);
      if (tvShopManagename == null) {
        break missingId;
      }

      id = R.id.tv_shop_province;
      TextView tvShopProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvShopProvince == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument here is non-null.
      return new ActivityShopaddBinding((LinearLayout) rootView, flUser, gvUser, llBottom,
          llContent, llDel, llGx, llHzhb, llKh, llPhone, llPrint, llRoot, llSave, llStart, llStop,
          metShopLinkmanmobile, metShopName, metShopPhone, metShopRow, scrollView,
          binding_toolbar, tvName, tvPrint, tvShopManagename, tvShopProvince);
    }
    // Reached only by a break, with id still holding the failing lookup's ID; for example, a
    // layout without tv_shop_province yields a message ending in id/tv_shop_province, prefixed by
    // the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
