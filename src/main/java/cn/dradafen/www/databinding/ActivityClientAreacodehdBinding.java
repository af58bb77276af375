/*
 * Binds the views of the activity_client_areacodehd layout to typed fields, with the same set and
 * order as ActivityClientAreacodeBinding except that the toolbar is wrapped in
 * IncludeToolbarSshdBinding. inflate builds the tree and passes its root to bind, which checks
 * each child, binds the toolbar and then calls the private constructor. Because bind throws on the
 * first missing child, no instance holds a null field and callers need no null checks.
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

public final class ActivityClientAreacodehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvCountry;

  @NonNull
  public final RecyclerView lvProvince;

  /**
   * Its type decides which included layout's fields are reachable; it differs from the toolbar
   * type of ActivityClientAreacodeBinding.
   */
  @NonNull
  public final IncludeToolbarSshdBinding toolbar;

  @NonNull
  public final TextView tvAllCity;

  @NonNull
  public final TextView tvAllCountry;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityClientAreacodehdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull RecyclerView lvCity, @NonNull RecyclerView lvCountry,
      @NonNull RecyclerView lvProvince, @NonNull IncludeToolbarSshdBinding toolbar,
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
  public static ActivityClientAreacodehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientAreacodehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_client_areacodehd, parent, false);
    // attachToParent true with a null parent throws at addView, so the two must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientAreacodehdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_save;
      // The assignment casts the found view to TextView, so an ll_save view of another type throws
      // ClassCastException rather than the NullPointerException below.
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
      // The toolbar is found as a plain View and its binding is built from it; this happens before
      // the two tv_all lookups.
      IncludeToolbarSshdBinding binding_toolbar = IncludeToolbarSshdBinding.bind(toolbar);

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

      return new ActivityClientAreacodehdBinding((LinearLayout) rootView, llBottom, llSave, llSaveadd,
          lvCity, lvCountry, lvProvince, binding_toolbar, tvAllCity, tvAllCountry);
    }
    // Reached only through a break; id names the lookup that returned null, for example
    // R.id.tv_all_country if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
