/*
 * Binds the act_catesave layout, exposing its bottom LinearLayout, the met_orderno EditText and
 * four TextViews. The inflate methods inflate the layout and pass the root to bind, and bind can
 * also be called directly on a view inflated elsewhere. Bind looks up the six IDs in a fixed order
 * and throws on the first absent one, naming it by resource name. It builds the instance only when
 * all six are present and the root is a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActCatesaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EditText metOrderno;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSaverule;

  /**
   * Private, so the only way to get an instance is through bind after all lookups succeed.
   */
  private ActCatesaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull EditText metOrderno, @NonNull TextView tvDel, @NonNull TextView tvName,
      @NonNull TextView tvPro, @NonNull TextView tvSaverule) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.metOrderno = metOrderno;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvPro = tvPro;
    this.tvSaverule = tvSaverule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCatesaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout parameters and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatesaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root; when a parent is given it still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.act_catesave, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, despite the Nullable
      // annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatesaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run from ll_bottom to tv_saverule; if, for example, tv_name and tv_pro are both
    // absent, the exception names tv_name because the block is left there.
    missingId: {
      id = R.id.ll_bottom;
      // The lookup searches all descendants of the root, not only its direct children.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.met_orderno;
      EditText metOrderno = ViewBindings.findChildViewById(rootView, id);
      if (metOrderno == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_saverule;
      TextView tvSaverule = ViewBindings.findChildViewById(rootView, id);
      if (tvSaverule == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new ActCatesaveBinding((LinearLayout) rootView, llBottom, metOrderno, tvDel, tvName,
          tvPro, tvSaverule);
    }
    // id still holds the ID of the failed lookup, since nothing assigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
