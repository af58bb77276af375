/*
 * Gathers the fourteen views of the act_sminfo layout into final fields: toolbar parts, a header
 * row, two RecycleInScrollView lists and several text views. inflate creates the tree and hands
 * its root to bind. bind also works on a tree built elsewhere; it looks up the thirteen children
 * one at a time in a fixed order and stops at the first absent one. Callers therefore get either a
 * binding whose fields are all set or a NullPointerException.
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
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActSminfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llTemplateHeader;

  /**
   * Both lists are declared as RecycleInScrollView, so the views with ids rl_list and
   * rl_listtemplist must be of that type or a subclass.
   */
  @NonNull
  public final RecycleInScrollView rlList;

  @NonNull
  public final RecycleInScrollView rlListtemplist;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthtime;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvListtemplist;

  @NonNull
  public final TextView tvNoTemplateHint;

  @NonNull
  public final TextView tvPreday;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; its fourteen parameters match the fields one to one and are filled only by bind.
   */
  private ActSminfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llBirth, @NonNull LinearLayout llTemplateHeader,
      @NonNull RecycleInScrollView rlList, @NonNull RecycleInScrollView rlListtemplist,
      @NonNull Toolbar toolbar, @NonNull TextView tvBirthtime, @NonNull TextView tvCenter,
      @NonNull TextView tvListtemplist, @NonNull TextView tvNoTemplateHint,
      @NonNull TextView tvPreday, @NonNull TextView tvReason, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llBirth = llBirth;
    this.llTemplateHeader = llTemplateHeader;
    this.rlList = rlList;
    this.rlListtemplist = rlListtemplist;
    this.toolbar = toolbar;
    this.tvBirthtime = tvBirthtime;
    this.tvCenter = tvCenter;
    this.tvListtemplist = tvListtemplist;
    this.tvNoTemplateHint = tvNoTemplateHint;
    this.tvPreday = tvPreday;
    this.tvReason = tvReason;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSminfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it without a
   * check. The inflater itself is always told not to attach, so root is the layout's own root.
   */
  @NonNull
  public static ActSminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sminfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSminfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched when a break happens. For example, if rl_listtemplist
    // is absent, ll_back, ll_birth, ll_template_header and rl_list are found first. The break then
    // leaves id at R.id.rl_listtemplist, and toolbar and the later views are never searched.
    missingId: {
      id = R.id.ll_back;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // type under this id throws ClassCastException rather than taking the missing-view path.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_template_header;
      LinearLayout llTemplateHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTemplateHeader == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecycleInScrollView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_listtemplist;
      RecycleInScrollView rlListtemplist = ViewBindings.findChildViewById(rootView, id);
      if (rlListtemplist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AndroidX class, so the layout's toolbar must be that widget or a
      // subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthtime;
      TextView tvBirthtime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthtime == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_listtemplist;
      TextView tvListtemplist = ViewBindings.findChildViewById(rootView, id);
      if (tvListtemplist == null) {
        break missingId;
      }

      id = R.id.tv_no_template_hint;
      TextView tvNoTemplateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTemplateHint == null) {
        break missingId;
      }

      id = R.id.tv_preday;
      TextView tvPreday = ViewBindings.findChildViewById(rootView, id);
      if (tvPreday == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; the cast fails otherwise, even when all thirteen
      // children were found.
      return new ActSminfoBinding((LinearLayout) rootView, llBack, llBirth, llTemplateHeader,
          rlList, rlListtemplist, toolbar, tvBirthtime, tvCenter, tvListtemplist, tvNoTemplateHint,
          tvPreday, tvReason, tvSave);
    }
    // The message gets the full resource name, e.g. "cn.dradafen.www:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
