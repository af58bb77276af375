/*
 * Holds the views of the activity_search_flowhd layout. It follows the same structure as
 * ActivitySearchFlowBinding, but the inflated resource differs and the toolbar is wrapped in
 * IncludeToolbarSshdBinding. inflate builds the tree and passes its root to bind. bind makes
 * twelve lookups by id, checks each for null, and only then constructs the immutable holder. The
 * root LinearLayout is stored as both rootView and llRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivitySearchFlowhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llCancle;

  /**
   * Never looked up: bind uses the root view itself, so this and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  /**
   * The nested binding built from the view under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final IncludeToolbarSshdBinding toolbar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvSelelctAguid;

  @NonNull
  public final TextView tvSelelctFtype2;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTimetypeCz;

  @NonNull
  public final TextView tvTimetypeYw;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivitySearchFlowhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llCancle,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull IncludeToolbarSshdBinding toolbar, @NonNull TextView tvCancle,
      @NonNull TextView tvEndDate, @NonNull TextView tvSelelctAguid,
      @NonNull TextView tvSelelctFtype2, @NonNull TextView tvStartDate,
      @NonNull TextView tvTimetypeCz, @NonNull TextView tvTimetypeYw) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCancle = llCancle;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.toolbar = toolbar;
    this.tvCancle = tvCancle;
    this.tvEndDate = tvEndDate;
    this.tvSelelctAguid = tvSelelctAguid;
    this.tvSelelctFtype2 = tvSelelctFtype2;
    this.tvStartDate = tvStartDate;
    this.tvTimetypeCz = tvTimetypeCz;
    this.tvTimetypeYw = tvTimetypeYw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFlowhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFlowhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's root is returned rather than parent. Attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_search_flowhd, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFlowhdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first failed lookup leaves this block, and id holds that view's id for the error
    // message. For example, a missing tv_end_date is reported even if tv_timetype_yw is missing
    // too, since tv_end_date is checked earlier.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      RelativeLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      // Cast before the later lookups, so a non-LinearLayout root throws ClassCastException even
      // when a later id is missing.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.toolbar;
      // Kept as a generic View, since only IncludeToolbarSshdBinding.bind uses what is inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before the remaining lookups. Any exception from that bind propagates from here
      // rather than as the missing-view message.
      IncludeToolbarSshdBinding binding_toolbar = IncludeToolbarSshdBinding.bind(toolbar);

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_selelct_aguid;
      TextView tvSelelctAguid = ViewBindings.findChildViewById(rootView, id);
      if (tvSelelctAguid == null) {
        break missingId;
      }

      id = R.id.tv_selelct_ftype2;
      TextView tvSelelctFtype2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelelctFtype2 == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_timetype_cz;
      TextView tvTimetypeCz = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetypeCz == null) {
        break missingId;
      }

      id = R.id.tv_timetype_yw;
      TextView tvTimetypeYw = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetypeYw == null) {
        break missingId;
      }

      // llRoot fills both the rootView and llRoot parameters.
      return new ActivitySearchFlowhdBinding(llRoot, llBottom, llCancle, llRoot, llSave, llSaveadd,
          binding_toolbar, tvCancle, tvEndDate, tvSelelctAguid, tvSelelctFtype2, tvStartDate,
          tvTimetypeCz, tvTimetypeYw);
    }
    // Converts the recorded id into its resource name, so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
