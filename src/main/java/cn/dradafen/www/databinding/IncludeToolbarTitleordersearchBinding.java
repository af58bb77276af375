/*
 * Holds the views of the include_toolbar_titleordersearch layout: its Toolbar root, a back image,
 * a centre text and a search image. Both inflate overloads end in bind, which checks the three
 * child ids in turn and throws a NullPointerException naming the first missing one. Otherwise bind
 * returns an instance whose toolbar field and getRoot() are the same object.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class IncludeToolbarTitleordersearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ImageView tvRightSearch;

  private IncludeToolbarTitleordersearchBinding(@NonNull Toolbar rootView,
      @NonNull ImageView llBack, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull ImageView tvRightSearch) {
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
  public static IncludeToolbarTitleordersearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleordersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does that when asked, and
    // it requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_toolbar_titleordersearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleordersearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // Typed as ImageView here; if the layout puts a different view type under tv_right_search,
      // the assignment throws ClassCastException rather than the missing-id error.
      id = R.id.tv_right_search;
      ImageView tvRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSearch == null) {
        break missingId;
      }

      return new IncludeToolbarTitleordersearchBinding((Toolbar) rootView, llBack, toolbar,
          tvCenter, tvRightSearch);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
