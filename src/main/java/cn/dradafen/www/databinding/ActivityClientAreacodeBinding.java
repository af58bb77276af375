/*
 * Binds the views of the activity_client_areacode layout to typed fields: a bottom row, two
 * TextViews with ll_ ids, three RecyclerViews, an included toolbar and two more TextViews. inflate
 * builds the tree and passes its root to bind, which looks up the children in alphabetical id
 * order, wraps the toolbar in IncludeToolbarTitleorderBinding as soon as it is found, and then
 * builds the instance. The root has no field of its own apart from getRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityClientAreacodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed TextView although its id starts with ll_; the assignment in bind casts the found view,
   * so a view of another type throws ClassCastException.
   */
  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  /**
   * The three RecyclerViews share the lv prefix; bind looks up and checks each one separately, in
   * city, country, province order.
   */
  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvCountry;

  @NonNull
  public final RecyclerView lvProvince;

  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAllCity;

  @NonNull
  public final TextView tvAllCountry;

  /**
   * Arguments follow the same alphabetical order as the lookups in bind.
   */
  private ActivityClientAreacodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull RecyclerView lvCity, @NonNull RecyclerView lvCountry,
      @NonNull RecyclerView lvProvince, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvAllCity, @NonNull TextView tvAllCountry) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.lvCity = lvCity;
    this.lvCountry = lvCountry;
    this.lvProvince = lvProvince;
    this.toolbar = toolbar;
    this.tvAllCity = tvAllCity;
    this.tvAllCountry = tvAllCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientAreacodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientAreacodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only uses parent for layout params; the add on
    // the next lines is the only attach.
    View root = inflater.inflate(R.layout.activity_client_areacode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientAreacodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and the first null wins: with lv_city and tv_all_city
      // both absent, the message names lv_city.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_saveadd;
      TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
      if (llSaveadd == null) {
        break missingId;
      }

      id = R.id.lv_city;
      RecyclerView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lv_country;
      RecyclerView lvCountry = ViewBindings.findChildViewById(rootView, id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.lv_province;
      RecyclerView lvProvince = ViewBindings.findChildViewById(rootView, id);
      if (lvProvince == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before tv_all_city and tv_all_country are
      // checked.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_all_city;
      TextView tvAllCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCity == null) {
        break missingId;
      }

      id = R.id.tv_all_country;
      TextView tvAllCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCountry == null) {
        break missingId;
      }

      return new ActivityClientAreacodeBinding((LinearLayout) rootView, llBottom, llSave, llSaveadd,
          lvCity, lvCountry, lvProvince, binding_toolbar, tvAllCity, tvAllCountry);
    }
    // getResourceName resolves the failing id to a package:type/entry string, which is appended to
    // a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
