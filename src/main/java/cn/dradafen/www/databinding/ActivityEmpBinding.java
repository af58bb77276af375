/*
 * Holds direct references to the views of the activity_emp layout, filled once so callers avoid
 * repeated findViewById calls. The inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called with a view inflated elsewhere. bind looks up each required id below
 * the root in a fixed order and hands the included layout under id toolbar to its own binding
 * class. It then builds the instance, or throws a NullPointerException naming the first id it
 * could not find.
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
 * One public final field per required view id in the layout, plus the root; none can be reassigned
 * after bind builds the instance.
 */
public final class ActivityEmpBinding implements ViewBinding {
  /**
   * Same object as llRoot; returned by getRoot.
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
   * Holds the included layout's binding, not a view, so the included views are reached as
   * toolbar's own fields.
   */
  @NonNull
  public final IncludeToolbarTitleorder105Binding toolbar;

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
   * Reached only from bind, after all lookups succeeded.
   */
  private ActivityEmpBinding(@NonNull LinearLayout rootView, @NonNull TextView btGet,
      @NonNull FrameLayout flUser, @NonNull RecycleInScrollView gvShop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull TextView llDel,
      @NonNull LinearLayout llIcode, @NonNull RelativeLayout llPhone,
      @NonNull RelativeLayout llPhone2, @NonNull RelativeLayout llPwd,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull RelativeLayout llTime,
      @NonNull EditText metUserIcode, @NonNull EditText metUserMobile,
      @NonNull TextView metUserMobile2, @NonNull EditText metUserName,
      @NonNull EditText metUserPass, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorder105Binding toolbar, @NonNull TextView tvName,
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
    // Returns the view given to bind, typed as LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityEmpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout parameters are resolved for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as root; attaching here instead would make the
    // inflater return parent. parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_emp, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a null result breaks out with id already naming the
    // missing view and the message below can report it. The return at the end of the block runs
    // only if no lookup broke out.
    missingId: {
      id = R.id.bt_get;
      // Searches the children of rootView and their descendants but not rootView itself; a view
      // found under this id but of a different class causes a ClassCastException instead of a null
      // result.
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

      // Not looked up: the root is cast directly, so bind needs a LinearLayout as the outermost
      // element and otherwise throws ClassCastException.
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
      // Taken as a plain View because only the include's root is checked here; its inner views are
      // handled by the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included root in its own binding class, which performs its own lookups inside
      // that subtree.
      IncludeToolbarTitleorder105Binding binding_toolbar = IncludeToolbarTitleorder105Binding.bind(toolbar);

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

      // Each argument comes from a lookup that passed its null check, apart from llRoot, which is
      // the cast root.
      return new ActivityEmpBinding((LinearLayout) rootView, btGet, flUser, gvShop, llBottom,
          llContent, llDel, llIcode, llPhone, llPhone2, llPwd, llRoot, llSave, llTime, metUserIcode,
          metUserMobile, metUserMobile2, metUserName, metUserPass, scrollView, binding_toolbar,
          tvName, tvPas, tvPhone, tvRoleGroup, tvTime, tvUserShop, vPwd);
    }
    // Resolves the id to its "package:type/entry" name, e.g. "cn.dradafen.www:id/v_pwd", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned once any lookup failed, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
