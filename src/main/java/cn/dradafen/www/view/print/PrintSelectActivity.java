/*
 * Screen that lets the user pick a paper type or, for a given paper, a printer command, and
 * returns the choice through setResult. The caller passes type: -1 opens the paper list, and any
 * other value is sent to the server as printpaper so that the command list is shown. printselect
 * sends the shared printerSelect request, and sourcedata handles every response. While typeselect
 * is -1, sourcedata builds the row list from a ConstantManager label array filtered by the ids the
 * server returned. Once a paper row is tapped, typeselect holds that paper and the next response
 * either returns at once or opens PrintSelectNextActivity with request code 20, whose result
 * onActivityResult passes back to the caller.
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

public class PrintSelectActivity extends BaseActivity {

    private ActivityPrintselectnextBinding binding;

    /**
     * Rebuilt on every call to source and handed to the adapter; each entry pairs a label-array
     * index with its label.
     */
    private List<SeletctPrintData> listsource;
    private PrintSelectAdapter adapter;
    /**
     * -1 means paper mode; any other value is the paper sent as printpaper and returned as
     * printpaper in command mode.
     */
    private int type = 0;
    /**
     * Read from the start extra in initView, with a default of 0, and only passed on to
     * PrintSelectNextActivity.
     */
    private int printconfigtype = 2;
    private PrinterSelect printerSelect = null;
    /**
     * Label array for the current mode; a row's id is its index in this array.
     */
    private String[] list;
    /**
     * -1 until a paper row is tapped; after that it holds the paper id and sends the next response
     * to the decision branch of sourcedata.
     */
    private int typeselect = -1;

    @Override
    public void destroy() {
        super.destroy();
        type = 0;
        listsource = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        printconfigtype = 0;
        list = null;
        binding = null;
    }

    /**
     * Passes type and printconfigtype as extras; the start is skipped when the application's top
     * activity is already a PrintSelectActivity, so repeated taps do not stack copies of this
     * screen.
     */
    public static void start(Activity context, int type, int printconfigtype, int requestcode) {
        Intent intent = new Intent(context, PrintSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("printconfigtype", printconfigtype);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintSelectActivity)) {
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

        Intent intent = getIntent();
        // Missing extras fall back to 0, so a start without type opens command mode for paper 0.
        type = intent.getIntExtra("type", 0);
        printconfigtype = intent.getIntExtra("printconfigtype", 0);
        binding.incToolbarTitle.tvCenter.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setText(type == -1 ? "选择纸张类型" : "选择打印机类型");
        // The adapter starts empty and is filled only when the first server response arrives.
        List<SeletctPrintData> list = new ArrayList<>();
        adapter = new PrintSelectActivity.PrintSelectAdapter(R.layout.recycler_item_printselect, list);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(this);
        linearLayoutManage.setSmoothScrollbarEnabled(true);
        binding.rlList.setLayoutManager(linearLayoutManage);
        binding.rlList.setHasFixedSize(true);
        binding.rlList.setNestedScrollingEnabled(false);
        binding.rlList.setAdapter(adapter);

        binding.incToolbarTitle.llBack.setOnClickListener((v) -> {
            finish();
        });


        // Reset so that the first response builds a list instead of taking the decision branch.
        typeselect = -1;
        // Both requests set every other filter to -1 and differ only in printpaper: -1 in paper
        // mode, type in command mode.
        if (type == -1) {
            printerSelect = new PrinterSelect();
            printerSelect.setIsbigfont(-1);
            printerSelect.setIscloud(-1);
            printerSelect.setPrintpaper(-1);
            printerSelect.setPrintercmd(-1);
            printselect();
        } else {
            printerSelect = new PrinterSelect();
            printerSelect.setIsbigfont(-1);
            printerSelect.setIscloud(-1);
            printerSelect.setPrintpaper(type);
            printerSelect.setPrintercmd(-1);
            printselect();
        }
    }


    @Override
    public void doBusiness() {

    }

    /**
     * 打印配置
     */
    private void printselect() {
        // Sends the current printerSelect and passes the response data to sourcedata; the same
        // method serves the first load and the request after a paper tap.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrinterSelect(printerSelect).map(new HttpResultFuncAll<PrinterSelectBack>()), new ProgressSubscriber<GlobalResponse<PrinterSelectBack>>((GlobalResponse globalResponse) -> {
            sourcedata((PrinterSelectBack) globalResponse.data);
        }, PrintSelectActivity.this, true, api2 + "Print_V5/PrinterSelect"));
    }

    /***
     * 数据加工
     */
    private void sourcedata(PrinterSelectBack data) {
        // Taken only after a paper row tap, which set typeselect and printpaper to the tapped id
        // before sending the request again.
        if (typeselect != -1) {
            List<Integer> CMDS = data.getCmds();
            // Example: paper 0 tapped and the server returns cmds [3] gives a result of printpaper
            // 0, printercmd 3 at once; any other paper, or a command count other than one, opens
            // the next screen.
            if (CMDS.size() == 1 && typeselect == 0) {
                Intent intent = new Intent();
                intent.putExtra("printpaper", typeselect);
                intent.putExtra("printercmd", CMDS.get(0));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Uses request code 20, the only code onActivityResult accepts; printpaper here
                // equals typeselect.
                PrintSelectNextActivity.start(this, printerSelect.getPrintpaper(), printconfigtype, 20);
            }
        } else {
            List<Integer> CMDS;
            // Paper mode lists PAPERS filtered by the returned papers; command mode lists CMDS
            // filtered by the returned cmds.
            if (type == -1) {
                list = ConstantManager.PAPERS;
                CMDS = data.getPapers();
            } else {
                list = ConstantManager.CMDS;
                CMDS = data.getCmds();
            }
            source(CMDS);
        }
    }

    /**
     * Walks the label array by index and adds a row for each time that index appears in CMDS, so
     * rows follow label order and not response order. Example: four labels and CMDS [2, 0, 7] give
     * rows 0 and 2; 7 has no label and is dropped, and a repeated id gives a repeated row.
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
     * Passes on the result of PrintSelectNextActivity: it copies the five extras, each defaulting
     * to 0, into this screen's own result and closes, so the choice reaches this screen's caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when data is null, which is always the case when the next screen closes
        // without setting a result.
        if (null == data) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 20) {
            int printpaper = data.getIntExtra("printpaper", 0);
            int printercmd = data.getIntExtra("printercmd", 0);
            int bigfonts = data.getIntExtra("bigfonts", 0);
            int clouds = data.getIntExtra("clouds", 0);
            int isdszcloud = data.getIntExtra("isdszcloud", 0);
            Intent intent = new Intent();
            intent.putExtra("printpaper", printpaper);
            intent.putExtra("printercmd", printercmd);
            intent.putExtra("bigfonts", bigfonts);
            intent.putExtra("clouds", clouds);
            intent.putExtra("isdszcloud", isdszcloud);
            setResult(RESULT_OK, intent);
            finish();
        }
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
            // The tag carries the row id to the click listener, which reads it back and unboxes it
            // to an int.
            tvName.setTag(item.getId());
            tvName.setOnClickListener((v) -> {
                int id = (int) v.getTag();
                // In paper mode a tap does not return yet: it stores the paper and asks the server
                // again, and sourcedata then decides what happens next.
                if (type == -1) {
                    typeselect = id;
                    printerSelect.setPrintpaper(id);
                    printselect();
                } else {
                    // In command mode a tap returns the paper given by type and the tapped command
                    // id.
                    Intent intent = new Intent();
                    intent.putExtra("printpaper", type);
                    intent.putExtra("printercmd", id);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
