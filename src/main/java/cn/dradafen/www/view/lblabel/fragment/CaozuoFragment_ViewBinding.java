/*
 * Connects a CaozuoFragment to the views under a given root. For each of the eleven buttons it
 * looks up the required view by id, casts it into the matching fragment field and routes its
 * clicks to onViewClicked through a debouncing listener. The binder keeps its own reference to
 * each view, so unbind can detach the click listeners and null the fragment's fields.
 */
package cn.dradafen.www.view.lblabel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CaozuoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private CaozuoFragment target;

  /**
   * Each of these fields holds the same view as the matching fragment field, so unbind can still
   * reach the view after clearing the fragment's fields.
   */
  private View ivLabelTopView;

  private View ivLabelDownView;

  private View ivLabelLeftView;

  private View ivLabelRightView;

  private View ivTopAligentView;

  private View ivLeftAligentView;

  private View ivBottomAligentView;

  private View ivRightAligentView;

  private View ivLabelHView;

  private View ivLabelVView;

  private View tvSelectView;

  /**
   * source must contain all eleven ids; a missing one makes findRequiredView throw with the
   * description string, which names the field and method that needed it.
   */
  public CaozuoFragment_ViewBinding(final CaozuoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_label_top, "field 'ivLabelTop' and method 'onViewClicked'");
    // castView fails with the same kind of message if the view is not an ImageView, so changing
    // the widget type in the layout surfaces here rather than at a later use.
    target.ivLabelTop = Utils.castView(view, R.id.iv_label_top, "field 'ivLabelTop'", ImageView.class);
    ivLabelTopView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current event, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_label_down, "field 'ivLabelDown' and method 'onViewClicked'");
    target.ivLabelDown = Utils.castView(view, R.id.iv_label_down, "field 'ivLabelDown'", ImageView.class);
    ivLabelDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_label_left, "field 'ivLabelLeft' and method 'onViewClicked'");
    target.ivLabelLeft = Utils.castView(view, R.id.iv_label_left, "field 'ivLabelLeft'", ImageView.class);
    ivLabelLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_label_right, "field 'ivLabelRight' and method 'onViewClicked'");
    target.ivLabelRight = Utils.castView(view, R.id.iv_label_right, "field 'ivLabelRight'", ImageView.class);
    ivLabelRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_aligent, "field 'ivTopAligent' and method 'onViewClicked'");
    target.ivTopAligent = Utils.castView(view, R.id.iv_top_aligent, "field 'ivTopAligent'", ImageView.class);
    ivTopAligentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left_aligent, "field 'ivLeftAligent' and method 'onViewClicked'");
    target.ivLeftAligent = Utils.castView(view, R.id.iv_left_aligent, "field 'ivLeftAligent'", ImageView.class);
    ivLeftAligentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_aligent, "field 'ivBottomAligent' and method 'onViewClicked'");
    target.ivBottomAligent = Utils.castView(view, R.id.iv_bottom_aligent, "field 'ivBottomAligent'", ImageView.class);
    ivBottomAligentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_aligent, "field 'ivRightAligent' and method 'onViewClicked'");
    target.ivRightAligent = Utils.castView(view, R.id.iv_right_aligent, "field 'ivRightAligent'", ImageView.class);
    ivRightAligentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_label_h, "field 'ivLabelH' and method 'onViewClicked'");
    target.ivLabelH = Utils.castView(view, R.id.iv_label_h, "field 'ivLabelH'", ImageView.class);
    ivLabelHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_label_v, "field 'ivLabelV' and method 'onViewClicked'");
    target.ivLabelV = Utils.castView(view, R.id.iv_label_v, "field 'ivLabelV'", ImageView.class);
    ivLabelVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select button is bound like the other buttons; its toggling happens inside the
    // fragment's handler.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing the field first means a repeated unbind throws
    // IllegalStateException rather than working on views that were already released.
    CaozuoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be released while the fragment object lives on;
    // any later use of these fields fails with a NullPointerException.
    target.ivLabelTop = null;
    target.ivLabelDown = null;
    target.ivLabelLeft = null;
    target.ivLabelRight = null;
    target.ivTopAligent = null;
    target.ivLeftAligent = null;
    target.ivBottomAligent = null;
    target.ivRightAligent = null;
    target.ivLabelH = null;
    target.ivLabelV = null;
    target.tv_select = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which holds
    // the fragment, so the view cannot keep the fragment alive.
    ivLabelTopView.setOnClickListener(null);
    ivLabelTopView = null;
    ivLabelDownView.setOnClickListener(null);
    ivLabelDownView = null;
    ivLabelLeftView.setOnClickListener(null);
    ivLabelLeftView = null;
    ivLabelRightView.setOnClickListener(null);
    ivLabelRightView = null;
    ivTopAligentView.setOnClickListener(null);
    ivTopAligentView = null;
    ivLeftAligentView.setOnClickListener(null);
    ivLeftAligentView = null;
    ivBottomAligentView.setOnClickListener(null);
    ivBottomAligentView = null;
    ivRightAligentView.setOnClickListener(null);
    ivRightAligentView = null;
    ivLabelHView.setOnClickListener(null);
    ivLabelHView = null;
    ivLabelVView.setOnClickListener(null);
    ivLabelVView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
