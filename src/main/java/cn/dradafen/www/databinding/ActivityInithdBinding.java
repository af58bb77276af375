/*
 * Binds the views of the activity_inithd layout to typed final fields, so callers can reach them
 * without calling findViewById themselves. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up thirteen required child views in a fixed order
 * and either returns a fully filled instance or throws at the first view it cannot find. The
 * layout's root must be a LinearLayout, because bind casts it, and getRoot returns that same root
 * object.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Every field is final and set once by the private constructor, so only bind in this class can
 * create an instance, and only after all lookups have succeeded.
 */
public final class ActivityInithdBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClearcustomer;

  @NonNull
  public final ImageView ivCleardict;

  @NonNull
  public final ImageView ivClearfee;

  @NonNull
  public final ImageView ivClearproduct;

  @NonNull
  public final ImageView ivClearsupplier;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llivClearcustomer;

  @NonNull
  public final LinearLayout llivCleardict;

  @NonNull
  public final LinearLayout llivClearfee;

  @NonNull
  public final LinearLayout llivClearproduct;

  @NonNull
  public final LinearLayout llivClearsupplier;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Stores the references without checking them, because bind has already confirmed that each
   * argument is non-null before it calls this.
   */
  private ActivityInithdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClearcustomer,
      @NonNull ImageView ivCleardict, @NonNull ImageView ivClearfee,
      @NonNull ImageView ivClearproduct, @NonNull ImageView ivClearsupplier,
      @NonNull TextView llSave, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llivClearcustomer, @NonNull LinearLayout llivCleardict,
      @NonNull LinearLayout llivClearfee, @NonNull LinearLayout llivClearproduct,
      @NonNull LinearLayout llivClearsupplier, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.ivClearcustomer = ivClearcustomer;
    this.ivCleardict = ivCleardict;
    this.ivClearfee = ivClearfee;
    this.ivClearproduct = ivClearproduct;
    this.ivClearsupplier = ivClearsupplier;
    this.llSave = llSave;
    this.llSelectDate = llSelectDate;
    this.llivClearcustomer = llivClearcustomer;
    this.llivCleardict = llivCleardict;
    this.llivClearfee = llivClearfee;
    this.llivClearproduct = llivClearproduct;
    this.llivClearsupplier = llivClearsupplier;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityInithdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater while attachToParent is false lets it build the root's
   * LayoutParams for that parent without adding the root. The root is added afterwards so that
   * bind always receives the layout root and not the parent. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityInithdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inithd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block gives failure a single exit: a null lookup breaks out to the code after the
   * block, where id still holds the view that was missing. Lookups run in field order, so when
   * several views are absent only the first is reported. For example, if only iv_clearfee is
   * missing, the first two lookups succeed, the third returns null, and the message names
   * id/iv_clearfee.
   */
  @NonNull
  public static ActivityInithdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_clearcustomer;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no such child exists.
      ImageView ivClearcustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivClearcustomer == null) {
        break missingId;
      }

      id = R.id.iv_cleardict;
      ImageView ivCleardict = ViewBindings.findChildViewById(rootView, id);
      if (ivCleardict == null) {
        break missingId;
      }

      id = R.id.iv_clearfee;
      ImageView ivClearfee = ViewBindings.findChildViewById(rootView, id);
      if (ivClearfee == null) {
        break missingId;
      }

      id = R.id.iv_clearproduct;
      ImageView ivClearproduct = ViewBindings.findChildViewById(rootView, id);
      if (ivClearproduct == null) {
        break missingId;
      }

      id = R.id.iv_clearsupplier;
      ImageView ivClearsupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivClearsupplier == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.lliv_clearcustomer;
      LinearLayout llivClearcustomer = ViewBindings.findChildViewById(rootView, id);
      if (llivClearcustomer == null) {
        break missingId;
      }

      id = R.id.lliv_cleardict;
      LinearLayout llivCleardict = ViewBindings.findChildViewById(rootView, id);
      if (llivCleardict == null) {
        break missingId;
      }

      id = R.id.lliv_clearfee;
      LinearLayout llivClearfee = ViewBindings.findChildViewById(rootView, id);
      if (llivClearfee == null) {
        break missingId;
      }

      id = R.id.lliv_clearproduct;
      LinearLayout llivClearproduct = ViewBindings.findChildViewById(rootView, id);
      if (llivClearproduct == null) {
        break missingId;
      }

      id = R.id.lliv_clearsupplier;
      LinearLayout llivClearsupplier = ViewBindings.findChildViewById(rootView, id);
      if (llivClearsupplier == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityInithdBinding((LinearLayout) rootView, ivClearcustomer, ivCleardict,
          ivClearfee, ivClearproduct, ivClearsupplier, llSave, llSelectDate, llivClearcustomer,
          llivCleardict, llivClearfee, llivClearproduct, llivClearsupplier, tvSelectDate);
    }
    // Reached only through a break, so id is always assigned here; getResourceName turns the
    // integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
