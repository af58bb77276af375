/*
 * Lets the user edit a short remark, and in most modes attach one picture, then either return it
 * to the caller or save it to the server, depending on the int `id` mode passed in the launch
 * intent. Modes 1 and 2 (and any unknown id) pack the text and picture URL into a JSON
 * `RemarkBean` inside an `OrderRemark` and return it as the result. Mode 3 posts an
 * `AllocationRemarkSave`, and modes 4 and 5 post an `OrderRemark` for an order id. The picture
 * path runs `pic` (permissions), then `uppic` (album or camera), then `onActivityResult`, then
 * `savePic` (upload), then the `image` field. Server replies with code 1011 start a re-login, and
 * `callBack` then replays the request chosen by `netType`.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AllocationRemarkSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.RemarkBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RemarkActivity extends BaseActivity {
    /**
     * Save button; `initView` makes it visible for ids 1 to 5, and its click is routed by `id` in
     * `onViewClicked`.
     */
    @BindView(R.id.tv_save_ivientoty)
    TextView tv_save_ivientoty;
    /**
     * Set to this activity in `initView` and cleared in `destroy`; the dialog, network and upload
     * callbacks use it as their context.
     */
    private RemarkActivity activity;
    /**
     * Remark text being edited; in modes 1 and 2 it first holds the stored JSON and is then
     * replaced by the parsed text only.
     */
    private String remark;
    /**
     * Mode selector read from `EXTRA_ID` in `initView`, defaulting to 1; it picks the visible
     * views, the save path and the back behaviour.
     */
    private int id = 1;
    /**
     * Intent extra keys shared by the `start` overloads and `initView`; the allocation bean
     * travels under its own literal key, and results use the lower-case keys
     * "allocationRemarkSave" and "orderRemarkSave".
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_ORDERID = "orderid";
    public static final String EXTRA_INVENT = "inventoryDate";
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_select_icon)
    LinearLayout tvSelectIcon;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_memo)
    EditText etMemo;
    private String orderid;
    /**
     * Remark bean returned to the caller in modes 1 and 2 and sent to the server in modes 4 and 5.
     */
    private OrderRemark orderRemarkSave = null;
    /**
     * Only updates the counter label; for example, typing 12 characters shows "12/50".
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            tv_num.setText(s.length() + "/50");
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    @BindView(R.id.ll_show_pic)
    LinearLayout ll_show_pic;

    /**
     * Starts the screen for a result with an inventory date as the initial text. The launch is
     * skipped when the top activity tracked by `MyApplication` is already a `RemarkActivity`, so
     * repeated taps do not stack copies.
     */
    public static void start(Activity activity, String inventoryDate, int id, String orderid, int requestCode) {
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra(EXTRA_INVENT, inventoryDate);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERID, orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof RemarkActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment variant, so the result reaches the fragment's `onActivityResult`; the fragment must
     * be attached, because `getActivity()` is dereferenced at once.
     */
    public static void start(Fragment fragment, String inventoryDate, int id, String orderid, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra(EXTRA_INVENT, inventoryDate);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERID, orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof RemarkActivity)) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Variant that passes an existing `OrderRemark`, which modes 1 and 2 parse to prefill the text
     * and picture.
     */
    public static void start(Activity activity, OrderRemark orderRemark, int id, String orderid, int requestCode) {
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra(EXTRA_BEAN, orderRemark);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERID, orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof RemarkActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Variant for mode 3: `inventoryDate` becomes the initial remark text, and the allocation bean
     * is the object later saved and returned.
     */
    public static void start(Activity activity, String inventoryDate, AllocationRemarkSave allocationRemarkSave, int id, String orderid, int requestCode) {
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra(EXTRA_INVENT, inventoryDate);
        intent.putExtra("AllocationRemarkSave", allocationRemarkSave);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERID, orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof RemarkActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_remarkhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Drops the references and resets `id` to 0 when the base class tears the screen down.
     */
    @Override
    public void destroy() {
        super.destroy();
        allocationRemarkSave = null;
        orderid = null;
        activity = null;
        remark = null;
        id = 0;
        orderRemarkSave = null;


    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {
    }


    private AllocationRemarkSave allocationRemarkSave;

    /**
     * Reads the mode and extras and sets up the views for that mode; any id outside 1 to 5 leaves
     * the save button and picture row as the layout defines them.
     */
    @Override
    public void initView(View dr, Bundle savedInstanceState) {

        tvCenter.setText("备注");
        activity = this;
        Intent intent = getIntent();
        id = intent.getIntExtra(EXTRA_ID, 1);
        WindowUtils.showRight(this);
        // Clears the picture state before the mode switch fills it. After a recreate the saved
        // camera path is restored, so a capture still under way is uploaded.
        image = null;
        // A non-null saved state means the activity was recreated, possibly while the camera app
        // was open, so the saved path is needed by result 44.
        imageFilePath = null;
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath");
        }
        switch (id) {
            case 1:
            case 2:
                tv_save_ivientoty.setVisibility(View.VISIBLE);
                ll_show_pic.setVisibility(View.VISIBLE);
                // May be null if the caller used a `start` overload without a bean; `remark` then
                // stays null before parsing.
                orderRemarkSave = (OrderRemark) intent.getSerializableExtra(EXTRA_BEAN);

                if (orderRemarkSave != null) {
                    remark = orderRemarkSave.getRemark();
                }
                // The stored remark is a JSON `RemarkBean`; on success the text part replaces
                // `remark`, and any image URL is shown as the current picture.
                RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark, RemarkBean.class);
                if (remarkBean != null) {
                    remark = remarkBean.getText();
                    String image = remarkBean.getImage();
                    if (image != null && image.trim().length() != 0) {
                        ivSelectIcon.setVisibility(View.VISIBLE);
                        tvSelectIcon.setVisibility(View.GONE);
                        // The local `image` shadows the field, so `this.image` is needed to store
                        // the URL that a later save sends back.
                        this.image = image;
                        // The URL is loaded with a "?width=200" query appended for the thumbnail
                        // view.
                        ImageShowManager.getInstance().setNormalImage(this.image + "?width=200", ivSelectIcon);

                    }
                    if (remark != null && remark.trim().length() != 0) {
                        etMemo.setText(remark);
                        etMemo.setSelection(etMemo.getText().toString().length());
                    }
                }
                break;
            case 3://商品调拨备注
                // The inventory date extra is used as the starting text of the allocation remark.
                remark = intent.getStringExtra(EXTRA_INVENT);
                tv_save_ivientoty.setVisibility(View.VISIBLE);
                allocationRemarkSave = (AllocationRemarkSave) intent.getSerializableExtra("AllocationRemarkSave");
                if (remark != null && remark.trim().length() != 0) {
                    etMemo.setText(remark);
                    etMemo.setSelection(etMemo.getText().toString().length());
                }
                break;
            case 4:
            case 5://外送备注
                ll_show_pic.setVisibility(View.VISIBLE);
                // Modes 4 and 5 start with an empty editor; only the order id is needed, and
                // without it save does nothing.
                orderid = intent.getStringExtra(EXTRA_ORDERID);
                tv_save_ivientoty.setVisibility(View.VISIBLE);

                break;
        }
        // Focuses the editor and asks for the keyboard on entry, then attaches the counter
        // watcher.
        showSoftInputFromWindow(activity, etMemo);
        etMemo.addTextChangedListener(watcher);
    }

    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // `SOFT_INPUT_STATE_ALWAYS_VISIBLE` makes the window show the keyboard when it gains
        // focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Keeps the camera output path across recreation, since the camera result intent carries no
     * path and case 44 reads this field.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
    }

    /**
     * Only the back key is consumed; other keys go to the default handling. The back action runs
     * only on the down event, not again on the up event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys go to the default handling. The back action runs
        // only on the down event, not again on the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mode 3 always returns `RESULT_OK` with the allocation bean, even when nothing was saved.
     * Other modes finish without setting a result, so the caller gets the default cancelled
     * result.
     */
    private void back() {
        if (id == 3) {
            Intent intent = new Intent();
            intent.putExtra("allocationRemarkSave", allocationRemarkSave);
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    /**
     * Hides the keyboard as part of every finish path, using the editor's window token.
     */
    @Override
    public void finish() {
        super.finish();
        closemkeyboard(etMemo);
    }

    private void closemkeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            IBinder binder = editText.getWindowToken();
            // The token is null once the view is detached from a window, in which case there is
            // nothing to hide.
            if (binder != null)
                imm.hideSoftInputFromWindow(binder, 0); // 隐藏键盘
        }
    }

    /**
     * Finds the first denied permission. If none was denied, `pic()` runs again and now opens the
     * picker; if one was denied, nothing more happens. An empty result array, as after a cancelled
     * request, also leads to `pic()`, which checks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int index = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    String permission = permissions[index];
                } else {
                    pic();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The picker opens only when both storage write and camera permissions are held; otherwise
     * both are requested and the flow resumes in `onRequestPermissionsResult`.
     */
    private void pic() {
        boolean w = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean c = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (w && c) {
            uppic();
        } else {
            //要请求的权限
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(activity, permissions);
        }


    }

    /**
     * Dispatches the back, save, pick-picture and delete-picture clicks bound through ButterKnife.
     */
    @OnClick({R.id.ll_back, R.id.tv_save_ivientoty, R.id.tv_select_icon, R.id.iv_select_icon, R.id.iv_btn_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_save_ivientoty: {
                switch (id) {
                    case 1:
                    case 2:
                    // Ids 1, 2 and any unknown id share this branch, which returns the remark to
                    // the caller without a network call.
                    default:
                        remark = etMemo.getText().toString().trim();
                        if (orderRemarkSave == null) {
                            orderRemarkSave = new OrderRemark();
                        }
                        // The remark type is always set to 3 here, the same as in
                        // `startSaveRemark`.
                        orderRemarkSave.setRemarktype(3);
                        RemarkBean bean = new RemarkBean();
                        bean.setImage(image);
                        bean.setText(remark);
                        // The text is trimmed before packing; `image` may be null here, unlike in
                        // `startSaveRemark`, which substitutes an empty string.
                        orderRemarkSave.setRemark(ToolGson.getInstance().toJson(bean));
                        Intent intent = new Intent();
                        intent.putExtra("orderRemarkSave", orderRemarkSave);
                        activity.setResult(RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                        break;
                    case 3://库存商品调拨备注
                        remark = etMemo.getText().toString().trim();
                        // Mode 3 needs the bean from the launch intent; the trimmed text is stored
                        // on it before the confirm dialog posts it.
                        allocationRemarkSave.setRemark(etMemo.getText().toString().trim());
                        startSave();
                        break;
                    case 4:
                    case 5: {
                        // Without an order id the save click is ignored in modes 4 and 5.
                        if (orderid != null) {
                            // Blocks only when the text is empty and no picture is attached. The
                            // text is not trimmed here, so "   " passes the check; a picture with
                            // no text also passes.
                            if (TextUtils.isEmpty(etMemo.getText().toString()) && image == null) {
                                ToolDialog.dialogShow(activity, "输入备注信息不能为空");
                            } else {
                                startSaveRemark();
                            }
                        }
                    }
                    break;
                }
            }
            break;
            case R.id.tv_select_icon:
            case R.id.iv_select_icon:
                closemkeyboard(etMemo);
                pic();
                break;
            // Removing the picture clears `image`, so a later save sends no picture URL; the
            // uploaded file itself is left alone.
            case R.id.iv_btn_del:
                closemkeyboard(etMemo);
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                image = null;
                break;
        }
    }


    /**
     * 确认后保存订单备注
     */
    public void startSaveRemark() {

        // Asks for confirmation, then builds a fresh `OrderRemark` for the order from the
        // untrimmed text and the current picture, with an empty string when there is none. Any
        // bean from the intent is discarded.
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定保存备注?");
        DialogShowCancle.OnCustomDialogClickListener cancelListener = new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        };
        dialogShowCancle.setCancerClickListener(cancelListener);
        // 确认按钮监听
        dialogShowCancle.setConfirmClickListener(
                new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        orderRemarkSave = new OrderRemark();

                        orderRemarkSave.setOguid(orderid);

                        String string = etMemo.getText().toString();//备注
                        orderRemarkSave.setRemarktype(3);
                        RemarkBean bean = new RemarkBean();
                        bean.setImage(image == null ? "" : image);
                        bean.setText(string);
                        orderRemarkSave.setRemark(ToolGson.getInstance().toJson(bean));
                        startSaveRemark2();
                    }


                });
        dialogShowCancle.show();

    }

    /**
     * 提交订单备注，id 为 4 时走 RemarkSave，否则走 deliverremarksave
     */
    public void startSaveRemark2() {
        // Posts the remark with a progress indicator. Reply code 0 finishes with `RESULT_OK` and
        // an empty intent, code 1011 sets `netType` to 0 and logs in again from the stored
        // "loginPost" JSON, and any other code is shown in a dialog.
        if (id == 4) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RemarkSave(orderRemarkSave).map(new HttpResultFuncAll<GlobalResponse>()),
                    new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse globalResponse) {
                            if (globalResponse.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (globalResponse.code == 0) {
                                Intent intent = new Intent();
                                activity.setResult(RESULT_OK, intent);
                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                activity.finish();
                            } else {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }

                        }
                    }, activity, true, api2 + "order/RemarkSave"));
        } else {

            // Same reply handling as above, but modes other than 4 use the `deliverremarksave`
            // endpoint.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).deliverremarksave(orderRemarkSave).map(new HttpResultFuncAll<GlobalResponse>()),
                    new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse globalResponse) {
                            if (globalResponse.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (globalResponse.code == 0) {
                                Intent intent = new Intent();
                                activity.setResult(RESULT_OK, intent);
                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                activity.finish();
                            } else {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }

                        }
                    }, activity, true, api2 + "order/deliverremarksave"));
        }

    }


    /**
     * Records which request a successful re-login must replay: 0 for the order remark, 1 for the
     * allocation remark.
     */
    private int netType = 0;
    /**
     * Passed to `ToolLogin`; when it calls `back()`, the interrupted save is sent again with the
     * same bean, so the user does not need to tap save again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    startSaveRemark2();
                    break;
                case 1:
                    AllocationRemarkSave();
                    break;
            }


        }
    };

    /**
     * 保存调拨备注
     */
    public void startSave() {

        // Confirmation step for mode 3; only the confirm button sends the allocation remark, and
        // cancel or an outside touch just closes the dialog.
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定保存调入备注?");
        DialogShowCancle.OnCustomDialogClickListener cancelListener = new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        };
        dialogShowCancle.setCancerClickListener(cancelListener);
        // 确认按钮监听
        dialogShowCancle.setConfirmClickListener(
                new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        AllocationRemarkSave();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * 备注
     */
    private void AllocationRemarkSave() {
        // Posts the allocation bean. On code 0 it returns the bean under "allocationRemarkSave"
        // with `RESULT_OK`, on 1011 it sets `netType` to 1 before re-login, and any other code
        // shows the server message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AllocationRemarkSave(allocationRemarkSave).map(new HttpResultFuncAll<GlobalResponse<OrderSaveBack>>()),
                new ProgressSubscriber<GlobalResponse<OrderSaveBack>>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderSaveBack> stringGlobalResponse) {
                        if (stringGlobalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (stringGlobalResponse.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("allocationRemarkSave", allocationRemarkSave);
                            activity.setResult(RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, stringGlobalResponse.code, stringGlobalResponse.message);
                        }

                    }
                }, activity, true, api2 + "OrderAllocate/OnWayRemark "));

    }

    /**
     * Local path of the picture to upload: the camera output file, or the path resolved from the
     * album pick; saved in `onSaveInstanceState`.
     */
    private String imageFilePath;

    /**
     * Shows a popup under the picture view offering the album, with request code 144, or the
     * camera, with request code 44; both results end in `savePic`.
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(activity);


        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, 144);
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                // Every capture uses the same file name, so each new photo overwrites the previous
                // one before upload.
                imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename.jpg";
                
                File outputImage = new File(imageFilePath);

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageuri;
                // From Android M a `FileProvider` content URI, with authority package name plus
                // ".fileprovider" and a read grant, is given to the camera; older versions get a
                // plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    imageuri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", outputImage);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageuri = Uri.fromFile(outputImage);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
                startActivityForResult(intent, 44);
            }
        });
        popAddPic.showAsDropDown(ivSelectIcon, 0, 0);


    }

    /**
     * URL of the uploaded or prefilled picture; null means no picture is attached.
     */
    private String image = null;

    /**
     * Only successful results are handled; a cancelled pick or capture leaves the current picture
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 144:
                    // Album picks return a content URI in `data`, which `ImgUtil` turns into a
                    // file path for the uploader.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);

                    List<String> list = new ArrayList<>();
                    list.add(imageFilePath);

                    savePic(list);
                    break;
                case 44:
                    // The camera result has no path of its own, so the path stored before the
                    // capture, or restored after recreation, is uploaded.
                    List<String> list1 = new ArrayList<>();
                    list1.add(imageFilePath);
                    savePic(list1);
                    break;
            }
        }
    }

    /**
     * 上传图片，成功后显示图片
     */
    private void savePic(List<String> list) {
        // Uploads the listed files and handles the callback. After 300 ms the progress dialog is
        // dismissed; on success, after 10 ms, the first returned URL becomes `image` and is shown
        // as a circle thumbnail.
        ToolUpPic.getInstance().savePic(list, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> picturePostBack) {

                // The null check guards against the bound views being gone when the callback
                // arrives; the delayed posts run on the UI thread through the view.
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 300);


                }
                if (picturePostBack == null) {
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Only the first result is used, because one picture is uploaded
                                // at a time; a non-null but empty list would fail here.
                                String headimg = picturePostBack.get(0).getFileurl();
                                ivSelectIcon.setVisibility(View.VISIBLE);
                                tvSelectIcon.setVisibility(View.GONE);
                                image = headimg;
                                ImageShowManager.getInstance().setNormalImageCircle(headimg + "?width=200", ivSelectIcon);

                            }
                        }, 10);


                    }
                }
            }
        });
    }
}
