/*
 * Wraps layout item_push, a LinearLayout root with four text views, in a binding whose fields are
 * final and set once. The inflate overloads build the tree and pass it to bind. bind casts the
 * root, then looks up the four text views in order. It constructs the binding only if all are
 * found and otherwise throws with the first id that was absent.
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

public final class ItemPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llView is filled with the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotifytype;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvUpdatetime;

  private ItemPushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvContent, @NonNull TextView tvNotifytype, @NonNull TextView tvRead,
      @NonNull TextView tvUpdatetime) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvContent = tvContent;
    this.tvNotifytype = tvNotifytype;
    this.tvRead = tvRead;
    this.tvUpdatetime = tvUpdatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is fixed at false. Attaching happens only through
    // addView below, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    LinearLayout llView = (LinearLayout) rootView;

    // Because the root was cast before this point, a root that is not a LinearLayout throws
    // ClassCastException before tv_content is looked up.
    int id;
    missingId: {
      // Only the first absent view in this order is reported, for example
      // cn.dradafen.www:id/tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_notifytype;
      TextView tvNotifytype = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifytype == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_updatetime;
      TextView tvUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatetime == null) {
        break missingId;
      }

      // The root goes in as both rootView and llView, so both fields refer to one LinearLayout.
      return new ItemPushBinding((LinearLayout) rootView, llView, tvContent, tvNotifytype, tvRead,
          tvUpdatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
