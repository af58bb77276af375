/*
 * Hosts a five-page finance screen: a row of title tabs in a RecyclerView drives a pager that
 * holds one child fragment per tab, and a single add button acts according to the selected tab.
 * initView builds the title adapter, the fragment list and the pager, then fills in the titles,
 * and the title list and the fragment list share one index order. The field pos holds the selected
 * tab. Clicks, doBusiness, onActivityResult and getPos all read it, and only a title click changes
 * it.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.finance.FinancesAccountAddActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountFeeActivity;
import cn.dradafen.www.pad.view.finance.FinancesAddActivity;
import cn.dradafen.www.pad.view.finance.fragment.BalanceFragment;
import cn.dradafen.www.pad.view.finance.fragment.BalanceListFragment;
import cn.dradafen.www.pad.view.finance.fragment.FeeListFragment;
import cn.dradafen.www.pad.view.finance.fragment.FinancesAccountListFragment;
import cn.dradafen.www.pad.view.finance.fragment.FinancesListFragment;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.adapter.TitleReportAdapter;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class FinancesFragment extends BaseFragmentV4 {

    @BindView(R.id.view_pager)
    NoSlideViewPager view_pager;

    @BindView(R.id.rl_title)
    RecyclerView rl_title;
    @BindView(R.id.tv_right_add)
    View tv_right_add;

    private TitleReportAdapter titleAdapter;
    private ArrayList<Fragment> fragments;

    int pos = 0;//默认选中的第一个

    public static FinancesFragment newInstance() {
        return new FinancesFragment();
    }

    @OnClick(R.id.tv_right_add)
    void click() {
        // Only tabs 0, 1 and 4 have an action, and these are the same tabs for which a title click
        // makes this button visible. On tabs 2 and 3 the button is hidden and no case matches.
        switch (pos) {
            case 0:  //添加结算账户
                // Adding an account passes two checks in order. First comes the stored flag under
                // phone plus "ispay", which is false when absent, and then the
                // "finance_accountedit" permission. Each failure shows its own dialog instead of
                // opening the screen.
                if (ToolFile.getBoolean(phone + "ispay", false))
                {
                    if(permisstionsUtils.getPermissions("finance_accountedit"))
                        FinancesAccountAddActivity.start(this, -1, 1);
                    else
                        ToolDialog.dialogShow(activity, "没有权限");
                }
                else
                    ToolDialog.dialogShowPer(activity, "请联系400-000-0000，开通相关的功能");
                break;
            case 1:
                FinancesAddActivity.start(this, null);
                break;
            case 4:
                FinancesAccountFeeActivity.start(activity, -1);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_report_listhd;
    }

    @Override
    public void initView(View view) {
        // The order matters here. adapter() must create titleAdapter before title() fills it, and
        // setFragments() must fill the list before setViewPager(), which would otherwise install
        // an empty pager.
        super.initView(view);
        adapter();
        setFragments();
        setViewPager();
        title();
    }

    /**
     * 添加标题
     */
    private void title() {
        // The titles are added in the same order as the pages in setFragments, because a tapped
        // title's position is used directly as both the pager index and the fragments index.
        ArrayList<String> list = new ArrayList<>();

        list.add("结算账户");
        list.add("账目类型");
        list.add("门店结算");
        list.add("结算记录");
        list.add("记一笔列表");


        titleAdapter.setNewData(list);
    }

    @Override
    public void destroy() {

    }

    /**
     * 标题栏，点击切换页面
     */
    private void adapter() {
        ArrayList<String> list = new ArrayList<>();
        titleAdapter = new TitleReportAdapter(R.layout.item_tile_reporthd, list);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title list and the fragment list both hold five entries, so this bound also
                // keeps fragments.get(position) in range.
                if (position < titleAdapter.getData().size()) {
                    tv_right_add.setVisibility(position == 0 || position == 1 || position == 4 ? View.VISIBLE : View.GONE);  //添加结算账户，账目类型，记一笔列表
                    // The page switches without animation, and the tab is recorded in both
                    // titleAdapter and pos. The chosen page's doBusiness is then called, so each
                    // visit to a tab runs it again.
                    view_pager.setCurrentItem(position, false);
                    titleAdapter.setPos(position);
                    pos = position;
                    ((BaseFragmentV4) fragments.get(position)).doBusiness();
                }
            }
        });
        // The grid has eight columns, so the five titles each take one cell in a single row and
        // three cells stay empty.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 8);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_title.setLayoutManager(layoutManager);
        rl_title.setHasFixedSize(true);
        rl_title.setNestedScrollingEnabled(false);
        rl_title.setAdapter(titleAdapter);
        titleAdapter.setPos(0);


    }

    /**
     * 设置Fragment
     */
    private void setFragments() {

        fragments = new ArrayList<>();
        fragments.add(FinancesAccountListFragment.newInstance());  //结算账户
        fragments.add(FinancesListFragment.newInstance()); //账目类型
        fragments.add(BalanceFragment.newInstance()); //门店结算
        fragments.add(BalanceListFragment.newInstance());//结算记录
        fragments.add(FeeListFragment.newInstance());//记一笔列表
    }

    /**
     * 设置viewpager
     */
    private void setViewPager() {

        if (fragments == null) {
            fragments = new ArrayList<>();
        }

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

        // The limit equals the page count of 5, so every child fragment stays created while tabs
        // switch instead of being torn down and rebuilt.
        view_pager.setOffscreenPageLimit(fragments.size());
        view_pager.setCurrentItem(0);
        tv_right_add.setVisibility(View.VISIBLE);
    }

    public int getPos() {
        FragmentActivity activity = getActivity();
        // Returns pos when the host is MainActivity reporting position 7, and -1 when it is
        // MainActivity at any other position. Any other host, including a null activity
        // (instanceof is false for null), also gets pos.
        if (activity instanceof MainActivity) {  //判断是哪一个页面
            if (((MainActivity) activity).getPosition() == 7) {
                return pos;
            } else {
                return -1;
            }
        }
        return pos;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // Forwards only to the page at pos. The check covers a call made before setFragments has
        // run.
        if (fragments != null && pos < fragments.size())
            ((BaseFragmentV4) fragments.get(pos)).doBusiness();
    }


    @Override
    public boolean isActionBusiness() {
        return false;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent stops here after the base class has seen it, so child pages
        // never receive null data.
        if (data == null) {
            return;
        }
        // Only the page at pos gets the result, so this relies on the tab staying the same from
        // launch until the result returns.
        if (fragments != null && pos < fragments.size())
            fragments.get(pos).onActivityResult(requestCode, resultCode, data);
    }
}
