/*
 * Runs an editor for label templates. It loads a template from an intent JSON extra, by numeric
 * id, by guid, or builds a fresh one, and keeps its elements as PrintModelModel entries in
 * printModelModels. CanvasBitmap renders that list into a CanvasView, whose CDrawable list mirrors
 * the model list and is matched to it by each model's tag. Canvas touch callbacks, toolbar clicks
 * and the two pager fragments' IClickListener all change models, and most changes end in
 * drawCancle2, which rebuilds every drawable from the list. Selection is held in indexpostion in
 * single mode and in indexArray in multi-select mode (llshow 9). Network calls retry through
 * callBack after a 1011 re-login, and side trips to other activities come back through
 * onActivityResult by request code.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.lblabel.fragment.CaozuoFragment;
import cn.dradafen.www.pad.view.lblabel.fragment.InsertFragment;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.InputDialogQrcode;
import cn.dradafen.www.pad.widget.dialog.InputDialogShape;
import cn.dradafen.www.pad.widget.dialog.InputTempTextDialog;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.pad.widget.dialog.SettingDialog;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.PictureAddNetwork;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.CanvasBitmap;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPicture;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintModelModel;
import cn.dradafen.www.view.modle.Template;
import cn.dradafen.www.widget.canvas.CanvasView;
import cn.dradafen.www.widget.canvas.view.CDrawable;
import cn.dradafen.www.widget.canvas.view.ScaleView;
import cn.dradafen.www.widget.canvas.view.ScaleViewVertical;

import com.isseiaoki.simplecropview.simple.RxActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Every exit path shown (clear, dels, save with type 0, info with type 0) destroys each CDrawable,
 * nulls the canvas drawable list and finishes with RESULT_OK and an empty intent, so the caller
 * sees the same result code whichever way the editor closes.
 */
@SuppressWarnings("ALL")
public class TemplateInfoActivity extends BaseActivity {
	@BindView(R.id.iv_downup)
	ImageView iv_downup;
	@BindView(R.id.tv_caozuo)
	TextView tvCaozuo;
	@BindView(R.id.tv_center)
	TextView tvCenter;
	@BindView(R.id.tv_insert)
	TextView tvInsert;
	/**
	 * sc and scv get the same setDy scale as the canvas, with the template width and the template
	 * height respectively, in drawall and in show.
	 */
	@BindView(R.id.sc)
	ScaleView sc;
	@BindView(R.id.scv)
	ScaleViewVertical scv;
	@BindView(R.id.ll_canvas)
	LinearLayout ll_canvas;
	/**
	 * Reassigned on every redraw from the return value of CanvasBitmap.drawCancle and then
	 * re-added to ll_canvas, so any listener or field set on it must survive that hand-off.
	 */
	@BindView(R.id.ac_canvasView)
	CanvasView mCanvasView;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	private EditText et_dialog_content;
	@BindView(R.id.tv_save)
	TextView tv_save;
	@BindView(R.id.tv_savetemp)
	TextView tv_savetemp;
	@BindView(R.id.tv_setting)
	TextView tvSetting;
	@BindView(R.id.tv_print)
	TextView tv_print;
	@BindView(R.id.tv_selectprint)
	TextView tv_selectprint;
	/**
	 * Its alpha is the only visual selection state kept here: 0.5 while nothing is picked and 1.0
	 * once an element is selected; alpha() switches between exactly these two values.
	 */
	@BindView(R.id.ll_topalp)
	LinearLayout ll_topalp;
	/**
	 * Its visibility decides how much vertical space the canvas is given: 288 dp is reserved when
	 * it is shown, and 138 dp (or 100 dp in the toggle handler) when it is hidden.
	 */
	@BindView(R.id.ll_show)
	LinearLayout ll_show;
	@BindView(R.id.viewpager)
	ViewPager view_pager;
	/**
	 * Remembers the anchor view of the last settings-camera request so that picinfo can be
	 * re-entered with it once the permission dialog returns.
	 */
	View currentV;

	/**
	 * Self reference used as the Context in callbacks and dialogs; destroy sets it to null, so
	 * callbacks that arrive after teardown would see null here.
	 */
	private TemplateInfoActivity activity;
	@Override
	public int bindLayout() {
		return R.layout.activity_templateinfonewhd;
	}

	@Override
	public void resume() {

	}

	/**
	 * Two-argument starts delegate with typeid 1; typeid 2 switches the editor to the second kind
	 * of template, which hides both print buttons.
	 */
	public static void start(Activity context, String cateid, int id) {
		start(context,cateid,id,1);
	}

	public static void start(Activity context, String toguid, String cateid) {
		start(context,toguid,cateid,1);
	}

