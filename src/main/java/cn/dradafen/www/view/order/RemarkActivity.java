/*
 * Lets the user edit an order remark made of text and at most one picture, then returns it to the
 * caller or posts it to the server, depending on an integer mode passed in by the start helpers.
 * Modes 1 and 2 hand back an OrderRemark as the activity result. Mode 3 fills an
 * AllocationRemarkSave and posts it after a confirmation. Modes 4 and 5 post an OrderRemark to one
 * of two endpoints, and mode 10 returns plain text. A picture goes through pic, uppic,
 * onActivityResult and savePic, which uploads it and stores the returned URL in image; saveRemark
 * then folds that URL into the remark JSON.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import cn.dradafen.www.view.modle.AllocationRemarkSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.RemarkBean;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RemarkActivity extends BaseActivity {


    /**
     * Intent and saved-state keys. EXTRA_BEAN, EXTRA_ID, EXTRA_ORDERID and EXTRA_All are reused in
     * onSaveInstanceState, so the intent and a recreate share one set of names.
     */
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_REMARK = "remark";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_ORDERID = "orderid";
    public static final String EXTRA_All = "AllocationRemarkSave";
    /**
     * Only mode 3 reads or sends this object. The start overload that takes it is the only one
     * that puts it in the intent.
     */
    private AllocationRemarkSave allocationRemarkSave;
    private String orderid;
    /**
     * Mode selector that every branch in initView, onViewClicked, back and onSaveInstanceState
     * switches on. When the intent has no id extra it becomes 1.
     */
    private int id = 1;

    /**
     * Starts the editor with plain text. The start is skipped while the top activity is already a
     * RemarkActivity, so a repeated call cannot stack a second copy. The transition override is
     * set before the start call.
     */
    public static void start(final Activity activity, String str, int id, String orderid, int request) {
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra(EXTRA_REMARK, str);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERID, orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof RemarkActivity))
            activity.startActivityForResult(intent, request);
    }


    /**
     * Same as the text overload, but started through the fragment, so the result is delivered to
     * the fragment's onActivityResult. The transition override is set on the fragment's activity.
     */
    public static void start(final Fragment fragment, String str, int id, String orderid, int request) {
        final Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra(EXTRA_REMARK, str);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERID, orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof RemarkActivity))
            fragment.startActivityForResult(intent, request);
    }

    /**
     * Passes an existing OrderRemark instead of text. showRemrk can then fill the field and the
     * picture from it in modes 1 and 2.
     */
    public static void start(final Activity activity, OrderRemark beanPic, int id, String orderid, int request) {
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra(EXTRA_BEAN, beanPic);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERID, orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof RemarkActivity))
            activity.startActivityForResult(intent, request);
    }

    /**
     * Passes both text and an AllocationRemarkSave. initView reads the save object only when id is
     * 3.
     */
    public static void start(final Activity activity, String str, AllocationRemarkSave save, int id, String orderid, int request) {
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra(EXTRA_REMARK, str);
        intent.putExtra(EXTRA_All, save);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERID, orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof RemarkActivity))
            activity.startActivityForResult(intent, request);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_select_icon)
    LinearLayout tvSelectIcon;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;

    private RemarkActivity activity;
    /**
     * Remark object sent back in modes 1 and 2 and posted in modes 4 and 5. It is null until it is
     * read from the intent, restored from saved state, or created by saveRemark.
     */
    private OrderRemark orderRemarkSave = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_remark;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Drops the references held by this activity. id is set to 0, which matches no branch in back
     * or onViewClicked.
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

    /**
     * Plain text used by modes 3 and 10. initView turns a missing extra into an empty string.
     */
    private String remark;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("备注");
        activity = this;
        Intent intent = getIntent();
        // Mode first, because the allocation object below is read only for mode 3.
        id = intent.getIntExtra(EXTRA_ID, 1);
        orderid = intent.getStringExtra(EXTRA_ORDERID);
        orderRemarkSave = (OrderRemark) intent.getSerializableExtra(EXTRA_BEAN);
        remark = intent.getStringExtra(EXTRA_REMARK);
        // Null becomes an empty string, so the trim checks in modes 3 and 10 see a blank value and
        // leave the field empty.
        if (remark == null) remark = "";
        if (id == 3) {
            allocationRemarkSave = (AllocationRemarkSave) intent.getSerializableExtra(EXTRA_All);
            Log.e("-------RemarkActivity-", ToolGson.getInstance().toJson(allocationRemarkSave));
        }
        Log.e("-------RemarkActivity-", orderid + "=");

        // Clears any picture state before the mode decides whether to load one. After a recreate
        // the saved state replaces what the intent gave.
        image = null;
        imageFilePath = null;
        // After a recreate, the saved values replace what the intent gave. orderid is taken from
        // the bundle even when it holds null there.
        if (savedInstanceState != null) {
            id = savedInstanceState.getInt(EXTRA_ID, id);
            orderid = savedInstanceState.getString(EXTRA_ORDERID);
            orderRemarkSave = (OrderRemark) savedInstanceState.getSerializable(EXTRA_BEAN);
            allocationRemarkSave = (AllocationRemarkSave) savedInstanceState.getSerializable(EXTRA_All);
            imageFilePath = savedInstanceState.getString("imageFilePath");
        }
        // Any other id skips every case, so no field is filled and no extra view is made visible.
        switch (id) {
            case 1:
            case 2:
                tv_save_ivientoty.setVisibility(View.VISIBLE);
                ll_show_pic.setVisibility(View.VISIBLE);
                // Modes 1 and 2 prefill the text and the picture from the passed OrderRemark, if
                // one exists.
                showRemrk();
                break;
            case 3:
                tv_save_ivientoty.setVisibility(View.VISIBLE);
                // A remark made only of spaces fails this check, so the field stays empty instead
                // of showing blanks.
                if (remark != null && remark.trim().length() != 0) {
                    etMemo.setText(remark);
                    etMemo.setSelection(etMemo.getText().toString().length());
                }
                break;
            case 4:
            case 5:
                ll_show_pic.setVisibility(View.VISIBLE);
                tv_save_ivientoty.setVisibility(View.VISIBLE);
                // Before this check, initView has already replaced orderRemarkSave with the saved
                // copy, so a recreate shows the text and picture that were there before.
                // saveRemark then rebuilds orderRemarkSave from whatever the field and image hold
                // at this point. On a first start that is an empty field and no picture.
                if (savedInstanceState != null) showRemrk();
                saveRemark();
                break;
            case 10:
                tv_save_ivientoty.setVisibility(View.VISIBLE);
                if (remark != null && remark.trim().length() != 0) {
                    etMemo.setText(remark);
                    etMemo.setSelection(etMemo.getText().toString().length());
                }
                break;
        }
        // The watcher is attached after the text is prefilled, so tv_num first changes on the
        // user's first edit.
        showSoftInputFromWindow(activity, etMemo);
        etMemo.addTextChangedListener(watcher);
    }

    //备注 图片文字选项
    private void showRemrk() {
        // Nothing is shown when no OrderRemark was given. Remark types other than 0, 2 and 3 are
        // ignored.
        if (orderRemarkSave != null) {
            int remarktype = orderRemarkSave.getRemarktype();// 备注类型 0  单文字  2  单图片  3  图文
            String remark = orderRemarkSave.getRemark();
            switch (remarktype) {
                case 0:
                    if (remark != null && remark.trim().length() != 0) {
                        etMemo.setText(remark);
                        etMemo.setSelection(etMemo.getText().toString().length());
                    }
                    break;
                case 2:
                    if (remark != null && remark.trim().length() != 0) {
                        ivSelectIcon.setVisibility(View.VISIBLE);
                        tvSelectIcon.setVisibility(View.GONE);
                        // In type 2 the remark string itself is the picture URL. Storing it in
                        // image means a later saveRemark keeps the picture. The "?width=200"
                        // suffix is added only to the URL used for the thumbnail, not to the
                        // stored one.
                        image = remark;
                        ImageShowManager.getInstance().setNormalImage(remark + "?width=200", ivSelectIcon);
                    }
                    break;
                case 3:
                    // Type 3 holds JSON with text and image parts, which is the format saveRemark
                    // writes. If parsing gives null, nothing is shown.
                    RemarkBean bean = ToolGson.getInstance().jsonToBean(remark, RemarkBean.class);
                    if (bean != null) {
                        String text = bean.getText();
                        String image = bean.getImage();
                        if (image != null && image.trim().length() != 0) {
                            ivSelectIcon.setVisibility(View.VISIBLE);
                            tvSelectIcon.setVisibility(View.GONE);
                            // The local variable image hides the field, so this.image is needed to
                            // keep the URL for saving.
                            this.image = image;
                            ImageShowManager.getInstance().setNormalImage(this.image + "?width=200", ivSelectIcon);
                        }
                        if (text != null && text.trim().length() != 0) {
                            etMemo.setText(text);
                            etMemo.setSelection(etMemo.getText().toString().length());
                        }
                    }
                    break;
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // imageFilePath is saved because the camera result (request 44) reads it, and the activity
        // may be recreated while the camera app is open.
        outState.putInt(EXTRA_ID, id);
        outState.putString(EXTRA_ORDERID, orderid);
        outState.putString("imageFilePath", imageFilePath);
        // In mode 3 the current field text goes into the allocation object, which is created with
        // the order id if none exists yet. In every other mode, saveRemark snapshots the text and
        // picture into the OrderRemark. initView restores that snapshot.
        if (id == 3) {
            remark = etMemo.getText().toString().trim();
            if (allocationRemarkSave == null) {
                allocationRemarkSave = new AllocationRemarkSave();
                allocationRemarkSave.setOrderid(orderid);
            }
            allocationRemarkSave.setRemark(etMemo.getText().toString().trim());
            outState.putSerializable(EXTRA_All, allocationRemarkSave);
        } else {
            saveRemark();
            outState.putSerializable(EXTRA_BEAN, orderRemarkSave);
        }
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Requests focus and sets the window to SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens
     * with the editor.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through back(), so mode 3 still returns its object. Other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mode 3 returns RESULT_OK with the allocation object as it stands, even if it was never
     * saved, and that object may be null. Other modes finish without setting a result, so the
     * caller gets RESULT_CANCELED.
     */
    private void back() {
        if (id == 3) {
            Intent intent = new Intent();
            intent.putExtra("allocationRemarkSave", allocationRemarkSave);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    @BindView(R.id.tv_num)
    TextView tv_num;
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current length out of 50. For example, typing "hello" gives "5/50". The
            // length counts spaces because it is not trimmed.
            tv_num.setText(s.length() + "/50");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @BindView(R.id.et_memo)
    EditText etMemo;

    /**
     * hideSoftInputFromWindow needs a window token, so nothing happens while the field is not
     * attached to a window.
     */
    private void closemkeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (editText.getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * Looks for the first permission that was not granted. If none was denied, pic runs again,
     * passes its check and opens the picture dialog. If any was denied, the dialog does not open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int i = -1;
            for (int j = 0; j < permissions.length; j++) {
                if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                    i = j;
                    break;
                }
            }
            if (i != -1) {
                String str = permissions[i];
            } else {
                pic();
            }
        }
    }

    /**
     * Both storage and camera permissions are required even when the user will go on to choose the
     * album.
     */
    private void pic() {
        boolean bb = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean bb2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (bb && bb2) {//已经全部授权
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            });
        }
    }

    @OnClick({R.id.iv_btn_del, R.id.ll_back, R.id.tv_select_icon, R.id.tv_save_ivientoty, R.id.iv_select_icon})
    public void onViewClicked(View view) {
        // The keyboard is closed first for every handled click, including back and delete.
        closemkeyboard(etMemo);
        switch (view.getId()) {
            case R.id.iv_btn_del:
                // Deleting only clears the picture in memory. The uploaded file is not touched,
                // and the next saveRemark writes an empty image part.
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                image = null;
                break;
            case R.id.tv_select_icon:
            case R.id.iv_select_icon:
                pic();
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_save_ivientoty:
                // Modes 4 and 5 post only when an order id exists. If it is null, the tap does
                // nothing.
                if (id == 4 || id == 5) {
                    if (orderid != null) {
                        // isEmpty checks the untrimmed text, so a remark of only spaces passes
                        // when there is no picture. The save is refused only when the text is
                        // empty and image is null.
                        if (TextUtils.isEmpty(etMemo.getText().toString()) && image == null) {
                            ToolDialog.dialogShow(activity, "输入备注信息不能为空");
                            return;
                        }
                        startSaveRemark();
                    }
                } else if (id == 3) {
                    // Mode 3 trims the text into both remark and the allocation object before the
                    // confirmation, so the object posted is the text at tap time.
                    remark = etMemo.getText().toString().trim();
                    if (allocationRemarkSave == null) {
                        allocationRemarkSave = new AllocationRemarkSave();
                        allocationRemarkSave.setOrderid(orderid);
                    }
                    allocationRemarkSave.setRemark(etMemo.getText().toString().trim());
                    startSave();
                } else if (id == 10) {
                    // Mode 10 returns the trimmed text under EXTRA_REMARK and does not call the
                    // server.
                    remark = etMemo.getText().toString().trim();
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_REMARK, remark);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    // Modes 1, 2 and any other value rebuild the OrderRemark from the screen and
                    // return it under the key "orderRemarkSave" without calling the server.
                    saveRemark();
                    Intent intent = new Intent();
                    intent.putExtra("orderRemarkSave", orderRemarkSave);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
                break;
        }
    }

    /**
     * URL of the current picture, or null when there is none. showRemrk and savePic set it, and
     * the delete button clears it.
     */
    private String image = null;

    /**
     * Always writes type 3 (text plus picture) whatever is present. With text "abc" and no
     * picture, the remark becomes the Gson JSON of a RemarkBean with image "" and text "abc". The
     * order id is written on every call, replacing any earlier oguid. The text is stored
     * untrimmed.
     */
    private void saveRemark() {
        if (orderRemarkSave == null)
            orderRemarkSave = new OrderRemark();
        orderRemarkSave.setOguid(orderid);
        String remark = etMemo.getText().toString();
        orderRemarkSave.setRemarktype(3);// 备注类型 0  单文字  2  单图片  3  图文
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setImage(image == null ? "" : image);
        remarkBean.setText(remark);
        orderRemarkSave.setRemark(ToolGson.getInstance().toJson(remarkBean));
    }

    /**
     * Posts orderRemarkSave to RemarkSave for mode 4, and to deliverremarksave for any other id.
     * Code 1011 records netType 0, re-logs in with the login data stored under "loginPost", and
     * passes callBack so this post can run again. Code 0 finishes with RESULT_OK and an empty
     * intent. Any other code shows a dialog with the server's code and message.
     */
    public void startSaveRemark2() {
        if (id == 4) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2).RemarkSave(orderRemarkSave)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse globalResponse) {
                            if (globalResponse.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else if (globalResponse.code == 0) {
                                Intent intent = new Intent();
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                activity.finish();
                            } else {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }, activity, true, api2 + "order/RemarkSave"));
        } else {
            // Same handling as the mode 4 branch, but sent to the delivery remark endpoint.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2).deliverremarksave(orderRemarkSave)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse globalResponse) {
                            if (globalResponse.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else if (globalResponse.code == 0) {
                                Intent intent = new Intent();
                                activity.setResult(Activity.RESULT_OK, intent);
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
     * Asks for confirmation first. Cancel only closes the dialog. Confirm rebuilds the remark from
     * the screen as it is at that moment, then posts it.
     */
    public void startSaveRemark() {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog
                .setTitleText("确定保存备注?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        saveRemark();
                        startSaveRemark2();
                    }
                })
                .show();
    }

    /**
     * Confirmation for mode 3. The allocation object was already filled by onViewClicked, so
     * confirm only posts it.
     */
    public void startSave() {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog
                .setTitleText("确定保存调入备注?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        AllocationRemarkSave();
                    }
                })
                .show();
    }

    @BindView(R.id.tv_save_ivientoty)
    TextView tv_save_ivientoty;
    @BindView(R.id.ll_show_pic)
    LinearLayout ll_show_pic;

    /**
     * Posts the allocation remark. Code 1011 records netType 1 before the re-login, so callBack
     * resends this request. On code 0 the object is returned to the caller under
     * "allocationRemarkSave". Any other code shows the server message in a dialog.
     */
    private void AllocationRemarkSave() {
        //AllocationRemarkSave  OrderAllocate/OnWayRemark
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).AllocationRemarkSave(allocationRemarkSave)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderSaveBack> response) {
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("allocationRemarkSave", allocationRemarkSave);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();

                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "OrderAllocate/OnWayRemark "));
    }

    // 重新登录后要重试的请求: 0 备注保存  1 调入备注保存
    private int netType = 0;
    /**
     * Handed to ToolLogin. When back() is called, it resends the request that netType names; any
     * other netType value resends nothing.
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
     * Local path of the last captured or picked photo. It is saved in onSaveInstanceState so a
     * camera result after a recreate still finds the file.
     */
    private String imageFilePath;

    /**
     * Album picks use request code 144 and camera shots use 44; onActivityResult tells them apart
     * by these codes. Every capture is written to the same file name under
     * ConstantManager.pathAbsolutePath, so a new photo replaces the previous one.
     */
    private void uppic() {
        DialogAddPic mDialogAddPic = new DialogAddPic(activity);
        mDialogAddPic.setCanceledOnTouchOutside(true);
        mDialogAddPic.setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {//相册
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        dialog.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {//拍照
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        dialog.dismissWithAnimation();
                        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                        File outputImage = new File(imageFilePath);
                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri imageUri;
                        // From Android M on, a content URI from FileProvider is passed with a read
                        // grant. The authority is package name plus ".fileprovider", which has to
                        // match a provider declared for the app. Older versions get a plain file
                        // URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority = activity.getPackageName() + ".fileprovider";
                            imageUri = FileProvider.getUriForFile(activity, authority, outputImage);
                            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            imageUri = Uri.fromFile(outputImage);
                        }
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intent1, 44);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture is ignored and the current picture
        // stays.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 44:
                    //拍照回来显示给用户
                    List<String> imgUrlPath = new ArrayList<>();
                    // The camera writes to the file named before launch, so its path comes from
                    // imageFilePath, which is restored after a recreate, and not from data.
                    imgUrlPath.add(imageFilePath);
                    savePic(imgUrlPath);
                    break;
                case 144:
                    // An album pick returns a content URI, which ImgUtil turns into a file path
                    // before the upload.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> imgUrlPath2 = new ArrayList<>();
                    imgUrlPath2.add(imageFilePath);
                    savePic(imgUrlPath2);
                    break;
            }
    }

    /**
     * 上传图片并显示
     */
    private void savePic(List<String> photoActivityList) {
        // Uploads through ToolUpPic. On null, a failure toast is shown and the current picture is
        // kept. Otherwise only the first returned URL is used. View.postDelayed runs both steps on
        // the UI thread: the progress dialog closes after 300 ms, and the picture is shown after
        // 10 ms.
        ToolUpPic.getInstance().savePic(photoActivityList, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(final ArrayList<PicturePostBack> picturePostBack) {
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
                                String fileurl = picturePostBack.get(0).getFileurl();
                                ivSelectIcon.setVisibility(View.VISIBLE);
                                ivBtnDel.setVisibility(View.VISIBLE);
                                tvSelectIcon.setVisibility(View.GONE);
                                // Storing the uploaded URL, not the local path, means saveRemark
                                // sends a server address. The thumbnail asks for a 200 pixel width
                                // and is drawn as a circle.
                                image = fileurl;
                                ImageShowManager.getInstance().setNormalImageCircle(fileurl + "?width=200", ivSelectIcon);
                            }
                        }, 10);

                    }
                }
            }
        });
    }
}
