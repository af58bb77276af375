/*
 * Binds the GoodIncludeActivity layout into its fields and connects the search box and back row to
 * its handlers. Text changes in the search box reach et_search_goods_infoonTextChanged through a
 * TextWatcher, and back-row clicks reach onViewClicked. Every lookup is required and throws when
 * the id is missing, so binding must follow setting the content view; unbind undoes every step and
 * can run only once.
 */
package cn.dradafen.www.pad.view.good;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public class GoodIncludeActivity_ViewBinding implements Unbinder {
  private GoodIncludeActivity target;

  /**
   * The search box and its watcher are kept together so unbind can remove exactly the listener
   * added here.
   */
  private View cetSearchView;

  private TextWatcher cetSearchTextWatcher;

  private View llBackView;

  @UiThread
  public GoodIncludeActivity_ViewBinding(GoodIncludeActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodIncludeActivity_ViewBinding(final GoodIncludeActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cet_search, "field 'cetSearch' and method 'et_search_goods_infoonTextChanged'");
    target.cetSearch = Utils.castView(view, R.id.cet_search, "field 'cetSearch'", ClearEditText.class);
    cetSearchView = view;
    // Only onTextChanged forwards the new text; the other two callbacks do nothing, so the
    // activity sees every change, including text set in code.
    cetSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cetSearchTextWatcher);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodIncludeActivity target = this.target;
    // A second call fails here instead of touching the listener fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.cetSearch = null;
    target.ll_root = null;

    ((TextView) cetSearchView).removeTextChangedListener(cetSearchTextWatcher);
    // Removed before nulling so later typing no longer calls into the unbound activity.
    cetSearchTextWatcher = null;
    cetSearchView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
