/*
 * Binds the activity_printselect layout into a holder with typed, final references to its six
 * RelativeLayout rows and nine TextViews. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order, then either builds the holder through the private
 * constructor or throws, naming the first id it could not find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Instances come only from bind, so every field is non-null whenever one exists.
 */
public final class ActivityPrintselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llConnettype;

  @NonNull
  public final RelativeLayout llContenttypes;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final RelativeLayout llPage;

  @NonNull
  public final RelativeLayout llPrinttype;

  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConnettype;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPrinttype;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  private ActivityPrintselectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llConnettype, @NonNull RelativeLayout llContenttypes,
      @NonNull RelativeLayout llName, @NonNull RelativeLayout llPage,
      @NonNull RelativeLayout llPrinttype, @NonNull RelativeLayout llType, @NonNull TextView tvAdd,
      @NonNull TextView tvConnettype, @NonNull TextView tvDel, @NonNull TextView tvIp,
      @NonNull TextView tvName, @NonNull TextView tvPage, @NonNull TextView tvPrinttype,
      @NonNull TextView tvSave, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llConnettype = llConnettype;
    this.llContenttypes = llContenttypes;
    this.llName = llName;
    this.llPage = llPage;
    this.llPrinttype = llPrinttype;
    this.llType = llType;
    this.tvAdd = tvAdd;
    this.tvConnettype = tvConnettype;
    this.tvDel = tvDel;
    this.tvIp = tvIp;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvPrinttype = tvPrinttype;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  /**
   * Returns the same view that was given to bind, typed as LinearLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPrintselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPrintselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. The parent, if
    // given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_printselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintselectBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Each lookup below breaks out of this block on null, so falling out of it means some view is
    // missing. The return runs only when all fifteen views are found.
    missingId: {
      id = R.id.ll_connettype;
      // findChildViewById returns null when no descendant of the root has the id. A view of
      // another class under this id throws ClassCastException at the assignment instead.
      RelativeLayout llConnettype = ViewBindings.findChildViewById(rootView, id);
      if (llConnettype == null) {
        break missingId;
      }

      id = R.id.ll_contenttypes;
      RelativeLayout llContenttypes = ViewBindings.findChildViewById(rootView, id);
      if (llContenttypes == null) {
        break missingId;
      }

      id = R.id.ll_name;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_page;
      RelativeLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.ll_printtype;
      RelativeLayout llPrinttype = ViewBindings.findChildViewById(rootView, id);
      if (llPrinttype == null) {
        break missingId;
      }

      id = R.id.ll_type;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_connettype;
      TextView tvConnettype = ViewBindings.findChildViewById(rootView, id);
      if (tvConnettype == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_printtype;
      TextView tvPrinttype = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinttype == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // even when every child was found.
      return new ActivityPrintselectBinding((LinearLayout) rootView, llConnettype, llContenttypes,
          llName, llPage, llPrinttype, llType, tvAdd, tvConnettype, tvDel, tvIp, tvName, tvPage,
          tvPrinttype, tvSave, tvType);
    }
    // Lookups run in declaration order, so if both ll_name and tv_add are absent, only ll_name is
    // reported. It is reported by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, and no partial holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