	/**
	 * A numeric id of 0 opens a new blank template, -1 loads by guid, and any other value loads by
	 * id. The activity is started only when the top activity is not already a
	 * TemplateInfoActivity, so a double tap cannot stack two editors. Request code 1 is used, and
	 * the editor always finishes with RESULT_OK.
	 */
	public static void start(Activity context, String cateid, int id, int typeid) {
		Intent intent = new Intent(context, TemplateInfoActivity.class);
		intent.putExtra("id",id);
		intent.putExtra("cateid",cateid);
		intent.putExtra("typeid",typeid);
		context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TemplateInfoActivity)) {
			context.startActivityForResult(intent, 1);
		}
	}

	/**
	 * Stores id -1 so that doBusiness fetches the template through TemplateInfo_tguid with this
	 * guid.
	 */
	public static void start(Activity context, String toguid, String cateid, int typeid) {
		Intent intent = new Intent(context, TemplateInfoActivity.class);
		intent.putExtra("toguid",toguid);
		intent.putExtra("id",-1);
		intent.putExtra("cateid",cateid);
		intent.putExtra("typeid",typeid);
		context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TemplateInfoActivity)) {
			context.startActivityForResult(intent, 1);
		}
	}
	/**
	 * The whole template travels as JSON under "preloadTemplate", and doBusiness checks that extra
	 * before looking at the id, so the -1 id here never triggers a guid fetch. tguid is added only
	 * when it is non-empty.
	 */
	public static void start(Activity context, Template template, String cateid, int typeid) {
		Intent intent = new Intent(context, TemplateInfoActivity.class);
		intent.putExtra("id",-1);
		intent.putExtra("cateid",cateid);
		intent.putExtra("typeid",typeid);
		intent.putExtra("preloadTemplate", ToolGson.getInstance().toJson(template));
		if (!TextUtils.isEmpty(template.tguid)) {
			intent.putExtra("toguid", template.tguid);
		}
		context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
		if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TemplateInfoActivity)) {
			context.startActivityForResult(intent, 1);
		}
	}

	/**
	 * Puts the editor fields back to their defaults, releases the CanvasBitmap instance through
	 * destory, and removes every queued message and callback from mMyHandler, so a popup choice
	 * posted late is not delivered after teardown.
	 */
	@Override
	public void destroy() {
		super.destroy();
		// The tag counter is reset to 0, not to the field's starting value of 1000.
		tag = 0;
		if(instance !=null){
			instance.destory();
		}
		activity = null;
		printModelModels =null;
		allwidth =0;
		allHeight=0;
		templateFontList=null;
		fragments=null;

		settingDialog=null;
		oldpos =0;
		mlist2=null;
		scalex=0;
		llshow=0;
		indexpostion=0;
		indexArray=null;
		codetype=0;
		mInputRemarkDialog=null;
		printModelModel=null;
		draw=0;
		inputDialogQrcode=null;
		qrwidth=0;
		qrheight=0;
		barcodetype=0;
		if (mMyHandler != null) {
			mMyHandler.removeCallbacksAndMessages(null);
			mMyHandler = null;
		}
	}

	/**
	 * Pixel size of the default display, read once in initView. The height sets the canvas height
	 * in drawall, show and the panel toggle, and the width sets the scale in show.
	 */
	private int allwidth;
	private int allHeight;
	/**
	 * Holds the CanvasBitmap singleton captured on the latest redraw, so destroy can release it.
	 */
	private CanvasBitmap instance;
	/**
	 * Models are written back into it with setContentjsonModel before saving, before opening
	 * settings and when leaving, so its content list matches printModelModels at those points.
	 */
	private Template template;
	/**
	 * Non-null only while a settings dialog is open; the font-list response and the case 10 result
	 * push data into it only in that window.
	 */
	private SettingDialog settingDialog;
	private ArrayList<Fragment> fragments;

	/**
	 * Reads the intent extras first because the title text and the print-button visibility depend
	 * on typeid and id. It then starts the font request, builds the pager and attaches the canvas
	 * listeners before doBusiness loads any content.
	 */
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		activity =this;
		getId = getIntent().getIntExtra("id",-1);
		cateid = getIntent().getStringExtra("cateid");
		toguid = getIntent().getStringExtra("toguid");
		typeid = getIntent().getIntExtra("typeid",1);
		// An empty category id is replaced by a fixed GUID string, so later requests never send an
		// empty cateid.
		if(cateid.equals("")){
			cateid = "00000000-0000-0000-0000-000000000000";
		}
		tvCenter.setVisibility(View.VISIBLE);
		tvCenter.setText(typeid ==2?"编辑菲票":"编辑标签");
		tv_save.setText("复制");
		tv_save.setVisibility(View.VISIBLE);
		if(typeid ==2){
			tv_print.setVisibility(View.GONE);
			tv_selectprint.setVisibility(View.GONE);
		}
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		// Full display size in pixels, including any area the app does not draw into; later height
		// sums subtract 60 px and a dp reserve from it.
		allwidth = wm.getDefaultDisplay().getWidth();
		allHeight = wm.getDefaultDisplay().getHeight();
		// An id of 0 means a new template, so the title is switched to the "new" wording for
		// either type.
		if(getId ==0){
			tvCenter.setText(typeid ==2?"新增菲票":"新增标签");
		}
		mCanvasView.setBackgroundMode(0);
		mCanvasView.setBackgroundColor(Color.WHITE);
		TemplateFontList();
		setViewPager();
		initEvent();
		mCanvasView.setScrollView(scv);
	}

	/**
	 * Fetches the font names the server offers. On code 0 they are stored in templateFontList; on
	 * 1011 netType is set to 5 so that callBack repeats this request after re-login; any other
	 * code shows the server message.
	 */
	private void TemplateFontList() {
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
				.TemplateFontList()
				.map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<String>>>() {
			@Override
			public void onNext(GlobalResponse<ArrayList<String>> result) {
				if(result.code ==1011){
					netType =5;
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
					new ToolLogin(null,2,callBack).jump(loginPost,0);
				}else if(result.code ==0){
					templateFontList = result.data;
					// For a new template doBusiness opens the settings dialog right away, so the
					// list can arrive while that dialog is already showing and must be pushed into
					// it.
					if(settingDialog !=null){
						settingDialog.setTemplateFontList(templateFontList);
					}
				}else{
					ToolDialog.dialogNetShow(activity,result.code,result.message);
				}
			}
		},activity,true,api2+"LBLabel/TemplateFontList"));
	}

	/**
	 * Builds the two pages, an insert page and an operations page. Both get the same
	 * iClickListener, so every command from either page ends in that single dispatcher.
	 */
	private void setViewPager() {
		fragments=new ArrayList<>();
		InsertFragment fragment = InsertFragment.newInstance();
		fragment.setiClickListener(iClickListener);
		fragments.add(fragment);
		CaozuoFragment fragment2 = CaozuoFragment.newInstance();
		fragment2.setiClickListener(iClickListener);
		fragments.add(fragment2);
		view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public Fragment getItem(int pos) {
				return fragments.get(pos);
			}
		});
		// A limit of 3 is larger than the two pages, so neither fragment is ever detached while
		// the user switches tabs.
		view_pager.setOffscreenPageLimit(3);
	}

	/**
	 * -1 loads by guid, 0 is a new template, and a positive value is a saved template id. save
	 * overwrites it with the id the server returns, so info re-reads the saved copy.
	 */
	private int getId = 0;
	private String cateid ="";
	private String toguid="";
	private int typeid =1;
	private int back = 0; // 1：有未保存的修改，返回时先问是否保存
	/**
	 * Loads by guid and then overrides the template's category and type with the values from the
	 * intent. A null content list becomes an empty list so that the later redraw and edits never
	 * meet null. netType 0 marks this call for replay after re-login.
	 */
	private void TemplateInfo_tguid() {
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
				.TemplateInfo_tguid(toguid)
				.map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Template>>() {
			@Override
			public void onNext(GlobalResponse<Template> result) {
				if(result.code ==1011){
					netType =0;
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
					new ToolLogin(null,2,callBack).jump(loginPost,0);
				}else if(result.code ==0){
					template = result.data;
					template.setCateid(cateid);
					template.setTypeid(typeid);
					printModelModels = template.getContentjsonModel();
					if(printModelModels ==null){
						printModelModels = new ArrayList<PrintModelModel>();
					}
					drawall();
				}else{
					ToolDialog.dialogNetShow(activity,result.code,result.message);
				}
			}
		},activity,true,api2+"LBLabel/TemplateInfo_tguid"));
	}

	/**
	 * Same flow as the guid load but by numeric id. The server's cateid and typeid are kept as
	 * they are, and netType 1 marks it for replay.
	 */
	private void TemplateInfo_V1() {
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
				.TemplateInfo_V1(getId)
				.map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Template>>() {
			@Override
			public void onNext(GlobalResponse<Template> result) {
				if(result.code ==1011){
					netType =1;
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
					new ToolLogin(null,2,callBack).jump(loginPost,0);
				}else if(result.code ==0){
					template = result.data;
					printModelModels = template.getContentjsonModel();
					if(printModelModels ==null){
						printModelModels = new ArrayList<PrintModelModel>();
					}
					drawall();
				}else{
					ToolDialog.dialogNetShow(activity,result.code,result.message);
				}
			}
		},activity,true,api2+"LBLabel/TemplateInfo_V1"));
	}

	/**
	 * Chooses the source in order: a preloaded JSON template, then id 0 (new), then id -1 (guid),
	 * then any other id. Only the first two draw right away; the network branches draw once their
	 * response arrives.
	 */
	@Override
	public void doBusiness() {
		// Nothing is selected yet, so the top bar starts dimmed.
		alpha(0.5f);
		String previewTemplateJson = getIntent().getStringExtra("preloadTemplate");
		if (!TextUtils.isEmpty(previewTemplateJson)) {
			template = ToolGson.getInstance().jsonToBean(previewTemplateJson, Template.class);
			template.setCateid(cateid);
			template.setTypeid(typeid);
			printModelModels = template.getContentjsonModel();
			// When the parsed template has no model list but carries the raw content JSON, the
			// list is parsed from that string; an empty list from parsing is kept and only null is
			// replaced.
			if ((printModelModels == null || printModelModels.isEmpty()) && !TextUtils.isEmpty(template.getContentjson())) {
				printModelModels = ToolGson.getInstance().jsonToList(template.getContentjson(), PrintModelModel.class);
			}
			if (printModelModels == null) {
				printModelModels = new ArrayList<>();
			}
			drawall();
		}else if(getId ==0){
			// A new template starts with direction true, spacing 2, a default name by type and the
			// current category. The settings dialog then opens at once so that the size and name
			// can be set before editing.
			template = new Template();
			template.setDirection(true);
			template.setTypeid(typeid);
			template.setName(typeid ==2?"菲票":"标签");
			template.setCateid(cateid);
			template.setSpace(2);
			printModelModels = new ArrayList<PrintModelModel>();
			drawall();
			setting();
		}else if(getId ==-1){
			TemplateInfo_tguid();
		}else{
			TemplateInfo_V1();
		}
	}

	/**
	 * Sizes the canvas to leave room for the bottom panel. For example, allHeight 1200 with the
	 * panel visible at a density of 2 reserves 576 px, giving 1200 - 60 - 576 = 564. The actual
	 * redraw is posted 100 ms later on tvCenter's queue, so it runs after the current layout pass
	 * has been handled.
	 */
	private void drawall() {
		sc.setDy(16,template.getWidth());
		scv.setDy(16,template.getHeight());
		int visibility = ll_show.getVisibility();
		mCanvasView.setDy(16,
				allHeight -60 - DisplayUtil.dip2px(activity, visibility ==View.VISIBLE?288:138));
		tvCenter.postDelayed(new Runnable() {
			@Override
			public void run() {
				drawCancle2(template.getWidth(),template.getHeight());
			}
		},100);
	}

	/**
	 * Rebuilds the whole canvas from printModelModels: old views are removed, the drawable list is
	 * replaced, and CanvasBitmap returns the canvas to use. Every edit path calls this, so any
	 * change made only to a drawable and not to its model is lost on the next call.
	 */
	private void drawCancle2(int width, int height) {
		ll_canvas.removeAllViews();
		int length =printModelModels ==null?0:printModelModels.size();
		if(printModelModels ==null){
			printModelModels = new ArrayList<>();
		}
		mCanvasView.mDrawableList = new ArrayList<>();
		// The tag counter restarts at the current element count, so the next init call numbers new
		// elements from there.
		tag =length;
		instance = CanvasBitmap.getInstance();
		mCanvasView = instance.drawCancle(mCanvasView,printModelModels,width,height);
		// The canvas is always shown at twice its size; the min-height line below depends on this
		// same factor.
		scalex =2.0f;
		mCanvasView.setScaleX(scalex);
		mCanvasView.setScaleY(scalex);
		// drawn at scalex from its top left corner: its box takes the drawn height, so the page scrolls to the label's foot
		ll_canvas.setMinimumHeight((int) (mCanvasView.height * scalex));
		// Reset before the view is re-added, so no gesture state from the previous drawable set
		// carries over.
		mCanvasView.resetView();
		ll_canvas.addView(mCanvasView);
	}

	/**
	 * On the back key's down event it runs the leave flow in clear. The method returns true for
	 * every key and action, so the system never handles the back key by itself here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode ==KeyEvent.KEYCODE_BACK){
			if(event.getAction() == KeyEvent.ACTION_DOWN){
				clear();
				return true;
			}
		}
		return true;
	}

	/**
	 * Connects the four canvas gestures. In each, tag is an index into mCanvasView.mDrawableList,
	 * and -1 means the touch hit no element.
	 */
	private void initEvent() {
		mCanvasView.setOnWidgetMoveListener(new CanvasView.onWidgetMoveListener() {
			@Override
			public void onWidgetMove(int tag, int left, int top) {
				// Dragging an element other than the current one clears the old highlight, marks
				// the template as changed and highlights the dragged one. The drag only becomes
				// the remembered selection in single mode.
				if(tag !=-1){
					if (tag != indexpostion) {
						if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
							if(indexpostion ==mCanvasView.mDrawableList.size()){
								indexpostion = mCanvasView.mDrawableList.size() -1;
							}
							if(indexpostion !=-1){
								mCanvasView.mDrawableList.get(indexpostion).getPrintModelModel().isline = false;
							}
						}
						back =1;
						CDrawable cDrawable1 = mCanvasView.mDrawableList.get(tag);
						cDrawable1.getPrintModelModel().isline = true;
						alpha(1.0f);
					}
					if(llshow ==-1){
						indexpostion = tag;
					}

				}
			}
		});
		// Tap handling splits by mode. In multi-select (llshow 9) a tap toggles the element in or
		// out of indexArray. In single mode it moves the highlight. A tap on empty canvas clears
		// the single selection and dims the top bar.
		mCanvasView.setOnWidgetClickListener(new CanvasView.onWidgetClickListener() {
			@Override
			public void onWidgetClick(int tag, int x, int y) {
				if(tag !=-1){
					if(llshow ==9){
						CDrawable cDrawable = mCanvasView.mDrawableList.get(tag);
						PrintModelModel printModelModel = cDrawable.getPrintModelModel();
						int tag2 = printModelModel.getTag();
						// pos looks the element up in indexArray by model tag rather than by
						// object, so an element is found even if its model object was replaced in
						// the meantime.
						int pos = pos(tag2);
						if(pos !=-1){
							indexArray.remove(pos);
							mCanvasView.mDrawableList.get(tag).getPrintModelModel().isline = false;
							// The list slot found by tag is overwritten with the same model
							// object, so printModelModels and the drawable keep sharing it.
							printModelModels.set(getPos(printModelModel.getTag()),printModelModel);
						}else{
							indexArray.add(printModelModel);
							mCanvasView.mDrawableList.get(tag).getPrintModelModel().isline = true;
							alpha(1.0f);
							printModelModels.set(getPos(printModelModel.getTag()),printModelModel);
						}
						mCanvasView.invalidate();
					}else{
						if (tag != indexpostion) {
							if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
								PrintModelModel printModelModel = mCanvasView.mDrawableList.get(indexpostion).getPrintModelModel();
								printModelModel.isline = false;
								printModelModels.set(getPos(printModelModel.getTag()),printModelModel);
							}
							CDrawable cDrawable1 = mCanvasView.mDrawableList.get(tag);
							PrintModelModel printModelModel = cDrawable1.getPrintModelModel();
							printModelModel.isline = true;
							printModelModels.set(getPos(printModelModel.getTag()),printModelModel);
							mCanvasView.invalidate();
							alpha(1.0f);
							// In multi-select mode indexpostion stays unchanged, so single-element
							// buttons keep ignoring that tap.
							if(llshow ==-1){
								indexpostion = tag;
							}
						}
					}
				}else{
					if (llshow != 9&& indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
						CDrawable cDrawable = mCanvasView.mDrawableList.get(indexpostion);
						PrintModelModel printModelModel = cDrawable.getPrintModelModel();
						printModelModel.isline = false;
						printModelModels.set(getPos(printModelModel.getTag()),printModelModel);
						mCanvasView.invalidate();
						indexpostion =-1;
						alpha(0.5f);
					}

				}
			}
		});
		// On release, the drop point x,y becomes left and top on both the drawable's model and the
		// list entry with the same tag. The list slot then holds the drawable's model object. The
		// loop ends at the first tag match, so duplicate tags would leave later ones unmoved.
		mCanvasView.setOnWidgetUpListener(new CanvasView.onWidgetUpListener() {
			@Override
			public void onWidgetUp(int tag, int x, int y) {
				if(tag !=-1){
					CDrawable cDrawable2 = mCanvasView.mDrawableList.get(tag);
					PrintModelModel printModelModel2 = cDrawable2.getPrintModelModel();
					int tag2 = printModelModel2.getTag();
					int length =printModelModels.size();
					if(length ==0){
						return;
					}
					for(int i =0;i<length;i++){
						PrintModelModel printModelModel3 = printModelModels.get(i);
						if(printModelModel3.getTag()==tag2){
							printModelModels.get(i).setLeft(x);
							printModelModels.get(i).setTop(y);

							printModelModel2.setLeft(x);
							printModelModel2.setTop(y);
							cDrawable2.setPrintModelModel(printModelModels.get(i));
							mCanvasView.mDrawableList.set(tag,cDrawable2);
							printModelModels.set(i,printModelModel2);
							return;
						}
					}
				}
			}
		});
		// Double tap selects the element and opens its editor: type 2 (code) opens the code dialog
		// with codetype -1, which marks an edit, and type 1 (text) opens the text dialog in edit
		// mode. Other types only get selected. It does nothing in multi-select mode.
		mCanvasView.setOnTwoClickListener(new CanvasView.onTwoClickListener() {
			@Override
			public void onTwoClick(int tag, int x, int y) {
				if(llshow !=9){
					if(tag !=-1){
						if (tag != indexpostion) {
							if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
								PrintModelModel printModelModel = mCanvasView.mDrawableList.get(indexpostion).getPrintModelModel();
								printModelModel.isline = false;
								printModelModels.set(getPos(printModelModel.getTag()),printModelModel);
							}
							CDrawable cDrawable1 = mCanvasView.mDrawableList.get(tag);
							cDrawable1.getPrintModelModel().isline = true;
						}
						indexpostion = tag;
						CDrawable cDrawable = mCanvasView.mDrawableList.get(tag);
						PrintModelModel printModelModel = cDrawable.getPrintModelModel();
						int type = printModelModel.getType();
						if (type == 2) {
							codetype = -1;
							picdialog(printModelModel);
						} else if (type == 1) {
							textDialog(printModelModel, 1);
						}
					}
				}
			}
		});
	}

	/**
	 * Returns the index in printModelModels of the first entry with this tag, or -1 for an empty
	 * list or no match; callers pass the result to List.set.
	 */
	private int getPos(int tag) {
		int size = printModelModels.size();
		if(size ==0){
			return -1;
		}
		for(int i =0;i<size;i++){
			if(printModelModels.get(i).getTag()==tag){
				return i;
			}
		}
		return -1;
	}

	/**
	 * Switches the top bar only between exactly 1.0 and 0.5. Asking for the value it already has,
	 * or for any other value, leaves it unchanged, so repeated calls are harmless.
	 */
	private void alpha(float alpha) {
		if(ll_topalp.getAlpha() ==1.0f && alpha ==0.5f){
			ll_topalp.setAlpha(alpha);
		}else if(ll_topalp.getAlpha() ==0.5f && alpha ==1.0f){
			ll_topalp.setAlpha(alpha);
		}
	}
	/**
	 * Leaves multi-select on the canvas side. The highlights of all models and drawables are
	 * cleared only when indexArray holds something; with an empty or null selection it returns
	 * after turning canvas selection off.
	 */
	private void initSource() {
		mCanvasView.setIsselect(false);
		if(indexArray ==null || indexArray.size() ==0){
			return;
		}
		indexArray = new ArrayList<>();
		int size = printModelModels.size();
		if(size !=0){
			for(int i =0;i<size;i++){
				PrintModelModel printModelModel3 = printModelModels.get(i);
				printModelModel3.isline = false;
			}
		}
		ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
		int size2 = mDrawableList.size();
		if(size2 !=0){
			for(int j =0;j<size2;j++){
				CDrawable cDrawable = mDrawableList.get(j);
				PrintModelModel printModelModel = cDrawable.getPrintModelModel();
				printModelModel.isline = false;
			}
		}
		mCanvasView.invalidate();
	}

	/**
	 * Reads the first entry's left, so it gives the smallest left only after sortleft has run, and
	 * it needs a non-empty indexArray.
	 */
	private int minleft() {
		return indexArray.get(0).getLeft();
	}

	/**
	 * Smallest right edge (left + width) among the selected elements, or 0 when none are selected.
	 */
	private int minright() {
		int size =indexArray==null ?0:indexArray.size();
		if(size >0){
			int left = indexArray.get(0).getLeft();
			int width = indexArray.get(0).getWidth();
			int minright = left + width;
			for(int i=1;i<size;i++){
				PrintModelModel printModelModel = indexArray.get(i);
				int left1 = printModelModel.getLeft();
				int width2 = printModelModel.getWidth();
				int minright1 = left1 + width2;
				if(minright1 <minright){
					minright =minright1;
				}
			}
			return minright;
		}
		return 0;
	}
	// Gap between vertically sorted selected items so that they are evenly spaced
	private int exci() {
		int excileft = 0;
		int length =indexArray==null ?0:indexArray.size();
		// Worked example with three items sorted by top: tops 0, 40, 100 and heights 10, 20, 30.
		// minTop is 0, maxTop is 130 and allheight is 60, so the gap is (130 - 0 - 60) / 2 = 35.
		// Integer division drops any remainder, and fewer than three items give 0.
		if(length >2){
			sorttop();
			int min = minTop();
			int max = maxTop();
			int allheight = allheight();
			return ( (max - min) - allheight)/(length-1);
		}
		return excileft;
	}
	/**
	 * Despite its name, this returns the largest right edge (left + width) among the selected
	 * elements, or 0 when none are selected. Right alignment uses it as the common right edge.
	 */
	private int maxleft() {
		int size =indexArray==null ?0:indexArray.size();
		if(size >0){
			int left = indexArray.get(0).getLeft();
			int width = indexArray.get(0).getWidth();
			int maxleft = left + width;
			for(int i=1;i<size;i++){
				PrintModelModel printModelModel = indexArray.get(i);
				int left1 = printModelModel.getLeft();
				int width2 = printModelModel.getWidth();
				int maxleft1 = left1 + width2;
				if(maxleft1 >maxleft){
					maxleft =maxleft1;
				}
			}
			return maxleft;
		}
		return 0;
	}


	// Gap between horizontally sorted selected items so that they are evenly spaced
	private int excileft() {
		int excileft = 0;
		int length =indexArray==null ?0:indexArray.size();
		// Worked example with lefts 0, 50, 200 and widths 20, 30, 40 after sorting: min 0, max
		// right edge 240 and total width 90, so the gap is (240 - 0 - 90) / 2 = 75. The caller
		// then places the items at 0, 95 and 200.
		if(length >2){
			sortleft();
			int min = minleft();
			int max = maxleft();
			int allwidth = allwidth();
			excileft = ( (max - min) - allwidth)/(length-1);
			return excileft;
		}
		return excileft;
	}

	/**
	 * Bubble sort in place on indexArray by top; items with equal tops keep their order. It
	 * changes the selection order that later index-based loops use.
	 */
	private void sorttop() {
		if(indexArray ==null || indexArray.size() <=1){
			return;
		}
		int length = indexArray.size();
		for(int i = 0; i < length - 1; i++) {
			for(int j = 0; j < length - 1 - i; j++) {
				if(indexArray.get(j).getTop()>indexArray.get(j + 1).getTop()) {
					PrintModelModel printModelModel = indexArray.get(j);
					indexArray.set(j,indexArray.get(j+1));
					indexArray.set(j + 1,printModelModel);
				}
			}
		}
	}
	/**
	 * Same in-place bubble sort, ordered by left, for horizontal spacing and left alignment.
	 */
	private void sortleft() {
		if(indexArray ==null || indexArray.size() <=1){
			return;
		}
		int length = indexArray.size();
		for(int i = 0; i < length - 1; i++) {
			for(int j = 0; j < length - 1 - i; j++) {
				if(indexArray.get(j).getLeft()>indexArray.get(j + 1).getLeft()) {
					PrintModelModel printModelModel = indexArray.get(j);
					indexArray.set(j,indexArray.get(j+1));
					indexArray.set(j + 1,printModelModel);
				}
			}
		}
	}


	/**
	 * Sum of the selected widths; the double accumulator is cast back to int on return.
	 */
	private int allwidth() {
		int size =indexArray==null ?0:indexArray.size();
		double allwidth = 0.0;
		for(int i=0;i<size;i++){
			PrintModelModel printModelModel = indexArray.get(i);
			int width = printModelModel.getWidth();
			allwidth +=width;
		}
		return (int) allwidth;
	}
	private int allheight() {
		int size =indexArray==null ?0:indexArray.size();
		double allheight = 0.0;
		for(int i=0;i<size;i++){
			PrintModelModel printModelModel = indexArray.get(i);
			int height = printModelModel.getHeight();
			allheight +=height;
		}
		return (int) allheight;
	}

	/**
	 * Reads the first entry's top, so it gives the smallest top only after sorttop and needs a
	 * non-empty indexArray.
	 */
	private int minTop() {
		return indexArray.get(0).getTop();
	}
	/**
	 * Largest bottom edge (top + height) among the selected elements, or 0 for none; it does not
	 * depend on the list order.
	 */
	private int maxTop() {
		int size =indexArray==null ?0:indexArray.size();
		if(size >0){
			int top = indexArray.get(0).getTop();
			int height = indexArray.get(0).getHeight();
			int maxtop = top + height;
			for(int i=1;i<size;i++){
				PrintModelModel printModelModel = indexArray.get(i);
				int top1 = printModelModel.getTop();
				int height2 = printModelModel.getHeight();
				int maxtop1 = top1 + height2;
				if(maxtop1 >maxtop){
					maxtop =maxtop1;
				}
			}
			return maxtop;
		}
		return 0;
	}

	/**
	 * Kept in a field so that the case 5 activity result can write the picked value into the
	 * dialog that is still open.
	 */
	private InputTempTextDialog mInputRemarkDialog=null;
	private PrintModelModel printModelModel;
	/**
	 * 0 means the dialog is adding a new text element, 1 means it is editing an existing one; the
	 * OK handler reads the field rather than the parameter.
	 */
	private int draw=0;
	/**
	 * Opens the text editor for one model. The font and style buttons show pick lists whose choice
	 * comes back through mMyHandler into the TextView stored in textView. OK either appends the
	 * model or replaces the entry with the same tag, then redraws.
	 */
	private void textDialog(PrintModelModel printModelModel,int draw) {
		this.printModelModel =printModelModel;
		this.draw = draw;
		mInputRemarkDialog = new InputTempTextDialog(activity,this.printModelModel);
		mInputRemarkDialog.setCanceledOnTouchOutside(true);
		mInputRemarkDialog.setOnFontClick(new InputTempTextDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputTempTextDialog popAddText, TextView textView, int which) {
				TemplateInfoActivity.this.textView = textView;
				ArrayList<GvDate> list = new ArrayList<>();
				// With no server font list yet, three fixed font names are used and stored, so
				// later pickers reuse them.
				if (templateFontList == null) {
					templateFontList = new ArrayList<>();
					templateFontList.add("黑体");
					templateFontList.add("宋体");
					templateFontList.add("楷体");
				}
				for (String s : templateFontList) {
					GvDate gvdate = new GvDate(s, "0");
					list.add(gvdate);
				}
				PopGvDateListDialog pop = new PopGvDateListDialog(activity, list, mMyHandler, 2);
				pop.showAsDropDown(textView);
			}
		}).setOnStyleClick(new InputTempTextDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputTempTextDialog popAddText, TextView view, int which) {
				// textView must be set before the popup opens, because the handler writes the
				// chosen name into whatever textView holds when the message arrives.
				textView = view;
				ArrayList<GvDate> templateFontList = new ArrayList<>();
				ArrayList<GvDate> list = new ArrayList<>();
				GvDate gvdate = new GvDate("正常", "0");
				list.add(gvdate);
				gvdate = new GvDate("加粗", "0");
				list.add(gvdate);
				PopGvDateListDialog pop = new PopGvDateListDialog(activity, list, mMyHandler, 1);
				pop.showAsDropDown(view);
			}
		});
		mInputRemarkDialog.setOkClickListener(new InputTempTextDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputTempTextDialog dialog, TextView view, int which) {
				dialog.dismiss();
				PrintModelModel model = dialog.getMo();
				// Content that is blank after trimming is rejected with a message and no model
				// change. The dialog is dismissed before the check either way.
				String textViewString = model.getContentvalue().trim();
				if(!textViewString.equals("")) {
					if(TemplateInfoActivity.this.draw ==0){
						model.isline =true;
						// The tag is taken as the list size before the add, so the first new text
						// on an empty canvas gets tag -1.
						model.setTag(printModelModels.size()-1);
						printModelModels.add(model);
						// In single mode the new element becomes the only highlighted one; in
						// multi-select mode it is added to the selection instead.
						if(llshow==-1){
							indexpostion = printModelModels.size()-1;
							if(indexpostion !=0){
								for(int i =0;i<indexpostion;i++){
									PrintModelModel printModelModel1 = printModelModels.get(i);
									printModelModel1.isline = false;
								}
							}
							alpha(1.0f);
						}else{
							if(indexArray ==null){
								indexArray = new ArrayList<>();
							}
							indexArray.add(model);
						}
						drawCancle2(template.getWidth(),template.getHeight());
					}else{
						// Edit path: every entry loses its highlight, and the entry whose tag
						// matches is replaced by the edited model and highlighted.
						int tag1 = model.getTag();
						int size = printModelModels.size();
						if(size !=0){
							for(int i =0;i<size;i++){
								PrintModelModel printModelModel1 = printModelModels.get(i);
								printModelModels.get(i).isline = false;
								if(printModelModel1.getTag()==tag1){
									model.isline = true;
									printModelModels.set(i,model);
								}
							}
						}
						drawCancle2(template.getWidth(),template.getHeight());
					}
					back =1;
				}else{
					ToolDialog.dialogShow(activity,"内容不能为空");
				}
			}
		}).setDBClickListener(new InputTempTextDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputTempTextDialog dialog, TextView view, int which) {
				// Opens a picker with request code 5; case 5 in onActivityResult puts its "no"
				// value into this dialog.
				TempDbActivity.start(activity,template.getTypeid(),5);
			}
		}).show();
	}

	/**
	 * Adds or updates a code element (model type 2). With mo null a new model is built whose
	 * codetype is the type argument. Otherwise the given model gets the new content, and its
	 * stored image data is cleared so that the renderer produces it again. Both paths set the
	 * change flag and redraw.
	 */
	private void image(int type,String content,int height,int width,int barcodetype,PrintModelModel mo) {
		PrintModelModel printModelModel = null;
		if(mo ==null){
			printModelModel= init(2,type,content);
		}else{
			printModelModel = mo;
			printModelModel.setContentvalue(content);
			printModelModel.setImgDataBase(null);
		}
		back =1;
		printModelModel.setBarcodetype(barcodetype);
		printModelModel.setWidth(width);
		printModelModel.setHeight(height);
		// An edited element is put back in the slot that holds its tag and becomes the single
		// selection at that index.
		if(mo !=null){
			int tag1 = printModelModel.getTag();
			int size = printModelModels.size();
			if (size != 0) {
				for(int i =0;i<size;i++){
					PrintModelModel printModelModel1 = printModelModels.get(i);
					if(printModelModel1.getTag()==tag1){
						printModelModel.isline =true;
						printModelModels.set(i,printModelModel);
						indexpostion = i;
						break;
					}
				}
			}
			drawCancle2( template.getWidth(),template.getHeight());
		}else{
			printModelModel.isline =true;
			printModelModels.add(printModelModel);
			if(llshow==-1){
				alpha(1.0f);
				indexpostion = printModelModels.size()-1;
				if(indexpostion !=0){
					for(int i =0;i<indexpostion;i++){
						PrintModelModel printModelModel1 = printModelModels.get(i);
						printModelModel1.isline = false;
					}
				}
			}else{
				if(indexArray ==null){
					indexArray = new ArrayList<>();
				}
				indexArray.add(printModelModel);
			}
			drawCancle2( template.getWidth(),template.getHeight());
		}
	}

	/**
	 * Counter for new element tags. init takes the current value and increments it, and
	 * drawCancle2 resets it to the element count.
	 */
	private int tag =1000;
	/**
	 * Builds a default model at left 10, 10 px below the canvas's current top y, with font size
	 * 17, scale 1, angle 0, not inverted and no image data. type is the element kind: 1 text, 2
	 * code, 3 bitmap.
	 */
	private PrintModelModel init(int type,int codertype,String contentvalue) {
		PrintModelModel printModelModel = new PrintModelModel();
		printModelModel.setTag(tag);
		tag++;
		printModelModel.setType(type);
		printModelModel.setCodetype(codertype);
		printModelModel.setFontsize(17);
		printModelModel.setInverse(false);

		printModelModel.setLeft(10);
		int i = 0;
		if (mCanvasView != null) {
			// getTopy is read when the canvas exists, so new elements appear near the visible area
			// rather than at the very top; without a canvas they start at top 10.
			i = mCanvasView.getTopy();
		}
		printModelModel.setTop(i + 10);
		printModelModel.setLeft(10);
		printModelModel.setScale(1.0);
		printModelModel.setAngle(0);
		printModelModel.setContentvalue(contentvalue);
		printModelModel.setImgDataBase(null);
		return printModelModel;
	}

	/**
	 * Kept so that scan and database results (cases 2 and 3) can fill the open dialog's content.
	 */
	private InputDialogQrcode inputDialogQrcode=null;
	/**
	 * Opens the barcode or QR dialog, either for a new element (printModelModel2 null) or for an
	 * existing one. Its buttons confirm, pick from a database list, choose the barcode standard,
	 * or scan with the camera.
	 */
	public void picdialog(PrintModelModel printModelModel2) {
		inputDialogQrcode = new InputDialogQrcode(activity,printModelModel2,codetype);
		inputDialogQrcode.setCanceledOnTouchOutside(true);
		inputDialogQrcode.setOkClickListener(new InputDialogQrcode.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputDialogQrcode dialog) {
				dialog.dismiss();
				String line = dialog.getEt_dialog_content().getText().toString().trim();
				String et_dialog_width = dialog.getEt_dialog_width().getText().toString().trim();
				String et_dialog_height = dialog.getEt_dialog_height().getText().toString().trim();
				String qrcodetype = dialog.getTv_qrcodetype().getText().toString().trim();
				// The content, width and height are all required; the width and height texts are
				// parsed with Integer.parseInt.
				if(line.equals("") || et_dialog_width.equals("") || et_dialog_height.equals("")){
					ToolDialog.dialogShow(activity,"代码不能为空");
				}else{
					PrintModelModel mo = dialog.getPrintModelModel();
					qrheight = Integer.parseInt(et_dialog_height);
					qrwidth = Integer.parseInt(et_dialog_width);
					// The standard label "CODE128" maps to 0 and any other label to 1.
					barcodetype = qrcodetype.equals("CODE128")?0:1;
					image(codetype,line,qrheight,qrwidth,barcodetype,mo);
					// codetype goes back to -1 after each confirm, so a later dialog opened
					// without setting it is treated as an edit.
					codetype =-1;
				}
			}
		}).setDBClickListener(new InputDialogQrcode.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputDialogQrcode dialog) {
				String et_dialog_width = dialog.getEt_dialog_width().getText().toString().trim();
				String et_dialog_height = dialog.getEt_dialog_height().getText().toString().trim();
				String qrcodetype = dialog.getTv_qrcodetype().getText().toString().trim();
				// Stores the typed size and standard before leaving for the database picker
				// (request code 3), so they are kept when the result returns.
				if(!et_dialog_height.equals("")){
					qrheight = Integer.parseInt(et_dialog_height);
				}
				if(!et_dialog_width.equals("")){
					qrwidth = Integer.parseInt(et_dialog_width);
				}
				barcodetype = qrcodetype.equals("CODE128")?0:1;
				TempDbActivity.start(activity,template.getTypeid(),3);
			}
		}).setQRCodeClickListener(new InputDialogQrcode.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputDialogQrcode dialog) {
				showOrder(dialog.getTv_qrcodetype());
			}
		}).setScanClickListener(new InputDialogQrcode.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputDialogQrcode dialog) {
				// Sets permissiontype 3 so that the scan result fills this dialog (case 2, else
				// branch) instead of adding a new element.
				if(!ToolSysEnv.isCarmer(TemplateInfoActivity.this)){
					return;
				}
				permissiontype =3;
				camera();
			}
		});
		inputDialogQrcode.show();
	}

	/**
	 * Shape dialog: type 0 is a line (length and stroke width), type 1 a rectangle and type 2 an
	 * ellipse (width, height and stroke width). Valid input goes to pic, which rasterises the
	 * shape.
	 */
	public void sharedialog(int type) {
		InputDialogShape inputDialogShape = new InputDialogShape(activity);
		inputDialogShape.setCanceledOnTouchOutside(true);
		String title = type == 0 ? "线" : type == 1 ? "矩形" : "圆/椭圆";
		String content = type == 0 ? "请依次输入线的长度和宽度,单位为像素" : type ==1?"请依次输入矩形的长、宽、线宽，单位为像素":"请依次输入圆/椭圆的长、宽、线宽，单位为像素";
		inputDialogShape.setTitleText(title, content, type == 0);
		inputDialogShape.setOkClickListener(new InputDialogShape.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputDialogShape d) {
				d.dismiss();
				String width = d.getEt_dialog_width().getText().toString().trim();
				String height = d.getEt_dialog_height().getText().toString().trim();
				String line = d.getEt_dialog_line().getText().toString().trim();
				if (type == 0) {
					if (width.equals("") || line.equals("")) {
						ToolDialog.dialogShow(activity,"线的长度和宽度不能为空");
					} else {
						int anInt = Integer.parseInt(width);
						// A line has no height input, so 0 is passed and pic adds the 20 px margin
						// itself.
						pic(anInt,0,Integer.parseInt(line),type);
					}
				} else {
					if (width.equals("") || line.equals("") || height.equals("")) {
						ToolDialog.dialogShow(activity,(type ==1?"矩形的":"圆/椭圆")+"长、宽、线宽不能为空");
					} else {
						pic(Integer.parseInt(width), Integer.parseInt(height), Integer.parseInt(line),type);
					}
				}
			}
		}).setCancerClickListener(new InputDialogShape.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputDialogShape d) {
				d.dismiss();
			}
		});
		inputDialogShape.show();
	}

	/**
	 * Draws the shape into a white RGB_565 bitmap, stores it as Base64 PNG-free byte data from
	 * ToolPicture on a new type 3 model, appends and selects it, then redraws. The bitmap is the
	 * element, so later resizing scales the picture and does not redraw the stroke.
	 */
	private void pic(int width,int height,int linewidth,int type) {
		PrintModelModel printModelModel = init(3, 0, "");
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setAntiAlias(true);//防止边缘的锯齿
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(linewidth);
		Bitmap bb = null;
		switch (type){
			// Line example: length 100 with stroke 2 gives a 110 by 20 bitmap and a line from
			// (5,10) to (105,10), so there are 5 px margins at each end.
			case 0:
				width +=10;
				height +=20;
				bb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
				printModelModel.setWidth(width);
				printModelModel.setHeight(height);
				Canvas canvas2 = new Canvas(bb);
				canvas2.drawColor(Color.WHITE);
				canvas2.drawLine(5, height - 10, width-5, height - 10, paint);
				break;
			// Rectangle example: 50 by 30 becomes a 70 by 50 bitmap with the rectangle inset 10 px
			// on every side; the ellipse case below uses the same sizes.
			case 1:
				width +=20;
				height +=20;
				bb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
				printModelModel.setWidth(width);
				printModelModel.setHeight(height);
				Canvas canvas = new Canvas(bb);
				canvas.drawColor(Color.WHITE);
				canvas.drawRect(10,10,width -10,height-10,paint);
				break;
			case 2:
				width +=20;
				height +=20;
				bb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
				printModelModel.setWidth(width);
				printModelModel.setHeight(height);
				Canvas canvas3 = new Canvas(bb);
				canvas3.drawColor(Color.WHITE);
				canvas3.drawOval(10,10,width -10,height-10,paint);
				break;
		}
		byte[] bitmaps = ToolPicture.getInstance().toBtyeArray(bb);
		// NO_WRAP keeps the Base64 text on one line; savePic for gallery images uses DEFAULT,
		// which inserts line breaks.
		printModelModel.setImgDataBase(android.util.Base64.encodeToString(bitmaps, Base64.NO_WRAP));
		if(printModelModels ==null){
			printModelModels = new ArrayList<>();
		}
		printModelModel.isline =true;
		printModelModels.add(printModelModel);
		// In single mode the new shape becomes the only highlight; in multi-select mode it joins
		// indexArray.
		if(llshow==-1){
			indexpostion = printModelModels.size()-1;
			if(indexpostion !=0){
				for(int i =0;i<indexpostion;i++){
					PrintModelModel printModelModel1 = printModelModels.get(i);
					printModelModel1.isline = false;
				}
			}
		}else{
			if(indexArray ==null){
				indexArray = new ArrayList<>();
			}
			indexArray.add(printModelModel);
		}
		drawCancle2( template.getWidth(),template.getHeight());
	}

	/**
	 * The list of barcode standards is built once on first use and reused by every later popup.
	 */
	private ArrayList<GvDate> mlist2;
	/**
	 * Target of mMyHandler's text update; each picker stores its anchor here before showing.
	 */
	private TextView  textView;
	private void showOrder(View view) {
		textView = (TextView) view;
		if (mlist2 == null) {
			mlist2 = new ArrayList<>();
			GvDate gvdate = new GvDate("CODE128", "0");
			mlist2.add(gvdate);
			gvdate = new GvDate("EN13", "0");
			mlist2.add(gvdate);
		}
		PopGvDateListDialog pop = new PopGvDateListDialog(activity, mlist2, mMyHandler, 3);
		pop.showAsDropDown(view);
	}
	/**
	 * Display scale of the canvas, set to 2.0 on each redraw.
	 */
	private float scalex;
	private int oldpos=0;
	/**
	 * -1 is single-selection mode and 9 is multi-select, set by the tv_selecttrue and
	 * tv_selectfalse commands.
	 */
	public int llshow =-1;
	/**
	 * Index into mCanvasView.mDrawableList of the single selected element, or -1 when none is
	 * selected. Handlers check it against the list size before use.
	 */
	private int indexpostion=-1;
	/**
	 * Searches indexArray from the end and returns the index of the last entry with this tag, or
	 * -1 when none matches or the list is null.
	 */
	private int pos(int tag2){
		int pos =-1;
		int size3 =indexArray==null ?0:indexArray.size();
		for(int m =size3-1;m>=0;m--){
			PrintModelModel printModelModel5 = indexArray.get(m);
			if(printModelModel5.getTag()==tag2){
				pos =m;
				return pos;
			}
		}
		return -1;
	}
	/**
	 * Only RESULT_OK results are handled. Each request code belongs to one side trip: 1 returns a
	 * template, 244 and 44 feed the crop step, 60 uploads the cropped image, 8 and 144 add
	 * pictures, 2, 3 and 5 fill dialog content, 10 sets a settings id, and 18 starts printing for
	 * a chosen guid.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 1:
					if(data == null){
						return;
					}
					// A returned template replaces the current one and goes through show, which
					// rescales its models before drawing.
					template = (Template) data.getSerializableExtra("template");
					show(template);
					break;
				case 244:
					if (data != null) {
						Uri uri = data.getData();
						// Document URIs from the downloads provider are rewritten to a
						// public_downloads content URI when the document id is numeric. Media
						// documents, other ids and plain URIs pass through unchanged.
						if (DocumentsContract.isDocumentUri(this, uri)) {
							String docId = DocumentsContract.getDocumentId(uri);
							if (!"com.android.providers.media.documents".equals(uri.getAuthority())
									&& "com.android.providers.downloads.documents".equals(uri.getAuthority()) && TextUtils.isDigitsOnly(docId)) {
								uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
							}
						}
						savePicUri(uri);
					}
					break;
				// The camera writes to imageFileUri, which was stored before launch, so the data
				// intent is not needed here.
				case 44:
					if (imageFileUri != null) {
						savePicUri(imageFileUri);
					}
					break;
				// The returned "name" is read but only the id is forwarded, and only while the
				// settings dialog is open.
				case 10:
					if(data ==null){
						return;
					}
					String type = data.getStringExtra("name");
					int id = data.getIntExtra("id",1);
					if (settingDialog != null) {
						settingDialog.setId(id);
					}
					break;
				// Request 8 matches the code passed to TempPicActivity.start. The picked url
				// becomes the content of a type 3 model, and savePic type 1 gives it a fixed 64 by
				// 64 size without image data.
				case 8:
					if(data ==null){
						return;
					}
					String url = data.getStringExtra("url");
					Bitmap bitmap = LruImageLoader.getInstance().getimagesourceBitmap(url);
					PrintModelModel printModelModel = init(3,0,"");
					printModelModel.setContentvalue(url);
					savePic(bitmap,1,printModelModel);
					break;
				// The crop result's uri goes to the upload and OCR chain in savePic(Uri).
				case 60:
					if(data ==null){
						return;
					}
					Uri resultUri = data.getParcelableExtra("uri");
					savePic(resultUri);
					break;
				case 5:
					if(data ==null){
						return;
					}
					String content = data.getStringExtra("no");
					mInputRemarkDialog.setText(content);
					break;
				// The chosen guid and the current template's guid, image and type are handed to
				// GoodTempActivity; nothing happens when no template is loaded.
				case 18:
					if(data ==null){
						return;
					}
					String tguid = data.getStringExtra("guid");
					if(template !=null){
						GoodTempActivity.start(this,tguid,template.tguid,template.imgurl,template.getTypeid());
					}
					break;
				// permissiontype 2 comes from the iv_scan insert command, so the scanned value
				// becomes a new type 2 element with codetype 2 at the 100 by 100 size iv_scan set.
				// Otherwise the scan was started from the open code dialog and only fills its
				// content.
				case 2:
					if(data ==null){
						return;
					}
					String code = data.getStringExtra("no");
					if(permissiontype ==2){
						image(2,code,qrwidth,qrheight,barcodetype,null);
					}else{
						inputDialogQrcode.setContentValue(code);
					}
					break;
				case 3:
					if(data ==null){
						return;
					}
					String code2 = data.getStringExtra("no");
					inputDialogQrcode.setContentValue(code2);
					break;
				case 144:
					if (data == null ) {
						return;
					}
					// The picked image is resolved to a path and compressed with bounds 50 and 150
					// before it becomes a type 3 element; savePic sets its highlight to true
					// afterwards anyway.
					String s = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
					int height = 50;
					int width = 150;
					Bitmap bitmap2 = PictureAddNetwork.compressImageBitmap(s, s, height, width);
					PrintModelModel printModelModel2 = init(3,0,"");
					printModelModel2.isline =false;
					savePic(bitmap2,0,printModelModel2);
					break;
			}
		}
	}

	/**
	 * Adds a picture element. Type 1 gets a fixed 64 by 64 size and keeps only the url in its
	 * content. Any other type takes the bitmap's own pixel size and stores its bytes as Base64.
	 * The element is then selected and the canvas redrawn.
	 */
	private void savePic(Bitmap bitmap,int type,PrintModelModel printModelModel) {
		if(type==1){
			printModelModel.setWidth(64);
			printModelModel.setHeight(64);
		}else {
			int height = 100;
			printModelModel.setWidth(100);
			printModelModel.setHeight(height);
			byte[] bitmaps = ToolPicture.getInstance().toBtyeArray(bitmap);
			// The 100 by 100 size set just above is always overwritten by the real bitmap size.
			printModelModel.setWidth(bitmap.getWidth());
			printModelModel.setHeight(bitmap.getHeight());
			printModelModel.setImgDataBase(android.util.Base64.encodeToString(bitmaps, Base64.DEFAULT));
		}
		back =1;
		printModelModel.isline = true;
		printModelModels.add(printModelModel);
		if(llshow ==-1){
			alpha(1.0f);
			indexpostion = printModelModels.size()-1;
			if(indexpostion !=0){
				for(int i =0;i<indexpostion;i++){
					PrintModelModel printModelModel1 = printModelModels.get(i);
					printModelModel1.isline = false;
				}
			}
		}else{
			if(indexArray ==null){
				indexArray = new ArrayList<>();
			}
			indexArray.add(printModelModel);
		}
		drawCancle2(template.getWidth(),template.getHeight());
	}

	/**
	 * Uploads the cropped image. A null path means the upload failed: a toast is shown and the
	 * progress dialog is closed 300 ms later. A path continues to upback for text recognition.
	 */
	private void savePic(Uri resultUri) {
		ToolUpPic.getInstance().savePic(resultUri, activity, new ToolUpPic.PicUpBack2() {
			@Override
			public void picBack(String path,int width,int height) {
				if(path ==null){
					Toast.makeText(activity,"图片上传失败",Toast.LENGTH_SHORT).show();
					if(tvCenter !=null){
						tvCenter.postDelayed(new Runnable() {
							@Override
							public void run() {
								dismissProgressDialog();
							}
						},300);
					}
				}else{
					upback(path,width,height);
				}
			}
		});
	}

	/**
	 * Leave flow. The models are written into the template first, so that save(0) from the confirm
	 * button sends the current edits. With unsaved changes a keep/discard dialog is shown;
	 * otherwise the drawables are released and the activity finishes with RESULT_OK.
	 */
	private void clear() {
		if(template !=null){
			template.setContentjsonModel(printModelModels);
		}
		if(back ==1){
			DialogShowCancle dialogShow = new DialogShowCancle(activity);
			dialogShow.setCanceledOnTouchOutside(true);
			dialogShow.setTitleText("数据发生变化是否重新保存?")
					.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
						@Override
						public void onClick(DialogShowCancle exitCompanyDialog) {
							exitCompanyDialog.dismiss();
							// Discard drops the template reference before finishing, so no later
							// result handler can reuse the edited copy.
							template =null;
							for(CDrawable cDrawable:mCanvasView.mDrawableList){
								cDrawable.destory();
							}
							mCanvasView.mDrawableList =null;
							Intent intent = new Intent();
							activity.setResult(RESULT_OK,intent);
							activity.finish();
						}
					})
					.setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
						@Override
						public void onClick(DialogShowCancle exitCompanyDialog) {
							exitCompanyDialog.dismiss();

							save(0);
						}
					});
			dialogShow.show();
		}else{
			for(CDrawable cDrawable:mCanvasView.mDrawableList){
				cDrawable.destory();
			}
			mCanvasView.mDrawableList =null;
			Intent intent = new Intent();
			activity.setResult(RESULT_OK,intent);
			activity.finish();
		}
	}

	/**
	 * Asks for confirmation, then deletes the template by getId. On success the cached preview
	 * image is evicted, drawables are freed and the activity finishes; on failure the server
	 * message is shown.
	 */
	private void dels(){
		DialogShowCancle dialogShow = new DialogShowCancle(activity);
		dialogShow.setCanceledOnTouchOutside(true);
		dialogShow.setTitleText("确定删除 ?")
				.setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
					@Override
					public void onClick(DialogShowCancle exitCompanyDialog) {
						exitCompanyDialog.dismiss();
						RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
								.TemplateDelete(getId).map(new HttpResultFuncAll<>())
								, new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
							@Override
							public void onNext(GlobalResponse publicResult) {
								if(publicResult.code == 0){
									LruImageLoader.getInstance().removeImage(template.imgurl);
									for(CDrawable cDrawable:mCanvasView.mDrawableList){
										cDrawable.destory();
									}
									mCanvasView.mDrawableList =null;
									template.setContentjsonModel(printModelModels);
									Intent intent = new Intent();
									activity.setResult(RESULT_OK,intent);
									activity.finish();
								}else{
									ToolDialog.dialogNetShow(activity,publicResult.code,publicResult.message);
								}
							}
						},activity,false,api2+"LBLabel/TemplateDelete"));
					}
				})
				.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
					@Override
					public void onClick(DialogShowCancle exitCompanyDialog) {
						exitCompanyDialog.dismiss();
					}
				});
		dialogShow.show();
	}

	/**
	 * Copy reuses the settings dialog: with copy set to 1, confirming saves the template as a new
	 * one (id 0, save type 4). Cancelling the dialog resets the flag.
	 */
	private void copy() {
			copy =1;
			setting();
	}

	private int copy =0;
	/**
	 * Central click handler for the toolbar and edit buttons. Element buttons act on indexArray in
	 * multi-select mode and on indexpostion in single mode; the tab buttons move the pager.
	 */
	@OnClick({R.id.iv_downup,R.id.tv_insert, R.id.tv_caozuo, R.id.tv_save, R.id.tv_savetemp, R.id.tv_print, R.id.tv_selectprint, R.id.tv_setting,R.id.iv_rote
			,R.id.iv_del,R.id.iv_big,R.id.iv_edit,R.id.iv_small,R.id.tv_setting2,R.id.ll_back})
	public void onViewClicked(View view) {
		int id2 = view.getId();
		switch (id2){
			case R.id.ll_back:
				clear();
				break;
			// Hiding the panel gives the canvas all but 60 px and 100 dp of the height, and
			// showing it reserves 288 dp.
			case R.id.iv_downup:
				int visibility = ll_show.getVisibility();
				if(visibility ==View.VISIBLE){
					ll_show.setVisibility(View.GONE);
					iv_downup.setImageResource(R.drawable.iconxll2ls);
					mCanvasView.setmHeight(allHeight -60 - DisplayUtil.dip2px(activity, 100));
				}else{
					ll_show.setVisibility(View.VISIBLE);
					mCanvasView.setmHeight(
							allHeight -60 - DisplayUtil.dip2px(activity, 288));
					iv_downup.setImageResource(R.drawable.iconxllls);
				}
				break;
			case R.id.iv_big:
				if(llshow ==9){
					int size1 =indexArray==null ?0:indexArray.size();
					// Multi-select grow runs only when more than one element is picked, but the
					// canvas is redrawn even when nothing changed. Text grows by one font point;
					// other kinds grow by 10%, truncated to int.
					if(size1 >1){
						int size3 =indexArray==null ?0:indexArray.size();
						for(int i=0;i<size3;i++){
							PrintModelModel printModelModel4 = indexArray.get(i);
							int length =printModelModels.size();
							for(int m =length-1;m>=0;m--){
								PrintModelModel printModelModel5 = printModelModels.get(m);
								if(printModelModel5.getTag()==printModelModel4.getTag()){
									if(printModelModel5.getType() == 1){
										printModelModel5.setFontsize(printModelModel5.getFontsize()+1);
									}else{
										double dvalue = 1.1;
										printModelModel5.setWidth((int)(printModelModel5.getWidth()*dvalue));
										printModelModel5.setHeight((int)(printModelModel5.getHeight()*dvalue));
									}
								}
							}
						}
					}
					drawCancle2(template.getWidth(),template.getHeight());
				}else{
					if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
						back = 1;
						CDrawable cDrawable1 = mCanvasView.mDrawableList.get(indexpostion);
						PrintModelModel printModelModel = cDrawable1.getPrintModelModel();
						int type = printModelModel.getType();
						if(type ==1){
							printModelModel.setFontsize(printModelModel.getFontsize()+1);
							int tag1 = printModelModel.getTag();
							int size1 = printModelModels.size();
							if (size1 != 0) {
								for(int i =0;i<size1;i++){
									PrintModelModel printModelModel1 = printModelModels.get(i);
									if(printModelModel1.getTag()==tag1){
										printModelModels.set(i,printModelModel);
										printModelModels.get(i).isline =true;
										break;
									}
								}
							}
							drawCancle2(template.getWidth(),template.getHeight());
						}else{
							double scale1 = printModelModel.getScale();
							double angle1 = printModelModel.getAngle();
							int left = printModelModel.getLeft();
							int top = printModelModel.getTop();
							// Example: a width of 55 becomes 60 both ways here, since 55 * 1.1 =
							// 60.5 truncates to 60 and 55 * 11 / 10 = 605 / 10 = 60.
							if(type ==2){
								double dvalue = 1.1;
								printModelModel.setWidth((int) (printModelModel.getWidth()*dvalue));
								printModelModel.setHeight((int) (printModelModel.getHeight()*dvalue));
								printModelModel.isline =true;
								printModelModels.set(indexpostion,printModelModel);
								drawCancle2(template.getWidth(),template.getHeight());
							}else if(type ==3){
								Paint paint = new Paint();
								paint.setColor(Color.BLACK);
								printModelModel.setWidth(printModelModel.getWidth() *11/10);
								printModelModel.setHeight(printModelModel.getHeight() *11/10);
								printModelModel.isline =true;
								printModelModels.set(indexpostion,printModelModel);
								drawCancle2(template.getWidth(),template.getHeight());
							}

						}

					}
				}
				break;
			// Shrinking uses * 10 / 11 in integer math, so it does not exactly undo a grow. For
			// example, 60 becomes 54 (600 / 11 = 54.5), and growing 54 gives 59. Text loses one
			// font point per press.
			case R.id.iv_small:
				if(llshow ==9){
					int size11 =indexArray==null ?0:indexArray.size();
					if(size11 >1){
						int size3 =indexArray==null ?0:indexArray.size();
						for(int i=0;i<size3;i++){
							PrintModelModel printModelModel4 = indexArray.get(i);
							int length =printModelModels.size();
							for(int m =length-1;m>=0;m--){
								PrintModelModel printModelModel5 = printModelModels.get(m);
								if(printModelModel5.getTag()==printModelModel4.getTag()){
									if(printModelModel5.getType() == 1){
										printModelModel5.setFontsize(printModelModel5.getFontsize()-1);
									}else{
										printModelModel5.setWidth(printModelModel5.getWidth()*10/11);
										printModelModel5.setHeight(printModelModel5.getHeight()*10/11);
									}
								}
							}
						}
					}
					drawCancle2(template.getWidth(),template.getHeight());
				}else{
					if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
						back = 1;
						CDrawable cDrawable1 = mCanvasView.mDrawableList.get(indexpostion);
						PrintModelModel printModelModel = cDrawable1.getPrintModelModel();
						int type = printModelModel.getType();
						if(type ==1){
							printModelModel.setFontsize(printModelModel.getFontsize()-1);
							int tag1 = printModelModel.getTag();
							int size1 = printModelModels.size();
							if (size1 != 0) {
								for(int i =0;i<size1;i++){
									PrintModelModel printModelModel1 = printModelModels.get(i);
									if(printModelModel1.getTag()==tag1){
										printModelModels.set(i,printModelModel);
										printModelModels.get(i).isline =true;
										break;
									}
								}
							}
							drawCancle2(template.getWidth(),template.getHeight());
						}else{
							double scale = printModelModel.getScale();
							int left = printModelModel.getLeft();
							int top = printModelModel.getTop();
							if(type ==2){
								Paint paint = new Paint();
								paint.setColor(Color.BLACK);
								printModelModel.setWidth(printModelModel.getWidth() *10/11);
								printModelModel.setHeight(printModelModel.getHeight() *10/11);
								printModelModel.isline =true;
								printModelModels.set(indexpostion,printModelModel);
								drawCancle2(template.getWidth(),template.getHeight());
							}else if(type ==3){
								printModelModel.setWidth(printModelModel.getWidth() *10/11);
								printModelModel.setHeight(printModelModel.getHeight() *10/11);
								printModelModel.isline =true;
								printModelModels.set(indexpostion,printModelModel);
								drawCancle2(template.getWidth(),template.getHeight());
							}
						}
					}
				}
				break;
			// Rotation steps the angle through 0, 0.5, 1, 1.5 and 2, and 2 is treated like 0, so
			// the cycle repeats. Each step shifts left and top by half the width and height in
			// alternating directions. For example, text 40 by 20 at (10,10) goes to angle 0.5 at
			// (30,0) and then to angle 1 back at (10,10).
			case R.id.iv_rote:
				if (llshow != 9&& indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
					back = 1;
					CDrawable cDrawable1 = mCanvasView.mDrawableList.get(indexpostion);
					PrintModelModel printModelModel = cDrawable1.getPrintModelModel();
					int width = printModelModel.getWidth();
					int height = printModelModel.getHeight();
					double scale = printModelModel.getAngle();
					int type = printModelModel.getType();
					if(type ==1){
						printModelModel.isline =true;
						if(scale ==0 ||scale==2){
							printModelModel.setAngle(0.5);
							printModelModel.setLeft(printModelModel.getLeft() + width/2);
							printModelModel.setTop(printModelModel.getTop() + -height/2);
						}else if(scale ==0.5){
							printModelModel.setAngle(1);
							printModelModel.setLeft(printModelModel.getLeft() + -width/2);
							printModelModel.setTop(printModelModel.getTop() + height/2);
						}else if(scale ==1){
							printModelModel.setAngle(1.5);
							printModelModel.setLeft(printModelModel.getLeft() + width/2);
							printModelModel.setTop(printModelModel.getTop() + -height/2);
						}else if(scale ==1.5){
							printModelModel.setAngle(2);
							printModelModel.setLeft(printModelModel.getLeft() + -width/2);
							printModelModel.setTop(printModelModel.getTop() + height/2);
						}
						printModelModels.set(indexpostion,printModelModel);
						drawCancle2(template.getWidth(),template.getHeight());
					}else{
						// Non-text elements add half sizes as doubles and then truncate. With
						// width 41 and left 10, one step gives 30 (30.5) and the next gives 9
						// (9.5).
						if(scale ==0 ||scale==2){
							printModelModel.setAngle(0.5);
							printModelModel.setLeft((int)(printModelModel.getLeft() + width*1.0/2));
							printModelModel.setTop((int)(printModelModel.getTop() + -height*1.0/2));
						}else if(scale ==0.5){
							printModelModel.setAngle(1);
							printModelModel.setLeft((int)(printModelModel.getLeft() + -width*1.0/2));
							printModelModel.setTop((int)(printModelModel.getTop() + height*1.0/2));
						}else if(scale ==1){
							printModelModel.setAngle(1.5);
							printModelModel.setLeft((int)(printModelModel.getLeft() + width*1.0/2));
							printModelModel.setTop((int)(printModelModel.getTop() + -height*1.0/2));
						}else if(scale ==1.5){
							printModelModel.setAngle(2);
							printModelModel.setLeft((int)(printModelModel.getLeft() + -width*1.0/2));
							printModelModel.setTop((int)(printModelModel.getTop() + height*1.0/2));
						}
						printModelModel.isline =true;
						printModelModels.set(indexpostion,printModelModel);
						drawCancle2(template.getWidth(),template.getHeight());
					}
				}
				break;
			case R.id.iv_del:
				if(llshow ==9){
					if(indexArray == null){
						indexArray = new ArrayList<PrintModelModel>();
					}
					// Multi-select delete needs more than one picked element. When every element
					// is picked the list is simply cleared; otherwise each picked tag is removed
					// once, and the canvas is rebuilt from what remains.
					if (indexArray != null && indexArray.size() > 1) {
						if(printModelModels ==null){
							printModelModels = new ArrayList<PrintModelModel>();
						}
						if(indexArray.size() == printModelModels.size()){
							printModelModels.clear();
						}else {
							int size11 =indexArray==null ?0:indexArray.size();
							for(int m=0;m<size11;m++){
								PrintModelModel printModelModel = indexArray.get(m);
								int tag = printModelModel.getTag();
								int mlist2size=printModelModels.size();
								for(int n =0;n<mlist2size;n++){
									if(tag == printModelModels.get(n).getTag()){
										printModelModels.remove(n);
										break;
									}
								}
							}
						}
						back = 1;
						indexArray.clear();
					}
					drawCancle2(template.getWidth(),template.getHeight());
				}else{
					// Single delete removes both the model with the selected drawable's tag and
					// the drawable at indexpostion, then clears the selection and dims the bar
					// without a full rebuild.
					if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
						back = 1;
						CDrawable cDrawable1 = mCanvasView.mDrawableList.get(indexpostion);
						PrintModelModel printModelModel = cDrawable1.getPrintModelModel();
						int tag2 = printModelModel.getTag();
						int size4 = printModelModels.size();
						if (size4 != 0) {
							for(int i =0;i<size4;i++){
								PrintModelModel printModelModel1 = printModelModels.get(i);
								if(printModelModel1.getTag()==tag2 && indexpostion !=-1){
									if(mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()){
										printModelModels.remove(printModelModel1);
										mCanvasView.mDrawableList.remove(indexpostion);
										mCanvasView.invalidate();
										indexpostion =-1;
										alpha(0.5f);
										break;
									}
								}
							}
						}
					}
				}
				break;
			// Same editor routing as a double tap, applied to the current single selection.
			case R.id.iv_edit:
				if (llshow != 9&& indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
					CDrawable cDrawable1 = mCanvasView.mDrawableList.get(indexpostion);
					PrintModelModel printModelModel = cDrawable1.getPrintModelModel();
					int type = printModelModel.getType();
					if (type == 2) {
						codetype = -1;
						picdialog(printModelModel);
					} else if (type == 1) {
						textDialog(printModelModel, 1);
					}

				}
				break;
			// oldpos is the current tab (0 insert, 1 operations, 2 settings). It guards against
			// re-selecting the active tab and decides which tab loses its highlight.
			case R.id.tv_caozuo:
				if(oldpos !=1){
					select(tvCaozuo, true);
					select(oldpos ==0?tvInsert:tvSetting, false);
					view_pager.setCurrentItem(1,false);
					oldpos =1;
				}
				break;
			case R.id.tv_insert:
				if(oldpos !=0){
					select(tvInsert, true);
					select(oldpos ==1?tvCaozuo:tvSetting, false);
					view_pager.setCurrentItem(0,false);
					oldpos =0;
				}
				break;
			case R.id.tv_save:
				copy();
				break;
			case R.id.tv_setting:
				if(oldpos !=2){
					select(tvSetting, true);
					select(oldpos ==0?tvInsert:tvCaozuo, false);
					view_pager.setCurrentItem(2,false);
					oldpos =2;
				}
				break;
			case R.id.tv_setting2:
				setting();
				break;
			// A template with an empty or blank name cannot be saved; otherwise save(0) saves and
			// closes the editor.
			case R.id.tv_savetemp:
				String name = template.getName();
				if(name ==null ||name.trim().equals("")){
					ToolDialog.dialogShow(activity,"名称不能为空");
					return;
				}
				save(0);
				break;
			// Both print buttons save first: type 2 then picks a target through SelectCSPActivity
			// and type 1 goes to GoodTempActivity, both from info after the save.
			case R.id.tv_selectprint:
				save(2);
				break;
			case R.id.tv_print:
				save(1);
				break;
		}
	}

	/**
	 * Opens the template settings dialog on the current template. The models are written into it
	 * first so that the dialog and a copy-save both see the current elements.
	 */
	private void setting() {
		template.setContentjsonModel(printModelModels);
		// The stored per-phone font type, with a fixed default, fills in only when the template
		// has no font type of its own.
		String fileType = ToolFile.getString(phone + "fonttype", "黑体");
		if (TextUtils.isEmpty(template.fonttype)) {
			template.fonttype = fileType;
		}
		settingDialog = new SettingDialog(activity, template, templateFontList);
		settingDialog.setCanceledOnTouchOutside(true);
		settingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				settingDialog = null;
				copy = 0;
			}
		});
		settingDialog.setmConfirmClickListener(new SettingDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(View v, SettingDialog d) {
				template = d.getTemplate();
				d.dismiss();
				settingDialog = null;
				// Copy mode saves the edited template as a new record: id 0, the current category
				// and save type 4. It does not redraw here.
				if(copy ==1){
					template.setId(0);
					template.setCateid(cateid);
					save(4);
					return;
				}
				show(template);
			}
		}).setmPicClickListener(new SettingDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(View v, SettingDialog d) {
				Template template1 = d.getTemplate();
				// Request code 10 matches the case that passes the chosen id back into this
				// dialog.
				UserShopActivity.start(TemplateInfoActivity.this,46,"选择模版类型",null,template1.getId(),null,-1,10);
			}
		}).setmCarmerClickListerner(new SettingDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(View v, SettingDialog d) {
				if(!ToolSysEnv.isCarmer(TemplateInfoActivity.this)){
					return;
				}
				// The dialog's template is taken before the camera trip, so the recognised
				// elements are added to that version.
				template = d.getTemplate();
				permissiontype =4;
				picinfo(v);
			}
		}).setOnFontClick(new SettingDialog.OnCustomDialogClickListener() {
					@Override
					public void onClick(View v, SettingDialog d) {
						textView = (TextView) v;
						ArrayList<GvDate> list = new ArrayList<>();
						if (templateFontList == null) {
							templateFontList = new ArrayList<>();
							templateFontList.add("黑体");
							templateFontList.add("宋体");
							templateFontList.add("楷体");
						}
						for (String s : templateFontList) {
							GvDate gvdate = new GvDate(s, "0");
							list.add(gvdate);
						}
						PopGvDateListDialog pop = new PopGvDateListDialog(activity, list, mMyHandler, 2);
						pop.showAsDropDown(v);
					}
				});
		// The dialog is created just above, so this check only skips showing a dialog that is
		// somehow already visible; the current font list is passed in just before it is shown.
		if (!settingDialog.isShowing()) {
			if(templateFontList !=null){
				settingDialog.setTemplateFontList(templateFontList);
			}
			settingDialog.show();
		}
	}
	private String url;
	/**
	 * Sends the uploaded image url with the image size and the template size to the OCR endpoint.
	 * The url is kept for a retry with netType 2. A missing template is replaced by a 40 by 40 one
	 * so that its size can be sent.
	 */
	private void upback(String url,int width,int height) {
		String utf8url = ToolString.getInstance().getUTF8XMLString(url);
		if(template ==null){
			template = new Template();
			template.setWidth(40);
			template.setHeight(40);
		}
		this.url = url;
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateOCR(utf8url,width,height,template.getWidth(),template.getHeight()).map(new HttpResultFuncAll<>()),
				new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintModelModel>>>() {
					@Override
					public void onNext(GlobalResponse<ArrayList<PrintModelModel>> result) {
						if(result.code ==1011){
							netType =2;
							LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
							new ToolLogin(null,2,callBack).jump(loginPost,0);
						}else{
							if (settingDialog != null) {
								settingDialog.dismiss();
							}
							dismissProgressDialog();
							// On success the recognised elements are appended to the template's
							// existing content list, and show redraws the whole template from it.
							if(result.code ==0){
								ArrayList<PrintModelModel> list = result.data;
								ArrayList<PrintModelModel> mlist = template.getContentjsonModel();
								if(mlist ==null){
									mlist = new ArrayList<>();
								}
								mlist.addAll(list);
								show(template);
							}else{
								ToolDialog.dialogNetShow(activity,result.code,result.message);
							}
						}
					}
				}, null, false, api2 + "LBLabel/TemplateOCR"));
	}

	/**
	 * Saves the current template. type selects the follow-up: 0 closes the editor, 1 and 2
	 * continue to printing, and 4 confirms a copy. The cached preview image is evicted before the
	 * request so the next view loads the new one.
	 */
	private void save(final int type) {
		template.setContentjsonModel(printModelModels);
		this.type = type;
		LruImageLoader.getInstance().removeImage(template.imgurl);
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateSave_V1(template).map(new HttpResultFuncAll<>())
				, new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
			@Override
			public void onNext(GlobalResponse<Integer> result) {
				if(result.code ==1011){
					netType =3;
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
					new ToolLogin(null,2,callBack).jump(loginPost,0);
				}else if(result.code ==0){
					if(type ==0){
						Toast toast = Toast.makeText(TemplateInfoActivity.this,"保存成功",Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
						toast.show();
						for(CDrawable cDrawable:mCanvasView.mDrawableList){
							cDrawable.destory();
						}
						mCanvasView.mDrawableList =null;
						Intent intent = new Intent();
						activity.setResult(RESULT_OK,intent);
						activity.finish();
					}else {
						template.setId(result.data);
						getId =result.data;
						tv_savetemp.setVisibility(View.VISIBLE);
						info(type);
						copy=0;
					}
				}else{
					ToolDialog.dialogNetShow(activity,result.code,result.message);
				}
			}
		},activity,true,api2+"LBLabel/TemplateSave_V1"));
	}

	private int type = 0;
	/**
	 * Re-reads the saved template by getId, then does the follow-up step chosen by type. Types 1,
	 * 2 and any other non-zero value also replace the local template with the server copy, while
	 * type 4 only shows a toast. Type 0 closes the editor.
	 */
	private void info(int type) {
		this.type = type;
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
				.TemplateInfo_V1(getId)
				.map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Template>>() {
			@Override
			public void onNext(GlobalResponse<Template> result) {
				if(result.code ==1011){
					netType =4;
					LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
					new ToolLogin(null,2,callBack).jump(loginPost,0);
				}else if(result.code ==0){
					if(type !=0){
						if(type ==1){
							template = result.data;
							GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
							if(goodDefaultSave !=null){
								GoodTempActivity.start(TemplateInfoActivity.this, goodDefaultSave.getPguid(),template.tguid,template.imgurl,1);
							}
						}else if(type ==2){
							template = result.data;
							SelectCSPActivity.start(TemplateInfoActivity.this,null,3,1,18);
						}else if(type ==4){
							Toast toast = Toast.makeText(TemplateInfoActivity.this,"复制成功,生产相同模版",Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
							toast.show();
						}else{
							template = result.data;
						}
						return;
					}
					for(CDrawable cDrawable:mCanvasView.mDrawableList){
						cDrawable.destory();
					}
					mCanvasView.mDrawableList =null;
					Intent intent = new Intent();
					activity.setResult(RESULT_OK,intent);
					activity.finish();
				}else{
					ToolDialog.dialogNetShow(activity,result.code,result.message);
				}
			}
		},null,true,api2+"LBLabel/TemplateInfo_V1"));
	}

	/**
	 * Paints a tab as selected (blue text on grey) or unselected (dark text on white).
	 */
	private void select(TextView view, boolean onoff) {
		if (onoff) {
			view.setTextColor(Color.parseColor("#58b6f4"));
			view.setBackgroundColor(Color.parseColor("#E5E5E5"));
		} else {
			view.setTextColor(Color.parseColor("#0d0d0d"));
			view.setBackgroundColor(Color.WHITE);
		}
	}

	/**
	 * The element list being edited. It is often the same list object as the template's content
	 * list, so changes made here also show up in the template.
	 */
	private ArrayList<PrintModelModel> printModelModels=null;
	/**
	 * Set before the camera launch and read by case 44, because the camera writes to this uri
	 * instead of returning data.
	 */
	private Uri imageFileUri;

	/**
	 * Shows an incoming template. Every model's position and size is multiplied by sacle =
	 * template width / (canvas width / 8). For example, width 40 on a 640 px canvas gives 40 / 80
	 * = 0.5, so left 100 becomes 50. The scale also marks the template as changed.
	 */
	private void show(Template template) {
		this.cateid = template.getCateid();
		this.printModelModels = template.getContentjsonModel();
		int length =printModelModels.size();
		float sacle = template.getWidth()*1.0f / (mCanvasView.width/8);
		back =1;
		for(int j =0;j<length;j++){
			PrintModelModel printModelModel4 = printModelModels.get(j);
			printModelModel4.setLeft((int) (printModelModel4.getLeft()*sacle));
			printModelModel4.setTop((int) (printModelModel4.getTop()*sacle));
			printModelModel4.setWidth((int) (printModelModel4.getWidth()*sacle));
			printModelModel4.setHeight((int) (printModelModel4.getHeight()*sacle));
			printModelModels.set(j,printModelModel4);
		}

		mCanvasView.mDrawableList = new ArrayList<>();
		// Display scale for the rulers and canvas. For example, allwidth 1280 and template width
		// 40 give (1280 - 60) / 40 = 30.5.
		float scale = (allwidth-60)*1.0f / template.getWidth();
		sc.setDy(scale,template.getWidth());
		scv.setDy(scale,template.getHeight());
		int visibility = ll_show.getVisibility();
		mCanvasView.setDy(scale,allHeight -60 - DisplayUtil.dip2px(activity, visibility ==View.VISIBLE?288:138));
		drawCancle2(template.getWidth(),template.getHeight());
	}

	/**
	 * The settings-camera path needs both storage-write and camera permission. Without them it
	 * requests both, and permissiontype 4 makes the permission result call this method again with
	 * the saved view.
	 */
	private void picinfo(View v) {
		currentV =v;
		permissiontype =4;
		boolean b = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		boolean b2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
		if(b && b2){
			uppic(v);
		}else{
			PermissionMUtil.requestMPermission(activity,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.CAMERA});
		}
    }
    /**
     * Popup with two sources: the gallery (request 244) or the camera (request 44). Both results
     * go through the crop activity before upload.
     */
    private void uppic(View v) {
		PopAddPic addPic = new PopAddPic(activity);
		addPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
			@Override
			public void onClick(PopAddPic popAddPic) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, 244);
				popAddPic.dismissWithAnimation();
			}
		}).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
			@Override
			public void onClick(PopAddPic popAddPic) {
				popAddPic.dismissWithAnimation();
				// Each capture reuses the same file name, so a new photo replaces the previous
				// one.
				imageFilePath = ConstantManager.pathAbsolutePath + "/aa.jpg";
				final File finalFile = new File(imageFilePath);
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// From API 23 a FileProvider content uri with read permission is passed to the
				// camera; older versions get a plain file uri.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					String authority = activity.getPackageName() + ".fileprovider";
					imageFileUri = FileProvider.getUriForFile(activity, authority, finalFile);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					imageFileUri = Uri.fromFile(finalFile);
				}
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
				startActivityForResult(intent, 44);
			}
		});
		addPic.showAsDropDown(v, 0, 0);
    }
    /**
     * Remembers which flow asked for permissions: 1 gallery picture, 2 scan to insert, 3 scan into
     * the code dialog, 4 settings camera. The permission result resumes that flow.
     */
    private int permissiontype =0;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // Finds the first denied permission. Only when all are granted (i reaches the length)
            // is the pending flow resumed.
            int i = 0;
            for (; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
            if (i == permissions.length) {
				switch (permissiontype){
					case 1:
						pic();
						break;
					case 2:
						camera();
						break;
					case 3:
						camera();
						break;
					case 4:
						picinfo(currentV);
						break;
				}
            } else {
				String s = permissions[i];
            }
        }
    }

	/**
	 * Opens the scan screen with 2, and request 2 in onActivityResult reads the scanned "no"
	 * value. Without camera permission it requests it, and the permission result calls this method
	 * again for types 2 and 3.
	 */
	private void camera() {
		if(PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)){
			GoodsAddSufaceViewActivity.start(activity,2);
		}else{
			PermissionMUtil.requestMPermission(activity,new String[]{Manifest.permission.CAMERA});
		}
	}

	/**
	 * Opens the gallery with request 144 once both storage permissions are granted; otherwise it
	 * requests them, and type 1 in the permission result calls this method again.
	 */
	private void pic() {
        boolean b = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		boolean b2 = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE);
		if(b && b2){
			Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent,144);
		}else{
			PermissionMUtil.requestMPermission(activity,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE
					,android.Manifest.permission.READ_EXTERNAL_STORAGE});
		}
    }

	@Override
	public int setMenuResId() {
		return 0;
	}
	@Override
	public boolean isNeedRefreshBroadcast(){
		return false;
	}


	/**
	 * Set just before each re-login jump so that callBack knows which request to repeat.
	 */
	private int netType=0;
	// Retries the request that was interrupted by a re-login
	private CallBack callBack = new CallBack() {
		@Override
		public void back() {
			switch (netType){
				case 0:
					TemplateInfo_tguid();
					break;
				case 1:
					TemplateInfo_V1();
					break;
				case 2:
					// The OCR retry resends the stored url with a fixed 40 by 40 image size
					// instead of the size of the uploaded picture.
					upback(url,40,40);
					break;
				case 3:
					save(type);
					break;
				case 4:
					info(type);
					break;
				case 5:
					TemplateFontList();
					break;
			}
		}
	};
	private String imageFilePath = null;
	/**
	 * Receives choices from the PopGvDateListDialog pickers and writes the chosen name into
	 * textView for codes 1, 2 and 3. Returning false lets the message go on to default handling.
	 */
	private Handler mMyHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == 1 || msg.what == 2 || msg.what == 3) {
				GvDate gvdate = (GvDate) msg.obj;
				if (textView != null) {
					textView.setText(gvdate.getName());
				}
			}
			return false;
		}
	});
	/**
	 * Sends the picked or captured image to the crop activity; the crop result returns as request
	 * 60.
	 */
	private void savePicUri(Uri uri) {
		Intent intent = RxActivity.createIntent(this, uri);
		startActivityForResult(intent, 60);
	}
	/**
	 * Stays null until the font request succeeds; a picker opened earlier fills it with three
	 * fixed names, and a later response replaces them.
	 */
	private ArrayList<String> templateFontList;
	/**
	 * The size and barcode standard used for a code element added straight from a scan; iv_scan
	 * resets them to 100, 100 and 0, and the code dialog overwrites them.
	 */
	private int qrwidth=100,qrheight=100,barcodetype=0;
	/**
	 * Elements picked in multi-select mode; created on entering that mode and read by the
	 * alignment, spacing, move, grow, shrink and delete commands.
	 */
	private ArrayList<PrintModelModel> indexArray=null;
	/**
	 * 1 for a new barcode and 2 for a new QR code from the insert buttons; -1 while editing an
	 * existing code element.
	 */
	private int codetype =0;
	/**
	 * Dispatcher for both pager fragments. Position 0 handles insert commands and position 1
	 * handles arrange and selection commands, using the string id of the pressed control.
	 */
	private IClickListener iClickListener = new IClickListener() {
		@Override
		public void onClick(int position,String type) {
			switch (position){
				case 0:
					switch (type){
						case "iv_flag":
							// Request code 8 brings the chosen picture url back to case 8.
							TempPicActivity.start(activity,8);
							break;
						case "iv_round":
							sharedialog(2);
							break;
						case "iv_line":
							sharedialog(0);
							break;
						case "iv_rectangular":
							sharedialog(1);
							break;
						case "iv_text": {
							// New text takes the template's font type, so text inherits the font
							// chosen in settings.
							PrintModelModel printModelModel = init(1,0,"");
							printModelModel.setFonttype(template.fonttype);
							textDialog(printModelModel, 0);
							break;
						}
						case "iv_img":
							permissiontype =1;
							pic();
							break;
						// codetype tells the dialog and image which kind of code to create; the
						// dialog opens with no model, so confirming creates a new element.
						case "iv_barcode":
							codetype =1;
							picdialog(null);
							break;
						case "iv_qrcode":
							codetype =2;
							picdialog(null);
							break;
						// A device check comes first; then the default size and standard are reset
						// and permissiontype 2 is set, so the scan result becomes a new code
						// element.
						case "iv_scan":
							if(!ToolSysEnv.isCarmer(TemplateInfoActivity.this)){
								return;
							}
							qrwidth = 100;
							qrheight =100;
							barcodetype =0;
							permissiontype =2;
							camera();
							break;
					}
					break;
				case 1:
					switch (type){
						case "iv_label_v": {//水平等间距
							// Horizontal spacing needs more than two picked elements. excileft
							// sorts them by left; each one after the first is then placed one gap
							// after the right edge of the one before, reading the already updated
							// previous left. The drawable and the list entry with the same tag are
							// both updated.
							if(indexArray !=null && indexArray.size() !=0){
								indexpostion = -1;
								int length = indexArray.size();
								if(length >2){
									int excileft1 = excileft();
									for(int j =0;j<length;j++){
										PrintModelModel printModelModel = indexArray.get(j);
										int left;
										if(j ==0){
											left = minleft();
										}else{
											PrintModelModel printModelModel1 = indexArray.get(j-1);
											int left1 = printModelModel1.getLeft();
											int width = printModelModel1.getWidth();
											left =left1+width;
										}
										int i = left + excileft1;
										if(j ==0){
											i = left;
										}
										printModelModel.setLeft(i);
										ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
										int size = mDrawableList.size();
										for(int m =0;m<size;m++){
											CDrawable cDrawable = mDrawableList.get(m);
											PrintModelModel printModelModel2 = cDrawable.getPrintModelModel();
											if(printModelModel.getTag()==printModelModel2.getTag()){
												printModelModel2.setLeft(printModelModel.getLeft());
												cDrawable.setXcoords(printModelModel.getLeft());
												break;
											}
										}
										int length2 = printModelModels.size();
										for (int u = 0; u < length2; u++) {
											PrintModelModel printModelModel4 = printModelModels.get(u);
											if (printModelModel.getTag() == printModelModel4.getTag()) {
												printModelModel4.setLeft(printModelModel.getLeft());
												break;
											}
										}
									}
									mCanvasView.invalidate();
								}
							}
							break;
						}
						case "iv_label_h": {//垂直等间距
							// Vertical spacing works the same way with tops and heights, using
							// exci, which sorts by top. The first element keeps the smallest top.
							if(indexArray==null || indexArray.size() ==0){
								return;
							}
							indexpostion = -1;
							ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
							int length = indexArray.size();
							if(length >2){
								int excile = exci();
								for(int j =0;j<length;j++){
									PrintModelModel printModelModel = indexArray.get(j);
									int top;
									if(j ==0){
										top = minTop();
									}else{
										PrintModelModel printModelModel1 = indexArray.get(j-1);
										int top1 = printModelModel1.getTop();
										int height = printModelModel1.getHeight();
										top =top1+height;
									}
									int i = top + excile;
									if(j ==0){
										i = top;
									}
									printModelModel.setTop(i);
									int size = mDrawableList.size();
									for(int m =0;m<size;m++){
										CDrawable cDrawable = mDrawableList.get(m);
										PrintModelModel printModelModel2 = cDrawable.getPrintModelModel();
										if(printModelModel.getTag()==printModelModel2.getTag()){
											printModelModel2.setTop(printModelModel.getTop());
											cDrawable.setYcoords(printModelModel.getTop());
											break;
										}
									}
									int length2 = printModelModels.size();
									for (int u = 0; u < length2; u++) {
										PrintModelModel printModelModel4 = printModelModels.get(u);
										if (printModelModel.getTag() == printModelModel4.getTag()) {
											printModelModel4.setTop(printModelModel.getTop());
											break;
										}
									}
								}
								mCanvasView.invalidate();
							}
							break;
						}

						case "iv_left_aligent": {//左对齐
							if(indexArray==null || indexArray.size() ==0){
								return;
							}
							indexpostion = -1;
							// The sort puts the smallest left first, so minleft is the common left
							// edge, and every picked element, its drawable and its list entry take
							// it.
							sortleft();
							int minLeft = minleft();
							int length2 = indexArray.size();
							ArrayList<CDrawable> mDrawableList2 = mCanvasView.mDrawableList;
							for(int j =0;j<length2;j++){
								PrintModelModel printModelModel = indexArray.get(j);
								int size = mDrawableList2.size();
								for(int m =0;m<size;m++){
									CDrawable cDrawable = mDrawableList2.get(m);
									PrintModelModel printModelModel2 = cDrawable.getPrintModelModel();
									if(printModelModel.getTag()==printModelModel2.getTag()){
										printModelModel2.setLeft(minLeft);
										cDrawable.setXcoords(minLeft);
										printModelModel.setLeft(minLeft);
										break;
									}
								}
								int length5 = printModelModels.size();
								for(int m2=0;m2<length5;m2++){
									PrintModelModel printModelModel4 = printModelModels.get(m2);
									if(printModelModel.getTag()==printModelModel4.getTag()){
										printModelModel4.setLeft(printModelModel.getLeft());
										break;
									}
								}
							}
							mCanvasView.invalidate();
							break;
						}
						case "iv_bottom_aligent": {//下对齐
							if(indexArray==null || indexArray.size() ==0){
								return;
							}
							indexpostion = -1;
							// maxTop is the lowest bottom edge, and each element's top becomes
							// that minus its own height. For example, A (top 10, height 20) and B
							// (top 5, height 40) give 45, so A moves to 25 and B stays at 5.
							int maxTop = maxTop();
							int length5 = indexArray.size();
							ArrayList<CDrawable> mDrawableList5 = mCanvasView.mDrawableList;
							for(int j =0;j<length5;j++){
								PrintModelModel printModelModel = indexArray.get(j);
								int size = mDrawableList5.size();
								for(int m =0;m<size;m++){
									CDrawable cDrawable = mDrawableList5.get(m);
									PrintModelModel printModelModel2 = cDrawable.getPrintModelModel();
									if(printModelModel.getTag()==printModelModel2.getTag()){
										printModelModel2.setTop(maxTop - printModelModel2.getHeight());
										cDrawable.setYcoords(maxTop - printModelModel2.getHeight());
										printModelModel.setTop(maxTop - printModelModel2.getHeight());
										break;
									}
								}
								int length2 = printModelModels.size();
								for(int m2=0;m2<length2;m2++){
									PrintModelModel printModelModel4 = printModelModels.get(m2);
									if(printModelModel.getTag()==printModelModel4.getTag()){
										printModelModel4.setTop(maxTop - printModelModel4.getHeight());
										break;
									}
								}
							}
							mCanvasView.invalidate();
							break;
						}

						case "iv_right_aligent": {//右对齐
							if(indexArray==null || indexArray.size() ==0){
								return;
							}
							indexpostion = -1;
							// maxleft is the rightmost right edge; the drawable and the list entry
							// with the same tag each get a left of that edge minus their width.
							int maxleft = maxleft();
							int length3 = indexArray.size();
							ArrayList<CDrawable> mDrawableList3 = mCanvasView.mDrawableList;
							for(int j =0;j<length3;j++){
								PrintModelModel printModelModel = indexArray.get(j);
								int size = mDrawableList3.size();
								for(int m =0;m<size;m++){
									CDrawable cDrawable = mDrawableList3.get(m);
									PrintModelModel printModelModel2 = cDrawable.getPrintModelModel();
									if(printModelModel.getTag()==printModelModel2.getTag()){
										printModelModel2.setLeft(maxleft - printModelModel2.getWidth());
										cDrawable.setXcoords(maxleft - printModelModel2.getWidth());
										break;
									}
								}
								int length5 = printModelModels.size();
								for(int m2=0;m2<length5;m2++){
									PrintModelModel printModelModel4 = printModelModels.get(m2);
									if(printModelModel.getTag()==printModelModel4.getTag()){
										printModelModel4.setLeft(maxleft - printModelModel4.getWidth());
										break;
									}
								}
							}
							mCanvasView.invalidate();
							break;
						}

						case "iv_top_aligent": {//上对齐
							if(indexArray==null || indexArray.size() ==0){
								return;
							}
							indexpostion = -1;
							// Sorting by top puts the smallest top first, so minTop is the common
							// top edge for every picked element.
							sorttop();
							int minTop = minTop();
							int length4 = indexArray.size();
							ArrayList<CDrawable> mDrawableList4 = mCanvasView.mDrawableList;
							for(int j =0;j<length4;j++){
								PrintModelModel printModelModel = indexArray.get(j);
								int size = mDrawableList4.size();
								for(int m =0;m<size;m++){
									CDrawable cDrawable = mDrawableList4.get(m);
									PrintModelModel printModelModel2 = cDrawable.getPrintModelModel();
									if(printModelModel.getTag()==printModelModel2.getTag()){
										printModelModel2.setTop(minTop);
										cDrawable.setYcoords(minTop);
										printModelModel.setTop(minTop);
										break;
									}
								}
								int length2 = printModelModels.size();
								for(int m2=0;m2<length2;m2++){
									PrintModelModel printModelModel4 = printModelModels.get(m2);
									if(printModelModel.getTag()==printModelModel4.getTag()){
										printModelModel4.setTop(printModelModel.getTop());
										break;
									}
								}
							}
							mCanvasView.invalidate();
							break;
						}

						case "iv_label_left": {//←移动
							// Nudges every picked element 1 px left, keeping the drawable, its
							// model, the indexArray entry and the list entry in step. With nothing
							// picked it moves the single selection instead.
							if (indexArray != null && indexArray.size() != 0) {
								indexpostion = -1;
								int length5 =indexArray==null ?0:indexArray.size();
								for(int k =0;k<length5;k++){
									PrintModelModel printModelModel3 = indexArray.get(k);
									ArrayList<CDrawable> mDrawableList3 = mCanvasView.mDrawableList;
									int size = mDrawableList3.size();
									for(int m =0;m<size;m++){
										CDrawable cDrawable = mDrawableList3.get(m);
										PrintModelModel printModelModel = cDrawable.getPrintModelModel();
										if (printModelModel3.getTag() == printModelModel.getTag()) {
											int left = printModelModel.getLeft() - 1;
											cDrawable.getPrintModelModel().setLeft(left);
											cDrawable.setXcoords(left);
											printModelModel3.setLeft(left);
											break;
										}
									}

									int size4 = printModelModels.size();
									for(int m =0;m<size4;m++){
										PrintModelModel printModelModel4 = printModelModels.get(m);
										if (printModelModel3.getTag() == printModelModel4.getTag()) {
											printModelModel4.setLeft(printModelModel3.getLeft());
											break;
										}
									}
								}
								mCanvasView.invalidate();
							} else {
								if( indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()){
									ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
									int size = mDrawableList.size();
									for(int i=0;i<size;i++){
										CDrawable cDrawable = mDrawableList.get(i);
										PrintModelModel printModelModel3 = cDrawable.getPrintModelModel();
										// Single mode finds the list entry by indexpostion, an
										// index into the drawable list, so it relies on both lists
										// keeping the same order.
										if(printModelModels.get(indexpostion).getTag() ==printModelModel3.getTag()){
											int left = printModelModel3.getLeft();
											left -= 1;
											cDrawable.getPrintModelModel().setLeft(left);
											cDrawable.setXcoords(left);
											printModelModels.get(indexpostion).setLeft(left);
											break;
										}
									}
									mCanvasView.invalidate();
								}
							}

							break;
						}
						case "iv_label_right": {//→移动
							// Same 1 px nudge to the right, for either the whole pick or the
							// single selection.
							if (indexArray != null && indexArray.size() != 0) {
								indexpostion = -1;
								int length5 =indexArray==null ?0:indexArray.size();
								for(int k =0;k<length5;k++){
									PrintModelModel printModelModel3 = indexArray.get(k);
									ArrayList<CDrawable> mDrawableList3 = mCanvasView.mDrawableList;
									int size = mDrawableList3.size();
									for(int m =0;m<size;m++){
										CDrawable cDrawable = mDrawableList3.get(m);
										PrintModelModel printModelModel = cDrawable.getPrintModelModel();
										if (printModelModel3.getTag() == printModelModel.getTag()) {
											int left = printModelModel.getLeft() + 1;
											cDrawable.getPrintModelModel().setLeft(left);
											cDrawable.setXcoords(left);
											printModelModel3.setLeft(left);
											break;
										}
									}
									int size4 = printModelModels.size();
									for(int m =0;m<size4;m++){
										PrintModelModel printModelModel4 = printModelModels.get(m);
										if (printModelModel3.getTag() == printModelModel4.getTag()) {
											printModelModel4.setLeft(printModelModel3.getLeft());
											break;
										}
									}
								}
								mCanvasView.invalidate();
							} else {
								if( indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()){
									ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
									int size = mDrawableList.size();
									for(int i=0;i<size;i++){
										CDrawable cDrawable = mDrawableList.get(i);
										PrintModelModel printModelModel3 = cDrawable.getPrintModelModel();
										if(printModelModels.get(indexpostion).getTag() ==printModelModel3.getTag()){
											int left = printModelModel3.getLeft();
											left +=1;
											cDrawable.getPrintModelModel().setLeft(left);
											cDrawable.setXcoords(left);
											printModelModels.get(indexpostion).setLeft(left);
											break;
										}
									}
									mCanvasView.invalidate();
								}
							}
							break;
						}
						case "iv_label_top": {//↑移动
							// Same 1 px nudge upward; top decreases by one.
							if (indexArray != null && indexArray.size() != 0) {
								indexpostion = -1;
								int length5 =indexArray==null ?0:indexArray.size();
								for(int k =0;k<length5;k++){
									PrintModelModel printModelModel3 = indexArray.get(k);
									ArrayList<CDrawable> mDrawableList3 = mCanvasView.mDrawableList;
									int size = mDrawableList3.size();
									for(int m =0;m<size;m++){
										CDrawable cDrawable = mDrawableList3.get(m);
										PrintModelModel printModelModel = cDrawable.getPrintModelModel();
										if (printModelModel3.getTag() == printModelModel.getTag()) {
											int top = printModelModel.getTop() - 1;
											cDrawable.getPrintModelModel().setTop(top);
											cDrawable.setYcoords(top);
											printModelModel3.setTop(top);
											break;
										}
									}
									int size4 = printModelModels.size();
									for(int m =0;m<size4;m++){
										PrintModelModel printModelModel4 = printModelModels.get(m);
										if (printModelModel3.getTag() == printModelModel4.getTag()) {
											printModelModel4.setTop(printModelModel3.getTop());
											break;
										}
									}
								}
								mCanvasView.invalidate();
							} else {
								if( indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()){
									ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
									int size = mDrawableList.size();
									for(int i=0;i<size;i++){
										CDrawable cDrawable = mDrawableList.get(i);
										PrintModelModel printModelModel3 = cDrawable.getPrintModelModel();
										if(printModelModels.get(indexpostion).getTag() ==printModelModel3.getTag()){
											int top = printModelModel3.getTop();
											top -=1;
											cDrawable.getPrintModelModel().setTop(top);
											cDrawable.setYcoords(top);
											printModelModels.get(indexpostion).setTop(top);
											break;
										}
									}
									mCanvasView.invalidate();
								}
							}

							break;
						}
						case "iv_label_down": {//↓移动
							// Same 1 px nudge downward; top increases by one.
							if (indexArray != null && indexArray.size() != 0) {
								indexpostion = -1;
								int length5 =indexArray==null ?0:indexArray.size();
								for(int k =0;k<length5;k++){
									PrintModelModel printModelModel3 = indexArray.get(k);
									ArrayList<CDrawable> mDrawableList3 = mCanvasView.mDrawableList;
									int size = mDrawableList3.size();
									for(int m =0;m<size;m++){
										CDrawable cDrawable = mDrawableList3.get(m);
										PrintModelModel printModelModel = cDrawable.getPrintModelModel();
										if (printModelModel3.getTag() == printModelModel.getTag()) {
											int top = printModelModel.getTop() + 1;
											cDrawable.getPrintModelModel().setTop(top);
											cDrawable.setYcoords(top);
											printModelModel3.setTop(top);
											break;
										}
									}
									int size4 = printModelModels.size();
									for(int m =0;m<size4;m++){
										PrintModelModel printModelModel4 = printModelModels.get(m);
										if (printModelModel3.getTag() == printModelModel4.getTag()) {
											printModelModel4.setTop(printModelModel3.getTop());
											break;
										}
									}
								}
								mCanvasView.invalidate();
							} else {
								if( indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()){
									ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
									int size = mDrawableList.size();
									for(int i=0;i<size;i++){
										CDrawable cDrawable = mDrawableList.get(i);
										PrintModelModel printModelModel3 = cDrawable.getPrintModelModel();
										if(printModelModels.get(indexpostion).getTag() ==printModelModel3.getTag()){
											int top = printModelModel3.getTop();
											top +=1;
											cDrawable.getPrintModelModel().setTop(top);
											cDrawable.setYcoords(top);
											printModelModels.get(indexpostion).setTop(top);
											break;
										}
									}
									mCanvasView.invalidate();
								}
							}
							break;
						}

						case "tv_selecttrue": {//多选
							// Enters multi-select with an empty pick. All highlights are cleared
							// in both lists and the single selection is dropped, so a tap now
							// toggles membership instead of moving the highlight.
							llshow =9;
							indexArray = new ArrayList<>();
							alpha(0.5f);
							int length6 = printModelModels.size();
							if(length6 !=0){
								for(int i =0;i<length6;i++){
									PrintModelModel printModelModel3 = printModelModels.get(i);
									printModelModel3.isline = false;
								}
							}
							ArrayList<CDrawable> mDrawableList6 = mCanvasView.mDrawableList;
							int size = mDrawableList6.size();
							if(size !=0){
								for(int j =0;j<size;j++){
									CDrawable cDrawable = mDrawableList6.get(j);
									PrintModelModel printModelModel = cDrawable.getPrintModelModel();
									printModelModel.isline = false;
								}
							}
							mCanvasView.invalidate();
							indexpostion = -1;
							break;
						}
						case "tv_selectfalse"://取消
							// Returns to single mode after initSource has cleared the highlights
							// of any picked elements.
							alpha(0.5f);
							initSource();
							llshow=-1;
							break;
					}
					break;
			}
		}
	};

}
