/*
 * Wraps an inflated toolbar layout, holding the Toolbar root and six child views as fields so
 * callers avoid repeated id lookups. Both inflate overloads inflate
 * R.layout.include_toolbar_titleorder and pass the result to bind. bind resolves each child id in
 * a fixed order and builds the object only when all of them are present. The first id that
 * resolves to nothing ends the labelled block and becomes a NullPointerException naming that id,
 * so a half-filled instance is never returned.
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

public final class IncludeToolbarTitleorderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvRightBtn;

  @NonNull
  public final ImageView tvRightSearch;

  @NonNull
  public final TextView tvSave;

  private IncludeToolbarTitleorderBinding(@NonNull Toolbar rootView, @NonNull ImageView llBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvMore,
      @NonNull ImageView tvRightBtn, @NonNull ImageView tvRightSearch, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvMore = tvMore;
    this.tvRightBtn = tvRightBtn;
    this.tvRightSearch = tvRightSearch;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitleorderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters and the view is attached just
    // once, below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_titleorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root itself must be a Toolbar; any other root fails here with ClassCastException, but
      // only after ll_back has been found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_search;
      ImageView tvRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSearch == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new IncludeToolbarTitleorderBinding((Toolbar) rootView, llBack, toolbar, tvCenter,
          tvMore, tvRightBtn, tvRightSearch, tvSave);
    }
    // id still holds the last id tried, which is the missing one; for example, if tv_more is
    // absent the message names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
