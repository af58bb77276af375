/*
 * Gives typed access to the three RecyclerView children of the list_acthd layout, which use the
 * same ids as list_act. inflate builds the tree from list_acthd and hands its root to bind. bind
 * looks up gl_main, ls_main_parent and ls_main_title in order and, if all three are present,
 * stores them in an immutable instance. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ListActhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView glMain;

  @NonNull
  public final RecyclerView lsMainParent;

  @NonNull
  public final RecyclerView lsMainTitle;

  private ListActhdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView glMain,
      @NonNull RecyclerView lsMainParent, @NonNull RecyclerView lsMainTitle) {
    this.rootView = rootView;
    this.glMain = glMain;
    this.lsMainParent = lsMainParent;
    this.lsMainTitle = lsMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching is done separately below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_acthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActhdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this block skips the return and falls through to the error path, with id still
    // naming the lookup that returned null.
    missingId: {
      id = R.id.gl_main;
      RecyclerView glMain = ViewBindings.findChildViewById(rootView, id);
      if (glMain == null) {
        break missingId;
      }

      id = R.id.ls_main_parent;
      RecyclerView lsMainParent = ViewBindings.findChildViewById(rootView, id);
      if (lsMainParent == null) {
        break missingId;
      }

      id = R.id.ls_main_title;
      RecyclerView lsMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (lsMainTitle == null) {
        break missingId;
      }

      // Reached only when all three lists exist; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ListActhdBinding((LinearLayout) rootView, glMain, lsMainParent, lsMainTitle);
    }
    // The resource name, e.g. package:id/ls_main_title, makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
