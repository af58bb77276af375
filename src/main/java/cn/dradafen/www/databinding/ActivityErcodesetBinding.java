/*
 * Binds the activity_ercodeset layout. Either inflate overload inflates the layout and passes the
 * tree to bind, which looks up seven required child ids in order and throws a NullPointerException
 * naming the first one not found. Only when all seven are present is the binding built, with the
 * root cast to LinearLayout.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Built only through bind because the constructor is private; its fields are final and fixed at
 * construction.
 */
public final class ActivityErcodesetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWxqrname;

  @NonNull
  public final CheckBox llNotnv;

  @NonNull
  public final CheckBox llWxqrcode;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrint2;

  private ActivityErcodesetBinding(@NonNull LinearLayout rootView, @NonNull EditText etWxqrname,
      @NonNull CheckBox llNotnv, @NonNull CheckBox llWxqrcode, @NonNull RecyclerView rlList,
      @NonNull TextView tvAdd, @NonNull TextView tvPrint, @NonNull TextView tvPrint2) {
    this.rootView = rootView;
    this.etWxqrname = etWxqrname;
    this.llNotnv = llNotnv;
    this.llWxqrcode = llWxqrcode;
    this.rlList = rlList;
    this.tvAdd = tvAdd;
    this.tvPrint = tvPrint;
    this.tvPrint2 = tvPrint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErcodesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErcodesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching happens separately, so
    // the method still returns the inflated root.
    View root = inflater.inflate(R.layout.activity_ercodeset, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErcodesetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null from any lookup jumps past the return with id holding the missing view's id. For
    // example, if rl_list is absent, the three earlier lookups succeed and rl_list is the id
    // reported.
    missingId: {
      id = R.id.et_wxqrname;
      EditText etWxqrname = ViewBindings.findChildViewById(rootView, id);
      if (etWxqrname == null) {
        break missingId;
      }

      id = R.id.ll_notnv;
      CheckBox llNotnv = ViewBindings.findChildViewById(rootView, id);
      if (llNotnv == null) {
        break missingId;
      }

      id = R.id.ll_wxqrcode;
      CheckBox llWxqrcode = ViewBindings.findChildViewById(rootView, id);
      if (llWxqrcode == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print2;
      TextView tvPrint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityErcodesetBinding((LinearLayout) rootView, etWxqrname, llNotnv, llWxqrcode,
          rlList, tvAdd, tvPrint, tvPrint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
