/*
 * Keeps direct references to the views of the activity_add_gpcode layout, including a nested
 * binding for an included toolbar, so callers reach them as fields. inflate builds the tree and
 * passes the root to bind. bind runs seven lookups by id and stops with an exception at the first
 * view that is absent. The root itself fills llRoot, and the toolbar view found by id is wrapped
 * by IncludeToolbarTitleorderBinding.bind before construction.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityAddGpcodeBinding implements ViewBinding {
  /**
   * Root of the tree behind getRoot; the same object is also stored in llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final EditText metCurrorder;

  @NonNull
  public final EditText metPrecode;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a binding for the included layout rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvSaveend;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private ActivityAddGpcodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSave, @NonNull EditText metCurrorder,
      @NonNull EditText metPrecode, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvSaveend) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.metCurrorder = metCurrorder;
    this.metPrecode = metPrecode;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvSaveend = tvSaveend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGpcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGpcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params while attach stays false. addView below
    // attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_gpcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddGpcodeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the view that was not found.
      // For example, a missing met_precode leaves id at R.id.met_precode.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is taken by cast because the child search does not test the root itself. A root
      // of any other type throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_currorder;
      EditText metCurrorder = ViewBindings.findChildViewById(rootView, id);
      if (metCurrorder == null) {
        break missingId;
      }

      id = R.id.met_precode;
      EditText metPrecode = ViewBindings.findChildViewById(rootView, id);
      if (metPrecode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the top of an included layout; only its presence
      // is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from that call, and the id-based message below
      // is not produced for it.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_saveend;
      TextView tvSaveend = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveend == null) {
        break missingId;
      }

      return new ActivityAddGpcodeBinding((LinearLayout) rootView, llContent, llRoot, llSave,
          metCurrorder, metPrecode, scrollView, binding_toolbar, tvSaveend);
    }
    // Gives the missing id as a package:type/name string; the label and this local live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
