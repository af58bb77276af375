/*
 * Binds the activity_birthday_add layout, a LinearLayout root with three direct views and an
 * included toolbar, to typed fields. inflate builds the tree and passes it to bind. bind finds
 * each required view by id and wraps the toolbar with its own binding. Any absent view makes bind
 * throw rather than return a partial object.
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

public final class ActivityBirthdayAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cetDate;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final EditText metName;

  /**
   * Holds the included toolbar's binding, not its raw view.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  private ActivityBirthdayAddBinding(@NonNull LinearLayout rootView, @NonNull TextView cetDate,
      @NonNull TextView llSave, @NonNull EditText metName,
      @NonNull IncludeToolbarTitleorderBinding toolbar) {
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
  public static ActivityBirthdayAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false means the parent only lends layout params; attaching needs a
    // non-null parent and happens through addView.
    View root = inflater.inflate(R.layout.activity_birthday_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayAddBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cet_date;
      TextView cetDate = ViewBindings.findChildViewById(rootView, id);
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
      // Reached only when a toolbar view exists; the included layout's own bind then resolves its
      // inner views.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all four lookups succeed.
      return new ActivityBirthdayAddBinding((LinearLayout) rootView, cetDate, llSave, metName,
          binding_toolbar);
    }
    // Converts the failing id to a package:id/entry name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
