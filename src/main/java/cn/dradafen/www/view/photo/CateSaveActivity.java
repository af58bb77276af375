/*
 * Edits one category. initView loads the passed CateList or creates a new one; the name changes
 * only through a dialog, and the sort number is typed directly. The save button validates both
 * before posting the object, and delete goes through a confirmation dialog to CateDelete. Both
 * requests end in back, which finishes with RESULT_OK on code 0 and shows the server message on
 * other codes. On 1011 it logs in again with the stored login, then repeats the same request
 * through netType and callBack.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.databinding.ActCatesaveBinding;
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
import cn.dradafen.www.view.modle.CateList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

/**
 * 分类新增/修改：名称和排序号。已有分类还可删除，或进入分类货品。保存或删除成功后以 RESULT_OK 返回，
 * 列表重新加载。
 */
public class CateSaveActivity extends BaseActivity {

    /**
     * Set in initView and read by every click handler, so nothing may use it before initView has
     * run.
     */
    private ActCatesaveBinding binding;
    /**
     * 正在编辑的分类；新增时 guid 为空
     */
    private CateList cateList;
    /**
     * 1011 重新登录后要重做的请求：1 保存，2 删除
     */
    private int netType = 0;

    /**
     * item 为 null 时新增
     */
    public static void start(Activity activity, CateList item, int requestCode) {
        // The CateList travels as a Serializable extra; a null item is read back as null in
        // initView. The launch is skipped when a CateSaveActivity is already the top activity, so
        // a second tap does not open a second editor.
        Intent intent = new Intent(activity, CateSaveActivity.class);
        intent.putExtra("cateList", item);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CateSaveActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_catesave;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        binding = ActCatesaveBinding.bind(view);
        // A new category takes its cguid from ToolFile under the key formed from the inherited
        // phone value plus "cguid". Its other fields keep CateList's defaults, and those defaults
        // are what the name and sort views show.
        cateList = (CateList) getIntent().getSerializableExtra("cateList");
        boolean isnew = cateList == null;
        if (isnew) {
            cateList = new CateList();
            cateList.cguid = ToolFile.getString(phone + "cguid");
        }
        binding.tvName.setText(cateList.name);
        binding.metOrderno.setText(String.valueOf(cateList.orderno));
        // Only an existing category gets the delete and goods buttons; a new one has no guid for
        // CateDelete or CateProActivity to use.
        binding.tvDel.setVisibility(isnew ? View.GONE : View.VISIBLE);
        binding.tvPro.setVisibility(isnew ? View.GONE : View.VISIBLE);

        // The toolbar back arrow finishes without setting a result or playing the reverse
        // animation, so the caller receives RESULT_CANCELED.
        view.findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.tvName.setOnClickListener(v -> editName());
        binding.tvPro.setOnClickListener(v -> CateProActivity.start(this, cateList));
        binding.tvDel.setOnClickListener(v -> dels());
        binding.tvSaverule.setOnClickListener(v -> {
            // The name must be non-empty after trimming. The sort number maps "" to 0 and "12" to
            // 12. Input such as "1a", or one beyond int range, only shows a toast, and no request
            // is sent. The trimmed name is already copied into cateList by then.
            if (TextUtils.isEmpty(binding.tvName.getText().toString().trim())) {
                Toast.makeText(this, "请输入分类名称", Toast.LENGTH_SHORT).show();
                return;
            }
            cateList.name = binding.tvName.getText().toString().trim();
            String orderno = binding.metOrderno.getText().toString().trim();
            try {
                cateList.orderno = orderno.isEmpty() ? 0 : Integer.parseInt(orderno);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "排序请输入数字", Toast.LENGTH_SHORT).show();
                return;
            }
            save();
        });
    }

    /**
     * 名称在输入框对话框里修改
     */
    private void editName() {
        // The dialog starts with the current name and the cursor at its end. Confirm writes the
        // trimmed text back to tvName only; cateList.name is updated at save time. Cancel leaves
        // the name as it was.
        final EditText editText = new EditText(this);
        editText.setText(binding.tvName.getText());
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(this)
                .setTitle("分类名称")
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> binding.tvName.setText(editText.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    private void dels() {
        // Touching outside or pressing cancel closes the dialog without deleting. Only confirm
        // reaches del, after the dialog is dismissed.
        DialogShowCancle dialogShowCancle = new DialogShowCancle(this);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定删除分类 " + cateList.name + " ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        del();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }

    private void save() {
        // Posts the whole cateList to CateSave on api2. onNext hands the response to back with
        // type 1, so a 1011 re-login knows to call save again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CateSave(cateList).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                back(response, 1);
            }
        }, CateSaveActivity.this, true, api2 + "photo/CateSave"));
    }

    private void del() {
        // Sends the category's cguid and guid. Type 2 marks the request so that a 1011 retry calls
        // del.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CateDelete(cateList.cguid, cateList.guid).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                back(response, 2);
            }
        }, CateSaveActivity.this, true, api2 + "photo/CateDelete"));
    }

    /**
     * 成功则返回列表；1011 先登录再重做 type 对应的请求
     */
    private void back(GlobalResponse response, int type) {
        // Example: a delete answered with 1011 sets netType to 2, reads the "loginPost" JSON from
        // ToolFile and starts ToolLogin with it. If ToolLogin then calls callBack.back, del runs
        // again with the same cguid and guid.
        if (response.code == 1011) {
            netType = type;
            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
            new ToolLogin(null, 2, callBack).jump(post, 0);
        } else if (response.code == 0) {
            // Only code 0 sets a result. It leaves with the reverse slide animation.
            setResult(Activity.RESULT_OK);
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        } else {
            // Any other code shows the server's code and message. The activity stays open with the
            // user's edits.
            ToolDialog.dialogNetShow(CateSaveActivity.this, response.code, response.message);
        }
    }

    /**
     * Repeats the request whose type back stored last. netType 0 triggers nothing, and netType
     * keeps its value until the next 1011 overwrites it.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 1) {
                save();
            } else if (netType == 2) {
                del();
            }
        }
    };

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down closes with the reverse animation and no result. It is consumed so super
        // does not also handle it; other keys and key-ups go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
            return true;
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
}
