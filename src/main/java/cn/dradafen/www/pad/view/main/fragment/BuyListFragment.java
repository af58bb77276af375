/*
 * Hosts three child fragments in a NoSlideViewPager behind a row of title tabs, with the
 * children's arguments and the title texts chosen from the type argument. initView reads type,
 * then builds the fragments, the pager and the tab adapter in that order, and finally fills the
 * titles. pos tracks the selected tab and starts at 1 to match the pager's first shown page. The
 * header's search and add buttons forward to whichever of the first two children is selected.
 * Refresh calls and activity results are passed on to the selected child.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class BuyListFragment extends BaseFragmentV4 {


	@BindView(R.id.view_pager)
	NoSlideViewPager view_pager;

	@BindView(R.id.iv_search)
	LinearLayout iv_search;
	@BindView(R.id.iv_add)
	LinearLayout iv_add;
	@BindView(R.id.rl_title)
	RecyclerView rl_title;

	private TitleReportAdapter titleAdapter;

	private ArrayList<Fragment> fragments;

	/**
	 * Index of the selected page. It must stay equal to the pager's current item and the adapter's
	 * highlighted tab, which all start at 1.
	 */
	private int pos = 1;

	int type;

	/**
	 * type 1 gives the children the arguments 6, 1 and 9; type 2 gives them 7, 2 and 101.
	 */
	public static BuyListFragment newInstance(int type) {
		BuyListFragment fragment = new BuyListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int bindLayout() {
		return R.layout.fragment_buy_listhd;
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		type = getArguments().getInt("type");
		setFragments(type);
		setViewPager();
		adapter();
		title();
	}

	private void title() {
		ArrayList<String> list = new ArrayList<>();
		if (type == 2) {
			list.add("采购订单");
			list.add("采购单");
			list.add("到货单");
		} else {
			list.add("销售订单");
			list.add("销售单");
			list.add("发货单");
		}
		titleAdapter.setNewData(list);
	}

	@Override
	public boolean isActionBusiness() {
		return false;
	}

	@Override
	public void doBusiness() {
		super.doBusiness();
		// Only the selected child is refreshed. The null and bounds checks cover calls that arrive
		// before initView has filled the list.
		if (fragments != null && pos < fragments.size()) {
			((BaseFragmentV4) fragments.get(pos)).doBusiness();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (fragments != null && pos < fragments.size()) {
			((BaseFragmentV4) fragments.get(pos)).onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void destroy() {

	}

	/**
	 * Inside MainActivity, returns pos only when MainActivity's position is 3 for type 2, or 4 for
	 * type 1, and -1 otherwise. For example, a type-1 list while MainActivity reports position 3
	 * returns -1. Outside MainActivity, pos is returned unconditionally.
	 */
	public int getPos() {
		FragmentActivity activity = getActivity();
		if (activity instanceof MainActivity) {
			int position = ((MainActivity) activity).getPosition();
			if (position == 3 && type == 2) {
				return pos;
			} else if (position == 4 && type == 1) {
				return pos;
			} else {
				return -1;
			}
		} else {
			return pos;
		}
	}

	@OnClick(R.id.iv_search)
	void iv_searchClick() {
		// Page 2 has no search action: neither branch matches, so a click there does nothing.
		Fragment fragment = fragments.get(pos);
		if (pos == 0) {
			((BuyOrderFragment) fragment).search();
		} else if (pos == 1) {
			((BuyHomeFragment) fragment).search();
		}
	}

	/**
	 * State 1 shows both header buttons, and state 2 hides search but keeps add. Other values
	 * leave visibility unchanged.
	 */
	public void search(int state) {
		if (state == 1) {
			iv_search.setVisibility(View.VISIBLE);
			iv_add.setVisibility(View.VISIBLE);
		} else if (state == 2) {
			iv_search.setVisibility(View.GONE);
			iv_add.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.iv_add)
	void iv_addClick() {
		Fragment fragment = fragments.get(pos);
		if (pos == 0) {
			((BuyOrderFragment) fragment).add();
		} else if (pos == 1) {
			((BuyHomeFragment) fragment).add();
		}
	}

	/**
	 * Recomputes the header buttons after a tab change. Page 2 hides both buttons, page 0 passes
	 * the order child's typeId as the state, and page 1 always uses state 1.
	 */
	public void addView() {
		if (pos == 2) {
			iv_add.setVisibility(View.GONE);
			iv_search.setVisibility(View.GONE);
		} else {
			int state = 1;
			if (pos == 0) {
				state = ((BuyOrderFragment) fragments.get(pos)).typeId;
			}
			search(state);
		}
	}

	private void setFragments(int type) {
		fragments = new ArrayList<>();
		fragments.add(BuyOrderFragment.newInstance(type == 1 ? 6 : 7));
		fragments.add(BuyHomeFragment.newInstance(type == 1 ? 1 : 2));
		fragments.add(DeliverListFragment.newInstance(type == 1 ? 9 : 101));
	}

	private void adapter() {
		ArrayList<String> list = new ArrayList<>();
		titleAdapter = new TitleReportAdapter(R.layout.item_tile_reporthd, list);
		titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The size check ignores taps on positions that have no title.
				if (titleAdapter != null && titleAdapter.getData() != null && position < titleAdapter.getData().size()) {
					// false switches pages without animation. pos is updated before addView()
					// runs, because addView() reads it.
					view_pager.setCurrentItem(position, false);
					titleAdapter.setPos(position);
					pos = position;
					addView();
					((BaseFragmentV4) fragments.get(position)).doBusiness();
				}
			}
		});
		// Eight columns with one span per item, so the three titles fit in a single row.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 8);
		gridLayoutManager.setSmoothScrollbarEnabled(true);
		gridLayoutManager.setAutoMeasureEnabled(true);
		rl_title.setLayoutManager(gridLayoutManager);
		rl_title.setHasFixedSize(true);
		rl_title.setNestedScrollingEnabled(false);
		rl_title.setAdapter(titleAdapter);
		// Highlights tab 1 to match pos and the pager's initial item.
		titleAdapter.setPos(1);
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
		// The offscreen limit equals the child count, so all three children stay attached and are
		// not torn down when switching tabs.
		view_pager.setOffscreenPageLimit(fragments.size());
		view_pager.setCurrentItem(1);
	}
}
