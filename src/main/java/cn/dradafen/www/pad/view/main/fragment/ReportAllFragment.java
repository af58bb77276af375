/*
 * Hosts nine report pages behind a one-row title strip. initView() builds the page list, the
 * pager, the title adapter and then the titles. A title click moves the pager, records the index
 * in pos and asks that page to reload through doBusiness(). pos is the only selection state:
 * getPos() exposes it to the pages, and doBusiness() on this fragment refreshes only the page at
 * pos. The click guard checks only the title count, so the title list must not be longer than the
 * page list.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.adapter.TitleReportAdapter;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 统计页签：顶部标题选择报表，下方 NoSlideViewPager 显示对应的报表碎片。
 * 子碎片只在 getPos() 等于自己的位置时加载数据，所以标题、碎片的顺序必须与各子碎片判断的位置一致。
 */
public class ReportAllFragment extends BaseFragmentV4 {

    RecyclerView rl_title;
    NoSlideViewPager view_pager;

    private TitleReportAdapter titleAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Index of the selected page. It starts at 0 to match the pager's first item and
     * titleAdapter.setPos(0), and only a title click changes it.
     */
    private int pos = 0;//默认选中的第一个

    public static ReportAllFragment newInstance() {
        return new ReportAllFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_report_allhd;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        rl_title = view.findViewById(R.id.rl_title);
        view_pager = view.findViewById(R.id.view_pager);
        // The order of these calls matters. setViewPager() reads fragments, and title() calls
        // setNewData on the adapter that adapter() creates, so swapping either pair would throw a
        // NullPointerException.
        setFragments();
        setViewPager();
        adapter();
        title();
    }

    /**
     * 标题顺序与 setFragments() 一致
     */
    private void title() {
        ArrayList<String> data = new ArrayList<>();
        data.add("采购订单");
        data.add("采购报表");
        data.add("到货报表");
        data.add("销售订单");
        data.add("销售报表");
        data.add("发货报表");
        data.add("进销存");
        data.add("盘点报表");
        data.add("调拨报表");
        titleAdapter.setNewData(data);
    }

    /**
     * 标题栏，点击切换报表并刷新选中的报表
     */
    private void adapter() {
        titleAdapter = new TitleReportAdapter(R.layout.item_tile_reporthd, new ArrayList<>());
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks past the end of the title data before the position is used to
                // index the pages.
                if (position >= titleAdapter.getData().size()) {
                    return;
                }
                // Jumps to the page without the scroll animation. For example, tapping the fifth
                // title (position 4) shows ReportFragment.newInstance(1), sets pos to 4 and calls
                // that page's doBusiness().
                view_pager.setCurrentItem(position, false);
                titleAdapter.setPos(position);
                pos = position;
                ((BaseFragmentV4) fragments.get(position)).doBusiness();
            }
        });
        // Nine spans put all nine titles in one row, one cell each.
        GridLayoutManager manager = new GridLayoutManager(activity, 9);
        manager.setSmoothScrollbarEnabled(true);
        rl_title.setLayoutManager(manager);
        rl_title.setHasFixedSize(true);
        rl_title.setNestedScrollingEnabled(false);
        rl_title.setAdapter(titleAdapter);
        titleAdapter.setPos(0);
    }

    /**
     * 位置与子碎片里 getPos() 的判断对应
     */
    private void setFragments() {
        fragments = new ArrayList<>();
        fragments.add(ReseverFragment.newInstance(7)); //0 采购订单报表
        fragments.add(ReportFragment.newInstance(2)); //1 采购报表
        fragments.add(DeliverFragment.newInstance(2)); //2 到货报表
        fragments.add(ReseverFragment.newInstance(6)); //3 销售订单报表
        fragments.add(ReportFragment.newInstance(1)); //4 销售报表
        fragments.add(DeliverFragment.newInstance(1)); //5 发货报表
        fragments.add(InvoReportFragment.newInstance()); //6 进销存报表
        fragments.add(CheckFragment.newInstance()); //7 盘点报表
        fragments.add(AllocationReportFragment.newInstance()); //8 调拨报表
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
        // A limit equal to the page count (9) keeps every page's fragment alive while the pager
        // exists, so switching titles does not recreate a report page.
        view_pager.setOffscreenPageLimit(fragments.size());
        view_pager.setCurrentItem(0);
    }

    /**
     * 在 MainActivity 中，只有统计页签（6）选中时返回当前报表位置，否则返回 -1。
     */
    public int getPos() {
        // For example, inside MainActivity with getPosition() at 6 and pos at 3, this returns 3,
        // and with getPosition() at 2 it returns -1. Hosted by any other activity, it returns pos
        // unconditionally.
        FragmentActivity activityV4 = getActivity();
        if (activityV4 instanceof MainActivity) {
            if (((MainActivity) activityV4).getPosition() == 6) {
                return pos;
            }
            return -1;
        }
        return pos;
    }

    /**
     * 只刷新当前显示的报表
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        // pos is only ever 0 or a click index that passed the guard. The null check makes the
        // method return without refreshing when it is called before initView() has built the page
        // list.
        if (fragments != null && pos < fragments.size()) {
            ((BaseFragmentV4) fragments.get(pos)).doBusiness();
        }
    }

    @Override
    public void destroy() {

    }
}
