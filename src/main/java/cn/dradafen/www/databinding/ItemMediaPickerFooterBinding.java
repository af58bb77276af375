/*
 * Wraps the item_media_picker_footer layout, which exposes no child views, so the binding holds
 * only its LinearLayout root for getRoot. inflate builds the layout, attaches it to parent if
 * asked, and passes it to bind.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.dradafen.www.R;

public final class ItemMediaPickerFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemMediaPickerFooterBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMediaPickerFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMediaPickerFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_picker_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMediaPickerFooterBinding bind(View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMediaPickerFooterBinding((LinearLayout) rootView);
  }
}
