/*
 * Runs the tablet sale-order entry screen. A single InventoryDate in inventoryDate collects detail
 * lines from the goods list, label-code scans and in-row edits, and is then held, paid, put on
 * credit, printed or shared through server calls. Row editing works as a small state machine:
 * typekeyboard, currentEdit, currentpos and helper name the field the custom keypad writes into,
 * and KeyboardBack events from EventBus are routed by typekeyboard to price, rebate, num or
 * numpack, each of which recomputes amounts and refreshes the row and footer. The draft is
 * mirrored as JSON in files keyed by phone plus "XS", "order", "order2" and "share", which other
 * screens and the reload paths in onActivityResult read back. MyHandler sequences the lifecycle (6
 * opens the draft after the local sync, 201 blinks the active field, 103 starts a fresh order, 2
 * releases locks and finishes), and any 1011 response sets netType so callBack can replay the same
 * request after ToolLogin.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.bus.AddCustomer;
import cn.dradafen.www.pad.bus.KeyboardBack;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.main.ZdyLbActivity;
import cn.dradafen.www.pad.view.main.fragment.BuyHomeFragment;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.DialogShowList;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 销售开单
 */
/**
 * Sale order entry screen built around inventoryDate. Most actions first need the order to have a
 * sguid and detail lines, and call show() otherwise.
 */
