/*
 * Binds the activity_bluelisthd layout with the root held as both rootView and llRoot and one list
 * view found by id. inflate creates the tree and passes it to bind, which uses the private
 * constructor. The result is returned only when the list exists; otherwise a NullPointerException
 * naming it is thrown.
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

public final class ActivityBluelisthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView lvShow;

  private ActivityBluelisthdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView lvShow) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.lvShow = lvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluelisthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluelisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. addView does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bluelisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluelisthdBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup and outside the labeled block, so a non-LinearLayout root
    // throws ClassCastException before lv_show is checked.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.lv_show;
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        // The single required lookup; a null jumps past the constructor to the error below.
        break missingId;
      }

      return new ActivityBluelisthdBinding((LinearLayout) rootView, llRoot, lvShow);
    }
    // id can only be R.id.lv_show at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
