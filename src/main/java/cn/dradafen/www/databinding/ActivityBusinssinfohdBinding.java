/*
 * Gives typed access to the child views of the activity_businssinfohd layout so callers need no
 * lookups of their own. Either inflate method inflates that layout and passes the root to bind.
 * bind looks up twenty-five child views by ID in a fixed order. It either builds the binding or
 * throws, naming the first ID it could not find. The root must be a LinearLayout, and every field
 * is set once in the private constructor, so any binding that exists holds all of its views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.widget.MScrollView;

/**
 * Only bind constructs instances, because the constructor is private, and bind rejects every null
 * lookup first; that is what lets each public field be marked non-null.
 */
public final class ActivityBusinssinfohdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llJh;

  @NonNull
  public final LinearLayout llLs;

  @NonNull
  public final LinearLayout llXs;

  @NonNull
  public final LinearLayout llZhls;

  @NonNull
  public final LinearLayout llZj;

  @NonNull
  public final MScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvJhname;

  @NonNull
  public final TextView tvJhname2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimedown;

  @NonNull
  public final TextView tvTimeup;

  @NonNull
  public final TextView tvXsname;

  @NonNull
  public final TextView tvXsname2;

  @NonNull
  public final TextView tvZhlsname;

  @NonNull
  public final TextView tvZhlsname2;

  @NonNull
  public final TextView tvZjqkname;

  @NonNull
  public final TextView tvZjqkname2;

  /**
   * Only stores the references and does no checks of its own; it relies on bind having already
   * rejected every missing view.
   */
  private ActivityBusinssinfohdBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llIn, @NonNull LinearLayout llJh, @NonNull LinearLayout llLs,
      @NonNull LinearLayout llXs, @NonNull LinearLayout llZhls, @NonNull LinearLayout llZj,
      @NonNull MScrollView scrollview, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvIn, @NonNull TextView tvJhname, @NonNull TextView tvJhname2,
      @NonNull TextView tvMore, @NonNull TextView tvOut, @NonNull TextView tvSetting,
      @NonNull TextView tvTime, @NonNull TextView tvTimedown, @NonNull TextView tvTimeup,
      @NonNull TextView tvXsname, @NonNull TextView tvXsname2, @NonNull TextView tvZhlsname,
      @NonNull TextView tvZhlsname2, @NonNull TextView tvZjqkname, @NonNull TextView tvZjqkname2) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llIn = llIn;
    this.llJh = llJh;
    this.llLs = llLs;
    this.llXs = llXs;
    this.llZhls = llZhls;
    this.llZj = llZj;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvIn = tvIn;
    this.tvJhname = tvJhname;
    this.tvJhname2 = tvJhname2;
    this.tvMore = tvMore;
    this.tvOut = tvOut;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
    this.tvTimedown = tvTimedown;
    this.tvTimeup = tvTimeup;
    this.tvXsname = tvXsname;
    this.tvXsname2 = tvXsname2;
    this.tvZhlsname = tvZhlsname;
    this.tvZhlsname2 = tvZhlsname2;
    this.tvZjqkname = tvZjqkname;
    this.tvZjqkname2 = tvZjqkname2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinssinfohdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinssinfohdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards still lets parent supply the root's layout params
    // while this method controls the attach step; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_businssinfohd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception leaves with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBusinssinfohdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The labelled block lets each null check exit with id still holding the ID that failed, and
    // reaching the return inside means every lookup succeeded. For example, if ll_back is found
    // but ll_in is not, id equals R.id.ll_in at the break, the message names ll_in, and the later
    // IDs are never checked.
    missingId: {
      id = R.id.ll_back;
      // A null result means no view with this ID was found under rootView, and that null is the
      // only signal the method uses for a missing view.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_in;
      LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_jh;
      LinearLayout llJh = ViewBindings.findChildViewById(rootView, id);
      if (llJh == null) {
        break missingId;
      }

      id = R.id.ll_ls;
      LinearLayout llLs = ViewBindings.findChildViewById(rootView, id);
      if (llLs == null) {
        break missingId;
      }

      id = R.id.ll_xs;
      LinearLayout llXs = ViewBindings.findChildViewById(rootView, id);
      if (llXs == null) {
        break missingId;
      }

      id = R.id.ll_zhls;
      LinearLayout llZhls = ViewBindings.findChildViewById(rootView, id);
      if (llZhls == null) {
        break missingId;
      }

      id = R.id.ll_zj;
      LinearLayout llZj = ViewBindings.findChildViewById(rootView, id);
      if (llZj == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The result is cast to MScrollView on assignment, so a view of another class under this ID
      // throws ClassCastException here instead of taking the missing-ID path.
      MScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_jhname;
      TextView tvJhname = ViewBindings.findChildViewById(rootView, id);
      if (tvJhname == null) {
        break missingId;
      }

      id = R.id.tv_jhname2;
      TextView tvJhname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJhname2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timedown;
      TextView tvTimedown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedown == null) {
        break missingId;
      }

      id = R.id.tv_timeup;
      TextView tvTimeup = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeup == null) {
        break missingId;
      }

      id = R.id.tv_xsname;
      TextView tvXsname = ViewBindings.findChildViewById(rootView, id);
      if (tvXsname == null) {
        break missingId;
      }

      id = R.id.tv_xsname2;
      TextView tvXsname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXsname2 == null) {
        break missingId;
      }

      id = R.id.tv_zhlsname;
      TextView tvZhlsname = ViewBindings.findChildViewById(rootView, id);
      if (tvZhlsname == null) {
        break missingId;
      }

      id = R.id.tv_zhlsname2;
      TextView tvZhlsname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhlsname2 == null) {
        break missingId;
      }

      id = R.id.tv_zjqkname;
      TextView tvZjqkname = ViewBindings.findChildViewById(rootView, id);
      if (tvZjqkname == null) {
        break missingId;
      }

      id = R.id.tv_zjqkname2;
      TextView tvZjqkname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZjqkname2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even though all lookups passed.
      return new ActivityBusinssinfohdBinding((LinearLayout) rootView, llBack, llIn, llJh, llLs,
          llXs, llZhls, llZj, scrollview, toolbar, tvCenter, tvIn, tvJhname, tvJhname2, tvMore,
          tvOut, tvSetting, tvTime, tvTimedown, tvTimeup, tvXsname, tvXsname2, tvZhlsname,
          tvZhlsname2, tvZjqkname, tvZjqkname2);
    }
    // Reached only by a break, so id is the first missing ID in lookup order, and only that one is
    // reported even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
