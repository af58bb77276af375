/*
 * Binds the act_deliverorder_stophd layout, which has the same five view IDs and types as the stop
 * layout's binding. Each inflate call feeds bind. bind resolves the views in order and builds the
 * binding only once every one is present. The first missing ID ends in a NullPointerException
 * carrying its resource name, so no partly bound instance can escape.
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

public final class ActDeliverorderStophdBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout tvSaveEnd;

  private ActDeliverorderStophdBinding(@NonNull LinearLayout rootView,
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
  public static ActDeliverorderStophdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverorderStophdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent is only used for LayoutParams. When
    // attachToParent is true, the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_deliverorder_stophd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliverorderStophdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is updated before every lookup, so on a break it still names the failed view for the
    // error path after the block.
    missingId: {
      id = R.id.tv_checktype;
      // The generic result of findChildViewById is cast to TextView on assignment, so a view of
      // another class under this ID throws ClassCastException rather than breaking out.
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

      // All five views are known to be non-null here; the root is cast to LinearLayout and throws
      // if the layout's root is another type.
      return new ActDeliverorderStophdBinding((LinearLayout) rootView, tvChecktype,
          tvChecktypeshow, tvFinish, tvFinishtvshow, tvSaveEnd);
    }
    // getResourceName gives a readable "package:id/name" form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
