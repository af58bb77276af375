/*
 * Lets the user choose how a product's sale price is calculated automatically, by editing a
 * PriceSet and returning it to the caller as an activity result. start launches the screen for a
 * result, passing the current rules as JSON. initView parses that JSON or builds defaults, and
 * showorderset and showtpricetype draw it. The pricetype field tracks the selected mode (1, 3 or
 * 4). The value field is edited through a numeric keyboard dialog, and the mantissa through
 * ImportNumberActivity, whose answer arrives in onActivityResult. Save returns empty text for mode
 * 1 and JSON for the other modes.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.importorder.ImportNumberActivity;
import cn.dradafen.www.view.modle.PriceSet;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

public class SystemPriceActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save_ivientoty)
    LinearLayout tvSaveIvientoty;
    @BindView(R.id.ll_pricemantissa)
    LinearLayout ll_pricemantissa;
    @BindView(R.id.tv_tpricetype1)
    TextView tvTpricetype1;
    @BindView(R.id.tv_tpricetype3)
    TextView tvTpricetype3;
    @BindView(R.id.tv_tpricetype4)
    TextView tvTpricetype4;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_show2)
    TextView tv_show2;
    @BindView(R.id.tv_valuename)
    TextView tvValuename;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_bai)
    TextView tv_bai;
    @BindView(R.id.ll_tpricevalue)
    LinearLayout ll_tpricevalue;
    @BindView(R.id.tv_pricemantissa)
    TextView tv_pricemantissa;

    /**
     * Every path through initView sets this to a non-null object. Later handlers change it in
     * place, and save serializes it.
     */
    private PriceSet priceSet;
    /**
     * The selected mode, which showtpricetype reads. It is copied into priceSet.pricetype on save
     * and by the mode buttons.
     */
    int pricetype = 1;

    /**
     * Starts the screen for a result with request code code and the rules in the "value" extra. If
     * the activity that MyApplication reports as on top is already a SystemPriceActivity, nothing
     * is started, so two copies are never stacked.
     */
    public static void start(Activity activity, String value, int code) {
        Intent intent = new Intent(activity, SystemPriceActivity.class);
        intent.putExtra("value", value);

        Activity act = MyApplication.getInstance().activityTop();
        if (act == null || !(act instanceof SystemPriceActivity)) {
            activity.startActivityForResult(intent, code);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.act_sysprice;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("商品自动计算销售价");
        String strprice = getIntent().getStringExtra("value");
        // For a null or empty value, defaults (mode 1, empty mantissa) are set and showorderset is
        // not called, so the views stay as the layout defines them. If the JSON parses to null,
        // the same defaults are used but are then drawn.
        if (strprice!=null&&!strprice.equals("")){
            priceSet= ToolGson.getInstance().jsonToBean(strprice,PriceSet.class);
            if (priceSet == null) {
                priceSet=new PriceSet();
                priceSet.pricetype = 1;
                priceSet.pricemantissa = "";
            }
            showorderset();
        }else {
            priceSet=new PriceSet();
            priceSet.pricetype = 1;
            priceSet.pricemantissa = "";
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Copies the stored mode into pricetype, shows the mantissa (null is shown as empty), then
     * draws the views for that mode.
     */
    private void showorderset() {
        pricetype = priceSet.pricetype;
        if (priceSet.pricemantissa == null||priceSet.pricemantissa.equals("")) {
            tv_pricemantissa.setText("");
        } else {
            tv_pricemantissa.setText(priceSet.pricemantissa);
        }
        showtpricetype();
    }

    //显示按方式
    private void showtpricetype() {
        // Hides tv_bai and unselects all three mode buttons first, so exactly one is highlighted
        // for modes 1, 3 and 4. Any other pricetype leaves all three unselected.
        tv_bai.setVisibility(View.INVISIBLE);
        ToolString.getInstance().unselect(tvTpricetype1);
        ToolString.getInstance().unselect(tvTpricetype3);
        ToolString.getInstance().unselect(tvTpricetype4);

        switch (pricetype) {
            // Mode 1 hides the value row and the mantissa row, leaving only the description.
            case 1:
                tv_show2.setVisibility(View.GONE);
                ll_pricemantissa.setVisibility(View.GONE);
                tv_show.setText("不设置:销售价默认设置为0，需要手动设置每个商品的销售价");
                ll_tpricevalue.setVisibility(View.GONE);
                ToolString.getInstance().select(tvTpricetype1);

                break;
            // Mode 3 shows tprice unchanged. For example, 110 appears as "110" in the normal
            // colour, while 100 or less is red. tv_bai is made visible only in this mode.
            case 3:
                ll_pricemantissa.setVisibility(View.VISIBLE);
                tv_show2.setVisibility(View.VISIBLE);
                tv_show.setText("按成本价百分比:举例 成本价10元，销售价需要增加10%情况下，则设置为110%");
                tv_show2.setText("销售价个位数自动填充：举例 成本价10元，按照增加10%涨幅规则，系统将自动设置销售价为11元，假如启动了个位数字自动替换9的规则，则销售价为19元。");
                ToolString.getInstance().select(tvTpricetype3);

                ll_tpricevalue.setVisibility(View.VISIBLE);
                tvValuename.setText("进价比例");
                tvValue.setText("" + priceSet.tprice);
                if (priceSet.tprice <= 100) {
                    tvValue.setTextColor(Color.RED);
                } else {
                    tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                }
                tv_bai.setVisibility(View.VISIBLE);
                break;
            // Mode 4 shows tprice divided by 1000.0. For example, 10500 appears as "10.5". A value
            // of zero or less is red.
            case 4:
                ll_pricemantissa.setVisibility(View.VISIBLE);
                tv_show2.setVisibility(View.VISIBLE);
                tv_show.setText("按成本价固定额度:举例 成本价20元，销售价为30.5情况下，则设置为10.5");
                tv_show2.setText("销售价个位数自动填充：举例 成本价10元，按照加5元的加价规则，系统将自动设置销售价为15元，假如启动了个位数字自动替换9的规则，则销售价为19元。");
                ll_tpricevalue.setVisibility(View.VISIBLE);
                tvValuename.setText("增加范围");
                ToolString.getInstance().select(tvTpricetype4);
                tvValue.setText("" + priceSet.tprice / 1000.0);
                if (priceSet.tprice / 1000.0 <= 0) {
                    tvValue.setTextColor(Color.RED);
                } else {
                    tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                }
                break;
        }
    }


    /**
     * Single handler for every bound click; it picks the branch by the clicked view's id.
     */
    @OnClick({R.id.ll_back, R.id.tv_save_ivientoty, R.id.tv_tpricetype1, R.id.tv_tpricetype3, R.id.tv_tpricetype4, R.id.tv_pricemantissa, R.id.tv_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save_ivientoty:
                // Save copies pricetype into priceSet. Mode 1 returns an empty "value", so the
                // caller gets no rules. Other modes return the whole priceSet as JSON, including
                // the current tprice and mantissa.
                priceSet.pricetype = pricetype;
                if (pricetype == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("value", "");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("value", ToolGson.getInstance().toJson(priceSet));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_tpricetype1:
                // The mode buttons change only the mode and redraw. tprice is kept, so a value
                // entered in one mode is reinterpreted in another: for example, 10500 shows as
                // "10500" in mode 3 but as "10.5" in mode 4.
                pricetype = 1;
                if (priceSet==null){
                    priceSet = new PriceSet();
                    priceSet.pricetype = pricetype;
                }else {
                    priceSet.pricetype = pricetype;
                }
                showtpricetype();
                break;
            case R.id.tv_tpricetype3:
                pricetype = 3;
                if (priceSet==null){
                    priceSet = new PriceSet();
                    priceSet.pricetype = pricetype;
                }else {
                    priceSet.pricetype = pricetype;
                }
                showtpricetype();
                break;
            case R.id.tv_tpricetype4:
                pricetype = 4;
                if (priceSet==null){
                    priceSet = new PriceSet();
                    priceSet.pricetype = pricetype;
                }else {
                    priceSet.pricetype = 4;
                }
                showtpricetype();
                break;
            case R.id.tv_pricemantissa:
                // 个位数修补
                ImportNumberActivity.start(SystemPriceActivity.this, priceSet.pricemantissa);
                break;
            case R.id.tv_value:
                // Opens a numeric keyboard prefilled with the displayed value. The third setTop
                // argument is 3 in mode 3 and 1 otherwise.
                KeyboardViewDialog mKeyboard=new KeyboardViewDialog(SystemPriceActivity.this,tvValue.getText().toString(),"请输入金额");
                mKeyboard.setCanceledOnTouchOutside(true);
                mKeyboard.setOkClickListener(
                        new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                                String price=dialog.getText();
                                // Empty input, or input that isrealNumber rejects, counts as 0.
                                double priceDouble=0;
                                if (!TextUtils.isEmpty(price)&&ToolPhoneEmail.getInstance().isrealNumber(price)){
                                    priceDouble=ToolPhoneEmail.getInstance().number(price);
                                }
                                long lPrice= ToolPhoneEmail.getInstance().doubleToLong(priceDouble);
                                // Mode 3 stores lPrice / 1000 using long division, which
                                // truncates; for example, an lPrice of 110500 stores 110. Other
                                // modes store lPrice unchanged. Red marks 100 or less in mode 3
                                // and 0 or less otherwise.
                                if (pricetype==3){
                                    if (priceSet == null) { priceSet = new PriceSet(); }
                                    priceSet.pricetype = 3;
                                    priceSet.tprice = lPrice/1000;
                                    if (priceSet.tprice<=100){
                                        tvValue.setTextColor(Color.RED);
                                    }else{
                                        tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                                    }
                                }else{
                                    priceSet.tprice=lPrice;
                                    if (priceSet.tprice<=0){
                                        tvValue.setTextColor(Color.RED);
                                    }else{
                                        tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                                    }
                                }
                                // The label shows the typed text rather than the stored tprice, so
                                // rejected input stays visible while tprice is 0.
                                tvValue.setText(price);
                            }
                        })
                        .setCancerClickListener(
                                new KeyboardViewDialog.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(KeyboardViewDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                        .setTop(false, false, pricetype==3?3:1, false);

                mKeyboard.show();
                break;
        }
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
    public void doBusiness() {

    }

    /**
     * Calls without data are ignored. Only RESULT_OK with request code 5 is handled: the "str"
     * extra is trimmed, shown, and stored as priceSet's mantissa.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (RESULT_OK == resultCode && requestCode == 5) {
            String strpricemantissa = data.getStringExtra("str");
            tv_pricemantissa.setText(strpricemantissa.trim());
            if (priceSet != null) {
                priceSet.pricemantissa = strpricemantissa.trim();
            }

        }
    }

}
