/*
 * Shows an editable row for each ProSizeInfo passed in through the intent and returns the edited
 * list as the activity result. start packs the list into the "proSizeInfos" extra and initView
 * reads it back. doBusiness inflates one row per entry, and each row's text watcher writes the
 * trimmed input into that entry's fillcotton value. onViewClicked returns the same list object
 * with RESULT_OK for both back and save. The list is shared by these steps and is dropped in
 * destroy.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.view.modle.ProSizeInfo;

import java.util.ArrayList;

public class TempFillcottonActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private ArrayList<ProSizeInfo> proSizeInfos;
    LayoutInflater from;

    /**
     * When the app's top activity is already a TempFillcottonActivity, nothing is started, so no
     * result arrives for requestCode.
     */
    public static void start(Activity activity, ArrayList<ProSizeInfo> proSizeInfos, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TempFillcottonActivity.class);
        intent.putExtra("proSizeInfos", proSizeInfos);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Avoid opening a second instance on top of itself
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TempFillcottonActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_tempfill;
    }

    @Override
    public void destroy() {
        super.destroy();
        proSizeInfos = null;
    }

    @Override
    public void initView(View mainView, Bundle savedInstanceState) {
        tvCenter.setText("标签打印设置");
        // Hides the toolbar's save text, leaving the ll_save and ll_back clicks as the way to
        // finish with a result.
        tvSave.setVisibility(View.GONE);
        // This is null when the extra is missing, and doBusiness treats null as an empty list.
        proSizeInfos = (ArrayList<ProSizeInfo>) getIntent().getSerializableExtra("proSizeInfos");
    }

    @Override
    public void doBusiness() {
        // Creates the inflater once and reuses it for every row.
        if (from == null) {
            from = LayoutInflater.from(this);
        }
        int size = proSizeInfos == null ? 0 : proSizeInfos.size();
        for (int i = 0; i < size; i++) {
            ProSizeInfo proSizeInfo = proSizeInfos.get(i);
            String size1 = proSizeInfo.getSize();
            // A null or whitespace-only size falls back to the name, and the value is written into
            // the shared entry, so both the label and the returned list carry it. For example,
            // size " " with name "M" shows "M" and sets size to "M".
            if (size1 == null || size1.trim().equals("")) {
                proSizeInfo.setSize(proSizeInfo.getName());
            }
            // With a null parent, the layout attributes on the row's root are not applied, so
            // addView gives the row the container's default params.
            View inflate = from.inflate(R.layout.item_tempfill, null);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            EditText cet_name = (EditText) inflate.findViewById(R.id.cet_name);

            tv_name.setText(proSizeInfo.getSize());
            cet_name.setText(proSizeInfo.getFillcotton());
            //编辑框设置数据
            cet_name.setSelection(cet_name.getText().toString().length());
            // Selecting all the text after placing the cursor at the end means the first keystroke
            // replaces the old value instead of appending to it.
            cet_name.selectAll();//选择内容，直接输入  ，则覆盖
            ToolEditText.getInstance().styleBlue(cet_name);

            cet_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s2) {
                    String eName = cet_name.getText().toString().trim();
                    proSizeInfo.setFillcotton(eName);
                }
            });
            ll_show.addView(inflate);

        }
    }

    @Override
    public void resume() {

    }

    /**
     * Back and save share one branch, so leaving by back also returns RESULT_OK with the edits
     * kept.
     */
    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.ll_save: {
                Intent intent = new Intent();
                intent.putExtra("proSizeInfos", proSizeInfos);
                setResult(Activity.RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            }
            break;
        }
    }
}
