/*
 * Binds the views of the activity_emphd layout into one object of typed, final fields, so callers
 * can reach them without doing their own lookups. Control enters through either inflate overload,
 * which inflates the layout and hands the new tree to bind, or through bind directly on a tree
 * that is already inflated. bind looks up each required id in a fixed order. The first id it
 * cannot find aborts with a NullPointerException that names that id's resource, so a binding
 * object exists only when every view was found. The root must be a LinearLayout, and the toolbar
 * is wrapped in its own nested binding rather than kept as a raw view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Instances are made only by bind, since the constructor is private. Every field is final and set
 * once, so a binding never changes which views it points at.
 */
public final class ActivityEmphdBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is the same object that llRoot refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btGet;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final RecycleInScrollView gvShop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView llDel;

  @NonNull
  public final LinearLayout llIcode;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final RelativeLayout llPhone2;

  @NonNull
  public final RelativeLayout llPwd;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final EditText metUserIcode;

  @NonNull
  public final EditText metUserMobile;

  @NonNull
  public final TextView metUserMobile2;

  @NonNull
  public final EditText metUserName;

  @NonNull
  public final EditText metUserPass;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the included toolbar, built in bind from the view with id toolbar. The
   * toolbar's children are reached through this object instead of through a plain View.
   */
  @NonNull
  public final IncludeToolbarTitleorder105hdBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPas;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RelativeLayout tvRoleGroup;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserShop;

  @NonNull
  public final View vPwd;

  /**
   * Only stores the references; all null checks happen in bind before this is called.
   */
  private ActivityEmphdBinding(@NonNull LinearLayout rootView, @NonNull TextView btGet,
      @NonNull FrameLayout flUser, @NonNull RecycleInScrollView gvShop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull TextView llDel,
      @NonNull LinearLayout llIcode, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout llPhone2, @NonNull RelativeLayout llPwd, @NonNull LinearLayout llRoot,
      @NonNull TextView llSave, @NonNull RelativeLayout llTime, @NonNull EditText metUserIcode,
      @NonNull EditText metUserMobile, @NonNull TextView metUserMobile2,
      @NonNull EditText metUserName, @NonNull EditText metUserPass, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorder105hdBinding toolbar, @NonNull TextView tvName,
      @NonNull TextView tvPas, @NonNull TextView tvPhone, @NonNull RelativeLayout tvRoleGroup,
      @NonNull TextView tvTime, @NonNull TextView tvUserShop, @NonNull View vPwd) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.flUser = flUser;
    this.gvShop = gvShop;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llDel = llDel;
    this.llIcode = llIcode;
    this.llPhone = llPhone;
    this.llPhone2 = llPhone2;
    this.llPwd = llPwd;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llTime = llTime;
    this.metUserIcode = metUserIcode;
    this.metUserMobile = metUserMobile;
    this.metUserMobile2 = metUserMobile2;
    this.metUserName = metUserName;
    this.metUserPass = metUserPass;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPas = tvPas;
    this.tvPhone = tvPhone;
    this.tvRoleGroup = tvRoleGroup;
    this.tvTime = tvTime;
    this.tvUserShop = tvUserShop;
    this.vPwd = vPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmphdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmphdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout params, and the explicit addView below does the attaching, so the returned
    // root is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_emphd, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the freshly inflated layout lacks any required view, so a layout edit that
    // drops one of these ids fails here at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityEmphdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view, which
    // skips the constructor call. Lookup order decides which id is reported: if both bt_get and
    // v_pwd are missing, bt_get is named because it is checked first.
    missingId: {
      id = R.id.bt_get;
      TextView btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.gv_shop;
      RecycleInScrollView gvShop = ViewBindings.findChildViewById(rootView, id);
      if (gvShop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_del;
      TextView llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_icode;
      LinearLayout llIcode = ViewBindings.findChildViewById(rootView, id);
      if (llIcode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      RelativeLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone2;
      RelativeLayout llPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (llPhone2 == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      RelativeLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      // llRoot is the root itself cast to LinearLayout, not a child lookup, so it can never be
      // reported missing. A root of another type throws ClassCastException here instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_time;
      RelativeLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.met_user_icode;
      EditText metUserIcode = ViewBindings.findChildViewById(rootView, id);
      if (metUserIcode == null) {
        break missingId;
      }

      id = R.id.met_user_mobile;
      EditText metUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (metUserMobile == null) {
        break missingId;
      }

      id = R.id.met_user_mobile2;
      TextView metUserMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (metUserMobile2 == null) {
        break missingId;
      }

      id = R.id.met_user_name;
      EditText metUserName = ViewBindings.findChildViewById(rootView, id);
      if (metUserName == null) {
        break missingId;
      }

      id = R.id.met_user_pass;
      EditText metUserPass = ViewBindings.findChildViewById(rootView, id);
      if (metUserPass == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding's bind needs it. The binding stores
      // the result of that bind, not this view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorder105hdBinding binding_toolbar = IncludeToolbarTitleorder105hdBinding.bind(toolbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pas;
      TextView tvPas = ViewBindings.findChildViewById(rootView, id);
      if (tvPas == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_role_group;
      RelativeLayout tvRoleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleGroup == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_shop;
      TextView tvUserShop = ViewBindings.findChildViewById(rootView, id);
      if (tvUserShop == null) {
        break missingId;
      }

      id = R.id.v_pwd;
      View vPwd = ViewBindings.findChildViewById(rootView, id);
      if (vPwd == null) {
        break missingId;
      }

      // Reached only after every lookup passed, so each constructor argument is non-null, matching
      // the @NonNull fields.
      return new ActivityEmphdBinding((LinearLayout) rootView, btGet, flUser, gvShop, llBottom,
          llContent, llDel, llIcode, llPhone, llPhone2, llPwd, llRoot, llSave, llTime, metUserIcode,
          metUserMobile, metUserMobile2, metUserName, metUserPass, scrollView, binding_toolbar,
          tvName, tvPas, tvPhone, tvRoleGroup, tvTime, tvUserShop, vPwd);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
