/*
 * Shows a goods item's color and size choices as two four-column grids and returns the edited
 * lists to the caller. The data comes either from lists passed at launch or, when no color list is
 * passed, from two chained requests: colors first, then sizes. Each fetched list is filtered by
 * getTypeSource2 and ends with a '+' entry whose guid is "-1". Tapping '+' opens GoodsTypeActivity
 * for colors or sizes, and a RESULT_OK reply reloads that list. Code 1011 starts a new login whose
 * callBack repeats the request recorded in netType.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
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
import cn.dradafen.www.view.good.adapter.GoodsColorshowAdapter;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import java.util.ArrayList;

public class GoodsTypeSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gv_colors)
    RecycleInScrollView gv_colors;
    @BindView(R.id.gv_sizes)
    RecycleInScrollView gv_sizes;
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    private GoodsColorshowAdapter colorsAdapter;
    private GoodsColorshowAdapter sizeAdapter;

    /**
     * Self reference used by the listeners and callbacks. It is set in initView and cleared in
     * destroy.
     */
    private GoodsTypeSelectActivity activity;
    private ArrayList<PicDictSave> typeColors;
    private ArrayList<PicDictSave> typeSizes;
    private int positionColor = -1;
    private String imageFilePath;//照片路径
    /**
     * Read from the launch extras and passed as goodid when '+' opens GoodsTypeActivity. It stays
     * 0 when the list launch overload is used.
     */
    private int id;
    /**
     * Records which request got code 1011: 0 for colors, 1 for sizes. callBack reads it to repeat
     * that request after login.
     */
    private int netType = 0;
    /**
     * Sent to both requests and to GoodsTypeActivity. It is null when the activity was launched
     * with lists.
     */
    private String guid;

    @Override
    public void destroy() {
        // Each adapter's data is emptied before its reference is dropped.
        super.destroy();
        if (colorsAdapter != null) {
            colorsAdapter.setNewData(null);
        }
        colorsAdapter = null;
        if (sizeAdapter != null) {
            sizeAdapter.setNewData(null);
        }
        sizeAdapter = null;
        typeColors = null;
        typeSizes = null;
        activity = null;
        positionColor = 0;
        imageFilePath = null;
        guid = null;
        id = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_type_select;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("规格属性");

        activity = this;
        id = getIntent().getIntExtra("id", 0);
        guid = getIntent().getStringExtra("guid");
        // Both lists are null with the guid launch overload. A non-null color list makes
        // doBusiness skip the network.
        typeColors = (ArrayList<PicDictSave>) getIntent().getSerializableExtra("color");
        typeSizes = (ArrayList<PicDictSave>) getIntent().getSerializableExtra("size");
        // 颜色
        ArrayList<PicDictSave> colorSource = new ArrayList<>();
        colorsAdapter = new GoodsColorshowAdapter(R.layout.item_goods_colors, colorSource, new GoodsColorshowAdapter.IOnItemClickListener() {
            @Override
            public void onTypeColorNotStopClick(View v, PicDictSave bean) {
                // Only the '+' entry reacts. It opens the color tab (id 1) with request code 1,
                // which onActivityResult maps back to color().
                if (bean.getGuid().equals("-1")) {
                    GoodsTypeActivity.start(activity, 1, guid, id, 1,0);
                }
            }

            @Override
            public void onPicColorNotStopClick(View v, PicDictSave bean) {

            }

            @Override
            public void onTypeColorDelClick(View v, PicDictSave bean) {
                // 选择的颜色剔除
                ArrayList<PicDictSave> data = (ArrayList<PicDictSave>) colorsAdapter.getData();
                int pos = bean.getPos();
                // The '+' entry cannot be deleted. Any other item is removed at the position the
                // bean carries.
                if (!bean.getGuid().equals("-1")) {
                    colorsAdapter.remove(pos);
                }
            }
        });
        // Four items per row. Auto-measure with nested scrolling turned off lets the grid take its
        // full height inside the ScrollView instead of scrolling on its own.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        manager.setAutoMeasureEnabled(true);
        gv_colors.setLayoutManager(manager);
        gv_colors.setHasFixedSize(true);
        gv_colors.setNestedScrollingEnabled(false);
        gv_colors.setAdapter(colorsAdapter);
        // 尺码
        ArrayList<PicDictSave> sizeSource = new ArrayList<>();
        sizeAdapter = new GoodsColorshowAdapter(R.layout.item_goods_colors, sizeSource, new GoodsColorshowAdapter.IOnItemClickListener() {
            @Override
            public void onTypeColorNotStopClick(View v, PicDictSave bean) {
                if (bean.getGuid().equals("-1")) {
                    // Opens the size tab (id 2) with request code 2, so the reply reloads only
                    // sizes.
                    GoodsTypeActivity.start(activity, 2, guid, id, 2,0);
                }
            }

            @Override
            public void onPicColorNotStopClick(View v, PicDictSave bean) {

            }

            @Override
            public void onTypeColorDelClick(View v, PicDictSave bean) {
                // 选择的尺码剔除
                ArrayList<PicDictSave> data = (ArrayList<PicDictSave>) sizeAdapter.getData();
                int pos = bean.getPos();
                if (!bean.getGuid().equals("-1")) {
                    sizeAdapter.remove(pos);
                }
            }
        });
        GridLayoutManager manager1 = new GridLayoutManager(activity, 4);
        manager1.setAutoMeasureEnabled(true);
        gv_sizes.setLayoutManager(manager1);
        gv_sizes.setHasFixedSize(true);
        gv_sizes.setNestedScrollingEnabled(false);
        gv_sizes.setAdapter(sizeAdapter);
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // The list overload's colors and sizes are shown as passed. Otherwise only colors are
        // requested here; sizes are requested after colors load with code 0.
        if (typeColors != null) {
            colorsAdapter.setNewData(typeColors);
            sizeAdapter.setNewData(typeSizes);
        } else {
            color();
        }
    }

    /**
     * 选择颜色
     */
    private void color() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).ColorGet_V2(guid, 1).
                        map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PicDictSave>>>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<PicDictSave>> stringResponse) {
                                // Code 1011 leads to a fresh login. The stored loginPost JSON is
                                // parsed and ToolLogin runs with callBack, which repeats color()
                                // because netType is 0.
                                if (stringResponse.code == 1011) {
                                    netType = 0;
                                    LoginPost beanUser = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(beanUser, 0);
                                } else if (stringResponse.code == 0) {
                                    ArrayList<PicDictSave> picSource = stringResponse.data;
                                    picSource = getTypeSource2(picSource);
                                    // The '+' entry is appended after filtering, so it is always
                                    // last and never goes through the isstop check.
                                    picSource.add(new PicDictSave("+", "-1", null));
                                    colorsAdapter.setNewData(picSource);
                                    // Sizes are requested only after colors succeed, so a failed
                                    // color request leaves sizes unloaded. Because of this chain,
                                    // a reply to request code 1 reloads both lists.
                                    size();
                                } else {
                                    ToolDialog.dialogNetShow(activity, stringResponse.code, stringResponse.message);
                                }
                            }
                        }, this, true, "Product/ColorGet_V2"));
    }

    /**
     * 尺码
     */
    private void size() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).SizeGet_V2(guid, 1).
                        map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PicDictSave>>>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<PicDictSave>> stringResponse) {
                                if (stringResponse.code == 1011) {
                                    // Marks sizes as the request to repeat when callBack runs
                                    // after login.
                                    netType = 1;
                                    LoginPost beanUser = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(beanUser, 0);
                                } else if (stringResponse.code == 0) {
                                    ArrayList<PicDictSave> picSource = stringResponse.data;
                                    picSource = getTypeSource2(picSource);
                                    // Shaped the same way as colors: items that fail the isstop
                                    // check are dropped and '+' goes last.
                                    picSource.add(new PicDictSave("+", "-1", null));
                                    sizeAdapter.setNewData(picSource);
                                } else {
                                    ToolDialog.dialogNetShow(activity, stringResponse.code, stringResponse.message);

                                }
                            }
                        }, this, true, "Product/SizeGet_V2"));
    }

    @OnClick({R.id.ll_back, R.id.ll_saomiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            // The back control and ll_saomiao both return the current lists.
            case R.id.ll_saomiao:
                back();
                break;
        }
    }

    public void back() {
        Intent intent = new Intent();
        // The lists are returned under the same "color" and "size" keys that the list launch
        // overload reads.
        intent.putExtra("color", colorsAdapter.getDataSource());
        intent.putExtra("size", sizeAdapter.getDataSource());
        activity.setResult(RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key down finishes, and it sets no result. Other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any reply other than RESULT_OK leaves both grids as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:// 颜色返回值
                    color();
                    break;
                case 2:// 尺码返回值
                    size();
                    break;
            }
        }
    }

    /**
     * Launch for fetching by guid, so both lists come from the network.
     */
    public static void start(Activity activity, String guid, int id, int requestcode) {
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        intent.setClass(activity, GoodsTypeSelectActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Nothing starts if a GoodsTypeSelectActivity is already on top.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof GoodsTypeSelectActivity) {

        } else {
            activity.startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Launch with ready lists, passing no guid or id. If a passed list holds a '+' entry, tapping
     * it opens GoodsTypeActivity with guid null and goodid 0.
     */
    public static void start(Activity activity, ArrayList<PicDictSave> colors, ArrayList<PicDictSave> sizes, int requestcode) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeSelectActivity.class);
        intent.putExtra("color", colors);
        intent.putExtra("size", sizes);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeSelectActivity) {

        } else {
            activity.startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Handed to ToolLogin on code 1011. back() repeats whichever request netType names.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (netType) {
                case 0:
                    color();
                    break;
                case 1:
                    size();
                    break;
            }
        }
    };

    /**
     * 选择过的属性通过接口取到，自身做解析
     */
    private ArrayList<PicDictSave> getTypeSource2(ArrayList<PicDictSave> pictures) {
        // Builds a new list of the items whose isstop is the string "false" and aligns guid and
        // dguid on each kept item, changing those objects. Example: {isstop "false", dguid "a",
        // guid "b"} is kept with guid "a"; {isstop "false", dguid null, guid "c"} gets dguid "c";
        // an item with isstop "true" is dropped. An empty input gives an empty list.
        ArrayList<PicDictSave> datas = new ArrayList<PicDictSave>();
        int length = pictures.size();
        for (int i = 0; i < length; i++) {
            if (pictures.get(i).getIsstop().equals("false")) {
                // When both are set, dguid takes priority and overwrites guid.
                if (pictures.get(i).getDguid() != null) {
                    pictures.get(i).setGuid(pictures.get(i).getDguid());
                } else if (pictures.get(i).getGuid() != null) {
                    pictures.get(i).setDguid(pictures.get(i).getGuid());
                }
                datas.add(pictures.get(i));
            }
        }
        return datas;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
