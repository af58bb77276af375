/*
 * Binds ProStandardListActivity to its layout. The constructor looks up each required view from
 * the given root and assigns the activity's view fields. It also attaches listeners that forward
 * search-text changes to et_search_goods_infoonTextChanged and back-button clicks to
 * onViewClicked. unbind reverses all of this and throws if it is called a second time.
 */
package cn.dradafen.www.pad.view.good;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class ProStandardListActivity_ViewBinding implements Unbinder {
    private ProStandardListActivity target;

    /**
     * The search view and its watcher are both kept so unbind can remove the exact watcher
     * instance it added.
     */
    private View view7f08009f;
    private TextWatcher view7f08009fTextWatcher;
    private View view7f080211;

    public ProStandardListActivity_ViewBinding(ProStandardListActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ProStandardListActivity_ViewBinding(final ProStandardListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws when the id is missing from the layout, so the layout
        // has to contain all the bound ids.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
        target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", ClearEditTextRed.class);
        view7f08009f = view;
        view7f08009fTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only onTextChanged forwards to the activity, passing the full current text; the
                // before and after hooks do nothing.
                target.et_search_goods_infoonTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f08009fTextWatcher);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        // The debouncing listener drops taps that arrive while a previous click is still being
        // handled, so a double tap on back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProStandardListActivity target = this.target;
        // Clearing target first makes this the marker that rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.ll_bottom = null;
        target.cet_search = null;
        target.rl_list = null;
        target.sw_layout = null;

        ((TextView) view7f08009f).removeTextChangedListener(view7f08009fTextWatcher);
        view7f08009fTextWatcher = null;
        view7f08009f = null;

        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
