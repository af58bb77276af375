/*
 * Binds the act_deliverorder_stop layout, whose LinearLayout root holds four text views and one
 * LinearLayout. inflate passes the inflated root to bind. bind looks up each child by ID and
 * builds the binding only after all five are found. Any missing view aborts with a
 * NullPointerException naming that ID.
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

public final class ActDeliverorderStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChecktype;

  @NonNull
  public final TextView tvChecktypeshow;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishtvshow;

  /**
   * Despite the tv prefix, this is a LinearLayout, matching the type used for its lookup in bind.
   */
  @NonNull
  public final LinearLayout tvSaveEnd;

  private ActDeliverorderStopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChecktype, @NonNull TextView tvChecktypeshow, @NonNull TextView tvFinish,
      @NonNull TextView tvFinishtvshow, @NonNull LinearLayout tvSaveEnd) {
    this.rootView = rootView;
    this.tvChecktype = tvChecktype;
    this.tvChecktypeshow = tvChecktypeshow;
    this.tvFinish = tvFinish;
    this.tvFinishtvshow = tvFinishtvshow;
    this.tvSaveEnd = tvSaveEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliverorderStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverorderStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; it is added manually only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_deliverorder_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliverorderStopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still set
    // to the view that failed.
    missingId: {
      id = R.id.tv_checktype;
      TextView tvChecktype = ViewBindings.findChildViewById(rootView, id);
      if (tvChecktype == null) {
        break missingId;
      }

      id = R.id.tv_checktypeshow;
      TextView tvChecktypeshow = ViewBindings.findChildViewById(rootView, id);
      if (tvChecktypeshow == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finishtvshow;
      TextView tvFinishtvshow = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishtvshow == null) {
        break missingId;
      }

      id = R.id.tv_save_end;
      LinearLayout tvSaveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveEnd == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root is cast to
      // LinearLayout here, and a root of another type throws ClassCastException.
      return new ActDeliverorderStopBinding((LinearLayout) rootView, tvChecktype, tvChecktypeshow,
          tvFinish, tvFinishtvshow, tvSaveEnd);
    }
    // Lookups run in declaration order, so when several views are missing, the first in that order
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
