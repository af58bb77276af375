package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;
import com.project.ls.IScanInterface;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
	private SaleOrderActivity activity;
	/**
	 * Launch mode for this screen, read from the start intent.
	 */
	private int getId = 2;
	private int ordertype2 = 1;
	private int orderId = -1;
	private String pguid = null;
	@BindView(R.id.tv_right_btn)
	ImageView tv_right_btn;
	@BindView(R.id.tv_center)
	TextView tvCenter;
	@BindView(R.id.sticky_layout)
	StickyHeaderLayout stickyLayout;
	/**
	 * Starts at 100 and is replaced by the customer's rebate when one is passed in.
	 */
	private int rebate = 100;
	private int size = 0;
	private long quantity = 0;
	private String guid = null;
	private MyHandler mMyHandler;
	private boolean isLastItem = false;
	private boolean isLoading = false;
	private boolean isComp = false;
	/**
	 * Paged loading starts at page 1. Both the search runnable and destroy reset it to 1.
	 */
	private int pageNumber = 1;
	private String saleorderfile = null;
	public HomeAdapter adapter;
	private String appStr = null;
	private String sname = null;
	private ToolSql toolSql = null;
	private ToolPrint toolPrint;
	private boolean productEdit;
	private boolean customerEditor;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.iv_pic_show)
	ImageView ivPicShow;
	@BindView(R.id.tv_show_pic)
	TextView tv_show_pic;
	@BindView(R.id.tv_customer)
	ClearEditTextRed tvCustomer;
	@BindView(R.id.cet_add_goods)
	ClearEditTextRed cet_add_goods;
	@BindView(R.id.met_customer_name)
	EditText met_customer_name;
	@BindView(R.id.met_customer_mobile)
	EditText met_customer_mobile;
	private String cguid;
	private String sguid;
	private String clientguid;
	@BindView(R.id.met_product_name)
	EditText metProductName;
	@BindView(R.id.met_product_no)
	EditText metProductNo;
	@BindView(R.id.tv_pack)
	TextView tvPack;
	@BindView(R.id.met_product_costprice)
	EditText metProductCostprice;
	@BindView(R.id.met_product_retailprice)
	EditText metProductRetailprice;
	@BindView(R.id.tv_save_pending)
	TextView tv_save_pending;
	@BindView(R.id.tv_save_owing)
	TextView tv_save_owing;
	@BindView(R.id.tv_save_pay)
	TextView tv_save_pay;
	@BindView(R.id.lv_show)
	RecyclerView lvShow;
	@BindView(R.id.tx_requst_blue)
	TextView tx_requst_blue;
	@BindView(R.id.tv_customer_show)
	TextView tvCustomerShow;
	@BindView(R.id.sw_layout)
	SwipeRefreshLayout sw_layout;
	@BindView(R.id.iv_saomiao)
	ImageView ivSaomiao;
	@BindView(R.id.ll_bottom)
	LinearLayout ll_bottom;
	@BindView(R.id.ll_detail)
	LinearLayout ll_detail;
	@BindView(R.id.ll_root)
	RelativeLayout ll_root;
	@BindView(R.id.rl_show)
	LinearLayout rl_show;
	@BindView(R.id.ll_search_goods)
	LinearLayout ll_search_goods;
	@BindView(R.id.tv_addgoods_more)
	TextView tvAddgoodsMore;
	@BindView(R.id.lvis_goods)
	RecyclerView lvis_goods;
	@BindView(R.id.rl_goods)
	RelativeLayout rl_goods;
	@BindView(R.id.lvis_supplier)
	RecyclerView lvis_supplier;
	@BindView(R.id.ll_addsupplier)
	TextView llAddsupplier;
	@BindView(R.id.tv_addsupplier_more)
	TextView tv_addsupplier_more;
	@BindView(R.id.view_supplier)
	View view_supplier;
	@BindView(R.id.rl_spplier)
	LinearLayout rl_spplier;
	@BindView(R.id.view_addgoods)
	View view_addgoods;
	@BindView(R.id.ll_addgoods)
	TextView llAddgoods;
	@BindView(R.id.ll_select_custemr)
	LinearLayout llSelectCustemr;
	@BindView(R.id.rl_detail)
	View rl_detail;
	private GoodsSelectGridViewAdapter adapterGoods;
	private CustomerSelectAdapter adapterSupplier;
	private InputMethodManager immcustomer;
	private InputMethodManager immgoods;
	private String uname;
	private Customer newcustomer;
	private ArrayList<GvDate> mlist = null;
	private Goodsinfo goodsinfo;
	private ArrayList<PicDictSave> colors;
	private ArrayList<PicDictSave> sizes;
	private int orderid = -1;
	private Intent bundle;
	private boolean issaomiao = false;
	private boolean refresh = false;
	private IScanInterface scanInterface;
	private String payType = "";
	private String title = "";
	private boolean ismedia = false;
	private boolean share;
	boolean SUNMI = false;

	private FloatService floatService;
	private boolean isplay;
	boolean isSumiRecede = false;
	private boolean isConn = false;
	private ServiceConnection conn;
	private boolean printTemp;
	private boolean shareTemp;
	private boolean iscus = false;
	private String packageUnit;
	private String productUnit;
	private BroadcastReceiver receiver;
	private List<DefaultprinterBean> defaultprinterBeans;
	private int value;
	/**
	 * Set to 1 when the float service is in use, so destroy knows to stop it.
	 */
	int scan = 0;
	private ScanCodeOrder scanCodeOrder = null;
	private int netType = 0;
	/**
	 * Retries the request selected by netType, so netType must be set to the matching case before
	 * a call that may need repeating. Values outside 0–16 do nothing.
	 */
	private CallBack callBack = new CallBack() {
		@Override
		public void back() {
			switch (netType) {
				case 0:
					ImageListSave_V2(imageListSave);//图片的保存
					break;
				case 1:
					ClientSave();
					break;
				case 2:
					barcodeAll(etcode, checkrecede);
					break;
				case 3:
					Saveinvent();
					break;
				case 4:
					ReserveInfoGet(reserveguidReserveInfoGet, ReserveInfoGettype);
					break;
				case 5:
					change2();
					break;
				case 6:
					ordereditunlock();
					break;
				case 7:
					EditCancel(0, EditCancelupid);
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
				case 16:
					// The version is raised before the save is sent again, so the retry never
					// carries the same version as the attempt that failed.
					goodsinfo.version++;
					Save_V2();
					break;
			}
		}
	};
	private String type = "";
	private int position = -1;
	private boolean ishistoryprice = false;
	private InventoryDateDetail inventoryDateDetail;
	private ArrayList<InventoryItemData> inventoryItemDatas2all;
	private long price = 0;
	private String specialinfo = "";
	private int packagecount = 1;
	private Toast toast = null;
	/**
	 * Selects which handler message delayRunSql sends once toolSql completes.
	 */
	private int sqslId = 0;
	/**
	 * Polls toolSql every 500 ms until it reports complete, then passes the result on through the
	 * handler.
	 */
	private Runnable delayRunSql = new Runnable() {
		public void run() {
			if (toolSql != null) {
				if (toolSql.isComplete()) {
					if (delayRunSql != null) {
						if (mMyHandler != null) {
							// Pending polls are dropped first, so no poll runs again once the
							// result has been sent.
							mMyHandler.removeCallbacks(delayRunSql);
						}
					}
					if (mMyHandler != null) {
						// Maps sqslId to a handler message: 1→3, 2→4, 4→5, -1→6, 5→10. Any other
						// id finishes polling without sending a message.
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
						}
					}

				} else {
					mMyHandler.postDelayed(delayRunSql, 500);
				}
			}
		}
	};
	private InventoryDate inventoryDate;
	private String etcode;
	private boolean checkrecede;
	private int typeback = 0;
	private Customer customer = null;
	private boolean isxuan = false;
	private String sharecustomername = "";
	private boolean isBillOfGoods = false;
	private DialogShow mDialogShow = null;
	private int permissiontype = 0;//权限的type
	private int isshare = 0;
	long ispic = -1;

	private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
	private static final String DATA = "data";
	private static final String SOURCE = "source_byte";
	private String keyword = "";
	int ReserveInfoGettype;
	String reserveguidReserveInfoGet;
	int EditCancelupid;
	private String keywordcustomer = "";
	/**
	 * A new search always restarts at page 1. A null keyword becomes "" so initData2 always gets a
	 * string.
	 */
	private Runnable delayRun = new Runnable() {
		@Override
		public void run() {
			if (keyword == null) {
				keyword = "";
			}
			pageNumber = 1;
			initData2(true, keyword);
		}
	};

	private Runnable delayRunCustomer = new Runnable() {
		@Override
		public void run() {
			initDataCustomer(true, keywordcustomer);
		}
	};
	private boolean saomiao = false;
	private String OrderidShow = null;
	boolean isprintorder = false;
	OrderPrint orderPrint;
	String orderidimageUrl;
	/**
	 * Printing runs in two passes: first the order, then, if printsticker() is non-zero, the
	 * stickers. isprintorder records which pass is running.
	 */
	PrintInteface printInteface = new PrintInteface() {

		@Override
		public void sucess() {

		}

		// A failed print ends with message 103 unless isBillOfGoods is set, in which case the
		// handler gets nothing.
		@Override
		public void faile() {
			dismissProgressDialog();
			if (!isBillOfGoods) {
				if (mMyHandler != null) {
					mMyHandler.sendEmptyMessage(103);
				}
			}
		}

		@Override
		public void printprinters(List<String> printers) {
			// In the sticker pass, the printers are sent through StickerPrint with an OrderPrint
			// for OrderidShow instead of print2.
			if (isprintorder) {
				orderPrint = new OrderPrint();
				orderPrint.setOguid(OrderidShow);
				orderPrint.setPrintsource("1");
				orderPrint.setOrdertype(1);
				orderPrint.sguid = sguid;
				orderPrint.setPrinters(printers);
				StickerPrint();
			} else {
				print2(printers);
			}
		}

		@Override
		public void prinyType(boolean isprint) {
			SaleOrderActivity.this.isprint = isprint;
		}

		@Override
		public void back() {
			if (!isBillOfGoods) {
				if (isprintorder) {
					dismissProgressDialog();
					if (mMyHandler != null) {
						mMyHandler.sendEmptyMessage(103);
					}
				} else {
					// printsticker() is read after the order pass ends. With 0 the flow finishes
					// here; otherwise the sticker pass starts, and its back() finishes through the
					// isprintorder branch.
					int printsticker = ToolString.getInstance().printsticker();
					if (printsticker == 0) {
						dismissProgressDialog();
						if (mMyHandler != null) {
							mMyHandler.sendEmptyMessage(103);
						}
					} else {
						isprintorder = true;
						if (toolPrint != null) {
							if (toolPrint != null) {
								toolPrint.start(printInteface, printsticker, null);
							}
						}
					}
				}
			} else {
				dismissProgressDialog();
			}
		}

		@Override
		public void share(String sharename) {
			// Sharing goes ahead only when the share permission flag is set; otherwise a dialog is
			// shown.
			if (share) {
				sharepermission2();
			} else {
				ToolDialog.dialogShow(activity, "没有权限");
			}
		}
	};
	private boolean isprint = false;
	private String imageFilePath1 = "";
	private String imageFilePath;
	private ImageListSave imageListSave;
	private List<ImagePic> imagePicsold;
	/**
	 * Opens with getid 0. This overload stores getid under "type", while the others use "id".
	 */
	public static void start(Activity context) {
		start(context, 0);
	}

	public static void start(Activity context, int getid) {
		Intent intent = new Intent(context, SaleOrderActivity.class);
		intent.putExtra("type", getid);
		context.overridePendingTransition(R.anim.layout_next_in,
				R.anim.layout_next_out);
		// No second instance is started while this activity is already on top. If no top activity
		// is known, it always starts.
		if (MyApplication.getInstance().activityTop() != null) {
			if (!(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
				context.startActivity(intent);
			}
		} else {
			context.startActivity(intent);
		}
	}

	/**
	 * customer must not be null. Its guid, name, lguid, balance and rebate go into the extras, and
	 * the result comes back with request code 3.
	 */
	public static void start(Activity context, int getid, Customer customer) {
		Intent intent = new Intent(context, SaleOrderActivity.class);
		intent.putExtra("id", getid);
		intent.putExtra("guid", customer.getGuid());
		intent.putExtra("name", customer.getName());
		intent.putExtra("lguid", customer.getLguid());
		intent.putExtra("balance", customer.getBalance());
		intent.putExtra("rebate", customer.getRebate());
		context.overridePendingTransition(R.anim.layout_pre_in,
				R.anim.layout_pre_out);
		if (MyApplication.getInstance().activityTop() != null) {
			if (!(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
				context.startActivityForResult(intent, 3);
			}
		} else {
			context.startActivityForResult(intent, 3);
		}

	}

	/**
	 * Starts from a fragment so the result returns to that fragment under request code 3. Only
	 * getid and orderid are passed.
	 */
	public static void start(Fragment context, int getid, int orderid) {
		Activity activity = context.getActivity();
		Intent intent1 = new Intent();
		intent1.setClass(activity, SaleOrderActivity.class);
		intent1.putExtra("id", getid);
		intent1.putExtra("orderid", orderid);
		activity.overridePendingTransition(R.anim.layout_next_in,
				R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() != null) {
			if (!(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
				context.startActivityForResult(intent1, 3);
			}
		} else {
			context.startActivityForResult(intent1, 3);
		}
	}


	public static void start(Activity context, int getid, int orderid) {
		Intent intent = new Intent();
		intent.setClass(context, SaleOrderActivity.class);
		intent.putExtra("id", getid);
		intent.putExtra("orderid", orderid);
		context.overridePendingTransition(R.anim.layout_next_in,
				R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() != null) {
			if (!(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
				context.startActivityForResult(intent, 3);
			}
		} else {
			context.startActivityForResult(intent, 3);
		}
	}

	/**
	 * Passes a pguid instead of an order id. The result comes back with request code 3.
	 */
	public static void start(final Activity context, String pguid, int getid) {
		Intent intent = new Intent();
		intent.setClass(context, SaleOrderActivity.class);
		intent.putExtra("id", getid);
		intent.putExtra("pguid", pguid);
		context.overridePendingTransition(R.anim.layout_next_in,
				R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() != null) {
			if (!(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
				context.startActivityForResult(intent, 3);
			}
		} else {
			context.startActivityForResult(intent, 3);
		}
	}

	/**
	 * Releases the receiver, the service binding and the event bus registration, and clears the
	 * handler before the fields are reset.
	 */
	@Override
	public void destroy() {
		super.destroy();
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		if (conn != null) {
			unbindService(conn);
		}
		// The float service is only torn down when scan is 1.
		if (scan == 1) {
			FloatService.getInstance(activity).onDestroy();
		}
		ismedia = false;
		if (mMyHandler != null) {
			// Queued runnables and messages are removed and the runnables nulled, so a delayed
			// search or poll cannot run after destroy.
			mMyHandler.removeCallbacksAndMessages(null);
			mMyHandler = null;
			delayRun = null;
			delayRunCustomer = null;
			delayRunSql = null;
		}
		saomiao = false;
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		toolSql = null;
		inventoryDate = null;
		if (adapter != null) {
			adapter.updateListView(null);
		}
		adapter = null;
		if (adapterGoods != null) {
			adapterGoods.clear();
			adapterGoods.notifyDataSetChanged();
		}
		adapterGoods = null;
		if (adapterSupplier != null) {
			adapterSupplier.clear();
		}
		adapterSupplier = null;
		newcustomer = null;
		mlist = null;
		if (mMyHandler != null) {
			mMyHandler.removeCallbacksAndMessages(null);
			mMyHandler = null;
			delayRun = null;
			delayRunCustomer = null;
			delayRunSql = null;
		}
		toolSql = null;
		inventoryDate = null;
		if (adapter != null) {
			adapter.updateListView(null);
		}
		adapter = null;
		if (adapterGoods != null) {
			adapterGoods.clear();
			adapterGoods.notifyDataSetChanged();
		}
		adapterGoods = null;
		if (adapterSupplier != null) {
			adapterSupplier.clear();
			adapterSupplier.notifyDataSetChanged();
		}
		adapterSupplier = null;
		newcustomer = null;
		mlist = null;
		closeKeyboard();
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
		quantity = 0;
		guid = null;
		isLastItem = false;
		isLoading = false;
		isComp = false;
		pageNumber = 1;
		productEdit = false;
		customerEditor = false;
		printTemp = false;
		shareTemp = false;
		share = false;
		saleorderfile = null;
		appStr = null;
		sname = null;
		packageUnit = null;
		productUnit = null;
		mlist = null;
		newcustomer = null;
		goodsinfo = null;
		colors = null;
		sizes = null;
		orderid = 0;
		issaomiao = false;
		refresh = false;
		scan = 0;
		isplay = false;
		floatService = null;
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
		closeKeyboard();
		phone = null;
		isprint = false;
		payType = null;
	}

}
