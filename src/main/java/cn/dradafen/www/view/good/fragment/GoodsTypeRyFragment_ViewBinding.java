/*
 * Connects the GoodsTypeRyFragment layout to the fragment under ButterKnife's Unbinder contract.
 * The constructor looks up each required view under the given root, stores most of them in the
 * fragment's fields, and routes eight clickable views to onViewClicked and the search box's text
 * changes to et_search_goods_infoonTextChanged. It keeps its own reference to every view it put a
 * listener on, so unbind can detach those listeners and clear the fragment's fields; unbind may
 * run only once per binding.
 */
package cn.dradafen.www.view.good.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsTypeRyFragment_ViewBinding implements Unbinder {
  private GoodsTypeRyFragment target;

  /**
   * Kept only for unbind, which needs the exact watcher instance and views to detach; ll_back,
   * ll_saveadd and ll_save have no fragment field and are reachable only through these.
   */
  private View cetSearchView;
  private TextWatcher cetSearchTextWatcher;
  private View tvSaveView;
  private View llBottomView;
  private View ivCsView;
  private View ivChaView;
  private View llTopshow2View;
  private View llBackView;
  private View llSaveAddView;
  private View llSaveView;

  public GoodsTypeRyFragment_ViewBinding(final GoodsTypeRyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, when the id is absent, so a layout
    // missing any of these views fails at binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
    target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", EditText.class);
    cetSearchView = view;
    // Only onTextChanged is forwarded, with just the new text; the before and after callbacks do
    // nothing.
    cetSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.et_search_goods_infoonTextChanged(p1);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cetSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches onViewClicked
    // once; all clickable views share that method, which receives the clicked view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no reference to them is kept for
    // unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", RecyclerView.class);
    target.gvStart = Utils.findRequiredViewAsType(source, R.id.gv_start, "field 'gvStart'", RecyclerView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom' and method 'onViewClicked'");
    target.ll_bottom = Utils.castView(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_topshow = Utils.findRequiredViewAsType(source, R.id.ll_topshow, "field 'll_topshow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cs, "field 'iv_cs' and method 'onViewClicked'");
    target.iv_cs = Utils.castView(view, R.id.iv_cs, "field 'iv_cs'", ImageView.class);
    ivCsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cha, "field 'iv_cha' and method 'onViewClicked'");
    target.iv_cha = Utils.castView(view, R.id.iv_cha, "field 'iv_cha'", ImageView.class);
    ivChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topshow2, "field 'll_topshow2' and method 'onViewClicked'");
    target.ll_topshow2 = Utils.castView(view, R.id.ll_topshow2, "field 'll_topshow2'", LinearLayout.class);
    llTopshow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toggle_stop = Utils.findRequiredViewAsType(source, R.id.toggle_stop, "field 'toggle_stop'", ToggleButton.class);
    // Bound for its click only: the description names no field and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    llSaveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and cleared first, so a second unbind call hits the null check
    // and throws.
    GoodsTypeRyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled so the fragment holds no view references once unbound.
    target.cet_search = null;
    target.tvSave = null;
    target.toolbar = null;
    target.lvMain = null;
    target.gvStart = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.ll_topshow = null;
    target.iv_cs = null;
    target.iv_cha = null;
    target.ll_topshow2 = null;
    target.toggle_stop = null;

    ((TextView) cetSearchView).removeTextChangedListener(cetSearchTextWatcher);
    cetSearchTextWatcher = null;
    cetSearchView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    ivCsView.setOnClickListener(null);
    ivCsView = null;
    ivChaView.setOnClickListener(null);
    ivChaView = null;
    llTopshow2View.setOnClickListener(null);
    llTopshow2View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveAddView.setOnClickListener(null);
    llSaveAddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
