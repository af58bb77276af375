/*
 * Holds typed references to the views of the act_level_info layout, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up ten required child views in a fixed order and
 * builds the instance only when every one is found; otherwise it throws an exception naming the
 * first id that is missing. Every field is final and is set once in the private constructor, so a
 * returned instance holds no null view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActLevelInfoBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to LinearLayout, so a root of any other
   * type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llDel;

  @NonNull
  public final LinearLayout llIsall;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final EditText metName;

  @NonNull
  public final ToggleButton tgbtnDefaultlevel;

  @NonNull
  public final ToggleButton tgbtnIsall;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActLevelInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull TextView llDel, @NonNull LinearLayout llIsall, @NonNull TextView llSave,
      @NonNull LinearLayout llStop, @NonNull EditText metName,
      @NonNull ToggleButton tgbtnDefaultlevel, @NonNull ToggleButton tgbtnIsall,
      @NonNull TextView tvPrice, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDel = llDel;
    this.llIsall = llIsall;
    this.llSave = llSave;
    this.llStop = llStop;
    this.metName = metName;
    this.tgbtnDefaultlevel = tgbtnDefaultlevel;
    this.tgbtnIsall = tgbtnIsall;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no parent until the caller
    // adds it, and it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false and the attach is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLevelInfoBinding bind(@NonNull View rootView) {
    // Each step writes the id before its lookup, so after a break this variable holds exactly the
    // id that was not found. The first missing view in this order is the one reported.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_del;
      TextView llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_isall;
      LinearLayout llIsall = ViewBindings.findChildViewById(rootView, id);
      if (llIsall == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.tgbtn_defaultlevel;
      ToggleButton tgbtnDefaultlevel = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnDefaultlevel == null) {
        break missingId;
      }

      id = R.id.tgbtn_isall;
      ToggleButton tgbtnIsall = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnIsall == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ActLevelInfoBinding((LinearLayout) rootView, llBottom, llDel, llIsall, llSave,
          llStop, metName, tgbtnDefaultlevel, tgbtnIsall, tvPrice, tvRate);
    }
    // Turns the failing id into its full resource name for the message. For example, a missing
    // ll_del gives a name of the form package:id/ll_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
