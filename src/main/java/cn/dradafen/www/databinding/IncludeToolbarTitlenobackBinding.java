/*
 * Binds the include_toolbar_titlenoback layout, a Toolbar root with a tv_center child and no
 * ll_back, to final fields. The inflate overloads inflate the layout and call bind. bind needs
 * only one lookup, so it throws directly instead of using a labeled block.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class IncludeToolbarTitlenobackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  private IncludeToolbarTitlenobackBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitlenobackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitlenobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_titlenoback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitlenobackBinding bind(@NonNull View rootView) {
    // The cast comes first here, so a non-Toolbar root throws ClassCastException before tv_center
    // is looked up.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tv_center;
    TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with id tv_center lies under the root; the exception names its
    // full resource name.
    if (tvCenter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and toolbar are both the same cast root.
    return new IncludeToolbarTitlenobackBinding((Toolbar) rootView, toolbar, tvCenter);
  }
}
