/*
 * Binds the activity_ercodesethd layout using the same seven ids and view types as
 * ActivityErcodesetBinding but a different layout resource, so that layout must keep those ids for
 * binding to succeed. inflate creates the view tree and defers to bind, which checks each id in
 * order and throws a NullPointerException naming the first missing one. Otherwise it returns a
 * binding holding final references to the found views.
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
 * There is no public constructor; instances come from bind or inflate, which ensures every field
 * below is non-null.
 */
public final class ActivityErcodesethdBinding implements ViewBinding {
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

  private ActivityErcodesethdBinding(@NonNull LinearLayout rootView, @NonNull EditText etWxqrname,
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
  public static ActivityErcodesethdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is inflated standalone, and the caller decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErcodesethdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from ActivityErcodesetBinding; every lookup in bind below
    // is the same.
    View root = inflater.inflate(R.layout.activity_ercodesethd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErcodesethdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labeled block gives all seven checks one failure path. The statements after it run only
    // when a lookup returns null.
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

      return new ActivityErcodesethdBinding((LinearLayout) rootView, etWxqrname, llNotnv,
          llWxqrcode, rlList, tvAdd, tvPrint, tvPrint2);
    }
    // Because each check breaks out immediately, the id left from the last attempted lookup is the
    // first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
