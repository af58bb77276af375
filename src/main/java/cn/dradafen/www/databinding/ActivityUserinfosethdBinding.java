/*
 * Binds the views of the activity_userinfosethd layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up twenty-three views beneath that root by id and
 * passes them, with the root, to the private constructor. Every field is final and set only there,
 * so a binding exists only when each lookup succeeded. If a view is absent, bind stops at the
 * first one in its fixed lookup order and throws an exception naming it, instead of returning a
 * partly filled binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityUserinfosethdBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout exit;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivJp;

  @NonNull
  public final ImageView ivPname;

  @NonNull
  public final ImageView ivQhhb;

  @NonNull
  public final ImageView ivSmq;

  @NonNull
  public final ImageView ivYybbq;

  @NonNull
  public final RelativeLayout llNet;

  @NonNull
  public final RelativeLayout llPwd;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final RelativeLayout llWx;

  @NonNull
  public final LinearLayout llivFont;

  @NonNull
  public final LinearLayout llivJp;

  @NonNull
  public final LinearLayout llivPname;

  @NonNull
  public final LinearLayout llivQhhb;

  @NonNull
  public final LinearLayout llivSmq;

  @NonNull
  public final LinearLayout llivYybb;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvMemory;

  /**
   * Declared as EditText, unlike the other tv fields, so the view under R.id.tv_name must be an
   * EditText or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind; it stores each view as given without checks,
   * because bind has already rejected nulls.
   */
  private ActivityUserinfosethdBinding(@NonNull LinearLayout rootView,
                                       @NonNull RelativeLayout exit, @NonNull ImageView ivFont,
                                       @NonNull ImageView ivJp, @NonNull ImageView ivPname,
                                       @NonNull ImageView ivQhhb, @NonNull ImageView ivSmq,
                                       @NonNull ImageView ivYybbq, @NonNull RelativeLayout llNet,
                                       @NonNull RelativeLayout llPwd, @NonNull RelativeLayout llTime,
                                       @NonNull RelativeLayout llWx, @NonNull LinearLayout llivFont,
                                       @NonNull LinearLayout llivJp, @NonNull LinearLayout llivPname,
                                       @NonNull LinearLayout llivQhhb, @NonNull LinearLayout llivSmq,
                                       @NonNull LinearLayout llivYybb, @NonNull TextView save,
                                       @NonNull TextView tvMemory, @NonNull EditText tvName,
                                       @NonNull TextView tvNet, @NonNull TextView tvPhone,
                                       @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.exit = exit;
    this.ivFont = ivFont;
    this.ivJp = ivJp;
    this.ivPname = ivPname;
    this.ivQhhb = ivQhhb;
    this.ivSmq = ivSmq;
    this.ivYybbq = ivYybbq;
    this.llNet = llNet;
    this.llPwd = llPwd;
    this.llTime = llTime;
    this.llWx = llWx;
    this.llivFont = llivFont;
    this.llivJp = llivJp;
    this.llivPname = llivPname;
    this.llivQhhb = llivQhhb;
    this.llivSmq = llivSmq;
    this.llivYybb = llivYybb;
    this.save = save;
    this.tvMemory = tvMemory;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view that was passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout params are not built
   * for any container; the caller must place it itself.
   */
  @NonNull
  public static ActivityUserinfosethdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfosethdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so that the root's layout params are built for it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_userinfosethd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the views beneath rootView, not rootView itself, so an id set only
   * on the root would not be found here.
   */
  @NonNull
  public static ActivityUserinfosethdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // A break leaves the labeled block and skips the return, so control goes straight to the error
    // code, with id still holding the id of the lookup that failed.
    missingId: {
      // The order of the lookups decides which view is reported when several are missing: if both
      // exit and save are absent, the message names exit, because its lookup comes first.
      id = R.id.exit;
      RelativeLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_jp;
      ImageView ivJp = ViewBindings.findChildViewById(rootView, id);
      if (ivJp == null) {
        break missingId;
      }

      id = R.id.iv_pname;
      ImageView ivPname = ViewBindings.findChildViewById(rootView, id);
      if (ivPname == null) {
        break missingId;
      }

      id = R.id.iv_qhhb;
      ImageView ivQhhb = ViewBindings.findChildViewById(rootView, id);
      if (ivQhhb == null) {
        break missingId;
      }

      id = R.id.iv_smq;
      ImageView ivSmq = ViewBindings.findChildViewById(rootView, id);
      if (ivSmq == null) {
        break missingId;
      }

      id = R.id.iv_yybbq;
      ImageView ivYybbq = ViewBindings.findChildViewById(rootView, id);
      if (ivYybbq == null) {
        break missingId;
      }

      id = R.id.ll_net;
      RelativeLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      RelativeLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_time;
      RelativeLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      RelativeLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.lliv_font;
      LinearLayout llivFont = ViewBindings.findChildViewById(rootView, id);
      if (llivFont == null) {
        break missingId;
      }

      id = R.id.lliv_jp;
      LinearLayout llivJp = ViewBindings.findChildViewById(rootView, id);
      if (llivJp == null) {
        break missingId;
      }

      id = R.id.lliv_pname;
      LinearLayout llivPname = ViewBindings.findChildViewById(rootView, id);
      if (llivPname == null) {
        break missingId;
      }

      id = R.id.lliv_qhhb;
      LinearLayout llivQhhb = ViewBindings.findChildViewById(rootView, id);
      if (llivQhhb == null) {
        break missingId;
      }

      id = R.id.lliv_smq;
      LinearLayout llivSmq = ViewBindings.findChildViewById(rootView, id);
      if (llivSmq == null) {
        break missingId;
      }

      id = R.id.lliv_yybb;
      LinearLayout llivYybb = ViewBindings.findChildViewById(rootView, id);
      if (llivYybb == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic lookup result is checked against EditText at this assignment, so a plain
      // TextView under this id throws here instead of breaking out.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; a root that is not a
      // LinearLayout fails on this cast.
      return new ActivityUserinfosethdBinding((LinearLayout) rootView, exit, ivFont, ivJp, ivPname,
          ivQhhb, ivSmq, ivYybbq, llNet, llPwd, llTime, llWx, llivFont, llivJp, llivPname, llivQhhb,
          llivSmq, llivYybb, save, tvMemory, tvName, tvNet, tvPhone, tvTime);
    }
    // Maps the numeric id back to its resource name, so the message names the view. For example,
    // if only save is missing, id still equals R.id.save here, and the text ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
