/*
 * Binds the include_toolbar_title100 layout, whose root is a Toolbar, to fields for cet_search,
 * ll_back, the toolbar and tv_save. Callers get an instance through either inflate overload or by
 * passing an already inflated root to bind. bind checks the children in field order and throws
 * NullPointerException naming the first absent one.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class IncludeToolbarTitle100Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final EditText cetSearch;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  private IncludeToolbarTitle100Binding(@NonNull Toolbar rootView, @NonNull EditText cetSearch,
      @NonNull ImageView llBack, @NonNull Toolbar toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cetSearch = cetSearch;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitle100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitle100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below is the only way the
    // root joins the parent.
    View root = inflater.inflate(R.layout.include_toolbar_title100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitle100Binding bind(@NonNull View rootView) {
    int id;
    // For a root holding cet_search but not ll_back, the second lookup returns null and the break
    // exits with id equal to R.id.ll_back. The message then names ll_back, and tv_save is never
    // looked up.
    missingId: {
      id = R.id.cet_search;
      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException at the assignment rather than returning null.
      EditText cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new IncludeToolbarTitle100Binding((Toolbar) rootView, cetSearch, llBack, toolbar,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
