/*
 * Shows two child pages, OrderCheckFragment and AllocationListFragment, in a non-swiping view
 * pager controlled by a tab strip. initView builds the page list, then the pager, then the tab
 * adapter, then the titles, and each step relies on state set by the one before. Tapping a tab
 * moves the pager, records the index in pos, updates which of the add and search buttons are
 * visible, and asks the chosen page to load via doBusiness. The add and search buttons act on the
 * page at pos.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.adapter.TitleReportAdapter;
import cn.dradafen.www.pad.view.order.fragment.AllocationListFragment;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 门店盘点、货品调拨
 */
public class StoreFragment extends BaseFragmentV4 {

    @BindView(R.id.rl_title)
    RecyclerView rl_title;
    @BindView(R.id.view_pager)
    NoSlideViewPager view_pager;
    @BindView(R.id.iv_add)
    LinearLayout iv_add;
    @BindView(R.id.iv_search)
    LinearLayout iv_search;

    private ArrayList<Fragment> fragments;

    private TitleReportAdapter titleAdapter; //顶部tab Adapter
    /**
     * Index of the selected tab and page. It starts at 0 to match the pager's first item and the
     * tab marked by setPos(0).
     */
    private int pos = 0;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_buy_storehd;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    /**
     * Order matters here: setViewPager reads fragments, so setFragments must run first, and
     * title() calls setNewData on titleAdapter, which adapter() creates.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        setFragments();
        setViewPager();
        adapter();
        title();
    }

    private void title() {
        ArrayList<String> data = new ArrayList<>();
        data.add("门店盘点");
        data.add("货品调拨");
        titleAdapter.setNewData(data);
    }


    private void adapter() {
        ArrayList<String> data = new ArrayList<>();
        titleAdapter = new TitleReportAdapter(R.layout.item_tile_reporthd, data);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps at positions outside the loaded titles are ignored, so
                // fragments.get(position) below is never reached with an out-of-range index.
                if (titleAdapter == null || titleAdapter.getData() == null ||
                        position >= titleAdapter.getData().size()) {
                    return;
                }
                // Passing false switches pages without animation. pos is updated before addView,
                // because addView reads it to choose which page's state drives the buttons.
                view_pager.setCurrentItem(position, false);
                titleAdapter.setPos(position);
                pos = position;
                addView();
                ((BaseFragmentV4)fragments.get(position)).doBusiness();
            }
        });
        // Eight spans per row, so the two titles fill the first two cells of a single row.
        GridLayoutManager manager = new GridLayoutManager(activity, 8);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_title.setLayoutManager(manager);
        rl_title.setHasFixedSize(true);
        rl_title.setNestedScrollingEnabled(false);
        rl_title.setAdapter(titleAdapter);
        titleAdapter.setPos(0);
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // Loading is forwarded only to the currently selected child, and the bounds check keeps a
        // call made before setFragments from failing.
        if(fragments != null && pos < fragments.size()) {
            ((BaseFragmentV4)fragments.get(pos)).doBusiness();
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * When the host is MainActivity, pos is reported only while that activity's getPosition() is
     * 5, and -1 otherwise. Under any other host, pos is returned unchanged.
     */
    public int getPos() {
        FragmentActivity activityV4 = getActivity();
        if(activityV4 instanceof MainActivity) {
            if (((MainActivity)activityV4).getPosition() == 5) {
                return pos;
            }
            return -1;
        }
        return pos;
    }

    /**
     * For the allocation page, the button state follows its current ordertype and typeId. For the
     * stock-check page, search(1, 1) makes both buttons visible.
     */
    void addView() {
        if(pos == 1) {
            AllocationListFragment fragment = (AllocationListFragment) fragments.get(1);
            search(fragment.ordertype, fragment.typeId);
        }else {
            search(1, 1);
        }
    }

    // 根据调拨类型和选项卡切换新增、搜索按钮的显示
    public void search(int ordertype, int typeId) {
        // With ordertype 1, add is always shown and search is shown only when typeId is 1,
        // otherwise INVISIBLE, which keeps its space. With ordertype 2, add is GONE, so search(2,
        // 3) hides add and leaves search invisible. Any other ordertype leaves both buttons
        // unchanged.
        switch (ordertype) {
            case 1:
                if(typeId != 1) {
                    iv_search.setVisibility(View.INVISIBLE);
                    iv_add.setVisibility(View.VISIBLE);
                }else {
                    iv_search.setVisibility(View.VISIBLE);
                    iv_add.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                iv_add.setVisibility(View.GONE);
                if(typeId != 1) {
                    iv_search.setVisibility(View.INVISIBLE);
                }else {
                    iv_search.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_search)
    void iv_searchClick() {
        // The cast is chosen by pos, which matches setFragments: index 0 is the stock check page
        // and index 1 is the allocation page. Any other index does nothing.
        Fragment fragment = fragments.get(pos);
        switch (pos) {
            case 0:
                ((OrderCheckFragment)fragment).search();
                break;
            case 1:
                ((AllocationListFragment)fragment).search();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_add)
    void iv_addClick() {
        Fragment fragment = fragments.get(pos);
        switch (pos) {
            case 0:
                ((OrderCheckFragment)fragment).add();
                break;
            case 1:
                ((AllocationListFragment)fragment).add();
                break;
            default:
                break;
        }
    }

    private void setFragments() {
        fragments = new ArrayList<>();
        Fragment check = null;
        Fragment allocation = null;
        // Children already registered in the child FragmentManager, for example after recreation,
        // are reused so that no duplicate instances are added. New ones are created only when none
        // is found.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof OrderCheckFragment) {
                check = f;
            } else if (f instanceof AllocationListFragment) {
                allocation = f;
            }
        }
        fragments.add(check != null ? check : OrderCheckFragment.newInstance(3));
        fragments.add(allocation != null ? allocation : AllocationListFragment.newInstance());
    }

    private void setViewPager() {
        view_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Keeping every page offscreen means neither child is destroyed when the tab switches, so
        // each keeps its state and the casts above always find a live instance.
        view_pager.setOffscreenPageLimit(fragments.size());
        view_pager.setCurrentItem(0); //默认显示第一个fragment
    }
}
