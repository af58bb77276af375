/*
 * Binds the activity_printselecthd layout into a holder with final, typed references to six
 * RelativeLayout rows and nine TextViews, tv_saveprint among them. The inflate overloads only
 * inflate and optionally attach, then pass the root to bind. bind resolves every required id in a
 * fixed order, then either returns the holder from the private constructor or throws, naming the
 * first id that was absent.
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
 * Only bind creates instances, so all fifteen view fields are non-null once a holder exists.
 */
public final class ActivityPrintselecthdBinding implements ViewBinding {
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
  public final TextView tvSaveprint;

  @NonNull
  public final TextView tvType;

  private ActivityPrintselecthdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llConnettype, @NonNull RelativeLayout llContenttypes,
      @NonNull RelativeLayout llName, @NonNull RelativeLayout llPage,
      @NonNull RelativeLayout llPrinttype, @NonNull RelativeLayout llType, @NonNull TextView tvAdd,
      @NonNull TextView tvConnettype, @NonNull TextView tvDel, @NonNull TextView tvIp,
      @NonNull TextView tvName, @NonNull TextView tvPage, @NonNull TextView tvPrinttype,
      @NonNull TextView tvSaveprint, @NonNull TextView tvType) {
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
    this.tvSaveprint = tvSaveprint;
    this.tvType = tvType;
  }

  /**
   * Returns the root view that bind received, which bind has already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root stays detached and receives no container layout params.
   */
  @NonNull
  public static ActivityPrintselecthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPrintselecthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is the
    // view bind needs. The parent still lends layout params until the manual addView.
    View root = inflater.inflate(R.layout.activity_printselecthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintselecthdBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Any null lookup breaks out of this block to the error path after it. The return inside is
    // reached only when every one of the fifteen views was found.
    missingId: {
      id = R.id.ll_connettype;
      // findChildViewById searches below the root and yields null for an absent id. A view of a
      // different class with this id raises ClassCastException at this assignment.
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

      id = R.id.tv_saveprint;
      TextView tvSaveprint = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveprint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout, even with all children present.
      return new ActivityPrintselecthdBinding((LinearLayout) rootView, llConnettype, llContenttypes,
          llName, llPage, llPrinttype, llType, tvAdd, tvConnettype, tvDel, tvIp, tvName, tvPage,
          tvPrinttype, tvSaveprint, tvType);
    }
    // Because checks follow declaration order, with ll_page and tv_saveprint both absent, only
    // ll_page appears in the message, given by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
