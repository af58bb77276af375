/*
 * Binds the fragment_keyboard_pichd layout, a LinearLayout root holding thirteen TextView keys.
 * inflate builds the tree and passes its root to bind. bind finds each key by id, takes llRoot
 * straight from the root, and passes everything to a private constructor. Callers reach the keys
 * through the public final fields; rootView and llRoot are the same object.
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

public final class FragmentKeyboardPichdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same LinearLayout that llRoot
   * references.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView even though its id begins with iv; bind looks it up with that type.
   */
  @NonNull
  public final TextView ivNumdel;

  /**
   * Set from the root itself, not found among its children, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNum1;

  /**
   * The fields follow the ids' sorted order, so tvNum10 comes between tvNum1 and tvNum2, and the
   * constructor's parameters follow the same order.
   */
  @NonNull
  public final TextView tvNum10;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumadd;

  private FragmentKeyboardPichdBinding(@NonNull LinearLayout rootView, @NonNull TextView ivNumdel,
      @NonNull LinearLayout llRoot, @NonNull TextView tvNum1, @NonNull TextView tvNum10,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvNumadd) {
    this.rootView = rootView;
    this.ivNumdel = ivNumdel;
    this.llRoot = llRoot;
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumadd = tvNumadd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardPichdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardPichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then adds the root
    // by hand when requested. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_keyboard_pichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardPichdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view being sought. A null result breaks out with id
    // still naming that view, and execution falls through to the exception below.
    missingId: {
      id = R.id.iv_numdel;
      TextView ivNumdel = ViewBindings.findChildViewById(rootView, id);
      if (ivNumdel == null) {
        break missingId;
      }

      // ll_root is the root's own id, and findChildViewById only searches children, so the root is
      // cast directly instead. A non-LinearLayout root fails here with ClassCastException, before
      // the remaining keys are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num10;
      // Looked up second among the number keys, so a missing tv_num10 is reported before a missing
      // tv_num2.
      TextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_numadd;
      TextView tvNumadd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumadd == null) {
        break missingId;
      }

      // Reached only when every key was found; rootView is passed both as the root and as llRoot.
      return new FragmentKeyboardPichdBinding((LinearLayout) rootView, ivNumdel, llRoot, tvNum1,
          tvNum10, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvNumadd);
    }
    // getResourceName renders the id as package:type/name. For example, if tv_num3 is absent,
    // iv_numdel, tv_num1, tv_num10 and tv_num2 are found, id holds R.id.tv_num3, and the message
    // ends in "id/tv_num3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
