/*
 * Edits one SMS setting. It lists the system templates for the setting's smstype, lets the user
 * pick one, and shows the birthday lead days and any rejection reason. Picking a template changes
 * the selection on screen at once and then saves it; tapping the selected template again clears it
 * and deletes the saved record. item.content and adaptersmp.content are kept in step as the
 * current selection, revertContent holds the previous selection so a failed request can restore
 * it, and requesting blocks taps while a save or delete is pending. Each success sets RESULT_OK
 * with the updated item.
 */
package cn.dradafen.www.pad.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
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
import cn.dradafen.www.view.coupons.adapter.MyAdapter;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.SmsDeletePost;
import cn.dradafen.www.view.modle.SmsList;
import cn.dradafen.www.view.modle.SmsVarInfoPost;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SminfoActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecycleInScrollView rl_list;
    @BindView(R.id.rl_listtemplist)
    RecycleInScrollView rl_listtemplist;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_listtemplist)
    TextView tv_listtemplist;
    @BindView(R.id.ll_template_header)
    LinearLayout ll_template_header;
    @BindView(R.id.ll_birth)
    LinearLayout ll_birth;
    @BindView(R.id.tv_birthtime)
    TextView tv_birthtime;
    @BindView(R.id.tv_preday)
    TextView tv_preday;
    @BindView(R.id.tv_no_template_hint)
    TextView tv_no_template_hint;
    SmsList item;
    private MyAdapter adaptersmp;
    /**
     * Records which request got a 1011 reply, so that callBack reruns that request: 2 for save, 3
     * for delete and 11 for the template list.
     */
    private int netType = 0;
    private String revertContent;
    private boolean requesting;
    /**
     * Handed to ToolLogin on a 1011 reply. When back() runs, it repeats the request named by
     * netType, and any other value does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 2:
                    save();
                    break;
                case 3:
                    doDeleteRequest();
                    break;
                case 11:
                    muban();
                    break;
            }
        }
    };

    /**
     * The launch is skipped if an SminfoActivity is already on top, so a double tap cannot open
     * two. Request code 1 is the one the caller's onActivityResult checks.
     */
    public static void start(Activity activity, SmsList item) {
        Intent intent = new Intent(activity, SminfoActivity.class);
        intent.putExtra("item", item);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SminfoActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public void initView(
            View view,
            Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        item = (SmsList) getIntent().getSerializableExtra("item");
        tv_center.setText(item.typename+" 短信设定");
        rl_list.setVisibility(View.GONE);
        adapter();
        updateNoTemplateHint();
        // Only state 3 carries a rejection reason to show; every other state hides the line.
        if(item.state == 3){
            tv_reason.setText("拒绝原因："+item.reason);
            tv_reason.setVisibility(View.VISIBLE);
        }else{
            tv_reason.setVisibility(View.GONE);
        }
        // Only smstype 3 shows the birthday row with its lead-days label.
        if(item.smstype == 3){
            tv_preday.setText("生日前("+item.preday+")天发送");
            ll_birth.setVisibility(View.VISIBLE);
        }
        // The tv_save button appears only for smstype 7 in state 1. Its click opens
        // SelectCSPActivity with the current content.
        if(item.smstype == 7&&item.state == 1){
            tv_save.setVisibility(View.VISIBLE);
        }
    }
    private void muban(){
        SmsVarInfoPost post=new SmsVarInfoPost();
        post.smstype = item.smstype;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).SysTemplateList(post)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SmsList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SmsList>> response) {
                // On 1011 the code stores netType 11 and passes the saved login data to ToolLogin
                // so the list can be reloaded. A code of 0 shows the templates, and any other code
                // shows an error dialog.
                if (response.code == 1011) {
                    netType = 11;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    ArrayList<SmsList> list = response.data;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if(adaptersmp!=null) {
                        adaptersmp.setNewData(list);
                        // This runs after setNewData so that the current selection is matched
                        // against the newly loaded templates.
                        restoreSelection(list);
                    }
                    // The list title and header are hidden when no templates come back.
                    tv_listtemplist.setVisibility(list.size() == 0 ? View.GONE:View.VISIBLE);
                    if(ll_template_header != null){
                        ll_template_header.setVisibility(list.size() == 0 ?View.GONE:View.VISIBLE);
                    }
                } else {
                    ToolDialog.dialogNetShow(SminfoActivity.this, response.code, response.message);

                }
            }
        }, null, false, api2 + "Sms/SysTemplateList"));
    }

    @OnClick({R.id.ll_back, R.id.tv_preday, R.id.tv_save})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_preday:
                predayshow();
                break;
            case R.id.tv_save:
                if(item!=null&&item.content!=null){
                    SelectCSPActivity.start(SminfoActivity.this,new ArrayList<SearchItemBean>(),1,item.content,item.consume);
                }
                break;
        }

    }

    private void predayshow() {
        // The dialog starts empty instead of showing 0 when no lead days are set.
        KeyboardViewDialog dialog = new KeyboardViewDialog(this, item.preday!=0?""+item.preday:"", "  ");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText(" ");
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String mtext = dialog.getText();
                int preday = 0;
                // Empty input means 0 days. The value is saved at once when a template is chosen;
                // otherwise it goes with the next save.
                if(mtext!=null&&!mtext.equals("")){
                    preday = Integer.parseInt(mtext);
                }
                item.preday = preday;
                tv_preday.setText("生日前("+item.preday+")天发送");
                // The current content is captured so that a failed save restores the same
                // selection, since only preday changed.
                revertContent = adaptersmp.content;
                save();
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false, false, 3, false);
        dialog.show();
    }

    private void adapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adaptersmp = new MyAdapter(R.layout.item_smstemp, new ArrayList<>());
        // The adapter starts with no rows and muban fills it later. Seeding content from
        // item.content lets the hint reflect an existing selection before the list loads.
        adaptersmp.content = item.content;
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_listtemplist.setLayoutManager(manager);
        rl_listtemplist.setHasFixedSize(true);
        rl_listtemplist.setNestedScrollingEnabled(false);
        rl_listtemplist.setAdapter(adaptersmp);
        adaptersmp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                onTemplateClick(i);
            }
        });
        updateNoTemplateHint();
    }
    private void updateNoTemplateHint() {
        if (tv_no_template_hint == null) {
            return;
        }
        // The hint shows whenever the selected text is null or empty.
        boolean hasSelected = adaptersmp != null && !TextUtils.isEmpty(adaptersmp.content);
        tv_no_template_hint.setVisibility(hasSelected ? View.GONE : View.VISIBLE);
    }

    /**
     * Matches the saved content to a template while ignoring surrounding whitespace, then adopts
     * the template's exact text. For example, item.content " Hello " and a template "Hello" leave
     * both fields as "Hello". With no match, empty content or no list, the saved text stays as the
     * selection.
     */
    private void restoreSelection(ArrayList<SmsList> list) {
        if (adaptersmp == null) {
            return;
        }
        if (TextUtils.isEmpty(item.content) || list == null) {
            adaptersmp.content = item.content;
            updateNoTemplateHint();
            return;
        }
        String target = item.content.trim();
        for (SmsList smsList : list) {
            if (smsList.content != null && target.equals(smsList.content.trim())) {
                adaptersmp.content = smsList.content;
                item.content = smsList.content;
                adaptersmp.notifyDataSetChanged();
                updateNoTemplateHint();
                return;
            }
        }
        adaptersmp.content = item.content;
        adaptersmp.notifyDataSetChanged();
        updateNoTemplateHint();
    }

    private void onTemplateClick(int position) {
        // Taps are ignored while a save or delete is pending, and for positions at or beyond the
        // adapter's count.
        if (requesting || adaptersmp == null || position >= adaptersmp.getItemCount()) {
            return;
        }
        SmsList clickSms = adaptersmp.getItem(position);
        // Tapping the template that is already selected, compared after trimming, clears it
        // instead of saving it again.
        if (!TextUtils.isEmpty(adaptersmp.content)
                && !TextUtils.isEmpty(clickSms.content)
                && adaptersmp.content.trim().equals(clickSms.content.trim())) {
            deleteSms();
            return;
        }
        // The old selection is kept before the screen changes, so a refused or failed save can put
        // it back.
        revertContent = adaptersmp.content;
        adaptersmp.content = clickSms.content;
        item.content = clickSms.content;
        adaptersmp.notifyDataSetChanged();
        updateNoTemplateHint();
        save();
    }

    private void revertSelection() {
        adaptersmp.content = revertContent;
        item.content = revertContent;
        adaptersmp.notifyDataSetChanged();
        updateNoTemplateHint();
    }

    @Override
    public void doBusiness()
    {
        muban();
    }

    private void notifyParentChanged() {
        Intent intent = new Intent();
        // RESULT_OK with the updated item tells the launching screen to reload. The result stays
        // set until the screen closes.
        intent.putExtra("item", item);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * 用户选中模板后保存或删除短信模板。
     * 业务作用：选中模板时保存内容（SmsSave），再次选中同一模板时删除（SmsDelete）。
     */
    private void save() {
        // No request is made and no result is set while no template text is selected.
        if (TextUtils.isEmpty(item.content)) {
            return;
        }
        // A missing birthtime is sent as "00:00:00".
        if (item.birthtime == null) {
            item.birthtime = "00:00:00";
        }
        requesting = true;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).SmsSave(item)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer> response) {
                requesting = false;
                // A 1011 reply leaves the shown selection in place and records netType 2 so that
                // callBack can repeat the save.
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    // A positive id in the reply becomes item.id, so a later deselect deletes this
                    // record. A null or non-positive id leaves the old id in place.
                    if (response.data != null && response.data > 0) {
                        item.id = response.data;
                    }
                    notifyParentChanged();
                } else {
                    // Any other code undoes the on-screen change before the error dialog is shown.
                    revertSelection();
                    ToolDialog.dialogNetShow(SminfoActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "Sms/Save") {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure never reaches the listener, so taps are freed and the
                // shown change is undone here.
                requesting = false;
                revertSelection();
            }
        });
    }
    private void deleteSms(){
        revertContent = adaptersmp.content;
        adaptersmp.content = null;
        item.content = null;
        adaptersmp.notifyDataSetChanged();
        updateNoTemplateHint();
        // An id of 0 or less means nothing was saved on the server, so the cleared selection is
        // only reported to the caller.
        if (item.id <= 0) {
            notifyParentChanged();
            return;
        }
        doDeleteRequest();
    }

    private void doDeleteRequest(){
        requesting = true;
        SmsDeletePost post = new SmsDeletePost();
        post.id = item.id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).SmsDelete(post)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // The flag is cleared first so that taps are accepted again whatever the reply is.
                requesting = false;
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    // Resetting id to 0 makes the next save send id 0, and a further deselect
                    // skips the request.
                    item.id = 0;
                    notifyParentChanged();
                } else {
                    revertSelection();
                    ToolDialog.dialogNetShow(SminfoActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "Sms/Delete") {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure never reaches the listener, so taps are freed and the
                // shown change is undone here.
                requesting = false;
                revertSelection();
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.act_sminfo;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
