/*
 * Holds the screen for entering one income or expense record, with its date, account, category,
 * amount, memo and an optional picture. initView seeds a FeeInfo with today's date and fee type 2.
 * The date picker (through MyHandler, message 99), the account and category pickers
 * (onActivityResult codes 1 and 2) and the photo upload each fill in part of it. save checks the
 * fields, builds the remark and amount, asks for confirmation and then calls AccountFee. A server
 * code of 1011 starts a relogin through ToolLogin, and callBack then repeats whichever request
 * netType names. After a successful save the form is either reset for the next entry or the host
 * activity finishes with RESULT_OK.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.finance.FinancesAccountFeeActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountListActivity;
import cn.dradafen.www.pad.view.finance.FinancesListActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.FeeInfo;
import cn.dradafen.www.view.modle.FeeinfoRemark;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicturePostBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *   新增收支
 */
public class FinancesAccountFeeFragment extends BaseFragmentV4 {


    public static FinancesAccountFeeFragment newInstance() {
        return new FinancesAccountFeeFragment();
    }

    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Though it is the amount input, this is a TextView: its text is set only by the
     * KeyboardViewDialog opened in onViewClicked, and it is parsed only in save.
     */
    @BindView(R.id.met_amount)
    TextView metAmount;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;
    @BindView(R.id.tv_select_icon)
    TextView tvSelectIcon;
    @BindView(R.id.tv_purchase_order)
    TextView tvPurchaseOrder;
    @BindView(R.id.tv_purchase_distribution)
    TextView tvPurchaseDistribution;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Shows the selected account's balance, filled by dosource or by the account picker result,
     * not the amount being entered.
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Label above the amount, switched between the income and expense wording when the type tabs
     * are tapped.
     */
    @BindView(R.id.tv_showamount)
    TextView tv_showamount;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.tv_right_btn)
    View tvRightBtn;
    //默认今天
    private String feedate;
    /**
     * URL of the uploaded picture, or null when there is none; save puts it into the remark JSON
     * together with the memo.
     */
    private String image = null;
    //账户ID
    private int getId;
    //图片路径
    private String imageFilePath;

    /**
     * The host activity cast to BaseActivity; it is used for dialogs, results and finishing, and
     * is cleared in destroy.
     */
    private BaseActivity activity;
    /**
     * Request body for the save call, changed in place by every picker and recreated after a save
     * that keeps the screen open.
     */
    private FeeInfo feeInfo;
    /**
     * Becomes true once a record has been saved and the form reset, so that leaving later still
     * reports RESULT_OK to the caller.
     */
    private boolean isrefresh = false;
    private MyHandler mMyHandler;

    /**
     * Receives the date picker's choice as message 99 with a "popvalue" string. When getTimeDay
     * reports a value above zero for the picked date, the date is replaced by getdate(), the same
     * value used as the default; otherwise the picked string is used. The label and feeInfo always
     * get the same value.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                case 99:
                    // A message without "popvalue" changes nothing.
                    if (data.getString("popvalue") != null) {
                        String str = data.getString("popvalue");
                        if (ToolDateTime.getInstance().getTimeDay(str) > 0) {
                            tv_bdate.setText(ToolDateTime.getInstance().getdate());
                            // feeInfo is null after destroy, so a late message only updates the
                            // label.
                            if (feeInfo != null) {
                                feeInfo.setFeedate(ToolDateTime.getInstance().getdate());
                            }
                        } else {
                            tv_bdate.setText(str);
                            if (feeInfo != null) {
                                feeInfo.setFeedate(str);
                            }
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Opens FinancesAccountFeeActivity for a result with request code 1, passing the account id as
     * the "id" extra; initView reads the id from the fragment arguments, not from this intent.
     */
    public static void start(Activity activity, int id ){
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountFeeActivity.class);
        intent.putExtra("id", id);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(intent, 1);
    }
    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_feehd;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    /**
     * Resets all state and removes every queued message from the handler, so a date-picker message
     * still waiting in the queue is never delivered after teardown.
     */
    @Override
    public void destroy() {
        isrefresh = false;
        image = null;
        imageFilePath = null;
        getId = 0;
        feeInfo = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        typeId = 0;
        feedate = null;
        activity = null;
        progressSubscriber = null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        activity = (BaseActivity) getActivity();
        // Inside MainActivity the toolbar is hidden and getId stays -1, so doBusiness loads no
        // account; elsewhere the id comes from the arguments, with -1 when it is absent.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
            getId = -1;
        } else {
            WindowUtils.showRight300((AppCompatActivity) getActivity());
            getId = getArguments().getInt("id", -1);
        }

        tv_bdate.setOnTouchListener(l);

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("新增收入");
        // The income tab is the default, so typeId and the feetype of the new FeeInfo both start
        // at 2.
        typeId = 2;
        mMyHandler = new MyHandler();
        feedate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(feedate);

        feeInfo = new FeeInfo();
        feeInfo.setFeetype(2);
        feeInfo.setFeedate(feedate);

        // Hides the keyboard on touch-down or move; returning false leaves the event to the
        // ScrollView so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void doBusiness() {
        // Preloads the account only when a real id was given; otherwise the user must pick one
        // before save accepts the form.
        if (getId != -1) {
            doSource(getId);
        }
    }

    // 0: 重新获取账户信息, 1: 重新保存记账
    private int netType = 0;

    /**
     * Runs after a successful relogin and repeats the request that got code 1011: netType 0
     * reloads the account, and netType 1 resends the save with the stored accountId, so a
     * save-and-add stays a save-and-add.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    if (getId != -1) {
                        doSource(getId);
                    }
                    break;
                case 1:
                    AccountFee(accountId);
                    break;
            }
        }
    };

    /**
     * 2 for the income tab, 1 for the expense tab; it is copied into feeInfo only in save and when
     * the form is reset.
     */
    private int typeId = 2;

    /**
     * 保存日用记账
     */
    int accountId = 0;
    /**
     * accountId holds the save mode (0 or 1 from save), not an account. It is stored first so
     * callBack can repeat the call: save(1) -> AccountFee(1) -> code 1011 -> relogin -> callBack
     * with netType 1 -> AccountFee(1).
     */
    private void AccountFee(final int id) {
        accountId = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .AccountFee(feeInfo)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse o) {
                        // 1011 starts a relogin with the stored "loginPost" JSON, and netType 1
                        // tells callBack to repeat this save afterwards.
                        if (o.code == 1011) {
                            netType = 1;
                            //尝试登陆
                            String loginPostStr = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (o.code == 0) {
                            // After save-and-add, or inside MainActivity, the screen stays open. A
                            // new FeeInfo keeps the current tab's typeId with today's date, and
                            // the account, category, memo and picture fields are emptied for the
                            // next record.
                            if (id == 1 || getActivity() instanceof MainActivity) {
                                feedate = ToolDateTime.getInstance().getdate();
                                tv_bdate.setText(feedate);

                                feeInfo = new FeeInfo();
                                feeInfo.setFeetype(typeId);
                                feeInfo.setFeedate(feedate);

                                tvType.setText("");
                                tvType.clearFocus();
                                tvAccount.setText("");
                                tvAccount.clearFocus();
                                etMemo.setText("");
                                etMemo.clearFocus();
                                // The picture of the saved record is not carried to the next one.
                                tvSelectIcon.setVisibility(View.VISIBLE);
                                ivSelectIcon.setVisibility(View.GONE);
                                image = null;

                                // Marks that a record was saved, so that closing the screen later
                                // still returns RESULT_OK.
                                isrefresh = true;
                                metAmount.setText(ToolString.getInstance().doudefalt());
                                tvAmount.setText(ToolString.getInstance().doudefalt());
                            } else {
                                Intent intent = new Intent();
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                activity.finish();
                            }
                        } else {
                            // Any other code is passed to the shared network error dialog together
                            // with the server message.
                            ToolDialog.dialogNetShow(activity, o.code, o.message);
                        }
                    }
                }, activity, true, api2 + "Finance/AccountFee"));
    }


    /**
     * Kept only for the account load so that back can cancel its progress; the save request's
     * subscriber is not stored here.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountInfo>>> progressSubscriber = null;

    /**
     * 获取当前账户信息
     */
    private void doSource(final int id) {
        // Loads the account by id; code 1011 sets netType 0 so callBack repeats this load after
        // relogin.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
            @Override
            public void onNext(GlobalResponse<AccountInfo> o) {
                if (o.code == 1011) {
                    netType = 0;
                    //尝试登陆
                    String loginPostStr = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (o.code == 0) {
                    AccountInfo accountInfo = o.data;
                    dosource(accountInfo);
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        }, activity, true, api2 + "Finance/AccountInfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .AccountInfo(id + "")
                .map(new HttpResultFuncAll<GlobalResponse<AccountInfo>>()), progressSubscriber);
    }

    /**
     * 处理数据
     */
    private void dosource(AccountInfo accountInfo) {
        // Fills the labels and copies the account name and guid into feeInfo, which makes save's
        // account check pass without a manual pick.
        tvAccount.setText(accountInfo.getName());
        // The balance arrives in thousandths, so 1234500 becomes 1234.5 before it is formatted and
        // grouped with commas.
        tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format("" + accountInfo.getBalanceamount() / 1000.0).toString(), 3));
        // The amount input is reset to ToolString's default text.
        metAmount.setText(ToolString.getInstance().doudefalt());

        feeInfo.setAname(accountInfo.getName());
        feeInfo.setAguid(accountInfo.getGuid());
    }


    /**
     * Any pending progress is cancelled before closing. The result is RESULT_OK only if a record
     * was saved on this screen. It returns true for back only, so other keys get the default
     * handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            // Both branches finish with the same back animation; the only difference is whether
            // RESULT_OK is set first.
            if (isrefresh) {
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            } else {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
            return true;
        }

        return false;
    }

    /**
     * Clearing focus first stops the EditText from asking for the keyboard again; the keyboard is
     * then hidden through the field's window token. A null field does nothing.
     */
    private void closemkeyboard(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Finds the first denied permission; frist stays -1 when all were granted, and pic then
        // runs again, re-checks and opens the picture menu. An empty result array also leaves
        // frist at -1, so pic checks the permissions again and asks for them if still missing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int frist = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    } else {
                        frist = i;
                        break;
                    }
                }
                if (frist != -1) {
                    //没有权限
                    String str = permissions[frist];
                } else {
                    pic();
                }
                break;
        }
    }

    /**
     * 图片点击处理
     */
    private void pic() {
        // The menu opens only when both storage and camera permission are held; otherwise both are
        // requested, and the answer comes back through onRequestPermissionsResult.
        boolean isPermissionGroup2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isPermissionGroup = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (isPermissionGroup && isPermissionGroup2) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_account, R.id.tv_bdate, R.id.tv_purchase_distribution, R.id.tv_purchase_order, R.id.tv_type,
            R.id.ll_save  ,R.id.ll_saveadd, R.id.met_amount, R.id.iv_btn_del, R.id.iv_select_icon, R.id.tv_select_icon})
    public void onViewClicked(View view) {
        // The memo keyboard is closed before handling any of these clicks.
        closemkeyboard(etMemo);
        switch (view.getId()) {
            // Does the same as the back key in onKeyDown.
            case R.id.ll_back:
                if (progressSubscriber != null) {
                    progressSubscriber.onCancelProgress();
                }
                if (isrefresh) {
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
                break;
            // save(0) finishes the standalone screen after success; save(1) keeps it open and
            // resets the form (see AccountFee).
            case R.id.ll_save:
                save(0);
                break;
            case R.id.ll_saveadd:
                save(1);
                break;
            case R.id.tv_bdate:
                // The picker answers through mMyHandler with message 99.
                TimePickerHelp.showDatePicker(activity, tv_bdate, mMyHandler, 99, x, y);
                break;
            case R.id.tv_purchase_order:
                // Only typeId and the labels change here; feeInfo's feetype is set from typeId
                // when save runs.
                typeId = 2;
                tvCenter.setText("新增收入");
                tv_showamount.setText("收入金额");
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseOrder.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseDistribution.setBackgroundResource(0);
                break;
            case R.id.tv_purchase_distribution:
                typeId = 1;
                tv_showamount.setText("支出金额");
                tvCenter.setText("新增支出");
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseDistribution.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseOrder.setBackgroundResource(0);
                break;
            case R.id.tv_account:
                FinancesAccountListActivity.start(this, "账户选择", true, false, 1, 1);
                break;
            case R.id.tv_type:
                FinancesListActivity.start(this, "选择账目类型", 1, 1, false, 2);
                break;
            case R.id.iv_select_icon:
            case R.id.tv_select_icon:
                pic();
                break;
            case R.id.met_amount:
                // Opens the numeric keyboard with the current text; OK writes the typed text back
                // unparsed, and cancel keeps the old value.
                final KeyboardViewDialog dialog = new KeyboardViewDialog(activity, metAmount.getText().toString(), "请输入金额");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog cdd) {
                        dialog.dismiss();
                        String str = dialog.getText();
                        metAmount.setText(str);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog cdd) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                dialog.show();
                break;
            case R.id.iv_btn_del:
                // Removing the picture only clears the URL and swaps the views back; nothing is
                // deleted on the server.
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                image = null;
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uppic() {
        // Offers album or camera. The album picker returns under request code 144, and the camera
        // writes into a file whose path is kept in imageFilePath and returns under 44.
        PopAddPic popAddPic = new PopAddPic(activity);
        popAddPic
                .setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(PopAddPic cdd) {
                        Intent picToView = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(picToView, 144);
                        cdd.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(PopAddPic cdd) {
                        cdd.dismissWithAnimation();
                        // Each capture reuses the same file name, overwriting the previous photo;
                        // the path must be stored in the field because the camera result carries
                        // no path.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                        File imageFile = new File(imageFilePath);
                        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri imageUri;
                        // From API 23 on, the file is shared as a FileProvider content URI with
                        // read permission granted; older versions pass a plain file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority = activity.getPackageName() + ".fileprovider";
                            imageUri = FileProvider.getUriForFile(activity, authority, imageFile);
                            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            imageUri = Uri.fromFile(imageFile);
                        }
                        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(takePhotoIntent, 44);
                    }
                });
        popAddPic.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uploads the chosen file. The progress dialog is closed after 300 ms; on success the first
     * returned URL becomes image and is shown as a circular thumbnail with "?width=200" added, and
     * a null result shows a failure toast. The tvCenter null checks skip UI work once the views
     * are gone.
     */
    private void savePic(List<String> pathList) {
        ToolUpPic.getInstance().savePic(pathList, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(final ArrayList<PicturePostBack> picturePostBack) {
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissProgressDialog();
                        }
                    }, 300);
                }
                if (picturePostBack != null) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String fileurl = picturePostBack.get(0).getFileurl();
                                ivSelectIcon.setVisibility(View.VISIBLE);
                                tvSelectIcon.setVisibility(View.GONE);
                                image = fileurl;
                                ImageShowManager.getInstance().setNormalImageCircle(fileurl + "?width=200", ivSelectIcon);
                            }
                        }, 10);
                    }
                } else {
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker or camera, leaves all fields
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Uses the path stored when the camera was started, since this result gives none.
            case 44:
                //拍摄图片
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(imageFilePath);
                savePic(pathList);
                break;
            case 144://选取照片
                // Resolves the album URI to a file path before uploading it.
                imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                ArrayList<String> pathList1 = new ArrayList<>();
                pathList1.add(imageFilePath);
                savePic(pathList1);
                break;
            case 1:
                String name = data.getStringExtra("name");
                String guid = data.getStringExtra("guid");
                // The balance defaults to 0 and is formatted as it arrives, without the /1000.0
                // scaling dosource applies.
                double balanceamount = data.getDoubleExtra("amount", 0);
                tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(balanceamount), 3));

                feeInfo.setAname(name);
                feeInfo.setAguid(guid);
                tvAccount.setText(name);
                break;
            // The category result carries a main entry (name, guid) and a sub entry (sname,
            // sguid); only the main name is displayed.
            case 2:
                String fname = data.getStringExtra("name");
                String fguid = data.getStringExtra("guid");
                String sname = data.getStringExtra("sname");
                String sguid = data.getStringExtra("sguid");

                feeInfo.setSguid(sguid);
                feeInfo.setSname(sname);
                feeInfo.setFguid(fguid);
                feeInfo.setFname(fname);
                tvType.setText(fname);
                break;
        }
    }


    /**
     * 保存
     *
     * @param type
     */
    private void save(final int type) {
        // Checks run in order: account, then category, then empty amount text; the first failure
        // shows a dialog and stops the save.
        if (feeInfo.getAguid() == null) {
            ToolDialog.dialogShow(activity, "结算账户不能为空");
            return;
        }
        if (feeInfo.getFguid() == null) {
            ToolDialog.dialogShow(activity, "账目类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(metAmount.getText().toString())) {
            ToolDialog.dialogShow(activity, "金额不能为空");
            return;
        }

        feeInfo.setFeetype(typeId);
        String memo = etMemo.getText().toString();
        // A remark is written only when there is a memo or a picture, as JSON of both values; the
        // picture may be null while the memo is empty.
        if (!memo.equals("") || image != null) {
            FeeinfoRemark memoRemark = null;
            memoRemark = new FeeinfoRemark(memo, image);
            feeInfo.setRemark(ToolGson.getInstance().toJson(memoRemark));
        }
        //账户金额
        double amount = 0;
        // Text that isRealNumber rejects leaves amount at 0, so "abc" ends in the zero-amount
        // dialog below instead of a request.
        if (!TextUtils.isEmpty(metAmount.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metAmount.getText().toString())) {
                amount = ToolPhoneEmail.getInstance().number(metAmount.getText().toString());
            }
        }
        // The amount is sent in thousandths as a long, so 12.5 becomes 12500. Digits past the
        // third decimal are rounded half up.
        feeInfo.setAmount(ToolPhoneEmail.getInstance().doubleToLong(amount));

        // Only a nonzero amount reaches the confirmation dialog, and only its confirm button calls
        // AccountFee with the save mode.
        if (amount != 0) {
            final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle
                    .setTitleText("确定记一笔?")
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle cdd) {
                            dialogShowCancle.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle cdd) {
                    dialogShowCancle.dismiss();
                    AccountFee(type);
                }
            });
            dialogShowCancle.show();
        } else {
            ToolDialog.dialogShow(activity, "金额不能零");
        }
    }

}
