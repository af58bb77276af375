/*
 * Shows a payment QR code on a secondary display, together with the payer name, the amount and a
 * scan prompt. setPic stores a base address and a PayOrderBack, then calls showPic, which builds
 * the QR image request from them. onCreate also calls showPic, so setPic works whether it comes
 * before or after the presentation is shown. setUrl instead loads a ready image address and
 * updates only the tab highlight and the prompt. Both paths do nothing until onCreate has found
 * the views, and nothing after dismiss has cleared them.
 */
package cn.dradafen.www.present;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.PayOrderBack;

public class MyPrePays extends Presentation {
    private Context context;
    private Display display;
    private String api2;
    private ImageView iv_ercode;
    private TextView tv_wx,tv_zfb,tv_center, tv_amount, tv_amount2;
    private PayOrderBack payOrderBack;

    public MyPrePays(Context context, Display display) {
        super(context, display);
        this.context = context;
        this.display = display;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing these turns later setUrl and showPic calls into no-ops and makes
        // getPayOrderBack return null. tv_wx and tv_zfb are kept.
        api2 = null;
        tv_center = null;
        iv_ercode = null;
        tv_amount = null;
        tv_amount2 = null;
        payOrderBack = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_presentation_pay);
        initView();
        showPic();
    }

    public void setPic(String url, PayOrderBack payOrderBack) {
        this.payOrderBack = payOrderBack;
        api2 = url;
        showPic();
    }

    /**
     * paysource 9 highlights tv_wx with the left shape and white text and resets tv_zfb. Every
     * other value does the reverse, using the right shape. The image is set to resource 0 before
     * the new load so the previous code does not stay in the view. The client name and amount are
     * left as they were.
     */
    public void setUrl(String url, int paysource) {
        if(iv_ercode!=null){
            if(paysource==9){
                tv_wx.setBackgroundResource(R.drawable.shape_select_1577ffleft);
                tv_wx.setTextColor(Color.WHITE);
                tv_zfb.setBackgroundResource(0);
                tv_zfb.setTextColor(Color.BLACK);
                iv_ercode.setImageResource(0);
            }else{
                tv_zfb.setBackgroundResource(R.drawable.shape_select_1577ffright);
                tv_wx.setBackgroundResource(0);
                tv_zfb.setTextColor(Color.WHITE);
                tv_wx.setTextColor(Color.BLACK);
                iv_ercode.setImageResource(0);
            }
            ImageShowManager.getInstance().setNormalImage(url, iv_ercode);
            tv_center.setText(paysource==9?"请用微信扫码":"请用支付宝扫码");
        }
    }

    private void showPic() {
        if(payOrderBack!=null){
            // api2 is joined directly to the path, so it must carry its own trailing separator.
            // The order's qrurl goes through getUTF8XMLString before it becomes the content
            // parameter, and a 300 by 300 stream is requested.
            String url = api2 + "Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + ToolString.getInstance().getUTF8XMLString(payOrderBack.qrurl);
            if(iv_ercode!=null){
                if(payOrderBack.paysource==9){
                    tv_wx.setBackgroundResource(R.drawable.shape_select_1577ffleft);
                    tv_wx.setTextColor(Color.WHITE);
                    tv_zfb.setBackgroundResource(0);
                    tv_zfb.setTextColor(Color.BLACK);
                    iv_ercode.setImageResource(0);
                }else{
                    tv_zfb.setBackgroundResource(R.drawable.shape_select_1577ffright);
                    tv_wx.setBackgroundResource(0);
                    tv_zfb.setTextColor(Color.WHITE);
                    tv_wx.setTextColor(Color.BLACK);
                    iv_ercode.setImageResource(0);
                }
                ImageShowManager.getInstance().setNormalImage(url, iv_ercode);
                tv_amount.setText("客户：" + payOrderBack.clientname);
                // Prefixing an empty string turns the amount into its plain string form, with no
                // scaling or formatting.
                tv_amount2.setText("" + payOrderBack.amount);
                tv_center.setText(payOrderBack.paysource==9?"请用微信扫码":"请用支付宝扫码");
            }
        }
    }

    private void initView() {
        iv_ercode = findViewById(R.id.iv_ercode);
        tv_center = findViewById(R.id.tv_center);
        tv_amount = findViewById(R.id.tv_amount);
        tv_amount2 = findViewById(R.id.tv_amount2);
        tv_wx = findViewById(R.id.tv_wx);
        tv_zfb = findViewById(R.id.tv_zfb);
    }

    public PayOrderBack getPayOrderBack() {
        return payOrderBack;
    }
}
