/*
 * Wraps the popshophd layout, whose RelativeLayout root holds a bottom LinearLayout, two TextViews
 * and a RecyclerView, in one object with final fields. Both inflate overloads lead into bind. bind
 * finds each required child by id and either builds the binding or throws, naming the first view
 * it could not find. Callers read the public fields directly and use getRoot to get the view to
 * attach or show.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class PopshophdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llClear;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final RecyclerView rlShow;

  private PopshophdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull TextView llClear, @NonNull TextView llSave, @NonNull RecyclerView rlShow) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llClear = llClear;
    this.llSave = llSave;
    this.rlShow = rlShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopshophdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopshophdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popshophd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopshophdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id keeps the id last
    // tried, so the error names exactly the missing view. For example, a layout without ll_save
    // fails with that resource name even though ll_bottom and ll_clear were found.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      TextView llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RecyclerView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopshophdBinding((RelativeLayout) rootView, llBottom, llClear, llSave, rlShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
