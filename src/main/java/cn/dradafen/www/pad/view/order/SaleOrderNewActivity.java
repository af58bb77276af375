package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import java.util.List;

public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener  {

	private static String KWYBOARD_WORD = "KWYBOARD_WORD";
	private static String KWYBOARD_SHOW = "KWYBOARD_SHOW";
	private static String GOODS_LIST = "GOODS_LIST";
	private static String CUSTOMER_LIST = "CUSTOMER_LIST";

	private Intent bundle;

	@BindView(R.id.iv_saomiao)
	ImageView ivSaomiao;
	@BindView(R.id.tv_numjp)
    TextView tv_numjp;
	@BindView(R.id.ll_top)
    LinearLayout ll_top;
	@BindView(R.id.tv_textchange)
    TextView tv_textchange;

	@BindView(R.id.cet_add_goods)
	ClearEditTextRed cet_add_goods;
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

	@BindView(R.id.tv_customer)
	ClearEditTextRed tvCustomer;

	@BindView(R.id.tv_owing_balance)
	TextView tv_owing_balance;

	@BindView(R.id.ll_recede)
	LinearLayout cb_recede;
	@BindView(R.id.iv_recede)
    ImageView iv_recede;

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
	@BindView(R.id.tv_nofinish)
	TextView tv_nofinish;
	private OrderPrint orderPrint;
	private CustomerOrderFrament customerOrderFrament;
	private GoodListOrderFrament goodListOrderFrament;
	private KeyBoardFragment keyBoardFragment;
	private KeyBoardWordFragment keyBoardWordFragment;

	private String pguid ;

	private String uname;

	private int orderid;

	boolean checkrecede = false;
	private DetailOrderAdapter adapter;
	private boolean isBillOfGoods;

	private String clientguid;
	private String saleorderfile = "";
	//存放原始数据单据
	private InventoryDate inventoryDate;
	//源数据
	private ArrayList<InventoryItemData> inventoryItemDatas2all;
	//临时数据
	private InventoryDateDetail inventoryDateDetail;
	private ProInfo goodsinfo;
	private ArrayList<ProSizes> proSizes ;
	private ArrayList<ProColors> proColorses ;
	private MyHandler mMyHandler;

	//支付方式
	private String payType;
	private ProStoreInfoV proStoreInfoV;
	private String appStr = null;
	private String cguid;
	private int typeback;
	private String sname = null;
	private boolean isopenword;
	private int rebate = 100;

	private int sqslId = 0;
	private ToolSql toolSql = null;
	private int js =  0;
	private GoodDefaultSave goodDefaultSave;
	EditText editText = null;
	/**
	 * Returning true consumes the touch, so the view's default focus handling does not run for
	 * these two fields. The system keyboard is hidden unless typekeyboard is 1. The hide call's
	 * flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (view.equals(tvCustomer)){
				if (typekeyboard != 1) {
					InputMethodManager mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
				}
				if (inventoryDate == null) {
					initObject();
				}
				tvCustomerShow.setVisibility(View.GONE);
				String reserveguid = inventoryDate.getReserveguid();
				// The customer can be changed only while the order has no reserveguid. Otherwise
				// the touch is consumed and nothing opens.
				if (ToolString.getInstance().isEmpty(reserveguid)) {
					cet_add_goods.setText("");
					hideGoodListFragment();
					forceOpenSoftKeyboardCustomer();
				}
				return true;
			}else if (view.equals(cet_add_goods)){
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

	private DetailOrderAdapter.IOnItemClickListener iOnItemClickListener = new DetailOrderAdapter.IOnItemClickListener() {

		@Override
		public void onDelClick(int pos) {
			if (isitem(pos)){
				del(pos);
			}
		}
		@Override
		public void onViewClick(int pos) {
			if (isitem(pos)) {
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
				// For order types 2, 7 and 4, editing price or rebate needs the product_costprice
				// permission. Without it the click is ignored.
				if (ordertype == 2 || ordertype == 7 || ordertype == 4) {
					if (!permisstionsUtils.getPermissions("product_costprice")) {
						return;
					}
				}
				View itemt = adapter.viewHolderMap.get(pos).itemView;
				gone();
				Price(view, itemt, pos);
			}
		}

		@Override
		public void onViewRebateClick(View view, int pos) {
			if (isitem(pos)) {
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
			if (isitem(pos)){
				// Inline +/- keys apply only to lines with exactly one colour-size entry. Lines
				// with more entries are edited on the goods screen.
				if(adapter.getData().get(pos).getColorsizes().size() == 1) {
					Log.e("---------onKeyDelClick-" , positionsize+"======="+pos);
					currentEdit =(TextView) view;
					numadd(positionsize,pos,0);
				}
			}
		}

		@Override
		public void onKeyClick(View view, int pos, int positionsize) {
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
				if (adapter.getData().get(pos).getColorsizes().size() != 1) {
					// Action 1 is MotionEvent.ACTION_UP, so the goods screen opens once per tap
					// and not on press.
					if (event.getAction() == 1){
						pguid = adapter.getData().get(pos).getPguid();
						itemclick = true;
						gone();
						if (inventoryDate == null) {
							initsource();
						}
						// Before leaving, pending message 201 is dropped and the highlighted cell
						// is reset. With typekeyboard 3 or more it returns to the bordered white
						// style; otherwise its background is cleared. The whole order is also
						// written as JSON to the phone+"order" file.
						if (mMyHandler != null) {
							mMyHandler.removeMessages(201);
						}
						if (currentEdit != null) {
							// The reset style has to match the keyboard mode in which the cell was
							// highlighted.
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
						ToolFile.writeFile(phone+"order", ToolGson.getInstance().toJson(inventoryDate));

							AddGoodNewActivity.start(SaleOrderNewActivity.this, pguid,1);
							// pguid and itemclick are cleared right after launching, so a later
							// tap does not reuse this line's product.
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
				String picurl = inventoryDateDetail.getPicurl();
				if (picurl!=null && !picurl.equals("")) {
					String name = inventoryDateDetail.getName();
					String itemno = inventoryDateDetail.getItemno();
					String title;
					// The title joins name and item number only when they differ, e.g. "Shirt /
					// A01". When they are equal it is just the name. Lines with a null or empty
					// picture url open nothing.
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
	 * Nothing is launched when the top activity is already this screen, so two order screens never
	 * stack. The result comes back with request code 3. The transition override is applied even
	 * when no activity is started.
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

	private boolean itemclick = false;
	private int isback = 0;

	private int currentpos = -1;
	private TextView currentEdit = null;
	private int typekeyboard = 2;
	private ScanCodeOrder scanCodeOrder = null;

	private int netType = 0;

	/**
	 * Re-runs the request selected by netType, so netType must be set before each call that can be
	 * retried. Cases 0, 2 and 7 read their arguments from fields (Prov/Propguid/Proposition,
	 * etcode, EditCancelupid), so those fields must still hold the last call's values. Values
	 * outside 0–15 do nothing.
	 */
	private CallBack callBack = new CallBack() {
		@Override
		public void back() {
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

	private long price = 0;
	private String specialinfo = "";

	private int packagecount = 1;
	private String type = "";
	private int position  = -1;
	private boolean ishistoryprice = true;
	String etcode;
	private boolean refresh = false;

	/**
	 * An order still of type 0 that carries a reserveguid is treated as type 1. The adapter
	 * receives the final type before source() rebuilds the list, and type 1 shows the unfinished
	 * marker.
	 */
	private ToolOrder.ToolBack toolBack = new ToolOrder.ToolBack() {
	    @Override
	    public void callBack(InventoryDate iv) {
			inventoryDate = iv;
			String reserveguid = inventoryDate.getReserveguid();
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
	 * Polls every 500 ms until toolSql reports completion, then turns sqslId into a handler
	 * message: 1 sends 3, 2 sends 4, 4 sends 5, -1 sends 6 and 5 sends 10. Any other id sends
	 * nothing. If toolSql is null, polling stops without any message.
	 */
	private Runnable delayRunSql = new Runnable() {
		@Override
		public void run() {
			if (toolSql != null) {
				if (toolSql.isComplete()) {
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
     * A print job finished. For a bill of goods only the progress dialog is closed. Otherwise the
     * order is printed first with isprintorder false. printsticker() then gives the sticker job; 0
     * means no sticker, so the flow ends with message 2. A non-zero value sets isprintorder and
     * starts a second print. When that one returns, the isprintorder branch ends the flow, so this
     * runs at most twice per order.
     */
    PrintInteface printInteface = new PrintInteface() {
		@Override
		public void back() {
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

	private int fourcus = 0;
	boolean issaomiao = false;

	public String str;
	private ToolPrint toolPrint;
	private int ordertype;
	private String packageUnit;
	String orderidimageUrl;

	private String productUnit;

	int Proposition;
	String Propguid;
	int EditCancelupid;

	private int getId = 2;
	Toast toast;
	private SaleOrderNewActivity activity ;
	private int ordertype2 = 1;
	private int orderId = -1;
	private int scan = 0;
	View Prov = null;
	private View helper;
	private String sguid;
	private String sharecustomername;
	private boolean isplay ;
	private MediaPlayer mediaPlayerFaile;
	private MediaPlayer mediaPlayeSmwc;
	private int goodshow = 0;
	private boolean ismedia = false;

}
