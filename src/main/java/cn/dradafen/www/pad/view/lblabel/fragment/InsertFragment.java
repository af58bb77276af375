/*
 * Forwards taps on nine buttons to a shared IClickListener, passing a position and the tapped
 * view's id name as a string. It holds no view fields; the @OnClick annotation wires the click
 * method. Nothing is sent until setiClickListener supplies a listener.
 */
package cn.dradafen.www.pad.view.lblabel.fragment;

import android.view.View;

import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.lblabel.IClickListener;

public class InsertFragment extends BaseFragmentV4 {
    // 新建Fragment实例
    public static InsertFragment newInstance() {

        return new InsertFragment();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_inserthd;
    }


    /**
     * Each case passes the id name as the action. For example, a tap on iv_qrcode calls onClick(0,
     * "iv_qrcode").
     */
    @OnClick({R.id.iv_barcode, R.id.iv_img, R.id.iv_line, R.id.iv_qrcode, R.id.iv_rectangular, R.id.iv_round, R.id.iv_scan, R.id.iv_text, R.id.iv_flag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_barcode:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_barcode");
                break;
            case R.id.iv_img:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_img");
                break;
            case R.id.iv_line:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_line");
                break;
            case R.id.iv_qrcode:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_qrcode");
                break;
            case R.id.iv_rectangular:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_rectangular");
                break;
            case R.id.iv_round:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_round");
                break;
            case R.id.iv_scan:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_scan");
                break;
            case R.id.iv_text:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_text");
                break;
            case R.id.iv_flag:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_flag");
                break;
        }

    }

    /**
     * Starts at 0, and destroy sets it to 0 again, so every tap sends 0.
     */
    private int pos=0;

    private IClickListener iClickListener;

    @Override
    public void destroy() {
        iClickListener = null;
        pos=0;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }


    /**
     * The getter and setter let the host share one listener with this panel; passing null to the
     * setter stops forwarding.
     */
    public IClickListener getiClickListener() {
        return iClickListener;
    }

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }
}
