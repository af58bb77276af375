/*
 * Binds a fragment's layout views to the fields of a BuyHomeFragment and routes clicks on seven of
 * them to its onViewClicked method. The constructor looks up each required view by id in the
 * inflated source view and casts it to the field's type; four views (tvCenter, toolbar, rl_list,
 * sw_layout) are only assigned, while the clickable ones also get a debounced listener and are
 * remembered in this object's own fields. unbind reverses everything once: it nulls the target's
 * eleven fields, detaches the seven listeners, and a second call throws IllegalStateException.
 */
package cn.dradafen.www.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BuyHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind and doubles as the marker that unbinding
   * already happened.
   */
  private BuyHomeFragment target;

  /**
   * The clickable views are held here, apart from the target's fields, because unbind nulls the
   * target's fields before it detaches the listeners and still needs these references.
   */
  private View llBackView;

  private View ivSearchView;

  private View ivAddView;

  private View tvLeftView;

  private View tvRightView;

  private View tvCardView;

  private View llSaveView;

  /**
   * source must be the already inflated root; findRequiredView throws if any listed id is absent,
   * so the constructor either binds every view or fails.
   */
  public BuyHomeFragment_ViewBinding(final BuyHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView fails with a message naming the field if the found view is not an ImageView.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener drops a tap that arrives before Butter Knife re-enables clicks on
    // the main thread, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward to the same method, so the fragment has to tell the source
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; no reference is kept because there
    // is no listener to remove later.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tv_card' and method 'onViewClicked'");
    target.tv_card = Utils.castView(view, R.id.tv_card, "field 'tv_card'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field rl_list is bound from the id rl_view, not from an id with the field's own name.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyHomeFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.toolbar = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tv_card = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.ll_save = null;

    // The anonymous listeners capture the final target parameter, so removing them stops a view
    // that outlives the fragment from keeping it reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
