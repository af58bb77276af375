/*
 * Edits one product line of an imported order. initView reads the whole order from the file named
 * phone + "orderimport", picks the line at the groupPosition extra, and fills the views through
 * source, which also builds the colour-and-size list and the totals. Quantity buttons, the
 * keyboard dialogs and the cost field change the ColorSizesBean quantities or prices and then call
 * allnum, which rewrites the line's quantity and amount. Colour and size pickers and photo uploads
 * come back through onActivityResult. Money is held as longs in thousandths, and addProViewClick
 * writes the line back to the same file and finishes with RESULT_OK.
 */
package cn.dradafen.www.view.importorder;

import android.Manifest;
import android.app.Activity;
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.importorder.adapter.ImportProAdapter;
import cn.dradafen.www.view.importorder.entity.ImportBody;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.PriceSet;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImportProActivity extends BaseActivity {
    /**
     * Whole order parsed from the phone + "orderimport" file; addProViewClick writes it back to
     * that file after replacing the edited line.
     */
    private ImportBody importBody;
    @BindView(R.id.iv_oval)
    ImageView iv_oval;
    @BindView(R.id.tv_itemNo2)
    EditText tv_itemNo2;
    @BindView(R.id.tv_name2)
    EditText tv_name2;
    @BindView(R.id.tv_itemNo)
    TextView tv_itemNo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_cprice)
    EditText tv_cprice;
    @BindView(R.id.tv_price)
    EditText tv_price;
    @BindView(R.id.rl_view)
    RecyclerView lvShow;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    /**
     * The order line being edited. Every handler mutates it in place, and result 60 replaces it
     * with a freshly parsed copy.
     */
    ImportBody.DetailsBean detailsBean;
    /**
     * Holds the camera target path between launching the capture intent and handling result 44,
     * which uploads whatever file is at this path.
     */
    private String imageFilePath;
    /**
     * URL of the first uploaded image, read again by the delayed runnable that shows it in
     * iv_oval.
     */
    private String url;
    /**
     * Line amount as loaded (thousandths, as a string); addProViewClick subtracts it from the
     * order amount.
     */
    String amountold;
    /**
     * Line quantity as loaded; addProViewClick subtracts it from the order quantity.
     */
    String quantityold;
    /**
     * Created in adapter(), which source() calls before the cost TextWatcher is attached, so the
     * watcher and click handlers can read adapter.getData().
     */
    private ImportProAdapter adapter;

    /**
     * Opens the editor for the order line at groupPosition with request code 70. It does nothing
     * when the top activity tracked by MyApplication is already an ImportProActivity, so a double
     * tap cannot stack two editors.
     */
    public static void start(Activity activity, int groupPosition) {
        Log.e("--------开始-start--", ToolDateTime.getInstance().getdateTimeShow());
        Intent starter = new Intent(activity, ImportProActivity.class);
        starter.putExtra("groupPosition", groupPosition);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ImportProActivity)) {
            activity.startActivityForResult(starter, 70);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_importpro;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Index of the edited line in importBody.getDetails(); defaults to 0 when the extra is
     * missing.
     */
    private int groupPosition = 0;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        groupPosition = getIntent().getIntExtra("groupPosition", 0);
        // The order is read from file rather than passed in the intent, so the caller must have
        // written phone + "orderimport" before starting this screen.
        importBody = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "orderimport"), ImportBody.class);
        detailsBean = importBody.getDetails().get(groupPosition);
        // Baselines are captured before any edit so the order totals can later be corrected by the
        // difference.
        amountold = detailsBean.getAmount();
        quantityold = detailsBean.getQuantity();
        // Runs before the colour and size lists are merged below, so the first adapter shows
        // colorSizes exactly as stored.
        source();
        List<ImportBody.DetailsBean.ColorSizesBean> colorSizes = detailsBean.getColorSizes();
        List<String> colors = detailsBean.getColors();
        if (colors == null) {
            colors = new ArrayList<>();
        }
        List<String> sizes = detailsBean.getSizes();
        if (sizes == null) {
            sizes = new ArrayList<>();
        }
        // Adds every colour and size name used by an existing combination to the line's lists,
        // skipping duplicates. The pickers then start with every combination selected, and a later
        // rebuild keeps those rows.
        for (ImportBody.DetailsBean.ColorSizesBean colorSizesBean : colorSizes) {
            if (!isindex(colorSizesBean.getMapcolorname(), colors)) {
                colors.add(colorSizesBean.getMapcolorname());
            }
            if (!isindex(colorSizesBean.getMapsizename(), sizes)) {
                sizes.add(colorSizesBean.getMapsizename());
            }
        }
        detailsBean.setColors(colors);
        detailsBean.setSizes(sizes);
        tv_cprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Repricing runs on every edit of the cost field. Each row's price becomes the parsed
            // cost in thousandths, and each amount becomes quantity × cost. Text that is not a
            // real number sets the cost to 0. An empty or blank field returns early and changes
            // nothing.
            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                    return;
                }
                if (s.toString().trim().equals("")) {
                    return;
                }
                long mapcprice = detailsBean.getMapcprice();
                long old = 0;
                if (!TextUtils.isEmpty(tv_cprice.getText().toString().trim())) {
                    boolean number = ToolPhoneEmail.getInstance().isrealNumber(tv_cprice.getText().toString());
                    if (number) {
                        double number1 = ToolPhoneEmail.getInstance().number(tv_cprice.getText().toString());
                        mapcprice = ToolPhoneEmail.getInstance().doubleToLong(number1);
                        old = mapcprice;
                    } else {
                        old = 0;
                    }

                }

                detailsBean.setMapcprice(old);
                List<ImportBody.DetailsBean.ColorSizesBean> data = adapter.getData();
                for (ImportBody.DetailsBean.ColorSizesBean colorSizesBean : data) {
                    colorSizesBean.setMapprice(old);
                    // Example: quantity 3 at cost 12500 (12.50) gives amountlong 37500.
                    colorSizesBean.amountlong = colorSizesBean.getMapquantity() * detailsBean.getMapcprice();
                    colorSizesBean.setMapamount(colorSizesBean.amountlong);
                }
                detailsBean.setColorSizes(data);
                adapter.setNewData(data);
                allnum();

                // Config 46 holds an optional pricing rule as JSON. The rule is dropped when the
                // JSON is empty or "{}", or when its pricetype is 0 or 1.
                String ordercfg = ToolConfigid.getInstance().isconfigValue(46);
                PriceSet priceSet = null;
                if (ordercfg != null && !ordercfg.equals("") && !ordercfg.equals("{}")) {
                    priceSet = ToolGson.getInstance().jsonToBean(ordercfg, PriceSet.class);
                    if (priceSet.pricetype != 0 && priceSet.pricetype != 1) {

                    } else {
                        priceSet = null;
                    }
                }

                if (priceSet != null) {
                    Log.e("--1---", ToolGson.getInstance().toJson(priceSet));
                    long newprice = 0;
                    if (!TextUtils.isEmpty(tv_price.getText().toString().trim())) {
                        boolean number = ToolPhoneEmail.getInstance().isrealNumber(tv_price.getText().toString());
                        if (number) {
                            double number1 = ToolPhoneEmail.getInstance().number(tv_price.getText().toString());
                            newprice = ToolPhoneEmail.getInstance().doubleToLong(number1);
                        }
                    }
                    // A suggested selling price is written only while the line has no stored
                    // selling price (maptprice 0), so a price the user already set is never
                    // overwritten.
                    if (detailsBean.getMaptprice() == 0) {
                        double price = 0;
                        // Type 3 applies tprice as a percentage: cost 10000 (10.00) with tprice
                        // 150 gives 15.0. Type 4 adds tprice in thousandths: cost 10000 with
                        // tprice 2000 gives 12.0. Any other type leaves the price at 0.
                        if (priceSet.pricetype == 3) {
                            price = (double) old / 1000;
                            price = price * priceSet.tprice / 100;
                        } else if (priceSet.pricetype == 4) {
                            price = (double) old / 1000 + (double) priceSet.tprice / 1000;

                        }
                        Log.e("--2------", "" + price);

                        // The mantissa replaces the units digit and drops the decimals: 15.0
                        // becomes 10, then mantissa "9" gives 19.0. A mantissa that is not an
                        // integer makes Integer.parseInt throw NumberFormatException.
                        if (priceSet.pricemantissa != null && !priceSet.pricemantissa.equals("")) {
                            price = ((int) price / 10) * 10;
                            price = price + Integer.parseInt(priceSet.pricemantissa) * 1.0;
                        }
                        tv_price.setText("" + ToolString.getInstance().format(price));
                    }
                }

            }
        });

    }

    /**
     * Exact-match membership test; a null name or a null or empty list counts as not found.
     */
    private boolean isindex(String size1, List<String> list) {
        if (size1 == null || list == null || list.size() == 0) {
            return false;
        }
        for (String position : list) {
            if (position.equals(size1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills every view from detailsBean: cost and selling price shown as thousandths divided by
     * 1000 (12500 shows 12.5, 0 shows 0.00), then the image, mapped names, adapter and totals. It
     * also turns a null picurl into "" so later length checks are safe.
     */
    private void source() {
        if (detailsBean == null) {
            return;
        }
        if (detailsBean.getMapcprice() == 0) {
            tv_cprice.setText("0.00");
        } else {
            double price = detailsBean.getMapcprice();
            price = price / 1000;
            tv_cprice.setText(price + "");
        }

        if (detailsBean.getMaptprice() == 0) {
            tv_price.setText("0.00");
        } else {
            double price = detailsBean.getMaptprice();
            price = price / 1000;
            tv_price.setText(price + "");
        }
        if (detailsBean.getPicurl() == null) {
            detailsBean.setPicurl("");
        }
        if (detailsBean.getPicurl().length() != 0) {
            ImageShowManager.getInstance().loadProductImage(detailsBean.getPicurl(), iv_oval);
        } else {
            ImageShowManager.getInstance().defalt(iv_oval);
        }

        tv_itemNo2.setText(detailsBean.getMapitemno());
        tv_name2.setText(detailsBean.getMapname());
        //如果商品存在
        if (!detailsBean.getGoodsId().equals("00000000-0000-0000-0000-000000000000")) {
            tv_itemNo.setText(detailsBean.getItemNo());
            tv_name.setText(detailsBean.getName());
            map();
        }
        adapter();
        allnum();
    }

    /**
     * Once the line has a non-zero mapping id, the mapped name and item number stop taking focus;
     * the cost and selling price also stop once a non-zero cost exists.
     */
    private void map() {
        if (detailsBean.getMappguid() != null && !detailsBean.getMappguid().equals("00000000-0000-0000-0000-000000000000")) {
            tv_name2.setFocusable(false);
            tv_name2.setClickable(false);
            tv_itemNo2.setFocusable(false);
            tv_itemNo2.setClickable(false);
            if (detailsBean.getMapcprice() != 0) {
                tv_cprice.setFocusable(false);
                tv_cprice.setClickable(false);
                tv_price.setFocusable(false);
                tv_price.setClickable(false);
            }
        }

    }

    /**
     * 合计数量和金额
     */
    private void allnum() {
        // Sums quantity and quantity × cost over all rows and stores both on detailsBean as
        // strings. Example: rows of 2 and 1 at cost 12500 store quantity "3" and amount "37500",
        // and the total shows as 37.5. A null row list stores zeros.
        List<ImportBody.DetailsBean.ColorSizesBean> colorSizes = detailsBean.getColorSizes();
        int ammount = 0;
        long sum = 0;
        if (colorSizes != null) {
            for (int i = 0; i < colorSizes.size(); i++) {
                ammount = ammount + colorSizes.get(i).getMapquantity();
                sum = sum + colorSizes.get(i).getMapquantity() * detailsBean.getMapcprice();
            }
        }
        detailsBean.setAmount(sum + "");
        detailsBean.setQuantity(ammount + "");

        tv_num_all.setText("已选" + ammount + "件");
        double price = sum;
        price = price / 1000;
        tv_amout_all.setText(ToolString.getInstance().format(price) + "");
    }

    private void adapter() {
        List<ImportBody.DetailsBean.ColorSizesBean> colorSizes = detailsBean.getColorSizes();

        lvShow.setLayoutManager(new MyLinearLayoutManager(this));
        // onNumClick and onAddClick both ignore positions past the end of the adapter data before
        // touching a row.
        adapter = new ImportProAdapter(R.layout.act_import_item, colorSizes, new ImportProAdapter.IOnItemClickListener() {
            @Override
            public void onNumClick(int position) {
                if (adapter == null || adapter.getData() == null || position >= adapter.getData().size()) {
                    return;
                }

                numViewClick(position);
            }

            @Override
            public void onAddClick(int position, int newnum) {
                if (adapter == null || adapter.getData() == null || position >= adapter.getData().size()) {
                    return;
                }

                ImportBody.DetailsBean.ColorSizesBean colorSizesBean = adapter.getData().get(position);
                // newnum is added to the current quantity; with no cost the amount is forced to 0,
                // otherwise it is num × cost.
                int num = colorSizesBean.getMapquantity() + newnum;
                colorSizesBean.setMapquantity(num);
                if (detailsBean.getMapcprice() == 0) {
                    colorSizesBean.amountlong = 0;
                    colorSizesBean.setMapamount(0);
                } else {
                    colorSizesBean.amountlong = num * detailsBean.getMapcprice();
                    colorSizesBean.setMapamount(colorSizesBean.amountlong);
                }

                colorSizesBean.setMapamount(colorSizesBean.amountlong);
                adapter.setData(position, colorSizesBean);
                allnum();
            }
        });
        lvShow.setAdapter(adapter);
    }

    @OnClick(R.id.rl_change2)
    void changeViewClick(View v) {
        // Mapped lines cannot be re-matched. Otherwise the current line is saved to phone +
        // "detailsBean" so the reopened copy can be read back when result 60 arrives.
        if (detailsBean.getMappguid() != null && !detailsBean.getMappguid().equals("00000000-0000-0000-0000-000000000000")) {
            return;
        }
        ToolFile.writeFile(phone + "detailsBean", ToolGson.getInstance().toJson(detailsBean));
        ProActivity.start(this);
    }

    @OnClick(R.id.rl_order2)
    void orderViewClick(View v) {
        // Same behaviour as changeViewClick, reached from a different view.
        if (detailsBean.getMappguid() != null && !detailsBean.getMappguid().equals("00000000-0000-0000-0000-000000000000")) {
            return;
        }
        ToolFile.writeFile(phone + "detailsBean", ToolGson.getInstance().toJson(detailsBean));
        ProActivity.start(this);
    }

    @OnClick(R.id.tv_recede)
    void recedeViewClick(View view) {
        // Lowers every row's quantity by one, marks it edited (editstatus 1), and recomputes its
        // amount from the line cost.
        List<ImportBody.DetailsBean.ColorSizesBean> data = adapter.getData();
        if (data == null) {
            return;
        }
        for (ImportBody.DetailsBean.ColorSizesBean colorSizesBean : data) {
            int num = colorSizesBean.getMapquantity() - 1;
            colorSizesBean.setMapquantity(num);
            colorSizesBean.setEditstatus(1);

            if (detailsBean.getMapcprice() == 0) {
                colorSizesBean.amountlong = 0;
                colorSizesBean.setMapamount(0);
            } else {
                colorSizesBean.amountlong = num * detailsBean.getMapcprice();
                colorSizesBean.setMapamount(colorSizesBean.amountlong);
            }
        }
        allnum();
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.ll_color)
    void colorClick() {
        // Passes the current colours as preselected entries to the picker; the names are trimmed
        // here, while sizeClick passes size names untrimmed. The 7 passed here matches the case 7
        // branch in onActivityResult.
        List<String> colors = detailsBean.getColors();
        ArrayList<PicDictSave> picDictSaves = new ArrayList<>();

        if (colors != null && colors.size() != 0) {
            for (String color : colors) {
                picDictSaves.add(new PicDictSave(color.trim(), "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000"));
            }
        }

        GoodsTypeActivity.start(this, 1, picDictSaves, "00000000-0000-0000-0000-000000000000", -1, 7, true);
    }

    @OnClick(R.id.ll_cicemodel)
    void sizeClick() {
        // Same as colorClick for sizes; the 6 passed here matches the case 6 branch in
        // onActivityResult.
        List<String> sizes = detailsBean.getSizes();
        ArrayList<PicDictSave> picDictSaves = new ArrayList<>();
        if (sizes != null && sizes.size() != 0) {
            for (String size : sizes) {
                picDictSaves.add(new PicDictSave(size, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000"));
            }
        }

        GoodsTypeActivity.start(this, 2, picDictSaves, "00000000-0000-0000-0000-000000000000", -1, 6, true);
    }

    @OnClick(R.id.tv_add)
    void addViewClick(View view) {
        // Raises every row's quantity by one, marks it edited, and recomputes its amount from the
        // line cost.
        List<ImportBody.DetailsBean.ColorSizesBean> data = adapter.getData();
        if (data == null) {
            return;
        }
        for (ImportBody.DetailsBean.ColorSizesBean colorSizesBean : data) {
            int num = colorSizesBean.getMapquantity() + 1;
            colorSizesBean.setEditstatus(1);
            colorSizesBean.setMapquantity(num);
            if (detailsBean.getMapcprice() == 0) {
                colorSizesBean.amountlong = 0;
                colorSizesBean.setMapamount(0);
            } else {
                colorSizesBean.amountlong = num * detailsBean.getMapcprice();
                colorSizesBean.setMapamount(colorSizesBean.amountlong);
            }
        }
        allnum();
        adapter.notifyDataSetChanged();

    }

    /**
     * Per-row quantity entry: an empty answer sets the row to 0; non-digit text makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void numViewClick(int position) {
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(this, "", "请输入数量");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("请输入数量");
        keyboardViewDialog
                .setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        int num = 0;
                        if (text != null && !text.equals("")) {
                            num = Integer.parseInt(text);
                        }
                        changeItmenum(num, position);
                    }
                })
                .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setTop(false, false, 2, false);

        keyboardViewDialog.show();
    }

    private void changeItmenum(int num, int position) {
        // Sets one row to an absolute quantity; the caller has already checked that position is in
        // range.
        ImportBody.DetailsBean.ColorSizesBean colorSizesBean = adapter.getData().get(position);
        colorSizesBean.setMapquantity(num);
        if (detailsBean.getMapcprice() == 0) {
            colorSizesBean.amountlong = 0;
        } else {
            colorSizesBean.amountlong = num * detailsBean.getMapcprice();
        }

        colorSizesBean.setMapamount(colorSizesBean.amountlong);
        adapter.setData(position, colorSizesBean);

        allnum();
    }


    /**
     * Sets every row to the same quantity; only rows whose value actually changes are marked
     * edited.
     */
    private void changeItmenum(int num) {
        List<ImportBody.DetailsBean.ColorSizesBean> data = adapter.getData();
        if (data == null) {
            return;
        }
        for (ImportBody.DetailsBean.ColorSizesBean colorSizesBean : data) {
            int oldnum = colorSizesBean.getMapquantity();
            colorSizesBean.setMapquantity(num);
            if (oldnum != num) {
                colorSizesBean.setEditstatus(1);
            }
            if (detailsBean.getMapcprice() == 0) {
                colorSizesBean.amountlong = 0;
            } else {
                colorSizesBean.amountlong = num * detailsBean.getMapcprice();
            }

            colorSizesBean.setMapamount(colorSizesBean.amountlong);
        }
        allnum();
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_num)
    void numViewClick(View v) {
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(this, "", "请输入数量");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("请输入数量");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String text = dialog.getText();
                int num = 0;
                if (text != null && !text.equals("")) {
                    num = Integer.parseInt(text);
                }
                changeItmenum(num);
            }
        })
                .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setTop(false, false, 2, false);

        keyboardViewDialog.show();
    }

    @OnClick(R.id.rl_back)
    void backViewClick(View view) {
        finish();
    }

    @OnClick(R.id.rl_oval)
    void ovalViewClick(View view) {
        // A new picture can be added only while the line has none and is not mapped, and only when
        // the "product_image" permission is granted. Otherwise the tap does nothing, or shows a
        // no-permission dialog.
        String picurl = detailsBean.getPicurl();
        if ((picurl == null || picurl.length() == 0) && detailsBean.getMappguid().equals("00000000-0000-0000-0000-000000000000")) {
            if (permisstionsUtils.getPermissions("product_image")) {
                pic();
            } else {
                ToolDialog.dialogShow(this, "没有权限");
            }
        }

    }

    /**
     * Requests storage and camera together when either is missing. onRequestPermissionsResult
     * calls this method again once both are granted, which then opens the picker.
     */
    private void pic() {
        // 检查存储和相机权限
        boolean mPermission = PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean mPermission1 = PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA);
        if (mPermission && mPermission1) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            });
        }
    }

    private void uppic() {
        // Offers three sources: a single album image (request 144), the camera (request 44), or
        // several album images (request 244).
        DialogAddPic dialogAddPic = new DialogAddPic(this, true);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);// 打开相册
                        dialog.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        dialog.dismissWithAnimation();
                        // Every capture writes to the same fixed file, so a new photo replaces the
                        // previous one on disk.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename" + ".jpg";
                        File image = new File(imageFilePath);
                        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                        //通过fileProvider创建一个content类型的Uri
                        Uri uri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority = getPackageName() + ".fileprovider";
                            uri = FileProvider.getUriForFile(ImportProActivity.this, authority, image);
                            getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(image);
                        }
                        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(getImageByCamera, 44);
                    }
                })
                .setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        dialog.dismissWithAnimation();
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        startActivityForResult(intent, 244);
                    }
                })
                .show();

    }

    /**
     * Uploads the local paths through ToolUpPic. On success the first returned URL becomes the
     * line's main picture and all URLs become its image list. A null result only shows a failure
     * toast.
     */
    private void savePic(List<String> list) {
        if (list == null) {
            return;
        }
        ToolUpPic.getInstance().savePic(list, this, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> pic) {
                // Both UI updates are posted through tv_cprice, so they run on the main thread;
                // the null check skips them when the views are no longer bound.
                if (tv_cprice != null) {
                    tv_cprice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 20);
                }
                if (pic == null) {
                    Toast.makeText(ImportProActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                url = pic.get(0).getFileurl();
                detailsBean.setPicurl(url);
                ArrayList<String> images = new ArrayList<>();
                for (PicturePostBack picturePostBack : pic) {
                    images.add(picturePostBack.getFileurl());
                }

                detailsBean.setImages(images);
                if (tv_cprice != null) {
                    tv_cprice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (url.length() != 0) {
                                ImageShowManager.getInstance().loadProductImage(url, iv_oval);
                            } else {
                                ImageShowManager.getInstance().defalt(iv_oval);
                            }
                        }
                    }, 10);

                }


            }
        });


    }

    /**
     * Returns the existing row whose colour and size names both match exactly, or a new
     * zero-quantity row. This lets a rebuilt grid keep quantities for combinations that survive.
     */
    private ImportBody.DetailsBean.ColorSizesBean getBackColorSize(String color, String size) {
        List<ImportBody.DetailsBean.ColorSizesBean> colorSizes = detailsBean.getColorSizes();
        for (ImportBody.DetailsBean.ColorSizesBean colorSizesBean : colorSizes) {
            if (colorSizesBean.getMapcolorname().equals(color) && colorSizesBean.getMapsizename().equals(size)) {
                return colorSizesBean;
            }
        }
        ImportBody.DetailsBean.ColorSizesBean colorSizesBean = new ImportBody.DetailsBean.ColorSizesBean();
        colorSizesBean.setMapquantity(0);
        colorSizesBean.setMapamount(0);
        colorSizesBean.setMapcolorname(color);
        colorSizesBean.setMapsizename(size);
        return colorSizesBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            List<String> piclist = new ArrayList<>();
            switch (requestCode) {
                case 244:
                    Log.e("---------", "返回数据");
                    piclist = new ArrayList<>();
                    // An empty or null selection returns without uploading anything.
                    piclist = ImgUtil.getInstance().handleImageOnKitKatList(this, data, 3);
                    if (piclist == null) {
                        piclist = new ArrayList<>();
                    }
                    if (piclist.size() == 0) {
                        return;
                    }
                    savePic(piclist);
                    break;
                case 144:
                    // The album path is stored in imageFilePath as well, replacing any earlier
                    // camera path.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(this, data);

                    piclist = new ArrayList<>();
                    piclist.add(imageFilePath);
                    savePic(piclist);
                    break;
                case 44:   // 拍照
                    piclist = new ArrayList<>();
                    piclist.add(imageFilePath);
                    savePic(piclist);

                    break;
                case 60:
                    // Reloads the line from the phone + "detailsBean" file and resets the
                    // baselines. Totals saved later are therefore corrected against this reloaded
                    // copy, not the copy read in initView.
                    detailsBean = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "detailsBean"), ImportBody.DetailsBean.class);
                    amountold = detailsBean.getAmount();
                    quantityold = detailsBean.getQuantity();
                    if (adapter != null) {
                        adapter.setNewData(detailsBean.getColorSizes());
                    }
                    source();
                    break;
                case 6://尺码
                    ArrayList<PicDictSave> schemes = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    // saverequest runs first so the cost typed in the field is on detailsBean
                    // before rows are repriced.
                    saverequest();
                    ArrayList<String> newsizes = new ArrayList<>();
                    for (PicDictSave picDictSave : schemes) {
                        newsizes.add(picDictSave.getName());
                    }
                    detailsBean.setSizes(newsizes);

                    // 处理颜色尺码
                    List<String> sizes2 = detailsBean.getSizes();
                    List<String> colors2 = detailsBean.getColors();
                    long tprice2 = detailsBean.getMapcprice();
                    List<ImportBody.DetailsBean.ColorSizesBean> newlist2 = new ArrayList<>();
                    // Rebuilds the grid as colours × sizes, so 2 colours and 3 sizes give 6 rows
                    // in colour-major order. Rows for removed sizes are dropped, and surviving
                    // rows are repriced only when amount ÷ quantity differs from the cost.
                    for (String color : colors2) {
                        for (String size : sizes2) {
                            ImportBody.DetailsBean.ColorSizesBean colorSizesBean = getBackColorSize(color, size);
                            int num = colorSizesBean.getMapquantity();
                            if (num != 0) {
                                long amout = colorSizesBean.amountlong;
                                if (amout / num != tprice2) {
                                    colorSizesBean.amountlong = num * tprice2;
                                    colorSizesBean.setMapamount(colorSizesBean.amountlong);
                                }

                            }
                            newlist2.add(colorSizesBean);
                        }
                    }
                    detailsBean.setColorSizes(newlist2);
                    // The totals are recomputed after the rebuild; the baseline quantity and
                    // amount keep their loaded values. addProViewClick applies them to the order totals.
                    allnum();
                    if (adapter != null) {
                        adapter.setNewData(newlist2);
                    }

                    break;


                case 7://颜色
                    ArrayList<PicDictSave> schemes2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    // Same rebuild as the size branch, with the picked colours replacing the
                    // colour list.
                    saverequest();
                    ArrayList<String> colors = new ArrayList<>();
                    for (PicDictSave picDictSave : schemes2) {
                        colors.add(picDictSave.getName());
                    }
                    detailsBean.setColors(colors);

                    // 处理颜色尺码
                    List<String> sizes = detailsBean.getSizes();
                    List<String> colors1 = detailsBean.getColors();
                    long tprice = detailsBean.getMapcprice();
                    List<ImportBody.DetailsBean.ColorSizesBean> newlist = new ArrayList<>();
                    // Example: a quantity of 4 stored with amount 40000 and a new cost 12000 gives
                    // 40000 / 4 = 10000 ≠ 12000, so the amount becomes 48000.
                    for (String color : colors1) {
                        for (String size : sizes) {
                            ImportBody.DetailsBean.ColorSizesBean colorSizesBean = getBackColorSize(color, size);
                            int num = colorSizesBean.getMapquantity();
                            if (num != 0) {
                                long amout = colorSizesBean.amountlong;
                                if (amout / num != tprice) {
                                    colorSizesBean.amountlong = num * tprice;
                                    colorSizesBean.setMapamount(colorSizesBean.amountlong);
                                }

                            }
                            newlist.add(colorSizesBean);
                        }
                    }
                    detailsBean.setColorSizes(newlist);
                    allnum();
                    if (adapter != null) {
                        adapter.setNewData(newlist);
                    }


                    break;

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Continues to pic() only when every requested permission was granted; any denial leaves
        // the flow stopped with no message.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            //权限请求结果，全部授予后再继续
            int RequestPermissionCode = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    RequestPermissionCode = i;
                    break;
                }
            }
            if (RequestPermissionCode == -1) {
                pic();
            }
        }

    }

    /**
     * Copies the editable fields onto detailsBean. Null ids become the all-zero GUID. Typed name
     * and item number are kept only for a line that is unmatched or unmapped, and only when the
     * name is not empty. Cost and selling price parse to thousandths, and become 0 when empty or
     * not a real number.
     */
    private void saverequest() {
        String name2 = tv_name2.getText().toString();
        if (detailsBean.getMappguid() == null) {
            detailsBean.setMappguid("00000000-0000-0000-0000-000000000000");
        }
        if (detailsBean.getGoodsId() == null) {
            detailsBean.setGoodsId("00000000-0000-0000-0000-000000000000");
        }
        if (detailsBean.getMappguid().equals("00000000-0000-0000-0000-000000000000") || detailsBean.getGoodsId().equals("00000000-0000-0000-0000-000000000000")) {
            if (!name2.equals("")) {
                detailsBean.setMapname(tv_name2.getText().toString());
                detailsBean.setMapitemno(tv_itemNo2.getText().toString());
            }
        }

        long mapcprice = 0;
        if (!TextUtils.isEmpty(tv_cprice.getText().toString().trim())) {
            boolean number = ToolPhoneEmail.getInstance().isrealNumber(tv_cprice.getText().toString());
            if (number) {
                double number1 = ToolPhoneEmail.getInstance().number(tv_cprice.getText().toString());
                mapcprice = ToolPhoneEmail.getInstance().doubleToLong(number1);
            }

        }

        detailsBean.setMapcprice(mapcprice);

        if (!TextUtils.isEmpty(tv_price.getText().toString().trim())) {
            boolean number = ToolPhoneEmail.getInstance().isrealNumber(tv_price.getText().toString());
            if (number) {
                double number1 = ToolPhoneEmail.getInstance().number(tv_price.getText().toString());
                detailsBean.setMaptprice(ToolPhoneEmail.getInstance().doubleToLong(number1));
            } else {
                detailsBean.setMaptprice(0);
            }
        } else {
            detailsBean.setMaptprice(0);
        }

    }

    @OnClick(R.id.tv_pro)
    void addProViewClick(View view) {
        saverequest();
        // Before saving, every row with a quantity has its amount set to quantity × current cost,
        // in case the cost field changed after the row was last priced.
        List<ImportBody.DetailsBean.ColorSizesBean> data = adapter.getData();
        for (ImportBody.DetailsBean.ColorSizesBean colorSizesBean : data) {
            int num = colorSizesBean.getMapquantity();
            if (num != 0) {
                long mapamount = colorSizesBean.amountlong;
                long temp = num * detailsBean.getMapcprice();
                if (mapamount != temp) {
                    colorSizesBean.amountlong = temp;
                    colorSizesBean.setMapamount(colorSizesBean.amountlong);
                }

            }
        }

        detailsBean.setColorSizes(data);
        // The edited line replaces the original at the same index, so the order keeps its line
        // order.
        importBody.getDetails().set(groupPosition, detailsBean);
        // Order totals are parsed as doubles and truncated to int, then reduced by this line's
        // loaded quantity and amount. Example: order amount "100000" with a loaded line amount
        // "37500" stores "62500".
        int erry = (int) Double.parseDouble(importBody.getQuantity());
        int erry2 = (int) Double.parseDouble(quantityold);
        erry = erry - erry2;
        int a1 = (int) Double.parseDouble(importBody.getAmount());
        int a2 = (int) Double.parseDouble(amountold);
        a1 = a1 - a2;
        importBody.setQuantity(erry + "");
        importBody.setAmount(a1 + "");
        // The caller sees the change only through this file, and the RESULT_OK returned for
        // request 70 tells it to reload.
        ToolFile.writeFile(phone + "orderimport", ToolGson.getInstance().toJson(importBody));
        setResult(RESULT_OK, new Intent());
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }
}
