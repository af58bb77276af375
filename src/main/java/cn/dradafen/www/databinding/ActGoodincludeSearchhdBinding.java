/*
 * Gives typed access to the views of the act_goodinclude_searchhd layout, which has the same IDs
 * and view types as the plain search binding: three LinearLayouts, counting the root, and eight
 * TextViews. inflate creates the tree detached, adds it to a parent when asked, then calls bind.
 * bind finds the ten child views one by one in field order; the first one that is absent ends the
 * search and is named in a NullPointerException, otherwise all of them go to the constructor.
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

public final class ActGoodincludeSearchhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckstate;

  /**
   * Not looked up: bind assigns the root itself, since findChildViewById skips the view it starts
   * from, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Declared TextView; a view of another class under ll_save makes bind throw ClassCastException.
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
   * Reached only from bind, once every required view is non-null.
   */
  private ActGoodincludeSearchhdBinding(@NonNull LinearLayout rootView,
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
  public static ActGoodincludeSearchhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is unattached and the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodincludeSearchhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind, while
    // parent, if present, still shapes its layout params.
    View root = inflater.inflate(R.layout.act_goodinclude_searchhd, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodincludeSearchhdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Only the first missing ID is reported: if tv_friendbusiness2 and tv_friendbusiness4 are both
    // absent, id stops at tv_friendbusiness2.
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

      // A root that is not a LinearLayout throws ClassCastException at this cast, before the
      // remaining lookups.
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

      // The same root view fills both the rootView and llRoot slots.
      return new ActGoodincludeSearchhdBinding((LinearLayout) rootView, llBottom, llCheckstate,
          llRoot, llSave, llSaveadd, tvEndDate, tvFriendbusiness1, tvFriendbusiness2,
          tvFriendbusiness3, tvFriendbusiness4, tvStartDate);
    }
    // getResourceName turns the failing id into its package:id/name string, appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
