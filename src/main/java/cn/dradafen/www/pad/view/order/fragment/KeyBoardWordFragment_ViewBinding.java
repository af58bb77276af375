/*
 * Binds KeyBoardWordFragment to a keyboard layout under a given root view. Each key view is looked
 * up by id and given a click listener that forwards the clicked view to the fragment's single
 * onViewClicked handler; unbind detaches them all. Only tv_numdx and ll_all are stored in fragment
 * fields, and the other keys are reached only through this object's own references. Required
 * lookups throw during construction if an id is absent from the root's hierarchy. unbind must
 * follow a completed construction and may run only once.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that KeyBoardWordFragment declares with ButterKnife annotations.
 */
public class KeyBoardWordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private KeyBoardWordFragment target;

  /**
   * One reference per view that has a click listener, kept so unbind can reset exactly those
   * listeners.
   */
  private View tvNumdxView;
  /**
   * Named after a raw numeric resource id rather than an R.id constant; the lookup in the
   * constructor uses the same number.
   */
  private View view2131231243;
  private View tvNumaView;
  private View tvNumbView;
  private View tvNumcView;
  private View tvNumdView;
  private View tvNumeView;
  private View tvNumfView;
  private View tvNumgView;
  private View tvNumhView;
  private View tvNumiView;
  private View tvNumjView;
  private View tvNumkView;
  private View tvNumlView;
  private View tvNummView;
  private View tvNumnView;
  private View tvNumoView;
  private View tvNumpView;
  private View tvNumqView;
  private View tvNumrView;
  private View tvNumsView;
  private View tvNumtView;
  private View tvNumuView;
  private View tvNumvView;
  private View tvNumwView;
  private View tvNumxView;
  private View tvNumyView;
  private View tvNumzView;
  private View tvNum00View;
  private View tvNum000View;
  private View tvNumgbView;

  /**
   * There is no single-argument constructor, so the caller must pass the root view to search, such
   * as the fragment's inflated layout. That layout must be inflated before this runs.
   */
  public KeyBoardWordFragment_ViewBinding(final KeyBoardWordFragment target, View source) {
    this.target = target;

    View view;
    // tv_numdx is both a fragment field and a click source. The lookup returns a plain View,
    // castView checks that it is a TextView, and the listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.tv_numdx, "field 'tv_numdx' and method 'onViewClicked'");
    target.tv_numdx = Utils.castView(view, R.id.tv_numdx, "field 'tv_numdx'", TextView.class);
    tvNumdxView = view;
    // The debouncing listener ignores a click that arrives before the previous accepted click's
    // posted reset. That state is shared by every such listener, so two keys tapped in the same
    // instant produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_all is bound for field access only and gets no listener, so unbind nulls the field but
    // has nothing to detach.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // The id is written as a literal instead of an R.id name and is compared as is. It must equal
    // the id that the built resources give a view under source, or findRequiredView throws
    // IllegalStateException quoting the method.
    view = Utils.findRequiredView(source, 2131231243, "method 'onViewClicked'");
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every key forwards the clicked view, so onViewClicked must tell keys apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    // Keys tv_numa through tv_numz repeat one pattern: look up the view, keep the reference, and
    // attach a listener that forwards to onViewClicked. None of them get a fragment field.
    view = Utils.findRequiredView(source, R.id.tv_numa, "method 'onViewClicked'");
    tvNumaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numb, "method 'onViewClicked'");
    tvNumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numc, "method 'onViewClicked'");
    tvNumcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numd, "method 'onViewClicked'");
    tvNumdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nume, "method 'onViewClicked'");
    tvNumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numf, "method 'onViewClicked'");
    tvNumfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numg, "method 'onViewClicked'");
    tvNumgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each block reuses the local view variable, so the reference must be copied into its field
    // before the next lookup, or unbind could not reach this key.
    view = Utils.findRequiredView(source, R.id.tv_numh, "method 'onViewClicked'");
    tvNumhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numi, "method 'onViewClicked'");
    tvNumiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numj, "method 'onViewClicked'");
    tvNumjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numk, "method 'onViewClicked'");
    tvNumkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numl, "method 'onViewClicked'");
    tvNumlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numm, "method 'onViewClicked'");
    tvNummView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numn, "method 'onViewClicked'");
    tvNumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numo, "method 'onViewClicked'");
    tvNumoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nump, "method 'onViewClicked'");
    tvNumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing key id stops binding at that point with an exception naming onViewClicked, and the
    // earlier keys keep the listeners already attached.
    view = Utils.findRequiredView(source, R.id.tv_numq, "method 'onViewClicked'");
    tvNumqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numr, "method 'onViewClicked'");
    tvNumrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nums, "method 'onViewClicked'");
    tvNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numt, "method 'onViewClicked'");
    tvNumtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numu, "method 'onViewClicked'");
    tvNumuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numv, "method 'onViewClicked'");
    tvNumvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numw, "method 'onViewClicked'");
    tvNumwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numx, "method 'onViewClicked'");
    tvNumxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numy, "method 'onViewClicked'");
    tvNumyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numz, "method 'onViewClicked'");
    tvNumzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_num00, tv_num000 and tv_numgb come after the letter keys with the same wiring, and
    // onViewClicked receives their views like any other key.
    view = Utils.findRequiredView(source, R.id.tv_num00, "method 'onViewClicked'");
    tvNum00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num000, "method 'onViewClicked'");
    tvNum000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last key. Adding a key means adding a field, a block here and a matching reset in unbind.
    view = Utils.findRequiredView(source, R.id.tv_numgb, "method 'onViewClicked'");
    tvNumgbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated unbind throws before any view is touched.
    KeyBoardWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields the constructor assigned on the fragment are cleared here; the other
    // keys were never stored on the fragment.
    target.tv_numdx = null;
    target.ll_all = null;

    // Resetting each listener to null breaks the path from the key view through the anonymous
    // listener to the fragment it captures.
    tvNumdxView.setOnClickListener(null);
    tvNumdxView = null;
    // Cleared like the named keys; this field is the only reference this object has to that view.
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    tvNumaView.setOnClickListener(null);
    tvNumaView = null;
    tvNumbView.setOnClickListener(null);
    tvNumbView = null;
    tvNumcView.setOnClickListener(null);
    tvNumcView = null;
    tvNumdView.setOnClickListener(null);
    tvNumdView = null;
    tvNumeView.setOnClickListener(null);
    tvNumeView = null;
    tvNumfView.setOnClickListener(null);
    tvNumfView = null;
    tvNumgView.setOnClickListener(null);
    tvNumgView = null;
    tvNumhView.setOnClickListener(null);
    tvNumhView = null;
    tvNumiView.setOnClickListener(null);
    tvNumiView = null;
    tvNumjView.setOnClickListener(null);
    tvNumjView = null;
    // The remaining letter keys are released in the order they were bound. Each listener is reset
    // before its reference is dropped, because once the field is null the view can no longer be
    // reached from here.
    tvNumkView.setOnClickListener(null);
    tvNumkView = null;
    tvNumlView.setOnClickListener(null);
    tvNumlView = null;
    tvNummView.setOnClickListener(null);
    tvNummView = null;
    tvNumnView.setOnClickListener(null);
    tvNumnView = null;
    tvNumoView.setOnClickListener(null);
    tvNumoView = null;
    tvNumpView.setOnClickListener(null);
    tvNumpView = null;
    tvNumqView.setOnClickListener(null);
    tvNumqView = null;
    tvNumrView.setOnClickListener(null);
    tvNumrView = null;
    tvNumsView.setOnClickListener(null);
    tvNumsView = null;
    tvNumtView.setOnClickListener(null);
    tvNumtView = null;
    tvNumuView.setOnClickListener(null);
    tvNumuView = null;
    tvNumvView.setOnClickListener(null);
    tvNumvView = null;
    tvNumwView.setOnClickListener(null);
    tvNumwView = null;
    tvNumxView.setOnClickListener(null);
    tvNumxView = null;
    tvNumyView.setOnClickListener(null);
    tvNumyView = null;
    tvNumzView.setOnClickListener(null);
    tvNumzView = null;
    // The digit-style keys are released last, using the same reset-then-null order as the letters.
    tvNum00View.setOnClickListener(null);
    tvNum00View = null;
    tvNum000View.setOnClickListener(null);
    tvNum000View = null;
    // After this, no held key view calls the fragment, this object keeps no view references, and a
    // later unbind throws because target is null.
    tvNumgbView.setOnClickListener(null);
    tvNumgbView = null;
  }
}
