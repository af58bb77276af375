/*
 * Drives the payment-collection step of an order: it reloads the draft order saved as JSON under
 * the user's phone key, restores its memo and image, then fetches the client's balances and lists
 * the store's payment methods from the local database. The entered order amount and the per-method
 * amounts live together in the amount array in thousandths, and every edit goes through show(),
 * which recomputes the paid total, the outstanding difference and the resulting balances and
 * writes them back onto the draft. Saving merges the memo, payments and default-customer data into
 * the draft and posts it; a 1011 response triggers re-login and replays the pending request
 * through callBack. Photos are taken or picked once storage and camera permissions are granted,
 * then uploaded and kept as a URL in the memo.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.customer.ClientFeeInfoListActivity;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.RemarkBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses phone, api2, permisstionsUtils and dismissProgressDialog without declaring them, so they
 * are inherited from BaseActivity.
 */
public class CameraPayActivity extends BaseActivity {
    @BindView(R.id.sv_view)
    ScrollView svView;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_select_icon)
    TextView tvSelectIcon;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_save_pay)
    TextView tvSavePay;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_owing2)
    TextView tv_owing2;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.cet_actamount)
    EditText cet_actamount;
    /**
     * Draft order parsed from the phone + "XSC" file; show() writes every derived total onto it,
     * and owingsave() posts it as the request body.
     */
    private InventoryDate inventoryDate;
    /**
     * Index 0 holds the order amount entered in cet_actamount, and index i + 1 holds the amount
     * for pays[i], all in thousandths; it stays null until pay() runs.
     */
    private long[] amount = null;
    private ArrayList<Pay> pays = null;
    /**
     * Number of payment methods from the last pay() query; creatview() builds one row per method.
     */
    private int size = 0;
    /**
     * URL of the uploaded memo image, or null when none is attached; remark() stores it in the
     * posted remark.
     */
    private String image = null;
    /**
     * Camera output path, or the resolved path of a gallery pick, that is read back when the
     * result arrives.
     */
    private String imageFilePath;
    /**
     * Same object as this, used inside anonymous listeners; destroy() clears it.
     */
    private CameraPayActivity activity;
    /**
     * Selects which request callBack replays after re-login: 0 replays owingsave(), 1 replays
     * doBusiness().
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin when the server answers 1011, so the interrupted request runs again once
     * login completes.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    owingsave();
                    break;
                case 1:
                    doBusiness();
                    break;
            }
        }
    };

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Does nothing when this screen is already on top, so a repeated tap cannot stack a second
     * copy; the caller receives the result that owingsave() sets.
     */
    public static void start(Activity app, int request) {
        Intent intent = new Intent(app, CameraPayActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof CameraPayActivity) {
        } else {
            app.startActivityForResult(intent, request);
            app.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Drops references to the draft, the arrays and the payment list so they are not held after
     * the screen closes.
     */
    @Override
    public void destroy() {
        super.destroy();
        inventoryDate = null;
        amount = null;
        pays = null;
        activity = null;
        size = 0;
        image = null;
        imageFilePath = null;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("收款");
        WindowUtils.showRight(this);
        // The draft must exist, because inventoryDate is dereferenced on the next lines with no
        // null check.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "XSC"), InventoryDate.class);
        activity = this;
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark remark = new OrderRemark();
        // With no stored remarks a new empty OrderRemark is read instead, so what gets restored
        // depends only on its default type and text.
        if (remarks != null && remarks.size() != 0) {
            remark = remarks.get(0);
        }
        int remarktype = remark.getRemarktype();
        String remark1 = remark.getRemark();
        // Type 0 is a plain text memo, type 2 is an image URL alone, and type 3 is a RemarkBean
        // JSON with both, the form that remark() writes.
        switch (remarktype) {
            case 0:
                if (remark1 != null && !remark1.trim().equals("")) {
                    this.etMemo.setText(remark1);
                    // Moves the cursor to the end of the restored text.
                    etMemo.setSelection(etMemo.getText().toString().length());
                }
                break;
            case 2:
                if (remark1 != null && !remark1.trim().equals("")) {
                    ivSelectIcon.setVisibility(View.VISIBLE);
                    tvSelectIcon.setVisibility(View.GONE);
                    image = remark1;
                    // The thumbnail request appends "?width=200" to the stored URL; the URL itself
                    // is kept unchanged in image.
                    ImageShowManager.getInstance().setNormalImage(remark1 + "?width=200", ivSelectIcon);
                }
                break;
            case 3:
                RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark1, RemarkBean.class);
                if (remarkBean != null) {
                    String text = remarkBean.getText();
                    String image = remarkBean.getImage();
                    if (image != null && image.trim().length() != 0) {
                        ivSelectIcon.setVisibility(View.VISIBLE);
                        tvSelectIcon.setVisibility(View.GONE);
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
        cet_actamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bound view can already be gone when a late callback fires after the screen
                // closes.
                if (cet_actamount == null) return;
                ToolEditText.getInstance().edittextset(editable, cet_actamount);
                // amount is null until doBusiness() answers and pay() allocates it, so text typed
                // earlier is only reformatted and not recorded.
                if (inventoryDate != null && amount != null) {
                    long aLong = 0;
                    // "", "-" and "-." are partial entries that Double.parseDouble would reject;
                    // these, along with "0.00", "0." and "-0.", leave aLong at 0, so typing "-"
                    // yields 0 instead of throwing.
                    if (cet_actamount != null && !cet_actamount.getText().toString().equals("") && !cet_actamount.getText().toString().equals("-") && !cet_actamount.getText().toString().equals("-.")) {
                        if (!cet_actamount.getText().toString().equals("0.00") && !cet_actamount.getText().toString().equals("0.") && !cet_actamount.getText().toString().equals("-0.")) {
                            String s = cet_actamount.getText().toString();
                            aLong = ToolPhoneEmail.getInstance().doubleToLong(Double.parseDouble(s));
                        }
                    }
                    // The entry is scaled to thousandths, so "12.5" becomes 12500.
                    amount[0] = aLong;
                    show();
                }
            }
        });
        // Parses the text again when focus leaves the field, so amount[0] matches the final text
        // even if it was changed by something other than typing.
        cet_actamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (cet_actamount == null) return;
                if (!b && amount != null) {
                    long aLong=0;
                    if (cet_actamount != null && !cet_actamount.getText().toString().equals("") && !cet_actamount.getText().toString().equals("-") && !cet_actamount.getText().toString().equals("-.")) {
                        if (!cet_actamount.getText().toString().equals("0.00") && !cet_actamount.getText().toString().equals("0.") && !cet_actamount.getText().toString().equals("-0.")) {
                            String str = cet_actamount.getText().toString();
                            aLong = ToolPhoneEmail.getInstance().doubleToLong(Double.parseDouble(str));
                        }
                    }
                    amount[0] = aLong;
                    show();
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        // When the draft has no client guid, a constant all-zero GUID string is sent instead,
        // together with the store guid and order type.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientShopInfo_V1(inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getSguid(), inventoryDate.getOrdertype() + "")
                .map(new HttpResultFuncAll<GlobalResponse<ClientShopList>>()), new ProgressSubscriber<GlobalResponse<ClientShopList>>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
            @Override
            public void onNext(GlobalResponse<ClientShopList> o) {
                // Code 1011 starts a re-login; netType 1 makes callBack run doBusiness() again
                // afterwards.
                if (o.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (o.code == 0) {
                    ClientShopList data = o.data;
                    // Both the shop balance and the overall balance are kept, because show()
                    // derives orderbalanceshop and orderbalance from them.
                    inventoryDate.setHisbalanceshop(data.getShopbalance());
                    inventoryDate.setHisbalance(data.getBalance());
                    // Balances are in thousandths, so 25500 is shown as 25.5 before formatting;
                    // both views start from the historical balance.
                    tv_owing_balance.setText(ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.00) + "");
                    tv_owing.setText(ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.00) + "");
                    tv_owing2.setText(ToolString.getInstance().format(0.0) + "");
                    // pay() must run before show(), because show() reads the amount array that
                    // pay() allocates.
                    pay();
                    show();
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        }, activity, false, api2 + "client/ClientShopInfo_V1"));
    }

    /**
     * Loads the store's payment methods, allocates the amount array on the first call and builds
     * the rows.
     */
    private void pay() {// 展现收款方式
        try {
            if (MyApplication.getInstance().getDaoSession2() != null) {
                // Filters on the draft's store guid and orders by orderno, so row i, pays[i] and
                // amount[i + 1] refer to the same method.
                pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder()
                        .where(PayDao.Properties.sguid.eq(inventoryDate.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
                if (pays == null) {
                    pays = new ArrayList<Pay>();
                }
                size = pays.size();
                // The array is sized size + 1 only on the first call; later calls reuse it and
                // only reset amount[0].
                if (amount == null) {
                    amount = new long[size + 1];
                }
                amount[0] = ToolString.getInstance().formatLong(0L);
                creatview();
            } else {
                pays = new ArrayList<Pay>();
            }
        } catch (Exception e) {
            // Any database failure is handed to ToolSql.down instead of propagating.
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * Rebuilds every payment row from pays and copies each Pay amount into the amount array.
     */
    private void creatview() {
        // Clearing first stops a rebuild after a quick-fill tap from duplicating rows.
        ll_add_money.removeAllViews();
        for (int i = 0; i < size; i++) {
            // A non-empty name is copied to accountname and a non-empty guid to aguid, so the pays
            // posted with the order carry them.
            if (pays.get(i).getName() == null || pays.get(i).getName().equals("")) {
            } else {
                pays.get(i).setAccountname(pays.get(i).getName());
            }
            if (pays.get(i).getGuid() == null || pays.get(i).getGuid().equals("")) {
            } else {
                pays.get(i).setAguid(pays.get(i).getGuid());
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.item_add_payhd, null);
            final ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            final TextView tv_add_money = (TextView) view.findViewById(R.id.tv_add_money);
            LinearLayout ll_show = (LinearLayout) view.findViewById(R.id.ll_show);
            final TextView cet_add_money = (TextView) view.findViewById(R.id.cet_add_money);
            tv_add_money.setText(pays.get(i).getAccountname());
            int imageIcon = R.drawable.iconqita;
            int accounttype = pays.get(i).getAccounttype();
            // Account types 1 to 4 get their own icons; any other type gets the generic icon.
            imageIcon = accounttype == 1 ? R.drawable.iconxj : (accounttype == 2 ? R.drawable.iconyhk : (accounttype == 3 ? R.drawable.iconzfb : (accounttype == 4 ? R.drawable.iconwx : R.drawable.iconqita)));
            iv_icon.setImageResource(imageIcon);
            cet_add_money.setText(ToolString.getInstance().format((double) pays.get(i).getAmount() / (double) 1000) + "");
            // Final copy of the loop index for the listeners; row i writes amount[i + 1] and
            // pays[i].
            final int isfianal = i;
            cet_add_money.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the in-app numeric keypad seeded with the row's current text.
                    KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, cet_add_money.getText().toString(), "请输入金额");
                    keyboardViewDialog.setCanceledOnTouchOutside(true);
                    keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String text = dialog.getText();
                            cet_add_money.setText(text);
                            // showNum() stores the parsed value in amount[isfianal + 1] and
                            // refreshes totals; the same value goes onto the Pay so save() copies
                            // it back later.
                            long sum = showNum(cet_add_money.getText().toString().trim(), isfianal + 1);
                            if (pays != null) {
                                pays.get(isfianal).setAmount(sum);
                            }
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    keyboardViewDialog.show();
                }
            }));
            // Keeps the array in step with the Pay record each time the rows are rebuilt.
            amount[i + 1] = pays.get(i).getAmount();
            // Quick-fill: tapping a row zeroes every method and gives the whole order amount to
            // this one; with amount[0] = 50000, tapping the second row sets amount[2] = 50000, the
            // rest 0, and the outstanding difference becomes 0.
            ll_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int j = 0; j < size; j++) {
                        amount[j + 1] = 0;
                        pays.get(j).setAmount(0);
                    }
                    if (cet_actamount.isFocusable()) {
                        // Clearing focus fires the focus listener on cet_actamount, which commits
                        // the typed text into amount[0] before it is copied below.
                        closemkeyboard(cet_actamount);
                    }
                    amount[isfianal + 1] = amount[0];
                    pays.get(isfianal).setAmount(amount[0]);
                    creatview();
                    show();
                }
            });
            ll_add_money.addView(view);
        }
    }

    /**
     * Parses a row amount into amount[pos] in thousandths, refreshes totals and returns the stored
     * value; empty or "-" input stores 0.
     */
    private long showNum(String s, int pos) {
        if (s == null || s.toString().trim().length() == 0 || (s.toString().trim().equals("-")) || (s.toString().trim().equals(""))) {
            amount[pos] = 0;
        } else {
            // A trailing dot gets a zero appended, so "12." becomes "12.0".
            if (s.substring(s.length() - 1, s.length()).trim().equals(".")) {
                s = s + "0";
            }
            if (!TextUtils.isEmpty(s)) {
                double result = 0;
                // Text that isrealNumber rejects leaves result at 0, so the row records 0.
                if (ToolPhoneEmail.getInstance().isrealNumber(s.toString())) {
                    result = ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(s.toString())).doubleValue();
                }
                // Scales to thousandths and truncates: 12.0 becomes 12000 and 3.25 becomes 3250.
                amount[pos] = (long) (result * 1000);
            }
        }
        show();
        return amount[pos];
    }

    /**
     * Clearing focus before hiding the soft keyboard also triggers any focus-change listener on
     * the field.
     */
    private void closemkeyboard(EditText editText) {/* 隐藏键盘 */
        if (editText != null) {
            editText.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Example: amount = [10000, 6000, 3000] and a historical balance of 5000 give count 9000, an
     * outstanding difference of 1000 shown in red, and a balance of 5000 - 10000 + 9000 = 4000.
     */
    private void show() {/* 赋值 显示信息 */
        long count = 0;
        // Starts at index 1 so that only the per-method amounts are summed, not the order amount.
        for (int i = 1; i < amount.length; i++) {
            count += amount[i];
        }
        // Returns after the sum if the views have been unbound; the draft is then left untouched.
        if (cet_actamount == null) return;
        inventoryDate.setActamount(amount[0]);
        tv_amount2.setText(ToolString.getInstance().format((double) count / (double) 1000) + "");
        long eq = amount[0] - count;
        tv_owing2.setText(ToolString.getInstance().format((double) eq / (double) 1000) + "");
        // The displayed balance is the historical balance, minus the order amount, plus what is
        // paid now.
        tv_owing.setText(ToolString.getInstance().format(((double) inventoryDate.getHisbalance() - (double) amount[0] + (double) count) / (double) 1000) + "");
        // Red whenever the payments differ from the order amount in either direction.
        tv_owing2.setTextColor(eq != 0 ? Color.RED : Color.parseColor("#0d0d0d"));
        inventoryDate.setPayamount(count);
        inventoryDate.setOwing(amount[0] - count);
        // The same formula is applied to both the overall balance and the shop balance.
        inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - amount[0] + count);
        inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - amount[0] + count);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Offers gallery or camera; both routes end in onActivityResult, which uploads the file.
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(activity);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 144 marks a gallery pick.
                startActivityForResult(intent, 144);
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                // A fixed file name is used, so each capture overwrites the previous one.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                // 创建对应的文件路径
                File outputImage = new File(imageFilePath);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                Uri imageUri;
                // From Android M the output goes through a FileProvider content URI with a read
                // grant; getUriForFile needs a provider declared with this package-name authority.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = activity.getPackageName() + ".fileprovider";
                    imageUri = FileProvider.getUriForFile(activity, authority, outputImage);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageUri = Uri.fromFile(outputImage);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Request code 44 marks a camera capture; the photo is written to imageFilePath.
                startActivityForResult(intent, 44);
            }
        });
        popAddPic.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 44:
                    ArrayList<String> pathsTakePhoto = new ArrayList<>();
                    // The camera returns no path, so the one saved before launch in imageFilePath
                    // is uploaded.
                    pathsTakePhoto.add(imageFilePath);
                    savePic(pathsTakePhoto);
                    break;
                case 144:
                    // A gallery result is a content URI; ImgUtil resolves it to a file path before
                    // upload.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    ArrayList<String> pathsChoosePhoto = new ArrayList<>();
                    pathsChoosePhoto.add(imageFilePath);
                    savePic(pathsChoosePhoto);
                    break;
            }
        }
    }

    /**
     * Uploads the files and, on success, shows the first returned URL and stores it in image.
     */
    private void savePic(final List<String> paths) {
        ToolUpPic.getInstance().savePic(paths, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(final ArrayList<PicturePostBack> picturePostBack) {
                if (tvCenter != null) {
                    // The progress dialog is dismissed 300 ms later whether or not the upload
                    // worked.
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
                                // Only the first uploaded file's URL is used.
                                String fileurl = picturePostBack.get(0).getFileurl();
                                ivSelectIcon.setVisibility(View.VISIBLE);
                                tvSelectIcon.setVisibility(View.GONE);
                                image = fileurl;
                                // A circular thumbnail is shown here, while initView shows the
                                // restored image with setNormalImage.
                                ImageShowManager.getInstance().setNormalImageCircle(fileurl + "?width=200", ivSelectIcon);
                            }
                        }, 10);
                    }
                }
            }
        });
    }

    // 拦截物理返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed, and acts by closing the screen; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String newpermissions = "";
        int length = -1;
        int i;
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                // Records the index of the first permission that was denied, if any.
                for (i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    } else {
                        length = i;
                        break;
                    }
                }
                // Any denial returns without opening the picker; when all are granted, pic()
                // checks again and then opens it.
                if (length == -1) {
                } else {
                    newpermissions = permissions[length];
                    return;
                }
                pic();
                break;
        }
    }

    /**
     * Opens the picker only when both storage write and camera are granted; otherwise it requests
     * both, and onRequestPermissionsResult continues the flow.
     */
    private void pic() {
        boolean isWrite = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean iscamera = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (!isWrite || !iscamera) {
            // 1.是否请求了该权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        } else {
            uppic();
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_owingbalance, R.id.iv_select_icon, R.id.tv_select_icon, R.id.tv_save_pay, R.id.iv_btn_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_pay:
                // An order with no line items cannot be saved.
                if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                    ToolDialog.dialogShow(activity, "请选择商品");
                    return;
                }
                // save() runs first so the memo, the pays and the amount array are synced before
                // the totals are set.
                save();
                long accept = 0;
                for (int i = 1, len = amount.length; i < len; i++) {
                    accept += amount[i];
                }
                // Both the total and the actual amount are set to the entered order amount.
                inventoryDate.setTotalamount(amount[0]);
                inventoryDate.setActamount(amount[0]);
                String clientguid = inventoryDate.getClientguid();
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                // Orders without a client take the default customer's guid, name, balance, lguid
                // and rebate; show() runs again because the historical balance has changed.
                if (ToolString.getInstance().isEmpty(clientguid) && defaultCustomer != null) {
                    clientguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                    show();
                }
                // For the default customer the payments must match the order exactly: 10000
                // entered against 9000 paid leaves 1000 outstanding and blocks the save.
                if (defaultCustomer != null && defaultCustomer.getGuid() != null && clientguid != null && clientguid.equals(defaultCustomer.getGuid())) {
                    if (inventoryDate.getOwing() != 0) {
                        ToolDialog.dialogShow(activity, "请核对收款金额");
                        return;
                    }
                }
                // The order id is generated only when missing, so a retry after a failed save
                // keeps the same id.
                if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                    inventoryDate.setOrderid(ToolString.getInstance().uuid());
                }
                // The version is raised on every press of save.
                int version = inventoryDate.getVersion();
                inventoryDate.setVersion(version + 1);
                owingsave();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_owingbalance:
                if (inventoryDate != null && inventoryDate.getClientguid() != null) {
                    // Opening the client's fee list needs the customer_account permission.
                    if (permisstionsUtils.getPermissions("customer_account")) {
                        ClientFeeInfoListActivity.start(activity, inventoryDate.getClientname(), inventoryDate.getClientguid(), 1);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
                break;
            case R.id.iv_btn_del:
                // Removing the image sets image to null, so remark() then stores only the text.
                closemkeyboard(etMemo);
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                image = null;
                break;
            case R.id.iv_select_icon://选择图片
            case R.id.tv_select_icon:
                closemkeyboard(etMemo);
                pic();
                break;
        }
    }

    /**
     * Posts the draft order; on success it clears the stored draft and returns the new order id to
     * the caller.
     */
    private void owingsave() {
        // The local phone holds the stored user name, while this.phone is the field used for the
        // mobile and the file keys.
        String phone = ToolFile.getString(this.phone + "uname");
        inventoryDate.setName(phone);// 登录名称和电话
        inventoryDate.setMobile(this.phone);
        // The order type is forced to 1 on every save.
        inventoryDate.setOrdertype(1);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderSave_Pic(inventoryDate)
                .map(new HttpResultFuncAll<GlobalResponse<OrderSaveBack>>()), new ProgressSubscriber<GlobalResponse<OrderSaveBack>>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderSaveBack> o) {
                if (o.code == 1011) {
                    // netType 0 makes callBack run owingsave() again after re-login.
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (o.code == 0) {
                    // Overwrites the stored draft with an empty string once the server accepts the
                    // order.
                    ToolFile.writeFile(CameraPayActivity.this.phone + "XSC", "");
                    // The value from printorder is passed back to the caller under "value".
                    int value = ToolString.getInstance().printorder();
                    // Remembers the store guid and name under the phone key.
                    ToolFile.putString(CameraPayActivity.this.phone + "sguid", inventoryDate.getSguid());
                    ToolFile.putString(CameraPayActivity.this.phone + "sname", inventoryDate.getSname());
                    Intent intent = new Intent();
                    intent.putExtra("value", value);
                    intent.putExtra("Orderid", o.data.getOrderid());
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in,
                            R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                    String name = "";
                    if (inventoryDate.getCname() != null) {
                        name = inventoryDate.getCname();
                    }
                    String str = ToolGson.getInstance().toJson(inventoryDate);
                }
            }
        }, activity, true, api2 + "order/OrderSave_Pic "));
    }

    /**
     * Merges the memo text and image into the draft's remarks as a type 3 RemarkBean JSON.
     */
    private void remark() {
        String remark = etMemo.getText().toString();
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark orderRemark = new OrderRemark();
        if (remarks != null && remarks.size() != 0) {
            orderRemark = remarks.get(0);
        }
        if (orderRemark == null) orderRemark = new OrderRemark();
        // Always writes type 3, the JSON form that case 3 in initView reads back.
        orderRemark.setRemarktype(3);
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setImage(image);
        remarkBean.setText(remark);
        String str = ToolGson.getInstance().toJson(remarkBean);
        orderRemark.setRemark(str);
        // The remarks list is replaced with this single entry only when there is text or an image.
        if (!remark.equals("") || image != null) {
            ArrayList<OrderRemark> remarks1 = new ArrayList<>();
            remarks1.add(orderRemark);
            inventoryDate.setRemarks(remarks1);
        }
    }

    /**
     * Syncs the memo, the payment amounts and the totals onto the draft before it is posted.
     */
    private void save() {/* 保存开单数据 */
        remark();
        if (pays == null) {
            pays = new ArrayList<Pay>();
        }
        int size = pays.size();
        // Copies each Pay amount into amount[i + 1] so show() totals what the rows now hold.
        for (int i = 0; i < size; i++) {
            amount[i + 1] = pays.get(i).getAmount();
        }
        show();
        inventoryDate.setPays(pays);
        // Rebate is fixed at 100 for every saved order.
        inventoryDate.setRebate(100);
        // cname is read from storage under the phone + "cname" key.
        inventoryDate.setCname(ToolFile.getString(phone + "cname"));
    }

    @Override
    public int bindLayout() {
        return R.layout.act_camerapayhd;
    }

    @Override
    public void resume() {

    }
}
