/*
 * Binds the act_photogroupaddhd layout to a root LinearLayout and eight typed child views, using
 * the same set of ids and field types as the act_photogroupadd binding. Both inflate overloads end
 * in bind, which is also usable on a tree that is already inflated. bind walks the ids one by one,
 * stopping at the first missing child to throw a NullPointerException that names it. Only when
 * every child is present does it build the immutable binding.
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

public final class ActPhotogroupaddhdBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field. The getRoot override narrows the return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llIsdefault;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final EditText metName;

  @NonNull
  public final ToggleButton tgbtnIsdefault;

  @NonNull
  public final ToggleButton tgbtnNotshowprice;

  private ActPhotogroupaddhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llIsdefault,
      @NonNull LinearLayout llPrice, @NonNull TextView llSave, @NonNull EditText metName,
      @NonNull ToggleButton tgbtnIsdefault, @NonNull ToggleButton tgbtnNotshowprice) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llClose = llClose;
    this.llIsdefault = llIsdefault;
    this.llPrice = llPrice;
    this.llSave = llSave;
    this.metName = metName;
    this.tgbtnIsdefault = tgbtnIsdefault;
    this.tgbtnNotshowprice = tgbtnNotshowprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotogroupaddhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, so the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotogroupaddhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached. The parent still shapes its
    // layout params, and the explicit addView below performs any attaching.
    View root = inflater.inflate(R.layout.act_photogroupaddhd, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true. Otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotogroupaddhdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The ids are tried top to bottom. A tree missing only tgbtn_notshowprice passes seven
      // lookups before failing on the last.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_isdefault;
      LinearLayout llIsdefault = ViewBindings.findChildViewById(rootView, id);
      if (llIsdefault == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.tgbtn_isdefault;
      ToggleButton tgbtnIsdefault = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnIsdefault == null) {
        break missingId;
      }

      id = R.id.tgbtn_notshowprice;
      ToggleButton tgbtnNotshowprice = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnNotshowprice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout raises
      // ClassCastException.
      return new ActPhotogroupaddhdBinding((LinearLayout) rootView, llBottom, llClose, llIsdefault,
          llPrice, llSave, metName, tgbtnIsdefault, tgbtnNotshowprice);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
