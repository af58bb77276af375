/*
 * Maps layout item_prostandhd, a RelativeLayout root with four text views, onto final fields of a
 * binding. Both inflate overloads create the tree and delegate to bind. bind casts the root before
 * any lookup, then resolves each text view in a fixed order. It returns a complete binding or
 * throws with the first id it could not find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemProstandhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Since bind assigns the root itself to llView, llView and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvCatename;

  @NonNull
  public final TextView tvPname;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSname;

  private ItemProstandhdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llView,
      @NonNull TextView tvCatename, @NonNull TextView tvPname, @NonNull TextView tvScope,
      @NonNull TextView tvSname) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvCatename = tvCatename;
    this.tvPname = tvPname;
    this.tvScope = tvScope;
    this.tvSname = tvSname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProstandhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProstandhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The
    // addView below runs for attachToParent true and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_prostandhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProstandhdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    RelativeLayout llView = (RelativeLayout) rootView;

    // The cast above runs first, so a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked, never with the missing-view message.
    int id;
    missingId: {
      // Lookups stop at the first absent view; its name alone goes into the message, for example
      // cn.dradafen.www:id/tv_catename.
      id = R.id.tv_catename;
      TextView tvCatename = ViewBindings.findChildViewById(rootView, id);
      if (tvCatename == null) {
        break missingId;
      }

      id = R.id.tv_pname;
      TextView tvPname = ViewBindings.findChildViewById(rootView, id);
      if (tvPname == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llView, so both fields hold one
      // object.
      return new ItemProstandhdBinding((RelativeLayout) rootView, llView, tvCatename, tvPname,
          tvScope, tvSname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
