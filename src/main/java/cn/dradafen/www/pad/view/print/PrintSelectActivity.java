/*
 * Presents a two-level printer setup picker in a side panel. Depending on the "type" extra, it
 * lists either paper types (type -1) or the printer command types for a given paper, and a server
 * query decides which entries appear. initView builds a PrinterSelect query and printselect()
 * sends it; sourcedata() receives the response and either fills the list or, after a paper pick,
 * finishes or hands off to PrintSelectNextActivity. The fields type, typeselect and printerSelect
 * carry this state between requests, list clicks and responses. Results return to the caller as
 * extras, including those forwarded from the next screen under request code 20.
 */
package cn.dradafen.www.pad.view.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PrinterSelect;
import cn.dradafen.www.view.modle.PrinterSelectBack;
import cn.dradafen.www.view.modle.SeletctPrintData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PrintSelectActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rlList;

    /**
     * Mode taken from the launch intent: -1 means the paper list, and any other value is the paper
     * whose printer commands are listed.
     */
    private int type = 0;
    /**
     * Display names indexed by id; source() uses each array index as the id it matches against the
     * server-returned values.
     */
    private String[] list;
    private List<SeletctPrintData> listsource;
    private PrintSelectAdapter adapter;

    private int printconfigtype = 2;
    private PrinterSelect printerSelect = null;
    /**
     * Paper id picked in paper mode, or -1 while nothing has been picked; sourcedata() uses it to
     * tell a first list load apart from the response to a paper choice.
     */
    private int typeselect = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_printselectnexthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // Overwrites the field's initial value with the extra, which yields 0 when the caller did
        // not supply it.
        printconfigtype = intent.getIntExtra("printconfigtype", 0);
        tvCenter.setText(type == -1 ? "选择纸张类型" : "选择打印机类型");
        List<SeletctPrintData> list = new ArrayList<>();
        adapter = new PrintSelectAdapter(R.layout.recycler_item_printselecthd, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(linearLayoutManager);
        rlList.setHasFixedSize(true);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
        // Reset so that the first response always fills the list instead of being treated as a
        // paper choice.
        typeselect = -1;
        // Both branches send the same query with every filter at -1 except printpaper, which is -1
        // in paper mode and the given paper otherwise.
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

    /**
     * Sends the current printerSelect to the PrinterSelect endpoint with a progress indicator and
     * passes the decoded data to sourcedata(). After a paper pick the same object is resent with
     * only printpaper changed.
     */
    private void printselect() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .PrinterSelect(printerSelect)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(
                        (GlobalResponse response) -> {
                            // type 是 -1 是选择纸张类型，否则就是选择打印机
                            sourcedata((PrinterSelectBack) response.data);
                        },
                        PrintSelectActivity.this, true, api2 + "Print_V5/PrinterSelect"
                ));
    }

    private void sourcedata(PrinterSelectBack back) {
        if (typeselect != -1) {
            List<Integer> cmds = back.getCmds();
            // The shortcut applies only to paper 0 with exactly one available command, and returns
            // at once with that command but without the bigfonts, clouds or isdszcloud extras.
            // Every other case opens the next screen with request code 20, and onActivityResult
            // forwards its result.
            if (cmds.size() == 1 && typeselect == 0) {
                Intent intent = new Intent();
                intent.putExtra("printpaper", typeselect);
                intent.putExtra("printercmd", cmds.get(0));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                PrintSelectNextActivity.start(this, printerSelect.getPrintpaper(), printconfigtype, 20);
            }

        } else {
            List<Integer> ints;
            // -1是一级列表，纸张类型列表
            // 否则就是打印机列表
            if (type == -1) {
                list = ConstantManager.PAPERS;
                ints = back.getPapers();
            } else {
                list = ConstantManager.CMDS;
                ints = back.getCmds();
            }

            source(ints);
        }
    }

    private void source(List<Integer> res) {
        // Builds rows in the order of the names array, not the response order, keeping only
        // indexes that appear in res. Example: with four names and res [2, 0], the rows are id 0
        // then id 2. A value of 5 matches no index and is dropped, and a value listed twice yields
        // two rows.
        listsource = new ArrayList<>();
        int num = list.length;
        int idgsize = res.size();
        for (int i = 0; i < num; i++) {
            String itemname = list[i];
            for (int idg = 0; idg < idgsize; idg++) {
                if (i == res.get(idg)) {
                    SeletctPrintData vo = new SeletctPrintData();
                    vo.setId(i);
                    vo.setName(itemname);
                    listsource.add(vo);
                }
            }
        }
        adapter.setNewData(listsource);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    private class PrintSelectAdapter extends BaseQuickAdapter<SeletctPrintData, BaseViewHolder> {
        public PrintSelectAdapter(int layoutResId, List<SeletctPrintData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeletctPrintData item) {
            if (null == item || null == helper) {
                return;
            }
            TextView tvName = helper.itemView.findViewById(R.id.tv_name);
            tvName.setText(item.getName());
            // The item's id travels in the view tag, so the click handler reads it without needing
            // the adapter position.
            tvName.setTag(item.getId());
            tvName.setOnClickListener(v -> {
                int id = (int) v.getTag();
                // In paper mode a click starts a second query instead of finishing; in printer
                // mode it returns the fixed paper and the chosen command immediately.
                if (type == -1) {
                    typeselect = id;
                    printerSelect.setPrintpaper(id);
                    printselect();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("printpaper", type);
                    intent.putExtra("printercmd", id);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {
        super.destroy();
        type = 0;
        listsource = null;
        if (null != adapter) {
            adapter.setNewData(null);
        }
        adapter = null;
        printconfigtype = 0;
        list = null;
    }

    public static void start(Activity activity, int type, int printconfigtype, int code) {
        Intent intent = new Intent(activity, PrintSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("printconfigtype", printconfigtype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when a PrintSelectActivity is already on top, so a repeated trigger
        // does not stack a second picker.
        if (MyApplication.getInstance().activityTop() == null || (!(MyApplication.getInstance().activityTop() instanceof PrintSelectActivity))) {
            activity.startActivityForResult(intent, code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        // Only a successful result for request 20 is forwarded. Each of the five extras falls back
        // to 0 if the next screen omitted it, and this screen then finishes so the values reach
        // its own caller.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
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
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }


    @Override
    public void resume() {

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen on key-down and still passes the event on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
