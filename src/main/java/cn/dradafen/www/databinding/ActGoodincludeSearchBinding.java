/*
 * Gives typed access to the views of the act_goodinclude_search layout: three LinearLayouts, one
 * of them the root itself, and eight TextViews. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and calls bind. bind looks up the ten child views in field order
 * and stops at the first one that is absent, throwing a NullPointerException that names it;
 * otherwise it constructs the binding. Fields are public and final, so callers read views straight
 * from the binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActGoodincludeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckstate;

  /**
   * Same object as rootView and getRoot(); it is not looked up, because findChildViewById only
   * searches below the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as TextView, so the view carrying ll_save in this layout must be a TextView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFriendbusiness1;

  @NonNull
  public final TextView tvFriendbusiness2;

  @NonNull
  public final TextView tvFriendbusiness3;

  @NonNull
  public final TextView tvFriendbusiness4;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only bind calls this, after every lookup returned a view.
   */
  private ActGoodincludeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheckstate,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull TextView tvEndDate, @NonNull TextView tvFriendbusiness1,
      @NonNull TextView tvFriendbusiness2, @NonNull TextView tvFriendbusiness3,
      @NonNull TextView tvFriendbusiness4, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCheckstate = llCheckstate;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.tvEndDate = tvEndDate;
    this.tvFriendbusiness1 = tvFriendbusiness1;
    this.tvFriendbusiness2 = tvFriendbusiness2;
    this.tvFriendbusiness3 = tvFriendbusiness3;
    this.tvFriendbusiness4 = tvFriendbusiness4;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodincludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodincludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated LinearLayout rather than parent, while a non-null
    // parent still provides layout params for it.
    View root = inflater.inflate(R.layout.act_goodinclude_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodincludeSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Lookup order decides what is reported: with both tv_end_date and tv_start_date missing, id
    // stops at tv_end_date and only that one is named.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_checkstate;
      LinearLayout llCheckstate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckstate == null) {
        break missingId;
      }

      // Cast rather than lookup; a root of another view type throws ClassCastException here,
      // before the later lookups run.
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

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_friendbusiness1;
      TextView tvFriendbusiness1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendbusiness1 == null) {
        break missingId;
      }

      id = R.id.tv_friendbusiness2;
      TextView tvFriendbusiness2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendbusiness2 == null) {
        break missingId;
      }

      id = R.id.tv_friendbusiness3;
      TextView tvFriendbusiness3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendbusiness3 == null) {
        break missingId;
      }

      id = R.id.tv_friendbusiness4;
      TextView tvFriendbusiness4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendbusiness4 == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot, so both fields hold the
      // same view.
      return new ActGoodincludeSearchBinding((LinearLayout) rootView, llBottom, llCheckstate,
          llRoot, llSave, llSaveadd, tvEndDate, tvFriendbusiness1, tvFriendbusiness2,
          tvFriendbusiness3, tvFriendbusiness4, tvStartDate);
    }
    // id is the first ID whose lookup returned null; getResourceName gives its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
