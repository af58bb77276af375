/*
 * Gives typed access to layout item_pushhd, a LinearLayout root with four text views. Either
 * inflate overload creates the tree and hands it to bind. bind casts the root, then finds the text
 * views in a fixed order. It returns a filled binding or throws with the first id it could not
 * resolve.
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

public final class ItemPushhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root itself here, so llView and getRoot() are the same LinearLayout.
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

  private ItemPushhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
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
  public static ItemPushhdBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so only when attachToParent is
    // true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pushhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushhdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    LinearLayout llView = (LinearLayout) rootView;

    // The cast above happens first, so a root of another type fails with ClassCastException before
    // any lookup, not with the missing-view message.
    int id;
    missingId: {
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

      return new ItemPushhdBinding((LinearLayout) rootView, llView, tvContent, tvNotifytype, tvRead,
          tvUpdatetime);
    }
    // For example, with tv_content and tv_notifytype present but tv_read missing, id holds
    // R.id.tv_read, the message ends with its full resource name, and tv_updatetime is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
