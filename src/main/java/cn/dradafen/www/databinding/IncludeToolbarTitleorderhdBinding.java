/*
 * Binds the include_toolbar_titleorderhd layout: a Toolbar root plus seven children, where three
 * of the right-hand controls are LinearLayout containers. inflate builds the view tree without
 * letting the inflater attach it, optionally adds it to the parent, then calls bind. bind resolves
 * each id in declared order and returns a filled instance only if every lookup succeeds. A missing
 * child becomes a NullPointerException naming the first absent id. The toolbar field and getRoot()
 * both point at the same root view.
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

public final class IncludeToolbarTitleorderhdBinding implements ViewBinding {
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

  /**
   * Declared as LinearLayout, so the layout must hold a LinearLayout or subclass under
   * tv_right_btn; a view of another type makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvRightBtn;

  @NonNull
  public final LinearLayout tvRightMore;

  @NonNull
  public final LinearLayout tvRightSearch;

  @NonNull
  public final TextView tvSave;

  private IncludeToolbarTitleorderhdBinding(@NonNull Toolbar rootView, @NonNull ImageView llBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvMore,
      @NonNull LinearLayout tvRightBtn, @NonNull LinearLayout tvRightMore,
      @NonNull LinearLayout tvRightSearch, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvMore = tvMore;
    this.tvRightBtn = tvRightBtn;
    this.tvRightMore = tvRightMore;
    this.tvRightSearch = tvRightSearch;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTitleorderhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTitleorderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment forced off so the parent's layout params apply without the view
    // being added twice.
    View root = inflater.inflate(R.layout.include_toolbar_titleorderhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTitleorderhdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a Toolbar throws
      // ClassCastException rather than the missing-id error.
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
      LinearLayout tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // This id is checked between tv_right_btn and tv_right_search, and that order decides which
      // id the exception names when several are absent.
      id = R.id.tv_right_more;
      LinearLayout tvRightMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMore == null) {
        break missingId;
      }

      id = R.id.tv_right_search;
      LinearLayout tvRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSearch == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new IncludeToolbarTitleorderhdBinding((Toolbar) rootView, llBack, toolbar, tvCenter,
          tvMore, tvRightBtn, tvRightMore, tvRightSearch, tvSave);
    }
    // getResourceName turns the int id back into its package:type/name form for the message; for
    // example, an absent tv_save gives a message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
