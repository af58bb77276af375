/*
 * Drives the sales-order entry screen. It builds an InventoryDate order in memory, adds lines from
 * keyword search, camera scans or hardware scans, and lets the user pick a customer and a store.
 * The order is then held, paid, saved on credit, printed or shared through the Retrofit API. State
 * moves between screens through files keyed by the phone field: XS holds the draft, order hands
 * the order to other screens, and order2, reserinfo and share hold other copies, so this screen
 * writes a file just before starting the screen that reads it. doBusiness chooses a loading path
 * from the launch extras and ends in source(), or, for a new order, in initoff() once the ToolSql
 * local sync completes; most network calls that get code 1011 record a netType, re-log in through
 * ToolLogin, and callBack replays the matching call.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemProperties;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.flowview.ScanInter;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceQtViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.PriceSet;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.view.setting.ProServiceListActivity;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogQx;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.ls.IScanInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//开单界面
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
	/**
	 * Self reference set in initView. It is the Context for dialogs, tools and the inner
	 * callbacks, and MyHandler.handleMessage does nothing while it is null.
	 */
	private SaleOrderActivity activity;
	/**
	 * Launch mode from the "id" extra, defaulting to 2. init uses 3, 8, 15 and 17 to choose how an
	 * existing order is loaded, 17 is also passed to HomeAdapter, and 1 makes a successful hold
	 * finish the screen straight away.
	 */
	private int getId = 2;
	/**
	 * Order type read back in orderInfo for getId 8. ordertype % 5 gives 1 or 2, and 2 makes that
	 * path zero every price and amount on the copied order.
	 */
	private int ordertype2 = 1;
	/**
	 * Order row id from the "orderid" extra. -1 means no existing order, which sends init to
	 * syssql(-1); source() sets it back to -1 once an order is shown.
	 */
	private int orderId = -1;
	/**
	 * Product guid that startAddGoods passes to AddGoodsActivity. startAddGoods sets it to null
	 * afterwards, so a later handler message or resume does not open the same product a second
	 * time.
	 */
	private String pguid = null;
	@BindView(R.id.tv_right_btn)
	ImageView tv_right_btn;
	@BindView(R.id.tv_center)
	TextView tvCenter;
	@BindView(R.id.sticky_layout)
	StickyHeaderLayout stickyLayout;
	/**
	 * Customer discount as a percent, 100 meaning full price. soucreChange applies rebate/100 to
	 * scanned prices only when it differs from 100, and the customer pickers turn a stored 0 into
	 * 100.
	 */
	private int rebate = 100;
	/**
	 * Group count of the order list taken before opening the add-goods screen; source() sets it to
	 * -1.
	 */
	private int size = 0;
	private long quantity = 0;
	/**
	 * Guid of the product last opened, saved or returned, kept next to pguid.
	 */
	private String guid = null;
	private MyHandler mMyHandler;
	private boolean isLastItem = false;
	private boolean isLoading = false;
	private boolean isComp = false;
	/**
	 * One-based page of the goods search. Each page holds 40 rows, so page 3 reads from offset 80;
	 * every new keyword starts again at 1.
	 */
	private int pageNumber = 1;
	/**
	 * Draft order JSON read from the phone+"XS" file in initView. initoff starts a fresh order
	 * when it is blank and otherwise rebuilds the order from it.
	 */
	private String saleorderfile = null;
	public HomeAdapter adapter;
	/**
	 * Company name from the phone+"cname" preference, copied onto the order for temporary printing
	 * and sharing.
	 */
	private String appStr = null;
	private String sname = null;
	/**
	 * Assigned in viewlister. syssql and delayRunSql wait on its isComplete before continuing, and
	 * destroy sets it to null.
	 */
	private ToolSql toolSql = null;
	/**
	 * Print helper created in printnet. The printInteface callbacks and the print request methods
	 * hand it the server's print data.
	 */
	private ToolPrint toolPrint;
	/**
	 * Permission flags read in initView: productEdit gates creating goods and customerEditor gates
	 * creating customers.
	 */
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
	/**
	 * Company guid from the phone+"cguid" preference, stamped on new orders, customers, products
	 * and share requests.
	 */
	private String cguid;
	/**
	 * Store guid. It starts from the phone+"sguid" preference and then follows the store set on
	 * the order.
	 */
	private String sguid;
	/**
	 * Client guid from the "guid" extra or from the chosen customer. initsource uses a non-null
	 * value to fill the order's client fields from the other extras.
	 */
	private String clientguid;
    //商品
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
    //    新增商品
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
	/**
	 * Which input manager last opened a keyboard. The keyboard openers set one and null the other,
	 * and closeKeyboard hides a field only when the opposite reference is null.
	 */
	private InputMethodManager immcustomer;
	private InputMethodManager immgoods;
	private String uname;
	/**
	 * Customer returned by ClientSave or by the customer-add screen; MyHandler message 5 copies it
	 * onto the order.
	 */
	private Customer newcustomer;
	/**
	 * Items of the bottom menu built by showOrder.
	 */
	private ArrayList<GvDate> mlist = null;
	/**
	 * Draft product for the quick-add form. addPro fills it, colour, size and picture results add
	 * to it, and Save_V2 sends it.
	 */
	private Goodsinfo goodsinfo;
	private ArrayList<PicDictSave> colors;
	private ArrayList<PicDictSave> sizes;
	/**
	 * Id of the held order picked in the held-order list (request 20). SaveinventoryDate loads
	 * that order once the current one has been held.
	 */
	private int orderid = -1;
	private Intent bundle;
	/**
	 * Set when the camera item-number scan returns (request 10). If that search finds exactly one
	 * product, sourceProduct opens it directly.
	 */
	private boolean issaomiao = false;
	/**
	 * Set after any successful save and written to the "refresh" preference when the screen closes
	 * through MyHandler message 2.
	 */
	private boolean refresh = false;
	/**
	 * Remote scanner interface from bindScannerService; onKeyDown forwards events with key code 52
	 * to it while it is bound.
	 */
	private IScanInterface scanInterface;
	/**
	 * Pay type from ToolString. "零售" (retail) hides the owing button, renames the customer label
	 * and changes the special-info rule in showsource.
	 */
	private String payType = "";
	/**
	 * Customer label used in hints and dialogs: "客户" by default and "会员" in retail mode.
	 */
	private String title = "";
	/**
	 * Whether a sound plays after a scan; read as printAddRecede() == 1.
	 */
	private boolean ismedia = false;
	private boolean share;
	/**
	 * True when the brand property matched in initView. Such devices scan by broadcast, so the
	 * screen does not pop up the soft keyboard for them and clears the search box instead.
	 */
	boolean SUNMI = false;

	private FloatService floatService;
	private boolean isplay;
	/**
	 * Toggled by menu item 25. Broadcast scans pass it to barcodeAll as checkrecede, so each scan
	 * removes one unit instead of adding one.
	 */
	boolean isSumiRecede = false;
	private boolean isConn = false;
	/**
	 * Connection to the scanner service; destroy unbinds it when set.
	 */
	private ServiceConnection conn;
	/**
	 * Permission flags for temporary print (sellorder_printtemp) and temporary share
	 * (sellorder_sharetemp) templates.
	 */
	private boolean printTemp;
	private boolean shareTemp;
	private boolean iscus = false;
	private String packageUnit;
	private String productUnit;
	/**
	 * Receiver for scanner broadcasts, registered only on matching devices and unregistered in
	 * destroy.
	 */
	private BroadcastReceiver receiver;
	private List<DefaultprinterBean> defaultprinterBeans;
	/**
	 * Print setting captured by owingsave or by the payment result; read again after a save if it
	 * is still -1.
	 */
	private int value;
	/**
	 * Scan mode from the phone+"scan" preference. 1 turns on the floating scan service; 0 lets the
	 * screen open the goods keyboard on entry.
	 */
	int scan = 0;
	/**
	 * Result of the last label-code lookup; sourceScan, soucreChange and addItmenumPie all read
	 * it.
	 */
	private ScanCodeOrder scanCodeOrder = null;
	/**
	 * Which request to replay after a re-login. Each network call sets it before calling
	 * ToolLogin, and callBack.back switches on it.
	 */
	private int netType = 0;
	/**
	 * Replays the request named by netType once ToolLogin has logged in again. The replayed call
	 * reuses the arguments the first call stored in fields, such as etcode,
	 * reserveguidReserveInfoGet, EditCancelupid or imageListSave.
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
					// Case 16 raises the product version here, and Save_V2 raises it once more
					// before sending.
					goodsinfo.version++;
					Save_V2();
					break;
			}
		}
	};
	/**
	 * Holds the product guid of the scanned item despite its name; getPosition compares order
	 * lines against it.
	 */
	private String type = "";
	/**
	 * Index of the scanned product in the order's line list, or -1 when it is not on the order
	 * yet.
	 */
	private int position = -1;
	/**
	 * Whether a stored historical price may replace the computed price for the scanned line.
	 */
	private boolean ishistoryprice = false;
	private InventoryDateDetail inventoryDateDetail;
	private ArrayList<InventoryItemData> inventoryItemDatas2all;
	/**
	 * Scanned unit price before rate and rebate: base price plus client price plus SKU price, all
	 * in the same long units.
	 */
	private long price = 0;
	/**
	 * Special-info text copied onto scanned lines; the word "空" (empty) is turned into an empty
	 * string before use.
	 */
	private String specialinfo = "";
	/**
	 * Package size of the scanned product. Above 1, addItmenumPie counts whole packages in
	 * groupcount rather than single pieces.
	 */
	private int packagecount = 1;
	/**
	 * Last scan toast, cancelled before the next one is shown so messages do not pile up.
	 */
	private Toast toast = null;
	/**
	 * Step code stored by syssql for delayRunSql: 1, 2, 4, -1 and 5 map to MyHandler messages 3,
	 * 4, 5, 6 and 10.
	 */
	private int sqslId = 0;
	/**
	 * Checks every 500 ms until the ToolSql sync reports complete, then sends the handler message
	 * chosen by sqslId. It stops without sending anything once toolSql has been set to null.
	 */
	private Runnable delayRunSql = new Runnable() {
		public void run() {
			if (toolSql != null) {
				if (toolSql.isComplete()) {
					if (delayRunSql != null) {
						if (mMyHandler != null) {
							mMyHandler.removeCallbacks(delayRunSql);
						}
					}
					if (mMyHandler != null) {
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
					// Not complete yet, so check again in 500 ms.
					mMyHandler.postDelayed(delayRunSql, 500);
				}
			}
		}
	};
	/**
	 * The order being edited. Most methods read and write it directly; owingsave sets it to null
	 * after a successful save, and restartOrder or the result handlers put a new one in place.
	 */
	private InventoryDate inventoryDate;
	/**
	 * Arguments of the last barcodeAll call, kept so callBack case 2 can repeat it after a
	 * re-login.
	 */
	private String etcode;
	private boolean checkrecede;
	/**
	 * Value of the "type" extra. Message 103 finishes the screen when it is 0 and starts a new
	 * blank order otherwise.
	 */
	private int typeback = 0;
	private Customer customer = null;
	/**
	 * Set by the pick-by-image button just before the goods keyboard opens. initData2 clears it
	 * and, for that one search, ignores the commodity setting when deciding whether an empty
	 * keyword hides the list.
	 */
	private boolean isxuan = false;
	private String sharecustomername = "";
	/**
	 * True while a temporary print started from the menu runs. print2 then prints the unsaved
	 * order through OrderTemp, and printInteface.back only dismisses the progress dialog.
	 */
	private boolean isBillOfGoods = false;
	private DialogShow mDialogShow = null;
	/**
	 * Which action to resume after a permission grant: 1 picture, 2 share, 3 camera.
	 */
	private int permissiontype = 0;//权限的type
	/**
	 * Which share method asked for permission: 0 for share(), 1 for sharepermission2().
	 */
	private int isshare = 0;
	/**
	 * Remaining days of service type 103 found in the saved services list; more than 7 lets add()
	 * skip the picture-count limit.
	 */
	long ispic = -1;

	/**
	 * Broadcast action listened for in registerReceiver; DATA names the extra that carries the
	 * scanned code.
	 */
	private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
	private static final String DATA = "data";
	private static final String SOURCE = "source_byte";
	/**
	 * Goods search keyword read by delayRun.
	 */
	private String keyword = "";
	/**
	 * Arguments of the last ReserveInfoGet and EditCancel calls, kept for replay after a re-login.
	 */
	int ReserveInfoGettype;
	String reserveguidReserveInfoGet;
	int EditCancelupid;
	private String keywordcustomer = "";
	/**
	 * Debounced goods search. It runs 100 ms after the last change and restarts from page 1 with
	 * the current keyword.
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

	/**
	 * Debounced customer search, posted 100 ms after the last change in the customer field.
	 */
	private Runnable delayRunCustomer = new Runnable() {
		@Override
		public void run() {
			initDataCustomer(true, keywordcustomer);
		}
	};
	/**
	 * Set after returning from the label-code scanner. initData2 treats it as a request to hide
	 * the goods list when the keyword is empty, and then clears it.
	 */
	private boolean saomiao = false;
	/**
	 * Guid of the order just saved; printing and sharing of the saved order look it up by this id.
	 */
	private String OrderidShow = null;
	/**
	 * False during the first print pass for an order and true during the sticker pass that
	 * printInteface.back starts.
	 */
	boolean isprintorder = false;
	/**
	 * Request body for the print calls, built in print2 or printprinters.
	 */
	OrderPrint orderPrint;
	/**
	 * Saved order id kept for GetWXQRCodeURL and for its replay.
	 */
	String orderidimageUrl;
	/**
	 * Callbacks from ToolPrint. printprinters receives the chosen printers and builds the request
	 * for whichever pass is running, and back() decides whether a sticker pass follows the first
	 * pass.
	 */
	PrintInteface printInteface = new PrintInteface() {

		@Override
		public void sucess() {

		}

		// A failed print in the save-then-print flow still continues with message 103; a temporary
		// print only closes the progress dialog.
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
			// In the sticker pass the printers go to StickerPrint together with the saved order
			// id; otherwise print2 decides between temporary and saved-order printing.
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

		// Called when a print pass ends.
		@Override
		public void back() {
			if (!isBillOfGoods) {
				if (isprintorder) {
					dismissProgressDialog();
					if (mMyHandler != null) {
						mMyHandler.sendEmptyMessage(103);
					}
				} else {
					// printsticker 0 means no sticker printing, so the flow ends with message 103.
					// Any other value starts the sticker pass, with that value as the print type.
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
			// Sharing needs the sellorder_share permission read in initView.
			if (share) {
				sharepermission2();
			} else {
				ToolDialog.dialogShow(activity, "没有权限");
			}
		}
	};
	/**
	 * Set by printInteface.prinyType.
	 */
	private boolean isprint = false;
	/**
	 * Path of the last photo taken or picked. The camera writes to
	 * ConstantManager.pathAbsolutePath + "/filename.jpg", and onActivityResult uploads it.
	 */
	private String imageFilePath1 = "";
    //上传照片
	private String imageFilePath;
	/**
	 * Last image list sent by ImageListSave_V2, kept for replay after a re-login.
	 */
	private ImageListSave imageListSave;
	/**
	 * Picture list of the draft product that savePic appends to.
	 */
	private List<ImagePic> imagePicsold;
	/**
	 * Opens the screen with type 0, so a finished save closes it.
	 */
	public static void start(Activity context) {
		start(context, 0);
	}

	/**
	 * getid goes into the "type" extra, which becomes typeback. The screen starts only when the
	 * top activity is not already a SaleOrderActivity, so a second copy is not stacked.
	 */
	public static void start(Activity context, int getid) {
		Intent intent = new Intent(context, SaleOrderActivity.class);
		intent.putExtra("type", getid);
		context.overridePendingTransition(R.anim.layout_next_in,
				R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() != null) {
			if (!(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
				context.startActivity(intent);
			}
		} else {
			context.startActivity(intent);
		}
	}

	/**
	 * Opens the screen for a chosen customer. initsource reads these extras, and the result comes
	 * back under request code 3.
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
	 * Opens an existing order from a Fragment. id chooses the loading path in init, and orderid
	 * must differ from -1 for that path to run.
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


	/**
	 * Same as the Fragment version, started from an Activity.
	 */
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
	 * Opens the screen to add the given product at once; initsource calls startAddGoods when pguid
	 * is present.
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
	 * Releases what initView acquired: the receiver, the scanner binding, the floating service,
	 * EventBus and handler callbacks. It then clears fields so late callbacks find null values.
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
		// The floating scan service exists only when scan() read scan mode 1.
		if (scan == 1) {
			FloatService.getInstance(activity).onDestroy();
		}
		ismedia = false;
		// Removing every callback keeps delayRun, delayRunCustomer and delayRunSql from firing
		// after the screen is gone.
		if (mMyHandler != null) {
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


    /**
     * Reads settings and launch extras, sets hints and units, configures the search-field
     * keyboards, reads permissions, builds an empty order for the saved store and wires the lists.
     * Loading the order itself waits for doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        activity = this;
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        tvCenter.setText("销售单");
        mMyHandler = new MyHandler();
        payType = ToolString.getInstance().getPayType();
        packageUnit = ToolString.getInstance().getPackageUnit();

        productUnit = ToolString.getInstance().getProductUnit();
        // Null unit names fall back to "件" (piece) and "手" (package).
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        // Starting summary line with zero styles, packages, pieces and amount, in the shape allNum
        // later writes.
        tvPack.setText( " 0" + "款 " + "0" + packageUnit + " 0 " + productUnit + " 共：" + "0" + " " + productUnit + " 金额：" + ToolString.getInstance().doudefalt());
        title = "客户";
        // Retail pay type hides the owing button and labels the customer as a member.
        if (payType.equals("零售")) {
            tv_save_owing.setVisibility(View.GONE);
            title = "会员";
        }
        tvCustomer.setHint("「输入" + title + "」");
        tvCustomerShow.setHint("「输入" + title + "」");

        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        bundle = getIntent();
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");

        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);

        // Keyboard type 1 keeps text input but asks for a numeric raw input type, except when the
        // default input method's package name contains the fragment tested here.
        if (ToolFile.getInt(phone + "keyboardtype", 0) == 1) {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String currentInputMethodPkg = SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            if (currentInputMethodPkg.indexOf(".sogou.xiaomi") == -1) {
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }

            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);

            if (currentInputMethodPkg.indexOf(".sogou.xiaomi") == -1) {
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);

            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        setListener();
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("customer_edit");

        printTemp = permisstionsUtils.getPermissions("sellorder_printtemp");//打印模板设置
        shareTemp = permisstionsUtils.getPermissions("sellorder_sharetemp");//分享模板设置
        share = permisstionsUtils.getPermissions("sellorder_share");//分享

        // Placeholder order so listeners have an object before init replaces it.
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        tvCenter.setText("销售单");
        tv_save_pay.setText("去收款");
        tv_save_pending.setVisibility(View.VISIBLE);
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        saleorderfile = ToolFile.getRead(phone + "XS");
        sguid = ToolFile.getString(phone + "sguid");
        // A saved store guid equal to the all-zero GUID is not copied onto the order.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

        goodsinfo = new Goodsinfo();
        adapter();
        //判断是不是商米手机
        String brand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (brand != null && brand.equals("SUNMI")) {
            //说明是商米手机
            bindScannerService();
            SUNMI=true ;
            registerReceiver();
        }

        ///eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Binds the scanner service by package and action. scanInterface and isConn follow the
     * connection state.
     */
    private void bindScannerService() {
        conn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }
        };
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, BIND_AUTO_CREATE);
    }
    /**
     * Listens for scan broadcasts. From Android 13 on, the receiver has to be registered with an
     * explicit exported flag, which is why there are two calls.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra(DATA);
                // Ignore scans unless this activity is the receiver's context and also the top
                // activity.
                if (context instanceof SaleOrderActivity && MyApplication.getInstance().activityTop() instanceof SaleOrderActivity) {

                } else {
                    return;
                }
                if (code != null && !code.isEmpty()) {
                    // Scans are ignored while the quick-add form is showing, so a code does not
                    // overwrite the form being filled.
                    if (view_addgoods.getVisibility() != View.GONE) {
                        return;
                    }
                    saomiaocode(code.trim());
                }
                return;
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        //适配13以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

    }

    /**
     * Routes a scanned code. The fixed URL string starts checkout; otherwise the scan-result
     * setting decides whether the code is an item number searched like typed text or a label code
     * looked up by barcodeAll.
     */
    private void saomiaocode(String code) {
        if (code.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            String val = ToolString.getInstance().valueSaomiao();//扫描后出来的结果按货号还是按标签码处理
            if (val.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(code);
                cet_add_goods.setSelection(code.length());
                goSearchGoodsInfoByWords(code, 0, false);
            } else if (val.trim().equals("标签码")) {
                barcodeAll(code, isSumiRecede);
            }
        }
    }

    /**
     * Creates the three lists: order lines in lvShow, goods search results in a two-column grid,
     * and customer search results.
     */
    private void adapter() {
        ArrayList<InventoryDateDetail> list = new ArrayList<>();

        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting to drag the order list hides the keyboard and the search panels.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();
                }
            }
        });

        RecyclerView.LayoutManager layoutManager = new MyLinearLayoutManager(activity);
        lvShow.setLayoutManager(layoutManager);
        // The fifth argument is 1 only when getId is 17.
        adapter = new HomeAdapter(activity, list, this, 1, getId == 17 ? 1 : 0, false);
        lvShow.setAdapter(adapter);

        stickyLayout.setSticky(true);
        // Tapping a group header expands it and collapses the others.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });

        ArrayList<Goodsinfo> list1 = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridview, list1);
        adapterGoods.setOrdertype(1);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        lvis_goods.setLayoutManager(mLayoutManager);
        lvis_goods.setHasFixedSize(true);
        lvis_goods.setNestedScrollingEnabled(false);
        lvis_goods.setAdapter(adapterGoods);

        adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SaleOrderActivity.this.onClickView(position);
            }
        });

        // Loads the next page while fewer rows are shown than totalcount; once they are equal,
        // load-more is turned off.
        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapterGoods != null && adapterGoods.getData() != null) {
                    Log.e("-----",pageNumber+"===="+totalcount+"===="+adapterGoods.getCount());
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, lvis_goods);

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        };

        // The goods grid and the customer list share this listener, which hides the keyboard when
        // a drag starts.
        lvis_goods.addOnScrollListener(onScrollListener);

        ArrayList<Customer> list2 = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, list2, 1);
        RecyclerView.LayoutManager layoutManager1 = new MyLinearLayoutManager(activity);
        lvis_supplier.setLayoutManager(layoutManager1);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);

        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SaleOrderActivity.this.onClickCustomer(view, position);
            }
        });
        lvis_supplier.addOnScrollListener(onScrollListener);
    }


    /**
     * Adds watchers to the two price fields, applies a configured price setting, and hooks the
     * touch and long-press handlers.
     */
    private void viewlister() {
        ToolEditText.getInstance().addWatch(metProductCostprice);
        ToolEditText.getInstance().addWatch(metProductRetailprice);
        PriceSet priceSet = null;
        String pricesetvalue = ToolConfigid.getInstance().isconfigValue(46);
        // Config 46 holds a PriceSet as JSON. Blank or "{}" means none, and pricetype 0 or 1 is
        // dropped, so only other types reach printset.
        if (pricesetvalue != null && !pricesetvalue.equals("") && !pricesetvalue.equals("{}")) {
            priceSet = ToolGson.getInstance().jsonToBean(pricesetvalue, PriceSet.class);
            if (priceSet.pricetype == 0 || priceSet.pricetype == 1) {
                priceSet = null;
            }
        }
        if (priceSet != null) {
            ToolPhoneEmail.getInstance().printset(priceSet, metProductCostprice, metProductRetailprice);
        }
        // Assigned here; syssql depends on it.
        toolSql = ToolSql.getInstance();
        // Touching the detail area returns to the order view; returning true consumes the touch.
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gone();
                return true;
            }
        });
        tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press opens the selected customer's details; result code 10000 updates
                // the name and rebate in onActivityResult.
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                    CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 1, null, 10000);
                }
                return false;
            }
        });
    }

    /**
     * Editor actions for both search fields go to onEditorAction.
     */
    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);
        tvCustomer.setOnEditorActionListener(this);
        viewlister();

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The short delay lets the refresh indicator show before the search restarts from
                // page 1.
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        closeKeyboard();
                        initData2(true, keyword);
                    }
                }, 30);
            }
        });
    }

    /**
     * Next goods page for the current keyword.
     */
    private void loadData() {//请求加载下一页数据
        pageNumber++;
        initData2(true, keyword);
    }

    /**
     * Entry point for loading, run after initView.
     */
    @Override
    public void doBusiness() {
        init();
    }

    /**
     * Replaces the order with a fresh one, then chooses a loading path only if that order has no
     * lines. getId 3 restores a held order, 17 loads a reservation, 8 and 15 load a copied or
     * edited order, and orderId -1 starts a new order after the local sync.
     */
    private void init() {
        initObject();

        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 3) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                upInfo(orderId, null);//更新数据
            } else if (orderId != -1 && (getId == 8 || getId == 15 || getId == 17)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                if (getId == 17) {
                    ReserveInfo(orderId);
                } else {
                    orderInfo(orderId);
                }
            } else if (orderId == -1) {
                // New order: syssql(-1) ends in message 6, which runs initoff.
                syssql(-1);//新建
            }
        }
    }

    /**
     * Reads scan mode; mode 1 shows the floating scan button, whose results go to barcodeAll.
     */
    private void scan() {
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);

            // The floating button reports each barcode and whether it is a return scan.
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String barcode, boolean checkrecede) {
                    barcodeAll(barcode, checkrecede);
                }
            });
        }
    }

    /**
     * 按标签码查询对应的单据数据
     * @param etcode 扫描条码
     * @param checkrecede 是否退货
     */
    private void barcodeAll(String etcode, boolean checkrecede) {
        // Stored for replay after a re-login (netType 2).
        this.etcode = etcode;
        this.checkrecede = checkrecede;
        // The fixed URL string starts checkout, as in saomiaocode.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // Looks up the label code for the current client and store; an empty client guid or
            // lguid is sent as the all-zero GUID.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                    "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> globalSubBean1) {
                            // Clears the floating scanner's input for the next code.
                            if (floatService != null) {
                                floatService.clear();
                            }
                            // Code 1011: log in again, then callBack case 2 repeats this lookup.
                            if (globalSubBean1.code == 1011) {
                                netType = 2;
                                String loginPoststr = ToolFile.getString("loginPost");
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPoststr, LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (globalSubBean1.code == 0) {
                                // Code 0 with no data means the label is not known.
                                scanCodeOrder = globalSubBean1.data;
                                if (scanCodeOrder == null) {
                                    ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                    return;
                                } else {
                                    // The scanned code is kept on the result so soucreChange can
                                    // copy it onto the entry.
                                    scanCodeOrder.setCode(etcode);//记录此次扫描的码
                                }
                                sourceScan(checkrecede);
                            } else {
                                // Failure sound only when scan sounds are on; the player releases
                                // itself on completion.
                                if (isplay) {
                                    final MediaPlayer mp = MediaPlayer.create(activity, R.raw.fail);
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    mp.start();
                                }
                                String text = globalSubBean1.message;
                                // Code 358 gets its own dialog that also shows the scanned code.
                                if (globalSubBean1.code == 358) {
                                    ToolDialog.dialogShowRed(activity, globalSubBean1.code, text, etcode);
                                } else {
                                    ToolDialog.dialogNetShow(activity, globalSubBean1.code, text);
                                }
                            }
                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }

    }


    //扫描得到的商品加入单据
    private void sourceScan(boolean hasFocus) {
        // Stores the scanned product guid in type, finds its line and decides whether a historical
        // price applies. For a line already on the order, the line's own flag wins; for a new
        // line, both the setting and the server's ishistory must be true.
        if((type= scanCodeOrder.getPguid()) !=null){
            position = getPosition();// 根据商品id是否有在已有的inventoryDate中拿到数据
            ishistoryprice = ToolString.getInstance().printPrice() == 1;//是否允许历史价格改变
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();//是否允许历史价格改变
            } else {
                if (scanCodeOrder != null) {
                    boolean ishistory = scanCodeOrder.isIshistory();
                    ishistoryprice = ishistoryprice ? ishistory : false;
                }
            }
            // A new product starts with an empty line and entry list; an existing one reuses its
            // line's list, so the scan adds to it.
            if (position == -1) {
                inventoryDateDetail = new InventoryDateDetail();//创建商品详情规格信息
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all =inventoryDate.getDetails().get(position).getColorsizes();
            }
            // hasFocus carries checkrecede, so true means a return scan.
            soucreChange(hasFocus);
        }
    }

    //根据是否已有位置 来初始化扫描的商品详情
    private void soucreChange(boolean hasFocus) {
        // Builds a colour/size entry from the scan with zero counts, prices it and merges it into
        // the current line; showsource then applies the count.
        if (scanCodeOrder == null) {
        } else {
            InventoryItemData inventoryItemData = new InventoryItemData();//商品颜色尺码
            // The entry takes its company, store and order ids from the current order.
            inventoryItemData.setCguid(inventoryDate.getCguid());
            inventoryItemData.setSguid(inventoryDate.getSguid());
            inventoryItemData.setOguid(inventoryDate.getOrderid());
            inventoryItemData.setPicurl(scanCodeOrder.getPicurl());
            inventoryItemData.setPguid(scanCodeOrder.getPguid());
            inventoryItemData.setPackagecount(scanCodeOrder.getPackagecount());
            inventoryItemData.setSizename(scanCodeOrder.getSizename());
            inventoryItemData.setSizeguid(scanCodeOrder.getSizeguid());
            inventoryItemData.setColorguid(scanCodeOrder.getColorguid());
            inventoryItemData.setColorname(scanCodeOrder.getColorname());
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());//原数量
            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());//客户
            inventoryItemData.setBaseprice(scanCodeOrder.getTprice());//基价
            inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());
            // Cost is the product cost plus the SKU cost.
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());
            //价格
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
            // A product rate of 0 counts as 100 percent.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            inventoryItemData.setPrice((long) (ToolString.getInstance().formatYuan(price * (scanCodeOrder.getProductrate()) / 100.0).doubleValue()));
            // The rebate is applied on top of the product rate only when it is not 100.
            if (rebate != 100)
                inventoryItemData.setPrice((long) (ToolString.getInstance().formatYuan((price * (scanCodeOrder.getProductrate()) / 100.0) * rebate / 100.0).doubleValue()));
            //判断是否存在历史价格
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                // A nonzero historical price replaces the computed one when it is allowed.
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }
            // Records the scanned code on the entry when its colour and size match the scan.
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());
            }
            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0);
            inventoryItemData.setId(0);

            // Package size used by addItmenumPie.
            packagecount = scanCodeOrder.getPackagecount();//包装量
            // Existing line: the new entry is added only if no entry with the same colour and size
            // exists; otherwise the existing entry gets the count.
            if (position != -1) {//原有数据已有-商品加入在原有颜色尺码
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int colorsize = -1;
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i < size; i++) {
                    InventoryItemData inventoryItem = inventoryItemDatas2all.get(i);
                    if (inventoryItem.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItem.getSizeguid().equals(scanCodeOrder.getSizeguid()))
                        colorsize = i;
                    if (colorsize != -1)
                        break;
                }
                if (colorsize == -1)
                    inventoryItemDatas2all.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {//无数据 表头
                // New line: header fields come from the order and the scan, with zero totals and
                // the single new entry.
                inventoryDateDetail.setPackagecount(packagecount);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());
                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());
                inventoryDateDetail.setName(scanCodeOrder.getName());
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());
                inventoryDateDetail.setQuantity(0);
                inventoryDateDetail.setAmount(0);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);
                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());//基本价格
                ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
                inventoryItemDatas.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas);
            }

            // The line price is set to the scan's base price in both branches.
            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
            // Turns "空" into an empty string before it is stored on the line.
            if (specialinfo.equals("空"))
                specialinfo = "";
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource(hasFocus);
        }
    }

    //包装量需要整包操作，返回更多详情
    private String addItmenumPie(int pie) {
        // Adds pie packages or pieces to the entry matching the scanned colour and size and
        // returns the toast text. Example: packagecount 6, groupcount 1 and piececount 3; a scan
        // with pie 1 makes groupcount 2 and quantity 2 * 6 + 3 = 15.
        int colorsize = -1;
        int size = inventoryItemDatas2all.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItem = inventoryItemDatas2all.get(i);
            if (inventoryItem.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItem.getSizeguid().equals(scanCodeOrder.getSizeguid()))
                colorsize = i;
            if (colorsize != -1)
                break;
        }
        if (inventoryItemDatas2all == null)
            return "";
        else {
            // With package size 1, single pieces are counted instead.
            if (packagecount != 1) {//有整包的筛选
                inventoryItemDatas2all.get(colorsize).setGroupcount(inventoryItemDatas2all.get(colorsize).getGroupcount() + pie);
            } else {
                inventoryItemDatas2all.get(colorsize).setPiececount(inventoryItemDatas2all.get(colorsize).getPiececount() + pie);
            }
            inventoryItemDatas2all.get(colorsize).setQuantity(inventoryItemDatas2all.get(colorsize).getGroupcount() * packagecount + inventoryItemDatas2all.get(colorsize).getPiececount());
            // The text reads name/itemno/colour/size/new quantity.
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(colorsize).getColorname() + "/"
                    + inventoryItemDatas2all.get(colorsize).getSizename() + "/" + inventoryItemDatas2all.get(colorsize).getQuantity();
        }

    }

    //产品扫描出来的显示数据
    private void showsource(boolean hasFocus) {
        // Applies one scan (-1 for a return scan, +1 otherwise), shows the toast, moves the line
        // to the top, sets special info, recalculates totals and saves the order.
        if (toast != null) {
            toast.cancel();
        }
        String str = addItmenumPie(hasFocus ? -1 : 1);
        toast = MyToast.makeTextAnim(activity, str, 200, R.style.anim_view);
        toast.show();
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // The old copy of the line is removed here and the updated line is inserted again at index
        // 0, so the last scanned product sits first.
        if ((position = getPosition()) != -1)
            inventoryDate.getDetails().remove(position);
        // Return scans play a different sound; on non-SUNMI devices in scan mode 0 the search box
        // is also cleared.
        if (ismedia) {//播放声音
            MediaPlayer mp = MediaPlayer.create(this, hasFocus ? R.raw.thcg : R.raw.smwc);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
            if (!SUNMI) {
                if (scan == 0)
                    cet_add_goods.setText("");
            }
        }
        //单位特殊信息
        Log.e("-------", "扫描完成");
        // Counts entries with negative and with non-negative quantities; all negative marks the
        // whole line as a return.
        int neg = 0, pos = 0;
        int size = inventoryItemDatas2all.size();
        for (int i = 0; i < size; i++) {
            if (inventoryItemDatas2all.get(i).getQuantity() < 0)
                neg++;
            else
                pos++;
        }
        // Only with getBu() == 1 and a client chosen (not blank, not the all-zero GUID). Without
        // historical price, an all-negative line gets "退" (return); with it, outside retail mode
        // and with no special info set, an all-positive line also gets "补" (replenish). Example:
        // quantities -1 and -2 give "退", and 2 and 0 give "补".
        if (ToolString.getInstance().getBu() == 1) {
            // 仅在已选择客户时设置特殊信息
            String guid = inventoryDate == null ? "" : inventoryDate.getClientguid();
            if (guid != null && !guid.equals("") && !guid.equals("00000000-0000-0000-0000-000000000000")) {
                boolean nospecial = !(specialinfo != null && !specialinfo.trim().equals("") && !specialinfo.trim().equals("空"));
                if (!ishistoryprice) {
                    inventoryDateDetail.setSpecialinfo(neg == size ? "退" : specialinfo);
                } else if (!payType.equals("零售") && nospecial) {
                    inventoryDateDetail.setSpecialinfo(neg == size ? "退" : (pos == size ? "补" : specialinfo));
                }
            }
        }
        // Null details start a new list; otherwise the line goes to the top.
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDateDetails.add(inventoryDateDetail);
            inventoryDate.setDetails(inventoryDateDetails);
        } else {
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        allNum();
        // Also writes the order to phone+"order"; allNum has already written phone+"XS".
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ArrayList<InventoryDateDetail> details1 = inventoryDate.getDetails();
        adapter.updateListView(details1);
    }

    //查询是否 在数组的 某个位置
    private int getPosition() {
        // Linear search by the product guid held in type; returns the first match or -1.
        int pos = -1;
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            return -1;
        } else {
            int length = inventoryDate.getDetails().size();
            for (int i = 0; i < length; i++) {
                if (inventoryDate.getDetails().get(i).getPguid() != null && type != null) {
                    if (inventoryDate.getDetails().get(i).getPguid().equals(type))
                        return i;
                }
            }
        }
        return pos;
    }

    //初始化
    private void initoff() {
        // Second half of a new-order start, run by message 6 after the sync. A blank draft starts
        // a fresh order and, in scan mode 0 on non-SUNMI devices, opens the goods keyboard; a
        // saved draft is rebuilt and shown.
        ToolString.getInstance().init();
        //点击开单，没有其它数据过来
        if (saleorderfile.trim().equals("")) {
            initsource();
            scan =ToolFile.getInt(phone + "scan", 0);
            if (!SUNMI){
                //scan补扫模式，默认不弹出键盘
                if (scan == 0 && rl_show != null) {
                    rl_show.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //进界面时：弹出键盘扫描
                            goodskeyboard("");
                        }
                    }, 100);
                }
            }
        } else {//从订单列表过来，转换数据
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            String reserveguid = inventoryDate.getReserveguid();
            // A rebuilt draft that came from a reservation switches the adapter to reservation
            // mode.
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                if (adapter != null)
                    adapter.setGetId(1);
            }
            source();
        }
        // The floating scan button is set up in both cases.
        scan();
    }

    private void upInfo(int key, Intent data) {
        // Restores a held order from the phone+"order" file written by the held-order list,
        // refreshes reservation counts when the order came from a reservation, and shows it.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        if (inventoryDate != null && inventoryDate != null) {
            check();
            source();
        }
    }

    //是否有预约单转成在线单
    private void check() {
        // A held order made from a reservation reloads its done and undone counts in mode 1.
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            adapter.setGetId(1);
            ReserveInfoGet(reserveguid, 1);//预约单详情
        }
    }

    //预约的商品信息
    private void ReserveInfo(int getId2) {
        // Turns a reservation into a new sales order. An untouched clone is kept in
        // phone+"reserinfo", the reservation remarks are joined into one remark, and the
        // reservation id goes to reserveguid. Ids, payments and totals are cleared, and every line
        // and entry count is zeroed so the user enters what is delivered now.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        InventoryDate date = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        // 克隆一份数据，存储预约数据信息
        ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(date));
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);
            inventoryDate.setRemark("");
            ArrayList<OrderRemark> orderRemarks = inventoryDate.getRemarks();
            String remark = "";
            if (orderRemarks != null) {
                // Each remark is followed by four spaces.
                for (OrderRemark orderRemark : orderRemarks)
                    remark += orderRemark.getRemark() + "    ";
            }
            inventoryDate.setRemark(remark);
            inventoryDate.setReserveguid(inventoryDate.getOrderid());
            inventoryDate.setOrderdate(null);
            inventoryDate.setOrderno(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.couponamount = (0);
            inventoryDate.setCoupons(null);
            inventoryDate.setSmallamount(0);
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setRemarks(null);
            inventoryDate.setOrdertype(1);

            inventoryDate.setActamount(0);
            inventoryDate.setTotalamount(0);
            inventoryDate.setTotalquantity(0);

            inventoryDate.couponamount = (0);
            inventoryDate.setCoupons(null);
            //表体在这
            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
                InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
                inventoryDateDetail.setQuantity(0);
                inventoryDateDetail.setAmount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setGroupcount(0);
                ArrayList<InventoryItemData> list = inventoryDateDetails.get(i).getColorsizes();
                int length1 = 0;
                if (list != null && list.size() != 0) {
                    length1 = list.size();
                }
                for (int j = 0; j < length1; j++) {
                    InventoryItemData inventoryItemData = list.get(j);
                    inventoryItemData.setQuantity(0);
                    inventoryItemData.setPiececount(0);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setAmount(0);
                }
            }
            source();
        }
    }

    //最近订单/预约单详情，所有数据初始化
    private void orderInfo(int key) {
        // Loads a recent order from phone+"order" as the base for a new one. getId 8 copies it,
        // with no client and a fresh date. getId 15 edits it: editlguid keeps the edited order's
        // id and the *Change fields keep its owing, amount, client and points. Both then clear
        // ids, payments and the version number.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);
            if (getId == 8) {
                inventoryDate.setReserveguid(null);
                inventoryDate.setChecktype(0);
                ordertype2 = inventoryDate.getOrdertype();
                // Example: ordertype 6 gives 6 % 5 = 1 and is stored as 1; ordertype 7 gives 2,
                // which later zeroes all prices and amounts.
                if (inventoryDate.getOrdertype() % 5 == 1) {
                    inventoryDate.setOrdertype(1);
                    ordertype2 = 1;
                } else if (inventoryDate.getOrdertype() % 5 == 2)
                    ordertype2 = 2;
                inventoryDate.setEditlguid(null);
                inventoryDate.setRemark("");
                inventoryDate.setOrderdate(null);
            } else if (getId == 15) {
                inventoryDate.setOrdertype(1);
                inventoryDate.setRemark("");
                inventoryDate.setEditlguid(inventoryDate.getOrderid());
                inventoryDate.setOwingChange(inventoryDate.getOwing());
                inventoryDate.setActamountChange(inventoryDate.getActamount());
                inventoryDate.setClientguidChange(inventoryDate.getClientguid());
                inventoryDate.setConsumptionintegralChange(inventoryDate.getConsumptionintegral());
            } else {
                inventoryDate.setReserveguid(null);
                inventoryDate.setOrderdate(null);
                inventoryDate.setChecktype(0);
            }
            inventoryDate.setConsumptionamount(0);
            inventoryDate.setConsumptionintegral(0);
            inventoryDate.setUpid(0);

            inventoryDate.setDepositinfo(null);
            if (getId != 15)
                inventoryDate.setRemarks(null);
            inventoryDate.setDelivers(null);
            inventoryDate.setChecktype(0);
            // Version -1, so the first owingsave sends 0.
            inventoryDate.setVersion(-1);
            inventoryDate.setOrderno(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setActamount(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0);
            inventoryDate.couponamount = (0);
            inventoryDate.setCoupons(null);
            inventoryDate.setOrdertype(1);

            // Copy: the client is reset to the all-zero GUID with a 100 percent rebate, actamount
            // is set to the old total, and special info is cleared on every line.
            if (getId == 8) {
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
                inventoryDate.setClientrebate(100);
                inventoryDate.setRebate(100);
                clientguid = null;
                inventoryDate.setClientname("");
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                if (ordertype2 == 2) {
                    inventoryDate.setTotalamount(0);
                    int size = inventoryDate.getDetails().size();
                    for (int i = 0; i < size; i++) {
                        inventoryDate.getDetails().get(i).setAmount(0);
                        inventoryDate.getDetails().get(i).setRebate(100);
                        inventoryDate.getDetails().get(i).setClientguid("00000000-0000-0000-0000-000000000000");
                        inventoryDate.getDetails().get(i).setLguid("00000000-0000-0000-0000-000000000000");
                        int size1 = inventoryDate.getDetails().get(i).getColorsizes().size();
                        for (int j = 0; j < size1; j++) {
                            inventoryDate.getDetails().get(i).getColorsizes().get(j).setPrice(0);
                            inventoryDate.getDetails().get(i).getColorsizes().get(j).setAmount(0);
                        }
                    }
                }
                int size = inventoryDate.getDetails().size();
                for (int i = 0; i < size; i++)
                    inventoryDate.getDetails().get(i).setSpecialinfo("");
                source();
            } else if (getId == 15) {
                // Editing an order made from a reservation reloads counts in mode 0, which gives
                // back the quantities this order had taken.
                String reserveguid = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(reserveguid)) {
                    adapter.setGetId(1);
                    ReserveInfoGet(reserveguid, 0);
                }
                source();
            }
        }
    }


    /**
     * 刷新订单状态
     */
    private void ReserveInfoGet(String reserveguidReserveInfoGet, final int type) {
        // Fetches the reservation and merges its done and undone counts into the current lines,
        // matching lines by product guid and entries by size and colour guid. The server copy with
        // the merged counts is saved to phone+"reserinfo".
        this.reserveguidReserveInfoGet = reserveguidReserveInfoGet;
        ReserveInfoGettype = type;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(reserveguidReserveInfoGet)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> retrofit) {
                // Code 1011: log in again and repeat through callBack case 4.
                if (retrofit.code == 1011) {

                    netType = 4;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (retrofit.code == 0) {
                    InventoryDate send = retrofit.data;
                    ArrayList<InventoryDateDetail> details = send.getDetails();
                    ArrayList<InventoryDateDetail> detailsAll = inventoryDate.getDetails();
                    int sizeall = detailsAll.size();
                    int size = details.size();
                    for (int i = 0; i < sizeall; i++) {
                        for (int j = 0; j < size; j++) {
                            InventoryDateDetail inventoryDateDetail0 = details.get(j);
                            InventoryDateDetail inventoryDateDetail1 = detailsAll.get(i);
                            if (inventoryDateDetail0.getPguid().equals(inventoryDateDetail1.getPguid())) {
                                long finishquantityAll = details.get(j).getFinishquantity();
                                long unfinishquantityAll = details.get(j).getUnfinishquantity();
                                long quantityAll = details.get(j).getQuantity();
                                long detailsquantity = detailsAll.get(i).getQuantity();
                                // Mode 0 adds this order's own quantity back: reserved 10, done 6
                                // and this order 2 give done 4 and undone 6. Mode 1 copies the
                                // server counts.
                                if (type == 0) {
                                    details.get(j).setFinishquantity(finishquantityAll - detailsquantity);
                                    details.get(j).setUnfinishquantity(quantityAll - finishquantityAll + detailsquantity);
                                    detailsAll.get(i).setFinishquantity(finishquantityAll - detailsquantity);
                                    detailsAll.get(i).setUnfinishquantity(quantityAll - finishquantityAll + detailsquantity);
                                } else {
                                    detailsAll.get(i).setFinishquantity(finishquantityAll);
                                    detailsAll.get(i).setUnfinishquantity(unfinishquantityAll);
                                }

                                ArrayList<InventoryItemData> colorsizes = details.get(j).getColorsizes();
                                ArrayList<InventoryItemData> colorsizesAll = detailsAll.get(i).getColorsizes();
                                int colorsizesAllsize = colorsizesAll.size();
                                int colorsizessize = colorsizes.size();

                                for (int k = 0; k < colorsizesAllsize; k++) {
                                    for (int m = 0; m < colorsizessize; m++) {
                                        InventoryItemData inventoryItemData0 = colorsizes.get(m);
                                        if (inventoryItemData0.getSizeguid().equals(colorsizesAll.get(k).getSizeguid())
                                        && inventoryItemData0.getColorguid().equals(colorsizesAll.get(k).getColorguid())) {
                                            long finishquantity = colorsizes.get(m).getFinishquantity();
                                            long unfinishquantity = colorsizes.get(m).getUnfinishquantity();
                                            long quantitya = colorsizes.get(m).getQuantity();
                                            long quantityb = colorsizesAll.get(k).getQuantity();

                                            // Same rule for each colour and size.
                                            if (type == 0) {
                                                colorsizes.get(m).setFinishquantity(finishquantity - quantityb);
                                                colorsizes.get(m).setUnfinishquantity(quantitya - finishquantity + quantityb);
                                                colorsizesAll.get(k).setFinishquantity(finishquantity - quantityb);
                                                colorsizesAll.get(k).setUnfinishquantity(quantitya - finishquantity + quantityb);
                                            } else {
                                                colorsizesAll.get(k).setFinishquantity(finishquantity);
                                                colorsizesAll.get(k).setUnfinishquantity(unfinishquantity);
                                            }
                                        }
                                    }
                                }

                                details.get(j).setColorsizes(colorsizes);
                                detailsAll.get(i).setColorsizes(colorsizesAll);
                            }
                        }
                    }

                    // The merged lines are shown and put on the order.
                    adapter.updateListView(detailsAll);
                    inventoryDate.setDetails(detailsAll);
                    send.setDetails(details);
                    ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(send));

                } else {
                    ToolDialog.dialogNetShow(activity, retrofit.code, retrofit.message);
                }
            }
        }, activity, true, api2 + "order/ReserveInfo"));
    }

    /**
     * 缓存刷新
     */
    private void source() {
        // Shows the loaded order: customer label and store, an empty line list if there is none,
        // then saves the draft to phone+"XS", runs syssql(0), recalculates totals and refreshes
        // the list. In scan mode 0 on non-SUNMI devices the goods keyboard opens 100 ms later.
        inventoryDate.getReserveguid();

        String shopname = inventoryDate.getClientname();
        tvCustomerShow.setText("「" + shopname + "」");
        tvCustomer.setText("「" + shopname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        clientguid = inventoryDate.getClientguid();

        // A blank client shows the input hint instead of a name.
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入" + title + "」");
        }

        sguid = inventoryDate.getSguid();

        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> adapters = new ArrayList<>();
            inventoryDate.setDetails(adapters);
        }
        // orderId -1 and size -1 mark that the order has been loaded.
        orderId = -1;
        size = -1;
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        gone();
        // syssql(0) starts a sync and sets up the scan mode 100 ms later.
        syssql(0);
        allNum();
        adapter.updateListView(inventoryDate.getDetails());
        scan = ToolFile.getInt(phone + "scan", 0);
        if (SUNMI == false && scan == 0) {
            if (rl_show != null) {
                rl_show.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goodskeyboard("");
                    }
                }, 100);
            }
        }
    }

    /**
     * 刷新缓存显示
     */
    private void syssql(int i) {
        // Starts a ToolSql sync when none is running, then continues with the step i names. i 0
        // calls scan() after 100 ms; -1 waits 500 ms, then delayRunSql waits for the sync and
        // sends message 6; other values go through delayRunSql at once. Without ToolSql the
        // message is sent directly.
        sqslId = i;
        if (toolSql != null) {
            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                if (mMyHandler != null) {
                    if (i == 0) {
                        mMyHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scan();
                            }
                        }, 100);
                    } else if (i == -1) {
                        mMyHandler.postDelayed(delayRunSql, 500);
                    } else {
                        mMyHandler.post(delayRunSql);
                    }
                }
            } else {
                // A sync is already running: wait for it, then continue.
                if (mMyHandler != null) {
                    mMyHandler.postDelayed(delayRunSql, 500);
                }
            }
        } else {
            if (i == 1) {
                mMyHandler.sendEmptyMessage(3);
            } else if (i == 2) {
                mMyHandler.sendEmptyMessage(4);
            } else if (i == 4) {
                mMyHandler.sendEmptyMessage(5);
            } else if (i == -1) {
                mMyHandler.sendEmptyMessage(6);
            } else if (i == 5) {
                mMyHandler.sendEmptyMessage(10);
            }
        }
    }


    /**
     * Builds a fresh order for the current salesperson, company and saved store, with a 100
     * percent rebate and the adapter's current lines.
     */
    private void initObject() {
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setIsauto(false);
        rebate = 100;
        inventoryDate.setOrderid(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(1);
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setChecktype(0);
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
    }


    /**
     * Fills the new order from the launch extras when a client guid came in, otherwise applies the
     * default customer if configured. A pguid extra opens that product at once.
     */
    private void initsource() {
        initObject();
        if (bundle == null) {
            bundle = getIntent();
        }
        String name = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        // Rebate from the launch extras, 100 when absent.
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);
        if (clientguid != null) {
            tvCustomerShow.setText("「" + name + "」");
            tvCustomer.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(name);
            gone();
        } else {
            applyDefaultCustomerIfNeeded();
            gone();
        }
        if (pguid != null) {
            startAddGoods();
        }
    }

    /**
     * Runs only when auto-load is 1 and a default customer exists. Copies the customer's name,
     * balance, lguid, rebate and guid onto the order.
     */
    private void applyDefaultCustomerIfNeeded() {
        if (ToolString.getInstance().getAutoLoadDefaultCustomer() != 1) {
            return;
        }

        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defaultCustomer == null) {
            return;
        }

        String defaultCustomerName = defaultCustomer.getName();
        tvCustomerShow.setText("「" + defaultCustomerName + "」");
        tvCustomer.setText("「" + defaultCustomerName + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);

        inventoryDate.setHisbalance(defaultCustomer.getBalance());
        inventoryDate.setLguid(defaultCustomer.getLguid());
        rebate = defaultCustomer.getRebate();
        clientguid = defaultCustomer.getGuid();
        inventoryDate.setClientrebate(defaultCustomer.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defaultCustomer.getName());
    }


    /**
     * Swaps the customer label for the editable field, clears and focuses it, and opens the
     * keyboard 100 ms later, marking the customer field as the one holding the keyboard.
     */
    private void forceOpenSoftKeyboardCustomer() {
        if (inventoryDate != null) {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomer.setText("「输入" + title + "」");
            }
        }

        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                immgoods = null;
                immcustomer = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * 强制打开键盘
     */
    private void forceOpenSoftKeyboard() {
        // On non-SUNMI devices, opens the goods keyboard or, when a product waits in pguid and a
        // store is set, opens that product.
        if (SUNMI == false) {
            if (pguid == null) {
                goodskeyboard("");
            } else if (pguid != null) {
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    size = adapter.getGroupCount();
                    guid = pguid;
                    startAddGoods();
                }
            }
        }
    }


    /**
     * 添加商品界面
     */
    private void startAddGoods() {
        // Saves the order to phone+"order" for AddGoodsActivity to read, opens it for pguid and
        // then clears pguid.
        closeKeyboard();
        if (inventoryDate == null) {
            initsource();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        AddGoodsActivity.start(this, pguid);
        pguid = null;
    }

    /**
     * 添加完商品时关闭键盘
     */
    private void closeKeyboard() {
        // Both references start as null, so the first call takes focus and the keyboard from both
        // fields.
        if (immcustomer == null) {
            closemkeyboard(cet_add_goods);
            immgoods = null;
        }
        if (immgoods == null) {
            closemkeyboard(tvCustomer);
            immcustomer = null;
        }
    }


    /**
     * Like goodskeyboard but keeps the text already typed; used when the search field itself is
     * tapped.
     */
    private void goodskeyboard2(String s) {
        pageNumber = 1;
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("选好了");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                immcustomer = null;
                immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                Log.e("---------", "键盘弹出");
            }
        }, 300);
    }

    /**
     * Shows the order view with the search field cleared and focused, and opens the keyboard 300
     * ms later.
     */
    private void goodskeyboard(String s) {
        pageNumber = 1;
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("选好了");
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                immcustomer = null;
                immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                Log.e("---------", "键盘弹出22");
            }
        }, 300);
    }


    /**
     * 关闭键盘
     *
     * @param ev 输入框
     */
    private void closemkeyboard(EditText ev) {
        // Does nothing without a field or an activity, and hides the keyboard only while the field
        // has a window token.
        if (ev == null || activity == null) {
            return;
        }
        ev.clearFocus();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        if (ev.getWindowToken() != null) {
            keyboard.hideSoftInputFromWindow(ev.getWindowToken(), 0);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Saves the draft to phone+"XS" whenever the order has a line list, so initoff can rebuild it
     * later.
     */
    @Override
    public void onPause() {
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() != null) {
                ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
            }
        }
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Offers gallery (request 144), camera (request 44) and multiple pick (request 244); savePic
     * uploads the results.
     */
    private void uppic() {
        DialogAddPic addPic = new DialogAddPic(activity, true);
        addPic.setCanceledOnTouchOutside(true);
        addPic.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                // 图库按钮点击处理
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 144);
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                // 拍照按钮点击处理
                dialog.dismissWithAnimation();
                // The camera writes to a fixed file. From Android M on, the file is passed as a
                // FileProvider URI with read permission granted.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                Uri imageUri = null;
                File f = new File(imageFilePath);
                //拍照留下的图片
                Intent starts = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    String authority = activity.getPackageName() + ".fileprovider";

                    imageUri = FileProvider.getUriForFile(SaleOrderActivity.this.activity, authority, f);
                    starts.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                } else {
                    imageUri = Uri.fromFile(f);
                }

                starts.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(starts, 44);
            }
        }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                // 选择更多按钮点击处理
                // 打开系统相册
                dialog.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        }).show();
    }

    /**
     * 客户信息
     */
    private void addCustomer() {
        // Builds a new customer from the form: company guid, all-zero guid and lguid, client type
        // 1, rebate 100 and balance 0.
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0L);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(1);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }

    /**
     * 商品信息
     */
    //商品数据拼接
    private void addPro() {
        // Fills goodsinfo from the quick-add form and gives it a new uuid only when it has none. A
        // price that is blank or not a real number becomes 0; others go through doubleToLong.
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setId(0);
        // refcount -1 and empty level lists for a product that has never been saved.
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        String code = metProductNo.getText().toString().trim();
        goodsinfo.setItemno(code);
        String classiffy = metProductName.getText().toString();
        goodsinfo.setName(classiffy);

        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double costprice = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long cp = ToolPhoneEmail.getInstance().doubleToLong(costprice);
                goodsinfo.setCprice(cp);
            } else {
                goodsinfo.setCprice(0L);
            }
        } else {
            goodsinfo.setCprice(0L);
        }

        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double retailprice = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                long tp = ToolPhoneEmail.getInstance().doubleToLong(retailprice);
                goodsinfo.setTprice(tp);
            } else {
                goodsinfo.setTprice(0L);
            }
        } else {
            goodsinfo.setTprice(0L);
        }
    }

    private void supplierclose() {
        // Closes the customer search and shows the chosen customer, or the hint when none is set,
        // then opens the goods keyboard or the waiting product.
        clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入" + title + "」");
        } else {
            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
        }
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        if (null != rl_show)
            rl_show.postDelayed(new Runnable() {
                @Override
                public void run() {
                    forceOpenSoftKeyboard();
                }
            }, 100);
    }


    /**
     * Every click first hides the keyboard, then the view id picks the action.
     */
    @OnClick({R.id.tv_save_pay, R.id.fl_pic, R.id.tv_save_pending, R.id.iv_saomiao, R.id.tv_save_owing, R.id.tv_customer_show, R.id.ll_addsupplier, R.id.ll_requst_blue2, R.id.ll_requst_blue, R.id.tv_customer, R.id.fl_show, R.id.fl_show_size, R.id.tx_requst_blue, R.id.cet_add_goods, R.id.ll_addgoods
            , R.id.ll_back, R.id.tv_center, R.id.tv_addgoods_more, R.id.tv_addsupplier_more, R.id.tv_right_btn})
    public void onViewClicked(View v) {

        closeKeyboard();

        switch (v.getId()) {

            case R.id.tv_save_pay:
                savepay();
                break;

            case R.id.tx_requst_blue:

                // The button reads "选好了" (done) while searching and "图片选款" (pick by image)
                // otherwise. Done closes the search; pick opens the goods search.
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                    if (SUNMI) {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                } else {
                    if (!SUNMI) {
                        isxuan = true;
                        goodskeyboard("");
                    } else {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                }
                break;
            case R.id.ll_requst_blue2:
            case R.id.ll_requst_blue:
                gone();
                break;
            case R.id.tv_addgoods_more:
                // More options for a new product: needs product_edit and a name, then opens the
                // full product screen (request 102).
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_center:
            case R.id.tv_customer_show:
                // The customer cannot be changed on an order made from a reservation.
                if (inventoryDate == null) {
                    initObject();
                }
                String serveguid = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(serveguid)) {
                    return;
                }
                cet_add_goods.setText("");
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 1, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Quick customer create: needs customer_edit and a name, and refuses an all-digit name
            // shorter than 11 characters; a rebate of 0 becomes 100.
            case R.id.ll_addsupplier:
                if (customerEditor) {
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    } else if (ToolPhoneEmail.getInstance().isNumber(name) && name.length() < 11) {
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                    } else {
                        customer.setMobile(met_customer_mobile.getText().toString());
                        if (customer.getRebate() == 0) {
                            customer.setRebate(100);
                        }
                        ClientSave();
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Quick product save: needs product_edit and a name of 1 to 100 characters.
            case R.id.ll_addgoods:
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        } else {
                            Save_V2();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.cet_add_goods:
                goodskeyboard2("");
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_right_btn:
                gone();
                // The 200 ms delay lets gone() finish before message 100 opens the menu.
                mMyHandler.sendEmptyMessageDelayed(100, 200);
                break;
            // Save on credit. A blank client falls back to the default customer, then a store and
            // at least one line are required.
            case R.id.tv_save_owing:
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    String clientguid = inventoryDate.getClientguid();
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        Customer customer = ToolString.getInstance().getDefaultCustomer();
                        if (customer != null) {
                            clientguid = customer.getGuid();
                            inventoryDate.setHisbalance(customer.getBalance());
                            inventoryDate.setLguid(customer.getLguid());
                            inventoryDate.setClientrebate(customer.getRebate());
                            inventoryDate.setClientguid(clientguid);
                            inventoryDate.setClientname(customer.getName());
                        }
                    }
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                        show();
                    } else {
                        owing();
                    }
                }
                break;
            // Hold the order with isauto false, after the same store and line checks.
            case R.id.tv_save_pending:

                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                        show();
                    } else {
                        inventoryDate.setIsauto(false);
                        orderUpSave(0);
                    }
                }
                break;
            // The camera scanner needs a store first.
            case R.id.iv_saomiao:
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        closeKeyboard();
                        camera();
                    } else {
                        show();
                    }
                }
                break;
            // Adding pictures needs a product guid, made here if absent, and the product_image
            // permission.
            case R.id.fl_pic:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    String uuid = ToolString.getInstance().uuid();
                    goodsinfo.setGuid(uuid);
                }
                if (!permisstionsUtils.getPermissions("product_image")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                add();
                break;
            // fl_show picks colours (request 23) and fl_show_size picks sizes (request 22) for the
            // draft product.
            case R.id.fl_show:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    String uuid = ToolString.getInstance().uuid();
                    goodsinfo.setGuid(uuid);
                }
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            case R.id.fl_show_size:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    String uuid = ToolString.getInstance().uuid();
                    goodsinfo.setGuid(uuid);
                }
                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);

                break;
        }
    }


    /**
     * Saves the draft product. On success it becomes pguid, the form and draft are reset, and
     * syssql(1) continues with message 3 to open it in AddGoodsActivity.
     */
    private void Save_V2() {

        goodsinfo.version++;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<GlobalResponse<String>>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> httpResult) {

                if (httpResult.code == 1011) {
                    netType = 16;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (httpResult.code == 0) {
                    guid = goodsinfo.getGuid();
                    pguid = goodsinfo.getGuid();
                    metProductName.setText("");
                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                    metProductNo.setText("");
                    goodsinfo.setId(0);
                    goodsinfo.setGuid(null);
                    goodsinfo.setColors(null);
                    goodsinfo.setSizes(null);
                    goodsinfo.setPicurl(null);
                    goodsinfo.setProimages(null);
                    ivPicShow.setVisibility(View.GONE);
                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);

                    view_addgoods.setVisibility(View.GONE);
                    colors = null;
                    sizes = null;
                    size = adapter.getGroupCount();
                    ivPicShow.setVisibility(View.GONE);
                    tv_show_pic.setVisibility(View.VISIBLE);
                    syssql(1);
                } else {
                    // On any other error code the version number is raised once more.
                    if (goodsinfo != null) {
                        goodsinfo.version += 1;
                    }

                    ToolDialog.dialogNetShow(activity, httpResult.code, httpResult.message);
                }


            }
        }, activity, true, api2 + "Product/productsave_v2"));
    }


    /**
     * Saves the quick-created customer. On success it is shown, syssql(4) continues with message 5
     * to put it on the order, and an RxList event with client type 1 tells other screens to
     * refresh.
     */
    private void ClientSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> httpResult) {

                if (httpResult.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (httpResult.code == 0) {
                    newcustomer = httpResult.data;
                    String name = newcustomer.getName();
                    tvCustomerShow.setText("「" + name + "」");
                    tvCustomer.setText("「" + name + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    RxList rxList = new RxList(true, 3);
                    rxList.setClienttype(1);
                    EventBus.getDefault().post(rxList);
                } else {
                    ToolDialog.dialogNetShow(activity, httpResult.code, httpResult.message);
                }

            }
        }, activity, true, api2 + "client/ClientSave "));
    }

    /**
     * Starts checkout. After the store and line checks, payments, small change, rebate and points
     * are cleared and the order is saved to phone+"order". If the store has exactly one payment
     * account and its accounttype is 1, the whole total is paid with it and the order is saved at
     * once; otherwise the payment screen opens with request 15.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            // A blank client falls back to the default customer.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer customer = ToolString.getInstance().getDefaultCustomer();
                if (customer != null) {
                    clientguid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                show();
            } else {
                //清空支付方式
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0L);
                inventoryDate.setRebate(100);
                inventoryDate.setOrdertype(1);
                inventoryDate.setConsumptionamount(0L);
                inventoryDate.setConsumptionintegral(0L);
                //保存子订单数据
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                allNum();
                //获取一个支付方式列表
                try {
                    if (MyApplication.getInstance().getDaoSession2() != null) {
                        ArrayList<Pay> pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(inventoryDate.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
                        if (pays == null) {
                            pays = new ArrayList<Pay>();
                        }
                        // A single account of type 1: amount, actamount and payamount all equal
                        // the total, and owing is 0.
                        if (pays.size() == 1 && pays.get(0).getAccounttype() == 1) {
                            inventoryDate.setSmallamount(0L);
                            inventoryDate.setOwing(0L);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            pays.get(0).setAmount(inventoryDate.getTotalamount());
                            if (pays.get(0).getName() != null && !pays.get(0).getName().equals("")) {
                                pays.get(0).setAccountname(pays.get(0).getName());
                            }
                            if (pays.get(0).getGuid() != null && !pays.get(0).getGuid().equals("")) {
                                pays.get(0).setAguid(pays.get(0).getGuid());
                            }
                            inventoryDate.setPayamount(inventoryDate.getTotalamount());
                            inventoryDate.setPays(pays);
                            owingsaveall();
                        } else {
                            inventoryDate.setOwing(0L);
                            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
                            InInventoryPayActivity.start(this, 15);
                        }
                    }
                } catch (Exception e) {
                    //去支付
                    ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
                    // An error while reading the local pay table is reported through ToolSql.down,
                    // and checkout falls back to the payment screen.
                    ToolSql.getInstance().down(activity, e);
                    inventoryDate.setOwing(0L);
                    InInventoryPayActivity.start(this, 15);
                }
            }
        }
    }

    /**
     * Credit save. An order made from a reservation needs at least one line with a nonzero
     * quantity, and an order whose client is the default customer is refused with a dialog that
     * reopens the customer field.
     */
    private void owing() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int clearsource = clearsourceFinish(inventoryDate);
            if (clearsource == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        //实名
        Customer customer1 = ToolString.getInstance().getDefaultCustomer();
        if (customer1 != null && !ToolString.getInstance().isEmpty(customer1.getGuid())) {
            if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                if (inventoryDate.getClientguid().equals(customer1.getGuid())) {
                    DialogShow dialogShowCancle = new DialogShow(this);
                    dialogShowCancle.setCanceledOnTouchOutside(true);
                    dialogShowCancle.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            forceOpenSoftKeyboardCustomer();
                        }
                    }).setTitleText("非实名" + title + "不能欠款。");
                    dialogShowCancle.show();
                    return;
                }
            }
        }
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        // Once confirmed, the whole total becomes owing with no payments, and owingsaveall sends
        // it.
        dialogShowCancle.setTitleText("确定欠款开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                inventoryDate.paysource = 0;
                inventoryDate.setRebate(100);
                inventoryDate.setSmallamount(0);
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                inventoryDate.setPayamount(0);
                inventoryDate.setOwing(inventoryDate.getTotalamount());
                inventoryDate.setConsumptionamount(0);
                inventoryDate.setConsumptionintegral(0);
                ArrayList<Pay> pays = new ArrayList<>();
                inventoryDate.setPays(pays);
                owingsaveall();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialogShowCancle.show();
    }

    /**
     * For an order made from a reservation, drops zero lines and lowers the undone counts first; a
     * new order gets a uuid id before owingsave.
     */
    private void owingsaveall() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            clearsource(inventoryDate);
        }
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        String orderid = inventoryDate.getOrderid();
        if (ToolString.getInstance().isEmpty(orderid)) {
            orderNo();
        }
        owingsave();
    }

    /**
     * Counts lines that have at least one entry with a nonzero quantity; the order itself is not
     * changed.
     */
    private int clearsourceFinish(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> details1 = new ArrayList<>();
        int len = details.size();
        for (int i = 0; i < len; i++) {
            InventoryDateDetail inventoryItemDataInfo = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryItemDataInfo.getColorsizes();
            int yesornot = -1;
            int col = colorsizes.size();
            ArrayList<InventoryItemData> inventoryItemData1 = new ArrayList<>();
            for (int k = 0; k < col; k++) {
                InventoryItemData inventoryItemData = colorsizes.get(k);
                long quantity = inventoryItemData.getQuantity();
                if (quantity != 0) {
                    inventoryItemData1.add(inventoryItemData);// 将不为0的值 放入缓存
                    yesornot = 1;//含有不为0的值
                }
            }
            if (yesornot == 1) {
                details1.add(inventoryItemDataInfo);
            }
        }
        return details1.size();
    }

    /**
     * Keeps only nonzero entries and lines, lowers each undone count by the quantity now taken,
     * and stores the sum of the lines' remaining undone counts on the order. Example: a line with
     * undone 5 and quantity 2 keeps undone 3.
     */
    private void clearsource(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> details1 = new ArrayList<>();
        int finishi = 0;
        int len = details.size();
        for (int i = 0; i < len; i++) {
            InventoryDateDetail inventoryItemDataInfo = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryItemDataInfo.getColorsizes();

            int yesornot = -1;
            int col = colorsizes.size();
            ArrayList<InventoryItemData> inventoryItemData1 = new ArrayList<>();
            for (int k = 0; k < col; k++) {
                InventoryItemData inventoryItemData = colorsizes.get(k);
                long quantity = inventoryItemData.getQuantity();
                if (quantity != 0) {
                    long unfinishquantity = inventoryItemData.getUnfinishquantity();//当前某个sku的剩余数量
                    unfinishquantity -= quantity;//当前sku的剩余数量-需要下单（欠款）的数量

                    inventoryItemData.setUnfinishquantity(unfinishquantity);
                    inventoryItemData1.add(inventoryItemData);
                    yesornot = 1;//含有不为0的值
                }
            }

            if (yesornot == 1) {
                inventoryItemDataInfo.setColorsizes(inventoryItemData1);
                long unfinishquantity = inventoryItemDataInfo.getUnfinishquantity();//未完成的数量
                unfinishquantity -= inventoryItemDataInfo.getQuantity();
                finishi += unfinishquantity;
                inventoryItemDataInfo.setUnfinishquantity(unfinishquantity);
                inventoryItemDataInfo.setProStoreInfoV(null);
                details1.add(inventoryItemDataInfo);
            }
        }
        inventoryDate.setUnfinishquantity(finishi);
        inventoryDate.setDetails(details1);
    }


    /**
     * 单号
     */
    private void orderNo() {
        // New orders get a uuid made on the device as their order id.
        String uuid = ToolString.getInstance().uuid();
        inventoryDate.setOrderid(uuid);
    }


    /**
     * Raises the version number, saves the draft to phone+"XS", applies ToolCprice and sends the
     * order. On success the draft is cleared, the store remembered, the order dropped and printing
     * begins through imageUrl; on other errors the order is read back from the draft saved before
     * sending.
     */
    private void owingsave() {
        int version = inventoryDate.getVersion();
        version += 1;
        inventoryDate.setVersion(version);
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        value = ToolString.getInstance().printorder();
        inventoryDate.setOrdertype(1);
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

        if (details != null && details.size() != 0) {
            String name = inventoryDate.getName();
            // Submitter name defaults to the saved user name, with the phone as mobile.
            if (name == null) {
                name = ToolFile.getString(phone + "uname");
                inventoryDate.setName(name);
                inventoryDate.setMobile(phone);
            }
            // The payment and share flows read this copy.
            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).OrderSave(inventoryDate)
                    .map(new HttpResultFuncAll<GlobalResponse<OrderSaveBack>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                @Override
                public void onNext(GlobalResponse<OrderSaveBack> orderSaveBackGlobalResponse) {
                    // Code 1011: log in again, and callBack case 15 runs owingsave again.
                    if (orderSaveBackGlobalResponse.code == 1011) {
                        netType = 15;
                        String loginPost = ToolFile.getString("loginPost");
                        LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                        ToolLogin login = new ToolLogin(null, 2, callBack);
                        login.jump(loginPost1, 0);
                    } else if (orderSaveBackGlobalResponse.code == 0) {
                        sharecustomername = tvCustomerShow.getText().toString();
                        if (value == -1) {
                            value = ToolString.getInstance().printorder();
                        }
                        if (!refresh) {
                            refresh = true;
                        }
                        // Clearing phone+"XS" means the next visit starts blank.
                        ToolFile.writeFile(phone + "XS", "");//清空一键输入
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        sguid = inventoryDate.getSguid();
                        sname = inventoryDate.getSname();
                        // The order is set to null here; imageUrl and printing use the returned
                        // order id instead.
                        inventoryDate = null;

                        imageUrl(orderSaveBackGlobalResponse.data.getOrderid());
                    } else {
                        // The draft saved before sending restores the order so the user can try
                        // again.
                        String read = ToolFile.getRead(phone + "XS");
                        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
                        String base = api2;
                        String msg = orderSaveBackGlobalResponse.message;
                        int code = orderSaveBackGlobalResponse.code;
                        String clientguid = inventoryDate.getClientguid();
                        ToolDialog.dialogNetShow(activity, orderSaveBackGlobalResponse.code, orderSaveBackGlobalResponse.message);
                    }
                }
            }, activity, true, api2 + "order/OrderSave_V2 "));
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    /**
     * Print setting 2 needs a QR code URL first; the other settings go straight to start().
     */
    private void imageUrl(String orderid) {
        int printorder = ToolString.getInstance().printorder();
        isBillOfGoods = false;
        this.orderidimageUrl = orderid;
        if (printorder == 2 && orderid != null) {
            GetWXQRCodeURL();
        } else {
            start(printorder, orderid, null);
        }
    }

    /**
     * Fetches a QR URL for the saved order and prints with it; on error it prints without one.
     */
    private void GetWXQRCodeURL() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWXQRCodeURL(orderidimageUrl)
                .map(new HttpResultFuncAll<GlobalResponse<String>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> data) {
                if (data.code == 1011) {
                    netType = 9;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost1, 0);
                } else if (data.code == 0) {
                    start(2, orderidimageUrl, data.data);
                } else {
                    start(2, orderidimageUrl, null);
                    String base = api2;
                    String msg = data.message;
                    int code = data.code;
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }

    /**
     * 返回键处理
     */
    public void back() {
        // Back handling. It closes the customer search if open, leaves at once when the order has
        // no lines, and otherwise asks whether to hold or leave.
        if (rl_spplier.getVisibility() == View.VISIBLE) {// 筛选器
            supplierclose();
        } else {
            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() <= 0) {
                mMyHandler.sendEmptyMessage(2);
            } else {
                String sguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (!ToolString.getInstance().isEmpty(sguid)) {
                    if (details == null || details.size() == 0) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                        dialogShowCancle.setCanceledOnTouchOutside(true);
                        dialogShowCancle.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出");
                        dialogShowCancle
                                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle dialog) {
                                        dialog.dismiss();
                                        // Leaving: if the order matches the phone+"order2"
                                        // snapshot, or is an edit, just finish; a new order (upid
                                        // 0) that changed is held automatically with isauto true.
                                        final String orderXS = ToolFile.getRead(phone + "order2");
                                        String newXS = ToolGson.getInstance().toJson(inventoryDate);
                                        if (orderXS.equals(newXS)) {
                                            mMyHandler.sendEmptyMessage(2);
                                        } else {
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

                                    }
                                })
                                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle dialog) {
                                        dialog.dismiss();
                                        // The other button holds the order with isauto false.
                                        inventoryDate.setIsauto(false);
                                        orderUpSave(1);
                                    }
                                })
                                .setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle dialog) {
                                        dialog.dismiss();
                                    }
                                }).setshow(true);
                        dialogShowCancle.show();
                    }
                } else {
                    // No store: explain instead of leaving.
                    show();
                }
            }
        }
    }

    /**
     * Explains why an action cannot run: no store first, otherwise no lines.
     */
    private void show() {
        if (inventoryDate == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }


    /**
     * 挂单 处理
     */
    private void orderUpSave(int upid) {
        // Holds the order: takes the lines from the adapter, clears submitter and owing, and
        // refuses an edited order.
        ArrayList<InventoryDateDetail> T = adapter.getT();
        inventoryDate.setDetails(T);//添加款切换后的集合
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOwing(0);
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity, "修改单据不能挂单");//编辑单不允许挂单
        } else {
            inventoryDate.paysource = 0;
            Saveinvent();
        }
    }


    /**
     * Sends the held order. On success getId 1 finishes the screen, and other modes go through
     * message 103 after 100 ms.
     */
    private void Saveinvent() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.code == 1011) {
                    netType = 3;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost1, 0);
                } else if (o.code == 0) {
                    if (!refresh) {
                        refresh = true;
                    }
                    if (getId == 1) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        mMyHandler.sendEmptyMessageDelayed(103, 100);
                    }
                } else {
                    String base = api2;
                    String msg = o.message;
                    int code = o.code;
                    ToolDialog.dialogNetShow(activity, o.code, o.message);

                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }


    /**
     * 重置单据
     */
    private void restartOrder() {
        // Clears the draft files and replaces the order with an empty one for the saved store,
        // resets lists, units, labels and counts, then applies the default customer if configured.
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
        inventoryDate.setClientguid(null);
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
        inventoryDate.setOrderid(null);
        inventoryDate.setRemark("");

        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        adapter.clear();

        adapter.notifyDataSetChanged();
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();


        String sname = ToolFile.getString(phone + "sname");
        String sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;
        // A saved store guid equal to the all-zero GUID leaves the new order without a store.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }

        tx_requst_blue.setText("图片选款");
        String string = " 0款 0" + packageUnit + " 0 " + productUnit + " " + "共：0 " + productUnit + " " + "金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(string);
        tvCustomerShow.setText("「输入" + title + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        tvCenter.setText("销售单");

        applyDefaultCustomerIfNeeded();
        gone();

    }

    /**
     * 解锁单据 订单编辑
     */
    private void ordereditunlock() {
        // Clears the phone+"orderchange" file and releases the edit lock on the order being edited
        // (editlguid); only errors are shown.
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), 1)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 6;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost1, 0);
                } else if (data.code != 0) {
                    String base = api2;
                    String msg = data.message;
                    int code = data.code;
                    ToolDialog.dialogNetShow(activity, data.code, data.message);

                }
            }
        }, activity, true, api2 + "Order/ordereditunlock"));
    }


    /**
     * Cancels the held order with this upid on the server; the id is kept for replay after a
     * re-login.
     */
    private void EditCancel(int type, int upid) {
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).
                        Cancel(upid + "")
                        .map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 7;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel"));


    }


    /**
     * Builds the bottom menu. Each item's number is what code() receives through message 70, and
     * the salesperson, store and date items show current values when set. Item 25 exists only on
     * SUNMI devices, and its label names the mode the next tap turns on.
     */
    private void showOrder() {
        mlist = new ArrayList<>();
        GvDate gvDate1 = new GvDate(1, "挂单列表", "icongdlb");
        mlist.add(gvDate1);
        GvDate gvDate12 = new GvDate(2, "重新开单", "iconcxkd");
        mlist.add(gvDate12);
        GvDate gvDate13 = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(gvDate13);
        GvDate gvDate = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(gvDate);
        GvDate gvDate2 = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
        mlist.add(gvDate2);
        GvDate gvDate3 = new GvDate(6, "临时打印", "icondy");
        mlist.add(gvDate3);
        GvDate gvDate4 = new GvDate(7, "临时分享", "iconfx");
        mlist.add(gvDate4);
        GvDate gvDate5 = new GvDate(3, "备注", "iconbz38");
        mlist.add(gvDate5);
        GvDate gvDate8 = new GvDate(21, "物流", "iconwl");
        mlist.add(gvDate8);

        GvDate gvDate9 = new GvDate(23, "价格刷新", "iconsx");
        mlist.add(gvDate9);

        if (SUNMI) {
            GvDate gvDate10 = new GvDate(25, !isSumiRecede ? "PAD退货" : "PAD出货", "iconsx");
            mlist.add(gvDate10);
        }

        PopMenuViewGridview popMenu = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        popMenu.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Runs the menu item whose number is type.
     */
    private void code(int type) {

        // 1: held-order list (request 20), which needs a store if the order has lines.
        if (type == 1) {

            if (inventoryDate != null) {
                String tempsguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> inventoryDateDetailArrayList = inventoryDate.getDetails();
                String temclientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(temclientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String valueCus = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(valueCus);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                if (inventoryDateDetailArrayList != null && inventoryDateDetailArrayList.size() > 0 && ToolString.getInstance().isEmpty(tempsguid)) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                } else {
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), 1, 20);
                }

            }
        } else if (type == 2) {
            // 2: restart after confirmation, first cancelling a held order or unlocking an edited
            // one.
            DialogShowCancle dialogShowCancle1 = new DialogShowCancle(activity);
            dialogShowCancle1.setCanceledOnTouchOutside(true);
            dialogShowCancle1.setTitleText("确定重新开单?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            int retype = inventoryDate.getUpid();
                            String editlguid = inventoryDate.getEditlguid();
                            if (retype != 0) {
                                EditCancel(0, retype);
                            } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                                ordereditunlock();
                            }
                            restartOrder();
                        }
                    })
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
            dialogShowCancle1.show();


        } else if (type == 3) {
            // 3: edit the first order remark (request 21).
            ArrayList<OrderRemark> orderRemarks = inventoryDate.getRemarks();
            OrderRemark orderRemark = new OrderRemark();
            if (orderRemarks != null && orderRemarks.size() != 0) {
                orderRemark = orderRemarks.get(0);
            }
            RemarkActivity.start(activity, orderRemark, 1, null, 21);
        } else if (type == 5) {
            // 5: date picker seeded with the current order date; the choice comes back as message
            // 99.
            TextView textView = new TextView(activity);
            String time = inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "";
            textView.setText(time);
            TimePickerHelp.showDatePicker(activity, textView, mMyHandler, 99);
        } else if (type == 4) {
            // 4: pick a salesperson (request 99).
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        } else if (type == 6) {
            // 6: temporary print of the unsaved order. It needs lines, a store and
            // sellorder_printtemp; the balance after this order is hisbalance minus owing.
            if (inventoryDate != null) {
                String tempsguid = inventoryDate.getSguid();
                String temclientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(temclientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String valueCus = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(valueCus);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> rowsArrayList = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(tempsguid) || rowsArrayList == null || rowsArrayList.size() == 0) {
                    if (rowsArrayList != null && rowsArrayList.size() != 0) {
                        show();
                    } else {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                    }
                } else {

                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    if (printTemp) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                }
            }


        } else if (type == 7) {
            // 7: temporary share, with the same checks and sellorder_sharetemp.
            if (inventoryDate != null) {
                String tempsguid = inventoryDate.getSguid();
                String temclientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(temclientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String valueCus = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(valueCus);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> rowsArrayList = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(tempsguid) || rowsArrayList == null || rowsArrayList.size() == 0) {
                    if (rowsArrayList != null && rowsArrayList.size() != 0) {
                        show();
                    } else {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                    }
                } else {
                    if (shareTemp) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }


                }
            }
        } else if (type == 20) {
            // 20: pick a store (request 2), not offered for an order made from a reservation.
            if (inventoryDate != null) {
                String reserveguid = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        } else if (type == 21) {
            // 21: logistics info (request 14), starting an empty record for the company if there
            // is none.
            ExpressInfo expressInfo = inventoryDate.getExpress();
            if (expressInfo == null) {
                expressInfo = new ExpressInfo();
                expressInfo.setCodelist(new ArrayList<>());
                expressInfo.setCguid(cguid);
            }
            ExpressActivity.start(activity, 14, expressInfo);
        } else if (type == 23) {
            // 23: reprice the order on the server.
            change2();
        } else if (type == 25) {
            // 25: flip the return mode used by broadcast scans.
            isSumiRecede = !isSumiRecede;
        }

    }


    /**
     * A denied permission ends here. When every permission is granted, the action stored in
     * permissiontype runs again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // index of the first denied permission, -1 when all were granted
            int permissionIndex = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permissionIndex = i;
                    break;
                }
            }
            if (permissionIndex != -1) {
                String permission = permissions[permissionIndex];
                return;
            }
            switch (permissiontype) {
                case 1:
                    pic();
                    break;
                case 2:
                    if (isshare == 0) {
                        sharepermission();
                    } else if (isshare == 1) {
                        sharepermission2();
                    }
                    break;
                case 3:
                    camera();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the camera scanner in the configured mode: item number (request 10) or label code
     * (request 27, with a Qt variant when phone+"scanQ" is 1). Label mode first saves the order to
     * phone+"order", which case 27 reads back. Without camera permission it requests it, first
     * showing an explanation dialog when the ToolSysEnv device check is true.
     */
    private void camera() {
        permissiontype = 3;
        boolean camera = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (camera) {
            String saomiao = ToolString.getInstance().valueSaomiao();
            if (saomiao.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (saomiao.trim().equals("标签码")) {
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                int qt = ToolFile.getInt(phone + "scanQ", 0);
                if (qt == 1) {
                    GoodsTempCodeSufaceQtViewActivity.start(activity, 1, phone + "XS", 27);
                } else {
                    GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + "XS", 27);
                }
            }


        } else {
            if (ToolSysEnv.getInstance().isHuaWei()) {
                DialogQx dialogQx = new DialogQx(activity);
                dialogQx.setCanceledOnTouchOutside(false);
                dialogQx.setTitleText("申请相机权限\n  扫描吊牌上的条码，快速查找商品数据")
                        .setCancerClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        })
                        .setConfirmClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                            }
                        });
                dialogQx.show();
            } else {
                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
            }
        }
    }
    /**
     * Decides whether more product pictures may be added. More than 7 remaining days on service
     * 103 means no limit; otherwise 0 to 8 existing pictures open the picker, and 9 or more open
     * the purchase flow for service 103.
     */
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String services = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> serviceBeans = ToolGson.getInstance().jsonToList(services, LoginResponse.ServiceBean.class);
        if (serviceBeans != null) {
            for (LoginResponse.ServiceBean serviceBean : serviceBeans) {
                if ((serviceBean.getPstype() == 103)) {
                    ispic = serviceBean.getRemaindays();

                }
            }
        }
        if(ispic>7){
            pic();
            return;
        }else {
            List<ImagePic> images = goodsinfo.getProimages();

            if (images == null) {
                images = new ArrayList<>();
                goodsinfo.setProimages(images);
            }
            int size = images.size();
            if (size > 9) {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103", 1);

            } else {
                int qt = 9 - size;
                if (qt > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103", 1);

                }
            }
        }
    }

    /**
     * Payment results for the purchase flow, handled only when that flow was started from
     * ProServiceListActivity. errCode 2 clears the stored activity; otherwise value 4 confirms
     * success after a 5 second wait and value 5 confirms it at once.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxList) {
        if (rxList.isRefresh()) {
            int value = rxList.getValue();
            if (value == 4) {
                if ((WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof ProServiceListActivity)) {
                    if (rxList.errCode == 2) {
                        WXpayUtils.setActivty(null);
                        return;
                    }
                    activity.initProgressDialog("微信支付中...");
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5 * 1000);
                    }
                }


            } else if (value == 5) {
                if ((AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity)) {
                    if (rxList.errCode == 2) {
                        AiPayUtils.getInstance().setActivty(null);

                        return;
                    }
                    PayUtils.getInstance().payAliSuccess();
                }


            }
        }
    }
    /**
     * Storage and camera permission are needed before the picture dialog opens.
     */
    private void pic() {
        permissiontype = 1;
        boolean homeWrite = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean camera = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (!homeWrite || !camera) {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        } else {
            uppic();
        }
    }

    /**
     * Storage permission is needed before share().
     */
    private void sharepermission() {
        isshare = 0;
        permissiontype = 2;
        boolean homeWrite = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!homeWrite) {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            share();
        }
    }

    //读数据库
    private void initDataCustomer(boolean pull, String words) {

        // Searches local customers of client type 1 whose mobile, name or short spelling contains
        // the words, sorted by short spelling, at most 40.
        try {
            //查询客户信息
            String wordstemp = "%";
            if (words != null) wordstemp = "%" + words + "%";
            QueryBuilder<Customer> queryBuilder = MyApplication.getInstance().getDaoSession2().getCustomerDao().queryBuilder();
            queryBuilder.where(CustomerDao.Properties.clienttype.eq(1)).

                    whereOr(CustomerDao.Properties.mobile.like(wordstemp),
                            CustomerDao.Properties.name.like(wordstemp),
                            CustomerDao.Properties.shortspell.like(wordstemp)).

                    orderAsc(CustomerDao.Properties.shortspell).limit(40);

            if (queryBuilder != null)
                sourcecustomer((ArrayList<Customer>) queryBuilder.distinct().list(), words);

        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }

    }

    //读取
    private void sourcecustomer(ArrayList<Customer> customers, String key) {

        // No match shows the quick-create form with the words as name, and as mobile when they
        // form a mobile number. Fewer than 6 matches get an extra placeholder row that opens
        // customer creation.
        if (customers.size() == 0) {
            view_supplier.setVisibility(View.VISIBLE);
            met_customer_name.setText(key);
            adapterSupplier.setNewData(null);
            if (ToolPhoneEmail.getInstance().isMobileNO(key.trim())) {
                met_customer_mobile.setText(key);
            } else {
                met_customer_mobile.setText("");
            }


        } else {
            view_supplier.setVisibility(View.GONE);
            if (customers.size() < 6) {
                Customer customer = new Customer();
                customer.setIsnosource(true);
                customers.add(customer);
            }

            adapterSupplier.setNewData(customers, key);//设置
        }
    }


    /**
     * Searches only while the customer field is visible and focused, so text set by code while it
     * is hidden does not start a search.
     */
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence txt) {
        if (tvCustomer.getVisibility() == View.VISIBLE && tvCustomer.hasFocus()) {
            tx_requst_blue.setText("图片选款");
            rl_show.setVisibility(View.GONE);
            keywordcustomer = txt == null ? "" : txt.toString();
            rl_spplier.setVisibility(View.VISIBLE);
            goSearchGoodsInfoByWordsCustomer(txt.toString(), 0, false);
        }

    }


    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence txt) {
        //输入变化监听    注意判断当前输入文本是否有效
        rl_spplier.setVisibility(View.GONE);
        // Typing in the goods search hides the customer panel and shows the goods panel before the
        // debounced search.
        rl_show.setVisibility(View.VISIBLE);
        ToolString.getInstance().getCommodity();
        rl_show.setVisibility(View.VISIBLE);

        if (inventoryDate == null) initObject();
        goSearchGoodsInfoByWords(txt == null ? "" : txt.toString(), 0, false);

    }


    /**
     * Temporary share: saves a cleaned copy of the unsaved order on the server and shares the
     * returned id with a generated picture.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;

        }
        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cguid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);

        final InventoryDate inventoryDateTemp = ToolClear.clearsource(inventoryDate);


        inventoryDateTemp.setCname(ToolFile.getString(phone + "cname"));
        int printmode;//标签模式
        // Label mode: "尺码" (size) is 3, "颜色" (colour) is 2, anything else 1.
        String mod = ToolString.getInstance().valueprintmode();
        if (mod.equals("尺码")) printmode = 3;
        else if (mod.equals("颜色")) printmode = 2;
        else printmode = 1;

        inventoryDateTemp.printmode = printmode;

        String ddate = inventoryDateTemp.getOrderdate();
        // A blank date or 0001-01-01T00:00:00 is replaced with the current date, on the copy only.
        if (ddate == null || ddate.trim().equals("") || ddate.equals("0001-01-01T00:00:00")) {
            inventoryDateTemp.setOrderdate(ToolDateTime.getInstance().getdate());
        }

        ddate = inventoryDateTemp.getOrdertime();
        if (ddate == null || ddate.trim().equals("") || ddate.equals("0001-01-01T00:00:00")) {
            inventoryDateTemp.setOrdertime(ToolDateTime.getInstance().getdate());
        }


        if (inventoryDateTemp.getName() == null)
            inventoryDateTemp.setName(uname);


        final String json = ToolGson.getInstance().toJson(inventoryDateTemp);

        shareSave.setShareparam(json);


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .save(shareSave)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> data) {
                if (data.code == 1011) {
                    netType = 11;
                    LoginPost cj = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(cj, 0);
                    return;
                } else if (data.code == 0) {
                    inventoryDate.setCname(appStr);


                    String ps = data.data;
                    ShopPrintConfigInfo(inventoryDate, ps, 0);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true,api2 + "LoginService/sharesave"));
    }

    /**
     * A search, next, done or send action, or an Enter key down, runs the search at once for
     * either field; other actions are left to the system.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (v.getId()) {
            case R.id.cet_add_goods://搜索框 接收搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                ) {
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                }
                break;

            case R.id.tv_customer://搜索框 接收搜索

                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                ) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);

                    return true;
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                    return true;
                }
                break;

        }


        return false;
    }


    /**
     * type 1 toggles the keyboard. Any pending search of either kind is cancelled, and the
     * customer search runs after 100 ms.
     */
    private void goSearchGoodsInfoByWordsCustomer(String words, int type, boolean saomiao) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.keywordcustomer = words;
        if (keywordcustomer == null) keywordcustomer = "";
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100);//延时 100毫秒

    }

    /**
     * Same debounce for the goods search.
     */
    private void goSearchGoodsInfoByWords(String words, int type, boolean saomiao) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.keyword = words;
        if (delayRun != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRun, 100);//延时 100毫秒

    }

    /**
     * Searches goods off the main thread and shows the page on it. Before the query, an empty
     * keyword on page 1 just hides the results when the commodity setting is 0 or a label scan
     * just returned; right after the pick-by-image button only the label-scan case does.
     */
    private void initData2(boolean pull, String words) {

        if (inventoryDate == null) {
            initObject();
        }


        if (words == null) words = "";
        String wordstemp = words;
        // The keyword becomes %keyword%; an empty keyword becomes % and matches everything.
        words = "%" + wordstemp + "%";

        if (wordstemp == null || wordstemp.trim().equals("")) {
            words = "%";
            wordstemp = "";
        }
        int type = ToolString.getInstance().getCommodity();
        boolean checkEmpty;
        if (isxuan) {
            isxuan = false;
            checkEmpty = saomiao;
        } else {
            checkEmpty = type == 0 || saomiao;
        }
        if (checkEmpty)
            if (pageNumber == 1 && wordstemp.equals("")) {

                saomiao = false;
                adapterGoods.clear();
                adapterGoods.notifyDataSetChanged();

                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                adapterGoods.loadMoreEnd();
                return;
            }
        tx_requst_blue.setText("选好了");
        rl_goods.setVisibility(View.VISIBLE);


        String finalWordstemp = wordstemp;
        String finalWords = words;
        // The lines are copied here, on the main thread, so the background loop does not walk the
        // adapter's list while it changes; the line objects themselves are shared.
        final ArrayList<InventoryDateDetail> detailsSnapshot = adapter.getT() == null ? null : new ArrayList<>(adapter.getT());
        Observable.create((Observable.OnSubscribe<ArrayList<Goodsinfo>>) subscriber -> {

            ArrayList<Goodsinfo> customers = initData2Source(pull, finalWords, finalWordstemp);//根据关键字搜索商品


            int ads = customers.size();
            ArrayList<InventoryDateDetail> inventoryDateDetails = detailsSnapshot;

            // Each result gets num, the quantity already on the order for that product, or 0.
            for (int i = 0; i < ads; i++) {
                Goodsinfo goodsinfo0 = customers.get(i);
                String pguid0 = goodsinfo0.getGuid();
                InventoryDateDetail inventoryDateDetail = null;
                if (inventoryDateDetails != null && inventoryDateDetails.size() != 0) {
                    for (InventoryDateDetail idd0 : inventoryDateDetails) {
                        if (idd0.getPguid().equals(pguid0)) {
                            inventoryDateDetail = idd0;
                            break;
                        }
                    }
                }

                if (inventoryDateDetail != null) {
                    goodsinfo0.num = (int) inventoryDateDetail.getQuantity();

                } else {
                    goodsinfo0.num = 0;
                }

                customers.set(i, goodsinfo0);
            }
            subscriber.onNext(customers);


        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                    @Override
                    public void call(final ArrayList<Goodsinfo> data) {
                        // The page is posted to rl_goods and skipped once that view is gone.
                        if (rl_goods != null)
                            rl_goods.post(new Runnable() {
                                @Override
                                public void run() {
                                    sourceProduct(data, finalWordstemp);
                                }
                            });
                    }
                });

    }


    /**
     * Reads one page of products from the local database. The union ranks item-number matches (id
     * 1) before name or short-spelling matches (id 2) before price matches (id 3), and DISTINCT
     * drops repeats.
     */
    private ArrayList<Goodsinfo> initData2Source(boolean pull, String words, String wordstemp) {
        try {
            String sql = "select distinct itemno,name,tprice,guid,picurl from " +
                    "(select 1 as id ,itemno,name,tprice,guid,picurl from products where itemno like ? union " +
                    "select 2 as id ,itemno,name,tprice,guid,picurl from products where name like ? or shortspell like ? union " +
                    "select 3 as id,itemno,name,tprice,guid,picurl from products where cast(tprice/1000 as varchar) = ? " +
                    "order by id,itemno desc ,name desc ,tprice desc ) a limit ";
            // The price branch compares the raw keyword with tprice/1000 as text; if tprice is
            // stored as an integer, keyword 120 matches tprice 120000 to 120999.
            String[] args = new String[]{words, words, words, wordstemp};

            // Page 1 counts matches, capped at 1000 rows, into totalcount for load-more.
            if (pageNumber == 1) {
                String sqlcount = sql + " 1000" + " offset 0 ";
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor c = db.rawQuery(sqlcount, args);

                    c.moveToFirst();

                    totalcount = c.getCount();
                    c.close();
                }
            }
            // 40 rows per page: page 2 reads rows 40 to 79.
            String sql2 = sql + 40 + " offset " + ((pageNumber - 1) * 40);
            Log.e("------" + totalcount, sql2);
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            ArrayList<Goodsinfo> list = new ArrayList<>();
            if (db != null) {
                Cursor c = db.rawQuery(sql2, args);
                if (c != null) {
                    c.moveToFirst();
                    while (!c.isAfterLast()) {
                        Goodsinfo g = new Goodsinfo();

                        String itemno = c.getString(c.getColumnIndex("itemno"));
                        String name = c.getString(c.getColumnIndex("name"));
                        long tprice = c.getLong(c.getColumnIndex("tprice"));
                        String guid = c.getString(c.getColumnIndex("guid"));
                        String picurl = c.getString(c.getColumnIndex("picurl"));
                        g.setPicurl(picurl);
                        g.setGuid(guid);
                        g.setName(name);
                        g.setTprice(tprice);
                        g.setItemno(itemno);
                        list.add(g);
                        c.moveToNext();
                    }
                    c.close();
                }
                return list;
            }


        } catch (SQLiteException e) {
            // If the SQL fails, the goods panel is hidden on the main thread and a greenDAO query
            // on name, item number or short spelling is used instead; totalcount is left as it
            // was.
            try {
                rl_goods.post(() -> rl_goods.setVisibility(View.GONE));
                e.printStackTrace();

                QueryBuilder<Goodsinfo> queryBuilder = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder();
                queryBuilder.

                        whereOr(GoodsinfoDao.Properties.name.like(words),
                        GoodsinfoDao.Properties.itemno.like(words),
                        GoodsinfoDao.Properties.shortspell.like(words)).

                        orderAsc(GoodsinfoDao.Properties.itemno).
                        offset((pageNumber - 1) * 40).limit(40);

                if (queryBuilder != null)
                    return (ArrayList<Goodsinfo>) queryBuilder.list();

            } catch (Exception e1) {
            }
        }

        return new ArrayList<>();
    }

    //读取
    private void sourceProduct(ArrayList<Goodsinfo> customers, String words) {

        // Shows a page of goods. Page 1 with no match for a non-empty keyword opens the quick-add
        // form, filling the item number only when the words look like one.
        if (customers == null) customers = new ArrayList<>();

        if (pageNumber == 1 && customers.size() == 0 && !words.equals("")) {

            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);

            if (ToolPhoneEmail.getInstance().isItemNo(words)) {
                metProductNo.setText(words);
            } else {
                metProductNo.setText("");
            }

            metProductName.setText(words);


            colors = null;
            sizes = null;


            ivPicShow.setVisibility(View.GONE);
            tv_show_pic.setVisibility(View.VISIBLE);

            metProductCostprice.setText(ToolString.getInstance().doudefalt());

            metProductRetailprice.setText(ToolString.getInstance().doudefalt());

            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();//广播更新数据

            adapterGoods.loadMoreEnd();

        } else {

            // Page 1 with a keyword gets a placeholder row for a new product: at the end when
            // there are under 5 results, otherwise at index 5 with totalcount raised by one so
            // load-more still ends at the right count.
            if (pageNumber == 1 && !words.equals("")) {//第一次加载并且搜索框不为空
                Goodsinfo customer = new Goodsinfo();
                customer.setIsnosource(true);
                if (customers.size() < 5) customers.add(customer);//加一条新建商品
                else {
                    totalcount++;
                    customers.add(5, customer);//加一条新建商品
                }
            }


            // Page 1 replaces the list; later pages append.
            if (pageNumber == 1)
                adapterGoods.updateListView(customers, words);//设置
            else
                adapterGoods.addData(customers);


            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);

            adapterGoods.loadMoreComplete();//加载完成


        }

        // An empty keyword with nothing found returns to the order view.
        if (pageNumber == 1 && totalcount == 0 && words.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }


        // Load-more ends once the adapter holds totalcount rows.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
        } else
            isComp = false;//如果不等于总的数据

        isLoading = false;
        // A camera item-number scan with exactly one match opens that product directly.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            pguid = customers.get(0).getGuid();
            startAddGoods();
        }
    }

    /**
     * Sets every entry's product guid to the all-zero GUID in place and returns the same list.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> source) {
        int size = source.size();

        for (int i = 0; i < size; i++) {
            source.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }

        return source;
    }


    /**
     * Cancels both pending searches.
     */
    private void closedelayRun() {
        if (delayRun != null)
            mMyHandler.removeCallbacks(delayRun);
        if (delayRunCustomer != null)
            mMyHandler.removeCallbacks(delayRunCustomer);
    }


    /**
     * Ignores positions outside the data.
     */
    public void onClickView(int position) {

        if (adapterGoods == null || adapterGoods.getData().size() == 0 || adapterGoods.getData().size() <= position)
            return;


        size = adapter.getGroupCount();


        final Goodsinfo customer = adapterGoods.getData().get(position);
        // The placeholder row opens the full product screen with the keyword as name, and as item
        // number when it looks like one.
        if (customer.isIsnosource()) {

            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }

            metProductName.setText(keyword);

            addPro();
            GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);

            return;
        }


        guid = customer.getGuid();

        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            // A real product opens AddGoodsActivity, but only with a store set.
            if (!ToolString.getInstance().isEmpty(sguid)) {

                pguid = guid;
                startAddGoods();
            } else {
                if (inventoryDate.getSguid() == null)
                    ToolDialog.dialogShow(activity, "请先选择门店");

            }
        }

    }


    /**
     * 删除
     *
     * @param groupPosition
     */
    @Override
    public void onDelClick(final int groupPosition) {
        // Removes a whole line after confirmation and recalculates totals.
        closedelayRun();
        if (adapter != null && adapter.getGroupCount() > groupPosition) {
            final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    ArrayList<InventoryDateDetail> list1 = adapter.getT();
                    list1.remove(groupPosition);
                    inventoryDate.setDetails(list1);
                    allNum();
                    adapter.updateListView(list1);
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialogShowCancle.show();
        }
    }

    /**
     * 删除
     *
     * @param groupPosition
     */
    @Override
    public void onViewChidenClick(final int groupPosition, final int childPosition) {
        // Removes one colour/size entry after confirmation, first taking its amount and quantity
        // off the line; a line left with no entries is removed too, and allNum then recalculates
        // everything.
        closedelayRun();
        if (adapter != null) {
            if (adapter.getGroupCount() > groupPosition && adapter.getT().get(groupPosition).getColorsizes() != null && childPosition < adapter.getT().get(groupPosition).getColorsizes().size()) {
                final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/"
                        + adapter.getT().get(groupPosition).getItemno() + "/"
                        + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/"
                        + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> list1 = adapter.getT();

                        list1.get(groupPosition).setAmount(list1.get(groupPosition).getAmount() - list1.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                        list1.get(groupPosition).setQuantity(list1.get(groupPosition).getQuantity() - list1.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                        list1.get(groupPosition).getColorsizes().remove(childPosition);
                        if (list1.get(groupPosition).getColorsizes() == null || list1.get(groupPosition).getColorsizes().size() == 0) {
                            list1.remove(groupPosition);
                        }

                        inventoryDate.setDetails(list1);
                        allNum();
                        adapter.updateListView(list1);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
                dialogShowCancle.show();
            }
        }
    }

    /**
     * Accordion: opening one group collapses all others, and tapping an open group closes it.
     */
    public void onGroupExpand(int index) {
        closeKeyboard();
        closedelayRun();
        if (adapter != null && index < adapter.getGroupCount()) {
            ArrayList<InventoryDateDetail> lastdata = adapter.getT();
            boolean isexit = lastdata.get(index).isExpand;
            if (!isexit) {
                int count = lastdata.size();
                for (int i = 0; i < count; i++) {
                    if (i != index) {
                        adapter.collapseGroup(i);
                    }
                }
                adapter.expandGroup(index);
            } else {
                adapter.collapseGroup(index);
            }
        }
    }

    /**
     * 条目按钮点击
     *
     * @param index 角标
     */
    @Override
    public void onViewClick(int index) {
        // Opens the tapped line in AddGoodsActivity to change its counts and marks it as current;
        // a store is required.
        closeKeyboard();
        closedelayRun();
        if (adapter != null && index < adapter.getGroupCount()) {
            ArrayList<InventoryDateDetail> list1 = adapter.getT();
            size = adapter.getGroupCount();
            adapter.getT().get(index).setFlag(true);
            adapter.setCurrentposition(index);
            guid = list1.get(index).getPguid();

            quantity = list1.get(index).getQuantity();
            if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                pguid = list1.get(index).getPguid();
                startAddGoods();
            } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }

        }
    }

    /**
     * 顾客选择
     *
     * @param pos 角标
     */
    public void onClickCustomer(View view, final int pos) {
        // Applies the picked customer to the order, creating the order first if needed. The
        // placeholder row opens customer creation (request 100) with the search text as name, and
        // as mobile when it is one. A rebate of 0 becomes 100; with lines already on the order the
        // user is asked whether to reprice, otherwise the goods keyboard opens.
        closedelayRun();
        if (inventoryDate == null) {
            inventoryDate = new InventoryDate();
            inventoryDate.setOrderid(null);
            rebate = 100;
            inventoryDate.setOrderid(null); //单据guid(商品单据)
            inventoryDate.setSalesname(uname); //销售员
            inventoryDate.setSalemobile(phone);
            inventoryDate.setRebate(100);
            inventoryDate.setCguid(cguid);
            inventoryDate.setOrdertype(1);
            inventoryDate.setDetails(adapter.getT());
            inventoryDate.setChecktype(0);
            inventoryDate.setDetails(adapter.getT());
        }
        if (adapterSupplier != null && adapterSupplier.getCount() != 0 && adapterSupplier.getCount() > pos) {
            Customer data = adapterSupplier.getT().get(pos);
            if (data.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                    met_customer_mobile.setText(keywordcustomer);
                } else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                closeKeyboard();
                CustomerAddActivity.start(this, this.customer.getGuid(), 1, this.customer, 100);
                return;
            }
            String name = data.getName();
            String lguid = data.getLguid();
            clientguid = inventoryDate.getClientguid();
            rebate = data.getRebate();
            if (rebate == 0) {
                rebate = 100;
            }
            inventoryDate.setClientrebate(rebate);
            long balance = data.getBalance();
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(data.getGuid());
            tvCustomerShow.setText("「" + name + "」");
            tvCustomer.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            closemkeyboard(tvCustomer);

            clientguid = data.getGuid();
            ArrayList<InventoryDateDetail> list1 = inventoryDate.getDetails();
            if (list1 != null && list1.size() != 0) {
                changesource();
            } else {
                keyword = "";
                goodskey();
            }
        }

    }

    /**
     * Opens the goods keyboard on non-SUNMI devices only.
     */
    private void goodskey() {
        if (!SUNMI) {
            goodskeyboard("");
        }
    }

    /**
     * Back to the plain order view: the button reads pick-by-image, the keyboard closes and the
     * search panels hide; message 200 follows after 50 ms.
     */
    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(200, 50);
        }
    }

    /**
     * Asks whether to reprice the lines for the new customer. One button keeps the prices and
     * recalculates totals; the other calls change2.
     */
    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setTitleText("价格更新?", "更新", "维持原单价格");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                if (adapter != null) {
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                change2();
            }
        });
        dialogShowCancle.show();
    }

    /**
     * Sends the whole order for repricing and replaces it with the server's copy.
     */
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .OrderPriceUpDate(inventoryDate)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if (response.code == 1011) {
                            netType = 5;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(login, 0);
                        } else if (response.code == 0) {
                            inventoryDate = response.data;
                            if (inventoryDate != null && adapter != null) {
                                adapter.updateListView(inventoryDate.getDetails());
                                allNum();
                                gone();
                            }
                        } else {
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }

                    }
                }, activity, true, api2 + "order/OrderPriceUpDate"));
    }


    /**
     * After a save: type 0 sends message 103 after 100 ms and type 4 sends it at once. Other types
     * record the saved id, reset the screen for a new order and print with that type and param.
     */
    private void start(int Type, String Host, String param) {
        if (Type != 0) {
            if (Type == 4) {
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(103);
                }
            } else {
                OrderidShow = Host;
                restartOrder();
                isBillOfGoods = false;
                printnet(Type, param);
            }
        } else {
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        }
    }

    /**
     * Shares the saved order by OrderidShow, building the picture from the copy written to
     * phone+"share" before the save.
     */
    private void shareorder() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String uname = ToolFile.getString(phone + "uname");
        ShareSave ss = new ShareSave();
        ss.setSharetype(1);
        ss.setHost(api2);
        ss.setSharemobile(phone);
        ss.setSharename(uname);
        ShareSave.ShareSaveEntity shareparm = new ShareSave.ShareSaveEntity();
        shareparm.setOrderid(OrderidShow);
        shareparm.setOguid(OrderidShow);
        shareparm.setOrdertype(1);
        String cguid = ToolFile.getString(phone + "cguid");
        ss.setShareparam(ToolGson.getInstance().toJson(shareparm));
        ss.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .save(ss)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {
                            netType = 10;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(login, 0);
                        } else if (response.code == 0) {
                            String s = ToolFile.getRead(phone + "share", "");
                            InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
                            inventoryDate.setCname(appStr);
                            ShopPrintConfigInfo(inventoryDate, response.data, 1);

                        } else {
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }

                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Reads whether the store title is printed and builds the share picture: type 0 for a
     * temporary share, otherwise for a saved order with its number. Only code 0 is acted on.
     */
    private void ShopPrintConfigInfo(final InventoryDate inventoryDate, final String data, final int type) {

        String sguid  = inventoryDate.getSguid();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ShopPrintConfigInfo(sguid, "1")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ShowPrintRemarkInfo>>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ShowPrintRemarkInfo> response) {
                        if (response.code == 0) {
                            boolean printshoptitle = response.data.printshoptitle;
                            if (type == 0) {
                                ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", printshoptitle, new ShareBitmap() {
                                    @Override
                                    public void back(Bitmap bitmap) {
                                        ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + data, "「" + inventoryDate.getClientname() + "」销售单", "临时分享", bitmap);
                                    }
                                });
                            } else {
                                ToolBitmap.getNewBitMap(activity, inventoryDate, "销售单", printshoptitle, new ShareBitmap() {
                                    @Override
                                    public void back(Bitmap bitmap) {
                                        ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + data, "「 " + inventoryDate.getClientname() + " 」 " + inventoryDate.getClientname() + "的销售单", "单据号：" + inventoryDate.getOrderno(), bitmap);
                                    }
                                });
                            }
                        }
                    }
                }, null, true, api2 + "shop/ShopPrintConfigInfo"));
    }

    /**
     * Storage and phone-state permission are needed before shareorder.
     */
    private void sharepermission2() {
        isshare = 1;
        permissiontype = 2;
        boolean resultO1 = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean resultO2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (resultO1 && resultO2) {
            shareorder();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }

    /**
     * Starts the first print pass with the given type; the chosen printers come back through
     * printInteface.
     */
    private void printnet(int Type, String param) {
        isprintorder = false;
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(printInteface, Type, param);
        }
    }

    /**
     * Requests sticker print data. On error it closes the dialog and goes on with message 103.
     */
    private void StickerPrint() {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .StickerPrint(orderPrint)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                        if (response.code == 1011) {
                            netType = 12;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(login, 0);
                        } else if (response.code == 0) {
                            ArrayList<PrintBack> printBack = response.data;
                            if (toolPrint != null) {
                                toolPrint.Print(printBack);
                            }
                        } else {
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }


                    }
                }, null, true, api2 + "Print_V5/StickerPrint"));
    }

    /**
     * A temporary print sends a cleaned copy of the unsaved order through OrderTemp and needs
     * lines. Otherwise the screen is reset for the next order and the saved order is printed by
     * id, if an id exists and printers were chosen.
     */
    private void print2(List<String> printers) {
        if (isBillOfGoods) {  //销售单模板打印
            InventoryDate orderinfo = ToolClear.clearsource(inventoryDate);
            if (orderinfo.getDetails() == null || orderinfo.getDetails().size() == 0) {
                ToolDialog.dialogShow(activity, "明细数据不能为空");
                return;
            }
            orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(1);
            orderPrint.setOrderinfo(orderinfo);
            OrderTemp();
        } else {   //开单打印
            sguid=inventoryDate.getSguid();
            restartOrder();
            if (OrderidShow == null) {//未开单
                return;
            }
            if (printers.size() == 0) {
                return;
            }
            orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(1);
            OrderPrintModle();
        }
    }

    /**
     * 打印模板列表
     */
    private void OrderPrintModle() {
        // Print data for the saved order, handed to ToolPrint; an error closes the progress
        // dialog.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> ret) {
                        if (ret.code == 1011) {
                            netType=14;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (ret.code == 0) {
                            ArrayList<PrintBack> list = ret.data;
                            if (toolPrint != null) {
                                toolPrint.Print(list);
                            }
                        } else {//其他情况
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            String err = ret.message;
                            int code = ret.code;
                            ToolDialog.dialogNetShow(activity, ret.code, ret.message);

                        }
                    }
                }, null, true, api2 + "Print_V5/OrderPrint"));
    }

    /**
     * 销售单打印
     */

    private void OrderTemp() {
        // Print data for the unsaved order, handed to ToolPrint; an error closes the progress
        // dialog.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> ret) {
                        if (ret.code == 1011) {
                            netType=13;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (ret.code == 0) {
                            ArrayList<PrintBack> list = ret.data;
                            if (toolPrint != null) {
                                toolPrint.Print(list);
                            }
                        } else {//其他情况
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            String err = ret.message;
                            int code = ret.code;
                            ToolDialog.dialogNetShow(activity, ret.code, ret.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderTemp"));
    }

    /**
     * Recomputes every amount from price and quantity, sets totals, paid amount and owing to the
     * full total, then saves the draft and the summary line. Example: entries priced 5000 with
     * quantities 3 and -1 give amounts 15000 and -5000, and a line of 10000 with quantity 2.
     */
    private void allNum() {  //总数量和金额
        if (inventoryDate != null) {
            tvPack.setText("");
            ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
            long timesnumber = 0;//金额
            long shallreceive = 0;//数量
            GoodDefaultSave goodDefaultSave=ToolString.getInstance().getGoodDefaultSave();

            if (inventoryDateDetails != null) {
                int inventoryDateDetailssize = inventoryDateDetails.size();
                for (int i = 0; i < inventoryDateDetailssize; i++) {
                    InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
                    ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();
                    int inventoryItemDatassize = inventoryItemDatas.size();
                    long quantity = 0;
                    long amount = 0;
                    for (int j = 0; j < inventoryItemDatassize; j++) {
                        InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
                        long prices = inventoryItemData.getPrice();
                        inventoryItemData.setPrice(prices);
                        long qu = inventoryItemData.getQuantity();
                        long total = prices * qu;
                        inventoryItemDatas.get(j).setAmount(total);
                        timesnumber += total;//总金额
                        amount += total;
                        quantity += inventoryItemData.getQuantity();   //商品总数量
                    }
                    inventoryDateDetail.setQuantity(quantity);
                    inventoryDateDetail.setAmount(amount);
                    // The line for the product in GoodDefaultSave still adds to the amount but not
                    // to the total quantity.
                    if (goodDefaultSave!=null&&inventoryDateDetail.getPguid()!=null&&goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())){
                        // 运费
                    }else {
                        shallreceive += inventoryDateDetail.getQuantity();
                    }
                }
            }
            inventoryDate.setTotalquantity(shallreceive);
            inventoryDate.setTotalamount(timesnumber);
            inventoryDate.setActamount(timesnumber);
            inventoryDate.setOwing(timesnumber);
            // Null details become an empty list, and the draft file is cleared.
            if (inventoryDateDetails == null) {
                ArrayList<InventoryDateDetail> objects = new ArrayList<>();
                inventoryDate.setDetails(objects);
                ToolFile.writeFile(phone + "XS", "");
            } else {
                ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
            }
            // ToolOrder formats the summary with the current package and piece units.
            String allNumStr = ToolOrder.getInstance().allNumStr(inventoryDate, packageUnit, productUnit, 1);
            if (tvPack != null) {
                tvPack.setText(allNumStr);
            }

        }
    }


    /**
     * Events with key code 52 go to the scanner service, and back runs back(). Every key returns
     * true, so this activity consumes all key presses.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("--------onKeyDown", keyCode + "=======" + event.getAction() + "======" + event.getKeyCode());
        if (event.getKeyCode() == 52) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception e) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeKeyboard();
            closedelayRun();
            back();
            return true;
        }
        return true;

    }

    /**
     * Any pending search is cancelled before handling a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        // The camera writes to the EXTRA_OUTPUT file and may return no Intent, so request 44 is
        // also handled here.
        if (data == null) {
            if (resultCode == RESULT_OK && requestCode == 44) { //调用相机
                List<String> path = new ArrayList<>();
                path.add(imageFilePath);
                savePic(path);
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 2: store chosen. With no product waiting the goods keyboard opens; with one and
                // a store it opens that product.
                case 2:
                    sguid = data.getStringExtra("guid");
                    String name = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(name);
                    if (pguid == null || ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        if (pguid == null) {  //选择其他商品
                            if (!SUNMI) {
                                if (rl_show != null) {
                                    rl_show.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            goodskeyboard("");
                                        }
                                    }, 100);
                                }
                            }
                        }
                    } else {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    }
                    break;
                // 60: colours and sizes for the draft product, with their product guids reset.
                case 60:    //添加颜色，尺寸
                    colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                    if (colors == null) {
                        colors = new ArrayList<>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setColors(getTypeSource(colors));
                    }
                    sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    if (sizes == null) {
                        sizes = new ArrayList<>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setSizes(getTypeSource(sizes));
                    }
                    break;
                case 44:  //调用相机
                    List<String> imagePaths = new ArrayList<>();
                    imagePaths.add(imageFilePath);
                    savePic(imagePaths);
                    break;
                case 14: //物流查询
                    ExpressInfo expressinfo = (ExpressInfo) data.getSerializableExtra("info");
                    inventoryDate.setExpress(expressinfo);
                    break;
                // 10: item number from the camera scanner, searched with issaomiao set.
                case 10:  //商品选择弹窗
                    String n = data.getStringExtra("no");
                    issaomiao = true;
                    cet_add_goods.setText(n);
                    cet_add_goods.setSelection(n.length());
                    goSearchGoodsInfoByWords(n, 0, false);
                    break;

                case 99:  //选择销售员弹窗
                    if (inventoryDate != null) {
                        UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                    }
                    break;
                // 100: new customer saved elsewhere; syssql(4) leads to message 5, which puts it
                // on the order.
                case 100:  //创建客户
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String wenb = newcustomer.getName();
                    tvCustomerShow.setText("「" + wenb + "」");
                    tvCustomer.setText("「" + wenb + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    break;
                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                // 11: product returned; syssql(2) leads to message 4, which opens it.
                case 11:
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                // 15: payment screen result. value 3 reloads the order and stays, 4 starts a new
                // order, and anything else goes on to printing the returned order.
                case 15: //数据需要返回多种本地保存

                    value = data.getIntExtra("value", 0);
                    String orderidimageUrl = data.getStringExtra("orderid");
                    if (!refresh) {
                        refresh = true;
                    }
                    if (value == 3) {
                        size = -1;
                        String order = ToolFile.getRead(phone + "order");
                        InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(order, InventoryDate.class);
                        if (inventoryDate1 != null) {
                            inventoryDate = inventoryDate1;
                        }
                        resume2();
                        break;
                    }
                    sharecustomername = tvCustomerShow.getText().toString();
                    if (value == 4) {
                        restartOrder();
                    } else {
                        imageUrl(orderidimageUrl);
                    }
                    break;
                // 144: one gallery picture, resolved to a file path and uploaded.
                case 144:  //调用相册
                    List<String> path = new ArrayList<>();
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    path.add(imageFilePath);
                    savePic(path);
                    break;
                // 22 and 23: size or colour list for the draft product.
                case 22: //尺寸返回
                    ArrayList<PicDictSave> typeSize = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setSizes(typeSize);
                    break;
                case 23:  //颜色返回
                    ArrayList<PicDictSave> typeColor = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setColors(typeColor);
                    break;
                // 21: the order remark, stored as a one-item list.
                case 21: //整单备注返回
                    OrderRemark orderRemarkSave = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    ArrayList<OrderRemark> orderRemarkSaves = new ArrayList<>();
                    orderRemarkSaves.add(orderRemarkSave);
                    inventoryDate.setRemarks(orderRemarkSaves);
                    break;

                // 70: line remark written to phone+"order"; reload and refresh.
                case 70:  //明细备注返回
                    InventoryDate remarkDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    if (remarkDate != null) {
                        inventoryDate = remarkDate;
                    }
                    resume2();
                    break;
                // 244: up to 9 pictures picked at once.
                case 244: //修改商品调用相册返回
                    List<String> imagePath = new ArrayList<>();
                    Log.e("---------", "返回数据");
                    imagePath = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (imagePath == null) {
                        imagePath = new ArrayList<>();
                    }
                    if (imagePath.size() != 0) {
                        savePic(imagePath);
                    }
                    break;

                // 20: held order picked. With lines on the current order it is held first through
                // SaveinventoryDate and the picked one loaded after; an edited order cannot be
                // held. With no lines the picked order loads at once.
                case 20:   //选择挂单返回刷新
                    orderid = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null) {  //订单实体类
                        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1) {//有数据
                            if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                String realname = ToolFile.getString(phone + "uname");
                                inventoryDate.setName(realname);
                                inventoryDate.setMobile(phone);
                                String orderidimage = inventoryDate.getEditlguid();
                                if (!ToolString.getInstance().isEmpty(orderidimage)) {  //改单不能挂单
                                    ToolDialog.dialogShow(activity, "修改单据不能挂单");
                                    break;
                                } else {
                                    inventoryDate.paysource = 0;
                                    SaveinventoryDate();//本地保存
                                }
                            }
                        } else if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                            if (orderid != -1) {  //恢复挂单信息
                                upInfo(orderid, data);
                            }
                        }
                    }
                    break;

                // 10000: details of the current customer changed; name, lguid and rebate are
                // updated.
                case 10000: //客户选择弹窗
                    Customer customer = (Customer) data.getSerializableExtra("customer");
                    if (customer != null && inventoryDate != null && tvCustomerShow != null) {
                        inventoryDate.setClientname(customer.getName());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
                        tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
                    }
                    break;
                // 102: product created in the full product screen; the form is reset and syssql(1)
                // opens it.
                case 102:  //商品选择弹窗返回
                    guid = data.getStringExtra("goods");
                    pguid = data.getStringExtra("goods");
                    metProductNo.setText("");
                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                    metProductName.setText("");
                    this.goodsinfo.setColors(null);  //清空
                    this.goodsinfo.setSizes(null);
                    this.goodsinfo.setPicurl(null);
                    this.goodsinfo.setGuid(null);
                    this.goodsinfo.setId(0);
                    this.goodsinfo.setProimages(null);
                    ivPicShow.setVisibility(View.GONE);
                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                    view_addgoods.setVisibility(View.GONE);
                    ivPicShow.setVisibility(View.GONE);
                    tv_show_pic.setVisibility(View.VISIBLE);
                    colors = null;
                    sizes = null;
                    rl_show.setVisibility(View.GONE);  //选择商品后显示哪一项
                    size = adapter.getGroupCount();
                    if (!SUNMI) {
                        goodskeyboard("");
                    }
                    syssql(1);
                    break;
                // 27: back from the label scanner, whose changes are in phone+"order".
                case 27:  //点击退出刷新当前页面
                    String order = ToolFile.getRead(phone + "order");
                    InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(order, InventoryDate.class);
                    if (inventoryDate1 != null) {
                        inventoryDate = inventoryDate1;
                    }
                    saomiao = true;
                    resume2();
                    break;
            }
        } else if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            // Result code 1 from the line remark screen reloads the order and its list without
            // recalculating.
            if (requestCode == 70) {  //明细备注
                String order = ToolFile.getRead(phone + "order");
                InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(order, InventoryDate.class);
                if (inventoryDate1 != null) {
                    inventoryDate = inventoryDate1;
                }
                ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
                if (inventoryDate != null) {
                    inventoryDateDetails = inventoryDate.getDetails();
                }
                if (adapter != null) {
                    adapter.updateListView(inventoryDateDetails);
                }
            }
        }
    }


    /**
     * Main-thread message loop. dispatchMessage first lets handleMessage run, then handles 70
     * (menu item number in obj) and 99 (picked date); handleMessage handles the rest.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int code = (int) msg.obj;
                        SaleOrderActivity.this.code(code);
                    }
                    break;
                case 99:
                    Bundle data = msg.getData();
                    if (data.getString("popvalue") != null) {
                        String popvalue = data.getString("popvalue");
                        if (inventoryDate != null) {
                            // When getTimeDay gives a positive value for the picked date, the
                            // current date is stored instead.
                            if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else {
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(popvalue);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void handleMessage(final Message msg) {
            // Does nothing once activity is null.
            if (SaleOrderActivity.this.activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    showOrder();
                    break;
                // 2: leave. Unlocks a held or edited order, stores the refresh flag, stops the
                // floating scanner, clears the four order files, returns RESULT_OK and finishes.
                case 2:
                    if (inventoryDate != null) {
                        int orderid = inventoryDate.getUpid();
                        //未查看订单数据,退出就解锁
                        String editlguid = inventoryDate.getEditlguid();
                        if (orderid != 0) {
                            EditCancel(1, orderid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                    }
                    ToolFile.putBoolean("refresh", refresh);
                    if (scan == 1) {
                        if (floatService != null) {
                            floatService.onDestroy();
                        }
                    }
                    Intent intent = new Intent();
                    inventoryDate = null;
                    ToolFile.writeFile(phone + "order", "");
                    ToolFile.writeFile(phone + "XS", "");
                    ToolFile.writeFile(phone + "order2", "");
                    ToolFile.writeFile(phone + "reserinfo", "");
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                // 103: end of a save flow: leave when typeback is 0, otherwise start a new order.
                case 103:
                    if (typeback==0) {
                        mMyHandler.sendEmptyMessage(2);
                    }else {
                        restartOrder();
                    }
                    break;
                // 3: open the product in pguid.
                case 3:
                    startAddGoods();
                    break;
                // 4: open the returned product if a store is set.
                case 4:
                    if ((pguid != null) && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    }
                    break;
                // 5: puts newcustomer on the order, creating the order if needed, then asks about
                // repricing or opens the goods keyboard.
                case 5:
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    if (inventoryDate == null) {
                        inventoryDate = new InventoryDate();
                        inventoryDate.setOrderid(null);
                        rebate = 100;
                        inventoryDate.setOrderid(null);
                        inventoryDate.setSalesname(uname);
                        inventoryDate.setSalemobile(phone);
                        inventoryDate.setRebate(rebate);
                        inventoryDate.setCguid(cguid);
                        inventoryDate.setOrdertype(1);
                        inventoryDate.setDetails(adapter.getT());
                        inventoryDate.setChecktype(0);
                    }
                    if ((newcustomer != null) && (inventoryDate != null)) {
                        String name = newcustomer.getName();
                        tvCustomerShow.setText("「" + name + "」");
                        tvCustomer.setText("「" + name + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        rl_spplier.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                        rl_show.setVisibility(View.GONE);
                        inventoryDate.setClientname(name);
                        inventoryDate.setClientguid(newcustomer.getGuid());
                        rebate = newcustomer.getRebate();
                        if (rebate == 0) {
                            rebate = 100;
                        }
                        inventoryDate.setClientrebate(rebate);
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        if ((inventoryDate.getDetails() == null) || inventoryDate.getDetails().size() == 0) {
                            pageNumber = 1;
                            keyword = "";
                            goodskey();
                        } else {
                            changesource();
                        }
                    }
                    break;
                // 6: continue a new-order start after the sync.
                case 6:
                    initoff();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the current order before switching to another held order; on success the draft is
     * cleared and the picked order (orderid) is loaded.
     */
    private void SaveinventoryDate() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(
                        new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 8;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            if (!refresh) {
                                refresh = true;
                            }
                            ToolFile.writeFile(phone + "XS", "");
                            if (orderid != -1) {
                                upInfo(orderid, null);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }

                }, activity, true, api2 + "OrderUp/save_v1"));
    }

    /**
     * Uploads the chosen files. Each result becomes an ImagePic marked "图片" (picture) for jpg or
     * jpeg types and "视频" (video) otherwise, and is added to the draft product's pictures. The
     * list is then saved with ImageListSave_V2, and the first picture is previewed with width=200
     * added to its URL.
     */
    private void savePic(final List<String> pathlist) {
        if (pathlist != null) {
            ToolUpPic.getInstance().savePic(pathlist, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> list) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (list == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<ImagePic> pics = new ArrayList<>();
                        if (list != null) {
                            for (PicturePostBack back : list) {
                                pics.add(new ImagePic(back.getFileurl(),
                                        (!back.getMinetype().equals("image/jpg") && !back.getMinetype().equals("image/jpeg")) ? "视频" : "图片"
                                        , back.getMinetype(),
                                        ""));
                            }
                        }
                        imagePicsold = goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(pics);
                        goodsinfo.setProimages(imagePicsold);
                        if (tvCenter != null) {
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave save = new ImageListSave();
                                    save.setGuid(goodsinfo.getGuid());
                                    save.setId(0);
                                    save.setImages(imagePicsold);
                                    ImageListSave_V2(save);
                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if (imagePicsold == null || imagePicsold.size() == 0)
                                        return;
                                    ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl() + "?width=200", ivPicShow);
                                }
                            }, 10);
                        }
                    }
                }
            });
        }
    }


    /**
     * Saves the product's picture list; the list is kept for replay after a re-login (netType 0),
     * and only errors are shown.
     */
    private void ImageListSave_V2(ImageListSave save) {
        this.imageListSave = save;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(save).map(
                        new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            if (result.code != 0) {
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(activity, result.code, result.message);
                            }
                        }
                    }

                }, activity, true, "Product/ImageListSave"));
    }

    /**
     * This screen does not ask the base class for the refresh broadcast.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void onViewCmClick(int MsgCode) {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /*
        刷新订单明细列表
     */
    private void resume2() {
        // Refreshes the order list after another screen changed the order: clears the goods
        // results, shows the lines and recalculates totals. It then reopens the keyboard if the
        // goods panel is showing (non-SUNMI) or clears the search box (SUNMI).
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();
        ArrayList<InventoryDateDetail> dateDetails = new ArrayList<>();
        if ((inventoryDate != null) && (inventoryDate.getDetails() != null)) {
            dateDetails = inventoryDate.getDetails();
            if (dateDetails == null) {
                dateDetails = new ArrayList<>();
            }
        }
        if (adapter != null) {
            adapter.updateListView(dateDetails);
        }
        allNum();
        if (!SUNMI) {
            if (rl_show.getVisibility() == View.VISIBLE) {
                if (rl_show != null) {
                    rl_show.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            forceOpenSoftKeyboard();
                        }
                    }, 100);
                }
            }
        } else {
            cet_add_goods.setText("");
            cet_add_goods.clearFocus();
        }
    }

    /**
     * Layout inflated by the base activity.
     */
    @Override
    public int bindLayout() {
        return R.layout.act_saleorder;
    }
}
