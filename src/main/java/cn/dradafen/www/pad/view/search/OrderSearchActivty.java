/*
 * A search-filter screen for order lists that edits a SearchBean passed in the "bean" extra and
 * hands it back to the caller under the same key. initView reads the bean and sets which rows are
 * visible, and it builds the shop and group-type lists when shops are shown. doBusiness then draws
 * the bean into the views through dosource, so initView must run first. Each picker is opened with
 * its own request code, and onActivityResult writes the choice back into searchBean and its label.
 * Save copies the typed fields and the selected shops into the bean and finishes with RESULT_OK,
 * while the reset button swaps in a fresh bean and redraws the form.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.report.adapter.GrouptypeAdapter;
import cn.dradafen.www.pad.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchActivty extends BaseActivity {

	@BindView(R.id.tv_state0)
	TextView tvState0;
	@BindView(R.id.tv_state1)
	TextView tvState1;
	@BindView(R.id.tv_state3)
	TextView tvState3;

	@BindView(R.id.tv_state4)
	TextView tvState4;

	@BindView(R.id.tv_select_supplier)
	TextView tvSelectSupplier;
	@BindView(R.id.tv_propertys2)
	TextView tvPropertys2;
	@BindView(R.id.tv_colors2)
	TextView tvColors2;
	@BindView(R.id.tv_sizes2)
	TextView tvSizes2;
	@BindView(R.id.tv_start_date)
	TextView tvBdate;
	@BindView(R.id.tv_end_date)
	TextView tvEdate;
	@BindView(R.id.tv_center)
	TextView tvCenter;
	@BindView(R.id.tv_select_pro)
	TextView tv_select_pro;
	@BindView(R.id.tv_selelct_peo)
	TextView tv_selelct_peo;
	@BindView(R.id.tv_selelct_sale)
	TextView tv_selelct_sale;
	@BindView(R.id.ll_shops)
	LinearLayout ll_shops;

	@BindView(R.id.tv_suname)
	TextView tv_suname;
	@BindView(R.id.rl_shop)
	RecycleInScrollView rl_list;

	@BindView(R.id.ll_save)
	TextView llSave;
	@BindView(R.id.ll_saveadd)
	TextView llSaveadd;
	@BindView(R.id.ll_back)
	ImageView llBack;

	@BindView(R.id.ll_root)
	LinearLayout llRoot;

	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;
	@BindView(R.id.ll_grouptype)
	LinearLayout llGrouptype;


	@BindView(R.id.ll_orderno)
	LinearLayout llOrderno;
	@BindView(R.id.met_orderno)
	EditText met_orderno;


	@BindView(R.id.rl_grouptype)
	RecycleInScrollView rl_grouptype;

	/**
	 * Shop chip list; it stays null when shops are hidden (shopshow is true), which is why
	 * dosource and getshop check it before use.
	 */
	private ShopSearchAdapter adapter;
	/**
	 * Created in adapter() together with adapter, so it is non-null whenever adapter is; dosource
	 * relies on this pairing.
	 */
	private GrouptypeAdapter grouptypeAdapter;
	private OrderSearchActivty activity;
	private SearchBean searchBean;
	/**
	 * Copy of searchBean.type set in initView; 1 selects the order-number form with the state tabs
	 * and the two people pickers, and any other value selects the group-by form.
	 */
	private int type = 1;
	/**
	 * Read in initView and reset in destroy; the live group choice is kept in searchBean and
	 * grouptypeAdapter.
	 */
	private int grouptype;
	/**
	 * Every shop loaded from the local DAO; showshop sets its selection flags from the bean before
	 * the list is shown.
	 */
	private ArrayList<Shop> datashop = null;
	private ArrayList<UsersBean> shopsGroups;
	/**
	 * Member or customer label chosen in initView for order types whose value mod 5 is 1;
	 * getStringType reuses it for group code 3.
	 */
	private String title ="";

	/**
	 * Drops the references held by the screen and empties the shop adapter's data before letting
	 * it go.
	 */
	@Override
	public void destroy() {

		super.destroy();
		grouptype = 0;
		type = 0;
		activity = null;
		searchBean = null;
		datashop = null;
		if (adapter != null) {
			adapter.setNewData(null);
		}
		adapter = null;
	}

	public static void start(Activity context, SearchBean searchBean) {
		Intent starter = new Intent(context, OrderSearchActivty.class);
		starter.putExtra("bean", searchBean);
		// The launch is skipped when this screen is already on top, so a repeated tap cannot stack
		// a second copy. The transition is set after the start call either way.
		if (MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof OrderSearchActivty))
		context.startActivity(starter);
		context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
	}

	/**
	 * Builds a default bean for a given order type: no filters, blank dates, group type 1, state
	 * 0. The bean's type is OrderType + 10, so OrderType 1 gives 11, which is not the type-1
	 * order-number form.
	 */
	public static void start(Activity context, int OrderType) {
		SearchBean searchBean = new SearchBean();
		searchBean.setOrdertype(OrderType);
		searchBean.setBdate("");
		searchBean.setEdate("");
		searchBean.setShops(null);
		searchBean.setClientguids(null);
		searchBean.setPguids(null);
		searchBean.setColors(null);
		searchBean.setPropertys(null);
		searchBean.setSizes(null);
		searchBean.type = OrderType + 10;
		searchBean.setGrouptype(1);
		searchBean.setOrderkind(2);
		searchBean.setOrderby(0);
		searchBean.setReservestate(0);
		searchBean.setState(0);
		// For self-view users on order types ending in 1, the billing-person filter is prefilled
		// with the current user. The stored user name is the key for the display name (name +
		// "uname"), and it is also used as phone and guid. onViewClicked then refuses to reopen
		// that picker, so the filter stays fixed to this user.
		if (OrderType % 10 == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
			ArrayList<SearchItemBean> searchItemBeans = new ArrayList<>();
			SearchItemBean bean = new SearchItemBean();
			String sp_user_name = ToolFile.getString("sp_user_name");
			String uname = ToolFile.getString(sp_user_name + "uname");
			bean.setName(uname);
			bean.setPhone(sp_user_name);
			bean.setGuid(sp_user_name);
			searchItemBeans.add(bean);
			searchBean.setMobiles(searchItemBeans);
		} else {
			searchBean.setMobiles(null);
		}
		OrderSearchActivty.start(context, searchBean);
	}

	/**
	 * Fragment variant: the result is delivered to the fragment's onActivityResult, while the
	 * transition still goes through its host activity.
	 */
	public static void start(Fragment context, SearchBean searchBean, int requestCode) {
		Intent starter = new Intent(context.getActivity(), OrderSearchActivty.class);
		starter.putExtra("bean", searchBean);
		if (MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof OrderSearchActivty))
		context.startActivityForResult(starter, requestCode);
		context.getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
	}

	public static void start(Activity context, SearchBean searchBean, int requestCode) {
		Intent starter = new Intent(context, OrderSearchActivty.class);
		starter.putExtra("bean", searchBean);
		if (MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof OrderSearchActivty))
		context.startActivityForResult(starter, requestCode);
		context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
	}


	/**
	 * The intent must carry a SearchBean under "bean"; the code uses it right away without
	 * checking it.
	 */
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		WindowUtils.showRight(this);
		tvCenter.setText("搜索");
		activity = this;
		Intent intent = getIntent();
		tvBdate.setOnTouchListener(l);
		tvEdate.setOnTouchListener(l);
		searchBean = (SearchBean) intent.getSerializableExtra("bean");
		boolean shopShow = ToolString.getInstance().ShowShop();
		searchBean.shopshow = shopShow;
		// When ShowShop is true the shop row is hidden and adapter() is skipped later, so adapter
		// and grouptypeAdapter stay null.
		ll_shops.setVisibility(shopShow ? View.GONE : View.VISIBLE);
		type = searchBean.type;
		// Mod 5 folds related order types together. For example, 7 gives 2 (supplier label) and 6
		// or 11 give 1 (customer/member label); other values keep the label from the layout.
		int ordertype = searchBean.getOrdertype()%5;
		if (ordertype == 2) {
			tv_suname.setText("供应商");
		}else if (ordertype == 1) {
			// The wholesale pay type ("批发") shows "客户"; every other pay type shows "会员".
			String  title2 = ToolString.getInstance().getPayType().equals("批发") ? "客户" : "会员";
			title =title2;
			tv_suname.setText(title2);
		}

		grouptype = searchBean.getGrouptype();
		// Type 1 swaps the group-by row for the order-number input; other types show the group-by
		// row and hide the order-number input.
		if (type == 1) {
			llGrouptype.setVisibility(View.GONE);
			llOrderno.setVisibility(View.VISIBLE);
		} else {
			llOrderno.setVisibility(View.GONE);
		}
		if(!searchBean.shopshow) {
			adapter();
		}
	}

	/**
	 * 子类实现业务流程
	 */
	@Override
	public void doBusiness() {
		dosource();
	}


	/**
	 * Builds both lists. The shop list starts empty and is filled later by showshop from dosource.
	 * The group-type grid needs shopsGroups, so data() must run before its adapter is made.
	 */
	private void adapter() {
		ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
		if(shopDao == null) {
			datashop = new ArrayList<>();
		}else {
			datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
		}
		ArrayList<Shop> data= new ArrayList<>();
		adapter = new ShopSearchAdapter(R.layout.item_namehd, data);
		rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
		rl_list.setHasFixedSize(true);
		rl_list.setNestedScrollingEnabled(false);
		rl_list.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Guards against a click position past the current data, for example during a
				// refresh.
				if (position < OrderSearchActivty.this.adapter.getData().size()) {
					Shop shoph = OrderSearchActivty.this.adapter.getItem(position);
					int i = position;
					List<Shop> data = OrderSearchActivty.this.adapter.getData();
					if (shoph.isSelect()) {
						shoph.setSelect(false);
					} else {
						shoph.setSelect(true);
					}

					// The toggled item is written back and the whole list reset, so the chip
					// redraws with its new state.
					data.set(i, shoph);
					OrderSearchActivty.this.adapter.setNewData(data);
				}

			}
		});
		data();
		// The adapter takes the bean's current group type as its initial highlight.
		grouptypeAdapter = new GrouptypeAdapter(R.layout.item_grouptypehd, shopsGroups, searchBean.getGrouptype());
		rl_grouptype.setLayoutManager(new GridLayoutManager(OrderSearchActivty.this, 8));
		rl_grouptype.setHasFixedSize(true);
		rl_grouptype.setNestedScrollingEnabled(false);
		rl_grouptype.setAdapter(grouptypeAdapter);
		grouptypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (position < OrderSearchActivty.this.grouptypeAdapter.getData().size()) {
					UsersBean bean = OrderSearchActivty.this.grouptypeAdapter.getData().get(position);
					// The option guids are numeric strings built in data() ("1" to "4" and "10" to
					// "13"), so parseInt succeeds. The choice is stored in the bean and mirrored
					// into the adapter's highlight.
					int grouptype = Integer.parseInt(bean.getGuid());
					OrderSearchActivty.this.searchBean.setGrouptype(grouptype);
					OrderSearchActivty.this.grouptypeAdapter.setGrouptype(grouptype);
				}
			}
		});
	}


	/**
	 * Group-by options in display order: product, date, partner, shop, detail extension, color,
	 * size, color-size. On supplier-side types (order type mod 5 equal to 2), the partner option
	 * appears only with the supply_view permission. With permission there are 8 options, filling
	 * one row of the 8-column grid; without it there are 7.
	 */
	private void data() {
		shopsGroups = new ArrayList<>();
		UsersBean bean = new UsersBean();
		bean.setGuid("1");
		bean.setName("产品");
		shopsGroups.add(bean);
		UsersBean shopsGroup = new UsersBean();
		shopsGroup.setGuid("2");
		shopsGroup.setName("日期");
		shopsGroups.add(shopsGroup);
		int ordertype = searchBean.getOrdertype()%5;
		boolean supply_view = permisstionsUtils.getPermissions("supply_view");
		Log.e("-------", ordertype +"======"+ supply_view);
		if (ordertype == 2) {//选择供应商
			if ( supply_view ) {// 供应商 合作伙伴
				UsersBean bean1 = new UsersBean();
				bean1.setGuid("3");
				bean1.setName("合作伙伴");
				shopsGroups.add(bean1);
			}
		}else{
			UsersBean bean1 = new UsersBean();
			bean1.setGuid("3");
			bean1.setName("合作伙伴");
			shopsGroups.add(bean1);
		}

		UsersBean bean2 = new UsersBean();
		bean2.setGuid("4");
		bean2.setName("门店");
		shopsGroups.add(bean2);

		UsersBean bean3 = new UsersBean();
		bean3.setGuid("10");
		bean3.setName("明细扩展");
		shopsGroups.add(bean3);

		UsersBean bean4 = new UsersBean();
		bean4.setGuid("11");
		bean4.setName("颜色");
		shopsGroups.add(bean4);

		UsersBean bean5 = new UsersBean();
		bean5.setGuid("12");
		bean5.setName("尺码");
		shopsGroups.add(bean5);

		UsersBean bean6 = new UsersBean();
		bean6.setGuid("13");
		bean6.setName("颜色尺码");
		shopsGroups.add(bean6);


	}

	/**
	 * All four tabs are cleared first and then only the tab matching the state is highlighted. A
	 * state outside 0, 1, 3 and 4 leaves no tab highlighted.
	 */
	private void showstate() {
		int state = searchBean.getState();
		ToolString.getInstance().unselectHd(tvState0);
		ToolString.getInstance().unselectHd(tvState3);
		ToolString.getInstance().unselectHd(tvState4);
		ToolString.getInstance().unselectHd(tvState1);
		switch (state) {
			case 0:
		ToolString.getInstance().selectHd(tvState0);

				break;
			case 1:
		ToolString.getInstance().selectHd(tvState1);
				break;
			case 3:
		ToolString.getInstance().selectHd(tvState3);

				break;
			case 4:
		ToolString.getInstance().selectHd(tvState4);
				break;
		}
	}

	/**
	 * Selection is rebuilt from the bean on each call. Flags are cleared, then every shop whose
	 * guid appears in the bean's shops is marked. With null or empty shops, all chips show
	 * unselected.
	 */
	private void showshop() {
		for (Shop shop : datashop) {
			shop.setSelect(false);
		}
		ArrayList<SearchItemBean> shops = searchBean.getShops();
		if (shops == null || shops.size() == 0) {
			adapter.setNewData(datashop);
			return;
		}
		for (SearchItemBean bean : shops) {
			for (Shop shop : datashop) {
				if (bean.getGuid().equals(shop.getGuid())) {
					shop.setSelect(true);
				}
			}
		}
		adapter.setNewData(datashop);
	}


	/**
	 * Pushes every field of searchBean into the views. It runs on first show and again after a
	 * reset, so it must cover every filter the form edits. The order number and the people pickers
	 * are drawn only for type 1.
	 */
	private void dosource() {
		ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
		ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
		ToolString.getInstance().setSource(tvPropertys2, searchBean.getPropertys());
		ToolString.getInstance().setSource(tvColors2, searchBean.getColors());
		ToolString.getInstance().setSource(tvSizes2, searchBean.getSizes());
		tvBdate.setText(searchBean.getBdate());
		tvEdate.setText(searchBean.getEdate());
		if (type ==1) {
			met_orderno.setText(searchBean.getOrderno());
			met_orderno.clearFocus();
			ToolString.getInstance().setSource(tv_selelct_peo, searchBean.getMobiles());
			ToolString.getInstance().setSource(tv_selelct_sale, searchBean.getSalemobiles());
		}
		showstate();
		// adapter is null when shops are hidden; grouptypeAdapter is built alongside it, so the
		// same check covers both.
		if (adapter != null) {
			showshop();
			grouptypeAdapter.setGrouptype(searchBean.getGrouptype());
		}
	}

	/**
	 * Maps a group-by code to its label. Code 3 depends on the order type: mod 5 equal to 2 gives
	 * supplier, 1 gives the title from initView, and anything else gives partner. Codes with no
	 * case, such as 11 to 13, fall back to the product label.
	 */
	private String getStringType(int i) {
		switch (i) {
			case 1:
				return "产品";
			case 2:
				return "日期";
			case 3: {
				int ordertype = searchBean.getOrdertype() % 5;
				if (ordertype == 2) {
					return "供应商";
				} else if (ordertype == 1) {
					return title;
				} else {
					return "合作伙伴";
				}

			}
			case 4:
				return "门店";
			case 5:
				return "开单员";
			case 6:
				return "业务员";
			case 7:
				return "明细";
			case 9:
				return "供应商";
			case 10:
				return "明细扩展";
		}
		return "产品";
	}




	/**
	 * Replaces the bean with a fresh one, keeping only the form type and the order type mod 10
	 * (for example, 16 becomes 6). Type 1 resets to state 3 with blank dates; other types get a
	 * range from getdateOlderMonth6(-1) to getdate. Every list filter becomes null, so showshop
	 * will show all shops unselected.
	 */
	private void clearSearBean() {
		int ordertype = searchBean.getOrdertype();
		searchBean = new SearchBean();
		searchBean.type = type;
		if (type == 1) {
			searchBean.setState(3);
			searchBean.setBdate("");
			searchBean.setEdate("");
		} else {
			searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth6(-1));
			searchBean.setEdate(ToolDateTime.getInstance().getdate());
		}
		searchBean.setGrouptype(1);
		searchBean.setOrdertype(ordertype % 10);
		// Same self-view rule as the order-type start: the billing-person filter is refilled with
		// the current user rather than cleared.
		if (ordertype % 10 == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
			ArrayList<SearchItemBean> searchItemBeans = new ArrayList<>();
			SearchItemBean bean = new SearchItemBean();
			String uname = ToolFile.getString(phone + "uname");
			bean.setName(uname);
			bean.setPhone(phone);
			bean.setGuid(phone);
			searchItemBeans.add(bean);
			searchBean.setMobiles(searchItemBeans);
		} else {
			searchBean.setMobiles(null);
		}
		searchBean.setTitle(null);
	}

	@Override
	public boolean isNeedRefreshBroadcast() {

		return false;
	}

	@Override
	public void resume() {

	}

	@Override
	public int setMenuResId() {

		return 0;
	}

	@Override
	public int bindLayout() {

		return R.layout.activity_order_searhhd;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen after the keyboard is hidden for type 1. Only back is
		// consumed; other keys reach the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (this.searchBean.type == 1) {
				ToolSoft.getInstance().hideKeyboard(activity);
				met_orderno.clearFocus();
			}
			activity.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Canceled pickers change nothing. Each request code matches the picker opened in
	 * onViewClicked: 5 sales staff, 13 billing staff, 18 products, 15 clients or suppliers, 8
	 * properties, 9 colors and 10 sizes.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}

		ArrayList<SearchItemBean> shops = new ArrayList<>();
		switch (requestCode) {
			case 5:
				// Users are stored with their mobile as the guid. That is the form the pickers get
				// back from onViewClicked, so a later reopen sees the same selection. An empty
				// pick stores an empty list.
				ArrayList<UsersBean> saleUsers = (ArrayList<UsersBean>) data.getSerializableExtra("users");
				if (saleUsers != null && saleUsers.size() != 0) {
					for (int i = 0, leng = saleUsers.size(); i < leng; i++) {
						SearchItemBean bean = new SearchItemBean();
						bean.setGuid(saleUsers.get(i).getMobile());
						bean.setName(saleUsers.get(i).getName());
						shops.add(bean);
					}
				}
				searchBean.setSalemobiles(shops);
				ToolString.getInstance().setSource(tv_selelct_sale, searchBean.getSalemobiles());
				break;
			case 13:
				ArrayList<UsersBean> billUsers = (ArrayList<UsersBean>) data.getSerializableExtra("users");
				if (billUsers != null && billUsers.size() != 0) {
					for (int i = 0, leng = billUsers.size(); i < leng; i++) {
						SearchItemBean bean = new SearchItemBean();
						bean.setGuid(billUsers.get(i).getMobile());
						bean.setName(billUsers.get(i).getName());
						shops.add(bean);
					}
				}
				searchBean.setMobiles(shops);
				ToolString.getInstance().setSource(tv_selelct_peo, searchBean.getMobiles());
				break;
			case 18:
				ArrayList<SearchItemBean> products = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
				searchBean.setPguids(products);
				ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
				break;
			case 15:
				ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
				searchBean.setClientguids(clients);
				ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
				break;
			case 8:
				// Dictionary picks are copied with their parent guid (pguid). The label is updated
				// from the new list before the bean is.
				ArrayList<PicDictSave> properties = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
				ArrayList<SearchItemBean> searchItemBeans1 = new ArrayList<>();
				for (PicDictSave picDictSave : properties) {
					SearchItemBean itemBean = new SearchItemBean();
					itemBean.setName(picDictSave.getName());
					itemBean.setGuid(picDictSave.getGuid());
					itemBean.setPguid(picDictSave.getPguid());
					searchItemBeans1.add(itemBean);
				}
				ToolString.getInstance().setSource(tvPropertys2, searchItemBeans1);
				searchBean.setPropertys(searchItemBeans1);
				break;


			case 9:
				ArrayList<PicDictSave> colors = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
				ArrayList<SearchItemBean> searchItemBeans2 = new ArrayList<>();
				for (PicDictSave picDictSave : colors) {
					SearchItemBean itemBean = new SearchItemBean();
					itemBean.setName(picDictSave.getName());
					itemBean.setGuid(picDictSave.getGuid());
					itemBean.setPguid(picDictSave.getPguid());
					searchItemBeans2.add(itemBean);
				}
				ToolString.getInstance().setSource(tvColors2, searchItemBeans2);
				searchBean.setColors(searchItemBeans2);
				break;


			case 10:
				ArrayList<PicDictSave> sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
				ArrayList<SearchItemBean> searchItemBeans3 = new ArrayList<>();
				for (PicDictSave picDictSave : sizes) {
					SearchItemBean itemBean = new SearchItemBean();
					itemBean.setName(picDictSave.getName());
					itemBean.setGuid(picDictSave.getGuid());
					itemBean.setPguid(picDictSave.getPguid());
					searchItemBeans3.add(itemBean);
				}
				ToolString.getInstance().setSource(tvSizes2, searchItemBeans3);
				searchBean.setSizes(searchItemBeans3);
				break;
		}

	}


	/**
	 * Every click in this set first hides the keyboard and clears focus from the order-number
	 * input on type-1 forms. Each field then branches to its own handling.
	 */
	@OnClick({R.id.ll_back, R.id.tv_state0, R.id.tv_state3, R.id.tv_state4, R.id.tv_state1, R.id.tv_end_date,
			R.id.tv_selelct_peo, R.id.tv_selelct_sale,
			R.id.tv_start_date, R.id.tv_select_supplier, R.id.tv_select_pro,
			R.id.tv_propertys2, R.id.tv_sizes2, R.id.tv_colors2,
			R.id.ll_saveadd, R.id.ll_save})
	public void onViewClicked(View view) {
			if (this.searchBean.type == 1) {
				ToolSoft.getInstance().hideKeyboard(activity);
				met_orderno.clearFocus();
			}
			int ordertype;
		switch (view.getId()) {
		case R.id.tv_state0:
			searchBean.setState(0);
			showstate();
			break;
		case R.id.tv_state3:
			searchBean.setState(3);
			showstate();
			break;
		case R.id.tv_state4:
			searchBean.setState(4);
			showstate();
			break;
		case R.id.tv_state1:
			searchBean.setState(1);
			showstate();
			break;
		case R.id.tv_selelct_peo:
			ArrayList<UsersBean> shopsUser = new ArrayList<>();
			ordertype = searchBean.getOrdertype();
			int ordertype2 = ordertype%10;
			// The picker opens unless the user is self-view on an order type ending in 1; in that
			// case the billing filter stays at the prefilled user.
			if (!ToolPermisstionsUtils.getInstance().isViewSelf() || ordertype2 !=1) {
				if (searchBean.getMobiles() == null || searchBean.getMobiles().size() == 0) {
					shopsUser.clear();
				} else {
					// The current selection is sent to the picker as users holding only a mobile,
					// taken from each stored guid.
					for (int i = 0, leng = searchBean.getMobiles().size(); i < leng; i++) {
						UsersBean bean = new UsersBean();
						bean.setMobile(searchBean.getMobiles().get(i).getGuid());
						shopsUser.add(bean);
					}
				}
				ShopUserActivity.start(this, -1, "选择开单员", null, shopsUser, 13);
			}

			break;
		case R.id.tv_selelct_sale:
			shopsUser = new ArrayList<>();
			if (searchBean.getSalemobiles() == null || searchBean.getSalemobiles().size() == 0) {
				shopsUser.clear();
			} else {
				for (int i = 0, leng = searchBean.getSalemobiles().size(); i < leng; i++) {
					UsersBean bean = new UsersBean();
					bean.setMobile(searchBean.getSalemobiles().get(i).getGuid());
					shopsUser.add(bean);
				}
			}
				ShopUserActivity.start(this, -1, "选择业务员", null, shopsUser, 5);
			break;
		case R.id.tv_propertys2:
			// GoodsTypeActivity kinds 3, 2 and 1 (properties, sizes, colors) reply on request
			// codes 8, 10 and 9.
			GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
			break;
		case R.id.tv_sizes2:
			GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
			break;
		case R.id.tv_colors2:
			GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
			break;
		case R.id.tv_start_date:
			// The date picker writes straight into the text view; save reads the dates back from
			// there, not from the bean.
			TimePickerHelp.showDatePicker(activity, tvBdate, x, y);
			break;
		case R.id.tv_end_date:
			TimePickerHelp.showDatePicker(activity, tvEdate, x, y);
			break;

		case R.id.tv_select_pro:
			SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
			break;
		case R.id.tv_select_supplier:// 供应商 合作伙伴
			ordertype = searchBean.getOrdertype();
			// Order type 7 maps to 2 (supplier) and 6 maps to 1 (customer); any other type uses
			// its last digit. For example, 12 gives supplier and 11 gives customer. Any other
			// result opens nothing.
			int sales = ordertype == 7 ? 2 : ordertype == 6 ? 1 : ordertype % 10;
			if (sales == 2) {//选择供应商
				if (permisstionsUtils.getPermissions("supply_view")) {
					SelectCSPActivity.start(this, searchBean.getClientguids(), sales, 15);
				}else {
					ToolDialog.dialogShow(OrderSearchActivty.this, "没有权限");
				}
			}else if (sales == 1) {//选择客户
				SelectCSPActivity.start(this, searchBean.getClientguids(), sales, 15);
			}
			break;
		// Collects the typed order number, the two date texts and the selected shops into the
		// bean. It then returns the bean to the caller under "bean" with RESULT_OK and closes.
		case R.id.ll_save:
			if (type == 1) {
				searchBean.setOrderno(met_orderno.getText().toString());
			}
			String bdate = tvBdate.getText().toString();
			String edate = tvEdate.getText().toString();
			searchBean.setBdate(bdate);
			searchBean.setEdate(edate);
			getshop();
			Intent intent = new Intent();
			intent.putExtra("bean", searchBean);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
		// Resets the form in place without closing: a fresh bean is built and every view is
		// redrawn from it.
		case R.id.ll_saveadd:
			clearSearBean();
			dosource();
			break;
		case R.id.ll_back:
			finish();
			break;
		}
	}


	/**
	 * Only the selected chips are copied into the bean's shops. With no shop list (shops hidden),
	 * the bean's existing shops are left as they are.
	 */
	private void getshop() {
		if (adapter == null) return;
		List<Shop> data = adapter.getData();
		ArrayList<SearchItemBean> shops = new ArrayList<>();
		for (Shop shoph : data) {
			if (shoph.isSelect()) {
				SearchItemBean bean = new SearchItemBean();
				bean.setName(shoph.getName());
				bean.setGuid(shoph.getGuid());
				shops.add(bean);
			}
		}
		searchBean.setShops(shops);
	}

}
