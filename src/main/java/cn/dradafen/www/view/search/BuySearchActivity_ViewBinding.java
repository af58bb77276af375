/*
 * Binds the widgets of a BuySearchActivity layout to the activity's fields and wires their events
 * through ButterKnife's Unbinder contract. The constructor looks up each widget by id under a root
 * view, checks its type and assigns it to a field of the activity. Clickable widgets get a
 * debounced click listener that forwards to the activity's single onViewClicked handler, and the
 * toggle forwards checked changes to tgbtn_withstopsguid. Every widget that received a listener is
 * also kept in a private field here, so that unbind, called once when the screen goes away, can
 * null the activity's fields and detach those listeners.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * One instance serves one binding, and its lifetime runs from construction until unbind. The
 * target reference and the listener-holding view fields are its only state.
 */
public class BuySearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null. unbind also uses it as its
   * guard, so the null value is what marks the bindings as cleared.
   */
  private BuySearchActivity target;

  /**
   * Each field of this kind holds one widget that received a click listener, and it is paired with
   * its widget only by the assignment in the constructor. For example, view2131755345 ends up
   * holding tvPaystate4. The fields exist so that unbind can reach the same View objects again to
   * remove their listeners.
   */
  private View view2131755182;

  private View view2131755183;

  private View view2131755202;

  private View view2131755207;

  private View view2131755343;

  private View view2131755344;

  private View view2131755345;

  private View view2131755346;

  private View view2131755347;

  private View view2131755351;

  private View view2131755352;

  private View view2131755354;

  private View view2131755359;

  private View view2131755360;

  private View view2131755361;

  private View view2131755366;

  private View view2131755367;

  private View view2131755368;

  private View view2131755369;

  private View view2131755370;

  private View view2131755375;

  private View view2131755376;

  private View view2131755378;

  private View view2131755380;

  private View view2131755373;

  private View view2131755504;

  private View view2131755382;

  private View view2131755508;

  private View view2131755499;

  private View view2131756134;

  private View view2131756135;

  private View view2131756136;

  private View view2131756132;

  private View view2131756133;

  private View view2131756137;

  /**
   * Holds the toggle widget. It is typed View like the others, so both binding and unbinding cast
   * it to CompoundButton to set its checked-change listener.
   */
  private View view2131755381;

  /**
   * Convenience entry for an activity. It binds against the window's decor view, so the content
   * view must already be set; if it is not, the first required lookup throws.
   */
  public BuySearchActivity_ViewBinding(BuySearchActivity target) {
    // The decor view is the top of the window's hierarchy, so any id set through setContentView is
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is a required one: if any id is absent under source, or its view has an
   * unexpected type, construction throws IllegalStateException and the remaining fields stay
   * unassigned. The target is declared final so that the anonymous listeners can capture it.
   */
  public BuySearchActivity_ViewBinding(final BuySearchActivity target, View source) {
    // Stored before any lookup so that unbind has the object whose fields it clears.
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id. The description string is used
    // only to build that error message, naming both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks that the found view is an instance of the given class and throws with the
    // description otherwise. A widget declared in the layout as a subclass of the given class
    // still passes.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    // Kept only so that unbind can clear this listener later.
    view2131755202 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread runs its
    // re-enable step. Its enabled flag is shared by all instances, so a tap on one of these
    // widgets briefly ignores taps on every other debounced widget as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener in this constructor calls the same handler, so the activity must
        // tell the widgets apart by the View it receives.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. Views bound this way
    // get no listener and no field here, so unbind only nulls them on the activity.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131755207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookups are independent of one another, so their order only changes which missing id is
    // reported first. Each id must exist in the layout, however.
    view = Utils.findRequiredView(source, R.id.tv_ordertype, "field 'tvOrdertype' and method 'onViewClicked'");
    target.tvOrdertype = Utils.castView(view, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    view2131756134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertypecancle, "field 'tvOrdertypecancle' and method 'onViewClicked'");
    target.tvOrdertypecancle = Utils.castView(view, R.id.tv_ordertypecancle, "field 'tvOrdertypecancle'", TextView.class);
    view2131756135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOrdertype = Utils.findRequiredViewAsType(source, R.id.ll_ordertype, "field 'llOrdertype'", LinearLayout.class);
    // The paystate widgets are bound in the order 0, 1, 4, 2, 3, each to its own id and field. Any
    // reordering must keep each id paired with its matching field and stored view.
    view = Utils.findRequiredView(source, R.id.tv_paystate0, "field 'tvPaystate0' and method 'onViewClicked'");
    target.tvPaystate0 = Utils.castView(view, R.id.tv_paystate0, "field 'tvPaystate0'", TextView.class);
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate1, "field 'tvPaystate1' and method 'onViewClicked'");
    target.tvPaystate1 = Utils.castView(view, R.id.tv_paystate1, "field 'tvPaystate1'", TextView.class);
    view2131755344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate4, "field 'tvPaystate4' and method 'onViewClicked'");
    target.tvPaystate4 = Utils.castView(view, R.id.tv_paystate4, "field 'tvPaystate4'", TextView.class);
    view2131755345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate2, "field 'tvPaystate2' and method 'onViewClicked'");
    target.tvPaystate2 = Utils.castView(view, R.id.tv_paystate2, "field 'tvPaystate2'", TextView.class);
    view2131755346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate3, "field 'tvPaystate3' and method 'onViewClicked'");
    target.tvPaystate3 = Utils.castView(view, R.id.tv_paystate3, "field 'tvPaystate3'", TextView.class);
    view2131755347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container rows such as llPaystate are bound without listeners, so their clicks are not
    // routed to onViewClicked.
    target.llPaystate = Utils.findRequiredViewAsType(source, R.id.ll_paystate, "field 'llPaystate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_returnstate0, "field 'tvReturnstate0' and method 'onViewClicked'");
    target.tvReturnstate0 = Utils.castView(view, R.id.tv_returnstate0, "field 'tvReturnstate0'", TextView.class);
    view2131755351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnstate1, "field 'tvReturnstate1' and method 'onViewClicked'");
    target.tvReturnstate1 = Utils.castView(view, R.id.tv_returnstate1, "field 'tvReturnstate1'", TextView.class);
    view2131755352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnstate2, "field 'tvReturnstate2' and method 'onViewClicked'");
    target.tvReturnstate2 = Utils.castView(view, R.id.tv_returnstate2, "field 'tvReturnstate2'", TextView.class);
    view2131755354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReturnstate = Utils.findRequiredViewAsType(source, R.id.ll_returnstate, "field 'llReturnstate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_overstate0, "field 'tvOverstate0' and method 'onViewClicked'");
    target.tvOverstate0 = Utils.castView(view, R.id.tv_overstate0, "field 'tvOverstate0'", TextView.class);
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overstate1, "field 'tvOverstate1' and method 'onViewClicked'");
    target.tvOverstate1 = Utils.castView(view, R.id.tv_overstate1, "field 'tvOverstate1'", TextView.class);
    view2131755360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overstate2, "field 'tvOverstate2' and method 'onViewClicked'");
    target.tvOverstate2 = Utils.castView(view, R.id.tv_overstate2, "field 'tvOverstate2'", TextView.class);
    view2131755361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOverstate = Utils.findRequiredViewAsType(source, R.id.ll_overstate, "field 'llOverstate'", LinearLayout.class);
    // Unlike the deliverstate widgets that follow it, tv_deliver gets no listener, so tapping it
    // never reaches onViewClicked.
    target.tv_deliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tv_deliver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deliverstate0, "field 'tvDeliverstate0' and method 'onViewClicked'");
    target.tvDeliverstate0 = Utils.castView(view, R.id.tv_deliverstate0, "field 'tvDeliverstate0'", TextView.class);
    view2131755366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliverstate1, "field 'tvDeliverstate1' and method 'onViewClicked'");
    target.tvDeliverstate1 = Utils.castView(view, R.id.tv_deliverstate1, "field 'tvDeliverstate1'", TextView.class);
    view2131755367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliverstate2, "field 'tvDeliverstate2' and method 'onViewClicked'");
    target.tvDeliverstate2 = Utils.castView(view, R.id.tv_deliverstate2, "field 'tvDeliverstate2'", TextView.class);
    view2131755368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliverstate3, "field 'tvDeliverstate3' and method 'onViewClicked'");
    target.tvDeliverstate3 = Utils.castView(view, R.id.tv_deliverstate3, "field 'tvDeliverstate3'", TextView.class);
    view2131755369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliverstate4, "field 'tvDeliverstate4' and method 'onViewClicked'");
    target.tvDeliverstate4 = Utils.castView(view, R.id.tv_deliverstate4, "field 'tvDeliverstate4'", TextView.class);
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_deliverstate = Utils.findRequiredViewAsType(source, R.id.ll_deliverstate, "field 'll_deliverstate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_printstate0, "field 'tvPrintstate0' and method 'onViewClicked'");
    target.tvPrintstate0 = Utils.castView(view, R.id.tv_printstate0, "field 'tvPrintstate0'", TextView.class);
    view2131755375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printstate1, "field 'tvPrintstate1' and method 'onViewClicked'");
    target.tvPrintstate1 = Utils.castView(view, R.id.tv_printstate1, "field 'tvPrintstate1'", TextView.class);
    view2131755376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printstate2, "field 'tvPrintstate2' and method 'onViewClicked'");
    target.tvPrintstate2 = Utils.castView(view, R.id.tv_printstate2, "field 'tvPrintstate2'", TextView.class);
    view2131755378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_printstate = Utils.findRequiredViewAsType(source, R.id.ll_printstate, "field 'll_printstate'", LinearLayout.class);
    // The field rl_list is looked up under the id rl_shop, so renaming either the field or the id
    // requires changing this pairing. The view must be a RecycleInScrollView or a subclass of it.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
    target.tv_suname = Utils.findRequiredViewAsType(source, R.id.tv_suname, "field 'tv_suname'", TextView.class);
    target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
    // The order-number input is bound as a plain EditText with no listener. Any reaction to typing
    // must be attached by the activity itself.
    target.metOrderno = Utils.findRequiredViewAsType(source, R.id.met_orderno, "field 'metOrderno'", EditText.class);
    target.llOrderno = Utils.findRequiredViewAsType(source, R.id.ll_orderno, "field 'llOrderno'", RelativeLayout.class);
    // tv_select_supplier2 and tvSelectSupplier, bound a few lines further on, are separate
    // widgets. Both go to the same onViewClicked, so they are distinguished there by their View.
    view = Utils.findRequiredView(source, R.id.tv_select_supplier2, "field 'tv_select_supplier2' and method 'onViewClicked'");
    target.tv_select_supplier2 = Utils.castView(view, R.id.tv_select_supplier2, "field 'tv_select_supplier2'", TextView.class);
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tvSelectSupplier' and method 'onViewClicked'");
    target.tvSelectSupplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tvSelectSupplier'", TextView.class);
    view2131755504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPam = Utils.findRequiredViewAsType(source, R.id.ll_pam, "field 'llPam'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tvSelectPro' and method 'onViewClicked'");
    target.tvSelectPro = Utils.castView(view, R.id.tv_select_pro, "field 'tvSelectPro'", TextView.class);
    view2131755382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end date widgets only forward clicks. Whatever values they show are set by the
    // activity, not by this binding.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131755508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131755499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selelct_peo, "field 'tvSelelctPeo' and method 'onViewClicked'");
    target.tvSelelctPeo = Utils.castView(view, R.id.tv_selelct_peo, "field 'tvSelelctPeo'", TextView.class);
    view2131756132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selelct_sale, "field 'tvSelelctSale' and method 'onViewClicked'");
    target.tvSelelctSale = Utils.castView(view, R.id.tv_selelct_sale, "field 'tvSelelctSale'", TextView.class);
    view2131756133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_propertys, "field 'tvPropertys' and method 'onViewClicked'");
    target.tvPropertys = Utils.castView(view, R.id.tv_propertys, "field 'tvPropertys'", TextView.class);
    view2131756137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors, "field 'tvColors' and method 'onViewClicked'");
    target.tvColors = Utils.castView(view, R.id.tv_colors, "field 'tvColors'", TextView.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes, "field 'tvSizes' and method 'onViewClicked'");
    target.tvSizes = Utils.castView(view, R.id.tv_sizes, "field 'tvSizes'", TextView.class);
    view2131756136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite the ll prefix, llSaveadd and llSave are cast to TextView. The layout must declare
    // them as TextView or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    view2131755182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    view2131755183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.lltgbtn_withstopsguid = Utils.findRequiredViewAsType(source, R.id.lltgbtn_withstopsguid, "field 'lltgbtn_withstopsguid'", LinearLayout.class);
    // The description names the method tgbtn_withstopsguid, which receives checked changes rather
    // than clicks. This widget therefore gets no entry among the onViewClicked handlers.
    view = Utils.findRequiredView(source, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid' and method 'tgbtn_withstopsguid'");
    // The cast requires a ToggleButton in the layout. The following cast to CompoundButton then
    // always holds, since ToggleButton extends CompoundButton.
    target.tgbtn_withstopsguid = Utils.castView(view, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid'", ToggleButton.class);
    // Stored so that unbind can remove the checked-change listener.
    view2131755381 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards both the button and the new state. Android calls this listener on any change of
        // the checked state, including one made by setChecked in code, so the activity's handler
        // also runs for programmatic changes.
        target.tgbtn_withstopsguid(buttonView, isChecked);
      }
    });
  }

  /**
   * Must be called at most once per instance, after construction succeeded. It clears the
   * activity's view fields first and then detaches every listener added by the constructor.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so the activity's fields can still
    // be cleared after the guard state changes.
    BuySearchActivity target = this.target;
    // A second call finds the target already null and fails here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null is what makes any later unbind call throw.
    this.target = null;

    // After these assignments any activity code that touches a bound field gets null. Such code
    // must run before unbind or check for null.
    target.llBack = null;
    target.tvCenter = null;
    target.tv_save = null;
    target.tvOrdertype = null;
    target.tvOrdertypecancle = null;
    target.llOrdertype = null;
    target.tvPaystate0 = null;
    target.tvPaystate1 = null;
    target.tvPaystate4 = null;
    target.tvPaystate2 = null;
    target.tvPaystate3 = null;
    target.llPaystate = null;
    target.tvReturnstate0 = null;
    target.tvReturnstate1 = null;
    target.tvReturnstate2 = null;
    target.llReturnstate = null;
    target.tvOverstate0 = null;
    target.tvOverstate1 = null;
    target.tvOverstate2 = null;
    target.llOverstate = null;
    target.tv_deliver = null;
    target.tvDeliverstate0 = null;
    target.tvDeliverstate1 = null;
    target.tvDeliverstate2 = null;
    target.tvDeliverstate3 = null;
    target.tvDeliverstate4 = null;
    target.ll_deliverstate = null;
    target.tvPrintstate0 = null;
    target.tvPrintstate1 = null;
    target.tvPrintstate2 = null;
    target.ll_printstate = null;
    target.rl_list = null;
    target.tv_suname = null;
    target.llShops = null;
    target.metOrderno = null;
    target.llOrderno = null;
    target.tv_select_supplier2 = null;
    target.ll_supplier = null;
    target.tvSelectSupplier = null;
    target.llPam = null;
    target.tvSelectPro = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSelelctPeo = null;
    target.tvSelelctSale = null;
    target.tvPropertys = null;
    target.tvColors = null;
    target.tvSizes = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.lltgbtn_withstopsguid = null;
    target.tgbtn_withstopsguid = null;

    // Each anonymous listener captures the activity, so removing it stops a retained View from
    // keeping the activity reachable. The stored View is then dropped as well.
    view2131755202.setOnClickListener(null);
    view2131755202 = null;
    view2131755207.setOnClickListener(null);
    view2131755207 = null;
    view2131756134.setOnClickListener(null);
    view2131756134 = null;
    view2131756135.setOnClickListener(null);
    view2131756135 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;
    view2131755344.setOnClickListener(null);
    view2131755344 = null;
    view2131755345.setOnClickListener(null);
    view2131755345 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;
    view2131755347.setOnClickListener(null);
    view2131755347 = null;
    view2131755351.setOnClickListener(null);
    view2131755351 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
    view2131755366.setOnClickListener(null);
    view2131755366 = null;
    view2131755367.setOnClickListener(null);
    view2131755367 = null;
    view2131755368.setOnClickListener(null);
    view2131755368 = null;
    view2131755369.setOnClickListener(null);
    view2131755369 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755375.setOnClickListener(null);
    view2131755375 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
    view2131755378.setOnClickListener(null);
    view2131755378 = null;
    // These clears follow the same order as the assignments in the constructor, pairing each
    // stored view with its own listener.
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
    view2131755504.setOnClickListener(null);
    view2131755504 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755508.setOnClickListener(null);
    view2131755508 = null;
    view2131755499.setOnClickListener(null);
    view2131755499 = null;
    view2131756132.setOnClickListener(null);
    view2131756132 = null;
    view2131756133.setOnClickListener(null);
    view2131756133 = null;
    view2131756137.setOnClickListener(null);
    view2131756137 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131756136.setOnClickListener(null);
    view2131756136 = null;
    view2131755182.setOnClickListener(null);
    view2131755182 = null;
    view2131755183.setOnClickListener(null);
    view2131755183 = null;
    ((CompoundButton) view2131755381).setOnCheckedChangeListener(null);
    // The checked-change listener is removed just above through a CompoundButton cast, because
    // this field is typed View. Then the field is dropped like the click views.
    view2131755381 = null;
  }
}
