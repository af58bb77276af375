/*
 * Binds the activity_birthday_addhd layout to typed fields: inflate builds the view tree and
 * passes its root to bind. bind finds the date text, save text, name field and the included
 * toolbar by id, then builds the instance through the private constructor. A finished binding
 * therefore has every field set. If a required view is absent, bind throws a NullPointerException
 * that names that view's resource instead of returning.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityBirthdayAddhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cetDate;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final EditText metName;

  /**
   * Nested binding for the included toolbar layout, built by that class's own bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  private ActivityBirthdayAddhdBinding(@NonNull LinearLayout rootView, @NonNull TextView cetDate,
      @NonNull TextView llSave, @NonNull EditText metName,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar) {
    this.rootView = rootView;
    this.cetDate = cetDate;
    this.llSave = llSave;
    this.metName = metName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayAddhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayAddhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params for the
    // root. Attaching is done by addView below, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_birthday_addhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayAddhdBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    missingId: {
      id = R.id.cet_date;
      TextView cetDate = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null. If cet_date and met_name were
      // both absent, only cet_date would be named in the error.
      if (cetDate == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found here is the root of the included toolbar layout, so its inner views are
      // resolved by the nested binding rather than by this class.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      // The cast needs the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new ActivityBirthdayAddhdBinding((LinearLayout) rootView, cetDate, llSave, metName,
          binding_toolbar);
    }
    // Reached only through a break, so id still holds the view that was not found. getResourceName
    // turns that int into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
