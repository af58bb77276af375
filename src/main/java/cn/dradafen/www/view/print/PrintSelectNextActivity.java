/*
 * Screen that lists the printer commands the server offers for one paper type, with three
 * switches, and returns the tapped command together with the switch states. printerSelect holds
 * the request: the big-font and cloud switches change their flag and send the request again, while
 * the isdszcloud switch only updates its flag. Each response sets the big-font and cloud switches
 * from the server's values and rebuilds the rows from ConstantManager.CMDS, filtered by the
 * returned command ids. Tapping a row closes the screen with printpaper, printercmd and the three
 * switch states, which PrintSelectActivity passes on to its caller.
 */
package cn.dradafen.www.view.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.databinding.ActivityPrintselectnextBinding;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.view.modle.PrinterSelect;
import cn.dradafen.www.view.modle.PrinterSelectBack;
import cn.dradafen.www.view.modle.SeletctPrintData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by PrintSelectActivity with request code 20 after a paper has been chosen.
 */
public class PrintSelectNextActivity extends BaseActivity {

    private ActivityPrintselectnextBinding binding;

    private List<SeletctPrintData> listsource;
    private PrintSelectNextActivity.PrintSelectAdapter adapter;
    /**
     * The paper id from the start extra; it is sent as printpaper and returned unchanged.
     */
    private int type = 0;
    /**
     * The live request; its flags are 0 or 1 and change through the switches and their rows.
     */
    private PrinterSelect printerSelect = null;
    private String[] list;

    @Override
    public void destroy() {
        super.destroy();
        type = 0;
        listsource = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        list = null;
        printerSelect = null;
        binding = null;
    }

    /**
     * Same guard as PrintSelectActivity.start: nothing starts when a PrintSelectNextActivity is
     * already the top activity.
     */
    public static void start(Activity context, int type, int printconfigtype, int requestcode) {
        Intent intent = new Intent(context, PrintSelectNextActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("printconfigtype", printconfigtype);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintSelectNextActivity)) {
            context.startActivityForResult(intent, requestcode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printselectnext;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        binding = ActivityPrintselectnextBinding.bind(contentView);
        // The layout is shared with PrintSelectActivity; this screen makes the isdszcloud row
        // visible.
        binding.llIsdszcloud.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setText("选择打印机类型");

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        List<SeletctPrintData> list = new ArrayList<>();
        adapter = new PrintSelectNextActivity.PrintSelectAdapter(R.layout.recycler_item_printselect, list);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(this);
        linearLayoutManage.setSmoothScrollbarEnabled(true);
        binding.rlList.setLayoutManager(linearLayoutManage);
        binding.rlList.setHasFixedSize(true);
        binding.rlList.setNestedScrollingEnabled(false);
        binding.rlList.setAdapter(adapter);

        // The first request asks with every flag at 0 and printercmd -1 for the given paper.
        printerSelect = new PrinterSelect();
        printerSelect.setIsbigfont(0);
        printerSelect.setIscloud(0);
        printerSelect.setIsdszcloud(0);
        printerSelect.setPrintpaper(type);
        printerSelect.setPrintercmd(-1);
        printselect();

        setViewClickListeners();

        // Each change stores the flag and asks the server again, so the list matches the big-font
        // setting.
        binding.tgbtnIsbigfont.setOnCheckedChangeListener((buttonView, isChecked) -> {
            printerSelect.setIsbigfont(isChecked ? 1 : 0);
            printselect();
        });

        binding.tgbtnIscloud.setOnCheckedChangeListener((buttonView, isChecked) -> {
            printerSelect.setIscloud(isChecked ? 1 : 0);
            printselect();
        });

        // No request is sent here; this setting reaches the result only through the switch state
        // read when a row is tapped.
        binding.tgbtnIsdszcloud.setOnCheckedChangeListener((buttonView, isChecked) -> {
            printerSelect.setIsdszcloud(isChecked ? 1 : 0);
        });
    }

    private void setViewClickListeners() {
        binding.incToolbarTitle.llBack.setOnClickListener((v) -> {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        });

        binding.llIsbigfont.setOnClickListener((v) -> {
            // The row flips the switch based on the stored flag: a flag of 1 gives
            // setChecked(false), and the switch listener then stores 0 and asks the server again.
            int isbigfont = printerSelect.getIsbigfont();
            binding.tgbtnIsbigfont.setChecked(isbigfont != 1);
        });
        binding.llIscloud.setOnClickListener((v) -> {
            int iscloud = printerSelect.getIscloud();
            binding.tgbtnIscloud.setChecked(iscloud != 1);
        });
        binding.llIsdszcloud.setOnClickListener((v) -> {
            int isdszcloud = printerSelect.getIsdszcloud();
            binding.tgbtnIsdszcloud.setChecked(isdszcloud != 1);
        });
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Sends the current printerSelect and passes the response data to sourcedata.
     */
    private void printselect() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrinterSelect(printerSelect).map(new HttpResultFuncAll<PrinterSelectBack>()), new ProgressSubscriber<GlobalResponse<PrinterSelectBack>>((GlobalResponse globalResponse) -> {
            sourcedata((PrinterSelectBack) globalResponse.data);
        }, PrintSelectNextActivity.this, true, api2 + "Print_V5/PrinterSelect"));
    }