// Sale order screen: shop balance lookup, price updates and adding goods to the order.
/*销售单*/
public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener  {

	/**
	 * Tags passed when the word keyboard, numeric keypad and goods list fragments are first added
	 * to their containers; later calls show or hide the kept instances instead of adding again.
	 */
	private static String KWYBOARD_WORD = "KWYBOARD_WORD";
	private static String KWYBOARD_SHOW = "KWYBOARD_SHOW";
	private static String GOODS_LIST = "GOODS_LIST";
    /**
     * 客户列表
     */
	private static String CUSTOMER_LIST = "CUSTOMER_LIST";

	/**
	 * Launch Intent read in initView; init and initsource fetch it again from getIntent() when it
	 * is null, and destroy clears it.
	 */
	private Intent bundle;

	@BindView(R.id.iv_saomiao)
	ImageView ivSaomiao;
	@BindView(R.id.tv_numjp)
    TextView tv_numjp;
	@BindView(R.id.ll_top)
    LinearLayout ll_top;
	/**
	 * Mode switch label: it shows the barcode text in label-code mode (goodshow 1) and the goods
	 * text in search mode, and starts visible only when label-code scanning is enabled at launch.
	 */
	@BindView(R.id.tv_textchange)
    TextView tv_textchange;

	/**
	 * Shared search box: in goods mode its text filters the goods list fragment, in label-code
	 * mode a finished code goes to barcodeAll. Touches are consumed by touchListener, so the
	 * view's own touch handling does not run.
	 */
	@BindView(R.id.cet_add_goods)
	ClearEditTextRed cet_add_goods;
	/**
	 * Shows the first order remark through ToolOrder.remark and also anchors the popup opened by
	 * showOrder.
	 */
	@BindView(R.id.tv_remark)
	TextView tv_remark;
	@BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
	boolean saomiao;

	@BindView(R.id.rlv_goodsdetail)
	RecyclerView rlv_goodsdetail;

	@BindView(R.id.tv_share)
	TextView tv_share;
	@BindView(R.id.tv_pay)
	TextView tv_pay;

	@BindView(R.id.tv_username)
	TextView tv_username;
	@BindView(R.id.tv_customer_show)
	TextView tvCustomerShow;

	/**
	 * Customer search box, visible only while the customer list is open; its text goes to
	 * customerOrderFrament as a keyword, while tvCustomerShow shows the chosen name the rest of
	 * the time.
	 */
	@BindView(R.id.tv_customer)
	ClearEditTextRed tvCustomer;

	/**
	 * Shows the customer's history balance; ClientShopInfo_V1 sets it from hisbalance divided by
	 * 1000.0 and restartOrder resets it to the default text.
	 */
	@BindView(R.id.tv_owing_balance)
	TextView tv_owing_balance;

	/**
	 * Holder of the return checkbox; it is only shown in label-code mode, where tapping iv_recede
	 * flips checkrecede.
	 */
	@BindView(R.id.ll_recede)
	LinearLayout cb_recede;
	@BindView(R.id.iv_recede)
    ImageView iv_recede;

	/**
	 * Tapping it flips js between 0 and 1 and switches the adapter's pack display; with js 1,
	 * numadd writes typed counts as package counts.
	 */
	@BindView(R.id.iv_pack)
	ImageView iv_pack;

	@BindView(R.id.tv_zk)
	TextView tv_zk;

	@BindView(R.id.tv_zkprice)
	TextView tv_zkprice;
	@BindView(R.id.tv_zkamount)
	TextView tv_zkamount;
	@BindView(R.id.tv_all)
	TextView tv_all;
	@BindView(R.id.tv_orighprice)
	TextView tv_orighprice;

	/**
	 * Containers of the customer list, goods list and word keyboard; back() tests the first two
	 * visibilities to decide which layer to close before leaving the screen.
	 */
	@BindView(R.id.top_custlayout)
	FrameLayout top_custlayout;
	@BindView(R.id.top_goodslayout)
	FrameLayout top_goodslayout;
	@BindView(R.id.left_keyboard)
	FrameLayout left_keyboard;

	@BindView(R.id.tv_owing)
	TextView tv_owing;

	@BindView(R.id.tv_date)
	TextView tv_date;
	/**
	 * Column header shown only when inventoryDate.type is 1, which toolBack and initoff set for
	 * orders that carry a reserveguid.
	 */
	@BindView(R.id.tv_nofinish)
	TextView tv_nofinish;
	/**
	 * Request body for the three print calls; printprinters and print2 fill it, and StickerPrint,
	 * OrderTemp and OrderPrintModle send whatever it holds, including when callBack replays them
	 * after a relogin.
	 */
	private OrderPrint orderPrint;
	/**
	 * Fragments created lazily on first show and kept for reuse; destroy() calls destroy on each
	 * that exists.
	 */
	private CustomerOrderFrament customerOrderFrament;
	private GoodListOrderFrament goodListOrderFrament;
	private KeyBoardFragment keyBoardFragment;
	private KeyBoardWordFragment keyBoardWordFragment;

	/**
	 * Product guid waiting to be added; set from the launch extra, upGuid, upGoods and row taps,
	 * consumed by startAddGoods, and set back to null once AddGoodNewActivity has been started for
	 * it.
	 */
	private String pguid ;

	/**
	 * Logged-in user name from phone+"uname"; used as the default salesperson of new orders and as
	 * the sender of temporary shares.
	 */
	private String uname;

	/**
	 * Held-order id returned by the hold list (request 20); SaveinventoryDate loads it after
	 * saving the current order. It is separate from orderId, which comes from the launch Intent.
	 */
	private int orderid;

	/**
	 * When true, each label-code scan subtracts one package or piece instead of adding one.
	 */
	boolean checkrecede = false;
	private DetailOrderAdapter adapter;
	/**
	 * True while a temporary print of the unsaved order runs; print2 then sends the full order to
	 * OrderTemp instead of printing a saved order by id, and printInteface.back only dismisses the
	 * progress dialog instead of going on to stickers and closing the screen.
	 */
	private boolean isBillOfGoods;

	/**
	 * Cached customer guid; initView takes it from the "guid" extra for initsource, and gone,
	 * hideCustomerlistFrament, applyDefaultCustomerIfNeeded and upCustomer refresh it.
	 */
	private String clientguid;
	/**
	 * Draft JSON read from phone+"XS" at start; initoff builds a new order when it is blank after
	 * trimming and parses it otherwise.
	 */
	private String saleorderfile = "";
	//存放原始数据单据
	private InventoryDate inventoryDate;
	//源数据
	private ArrayList<InventoryItemData> inventoryItemDatas2all;
	//临时数据
	private InventoryDateDetail inventoryDateDetail;
	/**
	 * Product info from ToolCprice.backGoodInfo for the product being added inline; price2 reads
	 * it on the computation thread.
	 */
	private ProInfo goodsinfo;
	/**
	 * Colour and size rows for pguid, loaded by colorsize() from the local database and passed on
	 * to backGoodInfo.
	 */
	private ArrayList<ProSizes> proSizes ;
	private ArrayList<ProColors> proColorses ;
	/**
	 * Created in initView and set to null in destroy, so posts and sends are guarded by null
	 * checks throughout.
	 */
	private MyHandler mMyHandler;

	//支付方式
	private String payType;
	/**
	 * Stock and price info last fetched by network() for a new line.
	 */
	private ProStoreInfoV proStoreInfoV;
	/**
	 * Company name from phone+"cname"; set as cname on orders before share bitmaps and temporary
	 * prints are made.
	 */
	private String appStr = null;
	/**
	 * Company guid from phone+"cguid"; sent with temporary share saves and put on new express
	 * info.
	 */
	private String cguid;
	private int typeback;
	private String sname = null;
	/**
	 * Whether the left word keyboard is shown; read from phone+"isopenword" at start, stored as 1
	 * by the tv_numjp button and as 0 by hidekeyBoardWordFragment.
	 */
	private boolean isopenword;
	/**
	 * Customer discount in percent, 100 meaning unchanged; initObject resets it, customer
	 * selection sets it, and soucreChange applies it to scanned prices.
	 */
	private int rebate = 100;

	/**
	 * Follow-up that syssql arranges once the local sync finishes; ids 1, 2, 4, -1 and 5 map to
	 * handler messages 3, 4, 5, 6 and 10, and 0 arranges nothing.
	 */
	private int sqslId = 0;
	/**
	 * ToolSql singleton set in initView; delayRunSql does nothing while it is null.
	 */
	private ToolSql toolSql = null;
	/**
	 * Pack-entry toggle flipped by iv_pack between 0 and 1; numadd writes a typed count to
	 * groupcount when it is 1 and the entry's packagecount is not 1, and to piececount otherwise.
	 */
	private int js =  0;
	/**
	 * Default-good settings: a line whose pguid equals this pguid is priced without a server call
	 * in network, keeps ishistory false in network2 and is skipped by zk(int). When nothing is
	 * stored, a new one with the all-zero GUID string is used.
	 */
	private GoodDefaultSave goodDefaultSave;
	/**
	 * Last EditText seen by isShouldHideInput; dispatchTouchEvent clears its focus when a press
	 * lands outside it.
	 */
	EditText editText = null;
	/**
	 * Takes over touches on the two search boxes and returns true for them, so the views' own
	 * handling never runs and the panel switch runs on each touch event, not only on a finished
	 * tap.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (view.equals(tvCustomer)){
				// The system soft keyboard is hidden unless the customer box is already the active
				// input (typekeyboard 1).
				if (typekeyboard != 1) {
					InputMethodManager mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
				// initObject creates the order first so its reserveguid can be read below.
				if (inventoryDate == null) {
					initObject();
				}
				tvCustomerShow.setVisibility(View.GONE);
				String reserveguid = inventoryDate.getReserveguid();
				// An order made from a reservation keeps its customer, so the picker opens only
				// when reserveguid is empty; the name label is hidden in both cases.
				if (ToolString.getInstance().isEmpty(reserveguid)) {
					cet_add_goods.setText("");
					hideGoodListFragment();
					forceOpenSoftKeyboardCustomer();
				}
				return true;
			}else if (view.equals(cet_add_goods)){
				// gone() first ends any in-row edit; isshowall on the goods list is cleared before
				// the list is shown again.
				gone();
				if (goodListOrderFrament != null) {
					goodListOrderFrament.isshowall = false;
				}
				showGoodListFragment();
				return true;
			}
			return false;
		}
	};

	/**
	 * Row callbacks from DetailOrderAdapter. Each checks isitem(pos) before reading adapter data,
	 * since a position can be out of range after a delete; onViewColorClick leaves that check to
	 * colorsize(int).
	 */
	private DetailOrderAdapter.IOnItemClickListener iOnItemClickListener = new DetailOrderAdapter.IOnItemClickListener() {

		@Override
		public void onDelClick(int pos) {
			// Deletion always goes through the confirm dialog built in del().
			if (isitem(pos)){
				del(pos);
			}
		}
		@Override
		public void onViewClick(int pos) {
			if (isitem(pos)) {
				// itemclick makes startAddGoods open the full goods editor for this pguid instead
				// of adding a line inline.
				pguid = adapter.getData().get(pos).getPguid();
				itemclick = true;
				gone();
				startAddGoods();
			}
		}
		@Override
		public void onViewColorClick(int pos) {
			gone();
			colorsize(pos);
		}

		@Override
		public void onViewPriceClick(View view, int pos) {
			if (isitem(pos)) {
				// For order types 2, 4 and 7 a price edit needs the product_costprice permission;
				// without it the tap is ignored with no message.
				if (ordertype == 2 || ordertype == 7 || ordertype == 4) {
					if (!permisstionsUtils.getPermissions("product_costprice")) {
						return;
					}
				}
				// The row's item view becomes helper, which changeitemnum and changeitem use to
				// redraw this row.
				View itemt = adapter.viewHolderMap.get(pos).itemView;
				gone();
				Price(view, itemt, pos);
			}
		}

		@Override
		public void onViewRebateClick(View view, int pos) {
			if (isitem(pos)) {
				// Same permission rule as the price tap applies to discount edits.
				if (ordertype == 2 || ordertype == 7 || ordertype == 4) {
					if (!permisstionsUtils.getPermissions("product_costprice")) {
						return;
					}
				}
				View itemt = adapter.viewHolderMap.get(pos).itemView;
				gone();
				RebateClick(view, itemt, pos);
			}
		}

		@Override
		public void onKeyDelClick(View view, int pos, int positionsize) {
			// Only lines with a single colour/size entry are changed in place; positionsize is
			// written as the new count through numadd with type 0, which leaves the keypad and
			// focus as they are.
			if (isitem(pos)){
				if(adapter.getData().get(pos).getColorsizes().size() == 1) {
					Log.e("---------onKeyDelClick-" , positionsize+"======="+pos);
					currentEdit =(TextView) view;
					numadd(positionsize,pos,0);
				}
			}
		}

		@Override
		public void onKeyClick(View view, int pos, int positionsize) {
			// Same as onKeyDelClick but with type 1, so numadd afterwards clears the keypad, stops
			// the blink and returns to the goods list.
			if (isitem(pos)){
				if(adapter.getData().get(pos).getColorsizes().size() == 1) {
					Log.e("---------onKeyClick-" , positionsize+"=======" + pos);
					currentEdit =(TextView) view;
					numadd(positionsize, pos, 1);
				}
			}
		}

		@Override
		public void onViewNumClick(View view, int pos, MotionEvent event) {
			if (isitem(pos)) {
				// Lines with several colour/size entries open the full goods editor; single-entry
				// lines get an inline quantity field through network2.
				if (adapter.getData().get(pos).getColorsizes().size() != 1) {
					// The goods screen opens once per tap
					// and not on press.
					if (event.getAction() == MotionEvent.ACTION_UP){
						pguid = adapter.getData().get(pos).getPguid();
						itemclick = true;
						gone();
						if (inventoryDate == null) {
							initsource();
						}
						// The blink is stopped and the active field restored by hand here, because
						// this path starts the editor directly instead of going through
						// startAddGoods.
						if (mMyHandler != null) {
							mMyHandler.removeMessages(201);
						}
						if (currentEdit != null) {
							if (typekeyboard >= 3) {
								currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
								currentEdit.setTextColor(getResources().getColor(R.color.black));
							} else {
								currentEdit.setBackgroundResource(0);
							}
						}
						helper = null;
						currentEdit = null;
						currentpos = -1;
						// The draft is written to phone+"order" before the editor starts; the
						// result handlers reload the order from that same file.
						ToolFile.writeFile(phone+"order", ToolGson.getInstance().toJson(inventoryDate));

							AddGoodNewActivity.start(SaleOrderNewActivity.this, pguid,1);
							pguid = null;
							itemclick = false;

					}
				} else {
					gone();
					network2(pos ,view);

				}
			}
		}

		@Override
		public void onPicClick(View view, int pos1) {
			if (isitem(pos1)){
				InventoryDateDetail inventoryDateDetail = adapter.getData().get(pos1);
				// Only rows with a non-empty picture URL open the full-size picture; the title
				// joins name and item number when they differ.
				String picurl = inventoryDateDetail.getPicurl();
				if (picurl!=null && !picurl.equals("")) {
					String name = inventoryDateDetail.getName();
					String itemno = inventoryDateDetail.getItemno();
					String title;
					if (!name.equals(itemno)) {
						title = name + " / " + itemno;
					} else {
						title = name;
					}
					GoodsPicMaxActivity.start(SaleOrderNewActivity.this, picurl, inventoryDateDetail.getPguid(), title);
				}
			}
		}
	};

	/**
	 * Starts this screen for result with request code 3 unless the top activity already is one;
	 * the transition is applied to the calling activity.
	 */
	public static void start(Activity context, String pguid,int id) {
		Intent intent = new Intent();
		intent.setClass(context, SaleOrderNewActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("pguid",pguid);
		context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		Activity ac = MyApplication.getInstance().activityTop();
		if (!(ac!=null&& ac instanceof SaleOrderNewActivity)) {
			context.startActivityForResult(intent,3);
		}
	}

	/**
	 * When true, startAddGoods always opens the full editor for pguid and then clears this flag.
	 */
	private boolean itemclick = false;
	/**
	 * Phase of the blink driven by message 201, cycling through 0, 1 and 2.
	 */
	private int isback = 0;

	/**
	 * Row whose field is being edited, or -1 when the active field is not inside a row.
	 */
	private int currentpos = -1;
	/**
	 * View that keypad text is echoed into: the goods or customer search box for typekeyboard 2
	 * and 1, a row field for 3 to 6. Recycled rows can change which view that is, so backTextView
	 * resolves it again.
	 */
	private TextView currentEdit = null;
    /**
     * 1客户2商品3改价4.改折5修改数量6改件数
     */
	private int typekeyboard = 2;
	/**
	 * Result of the last label-code lookup; soucreChange and addItmenumPie match entries by its
	 * colorguid and sizeguid.
	 */
	private ScanCodeOrder scanCodeOrder = null;

	/**
	 * Chooses the request callBack reruns; each network handler sets it just before passing a 1011
	 * response to ToolLogin.
	 */
	private int netType = 0;

	private CallBack callBack = new CallBack() {
		@Override
		public void back() {
			// Each case reruns a request with arguments kept in fields (Prov, Propguid,
			// Proposition, etcode, EditCancelupid, orderidimageUrl, orderPrint), so those fields
			// must still hold the values of the call that failed.
			switch (netType) {
				case 0 :
					ProStoreInfo_v2(Prov,Propguid,Proposition);
					break;
				case 1 :
					network();
					break;
				case 2:
					barcodeAll(etcode);
					break;
				case 3:
					Saveinvent();
					break;
				case 4:
					ClientShopInfo_V1();
					break;
				case 5:
					change2();
					break;
				case 6:
					ordereditunlock();
					break;
				case 7:
					EditCancel(0,EditCancelupid);
					break;
				case 8:
					SaveinventoryDate();
					break;
				case 9:
					GetWXQRCodeURL();
					break;
				case 10:
					shareorder();
					break;
				case 11:
					share();
					break;
				case 12:
					StickerPrint();
					break;
				case 13:
					OrderTemp();
					break;
				case 14:
					OrderPrintModle();
					break;

				case 15:
					owingsave();
					break;
			}
		}
	};

	/**
	 * Scanned sale base price: base price plus client price plus sku price, before productrate and
	 * rebate are applied.
	 */
	private long price = 0;
	/**
	 * Special mark put on scanned lines; the value "空" is normalized to an empty string before
	 * use.
	 */
	private String specialinfo = "";

	/**
	 * Pieces per package of the last scanned product; addItmenumPie counts whole packages unless
	 * it equals 1.
	 */
	private int packagecount = 1;
	/**
	 * Pguid of the scanned product; sourceScan and showsource find its line with it.
	 */
	private String type = "";
	/**
	 * Index of the scanned product in the order's details, or -1 when it is not on the order yet.
	 */
	private int position  = -1;
	/**
	 * Whether scanned prices may take the history price.
	 */
	private boolean ishistoryprice = true;
	/**
	 * Last code sent to barcodeAll, kept so the lookup can be resent after a relogin.
	 */
	String etcode;
	/**
	 * Set after any successful save; on exit, message 2 then posts an RxList event so order lists
	 * reload.
	 */
	private boolean refresh = false;

	/**
	 * Receives orders loaded by ToolOrder (upInfo, orderInfo, ReserveInfo) and shows them through
	 * source().
	 */
	private ToolOrder.ToolBack toolBack = new ToolOrder.ToolBack() {
	    @Override
	    public void callBack(InventoryDate iv) {
			inventoryDate = iv;
			String reserveguid = inventoryDate.getReserveguid();
			// A normal order (type 0) that has a reserveguid becomes type 1, which turns on the
			// unfinished column and the adapter's reservation mode.
			if (inventoryDate != null
					&& inventoryDate.type == 0
					&& !ToolString.getInstance().isEmpty(reserveguid)) {
				inventoryDate.type = 1;
			}
			if (adapter != null) {
				adapter.setGetId(inventoryDate.type);
			}
			if (inventoryDate.type == 1) {
				tv_nofinish.setVisibility(View.VISIBLE);
			}else {
				tv_nofinish.setVisibility(View.GONE);
			}
			source();
	    }
    };

	/**
	 * Polls the local sync every 500 ms and, once toolSql reports it complete, sends the handler
	 * message chosen by sqslId.
	 */
	private Runnable delayRunSql = new Runnable() {
		@Override
		public void run() {
			if (toolSql != null) {
				if (toolSql.isComplete()) {
					// Pending copies of this runnable are removed first so the follow-up message
					// is sent only once.
					if (delayRunSql != null && rlv_goodsdetail != null) {
						mMyHandler.removeCallbacks(delayRunSql);
					}
					if (mMyHandler != null) {
						if (sqslId == 1) {
							mMyHandler.sendEmptyMessage(3);
						}else  if (sqslId == 2) {
							mMyHandler.sendEmptyMessage(4);
						}else  if (sqslId == 4) {
							mMyHandler.sendEmptyMessage(5);
						} else if (sqslId == -1) {
							mMyHandler.sendEmptyMessage(6);
						} else if(sqslId == 5){
							mMyHandler.sendEmptyMessage(10);
						}
					}
				}else {
					// Sync still running: check again in 500 ms.
					if (mMyHandler != null) {
						mMyHandler.postDelayed(delayRunSql,500);
					}
				}
			}
		}
	};

	private int size = 0;
    private ArrayList<GvDate> mlist = null;

	private String OrderidShow = null;
	private int permissiontype = 0;
	private int isshare = 0;

	boolean isprintorder = false;

    /**
     * Callbacks from ToolPrint for both the order pass and the sticker pass of a print.
     */
    PrintInteface printInteface = new PrintInteface() {
		@Override
		public void back() {
			// After a saved order prints, printsticker() decides whether a sticker pass follows: 0
			// ends the flow and closes the screen through message 2, any other value starts
			// ToolPrint again with isprintorder set.
			if (!isBillOfGoods){
				if (isprintorder){
					dismissProgressDialog();
					if (mMyHandler != null) {
						mMyHandler.sendEmptyMessage(2);
					}
				}else {
					int str = ToolString.getInstance().printsticker();
					if (str == 0) {
						dismissProgressDialog();
						if (mMyHandler != null) {
							mMyHandler.sendEmptyMessage(2);
						}
					}else {
						isprintorder = true;
						if (toolPrint != null && toolPrint != null) {
							toolPrint.start(printInteface, str,null);
						}
					}
				}
			}else {
				// A temporary print only dismisses the progress dialog and leaves the order open.
				dismissProgressDialog();
			}
		}

		@Override
		public void faile() {
			dismissProgressDialog();
			if (mMyHandler != null) {
				mMyHandler.sendEmptyMessage(2);
			}
		}

		@Override
		public void sucess() {

		}

		@Override
		public void printprinters(List<String> printers) {
			// On the sticker pass the chosen printers go to StickerPrint with the saved order id;
			// on the order pass print2 chooses between temporary and saved printing.
			if (isprintorder){
				orderPrint = new OrderPrint();
				orderPrint.setOguid(OrderidShow);
				orderPrint.setPrintsource("1");
				orderPrint.setOrdertype(1);
				orderPrint.sguid = sguid;
				orderPrint.setPrinters(printers);
				StickerPrint();
			}else {
				print2(printers);
			}
		}

		@Override
		public void prinyType(boolean printtype) {
			isprint = printtype;
		}

		// Sharing from the print dialog needs the sellorder_share permission.
		@Override
		public void share(String type) {
			if (permisstionsUtils.getPermissions("sellorder_share")) {
				sharepermission2();
			}else {
				ToolDialog.dialogShow(activity, "没有权限");
			}
		}
	};

    private boolean isprint = false;

    /*
     * 键盘切换
     * */
	private int fourcus = 0;
	/**
	 * Set true when the goods-number scanner returns a code (request 10); cleared in destroy.
	 */
	boolean issaomiao = false;

	/**
	 * Initial footer text with zero counts, built in initView from the unit names.
	 */
	public String str;
	private ToolPrint toolPrint;
	/**
	 * From the "ordertype" extra, default 1. Types 2, 4 and 7 need product_costprice to edit or
	 * show prices, and showsource applies return and replenish marks only for type 1.
	 */
	private int ordertype;
	/**
	 * Unit names from settings, defaulting to "手" and "件"; they appear in the footer text.
	 */
	private String packageUnit;
	/**
	 * Id of the order just saved; GetWXQRCodeURL reads it so a replay after relogin asks for the
	 * same order.
	 */
	String orderidimageUrl;

	private String productUnit;

	/**
	 * Arguments of the last ProStoreInfo_v2 call, kept so callBack case 0 can resend it.
	 */
	int Proposition;
	String Propguid;
	/**
	 * Held-order id of the last EditCancel call, kept for callBack case 7.
	 */
	int EditCancelupid;

	/**
	 * The "id" extra, default 2: 3 loads a held order, 8 and 15 an order, 17 a reservation; after
	 * a successful hold save, 1 closes the screen instead of starting a new order.
	 */
	private int getId = 2;
	/**
	 * Toast of the last scan, cancelled before the next one is shown.
	 */
	Toast toast;
	private SaleOrderNewActivity activity ;
	private int ordertype2 = 1;
	/**
	 * The "orderid" extra, -1 for a new order; source() sets it back to -1 once an order is shown.
	 */
	private int orderId = -1;
	/**
	 * The phone+"scan" setting; with value 1 and the label-code scan setting the screen opens in
	 * label-code mode.
	 */
	private int scan = 0;
	View Prov = null;
	/**
	 * Item view of the row being edited; changeitemnum writes into it and changeitem replaces it
	 * with the row it redraws.
	 */
	private View helper;
	/**
	 * Store guid: read from phone+"sguid", replaced by a shown order's store and written back
	 * after a successful credit save; initObject copies it onto new orders.
	 */
	private String sguid;
	/**
	 * Customer label text captured just before a save completes.
	 */
	private String sharecustomername;
	/**
	 * When true, R.raw.fail plays on a failed label-code lookup; set from printAddRecede() == 1.
	 */
	private boolean isplay ;
	/**
	 * Each player is released before a new one is created for the next scan, and again in destroy.
	 */
	private MediaPlayer mediaPlayerFaile;
	private MediaPlayer mediaPlayeSmwc;
    /**
     * 点击的是否是一录多号 1是一录多号扫码 0普通点位
     */
	private int goodshow = 0;
	/**
	 * When true, R.raw.smwc plays after a scan is added; set from printAddRecede() == 1.
	 */
	private boolean ismedia = false;


    /**
     * Fragment overload: the result goes back to the fragment with request code 3.
     */
    public static void start(BuyHomeFragment fragment, String str, int id) {
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", str);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }

    /**
     * Starts with a chosen customer; initView keeps "guid" in clientguid and initsource copies
     * name, lguid, balance and rebate onto the new order.
     */
    public static void start(Activity activity, int id, Customer customer) {
        Intent intent = new Intent(activity, SaleOrderNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Opens an existing order by id; init uses the "id" extra (3, 8, 15 or 17) to pick how it is
     * loaded.
     */
    public static void start(Activity activity, int id, int orderid) {
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    public static void start(Fragment fragment, int id, int orderid) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }

    /**
     * Plain start with type 0.
     */
    public static void start(Activity activity) {
        start(activity, 0);
    }

    /**
     * Uses startActivity, so no result comes back; "type" is read into typeback.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SaleOrderNewActivity.class);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderNewActivity)){
            activity.startActivity(intent);
        }
    }


    /**
     * Dims the keypad to half opacity and shows the top bar fully; goSearchGoodsInfoByWords does
     * the reverse while the goods list filters.
     */
    public void alph() {
        if (keyBoardFragment != null) {
            keyBoardFragment.alph(0.5f);
            ll_top.setAlpha(1.0f);
        }
    }

    /**
     * Stops handler work before clearing fields, so no blink or sync follow-up runs against
     * cleared state, then unregisters events, releases the players and destroys the fragments.
     */
    @Override
    public void destroy() {
        super.destroy();
        ismedia = false;
        if (mMyHandler != null) {
            // A null token removes every callback and message, including delayRunSql and the 201
            // blink loop.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        saomiao = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        toolSql = null;
        inventoryDate = null;
        mlist = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) {
            adapter.destroy();
        }
        inventoryDate = null;
        bundle = null;
        getId = 0;
        ordertype2 = 0;
        orderId = 0;
        cguid = null;
        sguid = null;
        clientguid = null;
        pguid = null;
        uname = null;
        rebate = 0;
        size = 0;
        saleorderfile = null;
        appStr = null;
        sname = null;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        goodsinfo = null;
        orderid = 0;
        issaomiao = false;
        refresh = false;
        isplay = false;
        scanCodeOrder = null;
        type = null;
        position = 0;
        ishistoryprice = false;
        inventoryDateDetail = null;
        inventoryItemDatas2all = null;
        price = 0;
        specialinfo = null;
        packagecount = 0;
        isBillOfGoods = false;
        phone = null;
        // MediaPlayer instances hold native resources that are freed only by release().
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        isprint = false;
        if (customerOrderFrament != null) {
            customerOrderFrament.destroy();
        }
        if (goodListOrderFrament != null) {
            goodListOrderFrament.destroy();
        }
        if (keyBoardFragment != null) {
            keyBoardFragment.destroy();
        }
        if (keyBoardWordFragment != null) {
            keyBoardWordFragment.destroy();
        }
    }


    /**
     * Receives a product chosen elsewhere; syssql(1) waits for the local sync, then message 3 runs
     * startAddGoods for this pguid. The search box is cleared even when pguid is null.
     */
    public void upGuid(String pguid) {
        if (pguid != null) {
            this.pguid = pguid;
            syssql(1);
        }
        cet_add_goods.setText("");
    }


    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddCustomer customer) {
        Customer c = customer.customer;
        if (c != null && customer.type == 0) {
            syssql(4);
            tvCustomerShow.setText("「" + c.getName() + "」");
            inventoryDate.setHisbalance(c.getBalance());
            inventoryDate.setLguid(c.getLguid());
            inventoryDate.setClientrebate(c.getRebate());
            inventoryDate.setClientguid(c.getGuid());
            inventoryDate.setClientname(c.getName());
        }
        closeCustomer();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击在当前获得焦点的EditText之外时，清除其焦点
            if (isShouldHideInput(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Also records v as editText for dispatchTouchEvent. For example a box at left 100, top 40,
     * 200 wide and 50 high counts x 150, y 60 as inside and x 90 as outside; points on the border
     * count as outside because the comparisons are strict.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // 点击的是输入框区域之外
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Reads settings and launch extras into fields, creates the keypad fragment and the handler,
     * and builds the adapter last; loading the order itself is left to doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_date.setText("日期：" + ToolDateTime.getInstance().getdate());
        // ismedia and isplay both follow printAddRecede(), one for the success sound and one for
        // the failure sound.
        ismedia = ToolString.getInstance().printAddRecede() == 1;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!ToolSysEnv.isCarmer(this)) {
            ivSaomiao.setVisibility(View.GONE);
        }
        isplay = ToolString.getInstance().printAddRecede() == 1;
        scan = ToolFile.getInt(phone + "scan", 0);
        String valueSaomiao = ToolString.getInstance().valueSaomiao();
        // Label-code mode needs both the scan flag and the label-code scan setting; any other
        // combination starts in goods search mode.
        if (scan == 1) {
            if (valueSaomiao.equals("标签码")) {
                tv_textchange.setText("条码");
                goodshow = 1;
                cb_recede.setVisibility(View.VISIBLE);
                tv_textchange.setVisibility(View.VISIBLE);
                cet_add_goods.setHint("搜索标签码");
            } else {
                cet_add_goods.setHint("搜索货号、品名");
                goodshow = 0;
                cb_recede.setVisibility(View.GONE);
                tv_textchange.setVisibility(View.GONE);
                tv_textchange.setText("商品");
            }
        } else {
            cet_add_goods.setHint("搜索货号、品名");
            goodshow = 0;
            cb_recede.setVisibility(View.GONE);
            tv_textchange.setVisibility(View.GONE);
            tv_textchange.setText("商品");
        }
        payType = ToolString.getInstance().getPayType();
        // In retail pay type the share and credit buttons are hidden and the pay button gets the
        // filled style.
        if (payType.equals("零售")) {
            tv_share.setVisibility(View.GONE);
            tv_owing.setVisibility(View.GONE);
            tv_pay.setBackgroundResource(R.drawable.bg_1577ff_line_9e);
            tv_pay.setTextColor(0xffffffff);
        }

        toolSql = ToolSql.getInstance();
        isopenword = ToolFile.getInt(phone + "isopenword", 0) == 1;
        tv_date.setOnTouchListener(l);

        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        // Without a stored default good a new one is made so later pguid comparisons have a value
        // to compare against.
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        tv_username.setText("选择业务员");

        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Missing unit names fall back to fixed defaults before any footer text is built.
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        str = " 0款 0" + packageUnit + " 0 " + productUnit + "\n共：0 " + productUnit + "  \u00a5" + ToolString.getInstance().doudefalt();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // The keypad fragment is added only once; later shows reuse it.
        if (keyBoardFragment == null) {
            keyBoardFragment = KeyBoardFragment.newInstance();
            beginTransaction.add(R.id.right_keyboard, keyBoardFragment, KWYBOARD_SHOW).commit();
        }
        if (isopenword) {
            showkeyBoardWordFragment();
        }
        tv_all.setText(str);
        mMyHandler = new MyHandler();
        bundle = getIntent();
        // Extras are read with defaults: type 0, id 2, orderid -1, ordertype 1.
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        ordertype = bundle.getIntExtra("ordertype", 1);
        // Draft and user settings come from files keyed by the phone prefix.
        saleorderfile = ToolFile.getRead(phone + "XS");
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        activity = this;
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        // Both search boxes report IME actions to onEditorAction and touches to touchListener.
        tvCustomer.setOnEditorActionListener(this);
        cet_add_goods.setOnEditorActionListener(this);
        cet_add_goods.setOnTouchListener(touchListener);
        tvCustomer.setOnTouchListener(touchListener);
        adapter();

    }

    /**
     * Leaves whatever field was active: restores its colours, rewrites the quantity text if a
     * quantity was being typed, and resets the customer area to the chosen name or the prompt with
     * the list hidden. Most taps call it first so the edited row stays consistent.
     */
    private void gone() {
        if (currentEdit != null) {
            currentEdit.setTextColor(getResources().getColor(R.color.black));
            // When leaving a quantity field, changeitemnum replaces the raw typed text with the
            // adapter's formatted quantity.
            if (typekeyboard == 5) {
                if (currentpos != -1) {
                    changeitemnum(adapter.getData().get(currentpos));
                }
            }
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                currentEdit.setBackgroundResource(0);
            }
        }
        // The customer label is rebuilt from the order, falling back to the input prompt when no
        // customer guid is set.
        if (inventoryDate != null) {
            clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入客户」");
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }
        }
        tvCustomer.setVisibility(View.GONE);
        tvCustomerShow.setVisibility(View.VISIBLE);
        top_custlayout.setVisibility(View.GONE);
    }

    /**
     * True only when the adapter has data and i is below its size.
     */
    private boolean isitem(int i) {
        return adapter != null && adapter.getData() != null && i < adapter.getData().size();
    }

    /**
     * The position is captured when the dialog opens and used unchanged when the deletion is
     * confirmed.
     */
    private void del(int position) {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle
                .setTitleText("确定删除[" + adapter.getT().get(position).getName() + "/" + adapter.getT().get(position).getItemno() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        gone();
                        // After removal the footer is recomputed and the edit state cleared, since
                        // currentpos could now point at a different row.
                        adapter.getData().remove(position);
                        notifyDataSetChanged();
                        if (goodListOrderFrament != null) {
                            goodListOrderFrament.isshowall = true;
                        }

                        allNum();
                        helper = null;
                        currentEdit = null;
                        currentpos = -1;
                        showGoodListFragment();
                    }

                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }

                });
        dialogShowCancle.show();
    }

    /**
     * Makes a row's piece-count field active (typekeyboard 6): restores the previous field, hides
     * the word keyboard, highlights the new field, loads its text into the keypad and starts the
     * blink after 100 ms.
     */
    void viewnumPack(View v, View helper, final int mposition) {
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }
        if (currentEdit != null) {
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                currentEdit.setTextColor(getResources().getColor(R.color.black));
            } else {
                currentEdit.setBackgroundResource(0);
            }

        }
        hidekeyBoardWordFragment();
        currentEdit = (TextView) v;
        currentEdit.requestFocus();
        currentEdit.setFocusable(true);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(201, 100);
        }
        this.helper = helper;
        currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
        currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);
        if (keyBoardFragment != null) {
            keyBoardFragment.setText(currentEdit.getText().toString());
        }
        typekeyboard = 6;
        currentpos = mposition;

    }

    /**
     * Same hand-over as viewnumPack for the quantity field (typekeyboard 5), with the blink
     * starting after 300 ms; network2 and ProStoreInfo_v2 call it once the line's history-price
     * flag is known.
     */
    void viewnum(View v, View helper, final int mposition) {
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }
        if (currentEdit != null) {
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                currentEdit.setTextColor(getResources().getColor(R.color.black));
            } else {
                currentEdit.setBackgroundResource(0);
            }

        }
        hidekeyBoardWordFragment();
        currentEdit = (TextView) v;
        currentEdit.requestFocus();
        currentEdit.setFocusable(true);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(201, 300);
        }
        this.helper = helper;
        currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
        currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);
        if (keyBoardFragment != null) {
            keyBoardFragment.setText(currentEdit.getText().toString());
        }
        typekeyboard = 5;
        currentpos = mposition;

    }


    //折扣
    void RebateClick(View view,final View helper, int currentpos) {
        // Makes a row's discount field active (typekeyboard 4). A pending quantity edit on the old
        // row is reformatted first, read through this.currentpos because the parameter has the
        // same name.
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }

        if (currentEdit != null) {
               if (typekeyboard == 5) {
                    if (this.currentpos != -1) {
                        changeitemnum(adapter.getData().get(this.currentpos));
                    }
                }
               if (typekeyboard >= 3) {
                    currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                    currentEdit.setTextColor(getResources().getColor(R.color.black));
                } else {
                    currentEdit.setBackgroundResource(0);
                }
        }
        // The word keyboard is hidden for numeric fields.
        hidekeyBoardWordFragment();

        currentEdit = (TextView) view;

        currentEdit.requestFocus();
        currentEdit.setFocusable(true);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(201, 100);
        }

            this.helper=helper;
        currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
        currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);
        if(keyBoardFragment!=null){
            keyBoardFragment.setText(currentEdit.getText().toString());
        }

        typekeyboard=4;
        this.currentpos = currentpos;

    }
    //价格
    private void Price(View view,final View helper, int currentpos) {
        // Makes a row's price field active (typekeyboard 3), with the same hand-over steps as
        // RebateClick.
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }

        if (currentEdit != null) {
               if (typekeyboard == 5) {
                    if (this.currentpos != -1) {
                        changeitemnum(adapter.getData().get(this.currentpos));
                    }
                }
               //恢复之前点的颜色
               if (typekeyboard >= 3) {
                   currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                   currentEdit.setTextColor(getResources().getColor(R.color.black));
               } else {
                   currentEdit.setBackgroundResource(0);
               }
        }
        currentEdit = (TextView) view;
        currentEdit.requestFocus();
        currentEdit.setFocusable(true);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(201, 100);
          }

       this.helper=helper;

        currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
        currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);

        hidekeyBoardWordFragment();
        typekeyboard=3;
        this.currentpos = currentpos;
        if(keyBoardFragment!=null){
            keyBoardFragment.setText(currentEdit.getText().toString());
        }

     }

    /**
     * Lists the line's colour/size entries in a dialog. An entry with a package count shows
     * packages, bunit, loose pieces and sunit, e.g. colour A, size M, groupcount 2, piececount 3
     * reads "A/M/2" + bunit + "3" + sunit; without packages it reads "A/M/3".
     */
    void colorsize(int currentpos) {
        if (isitem(currentpos)) {

            InventoryDateDetail detail=adapter.getData().get(currentpos);
            ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
            ArrayList<String> itemdatas = new ArrayList<>();

            for (InventoryItemData data : colorsizes) {
                if(data.getGroupcount() != 0){//以箱为单位录入
                    itemdatas.add(
                            data.getColorname()
                                    + "/" + data.getSizename()
                                    + "/" + data.getGroupcount()
                                    + detail.getBunit() + data.getPiececount()
                                    + detail.getSunit()
                    );
                }else{
                    itemdatas.add(
                            data.getColorname()
                                    + "/" + data.getSizename()
                                    + "/" + data.getPiececount()
                    );
                }

            }

            // The title adds the item number only when it is present and differs from the name.
            String title = detail.getName();
            if(detail.getItemno()!=null&&!detail.getItemno().equals(title)){
                title=title+"/"+detail.getItemno();
            }

            DialogShowList showList = new DialogShowList(this);
            showList.setTitleText(title);
            showList.setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowList dialog) {
                    dialog.dismiss();
                }
            }).setArrayList(itemdatas,true).show();
        }
    }

    //价格
    void price(String num, int currentpos, int type) {
        // Typed price for a row: empty or non-numeric text gives 0. Every colour/size entry gets
        // the same price with amount = its quantity × price, and the line amount is price × line
        // quantity. Prices are longs that changeitem divides by 1000.0 for display.
        if (!isitem(currentpos)) {
            return;
        }
        long number = 0;
        if (!num.equals("")) {
            // The text must pass isrealNumber before being converted by doubleToLong into the
            // stored long.
            if (ToolPhoneEmail.getInstance().isrealNumber(num)) {
                double aDouble = ToolPhoneEmail.getInstance().number(num);
                number = ToolPhoneEmail.getInstance().doubleToLong(aDouble);
            }
        }

       InventoryDateDetail detail = adapter.getData().get(currentpos);
        detail.getPguid();
        ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
        int length = colorsizes.size();
        for (int i = 0; i < length; i++) {
            colorsizes.get(i).setPrice(number);
            colorsizes.get(i).setAmount(colorsizes.get(i).getQuantity() * number);
        }
         // For example a stored price of 12500 and a line quantity of 3 give an amount of 37500,
         // displayed from 37.5.
         detail.setAmount(number * detail.getQuantity());

        allNum();
        changeitem(detail);
        // With keypad event type 1 the edit ends: keypad cleared, field unhighlighted, blink
        // stopped and goods list shown; other types only update the row while typing.
        if (type == 1) {
            if(keyBoardFragment!=null){
                keyBoardFragment.setText("");
            }

            currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            if (mMyHandler != null) {
                mMyHandler.removeMessages(201);
            }
            showGoodListFragment();
        }
    }

    /**
     * Rewrites the quantity text of the helper row using the adapter's formatting, red for
     * negative quantities; does nothing without helper or adapter.
     */
    private void changeitemnum(InventoryDateDetail detail) {

        if (helper == null||adapter==null) {

            return;

        }

        TextView tv_goodnum = helper.findViewById(R.id.tv_goodnum);

        tv_goodnum.setText(adapter.getText(detail));

        tv_goodnum.setTextColor(getResources().getColor(detail.getQuantity()>=0? R.color.black:R.color.red));

    }

    /**
     * Returns the view of the active field in the row now bound at currentpos (price for 3,
     * discount for 4, quantity for 5) or null for other states; after scrolling this may be a
     * different view than currentEdit.
     */
    private TextView backTextView() {
        RecyclerView.ViewHolder viewHolder = adapter.viewHolderMap.get(currentpos);


        if (viewHolder.itemView == null) {
            return null;
        }
        TextView view;
        view = viewHolder.itemView.findViewById(R.id.tv_goodzh);
        TextView numttext = viewHolder.itemView.findViewById(R.id.tv_goodnum);
        TextView rebateText = viewHolder.itemView.findViewById(R.id.tv_goodzk);

        if (typekeyboard == 5) {

            view = numttext;

        } else if (typekeyboard == 4) {

            view = rebateText;

        }else if(typekeyboard == 3){

            view = view;

        } else {

            view = null;

        }

        return view;

    }

    //刷新当前行的显示
    private void changeitem(InventoryDateDetail detail) {
        // Redraws the row at currentpos from detail and makes its item view the new helper; the
        // field matching typekeyboard is left alone so typed text is not overwritten.
        RecyclerView.ViewHolder viewHolder = adapter.viewHolderMap.get(currentpos);
        View itemView = helper = viewHolder.itemView;

        TextView view = itemView.findViewById(R.id.tv_goodzh);
        TextView tv_goodnum = itemView.findViewById(R.id.tv_goodnum);
        TextView tv_nofinish = itemView.findViewById(R.id.tv_nofinish);

        TextView rebateText = itemView.findViewById(R.id.tv_goodzk);
        TextView tv_goodamount = itemView.findViewById(R.id.tv_goodamount);

        TextView tv_recedetext=itemView.findViewById(R.id.tv_recedetext);
        TextView tv_gooditemname = itemView.findViewById(R.id.tv_gooditemname);
        //货号\n商品名称

        String titleview;
        // When item number and name are equal only one is shown; otherwise both on two lines.
        if (detail.getItemno() != null
                && detail.getName() != null
                && detail.getName().equals(detail.getItemno())) {//货号与名称相同
            titleview = detail.getItemno();
        } else {
            titleview = detail.getItemno() + "\n"
                    + detail.getName();
        }
        // Special info is shown in parentheses in front of the title unless it is empty or "空".
        String specialinfo = detail.getSpecialinfo();
        if (specialinfo != null&&!
                specialinfo.trim().equals("")
                &&!specialinfo.trim().equals("空")
                ) {
            tv_gooditemname.setText("(" + specialinfo + ")" + titleview);
        }else{
            tv_gooditemname.setText(titleview);
        }
        // Shown unit price is amount / quantity in long division, e.g. 37500 / 4 = 9375, displayed
        // from 9.375; a zero quantity or amount skips the division and forces the amount to 0.
        long signprice = 0;
        if (detail.getQuantity() != 0 && detail.getAmount() != 0) {
            signprice = detail.getAmount() / detail.getQuantity();
        } else {
            signprice = 0;
            detail.setAmount(0);
        }
         // The return label shows when any colour/size entry has a negative quantity.
         boolean booleanTD = false;
         for (int t = 0, tSize = detail.getColorsizes().size(); t < tSize; t++) {
             if (detail.getColorsizes().get(t).getQuantity() < 0) {
                  booleanTD = true;
                  break;
             }
         }

         tv_recedetext.setVisibility(booleanTD ? View.VISIBLE : View.GONE);

         if(adapter!=null){
            // The quantity text is not overwritten while the quantity is being typed.
            if (typekeyboard != 5){
                tv_goodnum.setText(adapter.getText(detail));

            }

        }
         //是否有成本价权限
         if (ordertype != 2
                 && ordertype != 7
                 && ordertype != 4
                 || permisstionsUtils.getPermissions("product_costprice")
         ) {
              // In the enclosing condition && binds tighter than ||, so the permission check is
              // reached only for order types 2, 4 and 7; other types always update price, discount
              // and amount texts. The price text is skipped while a price is being typed.
              if (typekeyboard != 3) {
                  view.setText(
                                 ""
                                         +
                                         ToolString.getInstance().insertComma(ToolString.getInstance().format(signprice == 0 ? 0.00 : signprice / 1000.0) + "", 3)
                         );
            }
            if (typekeyboard != 4) {
                rebateText.setText(detail.getRebate() + "");

            }
            tv_goodamount.setText("" + ToolString.getInstance().insertComma(ToolString.getInstance().format(detail.getAmount() == 0 ? 0.00 : detail.getAmount() / 1000.0) + "", 3));
        }

        // The quantity colour is left alone while the quantity or piece count is being typed.
        if (typekeyboard != 5&&typekeyboard != 6) {
            tv_goodnum.setTextColor(getResources().getColor(detail.getQuantity() >= 0 ? R.color.black : R.color.red));
        }

        tv_goodamount.setTextColor(getResources().getColor(detail.getAmount() < 0 ? R.color.red : R.color.black));
        // Unfinished count = unfinishquantity − quantity, e.g. 10 reserved and 4 on this order
        // show 6.
        tv_nofinish.setText((detail.getUnfinishquantity()-detail.getQuantity()) + "");
    }


    //箱数
    void numpack(String num, int currentpos, int type) {
        // Sets the same package count on every entry, with quantity = groupcount × packagecount +
        // piececount; e.g. 2 packages of 6 plus 1 loose piece at price 1000 give 13 pieces and
        // amount 13000. The line quantity and amount are the sums over entries.
        if (!isitem(currentpos)) {
            return;
        }
        // Empty text leaves the count at 0; whitespace-only text becomes 1.
        int numd = 0;
        if (!num.equals("")) {
            if (num != null && !num.trim().equals("") && num.trim().length() != 0) {
                numd = Integer.parseInt(num);
            } else {
                numd = 1;
            }
        }

        InventoryDateDetail detail= adapter.getData().get(currentpos);

        detail.getPguid();
        detail.getPrice();
        ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
        int length = colorsizes.size();
        // A line without entries is left unchanged.
        if (length < 1) {
            return;
        }
        long qty = 0;
        long splitQty = 0;
        for (int i = 0; i < length; i++) {
            InventoryItemData inventoryItemData = colorsizes.get(i);

            long signprice = inventoryItemData.getPrice();
            colorsizes.get(i).setGroupcount(numd);
            //箱数
            long lnum = inventoryItemData.getGroupcount();
            //每箱的件数
            long lpquantity = inventoryItemData.getPackagecount();
            //零散
            long lpiecenum1 = inventoryItemData.getPiececount();
            long qtyd = (lnum * lpquantity + lpiecenum1);
            colorsizes.get(i).setQuantity(qtyd);
            colorsizes.get(i).setAmount((signprice) * (colorsizes.get(i).getQuantity()));

            splitQty += (signprice) * colorsizes.get(i).getQuantity();
            qty += qtyd;
        }
        detail.setQuantity((int) qty);
        detail.setAmount(splitQty);
        allNum();
          changeitem(detail);
          // With type 1 focus moves on to the quantity field of the same row.
          if (type == 1) {
              View view = adapter.viewHolderMap.get(currentpos).itemView.findViewById(R.id.tv_goodnum);
              if (view != null) {
                    viewnum(view, helper, currentpos);
              }
          }
    }

    /**
     * Parses the typed count (empty or whitespace gives 0) and keeps the raw text in adapter.str
     * before numadd applies it.
     */
    void num(String num, int currentpos, int type) {
        if (!isitem(currentpos)) {
            return;
        }
        int numd = 0;
        if (!num.equals("")) {
            if (num != null && !num.trim().equals("") && num.trim().length() != 0) {
                numd = Integer.parseInt(num);
            } else {
                num = "";
                numd = 0;
            }
        }
        if(adapter!=null){
            adapter.str = num;
        }
        numadd(numd, currentpos, type);
    }

    /**
     * Writes a count into the first colour/size entry of order line currentpos, matching the
     * single-entry lines that get inline quantity fields. It reads inventoryDate's details
     * directly rather than the adapter's list.
     */
    private void numadd( int num, int currentpos, int type) {
        InventoryDateDetail detail=inventoryDate.getDetails().get(currentpos);
        detail.getPguid();
        long prizebefor = detail.getPrice();

        ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
        colorsizes.size();

        Log.e("-----numadd----",currentpos+"===="+num);
        InventoryItemData inventoryItemData = colorsizes.get(0);
        long signprice =inventoryItemData.getPrice();
        Log.e("-----111----",js+"===="+(inventoryItemData.getPackagecount()==1)+"======="+(js==0)+"");
        // The count goes to loose pieces when packagecount is 1 or js is 0, otherwise to packages;
        // e.g. packagecount 12, js 1, typed 3 and piececount 2 give 3 × 12 + 2 = 38.
        if(inventoryItemData.getPackagecount()==1){
            inventoryItemData.setPiececount(num);
        }else if (js == 0) {
            inventoryItemData.setPiececount(num);
        } else {
            inventoryItemData.setGroupcount(num);
        }

        //箱数 × 每箱的件数 + 零散
        long qtyd = inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount();
        // Entry quantity and amount are recomputed, and the line totals are replaced by this
        // entry's values.
        inventoryItemData.setQuantity(qtyd);
        inventoryItemData.setAmount((signprice)*(inventoryItemData.getQuantity()));
        long splitQty = (signprice)*(inventoryItemData.getQuantity());

        detail.setQuantity((int)qtyd);
        detail.setAmount(splitQty);

        // With the return/replenish setting on and a real customer on the order, addspecil may
        // change the line's mark.
        boolean isbu = ToolString.getInstance().getBu() == 1;
        if (isbu) {
            String clientguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
            //有客户时标记退/补
            if (clientguid != null
                    && !clientguid.equals("")
                    && !clientguid.equals("00000000-0000-0000-0000-000000000000")) {
                detail.setSpecialinfo(addspecil(inventoryItemData.getQuantity(), detail.getSpecialinfo(), detail.ishistory));
            }
        }

        Log.e("------2222-", prizebefor + "=====" + num + "====" + colorsizes.get(0).getPrice());
        allNum();
        changeitem(detail);
        // With type 1 the edit ends: keypad cleared, quantity text reformatted, blink stopped and
        // goods list shown.
        if (type == 1) {
            if(keyBoardFragment!=null){
                keyBoardFragment.setText("");
            }

            changeitemnum(detail);
            currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            if (mMyHandler != null) {
                mMyHandler.removeMessages(201);
            }
            showGoodListFragment();
        }
    }

    /**
     * Picks the special mark after a count change. Lines without history price get "退" for a
     * negative quantity and keep their mark otherwise; history-price lines in retail pay type keep
     * theirs; otherwise an empty or "空" mark becomes "退" below zero, "补" above zero and stays
     * unchanged at zero.
     */
    private String addspecil(long quantity, String specialinfo, boolean ishistory) {
        boolean isempty = specialinfo == null
                || specialinfo.trim().equals("")
                || specialinfo.trim().equals("空");
        Log.e("--------", isempty + "+======" + ishistory + "+======" + quantity + "======" + specialinfo);
        if (!ishistory) {
            return quantity < 0 ? "退" : specialinfo;
        }
        if (payType.equals("零售")) {
            return specialinfo;
        }
        if (isempty) {
            if (quantity < 0) {
                specialinfo = "退";
            } else if (quantity > 0) {
                specialinfo = "补";
            }
        }
        return specialinfo;
    }


    //折扣
    void rebate(String num, int currentpos, int type) {
        // Clamps the discount to 1..100 (empty text gives 1) and reprices every entry from the
        // line's stored price, not the current entry price, so repeated discounts do not compound;
        // e.g. a stored 20000 at 85 gives 17000 per entry.
        if (!isitem(currentpos)) {
            return;
        }
        int rebatedouble = 0;
        if (num != null && !num.trim().equals("") && num.trim().length() != 0) {
            rebatedouble = Integer.parseInt(num);
        } else {
            rebatedouble = 1;
        }
         InventoryDateDetail detail = adapter.getData().get(currentpos);
         detail.getPguid();
         if (rebatedouble >= 100) {
             rebatedouble = 100;
         } else if (rebatedouble < 1) {
             rebatedouble = 1;
         }
         detail.setRebate(rebatedouble);
         long prizebefor = detail.getPrice();

         ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
         int length = colorsizes.size();
         long splitQty = 0;
         if (length >= 1) {
             // Only the first entry's base and client price are used for the fallback, and the
             // result applies to every entry.
             if (prizebefor == 0) {
                 //未设价格时取基础价+客户价
                  prizebefor = colorsizes.get(0).getBaseprice() + colorsizes.get(0).getClientprice();
              }
             for (int i = 0; i < length; i++) {
                 // rebate × price / 100 is long division, truncated before format, and the result
                 // is cast to int.
                 int prizebeforrate = (int) ToolString.getInstance().format(rebatedouble * prizebefor / 100).doubleValue();
                 colorsizes.get(i).setPrice(prizebeforrate);
                 colorsizes.get(i).setAmount(((long) prizebeforrate) * (colorsizes.get(i).getQuantity()));
                 long commitprice = ((long) prizebeforrate) * (colorsizes.get(i).getQuantity());
                 splitQty += commitprice;
             }
             // The line amount is the sum of the entry amounts.
             detail.setAmount(splitQty);
             allNum();
             changeitem(detail);
            if (type == 1) {
                if(keyBoardFragment!=null){
                    keyBoardFragment.setText("");
                }

                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                if (mMyHandler != null) {
                    mMyHandler.removeMessages(201);
                }
                if(goodListOrderFrament!=null){
                    goodListOrderFrament.isshowall=false;
                }

                showGoodListFragment();

            }
         }
    }

    /**
     * Skips the refresh only while the list is both scrolling and computing layout; RecyclerView
     * throws IllegalStateException when notified during a layout pass.
     */
    void notifyDataSetChanged() {
        if (rlv_goodsdetail.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rlv_goodsdetail.isComputingLayout()) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    //初始化适配器
    private void adapter() {
         // Starts the adapter on an empty list; source, restartOrder, showsource and the reload
         // paths later hand it inventoryDate's details.
         ArrayList<InventoryDateDetail> details = new ArrayList<>();
         adapter = new DetailOrderAdapter(R.layout.item_saleorderhd, details
                 , 1
                 , true
                 , iOnItemClickListener
         );

        showtitle();

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(activity);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        rlv_goodsdetail.setLayoutManager(myLinearLayoutManager);
        rlv_goodsdetail.setHasFixedSize(true);
        rlv_goodsdetail.setNestedScrollingEnabled(false);
        rlv_goodsdetail.setAdapter(adapter);
        rlv_goodsdetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After scrolling stops with at least six rows attached, an in-row field being
                // edited is looked up again because its row may now use a different view.
                if(newState ==  RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && recyclerView.getChildCount() >= 6){
                    if(typekeyboard == 3||typekeyboard == 4||typekeyboard == 5  ){//正在输入价格、折扣或数量
                        TextView textView = backTextView();
                        if(textView != null && textView != currentEdit){
                            Log.e("--------" + typekeyboard, textView.toString() + "======" + currentEdit.toString());
                            currentEdit = textView;

                        }
                    }
                }
            }
        });

    }
    /**
     * Shows optional header columns from the configuration stored as "configsget27": each column
     * is visible only when its key (orighprice, rebate, rebateprice, totalamount) is found. The
     * same list goes to the adapter, and request 16 runs this again after the layout settings
     * screen.
     */
    private void showtitle(){

        String configsget27 = ToolFile.getString("configsget27");
        Configsget configsget=ToolGson.getInstance().jsonToBean(configsget27,Configsget.class);
        ArrayList<ConfigsBean> beans =null;
        if(configsget!=null){
            String configjson = configsget.getConfigjson();
            beans = ToolGson.getInstance().jsonToList(configjson,ConfigsBean.class);

        }
        tv_orighprice.setVisibility( ToolString.getInstance().index(beans,"orighprice") == -1
                ? View.GONE:View.VISIBLE);
        tv_zk.setVisibility( ToolString.getInstance().index(beans,"rebate") == -1
                ? View.GONE:View.VISIBLE);
        tv_zkprice.setVisibility( ToolString.getInstance().index(beans,"rebateprice") == -1
                ? View.GONE:View.VISIBLE);
        tv_zkamount.setVisibility( ToolString.getInstance().index(beans,"totalamount") == -1
                ? View.GONE:View.VISIBLE);
        if(adapter!=null){
            adapter.setZdyDates(beans);

        }

    }

    /**
     * Keypad input routed by typekeyboard. In label-code mode a type 1 event while the search box
     * is active sends the text to barcodeAll and stops.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardBack event) {
        String smstext = event.keyboard;
        switch (event.type) {
            case 1:
                if (typekeyboard == 2 && goodshow == 1) {
                    barcodeAll(smstext);
                    return;
                }
                break;
        }
        // Each editing case first looks up the row's current view, then applies the text to the
        // model; the piece-count case does not look it up again.
        switch (typekeyboard) {
            case 3://改价
                TextView textView = backTextView();
                if (textView != null && textView != currentEdit) {
                    currentEdit = textView;
                }
                price(smstext.trim(), currentpos, event.type);
                break;

            case 4://改折
                TextView textView4 = backTextView();
                if (textView4 != null && textView4 != currentEdit) {
                    currentEdit = textView4;
                }
                rebate(smstext.trim(), currentpos, event.type);
                break;
            case 5://修改数量
                TextView textView5 = backTextView();
                if (textView5 != null && textView5 != currentEdit) {
                    Log.e("--------", textView5.toString() + "======" + currentEdit.toString());
                    currentEdit = textView5;
                }
                num(smstext.trim(), currentpos, event.type);
                break;

            case 6://修改件数
                numpack(smstext.trim(), currentpos, event.type);
                break;
        }
        // The text is echoed into the active view; for the search boxes this fires the
        // @OnTextChanged handlers, which run the search.
        if (currentEdit != null) {
            currentEdit.setText(smstext);
            if (currentEdit instanceof EditText) {
                EditText mText;
                mText = (EditText) currentEdit;
                mText.setSelection(smstext.length());
            }
        }
        // A type 1 event with an empty search box and lines on the order goes straight to payment.
        if ((typekeyboard == 2) && (smstext.toString().equals(""))) {
            if (event.type == 1) {
                if (inventoryDate != null && inventoryDate.getDetails() != null
                        && inventoryDate.getDetails().size() != 0) {
                    savepay();
                }
            }
        }
    }


    //显示客户列表
    private void showCustomerListFragment() {
        // Customer picking state (typekeyboard 1): the list fragment is added once under its tag
        // and shown afterwards, with the word keyboard when it is enabled.
        typekeyboard = 1;
        top_custlayout.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (customerOrderFrament == null) {
            customerOrderFrament = CustomerOrderFrament.newInstance(1, 1);
            transaction.add(R.id.top_custlayout, customerOrderFrament, CUSTOMER_LIST).commit();
        } else {
            transaction.show(customerOrderFrament).commit();
        }
        if (isopenword) {
            showkeyBoardWordFragment();
        }
    }

    //显示商品列表
    private void showGoodListFragment() {
        // Returns to goods search (typekeyboard 2): ends any row edit, hides the system keyboard
        // unless searching already, and after 100 ms clears and focuses the search box and
        // restarts the blink.
        gone();
        if (typekeyboard != 2) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cet_add_goods.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }

        if (currentEdit != null) {
            if ((typekeyboard == 5) && currentpos != -1) {
                changeitemnum(adapter.getData().get(currentpos));
            }
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                currentEdit.setBackgroundResource(0);
            }
        }

        // In label-code mode the goods list stays hidden; only the search box takes input.
        if (goodshow == 0) {
            top_goodslayout.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (goodListOrderFrament == null) {
                goodListOrderFrament = GoodListOrderFrament.newInstance(1);
                transaction.add(R.id.top_goodslayout, goodListOrderFrament, GOODS_LIST).commit();
            } else {
                transaction.show(goodListOrderFrament).commit();
            }
        } else {
            top_goodslayout.setVisibility(View.GONE);
        }

        if (isopenword) {
            showkeyBoardWordFragment();
        }
        cet_add_goods.setText("");
        currentEdit = cet_add_goods;
        typekeyboard = 2;//换默认商品

        // The box is cleared again and focused after 100 ms, and the blink restarts 50 ms later.
        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                cet_add_goods.setText("");
                cet_add_goods.requestFocus();
                cet_add_goods.setFocusable(true);
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessageDelayed(201, 50);
                }
            }
        }, 100);
    }

    /**
     * 显示键盘fragment
     */
    private void showkeyBoardWordFragment() {
        // Shows the word keyboard and hides the tv_numjp toggle; the keypad's current text is
        // copied so both keyboards start from the same text.
        isopenword = true;
        left_keyboard.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (keyBoardWordFragment == null) {
            keyBoardWordFragment = KeyBoardWordFragment.newInstance(1, R.color.white);
            transaction.add(R.id.left_keyboard, keyBoardWordFragment, KWYBOARD_WORD).commit();
        } else {
            transaction.show(keyBoardWordFragment).commit();
        }
        tv_numjp.setVisibility(View.GONE);
        // keyBoardWordFragment was assigned in the branch above when it was missing, so it is set
        // here.
        keyBoardWordFragment.text = keyBoardFragment.text;
        // ll_all can still be null before the fragment's view has been created.
        if (keyBoardWordFragment.ll_all != null) {
            keyBoardWordFragment.ll_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the word keyboard container and records the off state in phone+"isopenword"; the
     * numeric field editors call it when they open.
     */
    public void hidekeyBoardWordFragment() {
        isopenword = false;
        ToolFile.putInt(phone + "isopenword", 0);
        tv_numjp.setVisibility(View.VISIBLE);
        left_keyboard.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (keyBoardWordFragment != null) {
            transaction.hide(keyBoardWordFragment);
        }
    }

    /**
     * 打开键盘
     */
    public void keyBoardWordFragment() {
        // Opens the system soft keyboard on currentEdit after 100 ms; currentEdit must not be null
        // when that runs.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    currentEdit.requestFocus();
                    imm.showSoftInput(currentEdit, 0);
                }
            }
        }, 100);
    }


    //隐藏商品列表
    private void hideGoodListFragment() {
        // Hides the goods list container; the fragment instance is kept for the next show.
        top_goodslayout.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (goodListOrderFrament != null) {
            transaction.hide(goodListOrderFrament);
        }
    }

    //隐藏客户列表
    private void hideCustomerlistFrament() {
        // Hides the customer list and restores the customer label from the order.
        top_custlayout.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (customerOrderFrament != null) {
            transaction.hide(customerOrderFrament);
        }
        if (inventoryDate != null) {
            clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入客户」");
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }
        }
        tvCustomerShow.setVisibility(View.VISIBLE);
    }


    @Override
    public void doBusiness() {
        init();
    }

    /**
     * Loads an order only when none with lines is in memory: id 3 fetches a held order, 8 and 15
     * an order, 17 a reservation, all ending in toolBack; a new launch (orderId -1) waits for the
     * local sync through syssql(-1), whose message 6 runs initoff. Other combinations load
     * nothing.
     */
    private void init() {
        initObject();
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 3) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                ToolOrder.getInstance().upInfo(orderId, null, toolBack);
            } else if (orderId != -1 && (getId == 8 || getId == 15 || getId == 17)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                if (getId == 17) {//预约
                    ToolOrder.getInstance().ReserveInfo(orderId, toolBack);
                } else {
                    ToolOrder.getInstance().orderInfo(orderId, getId, toolBack);
                }
            } else {
                if (orderId == -1) {
                    syssql(-1);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * One fixed code string starts payment instead of a lookup; any other code is looked up with
     * the order's customer, lguid and store, using the all-zero GUID string when customer or lguid
     * is null.
     */
    private void barcodeAll(String etcode) {
        this.etcode = etcode;
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                    "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> data) {
                            // Expired login (1011): netType 2 lets callBack resend etcode once
                            // ToolLogin is done.
                            if (data.code == 1011) {
                                netType = 2;
                                LoginPost userMessage = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(userMessage, 0);
                            } else {
                                // On any other response the search box is cleared and refocused
                                // for the next scan.
                                cet_add_goods.setText("");
                                cet_add_goods.requestFocus();
                                cet_add_goods.setFocusable(true);
                                if (data.code == 0) {//结果成功
                                    scanCodeOrder = data.data;
                                    // A success without data means the code was not found.
                                    if (scanCodeOrder == null) {
                                        ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                    } else {
                                        scanCodeOrder.setCode(etcode);
                                        sourceScan();
                                    }
                                } else {
                                    if (isplay) {
                                        if (mediaPlayerFaile != null) {
                                            mediaPlayerFaile.release();
                                        }
                                        mediaPlayerFaile = MediaPlayer.create(activity
                                                , R.raw.fail);
                                        mediaPlayerFaile.start();
                                    }
                                    String message = data.message;
                                    String name = api2;
                                    int response_code = data.code;
                                    // Code 358 uses the red dialog, which also shows the scanned
                                    // code; other codes use the generic network dialog.
                                    switch (data.code) {
                                        case 358:
                                            ToolDialog.dialogShowRed(activity, data.code, message, etcode);
                                            break;
                                        default:
                                            ToolDialog.dialogNetShow(activity, data.code, message);
                                            break;
                                    }
                                }
                            }
                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * Decides where the scanned product goes and whether history price applies: the printPrice()
     * setting enables it, a line already on the order keeps its own flag, and a new line uses it
     * only when the server also allows it; e.g. setting on and isIshistory false gives false.
     */
    private void sourceScan() {
        type = scanCodeOrder.getPguid();
        if (type != null) {
            position = getPosition(type);
            ishistoryprice = ToolString.getInstance().printPrice() == 1 ? true : false;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();//之前的订货单是否使用历史价
            } else if (scanCodeOrder != null) {
                boolean b = scanCodeOrder.isIshistory();
                ishistoryprice = ishistoryprice ? b : ishistoryprice;
            }
            // A new product gets a fresh line and entry list; an existing one reuses its line and
            // entries.
            if (position == -1) {
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange();
        }
    }

    /**
     * Builds an entry for the scanned colour/size from scanCodeOrder and either appends it to the
     * existing line (when that colour/size is missing) or fills a new line with it, then
     * showsource counts the scan.
     */
    private void soucreChange() {
        if (scanCodeOrder != null) {
            InventoryItemData inventoryItemData = new InventoryItemData();
            inventoryItemData.setCguid(inventoryDate.getCguid());
            inventoryItemData.setSguid(inventoryDate.getSguid());
            inventoryItemData.setOguid(inventoryDate.getOrderid());
            inventoryItemData.setPicurl(scanCodeOrder.getPicurl());//图片
            inventoryItemData.setPguid(scanCodeOrder.getPguid());//商品id
            inventoryItemData.setPackagecount(scanCodeOrder.getPackagecount());
            inventoryItemData.setSizename(scanCodeOrder.getSizename());
            inventoryItemData.setSizeguid(scanCodeOrder.getSizeguid());
            inventoryItemData.setColorguid(scanCodeOrder.getColorguid());
            inventoryItemData.setColorname(scanCodeOrder.getColorname());
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());// 库存
            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());//客户调价
            inventoryItemData.setBaseprice(scanCodeOrder.getTprice());//基价
            inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());//基价规格加价
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());//成本价
            // E.g. base 10000, client 500, sku 0, productrate 90 and rebate 95 give price 10500, v
            // = 9450, and 9450 × 95 / 100 = 8977.5 rounded by formatYuan; a non-zero history price
            // replaces this when allowed.
            price = (inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice());//销售基价
            // A productrate of 0 is treated as 100, so the price is not zeroed.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            double v = (double) (price * scanCodeOrder.getProductrate()) / 100;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(v).doubleValue());//价格
            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan((v * (double) rebate / (double) 100)).doubleValue());//价格
            }
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());//标签码
            }
            // The new entry starts at zero; addItmenumPie adds the scanned count.
            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);//件数
            inventoryItemData.setPiececount(0);//件号数
            inventoryItemData.setId(0);

            // Pieces per package of this product; addItmenumPie reads it to choose packages or
            // pieces.
            packagecount = scanCodeOrder.getPackagecount();//件中数
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int index = -1;
                int size = inventoryItemDatas2all.size();
                for (int j = 0; j < size; ++j) {
                    InventoryItemData itemData = inventoryItemDatas2all.get(j);
                    if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        index = j;
                    }
                    if (index != -1) {
                        break;
                    }
                }
                // Appended only when that colour/size is not on the line yet; an existing entry
                // keeps its price and count.
                if (index == -1) {
                    inventoryItemDatas2all.add(inventoryItemData);
                }
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                inventoryDateDetail.setPackagecount(packagecount);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());
                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());//货号
                inventoryDateDetail.setName(scanCodeOrder.getName());//名字
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());//件中数
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());//件单位
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());//单位
                inventoryDateDetail.setQuantity(0);//总件中数量
                inventoryDateDetail.setAmount(0);//总金额
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());//图片
                inventoryDateDetail.setRebate(rebate);
                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                ArrayList<InventoryItemData> datas1 = new ArrayList<>();
                datas1.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(datas1);
            }
            // The line price is set to tprice for new and existing lines alike.
            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());//价格
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);

            // inventoryItemDatas2all now refers to the line's own entry list, so addItmenumPie
            // changes the line directly.
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource();
        }
    }

    /**
     * 扫码后给匹配的颜色尺码加数量
     *
     * @param state 增加的数量
     * @return 商品/货号/颜色/尺码/数量
     */
    private String addItmenumPie(int state) {
        // Adds state (1 or -1) to the matching entry, to packages when packagecount is not 1 and
        // to loose pieces otherwise, then sets quantity = groupcount × packagecount + piececount;
        // e.g. packagecount 6, groupcount 1, piececount 2 and state 1 give 2 × 6 + 2 = 14. Returns
        // the toast text; soucreChange makes sure a match exists.
        InventoryItemData data = null;
        int position1 = -1;
        int size = inventoryItemDatas2all.size();
        for (int j = 0; j < size; ++j) {
            data = inventoryItemDatas2all.get(j);
            if (data.getColorguid().equals(scanCodeOrder.getColorguid()) && data.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                position1 = j;
            }
            if (position1 != -1) {
                break;
            }
        }
        if (inventoryItemDatas2all != null) {
            if (packagecount != 1) {
                long n = (inventoryItemDatas2all.get(position1).getGroupcount()) + state;
                inventoryItemDatas2all.get(position1).setGroupcount((int) n);
            } else {
                long n = (inventoryItemDatas2all.get(position1).getPiececount()) + state;
                inventoryItemDatas2all.get(position1).setPiececount(n);
            }
            inventoryItemDatas2all.get(position1).setQuantity((inventoryItemDatas2all.get(position1).getGroupcount()) * packagecount + inventoryItemDatas2all.get(position1).getPiececount());//总量
            String msg = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(position1).getColorname() + "/" + inventoryItemDatas2all.get(position1).getSizename() + "/" + inventoryItemDatas2all.get(position1).getQuantity();

            return msg;
        }
        return "";
    }


    /**
     * Flips the return checkbox and its icon.
     */
    @OnClick(R.id.iv_recede)
    void clickRecede() {
        checkrecede = !checkrecede;
        iv_recede.setImageResource(checkrecede ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
    }

    /**
     * After a scan: shows the toast, sets the marks, moves the line to the top, plays the success
     * sound, updates totals, saves the draft and refreshes the list.
     */
    private void showsource() {
        //动画
        if (toast != null) {
            toast.cancel();
        }
        // With the return box checked the scan subtracts one, otherwise it adds one.
        String itemTage = checkrecede ? addItmenumPie(-1) : addItmenumPie(1);
        toast = MyToast.makeTextAnim(activity, itemTage, 200, R.style.anim_view);
        toast.show();
        //动画结束
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // The position is looked up again just before the line is moved.
        position = getPosition(type);

        // Counts negative and non-negative entries; e.g. three entries all negative give "退", and
        // all non-negative with history price, non-retail and no mark give "补".
        int jk = 0, xk = 0;
        if (ordertype == 1) {
            for (int i = 0, isize = inventoryItemDatas2all.size(); i < isize; i++) {
                if (inventoryItemDatas2all.get(i).getQuantity() < 0) {
                    xk++;
                } else {
                    jk++;
                }
            }
            int bu = ToolString.getInstance().getBu();
            boolean isbu = bu == 1;
            if (isbu) {
                // 没有客户时不标记退/补
                String guiddetal = inventoryDate == null ? "" : inventoryDate.getClientguid();
                if (guiddetal == null || guiddetal.equals("") || guiddetal.equals("00000000-0000-0000-0000-000000000000")) {
                    isbu = false;
                }
            }

            if (isbu) {
                boolean flage = specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空");
                if (!ishistoryprice) {
                    inventoryDateDetail.setSpecialinfo(xk == inventoryItemDatas2all.size() ? "退" : specialinfo);
                } else {
                    if (!payType.equals("零售") && flage) {
                        inventoryDateDetail.setSpecialinfo(xk == inventoryItemDatas2all.size() ? "退" : (jk == inventoryItemDatas2all.size() ? "补" : specialinfo));
                    }
                }
            }
        }
        // An order without a details list gets a new one holding this line.
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            details.add(inventoryDateDetail);
            inventoryDate.setDetails(details);
        } else {
            // The line is removed from its old index and put back at 0, so the last scanned
            // product is first.
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }
        if (ismedia) {
            if (mediaPlayeSmwc != null) {
                mediaPlayeSmwc.release();
            }
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();
        }
        allNum();
        // The draft is saved to phone+"order" after every scan.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        // The first line goes in through setNewData so the adapter is bound to the details list;
        // later scans only notify.
        if (adapter.getCount() == 0) {
            adapter.setNewData(inventoryDate.getDetails());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //sql 语句
    private void syssql(int id) {
        // Runs the local SQL sync through ToolSql and arranges the follow-up for id. An idle sync
        // is started and polled (first check after 500 ms for -1, at once for others, none for 0);
        // a busy sync is polled in 500 ms. Without toolSql the follow-up is sent at once.
        sqslId = id;
        if (toolSql == null) {

        } else {
            Log.e("----测试 ----syssql-" + sqslId, toolSql.isComplete() + "===");

            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                Log.e("----测试2-----syssql-" + sqslId, toolSql.isComplete() + "===");
                if (mMyHandler != null && id != 0) {
                    if (id == -1) {
                        mMyHandler.postDelayed(delayRunSql, 500);
                    } else {
                        mMyHandler.post(delayRunSql);

                    }
                }
            } else {
                if (mMyHandler != null) {
                    mMyHandler.postDelayed(delayRunSql, 500);
                }

            }
            return;
        }
        // Reached only when toolSql is null.
        if (sqslId == 1) {
            mMyHandler.sendEmptyMessage(3);
        } else if (sqslId == 2) {
            mMyHandler.sendEmptyMessage(4);
        } else if (sqslId == 4) {
            mMyHandler.sendEmptyMessage(5);
        } else if (sqslId == -1) {
            mMyHandler.sendEmptyMessage(6);
        } else if (sqslId == 5) {
            mMyHandler.sendEmptyMessage(10);
        } else {
            // Other ids post delayRunSql, which does nothing while toolSql is null.
            mMyHandler.postAtTime(delayRunSql, 500);
        }

    }

    /**
     * Shows an order loaded from a file or the server: date, salesperson, remark and customer,
     * then the lines and totals, and finally the goods list and the customer balance.
     */
    private void source() {
        inventoryDate.getReserveguid();

        String cname = inventoryDate.getClientname();
        // An empty date or one containing "0001-01" is treated as unset: it is cleared and today's
        // date is shown.
        if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") && -1 == inventoryDate.getOrderdate().indexOf("0001-01")) {
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            inventoryDate.setOrderdate(null);
            tv_date.setText("日期：" + ToolDateTime.getInstance().getdate());
        }
        tv_username.setText((inventoryDate != null && inventoryDate.getSalesname() != null && inventoryDate.getSalesname().trim().length() != 0) ? "业务员：" + inventoryDate.getSalesname() : "选择业务员");//最后的结单人员


        // Only the first remark is shown.
        ArrayList<OrderRemark> remarkArrayList = inventoryDate.getRemarks();
        OrderRemark remark = new OrderRemark();
        if (remarkArrayList == null || remarkArrayList.size() == 0) {//如果此货品之前没有备注的情况下
            iv_remarkpic.setVisibility(View.GONE);
            tv_remark.setText("备注:");
        } else {
            remark = remarkArrayList.get(0);
            ToolOrder.getInstance().remark(remark,tv_remark,iv_remarkpic);
        }

        // The label falls back to the input prompt when the order has no customer guid.
        tvCustomerShow.setText("「" + cname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入客户」");
        }

        sguid = inventoryDate.getSguid();
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            inventoryDate.setDetails(details);
        }
        // orderId is reset so init does not load the same order again.
        orderId = -1;
        size = -1;
        // The shown order is saved to phone+"XS" so it survives a restart of the screen.
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        // Id 0 runs the sync without any follow-up message.
        syssql(0);
        allNum();
        adapter.setNewData(inventoryDate.getDetails());
        showGoodListFragment();
        // Fetches the customer's balances; skipped inside when there is no customer.
        ClientShopInfo_V1();
    }

    /**
     * Builds the "more" popup with codes 2 (restart), 20 (store), 21 (express, wholesale only), 4
     * (salesperson) and 101 (layout); PopDialogGridview gets mMyHandler and 70, and
     * MyHandler.dispatchMessage passes the obj of message 70 to code().
     */
    private void showOrder() {
        mlist = new ArrayList<>();

        GvDate items = new GvDate(2, "重新开单", "iconcxkd");
        mlist.add(items);

        items = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(items);

        if (payType != null && payType.equals("批发")) {
            items = new GvDate(21, "物流", "iconwl");
            mlist.add(items);
        }
        items = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(items);

        items = new GvDate(101, "界面配置", "iconbz38");
        mlist.add(items);


        PopDialogGridview popDialog = new PopDialogGridview(activity, 1, mlist, mMyHandler, 70);
        popDialog.showUp(tv_remark);

    }

    /**
     * Starts a blank order: clears the "order2" and "XS" drafts, resets payment, customer and
     * remarks, sets the current user as salesperson and the saved store, empties the list and
     * footer, then applies the default customer when configured.
     */
    private void restartOrder() {
        if (tv_date != null) {
            tv_date.setText("日期：" + ToolDateTime.getInstance().getdate());
        }

        currentpos = -1;
        ToolFile.writeFile(phone + "order2", "");
        ToolFile.writeFile(phone + "XS", "");

        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setChecktype(0);
        inventoryDate.setRebate(100);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setEditlguid(null);
        inventoryDate.setRemark("");
        inventoryDate.setDetails(new ArrayList<>());
        adapter.setNewData(inventoryDate.getDetails());
        String sname = ToolFile.getString(phone + "sname");
        String sguids = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;
        // The saved store is applied unless it equals the all-zero GUID string.
        if (!sguids.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguids);//门店
        } else {
            inventoryDate.setSname(null);//门店
            inventoryDate.setSguid(null);//门店
        }

        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        String allnum = " 0" + "款" + " 0" + packageUnit + " 0" + " " + productUnit + " \n" + "共：" + 0 + " " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tv_all.setText(allnum);
        tvCustomerShow.setText("「输入客户」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        iv_remarkpic.setVisibility(View.GONE);
        tv_owing_balance.setText("历史余额：" + ToolString.getInstance().doudefalt());


        applyDefaultCustomerIfNeeded();
    }

    /**
     * Opens the draft once the local sync is done (message 6): a blank draft gives a new order
     * from the launch extras and focus on customer or goods; otherwise the draft is parsed and
     * shown, and the reservation flag then configures the adapter and unfinished column.
     */
    private void initoff() {

        ToolString.getInstance().init();

        if (saleorderfile.trim().equals("")) {
            initsource();
            focusOrderInputAfterOpen();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);


            String reserveguid = inventoryDate.getReserveguid();

            // A draft with a reserveguid is reopened as a reservation order (type 1).
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                inventoryDate.type = 1;
                if (adapter != null) {
                    adapter.setGetId(1);
                }
            }
            source();//显示

        }
        if (adapter != null) {
            adapter.setGetId(inventoryDate.type);
        }
        if (inventoryDate.type == 1) {
            tv_nofinish.setVisibility(View.VISIBLE);
        } else {
            tv_nofinish.setVisibility(View.GONE);

        }
    }

    /**
     * New order from launch extras: when the Intent carried a customer guid, its name, lguid,
     * balance and rebate go onto the order, otherwise the default customer may be applied; a pguid
     * from the Intent starts adding that product.
     */
    private void initsource() {
        initObject();
        if (bundle == null) {
            bundle = getIntent();
        }

        String cname = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);
        if (clientguid != null) {
            tvCustomerShow.setText("「" + cname + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(cname);
        } else {
            applyDefaultCustomerIfNeeded();
        }

        if (pguid != null) {
            startAddGoods();
        }
    }

    /**
     * Applies the default customer only when the auto-load setting is 1 and one exists; otherwise
     * the order keeps whatever customer it has.
     */
    private void applyDefaultCustomerIfNeeded() {
        if (ToolString.getInstance().getAutoLoadDefaultCustomer() != 1) {
            return;
        }

        Customer defCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defCustomer == null) {
            return;
        }

        String cname = defCustomer.getName();
        tvCustomerShow.setText("「" + cname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(defCustomer.getBalance());
        inventoryDate.setLguid(defCustomer.getLguid());
        rebate = defCustomer.getRebate();
        clientguid = defCustomer.getGuid();
        inventoryDate.setClientrebate(defCustomer.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defCustomer.getName());
    }

    /**
     * Without a customer the customer picker opens; otherwise the goods search takes focus.
     */
    private void focusOrderInputAfterOpen() {
        if (ToolString.getInstance().isEmpty(clientguid)) {
            forceOpenSoftKeyboardCustomer();
        } else {
            showGoodListFragment();
        }
    }

    //停单
    private void staylist() {
        // Opens the hold list (request 20). An order without customer takes the default customer,
        // and an order with lines must have a store, because the result handler may save it as a
        // hold.
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            String guid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(guid)) {//未选客户时使用默认客户
                Customer cs = ToolString.getInstance().getDefaultCustomer();
                if (cs != null) {
                    guid = cs.getGuid();
                    inventoryDate.setHisbalance(cs.getBalance());
                    inventoryDate.setLguid(cs.getLguid());
                    inventoryDate.setClientrebate(cs.getRebate());
                    inventoryDate.setClientguid(guid);
                    inventoryDate.setClientname(cs.getName());
                }
            }
            if (details != null && details.size() > 0) {//有产品明细
                if (ToolString.getInstance().isEmpty(sguid)) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                    return;
                }
            }

            StayListActivity.start(activity, 1,inventoryDate.getUpid() , 1, 20);
        }

    }

    /**
     * Handles popup choices and the hold-list shortcut.
     */
    private void code(int pos) {


        if (pos == 1) {// 停单
            staylist();
        } else if (pos == 2) {
            // Restart asks for confirmation, then releases the order on the server (cancels the
            // hold when upid is non-zero, otherwise unlocks an edited order) before starting
            // blank.
            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    int upid = inventoryDate.getUpid();
                    String edliguid = inventoryDate.getEditlguid();

                    if (upid != 0) {// 正常停单
                        EditCancel(0, upid);
                    } else if (!ToolString.getInstance().isEmpty(edliguid)) {//订货编辑

                        ordereditunlock();
                    }
                    restartOrder();
                    focusOrderInputAfterOpen();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }


        if (pos == 6) {

            printtemp();
        }


        if (pos == 7) {
            shareper();
        } else if (pos == 20) {//门店转单
            if (inventoryDate != null) {
                String reserveguid = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }

        } else if (pos == 21) {
            // Express info is created with an empty code list and the company guid when the order
            // has none; ExpressActivity returns through request 14.
            ExpressInfo expressInfo = inventoryDate.getExpress();
            if (expressInfo == null) {
                expressInfo = new ExpressInfo();
                expressInfo.setCodelist(new ArrayList<>());
                expressInfo.setCguid(cguid);
            }
            ExpressActivity.start(activity, 14, expressInfo);
        } else if (pos == 23) {

            // Code 23 reprices on the server only when the order has lines.
            if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                ToolAlert.showLengthToast("请选择商品");
            } else {
                change2();

            }


        } else if (pos == 101) {//配置
            ZdyLbActivity.start(SaleOrderNewActivity.this, 27, 16);
        }

       else if (pos == 4) {//切换业务员
            // ShopUserActivity returns the chosen salesperson through request 99.
            if (inventoryDate != null) {
                ShopUserActivity.start(SaleOrderNewActivity.this, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        }
    }


    /**
     * Releases the edit lock of editlguid and clears phone+"orderchange"; responses other than 0
     * and 1011 only show an error.
     */
    private void ordereditunlock() {
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ordereditunlock(inventoryDate.getEditlguid(), 1)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType=6;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin loginUtil = new ToolLogin(null,2,callBack);
                            loginUtil.jump(login, 0);
                        } else if (response.code != 0) {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }, activity, true, api2 + "Order/ordereditunlock"));

    }
    private void EditCancel(int style, int upid) {

        // upid is kept so callBack case 7 can resend the cancel.
        EditCancelupid=upid;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .Cancel(upid + "")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {

                        if (response.code == 1011) {
                            netType=7;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin loginUtil = new ToolLogin(null,2,callBack);
                            loginUtil.jump(login, 0);
                        } else if (response.code != 0) {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel"));

    }

    /**
     * Closes layers in order: customer list, then goods list, then the screen. Leaving with lines
     * needs a store, otherwise show() prompts, and asks whether to hold or exit; an order without
     * lines closes at once through message 2.
     */
    public void back(){

        if (top_custlayout.getVisibility() == View.VISIBLE) {
            hideCustomerlistFrament();
        } else if (top_goodslayout.getVisibility() == View.VISIBLE) {
            hideGoodListFragment();
        } else {
            if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
                String sguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(sguid)) {
                    show();
                } else {
                    if (details != null && details.size() != 0) {
                        final DialogShowCancle dialogGuanbei = new DialogShowCancle(activity);
                        dialogGuanbei.setCanceledOnTouchOutside(true);
                        dialogGuanbei.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出");
                        dialogGuanbei.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();

                                // The cancel listener exits without saving when the order matches
                                // the phone+"order2" snapshot, edits an existing order, or already
                                // has a held id; otherwise it holds the order with isauto set
                                // through orderUpSave.
                                String orderstr = ToolFile.getString(phone + "order2");

                                // Unchanged since the last local save: just leave
                                String jsonString = ToolGson.getInstance().toJson(inventoryDate);
                                if (orderstr.equals(jsonString)) {
                                    mMyHandler.sendEmptyMessage(2);
                                    return;
                                }

                                String editlguid = inventoryDate.getEditlguid();
                                if (!ToolString.getInstance().isEmpty(editlguid)) {
                                    mMyHandler.sendEmptyMessage(2);
                                } else {
                                    int upid = inventoryDate.getUpid();
                                    if (upid == 0) {
                                        inventoryDate.setIsauto(true);
                                        orderUpSave(1);
                                    } else {
                                        mMyHandler.sendEmptyMessage(2);
                                    }
                                }
                            }
                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            // The confirm listener holds the order with isauto false.
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                inventoryDate.setIsauto(false);
                                orderUpSave(1);
                            }
                        }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).setshow(true);

                        dialogGuanbei.show();

                    } else {
                        mMyHandler.sendEmptyMessage(2);
                    }
                }
            } else {
                mMyHandler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Returns true for every key, so the default key handling never runs; the back key acts on
     * ACTION_DOWN only, and key code 52 skips the back-key branch.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //不要屏蔽这行代码，保证硬键盘正常使用
        if (event.getKeyCode() == 52) {
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    gone();
                    back();
                }
                return true;
            }
        }
        return true;
    }


    /**
     * 折扣一样
     */
    private void zk(int zk) {
        // Applies one discount to every line except the default good: each entry price = (client +
        // base + sku) × zk / 100 in long division and amount = price × quantity, e.g. 10000 + 0 +
        // 500 at 80 gives 8400. Unlike rebate(), the price is rebuilt from the entry's components.
        List<InventoryDateDetail> details = inventoryDate.getDetails();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        for (InventoryDateDetail detail : details) {
            if (detail.getPguid().equals(goodDefaultSave.getPguid())) {
                continue;
            }
            detail.setRebate(zk);
            List<InventoryItemData> colorsizes = detail.getColorsizes();
            for (InventoryItemData color : colorsizes) {
                long clientprice = color.getClientprice();
                long baseprice = color.getBaseprice();
                long skuprice = color.getSkuprice();
                long price = (clientprice + baseprice + skuprice) * zk / 100;
                color.setPrice(price);
                color.setAmount(price * color.getQuantity());
            }
        }
        adapter.setNewData(details);
        allNum();
    }


    /**
     * 设置折扣
     */
    private void zk() {
        // Dialog input is clamped to 1..100; empty input becomes 0 and then 1.
        KeyboardViewDialog customDialog2 = new KeyboardViewDialog(activity, "100","请输入商品折扣(1-100)");
        customDialog2.setCanceledOnTouchOutside(true);
        customDialog2.showint(tv_zk);
        customDialog2.setTitleText("请输入商品折扣(1-100)");
        customDialog2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();

                String s = dialog.getText();
                int zke;
                if (s != null && !s.equals("")) {
                    zke = Integer.parseInt(s);
                } else {
                    zke = 0;
                }
                if (zke >= 100) {
                    zke = 100;
                } else if (zke < 1) {
                    zke = 1;
                }
                zk(zke);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        });
        customDialog2.setTop(false,false,3,false);
        customDialog2.show();
    }

    /**
     * Temporary print of the unsaved order: fills in the default customer, needs store and lines,
     * computes the balances, checks sellorder_printtemp and runs printnet(1, null) with
     * isBillOfGoods set, so print2 later sends the full order to OrderTemp.
     */
    private void printtemp() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    String clienttguid2 = defaultCustomer.getGuid();
                    long hisbalance = defaultCustomer.getBalance();
                    String clienttlguid2 = defaultCustomer.getLguid();
                    int clientrebate = defaultCustomer.getRebate();
                    String clienttname = defaultCustomer.getName();
                    inventoryDate.setHisbalance(hisbalance);
                    inventoryDate.setLguid(clienttlguid2);
                    inventoryDate.setClientrebate(clientrebate);
                    inventoryDate.setClientguid(clienttguid2);
                    inventoryDate.setClientname(clienttname);
                }
            }

            List<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                } else {
                    show();
                }
            } else {
                isBillOfGoods = true;

                inventoryDate.setCname(appStr);
                // Order balance = history balance − owing, e.g. 50000 − 20000 = 30000; the store
                // balance is computed the same way.
                inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                boolean boo = permisstionsUtils.getPermissions("sellorder_printtemp");
                if (boo) {
                    printnet(1, null);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

            }
        }
    }


    /**
     * Temporary share with the same customer, store and line checks as printtemp, guarded by
     * sellorder_sharetemp.
     */
    private void shareper() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    String clienttguid2 = defaultCustomer.getGuid();
                    long hisbalance = defaultCustomer.getBalance();
                    String clienttlguid2 = defaultCustomer.getLguid();
                    int clientrebate = defaultCustomer.getRebate();
                    String clienttname = defaultCustomer.getName();
                    inventoryDate.setHisbalance(hisbalance);
                    inventoryDate.setLguid(clienttlguid2);
                    inventoryDate.setClientrebate(clientrebate);
                    inventoryDate.setClientguid(clienttguid2);
                    inventoryDate.setClientname(clienttname);
                }
            }

            List<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                } else {
                    show();
                }
            } else {
                boolean boo = permisstionsUtils.getPermissions("sellorder_sharetemp");
                if (boo) {
                    sharepermission();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }

    }

    /**
     * Most buttons call gone() first so an in-row edit is finished before the action runs.
     */
    @OnClick({R.id.ll_back, R.id.tv_textchange, R.id.tv_pic, R.id.iv_pack, R.id.tv_share, R.id.tv_print, R.id.tv_refresh, R.id.tv_staylist,
            R.id.tv_zk, R.id.iv_saomiao, R.id.tv_date, R.id.tv_username, R.id.tv_more, R.id.ll_remark, R.id.tv_center, R.id.tv_numjp, R.id.tv_customer_show,
            R.id.tv_stay, R.id.tv_owing, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Server repricing needs at least one line.
            case R.id.tv_refresh:
                if (inventoryDate != null) {
                    ArrayList<InventoryDateDetail> details1 = inventoryDate.getDetails();
                    if (details1.size() == 0) {
                        ToolAlert.showLengthToast("请选择商品");
                        return;
                    }
                }

                change2();
                break;
            case R.id.tv_textchange:

                // Switches between goods search and label-code entry; label-code mode hides the
                // goods list and shows the return checkbox.
                goodshow = goodshow == 0 ? 1 : 0;
                if (goodshow == 1) {
                    cet_add_goods.setHint("搜索标签码");
                    tv_textchange.setText("条码");
                    cb_recede.setVisibility(View.VISIBLE);
                    hideGoodListFragment();
                } else {
                    cb_recede.setVisibility(View.GONE);
                    cet_add_goods.setHint("搜索货号、品名");
                    tv_textchange.setText("商品");
                    showGoodListFragment();
                }

                break;
            case R.id.tv_numjp:
                // The word keyboard opens only while the customer or goods search is active, and
                // the choice is stored.
                if(typekeyboard<=2){
                    ToolFile.putInt(phone + "isopenword", 1);
                    showkeyBoardWordFragment();
                }

                break;
            case R.id.ll_back:
                gone();
                back();
                break;
            case R.id.tv_more:
                gone();
                showOrder();
                break;
            case R.id.tv_owing:
                gone();
                payowingsave();
                break;
            case R.id.tv_zk:
                gone();
                zk();
                break;
            case R.id.tv_pay:
                gone();
                savepay();
                break;
            case R.id.tv_stay:
                gone();
                savepanding();
                break;
            case R.id.tv_staylist:
                staylist();
                break;
            case R.id.tv_date:
                gone();
                if (inventoryDate == null) {
                    initObject();
                }
                // A missing order date becomes today so the picker has a start value.
                if (inventoryDate != null && inventoryDate.getOrderdate() == null) {
                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                }

                Calendar instance = Calendar.getInstance();
                long longtian = ToolDateTime.getInstance().longtian(inventoryDate.getOrderdate());
                instance.setTime(new Date(longtian));
                DatePickerDialog dialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int d, int d1, int d2) {
                                //d 是年 d1 是月 d2 是 日
                                Log.d("info", "返回的日期是==" + d + "年" + (d1) + "月" + d2 + "日");
                                // DatePicker months are zero-based, so month index 2 becomes 3; a
                                // date after today (getTimeDay > 0) is replaced by today.
                                String date2 = d + "-" + (d1 + 1) + "-" + d2;
                                int timeDay = ToolDateTime.getInstance().getTimeDay(date2);//今天之后
                                if (timeDay > 0) {
                                    if (inventoryDate != null) {
                                        inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                    }
                                } else {
                                    if (inventoryDate != null) {
                                        inventoryDate.setOrderdate(date2);
                                    }
                                }
                                tv_date.setText("日期：" + inventoryDate.getOrderdate());
                            }
                        },
                        //指定默认显示的日期
                        instance.get(Calendar.YEAR),            //默认显示的年份
                        instance.get(Calendar.MONTH),           //默认显示的月份
                        instance.get(Calendar.DAY_OF_MONTH)     //默认显示的天
                );

                dialog.show();

                break;
            // Edits the first remark in RemarkActivity, which returns through request 21.
            case R.id.ll_remark:
                gone();
                ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
                OrderRemark rt=new OrderRemark();
                if (remarks != null && remarks.size() != 0) {
                    rt = remarks.get(0);
                }
                RemarkActivity.start(activity, rt, 1, null, 21);

                break;
            case R.id.tv_print:
                printtemp();
                break;
            case R.id.tv_share:
                shareper();
                break;
            // Scanning needs a store; without one show() prompts.
            case R.id.iv_saomiao:

                gone();
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (ToolString.getInstance().isEmpty(sguid)) {
                        show();
                    } else {
                        camera();
                    }
                }
                break;
            // Customer label tap: reservation orders keep their customer; otherwise the active
            // field is finished, the blink stopped and the picker opened.
            case R.id.tv_customer_show:
                if (inventoryDate == null) {
                    initObject();
                }
                String reserveguid = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(reserveguid)){
                    return;
                }

                if (currentEdit!=null){
                    if (typekeyboard==5){
                        if (currentpos!=-1){
                            int pos = currentpos;
                            changeitemnum(adapter.getData().get(pos));
                        }

                    }

                    if ( typekeyboard>= 3) {
                        currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                    }else{
                        currentEdit.setBackgroundResource(0);
                    }
                }


                if (mMyHandler!=null){
                    mMyHandler.removeMessages(201);
                }
                tvCustomerShow.setVisibility(View.GONE);
                cet_add_goods.setText("");
                hideGoodListFragment();

                forceOpenSoftKeyboardCustomer();
                break;

            case R.id.iv_pack:
                if (inventoryDate != null) {
                    this.clientguid = inventoryDate.getClientguid();
                    if (ToolString.getInstance().isEmpty(this.clientguid)) {
                        tvCustomerShow.setText("「输入客户」");
                    } else {
                        tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
                    }
                }

                tvCustomer.setVisibility(View.GONE);
                tvCustomerShow.setVisibility(View.VISIBLE);
                top_custlayout.setVisibility(View.GONE);
                // ++js then % 2 turns 0 into 1 and 1 into 0; the customer area is reset first as
                // in gone().
                js=++js%2;
                adapter.setIspack(js==1);
                if (js == 1) {
                    iv_pack.setImageResource(R.drawable.btn_onls);
                } else {
                    iv_pack.setImageResource(R.drawable.btn_offls);
                }
                break;

            case R.id.tv_username:
                gone();
                if (inventoryDate != null) {

                    ShopUserActivity.start(activity,1,"选择业务员",inventoryDate==null?null:inventoryDate.getSalemobile(),null,99);
                }
                break;


            // Switches to the picture-mode order screen, stores phone+"ordershow" as 1 and closes
            // this one.
            case R.id.tv_pic:

                ToolFile.putInt(phone+"ordershow",1);

                SaleOrderPicActivity.start(this);

                finish();


                break;
        }
    }

    /**
     * Holds the order (isauto false) through orderUpSave; without a store or lines show() prompts
     * instead.
     */
    private void savepanding() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            List<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                show();
            } else {
                inventoryDate.setIsauto(false);
                orderUpSave(0);
            }
        }
    }


    /**
     * Payment: needs store and lines, with the default customer used when none is set. Payment
     * fields are reset and the draft written to phone+"order" before the local payment accounts of
     * the store are read.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguids = inventoryDate.getSguid();
            String clientGuid = inventoryDate.getClientguid();
            Customer customer;
            //客户为空时使用默认客户
            if (ToolString.getInstance().isEmpty(clientGuid)) {
                customer = ToolString.getInstance().getDefaultCustomer();
                if (customer != null) {
                    clientGuid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientGuid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguids) || details == null || details.size() == 0) {
                show();
            } else {
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0);
                inventoryDate.setRebate(100);
                inventoryDate.setOrdertype(1);
                inventoryDate.setConsumptionamount(0);
                inventoryDate.setConsumptionintegral(0);
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                allNum();
                try {
                    if (MyApplication.getInstance().getDaoSession2() != null) {
                        ArrayList<Pay> list = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(inventoryDate.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        Log.e("-------", ToolGson.getInstance().toJson(list));

                        // Exactly one account with accounttype 1 takes the whole total and the
                        // order is saved without the pay screen; e.g. a total of 120000 gives
                        // actamount and payamount 120000 and owing 0.
                        if (list.size() == 1 && list.get(0).getAccounttype() == 1) {
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setOwing(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            list.get(0).setAmount(inventoryDate.getTotalamount());
                            if (list.get(0).getName() != null && !list.get(0).getName().equals("")) {
                                list.get(0).setAccountname(list.get(0).getName());
                            }
                            if (list.get(0).getGuid() != null && !list.get(0).getGuid().equals("")) {
                                list.get(0).setAguid(list.get(0).getGuid());
                            }
                            inventoryDate.setPayamount(inventoryDate.getTotalamount());
                            inventoryDate.setPays(list);
                            owingsaveall();
                        } else {
                            // Otherwise the pay screen opens (request 15) with a snapshot in
                            // phone+"share".
                            inventoryDate.setOwing(0);
                            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
                            InInventoryPayActivity.start(SaleOrderNewActivity.this, 15);
                        }
                    }
                } catch (Exception e) {
                    // A failing local query takes the pay-screen path as well, and ToolSql.down
                    // receives the exception.
                    ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
                    ToolSql.getInstance().down(activity,e);
                    inventoryDate.setOwing(0);
                    InInventoryPayActivity.start(SaleOrderNewActivity.this, 15);
                }

            }
        }
    }


    /**
     * Credit button: default customer when none, store and lines required, then owing().
     */
    private void payowingsave() {
        if (inventoryDate != null) {
            String sguids = inventoryDate.getSguid();
            String clientGuid = inventoryDate.getClientguid();
            Customer customer;
            //客户为空时使用默认客户
            if (ToolString.getInstance().isEmpty(clientGuid)) {
                customer = ToolString.getInstance().getDefaultCustomer();
                if (customer != null) {
                    clientGuid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientGuid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguids) || details == null || details.size() == 0) {
                show();
            } else {
                owing();
            }
        }
    }

    /**
     * 欠款操作
     */
    private void owing() {
        // Reservation orders first pass clearsourceFinish, and a count of 0 stops with a dialog.
        // The default customer cannot take credit: a notice is shown whose close reopens the
        // customer picker. Any other customer gets a confirm dialog.
        String reserveId = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveId)) {
            int i = ToolCprice.getInstance().clearsourceFinish(inventoryDate);
            if (i == 0) {
                ToolDialog.dialogShow(activity, "\u8bf7\u9009\u62e9\u5546\u54c1");
                return;
            }
        }
        Customer customer = ToolString.getInstance().getDefaultCustomer();
        if (customer != null && !ToolString.getInstance().isEmpty(customer.getGuid()) && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && inventoryDate.getClientguid().equals(customer.getGuid())) {
            final DialogShow dialog = new DialogShow(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow dialog) {
                    dialog.dismiss();
                    forceOpenSoftKeyboardCustomer();
                }
            }).setTitleText("\u975e\u5b9e\u540d\u5ba2\u6237\u4e0d\u80fd\u6b20\u6b3e\u3002");
            dialog.show();
        } else {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("\u786e\u5b9a\u6b20\u6b3e\u5f00\u5355?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            inventoryDate.paysource = 0;
                            inventoryDate.setRebate(100);
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            inventoryDate.setPayamount(0);
                            // The whole total becomes owing with no payments, e.g. total 80000
                            // gives actamount 80000, payamount 0 and owing 80000.
                            inventoryDate.setOwing(inventoryDate.getTotalamount());
                            inventoryDate.setConsumptionamount(0);
                            inventoryDate.setConsumptionintegral(0);
                            ArrayList<Pay> list = new ArrayList<>();
                            inventoryDate.setPays(list);
                            owingsaveall();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }


    /**
     * 欠款操作
     */
    private void owingsave() {
        // Final save: ToolCprice.cprice prepares the order, a snapshot goes to phone+"share" for
        // later sharing, and name and mobile are filled from the current user when missing.
        inventoryDate.setOrdertype(1);
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "\u8bf7\u9009\u62e9\u5546\u54c1");
        } else {
            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
            if (inventoryDate.getName() == null) {
                String userName = ToolFile.getString(phone + "uname");
                inventoryDate.setName(userName);
                inventoryDate.setMobile(phone);
            }
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                            .OrderSave(inventoryDate).map(new HttpResultFuncAll<OrderSaveBack>()), new ProgressSubscriber<GlobalResponse<OrderSaveBack>>(
                            new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                                @Override
                                public void onNext(GlobalResponse<OrderSaveBack> result) {
                                    if (result.code == 1011) {
                                        //登录过期
                                        netType = 15;
                                        LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                        toolLogin.jump(bean, 0);
                                        return;
                                    } else if (result.code == 0) {
                                        // Success: the draft is cleared, the store becomes the
                                        // saved default, orderid is cleared so the next save
                                        // generates a new one, and printing or the QR step follows
                                        // the printorder() setting.
                                        refresh =true;
                                        sharecustomername = tvCustomerShow.getText().toString();

                                        int type = ToolString.getInstance().printorder();
                                        ToolFile.writeFile(phone + "XS", "");
                                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                                        sguid = inventoryDate.getSguid();
                                        sname = inventoryDate.getSname();
                                        inventoryDate.setOrderid(null);
                                        imageUrl(result.data.getOrderid(), type);
                                    } else {
                                        // Failure reloads the order from phone+"XS", which
                                        // owingsaveall wrote just before this call.
                                        String s = ToolFile.getRead(phone + "XS");
                                        inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
                                        inventoryDate.getClientguid();
                                        ToolDialog.dialogNetShow(activity, result.code, result.message);
                                    }
                                }
                            }, activity, true, api2 + "order/OrderSave_V2 "));
        }


    }

    /**
     * Print type 2 with an order id first asks for the QR URL; every other case prints or resets
     * directly.
     */
    private void imageUrl(String orderId, final int type) {
        isBillOfGoods = false;
        orderidimageUrl = orderId;
        if (type == 2 && orderId != null) {
            GetWXQRCodeURL();
        } else {
            start(type, orderId, null);
        }

    }

    private void GetWXQRCodeURL() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2).GetWXQRCodeURL(orderidimageUrl)
                                .map(new HttpResultFuncAll<String>()),
                        new ProgressSubscriber<GlobalResponse<String>>(
                                new SubscriberOnNextListener<GlobalResponse<String>>() {

                                    @Override
                                    public void onNext(GlobalResponse<String> alljF) {
                                        if (alljF.code == 1011) {
                                            //登录过期
                                            netType = 9;
                                            LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                            toolLogin.jump(bean, 0);
                                        } else if (alljF.code == 0) {
                                            // A failed QR request still prints, just without the
                                            // key.
                                            start(2, orderidimageUrl, alljF.data);
                                        } else {
                                            start(2, orderidimageUrl, null);
                                            inventoryDate.getClientguid();
                                            ToolDialog.dialogNetShow(activity, alljF.code, alljF.message);
                                        }
                                    }
                                }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }

    /**
     * Type 0 starts a new order after 100 ms and type 4 at once; other types remember the id and
     * store, reset the order and print with key.
     */
    private void start(int type, String orderId, String key) {
        if (type == 0) {//不打印
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        } else if (type == 4) {
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessage(103);
            }
        } else {
            //订单id
            OrderidShow = orderId;
            sguid = inventoryDate.getSguid();
            restartOrder();
            isBillOfGoods = false;
            printnet(type, key);
        }
    }


    /**
     * 分享订单
     */
    private void shareorder() {
        // Shares the saved order OrderidShow; the share record uses type 1 with the order id as
        // parameter, and success goes to orderinfoshare.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\u3002");
            return;
        }
        String name = ToolFile.getString(phone + "uname");
        final ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(1);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(name);
        ShareSave.ShareSaveEntity share = new ShareSave.ShareSaveEntity();
        share.setOrderid(OrderidShow);
        share.setOguid(OrderidShow);
        share.setOrdertype(1);
        String cguid = ToolFile.getString(phone + "cguid");

        shareSave.setShareparam(ToolGson.getInstance().toJson(share));
        shareSave.setCguid(cguid);

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<String>()),
                        new ProgressSubscriber<GlobalResponse<String>>(
                                new SubscriberOnNextListener<GlobalResponse<String>>() {
                                    @Override
                                    public void onNext(GlobalResponse<String> result) {
                                        if (result.code == 1011) {
                                            //登录过期
                                            netType = 10;
                                            LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                            toolLogin.jump(bean, 0);
                                        } else if (result.code == 0) {
                                            orderinfoshare(OrderidShow, result.data);
                                        } else {
                                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                                        }
                                    }
                                }, activity, true, api2 + "LoginService/sharesave"));
    }


    /**
     * 分享销售单
     */
    private void orderinfoshare(String OrderidShow, final String shareguid) {
        // The image is built from phone+"share" because the live order was reset after saving;
        // message 103 starts a new order 2 s later.
        String s = ToolFile.getRead(phone + "share", "");
        final InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
        inventoryDate.setCname(appStr);
        ToolBitmap.getNewBitMap(activity, inventoryDate, "\u9500\u552e\u5355", new ShareBitmap() {
            @Override
            public void back(Bitmap bit) {
                ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + shareguid, "\u300c " + inventoryDate.getClientname() + " \u300d \u7684\u9500\u552e\u5355", "\u5355\u636e\u53f7\uff1a" + inventoryDate.getOrderno(), bit);
            }
        });
        mMyHandler.sendEmptyMessageDelayed(103, 2000);
    }


    /**
     * Temporary share needs storage permission; isshare 0 and permissiontype 2 let
     * onRequestPermissionsResult retry it.
     */
    private void sharepermission() {
        isshare = 0;
        permissiontype = 2;
        if (!PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // 没有权限。
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            share();
        }
    }

    /**
     * 二维码扫码
     */
    private void camera() {
        // Needs camera permission; which scanner opens depends on which of two fixed strings
        // valueSaomiao() returns, and their results come back as requests 10 and 27.
        permissiontype = 3;
        if (!PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA")) {
            // 没有权限。
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.CAMERA"});
        } else {
            String value = ToolString.getInstance().valueSaomiao();
            if (value.trim().equals("\u8d27\u53f7")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (value.trim().equals("\u6807\u7b7e\u7801")) {
                // The draft is saved so result 27 can reload it with the scanned lines.
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + "XS", 27);
            }
        }
    }

    /**
     * Any denied permission ends here; when all are granted the action chosen by permissiontype
     * and isshare is retried.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // 查找第一个被拒绝的权限
            int deniedIndex = -1;
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    deniedIndex = index;
                    break;
                }
            }
            if (deniedIndex != -1) {
                return;
            }

            if (permissiontype == 2) {
                if (isshare == 0) {
                    sharepermission();
                } else if (isshare == 1) {
                    sharepermission2();
                }

            } else if (permissiontype == 3) {
                camera();
            }
        }
    }


    /**
     * Temporary share: a cleaned copy of the order goes to the server as shareparam with type 2,
     * and success builds a bitmap and opens the share sheet.
     */
    private void share(){

        boolean wxAppInstalled = Constants.wx_api.isWXAppInstalled();
        if (!wxAppInstalled) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cguid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);
        InventoryDate source = ToolClear.clearsource(inventoryDate);
        String cname = ToolFile.getString(phone + "cname");
        source.setCname(cname);
        // Print mode from settings: "尺码" gives 3, "颜色" keeps 2, anything else gives 1.
        String printmode1 = ToolString.getInstance().valueprintmode();
        int printmode = 2;
        if (printmode1.equals("尺码")) {
            printmode = 3;
        } else if (!printmode1.equals("颜色")) {
            printmode = 1;
        }
        source.printmode = printmode;
        // A missing date or time, or the value "0001-01-01T00:00:00", is replaced by today.
        String orderdate = source.getOrderdate();
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            String date = ToolDateTime.getInstance().getdate();
            source.setOrderdate(date);
        }

        String ordertime1 = source.getOrdertime();

        if (ordertime1 == null || ordertime1.trim().equals("") || ordertime1.equals("0001-01-01T00:00:00")) {
            String date = ToolDateTime.getInstance().getdate();
            source.setOrdertime(date);
        }

        if (source.getName() == null) {
            source.setName(uname);
        }
        String shareparam = ToolGson.getInstance().toJson(source);
        shareSave.setShareparam(shareparam);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave)
                        .map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> result) {
                        if (result.code == 1011) {
                            netType = 11;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            String data = result.data;
                            inventoryDate.setCname(appStr);
                            ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                                @Override
                                public void back(Bitmap bitmapInfoData) {
                                    String path = "/pages/orderdetail/orderdetail?shareguid=" + data;
                                    String title = "「" + appStr + "」销售单";
                                    ToolShare.getInstance().showShareDemo(path, title, "临时分享", bitmapInfoData);
                                }
                            });

                        } else {
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }
    //分享单据
    private void sharepermission2() {
        // Sharing a saved order needs storage and phone-state permissions; isshare 1 makes the
        // permission result retry this path.
        isshare = 1;
        permissiontype = 2;
        boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean b2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (b && b2) {
            shareorder();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }
    /**
     * Starts the order pass; isprintorder false makes printprinters go to print2.
     */
    private void printnet(int is_pc_print, String userguid) {
        isprintorder = false;
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(printInteface, is_pc_print, userguid);
        }
    }

    /*
     * 云打印
     * */
    private void StickerPrint() {
        // Sends orderPrint to the sticker endpoint; success hands the PrintBack list to
        // toolPrint.Print, while an error dismisses progress, shows the message and starts a new
        // order after 100 ms.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StickerPrint(orderPrint)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> result) {
                        if (result.code == 1011) {
                            netType = 12;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<PrintBack> data = result.data;
                            if (toolPrint != null) {
                                toolPrint.Print(data);
                            }
                        } else {
                            if (activity != null)
                                activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    }
                }, null, true, api2 + "Print_V5/StickerPrint"));
    }
    /*
     * 打印
     * */
    private void print2(List<String> printernames) {
        // Temporary print sends a cleaned copy, which must have lines, to OrderTemp; saved
        // printing resets the order and prints by OrderidShow, sending nothing without an id or
        // printers.
        if (isBillOfGoods) {
            InventoryDate source = ToolClear.clearsource(inventoryDate);
            List<InventoryDateDetail> details = source.getDetails();
            if (details == null || details.size() == 0) {
                ToolDialog.dialogShow(activity,"明细数据不能为空");
                return;
            }

            orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printernames);
            orderPrint.setOrdertype(1);
            orderPrint.setOrderinfo(source);
            OrderTemp();
        } else {
            restartOrder();// 重新设置明细
            if (OrderidShow == null || printernames.size() == 0) {
                return;
            }
            orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printernames);
            orderPrint.setOrdertype(1);
            OrderPrintModle();
        }
    }
    /*
     * 实体单据打印
     * */
    private void OrderPrintModle() {

        // Prints a saved order by id; 1011 uses replay case 14 and other errors dismiss progress
        // and show the message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderPrint(orderPrint)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> result) {
                        if (result.code == 1011) {
                            netType = 14;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<PrintBack> data = result.data;
                            if (toolPrint != null) {
                                toolPrint.Print(data);
                            }
                        } else {
                            if (activity != null)
                                activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderPrint"));
    }
    /*
     *  临时单据打印
     * */
    private void OrderTemp() {
        // Prints the full order body of an unsaved order; 1011 uses replay case 13.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderTemp((orderPrint))
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> result) {
                        if (result.code == 1011) {
                            netType = 13;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<PrintBack> data = result.data;
                            if (toolPrint != null) {
                                toolPrint.Print(data);
                            }
                        } else {
                            if (activity != null)
                                activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderTemp"));
    }
    /*
     * 挂单
     * */
    private void owingsaveall() {
        // Prepares the final save: clears reservation data, clears name and mobile (owingsave
        // fills them), generates orderid once so a replay reuses it, increments version and writes
        // the draft to phone+"XS".
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            ToolCprice.getInstance().clearsource(inventoryDate);
        }
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            orderNo();
        }
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);
        String str_save = ToolGson.getInstance().toJson(inventoryDate);
        ToolFile.writeFile(phone + "XS", str_save);
        owingsave();

    }

    /**
     * 生成订单号
     */
    private void orderNo() {
        // The order id comes from ToolString.uuid().
        inventoryDate.setOrderid(ToolString.getInstance().uuid());
    }

    /**
     * 显示提示
     */
    private void show() {
        // Prompts for the store when it is missing, otherwise for goods.
        if (inventoryDate == null) return;
        String sguid = inventoryDate.getSguid();
        inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    /**
     * 保存挂单
     */
    private void orderUpSave(int type) {
        // Holds the order: details are taken from the adapter, name, mobile and owing cleared, and
        // orders that edit an existing order (editlguid set) are refused.
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOwing(0);
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity,"修改单据不能挂单");
            return;
        }
        inventoryDate.paysource = 0;
        Saveinvent();
    }
    /*
     * 保存挂单数据
     */
    private void Saveinvent() {
        // Hold save: success closes the screen when launched with id 1 and starts a new order
        // after 100 ms otherwise.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 3;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            refresh = true;
                            if (getId == 1) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                mMyHandler.sendEmptyMessageDelayed(103, 100);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/save_v1"));
    }
    /**
     * Switches to customer picking with the custom keypad: ends the active field, hides the goods
     * list when searching, opens the customer list with tvCustomer active, and focuses it with the
     * blink after 100 ms.
     */
    private void forceOpenSoftKeyboardCustomer() {
        if (currentEdit != null) {
            currentEdit.setTextColor(getResources().getColor(R.color.black));
            if (typekeyboard == 5)
                if (currentpos != -1) {
                    changeitemnum(adapter.getData().get(currentpos));
                }
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                currentEdit.setBackgroundResource(0);
            }
        }
        if (typekeyboard == 2) {
            hideGoodListFragment();
        }
        if (mMyHandler != null)
            mMyHandler.removeMessages(201);
        fourcus = 1;
        if (inventoryDate != null) {
            String originClientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(originClientguid)) {
                tvCustomer.setHint("「输入客户」");
            }
        }
        showCustomerListFragment();
        tvCustomer.setVisibility(View.VISIBLE);
        typekeyboard = 1;
        currentEdit = tvCustomer;
        tvCustomerShow.setVisibility(View.GONE);
        // 设置可获得焦点
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvCustomer.setText("");
                tvCustomer.requestFocus();
                tvCustomer.setFocusable(true);
                if (mMyHandler != null)
                    mMyHandler.sendEmptyMessageDelayed(201, 100);
            }
        }, 100);
    }
    /**
     * 初始化订单对象
     */
    private void initObject() {
        // ToolOrder.initObject keeps or creates the order; rebate goes back to 100, the
        // reservation display is turned off and the date shown, and the saved store is applied
        // unless it equals the all-zero GUID string.
        inventoryDate = ToolOrder.getInstance().initObject(inventoryDate);
        rebate = 100;
        if (adapter!=null){
            adapter.setGetId(0);
        }
        tv_nofinish.setVisibility(View.GONE);
        tv_date.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

    }

    /**
     * Customer text is mirrored into both keypads and passed to the customer list as a keyword.
     */
    @OnTextChanged(value = R.id.tv_customer, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void tv_customeronTextChanged(CharSequence s) {
        String keyWord = s.toString();
        if (keyBoardFragment != null) {
            keyBoardFragment.text = keyWord;
        }
        if (keyBoardWordFragment != null) {
            keyBoardWordFragment.text = keyWord;
        }
        goSearchGoodsInfoByWordsCustomer(keyWord, 0, false);
    }

    /**
     * Goods box: IME actions search in goods mode and are swallowed in label-code mode, where the
     * text watcher submits; a hardware Enter on ACTION_DOWN searches in either mode. Customer box:
     * both paths pass the keyword to the customer list.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.e("----onEditorAction----", v.getId()+"=======" +  actionId+"=========" + cet_add_goods.getText().toString());
        if (v.getId() == R.id.cet_add_goods) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_NEXT) {
                if (goodshow == 1) {
                    return true;
                }
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.e("----event----", v.getId()+"=======" + event.getKeyCode() +"=========" + cet_add_goods.getText().toString());
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                }
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_NEXT) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                    return true;
                }
            }
        }
        return false;
    }

    @OnTextChanged(value = R.id.cet_add_goods, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void cet_add_goodsTextChanged(CharSequence s) {
        String keyWord = s.toString();
        if (keyBoardFragment != null) {
            keyBoardFragment.text = keyWord;
        }
        if (keyBoardWordFragment != null) {
            keyBoardWordFragment.text = keyWord;
        }
        // Label-code mode submits only when the text contains whitespace; e.g. "A12\n" has 4
        // characters against 3 stripped, so it is looked up, while "A12" waits.
        if (goodshow == 1) {
            if (keyWord != null && keyWord.length() != keyWord.replaceAll("\\s*|\r|\n|\t", "").length()) {
                Log.e("-------onTextChanged 2", keyWord.toString());
                goSearchGoodsInfoByWords(keyWord, 0, false);
            }
        } else {
            goSearchGoodsInfoByWords(keyWord, 0, false);
        }
    }   //监听关键字搜索的变化

    /**
     * 客户查询：把关键字交给客户列表
     */
    private void goSearchGoodsInfoByWordsCustomer(String keyWord, int cruxSpace, boolean print) {
        // Customer search only passes the keyword to the list fragment when it exists.
        if (customerOrderFrament != null) {
            customerOrderFrament.setKeywordcustomer(keyWord);
        }
    }

    // 关闭客户列表
    public void closeCustomer() {
        // Leaves the customer picker and returns to the goods search.
        gone();
        showGoodListFragment();
    }


    // 选中客户后回调
    public void upCustomer(Customer customer) {
        // Customer chosen in the list; null only clears the box. The customer's rebate, balance,
        // lguid, name and guid go onto the order, lines already present trigger the repricing
        // question, and the balances are fetched.
        tvCustomer.setText("");
        if (customer == null) {
            return;
        }
        hideCustomerlistFrament();
        String clientname = customer.getName();
        String lgguid = customer.getLguid();
        clientguid = inventoryDate.getClientguid();
        rebate = customer.getRebate();
        inventoryDate.setClientrebate(rebate);
        long hisbalance = customer.getBalance();
        inventoryDate.setHisbalance(hisbalance);
        inventoryDate.setLguid(lgguid);
        inventoryDate.setClientname(clientname);
        inventoryDate.setClientguid(customer.getGuid());
        tvCustomerShow.setText("「" + clientname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        clientguid = customer.getGuid();
        List<InventoryDateDetail> details = inventoryDate.getDetails();
        if (details == null || details.size() == 0) {
            showGoodListFragment();
        } else {
            changesource();
        }
        ClientShopInfo_V1();
    }


    /**
     * Fetches the customer's balances for the store and order type; skipped without a customer.
     * When editing an existing order of the same customer, owingChange is added back, e.g. balance
     * 100000 and owingChange 20000 give 120000, shown from 120.0.
     */
    private void ClientShopInfo_V1() {
        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ClientShopInfo_V1(
                                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                                    inventoryDate.getSguid(),
                                    inventoryDate.getOrdertype() + "")
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
                        @Override
                        public void onNext(GlobalResponse<ClientShopList> response) {
                            if (response.code == 1011) {
                                netType = 4;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (response.code == 0) {
                                ClientShopList clientShopList = response.data;
                                inventoryDate.setHisbalanceshop(clientShopList.getShopbalance());
                                inventoryDate.setHisbalance(clientShopList.getBalance());
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid()))
                                    if (inventoryDate.getClientguid()
                                            .equals(inventoryDate.getClientguidChange()))
                                        inventoryDate.setHisbalance(clientShopList.getBalance() + inventoryDate.getOwingChange());
                                tv_owing_balance.setText("历史余额：" + ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0));
                            }
                        }
                    }, null, false, api2 + "client/ClientShopInfo_V1"));
        }
    }

    /**
     * After a customer change on an order with lines: one button keeps prices and redraws, the
     * other reprices on the server through change2.
     */
    private void changesource() {
        hideCustomerlistFrament();
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setTitleText("价格更新?", "更新", "维持原单价格");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                if (adapter != null) {
                    adapter.setNewData(inventoryDate.getDetails());
                    allNum();
                }
                if (goodListOrderFrament != null) {
                    goodListOrderFrament.isshowall = true;
                }
                showGoodListFragment();
            }
        })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        change2();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * Server repricing of the whole order for the current customer; the response replaces
     * inventoryDate and the list.
     */
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .OrderPriceUpDate(inventoryDate)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if (response.code == 1011) {
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            inventoryDate = response.data;
                            if (inventoryDate != null) {
                                if (adapter != null) {
                                    adapter.setNewData(inventoryDate.getDetails());
                                    allNum();
                                }
                                if (goodListOrderFrament != null) {
                                    goodListOrderFrament.isshowall = true;
                                }
                                showGoodListFragment();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "order/OrderPriceUpDate"));

    }


    /**
     * Footer text comes from ToolOrder.allNum with the unit names.
     */
    private void allNum() {
        String text = ToolOrder.getInstance().allNum(inventoryDate, packageUnit, productUnit, 0);
        if (tv_all != null)
            tv_all.setText(text);
    }

    /**
     * Goods list pick: adding needs a store; the prompt appears only when sguid is null.
     */
    public void upGoods(Goodsinfo goodsinfo) {
        hideGoodListFragment();
        cet_add_goods.setText("");
        if (inventoryDate != null && goodsinfo != null) {
            String s = inventoryDate.getSguid();
            if (!ToolString.getInstance().isEmpty(s)) {
                pguid = goodsinfo.getGuid();
                startAddGoods();
            } else {
                if (inventoryDate.getSguid() == null) {
                    ToolDialog.dialogShow(activity, "请先选择门店");
                }
            }
        }

    }

    /**
     * Adds pguid. With itemclick set, or when the product does not have exactly one colour and one
     * size, the draft is saved and the full editor opens. Otherwise an existing line moves to the
     * top or additem fetches prices, and the line's quantity field becomes active once the list
     * has laid out.
     */
    private void startAddGoods() {
        if (inventoryDate == null) {
            initsource();
        }
        if (mMyHandler != null)
            mMyHandler.removeMessages(201);
        if (currentEdit != null) {
            if (typekeyboard == 5) {
                if (currentpos != -1) {
                    changeitemnum(adapter.getData().get(currentpos));
                }
            }
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                currentEdit.setTextColor(getResources().getColor(R.color.black));
            } else {
                currentEdit.setBackgroundResource(0);
            }
        }
        helper = null;
        currentEdit = null;
        currentpos = -1;
        if (itemclick) {
            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
            AddGoodNewActivity.start(this, pguid, 1);
            pguid = null;
            itemclick = false;
            return;
        }
        if (!colorsize()) {
            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
            AddGoodNewActivity.start(this, pguid, 1);
            pguid = null;
            return;
        }

        int position = getPosition(pguid);
        if (position == -1) {
            additem();
        } else {
            InventoryDateDetail remove = inventoryDate.getDetails().get(position);
            inventoryDate.getDetails().remove(position);
            inventoryDate.getDetails().add(0, remove);
            adapter.notifyDataSetChanged();
            // Posting waits until row 0 is bound in viewHolderMap.
            rlv_goodsdetail.post(new Runnable() {
                @Override
                public void run() {
                    showadd(0);
                }
            });
        }
    }

    /**
     * Makes the quantity field of row currentpos active (typekeyboard 5), with a 100 ms blink like
     * viewnum; the row's holder must already be in viewHolderMap.
     */
    private void showadd(int currentpos) {
        InventoryDateDetail inventoryDateDetail = adapter.getData().get(currentpos);
        inventoryDateDetail.getPackagecount();
        View itemView1 = adapter.viewHolderMap.get(currentpos).itemView;
        View view = itemView1.findViewById(R.id.tv_goodnum);
        if (view != null) {
            if (currentEdit != null) {
                if (typekeyboard == 5) {
                    if (this.currentpos != -1) {
                        changeitemnum(adapter.getData().get(this.currentpos));
                    }
                }
                if (typekeyboard >= 3) {
                    currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                    currentEdit.setTextColor(getResources().getColor(R.color.black));
                } else {
                    currentEdit.setBackgroundResource(0);
                }
            }
            if (mMyHandler != null)
                mMyHandler.removeMessages(201);
            hidekeyBoardWordFragment();
            currentEdit = (TextView) view;
            currentEdit.requestFocus();
            currentEdit.setFocusable(true);
            currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);
            if (mMyHandler != null)
                mMyHandler.sendEmptyMessageDelayed(201, 100);
            helper = itemView1;
            currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
            if (keyBoardFragment != null) {
                keyBoardFragment.setText(currentEdit.getText().toString());
            }
            typekeyboard = 5;
            this.currentpos = currentpos;
        }

    }

    /**
     * backGoodInfo builds the product from local data; when it returns null nothing is added.
     */
    private void additem() {
        if (pguid != null) {
            ProInfo gooddefault = ToolCprice.getInstance().backGoodInfo(pguid, inventoryDate, goodDefaultSave, proSizes, proColorses);
            goodsinfo = gooddefault;
            if (gooddefault != null) {
                network();
            }
        }
    }


    /**
     * Opens inline quantity editing once the history-price flag is known: the default good uses
     * false, a line with cached stock info reuses it, and others fetch ProStoreInfo_v2.
     */
    private void network2(int position, View vv) {
        InventoryDateDetail inventoryDeta = adapter.getData().get(position);
        String pguid = goodDefaultSave.getPguid();
        String pguid2 = inventoryDeta.getPguid();
        if (pguid.equals(pguid2)) {
            boolean ishistory = false;
            inventoryDate.getDetails().get(position).ishistory = ishistory;
            viewnum(vv, adapter.viewHolderMap.get(position).itemView, position);
        } else if (inventoryDate.getDetails().get(position).proStoreInfoV != null) {
            boolean ishistory = false;
            ProStoreInfoV proStoreInfoV = inventoryDate.getDetails().get(position).proStoreInfoV;
            if (proStoreInfoV != null) {
                ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, pguid2);
                Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
                ishistory = ToolCprice.getInstance().setPriceishistory(prices);
            }
            Log.e("-----ishistory--", ishistory + "=====");
            inventoryDate.getDetails().get(position).ishistory = ishistory;
            viewnum(vv, adapter.viewHolderMap.get(position).itemView, position);
        } else {
            ProStoreInfo_v2(vv, pguid2, position);
        }

    }

    /**
     * Fetches stock and prices for the store, customer and order type, caches them on the line and
     * sets ishistory before opening the quantity field; a failed request still opens it with
     * ishistory false.
     */
    private void ProStoreInfo_v2(View v, String pguid, int position) {
        Prov = v;
        Propguid = pguid;
        Proposition = position;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ProStoreInfo_v2(
                                pguid,
                                inventoryDate.getSguid(),
                                inventoryDate.getClientguid(),
                                inventoryDate.getOrdertype())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> response) {
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ProStoreInfoV proStoreInfoV = response.data;
                            inventoryDate.getDetails().get(position).proStoreInfoV = proStoreInfoV;
                            boolean ishistory = false;
                            if (proStoreInfoV != null) {
                                ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, pguid);
                                Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
                                ishistory = ToolCprice.getInstance().setPriceishistory(prices);
                            }
                            Log.e("-----ishistory--", ishistory + "=====");
                            inventoryDate.getDetails().get(position).ishistory = ishistory;
                            View itemView1 = adapter.viewHolderMap.get(position).itemView;
                            viewnum(v, itemView1, position);

                        } else {
                            inventoryDate.getDetails().get(position).ishistory = false;
                            View itemView1 = adapter.viewHolderMap.get(position).itemView;
                            viewnum(v, itemView1, position);
                        }
                    }
                }, null, true, api2 + "Product/ProStoreInfo_v2"));
    }


    private void network() {
        // The default good is priced locally without a server call.
        if (goodDefaultSave.getPguid().equals(pguid)) {
            price(null);
            return;
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ProStoreInfo_v2(
                                    pguid,
                                    inventoryDate.getSguid(),
                                    inventoryDate.getClientguid(),
                                    inventoryDate.getOrdertype())
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                        @Override
                        public void onNext(GlobalResponse<ProStoreInfoV> response) {
                            if (response.code == 1011) {
                                netType = 1;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (response.code == 0) {
                                // On success the info is kept in proStoreInfoV; a failure still
                                // adds the line through price(null) with default prices.
                                proStoreInfoV = response.data;
                                price(proStoreInfoV);
                            } else {
                                price(null);
                            }
                        }
                    }, null, true, api2 + "Product/ProStoreInfo_v2"));
        }

    }

    /**
     * Builds the new line from the fetched info: ToolCprice merges prices into goodsinfo and
     * reports whether a history price was used, then soucreChange creates the detail. It runs on
     * the computation thread and does not touch views.
     */
    private InventoryDateDetail price2(ProStoreInfoV proStoreInfoV) {
        boolean printcount = ToolString.getInstance().printPrice() == 1;
        boolean ishistory = false;
        if (proStoreInfoV != null) {
            String pricedeafault = ToolString.getInstance().pricedeafault();
            ArrayList<ProStoreInfo> proStoreInfos = ToolCprice.getInstance().pro(proStoreInfoV, inventoryDate, pguid);
            ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, pguid);
            Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
            Log.e("-----proStoreInfos", ToolGson.getInstance().toJson(proStoreInfos));
            ishistory = ToolCprice.getInstance().setPrice(proStoreInfos, prices, goodsinfo, printcount, pricedeafault);
        }
        InventoryDateDetail inventoryDetail = ToolCprice.getInstance().soucreChange(
                0, pguid, inventoryDate, goodsinfo, printcount, goodDefaultSave, 0);
        inventoryDetail.ishistory = ishistory;
        inventoryDetail.proStoreInfoV = proStoreInfoV;
        return inventoryDetail;
    }

    /**
     * Builds the line on the computation thread, then on the main thread inserts it at the top,
     * rebinds the adapter and posts showadd(0).
     */
    private void price(ProStoreInfoV proStoreInfoV) {
        Observable.create(new Observable.OnSubscribe<InventoryDateDetail>() {
                    @Override
                    public void call(Subscriber<? super InventoryDateDetail> subscriber) {
                        subscriber.onNext(price2(proStoreInfoV));
                    }
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InventoryDateDetail>() {
            @Override
            public void call(InventoryDateDetail inventoryDetail) {
                inventoryDate.getDetails().add(0, inventoryDetail);
                adapter.setNewData(inventoryDate.getDetails());
                rlv_goodsdetail.post(new Runnable() {
                    @Override
                    public void run() {
                        showadd(0);
                    }
                });

            }
        });
    }


    /**
     * Returns the first line whose pguid equals the argument, skipping null guids, or -1; an order
     * without a details list gets an empty one first.
     */
    private int getPosition(String pguid) {
        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<>());
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() == null) ;
            else if (pguid == null) ;
            else if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Loads the product's colours and sizes from the local database ordered by ProDicts.orderno;
     * true only when there is exactly one of each. Without a database it returns false, which
     * sends the product to the full editor.
     */
    private boolean colorsize() {
        if (MyApplication.getInstance().getDb2() == null)
            return false;
        Cursor colorCursor = MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{String.valueOf(pguid)});
        proColorses = new ArrayList<>();
        if (colorCursor != null) {
            colorCursor.moveToFirst();
            while (!colorCursor.isAfterLast()) {
                ProColors proColors = new ProColors();
                String dguid = colorCursor.getString(colorCursor.getColumnIndex("dguid"));
                String name = colorCursor.getString(colorCursor.getColumnIndex("name"));
                String picurl = colorCursor.getString(colorCursor.getColumnIndex("picurl"));
                proColors.setPicurl(picurl);
                proColors.setDguid(dguid);
                proColors.setName(name);
                proColorses.add(proColors);
                colorCursor.moveToNext();
            }
            colorCursor.close();
        }
        Cursor sizeCursor = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{String.valueOf(pguid)});
        proSizes = new ArrayList<>();
        if (sizeCursor != null) {
            sizeCursor.moveToFirst();
            while (!sizeCursor.isAfterLast()) {
                ProSizes proSizes = new ProSizes();
                String dguid = sizeCursor.getString(sizeCursor.getColumnIndex("dguid"));
                String name = sizeCursor.getString(sizeCursor.getColumnIndex("name"));
                proSizes.setDguid(dguid);
                proSizes.setName(name);
                this.proSizes.add(proSizes);
                sizeCursor.moveToNext();
            }
            sizeCursor.close();
        }

        if (proColorses.size() == 1 && proSizes.size() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Search state (typekeyboard 2): in goods mode with a list fragment the top bar dims, the
     * keypad becomes opaque and the keyword filters the list; in label-code mode the text goes to
     * barcodeAll.
     */
    private void goSearchGoodsInfoByWords(String keyword, int num, boolean showTookit) {
        if (currentEdit==null) {
            currentEdit=cet_add_goods;
        }

        typekeyboard=2;
        boolean iskeyboard = goodshow == 0;
        if (iskeyboard&&goodListOrderFrament!=null){
            ll_top.setAlpha(0.5f);
            if (keyBoardFragment!=null){
                keyBoardFragment.alph(1f);
            }
            if (goodListOrderFrament!=null){
                goodListOrderFrament.setKeywordcustomer(keyword);
            }
        }  else if (goodshow==1){
            barcodeAll(keyword);
        }
    }

    /**
     * The draft, with the adapter's current lines, goes to phone+"XS", which initoff reads when
     * the screen opens again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(inventoryDate!=null) {

            inventoryDate.setDetails(adapter.getT());
            String writer=ToolGson.getInstance().toJson(inventoryDate);
            ToolFile.writeFile(phone+"XS",writer);
        }
    }

    /**
     * After a reload from file: with details the list and totals are redrawn; a missing order or
     * list gives a blank order.
     */
    private void resume2() {
        if(inventoryDate!=null&&inventoryDate.getDetails()!=null) {

            if (adapter!=null)
                adapter.setNewData(inventoryDate.getDetails());
            allNum();
        }else {
            restartOrder();
        }
    }

    /**
     * Results of the screens started from here, keyed by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("--------",requestCode+"====="+resultCode);
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                // 16: the layout settings changed, so header and rows are redrawn.
                case 16:
                    showtitle();
                    adapter.notifyDataSetChanged();
                    break;
                // 99: salesperson chosen.
                case 99://选择业务员
                    if (inventoryDate != null) {
                        UsersBean u = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(u.getName());
                        inventoryDate.setSalemobile(u.getMobile());
                        tv_username.setText("业务员：" + u.getName());
                    }
                    break;
                // 15: value 3 from the pay screen reloads the order from phone+"order" and
                // continues editing; other values are the print type passed to imageUrl.
                case 15:
                    int value = data.getIntExtra("value", 0);
                    String orderNo = data.getStringExtra("orderid");
                    refresh = true;
                    if (value == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                        showGoodListFragment();
                        return;
                    } else {
                        sharecustomername = tvCustomerShow.getText().toString();
                        imageUrl(orderNo, value);
                    }
                    break;
                // 20: hold list. A current order with lines, an id and a store is saved as a hold
                // first and the chosen one loaded after success; an empty current order loads it
                // directly; an order that edits an existing one cannot be held.
                case 20://hold the sale order
                    orderid = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1
                            && !ToolString.getInstance().isEmpty(inventoryDate.getSguid()))
                    {
                        String sname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(sname);
                        inventoryDate.setMobile(phone);
                        String overtype = inventoryDate.getEditlguid();
                        if (!ToolString.getInstance().isEmpty(overtype)) {
                            ToolDialog.dialogShow(activity, "修改单据不能挂单");
                        } else {
                            inventoryDate.paysource = 0;
                            SaveinventoryDate();
                        }
                    } else if (inventoryDate != null && (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)) {
                        if (orderid != -1) {
                            ToolOrder.getInstance().upInfo(orderid, data, toolBack);
                        }
                    }
                    break;
                // 21: the returned remark replaces all remarks.
                case 21://点击后添加备注
                    ArrayList<OrderRemark> orderRemarks = new ArrayList<>();
                    OrderRemark order_remark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    orderRemarks.add(order_remark);
                    if(inventoryDate!=null){
                        inventoryDate.setRemarks(orderRemarks);
                    }
                    ToolOrder.getInstance().remark(order_remark, tv_remark, iv_remarkpic);//显示单据备注

                    break;
                // 70: back from the goods editor; the order is reloaded from phone+"order" and
                // that file cleared.
                case 70:

                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    showGoodListFragment();
                    break;

                // 10: the goods-number scanner's code goes into the search box and is searched.
                case 10://扫描获取到的条码去请求获取商品信息
                    issaomiao = true;
                    String no = data.getStringExtra("no");
                    cet_add_goods.setText(no);
                    cet_add_goods.setSelection(no.length());
                    goSearchGoodsInfoByWords(no, 0, false);
                    break;
                // 27: the label-code scanner's order is reloaded from phone+"order".
                case 27: //扫码添加到商品

                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");

                    saomiao = true;
                    resume2();
                    showGoodListFragment();
                    break;

                // 2: store chosen; a pending pguid continues adding, otherwise the goods list
                // returns.
                case 2://搜索添加客户
                    sguid = data.getStringExtra("guid");
                    String name = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(name);
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        startAddGoods();
                    } else if (pguid == null) {
                        if (goodListOrderFrament != null) {
                            goodListOrderFrament.isshowall = true;
                        }
                        showGoodListFragment();
                    }
                    break;


                // 14: express info saved on the order.
                case 14: //快递
                    ExpressInfo expressInfo = (ExpressInfo) data.getSerializableExtra("info");
                    inventoryDate.setExpress(expressInfo);
                    break;

            }
        } else if (resultCode == 2) {
            // Result code 2 reports that the product was deleted or disabled.
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            // Result code 1 from the goods editor also reloads the order from phone+"order".
            switch (requestCode) {
                case 70:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    List<?> detailsBeans = new ArrayList<>();
                    detailsBeans = (inventoryDate != null) ? inventoryDate.getDetails() : detailsBeans;
                    resume2();
                    showGoodListFragment();
                    break;
            }
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_order_newhd;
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


    /**
     * handleMessage covers 3, 6, 103, 201 and 2; dispatchMessage calls super first, which runs
     * handleMessage, then handles 99 and 70.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped when activity is null.
            if (activity == null) return;
            if (msg == null) return;

            switch (msg.what) {
                case 3:
                    startAddGoods();
                    break;

                case 6:
                    initoff();
                    break;
                case 103:
                    restartOrder();
                    focusOrderInputAfterOpen();
                    break;
                // Blink: isback goes 0, 1, 2, 0 every 500 ms; it stops only through
                // removeMessages(201) or a null currentEdit.
                case 201://当前输入框背景闪烁
                    if (currentEdit == null) return;
                    isback++;
                    isback = isback % 3;
                    currentEdit.setBackgroundResource(isback == 0 ? R.drawable.bg_white_line_0d0 : (isback == 2 ? R.drawable.bg_white_line_white : R.drawable.bg_line3_5fa1b0));
                    if (mMyHandler != null) mMyHandler.sendEmptyMessageDelayed(201, 500);
                    break;

                // Exit: releases the server hold or edit lock, posts RxList when something was
                // saved, clears the "XS", "order2" and "reserinfo" files, sets RESULT_OK and
                // finishes.
                case 2:
                    if (inventoryDate != null) {
                        int upid = inventoryDate.getUpid();
                        String overType = inventoryDate.getEditlguid();
                        if (upid != 0) {
                            EditCancel(1, upid);
                        } else if (!ToolString.getInstance().isEmpty(overType)) {
                            ordereditunlock();
                        }
                    }

                    if (refresh) {
                        EventBus.getDefault().post(new RxList(inventoryDate.getOrdertype(), true, 1));//刷新单据列表
                    }
                    Intent intent = new Intent();
                    ToolFile.writeFile(phone + "XS", "");
                    ToolFile.writeFile(phone + "order2", "");
                    activity.setResult(activity.RESULT_OK, intent);
                    ToolFile.writeFile(phone + "reserinfo", "");
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) return;
            // super.dispatchMessage runs handleMessage before the switch below.
            super.dispatchMessage(msg);

            switch (msg.what) {
                // 99: date from the popup; dates after today are replaced by today.
                case 99:
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String popvalue = bundle.getString("popvalue");
                        if (inventoryDate != null) {
                            if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                                if (inventoryDate != null)
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            } else {
                                if (inventoryDate != null)
                                    inventoryDate.setOrderdate(popvalue);
                            }
                            tv_date.setText("日期：" + inventoryDate.getOrderdate());
                        }
                    }
                    break;
                // 70: obj carries the popup code for code().
                case 70:

                    if (msg.obj != null) {
                        int index = (int) msg.obj;
                        code(index);
                    }
                    break;
            }
        }
    }

    /**
     * Saves the current order as a hold before switching; on success the draft is cleared and,
     * when orderid is set, the chosen held order is loaded through upInfo.
     */
    private void SaveinventoryDate() {

        SubscriberOnNextListener getHttpORDER_Data = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {
                if (result.code == 1011) {
                    netType = 8;
                    LoginPost ldata = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(ldata, 0);
                } else if (result.code == 0) {
                    refresh = true;//下单就重新刷新上一级
                    ToolFile.writeFile(phone + "XS", "");
                    if (orderid != -1) {

                        if (goodListOrderFrament != null) {
                            goodListOrderFrament.isshowall = true;
                        }
                        ToolOrder.getInstance().upInfo(orderid, null, toolBack);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                }

            }
        };

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(getHttpORDER_Data, activity, true, api2 + "OrderUp/save_v1"));

    }
}
