/*
 * Wraps the activity_businssinfo layout as an androidx view binding with twenty-four required
 * child views. These include a toolbar, back image, scroll view, row containers and many text
 * views. inflate builds the tree from the layout and passes its root to bind. bind finds each
 * child by id in a fixed order and passes them all to the private constructor, which stores them
 * in public final fields. Callers then use getRoot for the tree and the fields for each view, and
 * bind throws if any required id is absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.widget.MScrollView;

public final class ActivityBusinssinfoBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. Unlike the other fields, it is not looked up by id:
   * bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llJh;

  @NonNull
  public final LinearLayout llLs;

  @NonNull
  public final LinearLayout llXs;

  @NonNull
  public final LinearLayout llZhls;

  @NonNull
  public final LinearLayout llZj;

  /**
   * Declared with the app's own MScrollView class. findChildViewById returns whatever type the
   * target needs, so a view of another class under this id fails with ClassCastException on
   * assignment.
   */
  @NonNull
  public final MScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvJhname;

  @NonNull
  public final TextView tvJhname2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimedown;

  @NonNull
  public final TextView tvTimeup;

  @NonNull
  public final TextView tvXsname;

  @NonNull
  public final TextView tvXsname2;

  @NonNull
  public final TextView tvZhlsname;

  @NonNull
  public final TextView tvZhlsname2;

  @NonNull
  public final TextView tvZjqkname;

  @NonNull
  public final TextView tvZjqkname2;

  /**
   * Parameters follow field order one for one. Most are TextView, so a swap in the call from bind
   * still compiles and silently binds the wrong view.
   */
  private ActivityBusinssinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llIn, @NonNull LinearLayout llJh, @NonNull LinearLayout llLs,
      @NonNull LinearLayout llXs, @NonNull LinearLayout llZhls, @NonNull LinearLayout llZj,
      @NonNull MScrollView scrollview, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvIn, @NonNull TextView tvJhname, @NonNull TextView tvJhname2,
      @NonNull TextView tvMore, @NonNull TextView tvOut, @NonNull TextView tvSetting,
      @NonNull TextView tvTime, @NonNull TextView tvTimedown, @NonNull TextView tvTimeup,
      @NonNull TextView tvXsname, @NonNull TextView tvXsname2, @NonNull TextView tvZhlsname,
      @NonNull TextView tvZhlsname2, @NonNull TextView tvZjqkname, @NonNull TextView tvZjqkname2) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llIn = llIn;
    this.llJh = llJh;
    this.llLs = llLs;
    this.llXs = llXs;
    this.llZhls = llZhls;
    this.llZj = llZj;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvIn = tvIn;
    this.tvJhname = tvJhname;
    this.tvJhname2 = tvJhname2;
    this.tvMore = tvMore;
    this.tvOut = tvOut;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
    this.tvTimedown = tvTimedown;
    this.tvTimeup = tvTimeup;
    this.tvXsname = tvXsname;
    this.tvXsname2 = tvXsname2;
    this.tvZhlsname = tvZhlsname;
    this.tvZhlsname2 = tvZhlsname2;
    this.tvZjqkname = tvZjqkname;
    this.tvZjqkname2 = tvZjqkname2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinssinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinssinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards lets parent supply layout parameters
    // even when it is not attached. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_businssinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinssinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and then searches under rootView. On the first null,
    // the break jumps past the constructor call with id still naming that view. Later views are
    // never looked up, so only one missing id is reported per call.
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_in;
      LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_jh;
      LinearLayout llJh = ViewBindings.findChildViewById(rootView, id);
      if (llJh == null) {
        break missingId;
      }

      id = R.id.ll_ls;
      LinearLayout llLs = ViewBindings.findChildViewById(rootView, id);
      if (llLs == null) {
        break missingId;
      }

      id = R.id.ll_xs;
      LinearLayout llXs = ViewBindings.findChildViewById(rootView, id);
      if (llXs == null) {
        break missingId;
      }

      id = R.id.ll_zhls;
      LinearLayout llZhls = ViewBindings.findChildViewById(rootView, id);
      if (llZhls == null) {
        break missingId;
      }

      id = R.id.ll_zj;
      LinearLayout llZj = ViewBindings.findChildViewById(rootView, id);
      if (llZj == null) {
        break missingId;
      }

      id = R.id.scrollview;
      MScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_jhname;
      TextView tvJhname = ViewBindings.findChildViewById(rootView, id);
      if (tvJhname == null) {
        break missingId;
      }

      id = R.id.tv_jhname2;
      TextView tvJhname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJhname2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timedown;
      TextView tvTimedown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedown == null) {
        break missingId;
      }

      id = R.id.tv_timeup;
      TextView tvTimeup = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeup == null) {
        break missingId;
      }

      id = R.id.tv_xsname;
      TextView tvXsname = ViewBindings.findChildViewById(rootView, id);
      if (tvXsname == null) {
        break missingId;
      }

      id = R.id.tv_xsname2;
      TextView tvXsname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXsname2 == null) {
        break missingId;
      }

      id = R.id.tv_zhlsname;
      TextView tvZhlsname = ViewBindings.findChildViewById(rootView, id);
      if (tvZhlsname == null) {
        break missingId;
      }

      id = R.id.tv_zhlsname2;
      TextView tvZhlsname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhlsname2 == null) {
        break missingId;
      }

      id = R.id.tv_zjqkname;
      TextView tvZjqkname = ViewBindings.findChildViewById(rootView, id);
      if (tvZjqkname == null) {
        break missingId;
      }

      id = R.id.tv_zjqkname2;
      TextView tvZjqkname2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZjqkname2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The argument order must match the
      // constructor's parameter list exactly.
      return new ActivityBusinssinfoBinding((LinearLayout) rootView, llBack, llIn, llJh, llLs, llXs,
          llZhls, llZj, scrollview, toolbar, tvCenter, tvIn, tvJhname, tvJhname2, tvMore, tvOut,
          tvSetting, tvTime, tvTimedown, tvTimeup, tvXsname, tvXsname2, tvZhlsname, tvZhlsname2,
          tvZjqkname, tvZjqkname2);
    }
    // For example, if tv_timedown is missing, every lookup before it succeeds, id stays
    // R.id.tv_timedown, and getResourceName yields a name of the form package:id/tv_timedown for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
