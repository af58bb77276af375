/*
 * Lists freight rules from the server, with a search box, pull-to-refresh and a button that opens
 * RuleSaveActivity. The getId argument picks the mode: with 1 the add button is hidden, and
 * tapping a rule returns it to the calling activity as the "item" extra. Otherwise, tapping a rule
 * opens RuleSaveActivity for it, and a RESULT_OK on request code 1 reloads the list. Every load
 * goes through initData(), which sends the current keywork and replaces progressSubscriber, while
 * netType and callBack resend the list request after a 1011 answer and a new login.
 */
package cn.dradafen.www.view.photo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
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
import cn.dradafen.www.view.customer.CustomerSupplierActivity;
import cn.dradafen.www.view.modle.ExpressRuleList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.photo.RuleSaveActivity;
import cn.dradafen.www.view.photo.adapter.RuleListAdapter;
import cn.dradafen.www.widget.edittext.ClearEditText;

import java.util.ArrayList;

public class RuleFragment extends BaseFragmentV4 implements TextView.OnEditorActionListener {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.et_name)
    ClearEditText et_name;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    RuleListAdapter adapter;
    /**
     * Holds the latest list request so that a new search or the back key can call onCancelProgress
     * on it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ExpressRuleList>>>> progressSubscriber;
    /**
     * Search text sent with each list request; it is null when the box is empty.
     */
    private String keywork = null;
    /**
     * Mode read from the arguments: 1 means pick a rule, and any other value means manage rules.
     */
    private int getId = 0;

    /**
     * The arguments Bundle is required, because initView reads getId from it without a null check.
     */
    public static RuleFragment newInstance(int getId) {
        Bundle args = new Bundle();
        args.putInt("getId", getId);
        RuleFragment fragment = new RuleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvCenter.setText("运费规则设定");
        et_name.clearFocus();
        getId = getArguments().getInt("getId");
        tv_right_btn.setVisibility(getId == 1 ? View.GONE : View.VISIBLE);
        adapter();
        setListener();
        // The first load runs here, not in doBusiness, right after the listeners are attached.
        initData(false);

    }

    @Override
    public int bindLayout() {
        return R.layout.frag_rule;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            getActivity().finish();
        } else if (i == R.id.tv_right_btn) {
            // Opens the editor with a fixed id and request code 1, so a RESULT_OK from it reloads
            // the list the same way an edit does.
            RuleSaveActivity.start(this, "00000000-0000-0000-0000-000000000000", 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:// 修改返回
                    initData(true);
                    break;
                default:
                    break;
            }
        }
    }

    private void adapter() {
        ArrayList<ExpressRuleList> list = new ArrayList<>();
        adapter = new RuleListAdapter(R.layout.item_rule, list, new RuleListAdapter.IOnClickListener() {
            @Override
            public void onViewClick(ExpressRuleList item) {
                if (item != null) {
                    // Pick mode: the chosen rule is handed back as a Serializable "item" extra
                    // with RESULT_OK, this screen closes, and RuleSaveActivity is not opened.
                    if (getId == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("item", item);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        // Edit mode: request code 1 makes onActivityResult reload the list after a
                        // saved change.
                        RuleSaveActivity.start(RuleFragment.this, item.ruleid, 1);
                    }

                }
            }
        });
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity());
        linearManager.setSmoothScrollbarEnabled(true);
        linearManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * A back key-down hides the keyboard and cancels the current list request's progress, and the
     * host activity is finished with the reverse slide animation only when it is a
     * CustomerSupplierActivity. The method returns true for every key, so the caller treats all
     * keys as handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closemInputMethodManager();
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            if (activity instanceof CustomerSupplierActivity) {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
        }
        return true;
    }

    /**
     * Both null checks keep the call from failing once the view or the activity is gone; the
     * keyboard is hidden using the search box's window token.
     */
    private void closemInputMethodManager() {
        if (et_name != null && getActivity() != null) {
            et_name.clearFocus();
            InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the search box's focus whenever the screen leaves the foreground.
        et_name.clearFocus();
    }

    /**
     * Builds a new subscriber for every load and stores it. The current keywork is read when the
     * request is sent, so a search must set keywork before calling here. A 1011 answer sets
     * netType to 0 and logs in again, after which callBack reloads the list.
     */
    private void initData(boolean b) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ExpressRuleList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ExpressRuleList>> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    next(response);
                }
            }
        }, getActivity(), false, api2 + "Photo/ExpressRuleList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressRuleList(keywork).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Code 0 replaces the whole list with the server's rules; any other code shows the server's
     * code and message.
     */
    private void next(GlobalResponse<ArrayList<ExpressRuleList>> response) {
        if (response.code == 0) {
            ArrayList<ExpressRuleList> list = response.data;
            adapter.setNewData(list);
        } else {
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * Only the value 0 (reload the list) is ever set, so callBack always resends the list request.
     */
    private int netType = 0;

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:// 获取列表
                    initData(true);
                    break;
                default:
                    break;
            }
        }
    };

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on and then cleared after 30 ms, just as the reload is
                // sent; it does not wait for the response.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // sw_layout may have been unbound during the delay, so it is checked
                        // before use; initData still runs either way.
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        initData(true);
                    }
                }, 30);
            }
        });
        et_name.setOnEditorActionListener(this);

        //输入内容变化时重新搜索
        et_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit, whether typed or cleared, starts a new search with type 0, so the
                // keyboard is left as it is.
                String commentStr = s.toString();
                goSearchGoodsInfoByWords(commentStr, 0, false);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search, next, done and send IME actions, or a hardware Enter key-down, run the search
        // with type 1, which hides the keyboard. Returning true marks the event as handled; any
        // other action returns false so the view handles it normally.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND) {
            goSearchGoodsInfoByWords(et_name.getText().toString(), 1, false);
        } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            goSearchGoodsInfoByWords(et_name.getText().toString(), 1, false);
        } else {
            return false;
        }
        return true;
    }

    /**
     * With type 1 the keyboard is hidden first. An empty string becomes a null keywork; for
     * example, clearing "abc" sends a list request with no keyword. The previous request's
     * progress is cancelled before initData sends the new one.
     */
    private void goSearchGoodsInfoByWords(String commentStr, int type, boolean history) {
        if (type == 1) {
            // toggleSoftInput with HIDE_NOT_ALWAYS flips the keyboard's state, so a keyboard that
            // is showing gets hidden.
            InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        keywork = commentStr;

        if (commentStr.equals("")) {
            keywork = null;
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData(true);
    }
}
