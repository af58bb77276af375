/*
 * Activity on the act_usb layout whose tap handler on tv_printetr only shows a toast. initView
 * fetches the UsbPrinter singleton, which USBPrinter() uses to send a fixed sample checkout
 * receipt.
 */
package cn.dradafen.www;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.socketprint.usb.UsbPrinter;
import cn.dradafen.www.utils.ToolAlert;

public class UsbPrinterActivity extends BaseActivity {
    /**
     * Stays null until initView runs, so USBPrinter() depends on initView having been called
     * first.
     */
    private UsbPrinter usbPrinter;

    @BindView(R.id.tv_printetr)
    TextView tv_printetr;
    private UsbPrinterActivity activity;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        // The layout must contain tv_printetr, because the generated binding looks it up as a
        // required view.
        return R.layout.act_usb;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        usbPrinter = UsbPrinter.getInstance();
        activity = this;
        // The click handler only toasts; it neither connects nor prints.
        tv_printetr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolAlert.ToastCllShow("开始连接");
            }
        });
    }

    /**
     * Formatting calls set state that applies to all later text, so their order matters. For
     * example, the title is printed bold, at size 3 and centred, and bold is switched off again
     * before the item lines.
     */
    private void USBPrinter() {

        ToolAlert.ToastCllShow("开始发数据");
        usbPrinter.bold(true);
        usbPrinter.setTextSize(3);
        usbPrinter.setAlign(1);
        usbPrinter.printTextNewLine("结账单");

        usbPrinter.bold(false);
        usbPrinter.printLine(2);
        usbPrinter.setTextSize(0);
        usbPrinter.setAlign(0);
        usbPrinter.printTextNewLine("单号:CF15545655454");
        usbPrinter.printTextNewLine("结账时间:2022/5/30");
        usbPrinter.printTextNewLine("收银员:***");
        usbPrinter.printLine(1);
        // Columns are lined up with spaces, so the header and row strings must keep matching
        // padding.
        usbPrinter.printTextNewLine("菜品       数量 重量    金额");
        usbPrinter.printTextNewLine("-------------------------------");
        usbPrinter.printTextNewLine("999999           1  -     1000");
        usbPrinter.printTextNewLine("999999           1  -     1000");
        usbPrinter.printTextNewLine("999999           1  -     1000");
        usbPrinter.printTextNewLine("-------------------------------");

        usbPrinter.setAlign(0);
        usbPrinter.printTextNewLine("订单金额:￥200元");
        usbPrinter.printTextNewLine("优惠金额:￥50元");
        usbPrinter.printTextNewLine("支付金额:￥150元");
        usbPrinter.printTextNewLine("-------------------------------");
        usbPrinter.bold(true);
        usbPrinter.setTextSize(2);
        usbPrinter.printTextNewLine("备注：不要放辣椒，早点配送");
        usbPrinter.printLine(2);
        usbPrinter.setTextSize(1);
        usbPrinter.setAlign(1);
        usbPrinter.printTextNewLine("欢迎下次光临");
        // The blank-line feed comes before cutPager, so the cut happens after the trailing lines.
        usbPrinter.printLine(6);

        usbPrinter.cutPager();
    }
}
