/*
 * Binds the act_batchinfo layout, which exposes no child views, so the binding carries only its
 * LinearLayout root. inflate builds the tree, and bind wraps it after a null check and a cast.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dradafen.www.R;

public final class ActBatchinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActBatchinfoBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActBatchinfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBatchinfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the root itself comes back. attachToParent true needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.act_batchinfo, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActBatchinfoBinding bind(@NonNull View rootView) {
      // With no child lookups to fail first, a null root is reported here as a
      // NullPointerException whose message is rootView.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new ActBatchinfoBinding((LinearLayout) rootView);
    }
}
