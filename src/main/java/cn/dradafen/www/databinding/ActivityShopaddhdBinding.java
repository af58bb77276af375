/*
 * Binds the activity_shopaddhd layout to typed fields. The layout has a LinearLayout root with a
 * scroll view, three edit fields, several text views, two RelativeLayout containers, a user list
 * and a toolbar include bound through IncludeToolbarTitleorderhdBinding. It follows the same path
 * as the other bindings here: inflate creates the tree, and bind finds each required child by ID
 * in constructor order and builds the object. The first child not found ends binding with a
 * NullPointerException naming its ID. Compared with ActivityShopaddBinding it has no llDel, llGx,
 * llHzhb, llKh, llStart or llStop fields.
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

public final class ActivityShopaddhdBinding implements ViewBinding {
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
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout llPrint;

  /**
   * Same object as rootView; bind fills it by casting the root, since the root is not among the
   * children it searches.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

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
   * Nested binding for the included toolbar; its own bind has already run by the time this object
   * exists.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvShopManagename;

  @NonNull
  public final TextView tvShopProvince;

  private ActivityShopaddhdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flUser,
      @NonNull RecycleInScrollView gvUser, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout llPrint, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull TextView metShopLinkmanmobile, @NonNull EditText metShopName,
      @NonNull EditText metShopPhone, @NonNull EditText metShopRow, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvName,
      @NonNull TextView tvPrint, @NonNull TextView tvShopManagename,
      @NonNull TextView tvShopProvince) {
    this.rootView = rootView;
    this.flUser = flUser;
    this.gvUser = gvUser;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.llPrint = llPrint;
    this.llRoot = llRoot;
    this.llSave = llSave;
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
  public static ActivityShopaddhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout parameters are not taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopaddhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root instead of the parent; the
    // root is then attached by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopaddhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopaddhdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it naming the view that failed; with
    // several views absent, only the first in this order, starting at fl_user, is reported.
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

      // Cast, not looked up, because the ID search covers only descendants of the root; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_shop_linkmanmobile;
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
      // The include's root is fetched as a plain View and handed to the nested binding's bind,
      // which looks up its own children; the lookups below run only after it returns.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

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

      // Only reached when every lookup found its view, so the binding never holds a null field.
      return new ActivityShopaddhdBinding((LinearLayout) rootView, flUser, gvUser, llBottom,
          llContent, llPhone, llPrint, llRoot, llSave, metShopLinkmanmobile, metShopName,
          metShopPhone, metShopRow, scrollView, binding_toolbar, tvName, tvPrint, tvShopManagename,
          tvShopProvince);
    }
    // The numeric id is turned into its resource name for the message; for example, a layout
    // lacking met_shop_row gives a message ending in id/met_shop_row. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
