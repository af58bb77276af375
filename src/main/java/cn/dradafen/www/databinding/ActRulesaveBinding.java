/*
 * Holds typed references to the act_rulesave layout: a name input, amount and quantity inputs, a
 * RecyclerView, two LinearLayout containers and two text views. inflate builds the layout and
 * passes its root to bind. bind collects all ten children by id and returns the holder, or throws
 * NullPointerException naming the first id it cannot find. Apart from these view references the
 * holder keeps no state.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActRulesaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddquantity;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final EditText metAddamount;

  @NonNull
  public final EditText metBaseamount;

  @NonNull
  public final EditText metBasequantity;

  @NonNull
  public final EditText metName;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSaverule;

  private ActRulesaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddquantity,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPro, @NonNull EditText metAddamount,
      @NonNull EditText metBaseamount, @NonNull EditText metBasequantity,
      @NonNull EditText metName, @NonNull RecyclerView rlView, @NonNull TextView tvDel,
      @NonNull TextView tvSaverule) {
    this.rootView = rootView;
    this.etAddquantity = etAddquantity;
    this.llBottom = llBottom;
    this.llPro = llPro;
    this.metAddamount = metAddamount;
    this.metBaseamount = metBaseamount;
    this.metBasequantity = metBasequantity;
    this.metName = metName;
    this.rlView = rlView;
    this.tvDel = tvDel;
    this.tvSaverule = tvSaverule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRulesaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and false, so the caller adds getRoot
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRulesaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand here rather than by the inflater; when attachToParent is
    // true, parent must be non-null, otherwise addView throws before bind runs.
    View root = inflater.inflate(R.layout.act_rulesave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRulesaveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent only the first in this sequence
      // is reported; for example, a layout lacking both ll_pro and tv_del fails with ll_pro.
      // findChildViewById searches the descendants of rootView by id.
      id = R.id.et_addquantity;
      EditText etAddquantity = ViewBindings.findChildViewById(rootView, id);
      if (etAddquantity == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.met_addamount;
      EditText metAddamount = ViewBindings.findChildViewById(rootView, id);
      if (metAddamount == null) {
        break missingId;
      }

      id = R.id.met_baseamount;
      EditText metBaseamount = ViewBindings.findChildViewById(rootView, id);
      if (metBaseamount == null) {
        break missingId;
      }

      id = R.id.met_basequantity;
      EditText metBasequantity = ViewBindings.findChildViewById(rootView, id);
      if (metBasequantity == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.rl_view;
      // Only the RecyclerView instance is fetched here; this holder sets no adapter or layout
      // manager on it, so that remains for the caller.
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_saverule;
      TextView tvSaverule = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverule == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast to LinearLayout fails with
      // ClassCastException if the bound root is any other view type.
      return new ActRulesaveBinding((LinearLayout) rootView, etAddquantity, llBottom, llPro,
          metAddamount, metBaseamount, metBasequantity, metName, rlView, tvDel, tvSaverule);
    }
    // getResourceName gives the full package:type/name form of the id, so the exception message
    // identifies the view, for example one ending in id/tv_saverule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
