/*
 * Wires the KeyBoardFragment keypad. Each of the fourteen key views is looked up in the inflated
 * layout and given a debouncing click listener. The listener passes the clicked view to the
 * fragment's onViewClicked, which tells the keys apart by id. Only the confirm key tv_numcom is
 * also assigned to a fragment field. unbind detaches every listener and may be called once, after
 * the constructor.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class KeyBoardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released, and any later unbind
   * call then throws.
   */
  private KeyBoardFragment target;

  /**
   * One field per key view, held only so unbind can remove its listener. Except for the confirm
   * key, the fragment itself holds no reference to these views.
   */
  private View numcomView;
  private View num11View;
  private View num12View;
  private View numDelView;
  private View num1View;
  private View num2View;
  private View num3View;
  private View num4View;
  private View num5View;
  private View num6View;
  private View num7View;
  private View num8View;
  private View num9View;
  private View num10View;

  /**
   * Every key id must exist in source. A missing id, or a confirm key that is not a TextView,
   * throws an exception naming the field or method. The keypad layout must therefore keep all
   * fourteen ids.
   */
  public KeyBoardFragment_ViewBinding(final KeyBoardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_numcom, "field 'tv_numcom' and method 'onViewClicked'");
    target.tv_numcom = Utils.castView(view, R.id.tv_numcom, "field 'tv_numcom'", TextView.class);
    numcomView = view;
    // The view itself is passed on because one handler serves all keys and switches on its id.
    // Debouncing drops a second tap that comes before the listener re-enables itself, so a quick
    // double press enters a digit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining keys bind only a click handler, so the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_num11, "method 'onViewClicked'");
    num11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num12, "method 'onViewClicked'");
    num12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_numdel, "method 'onViewClicked'");
    numDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num1, "method 'onViewClicked'");
    num1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num2, "method 'onViewClicked'");
    num2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num3, "method 'onViewClicked'");
    num3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num4, "method 'onViewClicked'");
    num4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num5, "method 'onViewClicked'");
    num5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num6, "method 'onViewClicked'");
    num6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num7, "method 'onViewClicked'");
    num7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num8, "method 'onViewClicked'");
    num8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num9, "method 'onViewClicked'");
    num9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_num10 is the key the fragment maps to the digit 0.
    view = Utils.findRequiredView(source, R.id.tv_num10, "method 'onViewClicked'");
    num10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, since target is already null.
   */
  @Override
  public void unbind() {
    KeyBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's alph call sees a null tv_numcom and does nothing.
    target.tv_numcom = null;

    // Each listener captures the fragment. Detaching it stops the key views from keeping the
    // fragment reachable or forwarding clicks to it.
    numcomView.setOnClickListener(null);
    numcomView = null;
    num11View.setOnClickListener(null);
    num11View = null;
    num12View.setOnClickListener(null);
    num12View = null;
    numDelView.setOnClickListener(null);
    numDelView = null;
    num1View.setOnClickListener(null);
    num1View = null;
    num2View.setOnClickListener(null);
    num2View = null;
    num3View.setOnClickListener(null);
    num3View = null;
    num4View.setOnClickListener(null);
    num4View = null;
    num5View.setOnClickListener(null);
    num5View = null;
    num6View.setOnClickListener(null);
    num6View = null;
    num7View.setOnClickListener(null);
    num7View = null;
    num8View.setOnClickListener(null);
    num8View = null;
    num9View.setOnClickListener(null);
    num9View = null;
    num10View.setOnClickListener(null);
    num10View = null;
  }
}
