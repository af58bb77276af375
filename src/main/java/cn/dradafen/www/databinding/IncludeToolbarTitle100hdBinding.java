/*
 * Binds the include_toolbar_title100hd layout to a Toolbar root plus the cet_search, ll_back and
 * tv_save children, with the same field types as the title100 binding. inflate creates the root
 * without attaching it and adds it to the parent only on request. It then calls bind, which
 * returns an instance only if every child lookup succeeds.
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

public final class IncludeToolbarTitle100hdBinding implements ViewBinding {
  /**
   * rootView and toolbar are set from the same cast root, so they are one view.
   */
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

  private IncludeToolbarTitle100hdBinding(@NonNull Toolbar rootView, @NonNull EditText cetSearch,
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
  public static IncludeToolbarTitle100hdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitle100hdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. Letting the inflater attach as well would make that
    // addView fail, since the root would already have a parent.
    View root = inflater.inflate(R.layout.include_toolbar_title100hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitle100hdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cet_search;
      EditText cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root is cast only after cet_search and ll_back are found, so a missing child is
      // reported before a wrong root type.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new IncludeToolbarTitle100hdBinding((Toolbar) rootView, cetSearch, llBack, toolbar,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
