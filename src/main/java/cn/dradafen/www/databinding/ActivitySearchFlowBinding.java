/*
 * Holds the views of the activity_search_flow layout. inflate builds the tree and passes its root
 * to bind. bind makes twelve lookups by id, checks each for null, and then calls the private
 * constructor. One of those lookups is the toolbar: its view is wrapped in an
 * IncludeToolbarTitleorderBinding, and that nested binding is what gets stored. The root itself
 * fills both rootView and llRoot, so those two fields and getRoot all refer to one LinearLayout.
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

public final class ActivitySearchFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llCancle;

  /**
   * Never looked up by id: bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  /**
   * A nested binding rather than a view; it wraps the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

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
   * Private, so every instance comes from bind with all its views already found.
   */
  private ActivitySearchFlowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llCancle, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvCancle, @NonNull TextView tvEndDate, @NonNull TextView tvSelelctAguid,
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
  public static ActivitySearchFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back even when a parent is given. The
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_search_flow, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break skips to the exception, and id keeps the id that was not found. For example, if
    // ll_bottom and ll_cancle exist but ll_save does not, the message names ll_save.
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

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when a later id is missing. No null check is needed because
      // rootView is required to be non-null.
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
      // Kept as a plain View because only the nested binding's bind works with its contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the later lookups. If that bind throws, its exception propagates from here
      // instead of the missing-view message below.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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

      // llRoot is passed twice, as rootView and as llRoot, which is why the two fields are always
      // identical.
      return new ActivitySearchFlowBinding(llRoot, llBottom, llCancle, llRoot, llSave, llSaveadd,
          binding_toolbar, tvCancle, tvEndDate, tvSelelctAguid, tvSelelctFtype2, tvStartDate,
          tvTimetypeCz, tvTimetypeYw);
    }
    // The recorded id is turned into its resource name, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
