/*
 * Records one income or expense entry against a finance account, with a date, a type, an amount, a
 * memo and uploaded photos. A caller opens it through start with an account id; doBusiness then
 * loads that account, and dosource copies its name, guid and balance into the shared FeeInfo. The
 * picker screens, the date handler, the photo upload and save all write into that same FeeInfo,
 * which AccountFee finally posts. When the server answers 1011, ToolLogin logs in again and calls
 * callBack, which repeats the request named by netType. After a successful save, the screen either
 * clears itself for another entry or closes with RESULT_OK.
 */
package cn.dradafen.www.view.finance;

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
import android.util.Log;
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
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
import cn.dradafen.www.view.good.adapter.PicShowAdapter;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.FeeInfo;
import cn.dradafen.www.view.modle.FeeinfoRemark;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 收入、支出
 */

public class FinancesAccountFeeActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Shows the selected account's balance, not the entry amount; dosource and the account-pick
     * result both write it.
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.rl_pic)
    RecyclerView rl_pic;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_select_icon)
    TextView tvSelectIcon;
    /**
     * Holds the entry amount typed through KeyboardViewDialog; save reads and parses this text as
     * the amount to record.
     */
    @BindView(R.id.met_amount)
    TextView metAmount;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_purchase_distribution)
    TextView tvPurchaseDistribution;
    @BindView(R.id.tv_purchase_order)
    TextView tvPurchaseOrder;
    /**
     * Label above the amount; the income and expense tabs switch its text.
     */
    @BindView(R.id.tv_showamount)
    TextView tv_showamount;

    private PicShowAdapter picShowAdapter;
    /**
     * Request body that builds up across the screen: initView creates it, dosource and
     * onActivityResult set the account and type, the date handler sets the date, save sets type,
     * remark and amount, and a successful save-and-add replaces it with a fresh one.
     */
    private FeeInfo feeInfo;
    /**
     * Camera output path, set before the capture intent starts; onActivityResult code 44 uploads
     * the file at this path, so it must still hold the value when the camera returns.
     */
    private String imageFilePath;
    private FinancesAccountFeeActivity activity;
    /**
     * Receives date-picker results as messages with what 99; destroy clears its queue and drops
     * it.
     */
    private MyHandler mMyHandler;
    private String feedate;
    /**
     * Becomes true once a save-and-add succeeds; both back paths then return RESULT_OK so the
     * caller knows entries were added.
     */
    private boolean isrefresh = false;
    //账目类型  1支出   2收入
    private int typeId = 2;
    /**
     * Account id read from the "id" extra, -1 when the extra is absent; the account lookup and its
     * retry after re-login are skipped at -1.
     */
    private int getId;

    /**
     * Starts the screen for result with request code 1, passing type as the "id" extra that
     * initView reads as the account id. If this screen is already the top activity, it returns
     * without opening a second copy.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountFeeActivity.class);
        intent.putExtra("id", type);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof FinancesAccountFeeActivity) {
                return;
            }
        }
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_fee;
    }


    /**
     * Clears the state and removes pending handler messages so a late date-picker message cannot
     * reach a torn-down screen.
     */
    @Override
    public void destroy() {
        super.destroy();
        isrefresh = false;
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
    public void resume() {
    }

    /**
     * Starts in income mode (typeId 2) with today's date on screen and in a new FeeInfo; account,
     * type and amount stay empty until picked.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        this.activity = this;
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("新增收入");
        typeId = 2;
        getId = getIntent().getIntExtra("id", -1);
        mMyHandler = new MyHandler();
        feedate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(feedate);
        feeInfo = new FeeInfo();
        feeInfo.setFeetype(2);
        feeInfo.setFeedate(feedate);
        List<ImagePic> images = new ArrayList<>();

        //图片
        picShowAdapter = new PicShowAdapter(R.layout.item_pic, images);
        rl_pic.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rl_pic.setHasFixedSize(true);
        rl_pic.setNestedScrollingEnabled(false);
        rl_pic.setAdapter(picShowAdapter);
        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps on positions past the current data, for example a tap that arrives
                // after a removal.
                if (adapter == null || adapter.getData() == null || position >= adapter.getData().size()) {
                    return;
                }
                del(position);
            }
        });

        //滑动隐藏键盘
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    ToolSoft.getInstance().hideKeyboard(activity);
                }
                return false;
            }
        });
    }

    /**
     * Asks for confirmation, then removes the picture at pos from proimages and refreshes the
     * list.
     */
    private void del(final int pos) {
        DialogShowCancle cancle = new DialogShowCancle(activity);
        cancle.setCanceledOnTouchOutside(true);
        cancle.setTitleText("是否删除?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle) {
                        cancle.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle) {
                        cancle.dismiss();
                        // proimages is null until the first upload, and pos can be stale after an
                        // earlier removal, so both cases end here without removing anything.
                        if (proimages == null || pos >= proimages.size()) {
                            return;
                        }
                        proimages.remove(pos);
                        picShowAdapter.setNewData(proimages);
                    }
                });
        cancle.show();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Loads the account named in the start intent so the account and balance fields arrive filled
     * in.
     */
    @Override
    public void doBusiness() {
        //获取账户信息
        if (getId != -1)
            doSource(getId);
    }

    //重新登录后要重试的请求：0 账户信息，1 记一笔
    private int netType = 0;
    /**
     * ToolLogin runs this after a re-login and replays the failed request. For netType 1 it passes
     * accountId, which AccountFee stored as its save mode (1 save-and-add, 0 save), so the retry
     * repeats the same mode.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 1:
                    AccountFee(accountId);
                    break;
                case 0: {
                    if (getId != -1)
                        doSource(getId);
                }
                break;
            }
        }
    };
    /**
     * Last mode passed to AccountFee; callBack reads it for the retry after re-login.
     */
    int accountId = 0;


    /**
     * Handles the date picker's message 99, whose Bundle carries the chosen date under "popvalue",
     * and writes the date to both the label and feeInfo.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            Bundle b = msg.getData();
            int pawhat = msg.what;
            switch (pawhat) {
                case 99: {
                    if (b.getString("popvalue") == null) return;
                    String popvalue = b.getString("popvalue");
                    // When getTimeDay gives a positive value for the picked date, today's date is
                    // used in its place; otherwise the picked text is kept.
                    int since = ToolDateTime.getInstance().getTimeDay(popvalue);
                    if (since > 0) {
                        tv_bdate.setText(ToolDateTime.getInstance().getdate());
                        if (feeInfo != null)
                            feeInfo.setFeedate(ToolDateTime.getInstance().getdate());
                    } else {
                        tv_bdate.setText(popvalue);
                        if (feeInfo != null)
                            feeInfo.setFeedate(popvalue);
                    }
                }
            }
        }
    }

    /**
     * Kept in a field so both back paths can cancel the account lookup's progress indicator.
     */
    private ProgressSubscriber<GlobalResponse<AccountInfo>> progressSubscriber = null;

    /**
     * Posts feeInfo to Finance/AccountFee; id is the save mode from save. Mode 1 clears the form
     * for another entry, and any other value closes the screen with RESULT_OK.
     */
    private void AccountFee(final int id) {
        this.accountId = id;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .AccountFee(feeInfo)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // 1011 starts a re-login with the stored login data; netType 1 makes
                        // callBack repeat this save afterwards.
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            if (id == 1) {
                                feedate = ToolDateTime.getInstance().getdate();
                                tv_bdate.setText(feedate);
                                // The new FeeInfo keeps the current income or expense choice but
                                // has no account or type, so the next save fails validation until
                                // both are picked again.
                                feeInfo = new FeeInfo();
                                feeInfo.setFeetype(typeId);
                                feeInfo.setFeedate(feedate);
                                tvType.setText("");
                                tvType.clearFocus();
                                tvAccount.setText("");
                                tvAccount.clearFocus();
                                etMemo.setText("");
                                etMemo.clearFocus();
                                if (proimages != null) {
                                    proimages.clear();
                                    picShowAdapter.setNewData(proimages);
                                }
                                // Marks that something was saved, so leaving the screen later
                                // still reports RESULT_OK.
                                isrefresh = true;
                                metAmount.setText(ToolString.getInstance().doudefalt());
                                tvAmount.setText(ToolString.getInstance().doudefalt());
                            } else {
                                Intent intent = new Intent();
                                activity.setResult(RESULT_OK, intent);
                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                activity.finish();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "Finance/AccountFee"));
    }

    // 资金账户-》信息

    private void doSource(int id) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
            @Override
            public void onNext(GlobalResponse<AccountInfo> response) {
                // netType 0 makes callBack repeat this lookup after re-login.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    dosource(response.data);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Finance/AccountInfo");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .AccountInfo(id + "")
                        .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Fills the account name and balance and stores the account's name and guid in feeInfo, which
     * lets save pass its account check.
     */
    private void dosource(AccountInfo status) {
        //账户，金额
        tvAccount.setText(status.getName());
        // The balance arrives in thousandths, so 1234500 becomes 1234.5 here before ToolString
        // formats it and inserts separators every three digits.
        tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(status.getBalanceamount() / 1000.0 + "").toString(), 3));
        metAmount.setText(ToolString.getInstance().doudefalt());
        feeInfo.setAname(status.getName());
        feeInfo.setAguid(status.getGuid());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: cancels the account lookup's progress, and returns RESULT_OK when at least one
        // entry was saved through save-and-add, so the caller can refresh. Only back is consumed
        // here; other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
            if (isrefresh) {
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            } else {
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears focus and hides the soft keyboard for editText; each click handler starts with this.
     */
    private void closemkeyboard(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
        }
    }

    /**
     * Finds the first denied permission; when every requested permission was granted, it re-enters
     * pic, which now opens the upload dialog. With any denial the screen does nothing more.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // 查找第一个被拒绝的权限
            int pm = -1;
            // An empty result array leaves pm at -1, so pic runs and, with permissions still
            // missing, asks for them again.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    pm = i;
                    break;
                }
            }
            // Get permission Result
            if (pm != -1) {
                String permission = permissions[pm];
            } else {
                pic();
            }
        }
    }

    /**
     * Opens the upload dialog only when both storage and camera permissions are held; otherwise it
     * requests both, and onRequestPermissionsResult continues.
     */
    private void pic() {
        // 如果没有授予的权限设置请求权限
        boolean sdcard = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cema = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (sdcard && cema) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA});
        }
    }

    /**
     * Every handled click first takes focus away from the memo and hides the keyboard.
     */
    @OnClick({R.id.tv_bdate, R.id.tv_purchase_distribution, R.id.tv_purchase_order, R.id.met_amount, R.id.tv_addpic, R.id.tv_type, R.id.tv_account, R.id.ll_back, R.id.iv_select_icon, R.id.tv_select_icon, R.id.iv_btn_del, R.id.ll_save, R.id.ll_saveadd})
    public void onViewClicked(View view) {
        closemkeyboard(etMemo);
        switch (view.getId()) {
            case R.id.tv_purchase_distribution:
                // typeId only changes the screen here; save copies it into feeInfo at submit time.
                typeId = 1;
                tv_showamount.setText("支出金额");
                tvCenter.setText("新增支出");
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseDistribution.setBackgroundResource(R.drawable.shape_gradientview33);
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseOrder.setBackgroundResource(0);
                break;
            case R.id.tv_purchase_order:
                typeId = 2;
                tvCenter.setText("新增收入");
                tv_showamount.setText("收入金额");
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseOrder.setBackgroundResource(R.drawable.shape_gradientview33);

                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseDistribution.setBackgroundResource(0);
                break;
            case R.id.tv_bdate:
                // The picker posts what 99 to mMyHandler, which validates the date and stores it.
                TimePickerHelp.showDatePicker(activity, tv_bdate, mMyHandler, 99);
                break;
            // Only swaps the two picture-picker views back; the pictures already uploaded stay in
            // proimages.
            case R.id.iv_btn_del:
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                break;
            case R.id.ll_back:
                // Same exit as the back key: cancel the account lookup's progress and report
                // RESULT_OK if an entry was saved with save-and-add.
                if (progressSubscriber != null) progressSubscriber.onCancelProgress();
                if (isrefresh) {
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }
                break;
            // These three ids fall through to the same handler, each opening the permission check
            // and then the upload dialog.
            case R.id.tv_addpic:
            case R.id.iv_select_icon:
                //选择照片相册拍照，调用照相机
            case R.id.tv_select_icon:

                pic();
                break;
            case R.id.ll_saveadd:
                //保存+照片,连加
                save(1);
                break;
            case R.id.ll_save:
                //保存+照片
                save(0);
                break;
            case R.id.tv_type:
                //类型
                FinancesListActivity.start(this, "选择账目类型", 1, 1, false, 2);
                break;
            case R.id.tv_account:
                //账户
                FinancesAccountListActivity.start(this, "账户选择", true, false, 1, 1);
                break;
            case R.id.met_amount:
                // The dialog opens with the current amount text; OK writes the typed text back
                // unparsed, and save converts it later.
                KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity,metAmount.getText().toString(),"请输入金额");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String s = dialog.getText();
                        metAmount.setText(s);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false,false,1,false);
                keyboardViewDialog.show();
                break;
        }
    }

    /**
     * 上传照片弹框
     */
    private void uppic() {
        DialogAddPic dialogAddPic = new DialogAddPic(activity, true);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        dialog.dismissWithAnimation();
                    }
                }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                // The camera always writes to the same file name, so each capture replaces the
                // previous file before it is uploaded.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File file = new File(imageFilePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri = null;

                // From Android M onward the camera gets a FileProvider content uri with the
                // package's ".fileprovider" authority plus a read grant; older versions get a
                // plain file uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authorities = activity.getPackageName() + ".fileprovider";
                    uri = FileProvider.getUriForFile(activity, authorities, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        }).show();
    }

    //备注图片
    private List<ImagePic> proimages = null;

    /**
     * Uploads the local files through ToolUpPic and appends each returned file URL to proimages.
     * The progress dialog is dismissed after 300 ms, and the list is updated through a post on
     * tvCenter.
     */
    private void savePic(List<String> picPaths) {
        if (proimages == null) proimages = new ArrayList<>();

        ToolUpPic.getInstance().savePic(picPaths, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> picturePostBacks) {
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 300);
                }

                // A null result means the upload failed; only a toast is shown and proimages is
                // left unchanged.
                if (picturePostBacks == null) {
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (PicturePostBack picturePostBack : picturePostBacks) {
                                ImagePic imagePic = new ImagePic(picturePostBack.getFileurl(), "图片", "image/jpg", "");
                                proimages.add(imagePic);
                            }
                            picShowAdapter.setNewData(proimages);
                        }
                    }, 10);
                }
            }
        });
    }


    /**
     * Only RESULT_OK results are handled, so a cancelled pick, capture or chooser leaves the form
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上传文件，图片
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 144:
                    // Resolves the album result to a file path and stores it in imageFilePath
                    // before uploading it.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> filePaths = new ArrayList<>();
                    filePaths.add(imageFilePath);
                    savePic(filePaths);
                    break;
                case 44:
                    // Uploads the file the camera wrote to the path chosen in uppic.
                    filePaths = new ArrayList<>();
                    filePaths.add(imageFilePath);
                    savePic(filePaths);
                    break;
                case 244:
                    Log.e("---------", "返回数据");
                    filePaths = new ArrayList<>();
                    // A null or empty list of selected paths skips the upload.
                    filePaths = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (filePaths == null) {
                        filePaths = new ArrayList<>();
                    }
                    if (filePaths.size() != 0)
                        savePic(filePaths);
                    break;
                // Type selection: name and guid are the chosen type, sname and sguid its parent;
                // setting fguid is what satisfies save's type check.
                case 2:
                    String accountname = data.getStringExtra("name");
                    String accountguid = data.getStringExtra("guid");
                    String fathername = data.getStringExtra("sname");
                    String fatherguid = data.getStringExtra("sguid");
                    feeInfo.setSguid(fatherguid);
                    feeInfo.setSname(fathername);
                    feeInfo.setFguid(accountguid);
                    feeInfo.setFname(accountname);
                    tvType.setText(accountname);
                    break;
                // Account selection: sets the account used for the entry and shows the returned
                // amount as that account's balance.
                case 1:
                    String aname = data.getStringExtra("name");
                    String aguid = data.getStringExtra("guid");
                    double amount = data.getDoubleExtra("amount", 0);
                    tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(amount), 3));
                    feeInfo.setAname(aname);
                    feeInfo.setAguid(aguid);
                    tvAccount.setText(aname);
                    break;
            }
        }
    }

    /**
     * Checks the account, the type and a non-empty amount in that order, builds the remark and
     * amount, then asks for confirmation before AccountFee(id) posts. id 1 keeps the screen open
     * for another entry; 0 closes it.
     */
    private void save(int id) {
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
        //账目类型 1：支出，2：收入
        feeInfo.setFeetype(typeId);
        String meno = etMemo.getText().toString();
        // Each picture URL gets a trailing comma, so two pictures give "url1,url2,".
        String picdata = "";
        if (proimages != null)
            for (ImagePic imagePic : proimages) {
                picdata += imagePic.getPicurl() + ",";
            }
        Log.e("-----开始了-", picdata);
        // picdata starts as a non-null string, so this branch always runs and a remark JSON is set
        // even with an empty memo and no pictures.
        if (!meno.equals("") || picdata != null) {
            FeeinfoRemark feeinfoRemark = new FeeinfoRemark(meno, picdata);
            feeInfo.setRemark(ToolGson.getInstance().toJson(feeinfoRemark));
        }
        //金额按千分之一单位提交
        double amount = 0.00;
        // Text that is not a real number leaves amount at 0, which is then refused below.
        if (!TextUtils.isEmpty(metAmount.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metAmount.getText().toString())) {
                amount = ToolPhoneEmail.getInstance().number(metAmount.getText().toString());
            }
        }
        // The amount is sent in thousandths: 12.5 becomes 12500. The conversion rounds half up, so
        // 0.0019 becomes 2.
        feeInfo.setAmount(ToolPhoneEmail.getInstance().doubleToLong(amount));
        // A zero amount, including unparseable text, is refused with a dialog and nothing is
        // posted, though feeInfo already holds the zero amount.
        if (amount != 0) {
            DialogShowCancle cancle = new DialogShowCancle(activity);
            cancle.setCanceledOnTouchOutside(true);
            cancle.setTitleText("确定记一笔?")
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle cancle) {
                            cancle.dismiss();
                        }
                    })
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle cancle) {
                            cancle.dismiss();
                            AccountFee(id);
                        }
                    });
            cancle.show();
        } else {
            ToolDialog.dialogShow(activity, "金额不能零");
        }
    }
}
