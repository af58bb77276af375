/*
 * Shows one customer's details on a secondary display. setCustomerInfo only stores the Customer.
 * The views are filled by date, which runs once from initView during onCreate. So the customer has
 * to be set before the presentation is created, and a later setCustomerInfo call leaves the screen
 * unchanged. dismiss drops every view reference and the stored customer.
 */
package cn.dradafen.www.present;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;

public class MyPresentationCusinfo extends Presentation {
    private Context context;
    private Display display;
    TextView metCustomerName, metCustomerPhone, tvCustomerType, metCustomerRebate, metCustomerLinkman, tvUptime, met_customer_linkmanmobile, metCustomerTel, tvCustomerProvince, metCustomerRow, etMemo, met_integral, met_balance;
    private Customer customerInfo;

    public MyPresentationCusinfo(Context context, Display display) {
        super(context, display);
        this.context = context;
        this.display = display;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        onDisplayRemoved();
        // After dismiss the presentation no longer holds the text views or the customer, so date's
        // guard would fail if it ran again.
        metCustomerName = null;
        metCustomerPhone = null;
        tvCustomerType = null;
        metCustomerRebate = null;
        metCustomerLinkman = null;
        met_customer_linkmanmobile = null;
        metCustomerTel = null;
        tvCustomerProvince = null;
        metCustomerRow = null;
        etMemo = null;
        met_integral = null;
        met_balance = null;
        tvUptime = null;
        customerInfo = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_presentationinfo);
        initView();
    }


    private void initView() {
        metCustomerName = findViewById(R.id.met_customer_name);
        metCustomerPhone = findViewById(R.id.met_customer_phone);
        tvCustomerType = findViewById(R.id.tv_customer_type);
        metCustomerRebate = findViewById(R.id.met_customer_rebate);
        metCustomerLinkman = findViewById(R.id.met_customer_linkman);
        met_customer_linkmanmobile = findViewById(R.id.met_customer_linkmanmobile);
        metCustomerTel = findViewById(R.id.met_customer_tel);
        tvCustomerProvince = findViewById(R.id.tv_customer_province);
        metCustomerRow = findViewById(R.id.met_customer_row);
        etMemo = findViewById(R.id.et_memo);
        met_integral = findViewById(R.id.met_integral);
        met_balance = findViewById(R.id.met_balance);
        tvUptime = findViewById(R.id.tv_uptime);
        // date receives the field itself, so its parameter and this.customerInfo are the same
        // object. If no customer was set before onCreate, nothing is filled in.
        date(customerInfo);
    }

    private void date(Customer customerInfo) {
        // Only metCustomerPhone is checked; the other views are used as initView found them.
        // Optional text fields are written only when non-null, so otherwise the layout's own text
        // stays. The name, balance, province, rebate, integral and time are always written.
        if (customerInfo != null && metCustomerPhone != null) {
            if (customerInfo.getMobile() != null) {
                metCustomerPhone.setText(customerInfo.getMobile());
            }
            metCustomerName.setText(customerInfo.getName());
            // The balance is divided by 1000 before formatting, so a stored 12500 is passed to
            // formatString as 12.5.
            met_balance.setText(ToolString.getInstance().formatString(customerInfo.getBalance() / 1000d));
            if (customerInfo.getContract() != null) {
                metCustomerLinkman.setText(customerInfo.getContract());
            }
            if (customerInfo.getContractmobile() != null) {
                met_customer_linkmanmobile.setText(customerInfo.getContractmobile());
            }
            if (customerInfo.getTel() != null) {
                metCustomerTel.setText(customerInfo.getTel());
            }
            if (customerInfo.getAddress() != null) {
                metCustomerRow.setText(customerInfo.getAddress());
            }
            if (customerInfo.getRemark() != null) {
                etMemo.setText(customerInfo.getRemark());
            }
            // A null or empty full area name clears the province view instead of leaving earlier
            // text in place.
            if (!TextUtils.isEmpty(this.customerInfo.getAreanamefull())) {
                tvCustomerProvince.setText(this.customerInfo.getAreanamefull());
            } else {
                tvCustomerProvince.setText("");
            }

            // The level name is shown only when getLguid differs from this fixed literal.
            // Otherwise tvCustomerType keeps whatever text the layout gave it.
            if (!customerInfo.getLguid().equals("00000000-0000-0000-0000-000000000000")) {
                tvCustomerType.setText(customerInfo.getLname());
            }
            metCustomerRebate.setText(customerInfo.getRebate() + "");
            met_integral.setText(customerInfo.getIntegral() + "");
            // Lasttime is used when it has any characters. A null or empty value falls back to
            // Updatetime, and either value goes through geTime3.
            if (!(this.customerInfo.getLasttime() == null || this.customerInfo.getLasttime().equals("") || this.customerInfo.getLasttime().length() == 0)) {
                tvUptime.setText(ToolString.getInstance().geTime3(this.customerInfo.getLasttime()));
            } else {
                tvUptime.setText(ToolString.getInstance().geTime3(this.customerInfo.getUpdatetime()));
            }
        }
    }

    public void setCustomerInfo(Customer customerInfo) {
        this.customerInfo = customerInfo;
    }
}
