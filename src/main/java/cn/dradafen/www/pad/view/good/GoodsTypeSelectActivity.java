/*
 * Shows a goods item's color and size choices as two four-column grids, each ending with a "+"
 * tile whose guid is "-1", and hands the edited lists back to the caller. A caller either passes
 * the lists, which doBusiness shows as given, or passes a guid and id, in which case color()
 * fetches colors and, on success, calls size(). Tapping a "+" tile opens GoodsTypeActivity, and a
 * RESULT_OK coming back refetches that grid. A 1011 response starts a re-login whose callback
 * retries the request recorded in netType, and back() returns both adapters' data with RESULT_OK.
 */
package cn.dradafen.www.pad.view.good;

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
import cn.dradafen.www.pad.view.good.adapter.GoodsColorshowAdapter;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import java.util.ArrayList;

public class GoodsTypeSelectActivity extends BaseActivity{

    @BindView(R.id.tv_center)
    TextView  tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Both grids sit inside this ScrollView; initView turns off their nested scrolling so the
     * outer view does all the scrolling.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.gv_colors)
    RecycleInScrollView gv_colors;
    @BindView(R.id.gv_sizes)
    RecycleInScrollView gv_sizes;
    @BindView(R.id.ll_size)
    LinearLayout       ll_size;

    private int positionColor =-1;
    private int netType =0;//0颜色网络  1尺码网络
    private String imageFilePath;
    private String guid;
    private int id;
    /**
     * Lists from the list overload of start; typeColors being non-null is the only thing that
     * makes doBusiness skip the network.
     */
    private ArrayList<PicDictSave> typeColors;
    private ArrayList<PicDictSave> typeSizes;
    /**
     * Both adapters use the same item layout, and the "+" tile is an ordinary PicDictSave told
     * apart only by its guid "-1".
     */
    private GoodsColorshowAdapter colorsAdapter;
    private GoodsColorshowAdapter sizeAdapter;

    /**
     * Self reference used inside the anonymous listeners and callbacks; destroy sets it back to
     * null.
     */
    private GoodsTypeSelectActivity activity;

    @Override
    public int bindLayout() {
        return R.layout.activity_type_selecthd;
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Opens the screen for a goods guid and id; resultCode is used as the request code the caller
     * later sees in onActivityResult. Nothing is launched when the app's top activity is already
     * this screen, so repeated taps do not stack two copies.
     */
    public static void start(Activity activity, String guid, int id, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        intent.setClass(activity, GoodsTypeSelectActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof GoodsTypeSelectActivity) {
            return;
        } else {
            activity.startActivityForResult(intent, resultCode);
        }
    }

    /**
     * Opens the screen with lists already in hand; guid and id are not put in the intent, so
     * initView gets null and the default 0 for them. Same duplicate check as the other overload.
     */
    public static void start(Activity activity, ArrayList<PicDictSave> color, ArrayList<PicDictSave> size, int resultCode) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeSelectActivity.class);
        intent.putExtra("color", color);
        intent.putExtra("size", size);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof GoodsTypeSelectActivity) {
            return;
        } else {
            activity.startActivityForResult(intent, resultCode);
        }
    }

    /**
     * After the base teardown, empties both adapters with setNewData(null) before dropping them,
     * then clears the remaining references.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (colorsAdapter != null)
            colorsAdapter.setNewData(null);
        colorsAdapter = null;
        if (sizeAdapter != null)
            sizeAdapter.setNewData(null);
        sizeAdapter = null;
        typeColors = null;
        typeSizes = null;
        activity = null;
        positionColor = 0;
        imageFilePath = null;
        guid = null;
        id = 0;
    }
    /**
     * Reads the extras from whichever start overload was used and builds both grids on empty
     * lists; doBusiness fills them afterwards.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("规格属性");

        activity =this;
        id = getIntent().getIntExtra("id", 0);
        guid = getIntent().getStringExtra("guid");
        typeColors = (ArrayList<PicDictSave>) getIntent().getSerializableExtra("color");
        typeSizes = (ArrayList<PicDictSave>) getIntent().getSerializableExtra("size");

        //显示颜色
        ArrayList<PicDictSave> colors = new ArrayList<>();
        colorsAdapter = new GoodsColorshowAdapter(R.layout.item_goods_colorshd, colors,new GoodsColorshowAdapter.IOnItemClickListener() {
            @Override
            public void onTypeColorNotStopClick(View view, PicDictSave dict) {
                // Only the "+" tile reacts to a plain tap. The size grid's tile passes 2 in the
                // places where this one passes 1, and onActivityResult refetches colors for
                // request code 1 and sizes for 2.
                if (dict.getGuid().equals("-1")) {
                    GoodsTypeActivity.start(activity, 1, guid, id, 1,0);
                }
            }

            @Override
            public void onPicColorNotStopClick(View view, PicDictSave dict) {

            }

            @Override
            public void onTypeColorDelClick(View view, PicDictSave dict) {
                ArrayList<PicDictSave> picDicts = (ArrayList<PicDictSave>) colorsAdapter.getData();
                int position = dict.getPos();
                // The "+" tile cannot be deleted. Any other item is removed at the position stored
                // on the item itself, not at one looked up in the adapter's list.
                if (!dict.getGuid().equals("-1")) {
                    colorsAdapter.remove(position);
                }
            }
        });
        // Four columns. Auto-measure, a fixed size and no nested scrolling let the grid grow to
        // fit its content inside the outer ScrollView instead of scrolling on its own.
        GridLayoutManager colorLayoutManager = new GridLayoutManager(activity,4);
        colorLayoutManager.setAutoMeasureEnabled(true);
        gv_colors.setLayoutManager(colorLayoutManager);
        gv_colors.setHasFixedSize(true);
        gv_colors.setNestedScrollingEnabled(false);
        gv_colors.setAdapter(colorsAdapter);

        //显示尺码
        ArrayList<PicDictSave> sizes = new ArrayList<>();
        sizeAdapter = new GoodsColorshowAdapter(R.layout.item_goods_colorshd, sizes,new GoodsColorshowAdapter.IOnItemClickListener() {
            @Override
            public void onTypeColorNotStopClick(View view, PicDictSave dict) {
                // Size counterpart of the color add tile, using 2 where the color grid uses 1.
                if (dict.getGuid().equals("-1")) {
                    GoodsTypeActivity.start(activity, 2, guid, id, 2,0);
                }
            }

            @Override
            public void onPicColorNotStopClick(View view, PicDictSave dict) {

            }

            @Override
            public void onTypeColorDelClick(View view, PicDictSave dict) {
                ArrayList<PicDictSave> picDicts = (ArrayList<PicDictSave>) sizeAdapter.getData();
                int position = dict.getPos();
                // As in the color grid, the "+" tile is kept and other items are removed by their
                // stored position.
                if (!dict.getGuid().equals("-1")) {
                    sizeAdapter.remove(position);
                }
            }
        });
        GridLayoutManager sizesLayoutManager = new GridLayoutManager(activity,4);
        sizesLayoutManager.setAutoMeasureEnabled(true);
        gv_sizes.setLayoutManager(sizesLayoutManager);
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
        // requested here; size() runs after the color request succeeds, so sizes stay empty if
        // the color request fails.
        if (typeColors != null) {
            // No "+" tile is appended on this path, so passed lists show exactly what the caller
            // supplied.
            colorsAdapter.setNewData(typeColors);
            sizeAdapter.setNewData(typeSizes);
        } else {
            color();
        }
    }

    /**
     * Requests colors for guid and, only on code 0, filters them through getTypeSource2, appends
     * the "+" tile last and chains into size().
     */
    private void color() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ColorGet_V2(guid,1)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PicDictSave>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PicDictSave>> response) {
                        if (response.code==1011) {  //1011重新登录
                            // Setting netType to 0 before re-login makes callBack retry color().
                            // The saved login details are parsed from the "loginPost" string kept
                            // in ToolFile.
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean((ToolFile.getString("loginPost")), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,0);
                        }else if (response.code == 0) {
                            ArrayList<PicDictSave> list = getTypeSource2(response.data);
                            list.add(new PicDictSave("+", "-1", null));
                            colorsAdapter.setNewData(list);
                            size();
                        } else {
                            // Any other code shows an error dialog, and the size request is then
                            // never made.
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, this,true, "Product/ColorGet_V2"));

    }

    /**
     * Returns a new list with only the items whose isstop string is exactly "false", in their
     * original order. Null input gives an empty list, which the callers still extend with the "+"
     * tile. Example: isstop values "false", "true", "false" keep the first and third items.
     */
    private ArrayList<PicDictSave> getTypeSource2(ArrayList<PicDictSave> data) {
        ArrayList<PicDictSave> dictSaves = new ArrayList<>();
        if (data == null) {
            return dictSaves;
        }
        for (int i = 0, size = data.size(); i < size; i++) {
            if (data.get(i).getIsstop().equals("false")) {
                // Makes guid and dguid agree on each kept item, preferring dguid. With dguid "a"
                // and guid "b", both become "a"; with dguid null and guid "b", dguid becomes "b".
                // The input objects themselves are changed.
                if (data.get(i).getDguid() != null) {
                    //兼容数据格式
                    data.get(i).setGuid(data.get(i).getDguid());
                } else if (data.get(i).getGuid() != null) {
                    data.get(i).setDguid(data.get(i).getGuid());
                }
                dictSaves.add(data.get(i));
            }
        }
        return dictSaves;
    }

    /**
     * Same flow as color() for sizes, except it stops after filling the grid and records netType 1
     * on code 1011.
     */
    private void size() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SizeGet_V2(guid,1)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PicDictSave>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PicDictSave>> response) {
                        if (response.code==1011) {  //1011重新登录
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean((ToolFile.getString("loginPost")), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,0);
                        }else if (response.code == 0) {
                            ArrayList<PicDictSave> list = getTypeSource2(response.data);
                            list.add(new PicDictSave("+", "-1", null));
                            sizeAdapter.setNewData(list);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, this,true, "Product/SizeGet_V2"));
    }

    @OnClick({R.id.ll_back, R.id.ll_saomiao})
    public void onViewClicked(View view) {
        // Both the back area and ll_saomiao leave through back(), so either one returns the edited
        // lists.
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.ll_saomiao:
                back();
                break;
        }
    }

    /**
     * Puts both grids' data under the keys "color" and "size", the same keys the list overload of
     * start uses and initView reads.
     */
    public void back(){
        Intent intent = new Intent();
        intent.putExtra("color", colorsAdapter.getDataSource());
        intent.putExtra("size", sizeAdapter.getDataSource());
        activity.setResult(Activity.RESULT_OK,intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes without setResult, so the caller gets RESULT_CANCELED and
        // no lists, unlike the on-screen back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        // Other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data);
        // Other result codes, and request codes other than 1 and 2, leave the grids unchanged. A
        // refetch replaces the whole list, so deletions made only on screen are lost.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 1:
                    color();
                    break;
                case 2:
                    size();
                    break;
            }
        }
    }
    @Override
    public int setMenuResId() {
        return 0;
    }

    // 重新登录后重试之前失败的请求
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    color();
                    break;
                case 1:
                    size();
                    break;
            }
        }
    };
}
