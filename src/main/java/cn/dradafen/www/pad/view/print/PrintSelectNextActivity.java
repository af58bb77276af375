/*
 * Lets the user pick a printer command for a given paper type and returns that choice to the
 * calling activity. start() launches it for a result. initView() seeds a PrinterSelect request
 * from the intent extras and calls printselect(), which posts the request to the
 * Print_V5/PrinterSelect endpoint. A successful reply flows through sourcedata() and source(),
 * which set the big font and cloud toggles and fill the list with the command names the server
 * allows. Changing big font or cloud updates printerSelect and re-queries the server. Tapping a
 * list row packs the paper type, the command id and all three toggle states into the result intent
 * and finishes.
 */
package cn.dradafen.www.pad.view.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrinterSelect;
import cn.dradafen.www.view.modle.PrinterSelectBack;
import cn.dradafen.www.view.modle.SeletctPrintData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PrintSelectNextActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tgbtn_isbigfont)
    ToggleButton tgbtnIsbigfont;
    @BindView(R.id.ll_isbigfont)
    LinearLayout llIsbigfont;
    @BindView(R.id.tgbtn_iscloud)
    ToggleButton tgbtnIscloud;
    @BindView(R.id.ll_iscloud)
    LinearLayout llIscloud;
    @BindView(R.id.tgbtn_isdszcloud)
    ToggleButton tgbtnIsdszcloud;
    @BindView(R.id.ll_isdszcloud)
    LinearLayout ll_isdszcloud;
    /**
     * Paper type from the launch intent. It is sent as printpaper in every request and returned
     * unchanged in the result.
     */
    private int type = 0;
    private int printconfigtype = 2;
    private PrintSelectAdapter adapter;
    /**
     * Command names indexed by command id, taken from ConstantManager.CMDS when a successful reply
     * arrives. source() reads it, so it must be set before source() runs.
     */
    private String[] list;
    private List<SeletctPrintData> listsource;

    /**
     * Request body shared by every printselect() call. Toggle listeners and row clicks change it
     * in place, so each request carries the latest flags.
     */
    private PrinterSelect printerSelect = null;

    @Override
    public void destroy() {
        // Drops list data and references at teardown. The adapter's rows are cleared before the
        // adapter itself is released.
        super.destroy();
        type = 0;
        if (listsource != null)
            listsource = null;
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        printconfigtype = 0;
        list = null;
        printerSelect = null;
        typeselect = 0;
    }

    /**
     * Opens the picker for a result under the given request code. It does nothing when the top
     * activity tracked by MyApplication is already this picker, so repeated taps cannot stack two
     * copies.
     */
    public static void start(Activity activity, int type, int printconfigtype, int request) {
        Intent intent = new Intent(activity, PrintSelectNextActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("printconfigtype", printconfigtype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof PrintSelectNextActivity) {
        } else {
            activity.startActivityForResult(intent, request);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_printselectnexthd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ll_isdszcloud.setVisibility(View.VISIBLE);
        WindowUtils.showRight(this);
        tvCenter.setText("选择打印机类型");
        Intent intent = getIntent();
        // Both extras default to 0 when they are absent.
        type = intent.getIntExtra("type", 0);
        printconfigtype = intent.getIntExtra("printconfigtype", 0);
        List<SeletctPrintData> list = new ArrayList<>();
        adapter = new PrintSelectAdapter(R.layout.recycler_item_printselecthd, list);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(ms);
        rlList.setHasFixedSize(true);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
        // The first request always has every flag off and printercmd set to -1. Only the paper
        // type comes from the caller.
        printerSelect = new PrinterSelect();
        printerSelect.setIsbigfont(0);
        printerSelect.setIscloud(0);
        printerSelect.setIsdszcloud(0);
        printerSelect.setPrintpaper(type);
        printerSelect.setPrintercmd(-1);
        printselect();
        // Big font and cloud changes write the new flag as 1 or 0 into printerSelect and re-query,
        // so the list is rebuilt for the new flags.
        tgbtnIsbigfont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                printerSelect.setIsbigfont(b ? 1 : 0);
                printselect();
            }
        });
        tgbtnIscloud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                printerSelect.setIscloud(b ? 1 : 0);
                printselect();
            }
        });
        // The isdszcloud toggle only records its flag and sends no request. Its value reaches the
        // caller through the result intent.
        tgbtnIsdszcloud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                printerSelect.setIsdszcloud(b ? 1 : 0);
            }
        });
    }

    /**
     * netType is only ever set to 0 in this class, so callBack.back() always repeats
     * printselect().
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                printselect();
            }
        }
    };

    /**
     * Posts printerSelect and routes the reply by code. Code 0 fills the list. Code 1011 replays
     * the stored loginPost through ToolLogin with callBack, so the same request runs again
     * afterwards. Any other code shows the server's code and message in a dialog.
     */
    private void printselect() {
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<PrinterSelectBack>>(new SubscriberOnNextListener<GlobalResponse<PrinterSelectBack>>() {
            @Override
            public void onNext(GlobalResponse<PrinterSelectBack> data) {
                int code = data.code;
                if (code == 1011) {
                    netType = 0;
                    // Reads back, as a LoginPost, the JSON saved under the loginPost key.
                    LoginPost loginInfo = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginInfo, 0);
                } else if (code == 0) {
                    sourcedata(data.data);
                } else {
                    ToolDialog.dialogNetShow(PrintSelectNextActivity.this, data.code, data.message);
                }
            }
        }, PrintSelectNextActivity.this, true, api2 + "Print_V5/PrinterSelect");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrinterSelect(printerSelect).map(new HttpResultFuncAll<GlobalResponse<PrinterSelectBack>>()), subscriber);
    }


    private void sourcedata(PrinterSelectBack printerSelectBack) {
        int isbigfonts = printerSelectBack.getIsbigfont();
        int isclouds = printerSelectBack.getIscloud();
        // Only the value 1 counts as on; any other server value leaves the toggle off.
        boolean bigfont = isbigfonts == 1;
        boolean cloud = isclouds == 1;
        // setChecked notifies the listeners only when the state actually changes. A server flag
        // that differs from the toggle therefore triggers one more request, and once the states
        // agree no further request follows.
        tgbtnIsbigfont.setChecked(bigfont);
        tgbtnIscloud.setChecked(cloud);
        // The big font and cloud rows are shown only after the first successful reply.
        llIsbigfont.setVisibility(View.VISIBLE);
        llIscloud.setVisibility(View.VISIBLE);
        list = ConstantManager.CMDS;
        List<Integer> cmds = printerSelectBack.getCmds();
        source(cmds);
    }

    /**
     * Builds rows in CMDS index order, not in the order of cmds: index i gets one row for each
     * entry of cmds equal to i. For example, with five names and cmds [3, 1], the rows are id 1
     * then id 3. Ids outside 0 to length-1 produce nothing, a repeated id produces a repeated row,
     * and an empty cmds leaves the list empty.
     */
    private void source(List<Integer> cmds) {
        listsource = new ArrayList<>();
        int listsize = list.length;
        int cmdsize = cmds.size();
        for (int i = 0; i < listsize; i++) {
            String name = list[i];
            for (int i1 = 0; i1 < cmdsize; i1++) {
                Integer id = cmds.get(i1);
                if (i == id) {
                    SeletctPrintData seletctPrintData = new SeletctPrintData();
                    seletctPrintData.setId(i);
                    seletctPrintData.setName(name);
                    listsource.add(seletctPrintData);
                }
            }
        }
        // Replaces the adapter's data as a whole, so rows from an earlier reply never linger.
        adapter.setNewData(listsource);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes on a back key press, then still hands the event to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_isbigfont, R.id.ll_iscloud, R.id.ll_isdszcloud})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Tapping a whole row flips its toggle from the value stored in printerSelect. The
            // toggle's listener then writes the new value back, which keeps the two in step.
            case R.id.ll_isbigfont:
                int isbigfont = printerSelect.getIsbigfont();
                tgbtnIsbigfont.setChecked((isbigfont == 1) ? false : true);  //获取原状态后，设置相反的状态
                break;
            case R.id.ll_iscloud:
                int iscloud = printerSelect.getIscloud();
                tgbtnIscloud.setChecked((iscloud == 1) ? false : true);  //获取原状态后，设置相反的状态
                break;
            case R.id.ll_isdszcloud:
                int isdszcloud = printerSelect.getIsdszcloud();
                tgbtnIsdszcloud.setChecked((isdszcloud == 1) ? false : true);  //获取原状态后，设置相反的状态
                break;
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    private int typeselect = -1;

    /**
     * Shows each SeletctPrintData as a name row whose tag holds its command id.
     */
    private class PrintSelectAdapter extends BaseQuickAdapter<SeletctPrintData, BaseViewHolder> {
        public PrintSelectAdapter(int layoutResId, List<SeletctPrintData> data) {
            super(layoutResId, data);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they change whenever the data is replaced.
            return position;
        }

        @Override
        protected void convert(BaseViewHolder holder, SeletctPrintData item) {
            if (item != null && holder != null) {
                TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
                tv_name.setText(item.getName());
                // The command id travels on the view tag, so the click handler reads it back
                // without looking up the item.
                tv_name.setTag(item.getId());
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns the paper type and the tapped command id. It also returns each
                        // toggle as 1 or 0, read from the buttons at click time rather than from
                        // printerSelect.
                        int printercmd = (int) v.getTag();
                        Intent intent = new Intent();
                        intent.putExtra("printpaper", type);
                        intent.putExtra("printercmd", printercmd);
                        intent.putExtra("isdszcloud",tgbtnIsdszcloud.isChecked()?1:0);
                        intent.putExtra("bigfonts", tgbtnIsbigfont.isChecked() ? 1 : 0);
                        intent.putExtra("clouds", tgbtnIscloud.isChecked() ? 1 : 0);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }
}
