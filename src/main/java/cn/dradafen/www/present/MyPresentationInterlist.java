/*
 * Shows a paged list of IntegralList.LongegralsBean items on a secondary display, through an
 * IntegralListAdapter in a vertical RecyclerView. initView creates the adapter empty during
 * onCreate. So setsource can only feed it after the presentation is created and before dismiss,
 * which empties and drops the adapter. Each setsource call delivers one page of results.
 */
package cn.dradafen.www.present;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.customer.adapter.IntegralListAdapter;
import cn.dradafen.www.view.modle.IntegralList;

import java.util.ArrayList;
import java.util.List;

public class MyPresentationInterlist extends Presentation {
    private Context context;
    private Display display;
    private RecyclerView rl_list;
    private IntegralListAdapter adapter;

    public MyPresentationInterlist(Context context, Display display) {
        super(context, display);
        this.context = context;
        this.display = display;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        rl_list = null;
        if (adapter != null) {
            // The adapter's data is cleared before the reference is dropped, so it no longer holds
            // the last page.
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_preintegrallist);
        initView();
    }

    private void initView() {
        rl_list = (RecyclerView) findViewById(R.id.rl_list);
        ArrayList<IntegralList.LongegralsBean> products = new ArrayList<>();
        adapter = new IntegralListAdapter(R.layout.item_integrallisthdper, products);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Page 1 replaces the contents. A later page goes to addData, followed by loadMoreComplete. A
     * null or empty result calls loadMoreEnd for any page, and on page 1 it first swaps in a new
     * empty list. For example, page 1 with 20 items shows 20, page 2 with 20 more shows 40, and
     * page 3 with none ends loading and keeps the 40.
     */
    public void setsource(int page, List<IntegralList.LongegralsBean> centerProductRetails) {
        if (centerProductRetails != null && centerProductRetails.size() != 0) {
            if (page == 1) {
                adapter.setNewData(centerProductRetails);
            } else {
                adapter.addData(centerProductRetails);
                adapter.loadMoreComplete();
            }
        } else {
            if (page == 1) {
                ArrayList<IntegralList.LongegralsBean> products = new ArrayList<>();
                adapter.setNewData(products);
            }
            adapter.loadMoreEnd();
        }
    }
}
