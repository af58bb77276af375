/*
 * Binds the item_importnew layout, whose root is a RelativeLayout holding four text views and one
 * image view, into typed fields. inflate loads the layout and passes the root to bind. bind casts
 * the root to get rlItem, then looks up each child id in turn and stops at the first one that is
 * missing. The root therefore appears both through getRoot and as rlItem, and a failed lookup ends
 * in a NullPointerException that names the missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemImportnewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * tvTime2 holds an ImageView, not a TextView, so text calls need a different view. bind also
   * expects the tv_time2 id to sit on an ImageView in the layout.
   */
  @NonNull
  public final ImageView tvTime2;

  private ItemImportnewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull ImageView tvTime2) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control of attaching here. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_importnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportnewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    // The cast to RelativeLayout just before this line happens ahead of the lookups, so a root of
    // any other type fails with ClassCastException first.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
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

      id = R.id.tv_time2;
      // The generic lookup takes its type from this ImageView variable, so a tv_time2 view of
      // another type throws ClassCastException here.
      ImageView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new ItemImportnewBinding((RelativeLayout) rootView, rlItem, tvContent, tvContent2,
          tvName, tvTime, tvTime2);
    }
    // Example: if only tv_content2 is missing, the second lookup breaks with id set to
    // R.id.tv_content2, and the message carries that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
