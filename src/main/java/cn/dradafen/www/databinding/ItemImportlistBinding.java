/*
 * Binds the ten text views of the item_importlist layout, which hold a single import record's
 * counts, names, states and times, into typed public fields. inflate loads the layout and hands
 * its root to bind. bind looks the ids up in a fixed order, from tv_datacount through tv_type, and
 * the first one missing ends the search. Because of that, only one absent view is ever reported,
 * even when several are gone. The root must be a LinearLayout, but this is checked only after
 * every lookup has succeeded.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemImportlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDatacount;

  @NonNull
  public final TextView tvErrorcount;

  @NonNull
  public final TextView tvExcelname;

  @NonNull
  public final TextView tvImportresult;

  @NonNull
  public final TextView tvImportstate;

  @NonNull
  public final TextView tvOriginname;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSuccesscount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemImportlistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDatacount,
      @NonNull TextView tvErrorcount, @NonNull TextView tvExcelname,
      @NonNull TextView tvImportresult, @NonNull TextView tvImportstate,
      @NonNull TextView tvOriginname, @NonNull TextView tvState, @NonNull TextView tvSuccesscount,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDatacount = tvDatacount;
    this.tvErrorcount = tvErrorcount;
    this.tvExcelname = tvExcelname;
    this.tvImportresult = tvImportresult;
    this.tvImportstate = tvImportstate;
    this.tvOriginname = tvOriginname;
    this.tvState = tvState;
    this.tvSuccesscount = tvSuccesscount;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, so changes made through it show in the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemImportlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, as for a detached item view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only provides layout params, and the explicit
    // addView below performs the attach. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_importlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves this labelled block with id set to the lookup that failed and skips the
    // constructor. The statement after the block therefore runs only on failure.
    missingId: {
      id = R.id.tv_datacount;
      // The result is assigned to a TextView, so a view with this id of an unrelated type would
      // throw ClassCastException here rather than reach the null check.
      TextView tvDatacount = ViewBindings.findChildViewById(rootView, id);
      if (tvDatacount == null) {
        break missingId;
      }

      id = R.id.tv_errorcount;
      TextView tvErrorcount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorcount == null) {
        break missingId;
      }

      id = R.id.tv_excelname;
      TextView tvExcelname = ViewBindings.findChildViewById(rootView, id);
      if (tvExcelname == null) {
        break missingId;
      }

      id = R.id.tv_importresult;
      TextView tvImportresult = ViewBindings.findChildViewById(rootView, id);
      if (tvImportresult == null) {
        break missingId;
      }

      id = R.id.tv_importstate;
      TextView tvImportstate = ViewBindings.findChildViewById(rootView, id);
      if (tvImportstate == null) {
        break missingId;
      }

      id = R.id.tv_originname;
      TextView tvOriginname = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginname == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_successcount;
      TextView tvSuccesscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccesscount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, so callers can use each public field
      // without a null check. The root cast here throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ItemImportlistBinding((LinearLayout) rootView, tvDatacount, tvErrorcount,
          tvExcelname, tvImportresult, tvImportstate, tvOriginname, tvState, tvSuccesscount, tvTime,
          tvType);
    }
    // Example: if tv_successcount and tv_time are both absent, the block breaks at tv_successcount
    // because it comes first, and only that id's resource name is put into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
