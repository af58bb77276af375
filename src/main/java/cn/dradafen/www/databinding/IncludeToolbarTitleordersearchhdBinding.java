/*
 * Binds include_toolbar_titleordersearchhd: a Toolbar root with a back image, a centre text and a
 * search entry held in a LinearLayout. inflate creates the tree unattached, adds it to the parent
 * only on request, and delegates to bind. bind resolves ids in a fixed order and stops at the
 * first null with a NullPointerException carrying that id's resource name. Callers therefore
 * either get every field set or no binding at all.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class IncludeToolbarTitleordersearchhdBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  /**
   * Must be a LinearLayout in the layout; otherwise bind's typed lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tvRightSearch;

  private IncludeToolbarTitleordersearchhdBinding(@NonNull Toolbar rootView,
      @NonNull ImageView llBack, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull LinearLayout tvRightSearch) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvRightSearch = tvRightSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitleordersearchhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the file are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleordersearchhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_titleordersearchhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleordersearchhdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root cast comes after ll_back is checked, so a root lacking ll_back reports the
      // missing id even if it is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_search;
      LinearLayout tvRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSearch == null) {
        break missingId;
      }

      return new IncludeToolbarTitleordersearchhdBinding((Toolbar) rootView, llBack, toolbar,
          tvCenter, tvRightSearch);
    }
    // Rebuilds the readable name from the int id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
