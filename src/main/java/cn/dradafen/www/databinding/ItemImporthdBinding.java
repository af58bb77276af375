/*
 * Binds the views of the item_importhd layout so callers can reach them as typed fields. inflate
 * builds the view tree from that layout and passes its root to bind, which finds the four text
 * views by id and wraps them, with the root, in one holder whose fields never change. The root is
 * exposed twice, through getRoot and through rlItem, because bind casts the root itself to get
 * rlItem instead of searching for it. If a lookup finds nothing, binding stops with a
 * NullPointerException that names the first missing id.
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

public final class ItemImporthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemImporthdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvContent, @NonNull TextView tvDel, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImporthdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImporthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so a non-null parent only supplies
    // layout params and the add happens by hand below. parent must be non-null whenever
    // attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.item_importhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImporthdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    LinearLayout rlItem = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemImporthdBinding((LinearLayout) rootView, rlItem, tvContent, tvDel, tvName,
          tvTime);
    }
    // Only a break reaches this line. Example: if tv_name is absent, id still holds R.id.tv_name,
    // so the message ends with that id's resource name in package:type/entry form, and the views
    // already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
