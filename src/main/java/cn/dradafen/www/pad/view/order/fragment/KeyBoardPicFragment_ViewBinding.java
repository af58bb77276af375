/*
 * Wires thirteen views in a fragment's layout to that fragment's onViewClicked handler, and later
 * detaches them. The constructor looks up each view by id under the given source view and keeps
 * the reference in a field. It then attaches a debouncing listener whose doClick forwards the
 * clicked view to target.onViewClicked, so one handler receives every key and must tell them apart
 * by the view's id. unbind runs after construction and works only once: it drops the target first,
 * then clears each listener and reference.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class KeyBoardPicFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the clicks; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private KeyBoardPicFragment target;

  /**
   * Each view reference is kept only so unbind can remove its listener; these fields are not read
   * anywhere else in this class.
   */
  private View llRootView;
  private View ivNumdelView;
  private View tvNum1View;
  private View tvNum2View;
  private View tvNum3View;
  private View tvNum4View;
  private View tvNumaddView;
  private View tvNum5View;
  private View tvNum6View;
  private View tvNum7View;
  private View tvNum8View;
  private View tvNum9View;
  private View tvNum10View;

  public KeyBoardPicFragment_ViewBinding(final KeyBoardPicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the layout has no view with
    // this id, so every id below must exist in the layout or construction stops at the first
    // missing one.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClicked'");
    llRootView = view;
    // The listener drops clicks that arrive before it re-enables itself, so a fast double tap
    // reaches onViewClicked once. The anonymous class captures the final constructor parameter
    // target, not the field, so it would keep calling the fragment after the field is nulled; that
    // is why unbind must also remove the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The same lookup, store and forward pattern repeats for each key; their order only decides
    // which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.iv_numdel, "method 'onViewClicked'");
    ivNumdelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num1, "method 'onViewClicked'");
    tvNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num2, "method 'onViewClicked'");
    tvNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num3, "method 'onViewClicked'");
    tvNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num4, "method 'onViewClicked'");
    tvNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_numadd, "method 'onViewClicked'");
    tvNumaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num5, "method 'onViewClicked'");
    tvNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num6, "method 'onViewClicked'");
    tvNum6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num7, "method 'onViewClicked'");
    tvNum7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num8, "method 'onViewClicked'");
    tvNum8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num9, "method 'onViewClicked'");
    tvNum9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num10, "method 'onViewClicked'");
    tvNum10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated call throws here instead of failing on the view fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener is what actually detaches the fragment, because the listeners hold
    // their own reference to it; nulling the field then releases the view itself.
    llRootView.setOnClickListener(null);
    llRootView = null;
    ivNumdelView.setOnClickListener(null);
    ivNumdelView = null;
    tvNum1View.setOnClickListener(null);
    tvNum1View = null;
    tvNum2View.setOnClickListener(null);
    tvNum2View = null;
    tvNum3View.setOnClickListener(null);
    tvNum3View = null;
    tvNum4View.setOnClickListener(null);
    tvNum4View = null;
    tvNumaddView.setOnClickListener(null);
    tvNumaddView = null;
    tvNum5View.setOnClickListener(null);
    tvNum5View = null;
    tvNum6View.setOnClickListener(null);
    tvNum6View = null;
    tvNum7View.setOnClickListener(null);
    tvNum7View = null;
    tvNum8View.setOnClickListener(null);
    tvNum8View = null;
    tvNum9View.setOnClickListener(null);
    tvNum9View = null;
    tvNum10View.setOnClickListener(null);
    tvNum10View = null;
  }
}
