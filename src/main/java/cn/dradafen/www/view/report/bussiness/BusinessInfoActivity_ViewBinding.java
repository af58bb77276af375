/*
 * Looks up each view BusinessInfoActivity needs under a root view and stores it in a field of the
 * activity. Fourteen views also get debounced click listeners, and all of them call the activity's
 * single onViewClicked method. Views with listeners are also kept in this object's own fields so
 * that unbind can detach those listeners later. Construction must happen after the activity's
 * layout is inflated. unbind may run only once: it nulls the activity's view fields and the
 * listener references, and a second call throws.
 */
package cn.dradafen.www.view.report.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.widget.MScrollView;

/**
 * Binds the views and listeners that BusinessInfoActivity declares with ButterKnife annotations.
 */
public class BusinessInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private BusinessInfoActivity target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can remove the
   * listener without looking the view up again; views bound only as fields are not kept here.
   */
  private View llBackView;
  private View tvMoreView;
  private View tvInView;
  private View tvOutView;
  private View tvXsnameView;
  private View tvJhnameView;
  private View tvZjqknameView;
  private View tvXsname2View;
  private View tvJhname2View;
  private View tvZjqkname2View;
  private View tvTimeView;
  private View tvTimedownView;
  private View tvTimeupView;
  private View tvSettingView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise every required lookup fails and throws.
   */
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the first missing or mistyped view throws and leaves
   * every later field unset.
   */
  public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException, with the description string in its
    // message, when ll_back is absent under source. castView then checks that the view is an
    // ImageView, so changing the layout's element type for this id breaks binding when the screen
    // starts.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the clicked
    // view apart by its id. The debouncing base class drops further clicks on any view bound this
    // way until a task posted to the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCenter is bound as a field only and gets no listener, so it has no entry among the stored
    // listener views.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvmore' and method 'onViewClicked'");
    target.tvmore = Utils.castView(view, R.id.tv_more, "field 'tvmore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layouts are bound as fields only; findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.llZhls = Utils.findRequiredViewAsType(source, R.id.ll_zhls, "field 'llZhls'", LinearLayout.class);
    target.llJh = Utils.findRequiredViewAsType(source, R.id.ll_jh, "field 'llJh'", LinearLayout.class);
    target.llXs = Utils.findRequiredViewAsType(source, R.id.ll_xs, "field 'llXs'", LinearLayout.class);
    target.llIn = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'llIn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
    tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xsname, "field 'tvXsname' and method 'onViewClicked'");
    target.tvXsname = Utils.castView(view, R.id.tv_xsname, "field 'tvXsname'", TextView.class);
    tvXsnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jhname, "field 'tvJhname' and method 'onViewClicked'");
    target.tvJhname = Utils.castView(view, R.id.tv_jhname, "field 'tvJhname'", TextView.class);
    tvJhnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjqkname, "field 'tvZjqkname' and method 'onViewClicked'");
    target.tvZjqkname = Utils.castView(view, R.id.tv_zjqkname, "field 'tvZjqkname'", TextView.class);
    tvZjqknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvZhlsname and tvZhlsname2 differ from the neighbouring name views in getting no click
    // listener.
    target.tvZhlsname = Utils.findRequiredViewAsType(source, R.id.tv_zhlsname, "field 'tvZhlsname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xsname2, "field 'tvXsname2' and method 'onViewClicked'");
    target.tvXsname2 = Utils.castView(view, R.id.tv_xsname2, "field 'tvXsname2'", TextView.class);
    tvXsname2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jhname2, "field 'tvJhname2' and method 'onViewClicked'");
    target.tvJhname2 = Utils.castView(view, R.id.tv_jhname2, "field 'tvJhname2'", TextView.class);
    tvJhname2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjqkname2, "field 'tvZjqkname2' and method 'onViewClicked'");
    target.tvZjqkname2 = Utils.castView(view, R.id.tv_zjqkname2, "field 'tvZjqkname2'", TextView.class);
    tvZjqkname2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhlsname2 = Utils.findRequiredViewAsType(source, R.id.tv_zhlsname2, "field 'tvZhlsname2'", TextView.class);
    // The scroll view must be the app's MScrollView type or a subclass of it, or the type check
    // throws.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MScrollView.class);
    target.llLs = Utils.findRequiredViewAsType(source, R.id.ll_ls, "field 'llLs'", LinearLayout.class);
    target.llZj = Utils.findRequiredViewAsType(source, R.id.ll_zj, "field 'llZj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timedown, "field 'tvTimedown' and method 'onViewClicked'");
    target.tvTimedown = Utils.castView(view, R.id.tv_timedown, "field 'tvTimedown'", TextView.class);
    tvTimedownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timeup, "field 'tvTimeup' and method 'onViewClicked'");
    target.tvTimeup = Utils.castView(view, R.id.tv_timeup, "field 'tvTimeup'", TextView.class);
    tvTimeupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_setting is the one clickable view with no field on the activity. The description names
    // only the method, and the view is kept only in tvSettingView, so unbind has no activity field
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field first makes any later unbind call hit
    // the null check and throw.
    BusinessInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that runs after unbind finds null rather than views
    // of the old layout; the order of the assignments has no effect.
    target.llBack = null;
    target.tvCenter = null;
    target.tvmore = null;
    target.llZhls = null;
    target.llJh = null;
    target.llXs = null;
    target.llIn = null;
    target.tvIn = null;
    target.tvOut = null;
    target.tvXsname = null;
    target.tvJhname = null;
    target.tvZjqkname = null;
    target.tvZhlsname = null;
    target.tvXsname2 = null;
    target.tvJhname2 = null;
    target.tvZjqkname2 = null;
    target.tvZhlsname2 = null;
    target.scrollview = null;
    target.llLs = null;
    target.llZj = null;
    target.tvTime = null;
    target.tvTimedown = null;
    target.tvTimeup = null;

    // Each listener reaches the activity through the captured target, so removing the listener
    // before dropping the stored reference stops the view from calling into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvInView.setOnClickListener(null);
    tvInView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvXsnameView.setOnClickListener(null);
    tvXsnameView = null;
    tvJhnameView.setOnClickListener(null);
    tvJhnameView = null;
    tvZjqknameView.setOnClickListener(null);
    tvZjqknameView = null;
    tvXsname2View.setOnClickListener(null);
    tvXsname2View = null;
    tvJhname2View.setOnClickListener(null);
    tvJhname2View = null;
    tvZjqkname2View.setOnClickListener(null);
    tvZjqkname2View = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvTimedownView.setOnClickListener(null);
    tvTimedownView = null;
    tvTimeupView.setOnClickListener(null);
    tvTimeupView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
