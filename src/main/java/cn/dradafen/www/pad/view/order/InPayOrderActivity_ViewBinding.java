/*
 * Binds the views of an InPayOrderActivity's layout into that activity's fields and wires their
 * events. The constructor looks up each view by id under a root view and stores it in the matching
 * field of target. Most clickable views forward to target.onViewClicked, and one toggle forwards
 * to tgbtn_addpayOnCheckedChanged. Every view that gets a listener is also kept in a private field
 * of this class, so unbind can detach the listener later. The order is construct once, then call
 * unbind at most once; a second unbind throws.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

/**
 * Holds the activity and the listener-bearing views between construction and unbind, acting as the
 * Unbinder the activity keeps.
 */
public class InPayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that bindings were
   * already cleared.
   */
  private InPayOrderActivity target;

  /**
   * Each view field like this one keeps a view that received a listener, so unbind can remove it.
   * Views bound without a listener are reachable only through target's fields and have no field
   * here.
   */
  private View view2131624081;

  private View view2131624084;

  private View view2131624086;

  private View view2131624091;

  private View view2131624100;

  private View view2131624132;

  private View view2131624134;

  private View view2131624239;

  private View view2131624241;

  private View view2131624137;

  private View view2131624108;

  private View view2131624104;

  private View view2131624076;

  private View view2131232821;

  private View view2131231418;

  /**
   * Uses the decor view of the activity's window as the search root, so the activity's content
   * view must already be set. Otherwise the required lookups below find nothing and throw.
   */
  public InPayOrderActivity_ViewBinding(InPayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired* call throws IllegalStateException if the id is absent under source,
   * and the quoted description string is used in that message. The typed variants also throw if
   * the found view is not of the given class, so a layout change that swaps a widget type fails
   * here rather than later.
   */
  public InPayOrderActivity_ViewBinding(final InPayOrderActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that both fills a field and gets a listener.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
    target.tv_owing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tv_owing'", TextView.class);
    target.tv_owing_shop = Utils.findRequiredViewAsType(source, R.id.tv_owing_shop, "field 'tv_owing_shop'", TextView.class);
    target.tv_owing2 = Utils.findRequiredViewAsType(source, R.id.tv_owing2, "field 'tv_owing2'", TextView.class);
    target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.tv_owing_balance = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance, "field 'tv_owing_balance'", TextView.class);
    target.tv_owing_balance_shop = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance_shop, "field 'tv_owing_balance_shop'", TextView.class);
    // Listener views follow a four-step pattern: find as a plain View, cast it into target's
    // field, remember it in a view field, then attach the listener. Keep all four steps together
    // when adding or removing a view, or unbind will dereference a null field.
    view = Utils.findRequiredView(source, R.id.tv_yedkshow, "field 'tv_yedkshow' and method 'onViewClicked'");
    target.tv_yedkshow = Utils.castView(view, R.id.tv_yedkshow, "field 'tv_yedkshow'", TextView.class);
    view2131624081 = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only when no other debounced click is
    // pending. It ignores further taps on any such listener until the main thread re-enables them,
    // so a double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click handler in this class funnels into the same onViewClicked, so the activity
        // must tell the sources apart by the passed view, typically its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvyeamout, "field 'tvyeamout' and method 'onViewClicked'");
    target.tvyeamout = Utils.castView(view, R.id.tvyeamout, "field 'tvyeamout'", TextView.class);
    view2131624084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_yedk = Utils.findRequiredViewAsType(source, R.id.ll_yedk, "field 'll_yedk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dkrecede, "field 'tv_dkrecede' and method 'onViewClicked'");
    target.tv_dkrecede = Utils.castView(view, R.id.tv_dkrecede, "field 'tv_dkrecede'", TextView.class);
    view2131624086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field llSave is cast to TextView despite its prefix, and castView checks that type at
    // runtime against the layout's widget.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    view2131624091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_save_pending = Utils.findRequiredViewAsType(source, R.id.ll_save_pending, "field 'll_save_pending'", TextView.class);
    target.ll_payline = Utils.findRequiredViewAsType(source, R.id.ll_payline, "field 'll_payline'", TextView.class);
    target.tv_name_amountall = Utils.findRequiredViewAsType(source, R.id.tv_name_amountall, "field 'tv_name_amountall'", TextView.class);
    target.ll_custoemr = Utils.findRequiredViewAsType(source, R.id.ll_custoemr, "field 'll_custoemr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rabate, "field 'tvRabate' and method 'onViewClicked'");
    target.tvRabate = Utils.castView(view, R.id.tv_rabate, "field 'tvRabate'", TextView.class);
    view2131624100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_rabate2 = Utils.findRequiredViewAsType(source, R.id.tv_rabate2, "field 'tv_rabate2'", TextView.class);
    target.tvRabateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rabate_amount, "field 'tvRabateAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_smallamount, "field 'tvSmallamount' and method 'onViewClicked'");
    target.tvSmallamount = Utils.castView(view, R.id.tv_smallamount, "field 'tvSmallamount'", TextView.class);
    view2131624132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_act = Utils.findRequiredViewAsType(source, R.id.ll_act, "field 'll_act'", LinearLayout.class);
    target.tv_shouamount = Utils.findRequiredViewAsType(source, R.id.tv_shouamount, "field 'tv_shouamount'", TextView.class);
    target.tvActamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tvActamount'", TextView.class);
    target.tv_cz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tv_cz'", TextView.class);
    target.ll_act2 = Utils.findRequiredViewAsType(source, R.id.ll_act2, "field 'll_act2'", LinearLayout.class);
    target.ll_molshow = Utils.findRequiredViewAsType(source, R.id.ll_molshow, "field 'll_molshow'", LinearLayout.class);
    target.tv_shouamount2 = Utils.findRequiredViewAsType(source, R.id.tv_shouamount2, "field 'tv_shouamount2'", TextView.class);
    target.tvActamount2 = Utils.findRequiredViewAsType(source, R.id.tv_actamount2, "field 'tvActamount2'", TextView.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_allintegral = Utils.findRequiredViewAsType(source, R.id.tv_allintegral, "field 'tv_allintegral'", TextView.class);
    target.cet_consumptionintegral = Utils.findRequiredViewAsType(source, R.id.cet_consumptionintegral, "field 'cet_consumptionintegral'", ClearEditText.class);
    target.tv_allintegralamount = Utils.findRequiredViewAsType(source, R.id.tv_allintegralamount, "field 'tv_allintegralamount'", TextView.class);
    target.tv_owingintegral = Utils.findRequiredViewAsType(source, R.id.tv_owingintegral, "field 'tv_owingintegral'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.sv_view = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sv_view'", ScrollView.class);
    target.ll_addpay2 = Utils.findRequiredViewAsType(source, R.id.ll_addpay2, "field 'll_addpay2'", LinearLayout.class);
    // The toggle gets a checked-change listener instead of a click listener, and it is not
    // debounced. Android fires it on any state change, including setChecked calls made from code,
    // so the handler also runs on programmatic updates.
    view = Utils.findRequiredView(source, R.id.tgbtn_addpay, "field 'tgbtn_addpay' and method 'tgbtn_addpayOnCheckedChanged'");
    target.tgbtn_addpay = Utils.castView(view, R.id.tgbtn_addpay, "field 'tgbtn_addpay'", ToggleButton.class);
    view2131624137 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.tgbtn_addpayOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
    target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
    view2131624108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
    target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
    view2131624104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
    target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view2131624076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_ywy = Utils.findRequiredViewAsType(source, R.id.rl_ywy, "field 'rl_ywy'", RecyclerView.class);
    target.iv_sdmf = Utils.findRequiredViewAsType(source, R.id.iv_sdmf, "field 'iv_sdmf'", TextView.class);
    // The field ll_pic is filled from the id ll_remark, so a search by field name will not find
    // the layout entry.
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_pic'", LinearLayout.class);
    // From here on, views are bound only for their click method and have no field on target. The
    // view field is the only reference kept, and it exists solely so unbind can clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'onViewClicked'");
    view2131624239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and tv_rabate_onclick below route to the same handler as tv_smallamount and
    // tv_rabate. The activity sees distinct views and must handle both ids if both should act
    // alike.
    view = Utils.findRequiredView(source, R.id.tv_smallamount_onclick, "method 'onViewClicked'");
    view2131624134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rabate_onclick, "method 'onViewClicked'");
    view2131232821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding; the anonymous listeners capture the final constructor parameter target,
    // not the field, so they keep the activity reachable until unbind removes them.
    view = Utils.findRequiredView(source, R.id.ll_owingbalance, "method 'onViewClicked'");
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method still reaches the
    // activity. Setting this.target to null first makes any second call fail fast at the check
    // below.
    InPayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity holds no references to views after unbind, so a later
    // access in the activity surfaces as a NullPointerException rather than touching a detached
    // view.
    target.tvCenter = null;
    target.toolbar = null;
    target.tv_pack = null;
    target.tv_owing = null;
    target.tv_owing_shop = null;
    target.tv_owing2 = null;
    target.ll_add_money = null;
    target.tv_amount2 = null;
    target.tv_owing_balance = null;
    target.tv_owing_balance_shop = null;
    target.tv_yedkshow = null;
    target.tvyeamout = null;
    target.ll_yedk = null;
    target.tv_dkrecede = null;
    target.llSave = null;
    target.ll_save_pending = null;
    target.ll_payline = null;
    target.tv_name_amountall = null;
    target.ll_custoemr = null;
    target.tvRabate = null;
    target.tv_rabate2 = null;
    target.tvRabateAmount = null;
    target.tvSmallamount = null;
    target.ll_act = null;
    target.tv_shouamount = null;
    target.tvActamount = null;
    target.tv_cz = null;
    target.ll_act2 = null;
    target.ll_molshow = null;
    target.tv_shouamount2 = null;
    target.tvActamount2 = null;
    target.et_memo = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.tv_allintegral = null;
    target.cet_consumptionintegral = null;
    target.tv_allintegralamount = null;
    target.tv_owingintegral = null;
    target.llIntegral = null;
    target.sv_view = null;
    target.ll_addpay2 = null;
    target.tgbtn_addpay = null;
    target.ivBtnDel = null;
    target.tvSelectIcon = null;
    target.ivSelectIcon = null;
    target.rl_ywy = null;
    target.iv_sdmf = null;
    target.ll_pic = null;

    // Removing each listener drops the anonymous objects that reference the activity, so views
    // that outlive it do not keep it alive. Each field is then nulled so this binding holds no
    // views either.
    view2131624081.setOnClickListener(null);
    view2131624081 = null;
    view2131624084.setOnClickListener(null);
    view2131624084 = null;
    view2131624086.setOnClickListener(null);
    view2131624086 = null;
    view2131624091.setOnClickListener(null);
    view2131624091 = null;
    view2131624100.setOnClickListener(null);
    view2131624100 = null;
    view2131624132.setOnClickListener(null);
    view2131624132 = null;
    ((CompoundButton) view2131624137).setOnCheckedChangeListener(null);
    view2131624137 = null;
    view2131624108.setOnClickListener(null);
    view2131624108 = null;
    view2131624104.setOnClickListener(null);
    view2131624104 = null;
    view2131624076.setOnClickListener(null);
    view2131624076 = null;
    view2131624239.setOnClickListener(null);
    view2131624239 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;
    view2131624134.setOnClickListener(null);
    view2131624134 = null;
    view2131232821.setOnClickListener(null);
    view2131232821 = null;
    // The last view field bound in the constructor; every view field set there must have a
    // matching clear here, or its listener stays attached after unbind.
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
  }
}
