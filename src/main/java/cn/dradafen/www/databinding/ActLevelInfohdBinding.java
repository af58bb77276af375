/*
 * Holds typed references to the views of the act_level_infohd layout. The two inflate overloads
 * both end in bind, which looks up eight required child views in a fixed order and builds the
 * instance only when all of them are found. A missing view stops the search and produces an
 * exception that names its id. Fields are final and are set once in the private constructor.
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

public final class ActLevelInfohdBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one, or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llDel;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final EditText metName;

  @NonNull
  public final ToggleButton tgbtnDefaultlevel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  /**
   * Reached only from bind, after every view has been found, so no argument is null.
   */
  private ActLevelInfohdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull TextView llDel, @NonNull TextView llSave, @NonNull LinearLayout llStop,
      @NonNull EditText metName, @NonNull ToggleButton tgbtnDefaultlevel,
      @NonNull TextView tvPrice, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDel = llDel;
    this.llSave = llSave;
    this.llStop = llStop;
    this.metName = metName;
    this.tgbtnDefaultlevel = tgbtnDefaultlevel;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLevelInfohdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLevelInfohdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.act_level_infohd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLevelInfohdBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so once the labeled block is left by a break it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // The assignment casts to the declared widget type, so a view of a different class under
      // this id throws ClassCastException.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_del;
      TextView llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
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

      return new ActLevelInfohdBinding((LinearLayout) rootView, llBottom, llDel, llSave, llStop,
          metName, tgbtnDefaultlevel, tvPrice, tvRate);
    }
    // The id becomes its resource name for the message. For example, a missing tv_rate yields a
    // name of the form package:id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
