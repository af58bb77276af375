/*
 * Binds the act_codeinfolist layout to an object whose final fields point at the layout's views,
 * including two list widgets from the app's own widget package and a nested toolbar binding.
 * Callers either inflate the layout or pass an existing root to bind. bind checks each required
 * child in a fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public final class ActCodeinfolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class the layout places at this id satisfies the lookup.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final CardView cardview;

  /**
   * The lookup result is cast to the declared type, so if the layout puts some other class at
   * explv_in, the assignment in bind throws ClassCastException instead of taking the missing-view
   * path; gvPro follows the same rule.
   */
  @NonNull
  public final ListViewInScrollView explvIn;

  @NonNull
  public final GridViewInListView gvPro;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not looked up by id: bind takes the root view itself, so llRoot and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the binding made from the included toolbar view, so the toolbar's children are reached
   * through this object rather than through a View field.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequstBlue;

  /**
   * Private: only bind calls it, after every lookup has returned a non-null view.
   */
  private ActCodeinfolistBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull CardView cardview, @NonNull ListViewInScrollView explvIn,
      @NonNull GridViewInListView gvPro, @NonNull ImageView ivOval,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSource,
      @NonNull ScrollView scrollView, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvJy, @NonNull TextView tvName, @NonNull TextView tvRequstBlue) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cardview = cardview;
    this.explvIn = explvIn;
    this.gvPro = gvPro;
    this.ivOval = ivOval;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSource = llSource;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvJy = tvJy;
    this.tvName = tvName;
    this.tvRequstBlue = tvRequstBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCodeinfolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and attaches by hand afterwards only when asked; parent must be
   * non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActCodeinfolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_codeinfolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCodeinfolistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so id holds the first id
    // not found and the lookups after it are never tried.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.explv_in;
      ListViewInScrollView explvIn = ViewBindings.findChildViewById(rootView, id);
      if (explvIn == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, id);
      if (gvPro == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Cast, not looked up, so this step cannot take the missing-view path; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only after the null check is the toolbar view handed to
      // IncludeToolbarTitleorderBinding.bind, whose result is stored instead of the raw view.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_jy;
      TextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_requst_blue;
      TextView tvRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvRequstBlue == null) {
        break missingId;
      }

      // All lookups passed; the root cast again here is the same object already held in llRoot.
      return new ActCodeinfolistBinding((LinearLayout) rootView, bottom, cardview, explvIn, gvPro,
          ivOval, llBottom, llRoot, llSource, scrollView, binding_toolbar, tvJy, tvName,
          tvRequstBlue);
    }
    // Reports the name of the first id that was not found, e.g. "cn.dradafen.www:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
