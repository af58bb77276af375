/*
 * Binds the views of a UserinfoActivity layout to the activity's fields and sends their clicks to
 * its onViewClicked(View) method. The constructor finds each required view under a root view and
 * casts the ones the activity keeps into their field types. It attaches a debouncing click
 * listener to each clickable view and keeps its own reference to that view. unbind() undoes this:
 * it nulls the activity's fields and detaches every listener, and it can succeed only once per
 * binding. All clicks share one handler, so the activity tells them apart by the View it receives.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class UserinfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity until unbind() runs; a null value means the binding has already been
   * released.
   */
  private UserinfoActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind() can detach it. The views
   * from llTimeView on are bound for clicks only and have no matching field in the activity.
   */
  private View llBackView;
  private View llivSmqqView;
  private View tvMemoryView;
  private View llivQhhbView;
  private View llivYybbView;
  private View llTimeView;
  private View llNetView;
  private View saveView;
  private View llWxView;
  private View exitView;
  private View llPwdView;
  private View llivFontView;
  private View llivPnameView;
  private View llivJpView;
  private View llivSmqView;
  private View llCmView;
  private View tvQuxianView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public UserinfoActivity_ViewBinding(UserinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must resolve under source to a view of the stated type, or Utils throws with the
   * quoted description naming the field or method. Binding runs in the order written and stops at
   * the first failure.
   */
  public UserinfoActivity_ViewBinding(final UserinfoActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a lookup and a listener.
    View SSource;
    // ll_back is found once and then cast because it is both the llBack field and a click source.
    // lliv_smqq, tv_memory, lliv_qhhb and lliv_yybb follow the same pattern.
    SSource = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(SSource, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = SSource;
    // Every listener passes the clicked view to the same onViewClicked(View), so that method must
    // branch on the view's id. DebouncingOnClickListener drops rapid repeat clicks before doClick
    // runs.
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from tvCenter through ivSmqq are bound as fields only. They get no listener, so
    // tapping them does nothing through this class.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.iv_font, "field 'ivFont'", ImageView.class);
    target.ivQhhb = Utils.findRequiredViewAsType(source, R.id.iv_qhhb, "field 'ivQhhb'", ImageView.class);
    target.ivPname = Utils.findRequiredViewAsType(source, R.id.iv_pname, "field 'ivPname'", ImageView.class);
    target.ivJp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'ivJp'", ImageView.class);
    target.ivSmq = Utils.findRequiredViewAsType(source, R.id.iv_smq, "field 'ivSmq'", ImageView.class);
    target.ivcm = Utils.findRequiredViewAsType(source, R.id.iv_cm, "field 'ivcm'", ImageView.class);
    target.ivSmqq = Utils.findRequiredViewAsType(source, R.id.iv_smqq, "field 'ivSmqq'", ImageView.class);
    SSource = Utils.findRequiredView(source, R.id.lliv_smqq, "field 'lliv_smqq' and method 'onViewClicked'");
    target.lliv_smqq = Utils.castView(SSource, R.id.lliv_smqq, "field 'lliv_smqq'", LinearLayout.class);
    llivSmqqView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.tv_memory, "field 'tv_memory' and method 'onViewClicked'");
    target.tv_memory = Utils.castView(SSource, R.id.tv_memory, "field 'tv_memory'", TextView.class);
    tvMemoryView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_time and tv_net are bound as fields only; clicks go to the ll_time and ll_net rows bound
    // further down.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_net = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tv_net'", TextView.class);
    SSource = Utils.findRequiredView(source, R.id.lliv_qhhb, "field 'lliv_qhhb' and method 'onViewClicked'");
    target.lliv_qhhb = Utils.castView(SSource, R.id.lliv_qhhb, "field 'lliv_qhhb'", LinearLayout.class);
    llivQhhbView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.lliv_yybb, "field 'lliv_yybb' and method 'onViewClicked'");
    target.lliv_yybb = Utils.castView(SSource, R.id.lliv_yybb, "field 'lliv_yybb'", LinearLayout.class);
    llivYybbView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_yybbq is a plain field and is not clickable here.
    target.iv_yybbq = Utils.findRequiredViewAsType(source, R.id.iv_yybbq, "field 'iv_yybbq'", ImageView.class);
    // From here on, views are bound only for clicks. The activity has no field for them, so the
    // stored reference here is the only way to remove their listeners.
    SSource = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.ll_net, "method 'onViewClicked'");
    llNetView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
    llWxView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
    exitView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onViewClicked'");
    llPwdView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.lliv_font, "method 'onViewClicked'");
    llivFontView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.lliv_pname, "method 'onViewClicked'");
    llivPnameView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.lliv_jp, "method 'onViewClicked'");
    llivJpView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.lliv_smq, "method 'onViewClicked'");
    llivSmqView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    SSource = Utils.findRequiredView(source, R.id.ll_cm, "method 'onViewClicked'");
    llCmView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_quxian is the last click source bound; unbind() must release the same set of views in
    // full.
    SSource = Utils.findRequiredView(source, R.id.tv_quxian, "method 'onViewClicked'");
    tvQuxianView = SSource;
    SSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException, because the first call leaves target
   * null.
   */
  @Override
  public void unbind() {
    UserinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated call fail at the check above.
    this.target = null;

    // Only the nineteen fields the constructor assigned are nulled here; any other state on the
    // activity is left alone.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivFont = null;
    target.ivQhhb = null;
    target.ivPname = null;
    target.ivJp = null;
    target.ivSmq = null;
    target.ivcm = null;
    target.ivSmqq = null;
    target.lliv_smqq = null;
    target.tv_memory = null;
    target.tv_time = null;
    target.tv_net = null;
    target.lliv_qhhb = null;
    target.lliv_yybb = null;
    target.iv_yybbq = null;

    // Setting each listener to null removes the view's link to the activity through the anonymous
    // listener. All seventeen stored views are released this way.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llivSmqqView.setOnClickListener(null);
    llivSmqqView = null;
    tvMemoryView.setOnClickListener(null);
    tvMemoryView = null;
    llivQhhbView.setOnClickListener(null);
    llivQhhbView = null;
    llivYybbView.setOnClickListener(null);
    llivYybbView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llNetView.setOnClickListener(null);
    llNetView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    llivFontView.setOnClickListener(null);
    llivFontView = null;
    llivPnameView.setOnClickListener(null);
    llivPnameView = null;
    llivJpView.setOnClickListener(null);
    llivJpView = null;
    llivSmqView.setOnClickListener(null);
    llivSmqView = null;
    llCmView.setOnClickListener(null);
    llCmView = null;
    tvQuxianView.setOnClickListener(null);
    tvQuxianView = null;
  }
}