    /***
     * 数据加工
     */
    private void sourcedata(PrinterSelectBack data) {
        int isbigfont = data.getIsbigfont();
        int iscloud = data.getIscloud();
        // The server's flags decide the switch states; setChecked fires the change listener only
        // when the state actually changes, and that listener sends another request with the new
        // flag.
        binding.tgbtnIsbigfont.setChecked(isbigfont == 1);
        binding.tgbtnIscloud.setChecked(iscloud == 1);
        // The big-font and cloud rows become visible here, after the response arrives.
        binding.llIsbigfont.setVisibility(View.VISIBLE);
        binding.llIscloud.setVisibility(View.VISIBLE);

        List<Integer> CMDS;
        list = ConstantManager.CMDS;
        CMDS = data.getCmds();
        source(CMDS);
    }

    /**
     * Same filter as PrintSelectActivity.source: one row for each occurrence of a label index in
     * CMDS, in label order, and ids outside the array are dropped.
     */
    private void source(List<Integer> CMDS) {
        listsource = new ArrayList<>();
        int tempsize = list.length;
        int RemoveCMDSsize = CMDS.size();
        int i = 0;
        for (; i < tempsize; i++) {
            String content = list[i];
            for (int j = 0; j < RemoveCMDSsize; j++) {
                if (i == CMDS.get(j)) {
                    SeletctPrintData bean = new SeletctPrintData();
                    bean.setId(i);
                    bean.setName(content);
                    listsource.add(bean);
                }
            }
        }
        adapter.setNewData(listsource);
    }


    /**
     * Finishes on the back key press and still passes the event to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * 打印列表适配器
     */
    private class PrintSelectAdapter extends BaseQuickAdapter<SeletctPrintData, BaseViewHolder> {

        public PrintSelectAdapter(int layoutResId, List<SeletctPrintData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeletctPrintData item) {
            if (item == null || helper == null) {
                return;
            }
            TextView tvName = helper.itemView.findViewById(R.id.tv_name);
            tvName.setText(item.getName());
            tvName.setTag(item.getId());
            tvName.setOnClickListener((v) -> {
                int id = (int) v.getTag();
                Intent intent = new Intent();
                intent.putExtra("printpaper", type);
                intent.putExtra("printercmd", id);
                // The three flags come from the switch states at the moment of the tap, not from
                // printerSelect.
                intent.putExtra("isdszcloud", binding.tgbtnIsdszcloud.isChecked() ? 1 : 0);
                intent.putExtra("bigfonts", binding.tgbtnIsbigfont.isChecked() ? 1 : 0);
                intent.putExtra("clouds", binding.tgbtnIscloud.isChecked() ? 1 : 0);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }
}
