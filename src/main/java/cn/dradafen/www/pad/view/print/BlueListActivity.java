/*
 * Lists nearby Bluetooth devices found by discovery and hands the chosen bonded device's name and
 * MAC address back to the caller as an activity result. initView sets up the list, then starts a
 * chain: a permission check, then startBluetoothDiscovery (adapter lookup, block reason, receiver
 * registration, enable request), then doStartDiscovery. Each step that needs the user re-enters
 * the chain afterward: the permission dialog through onRequestPermissionsResult, the location
 * settings screen through resume, and the enable dialog through onActivityResult. mSearchReceiver
 * fills the device list that the field and the adapter share, and closes the screen with a result
 * once any device becomes bonded. destroy cancels discovery, unregisters the receiver and nulls
 * the shared state.
 */
package cn.dradafen.www.pad.view.print;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.WindowUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlueListActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.lv_show)
    RecyclerView rl_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Created in initView and nulled in destroy, after the receiver has been unregistered.
     */
    private Adapter adapter;

    /**
     * Key for the device list in the map built when discovery finishes; that map never leaves the
     * receiver.
     */
    public static final String NEW_BLUETOOTHS = "connectedBlueTooths";

    /**
     * Starts as a separate list, but clearDiscoveredDevices hands it to setNewData and each found
     * device reassigns it from adapter.getData(). After that it and the adapter's data are one
     * list, so clearing it empties the shown list too. It is null after destroy.
     */
    private List<BluetoothDevice> newBlueTooths = new ArrayList<>();
    private BluetoothAdapter BTadapter;
    /**
     * Request code for the system enable-Bluetooth dialog, matched in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 1001;

    /**
     * Prevents double registration, because startBluetoothDiscovery can run again from resume or
     * the permission callback; destroy also uses it to unregister only when needed.
     */
    private boolean receiverRegistered = false;
    /**
     * Set just before the location settings screen opens, so resume retries discovery once the
     * user returns with location on.
     */
    private boolean locationSettingsOpened = false;

    @SuppressLint("MissingPermission")
    private final BroadcastReceiver mSearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    //搜索开始
                    clearDiscoveredDevices();
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    //发现设备
                    BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (bluetoothDevice == null) {
                        break;
                    }
                    try {
                        // Devices that report no name are skipped, so unnamed devices never appear
                        // in the list.
                        if (bluetoothDevice.getName() != null) {
                            // Re-reads the adapter's list so that additions land in what the
                            // RecyclerView shows. Duplicates are filtered by MAC address, and
                            // setNewData then refreshes the whole list.
                            newBlueTooths = adapter.getData();
                            short rssi = intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);
                            if (!containsDevice(bluetoothDevice, newBlueTooths)) {
                                newBlueTooths.add(bluetoothDevice);
                            }
                            adapter.setNewData(newBlueTooths);
                        }
                    } catch (SecurityException ignored) {
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    Map<String, Object> map = new HashMap<>();
                    map.put(NEW_BLUETOOTHS, newBlueTooths);
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // 接收配对状态改变
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only a change to BOND_BONDED acts; changes to bonding or none are ignored.
                    // Any device that becomes bonded while this screen is open closes the screen
                    // with that device.
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        // 延迟返回结果
                        if (tvCenter != null) {
                            // 30 ms later, the device's name and MAC address are returned under
                            // the same "name" and "deviceid" keys that the item click uses, and
                            // the activity finishes.
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", device.getName());
                                        intent.putExtra("deviceid", device.getAddress());
                                        BlueListActivity.this.setResult(RESULT_OK, intent);
                                        BlueListActivity.this.finish();
                                    } catch (SecurityException ignored) {
                                        Toast.makeText(BlueListActivity.this, "缺少蓝牙连接权限", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }, 30);
                        }
                    }
                    break;
                case BluetoothDevice.ACTION_PAIRING_REQUEST:
                    // 收到配对请求，不做处理
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Launches with request code 1 and a slide transition, but only when the top activity is not
     * already a BlueListActivity, so repeated calls do not stack copies; the caller reads the
     * result in its onActivityResult.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BlueListActivity.class);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof BlueListActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bluelisthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("蓝牙列表");
        WindowUtils.showRight(this);
        // The adapter starts with its own empty list; clearDiscoveredDevices later swaps in
        // newBlueTooths.
        List<BluetoothDevice> items = new ArrayList<>();
        adapter = new Adapter(R.layout.item_bluehd, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        ensureBluetoothPermissionAndSearch();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a stale position if a new scan cleared the list between layout
                // and the tap.
                if (position < BlueListActivity.this.adapter.getData().size()) {
                    BluetoothDevice mdev = BlueListActivity.this.adapter.getData().get(position);
                    int state = mdev.getBondState();
                    switch (state) {
                        // Unpaired devices are not bonded from here. Once the user pairs in system
                        // settings, the BOND_STATE_CHANGED broadcast closes this screen with that
                        // device.
                        case BluetoothDevice.BOND_NONE:
                            // 未配对：提示用户到系统蓝牙设置中完成配对
                            Toast.makeText(BlueListActivity.this, "请到设置蓝牙界面配对", Toast.LENGTH_LONG).show();
                            break;
                        case BluetoothDevice.BOND_BONDING:
                            // 配对中：不做操作
                            break;
                        // The result carries "name" and "deviceid" (the MAC address), the same
                        // keys as the bond-change path.
                        case BluetoothDevice.BOND_BONDED:
                            try {
                                Intent intent = new Intent();
                                intent.putExtra("name", mdev.getName());
                                intent.putExtra("deviceid", mdev.getAddress());
                                setResult(RESULT_OK, intent);
                                finish();
                            } catch (SecurityException ignored) {
                                Toast.makeText(BlueListActivity.this, "缺少蓝牙连接权限", Toast.LENGTH_LONG).show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });


    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {
        // Retries only if the location settings screen was opened from here and location is now
        // on; the flag is cleared first, so later resumes do not restart the scan.
        if (locationSettingsOpened && PermissionMUtil.isLocationServiceEnabled(this)) {
            locationSettingsOpened = false;
            startBluetoothDiscovery();
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void ensureBluetoothPermissionAndSearch() {
        // When permission is missing, discovery waits: the answer arrives in
        // onRequestPermissionsResult under code 123, which calls startBluetoothDiscovery. An empty
        // permission array means nothing can be requested, so only a toast is shown.
        if (!PermissionMUtil.hasBluetoothScanPermission(this)) {
            String[] permissions = PermissionMUtil.getBluetoothScanRequestPermissions(this);
            if (permissions.length > 0) {
                ActivityCompat.requestPermissions(this, permissions, 123);
            } else {
                Toast.makeText(this, "缺少蓝牙扫描权限，无法搜索设备", Toast.LENGTH_LONG).show();
            }
            return;
        }
        startBluetoothDiscovery();
    }

    private void startBluetoothDiscovery() {
        // Fetched on every call; null means the device has no Bluetooth.
        BTadapter = BluetoothAdapter.getDefaultAdapter();
        if (BTadapter == null) {
            Toast.makeText(this, "本设备不支持蓝牙", Toast.LENGTH_LONG).show();
            return;
        }
        // A null reason lets scanning proceed. A reason containing 权限 (permission) only shows a
        // toast. One containing 定位 (location) also opens location settings and relies on resume to
        // retry. A non-null reason matching neither falls through, and scanning goes ahead.
        String blockReason = PermissionMUtil.getBluetoothScanBlockReason(this);
        if (blockReason != null) {
            if (blockReason.contains("权限")) {
                Toast.makeText(this, blockReason, Toast.LENGTH_LONG).show();
                return;
            }
            if (blockReason.contains("定位")) {
                Toast.makeText(this, blockReason, Toast.LENGTH_LONG).show();
                try {
                    locationSettingsOpened = true;
                    startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } catch (Exception ignored) {
                }
                return;
            }
        }
        // Registered before the enable check, so the receiver is already listening when
        // doStartDiscovery runs after the enable dialog.
        registerSearchReceiver();
        // If Bluetooth is off, the system enable dialog is shown and discovery continues in
        // onActivityResult; if the dialog cannot be launched, only a toast is shown.
        if (!PermissionMUtil.isBluetoothEnabled(this)) {
            try {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            } catch (Exception e) {
                Toast.makeText(this, "无法打开蓝牙，请在系统设置中手动开启", Toast.LENGTH_LONG).show();
            }
            return;
        }
        doStartDiscovery();
    }

    @SuppressLint("MissingPermission")
    private void doStartDiscovery() {
        // This can run from the delayed post after destroy, which nulls newBlueTooths; nothing is
        // started then. Otherwise a null adapter is fetched again.
        if (newBlueTooths == null) {
            return;
        }
        if (BTadapter == null) {
            BTadapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (BTadapter == null) {
            return;
        }
        // Empties the list before the scan starts; DISCOVERY_STARTED empties it again.
        clearDiscoveredDevices();
        try {
            // A running scan is cancelled first so that startDiscovery begins a fresh one.
            if (BTadapter.isDiscovering()) {
                BTadapter.cancelDiscovery();
            }
            boolean started = BTadapter.startDiscovery();
            // startDiscovery reports failure by returning false rather than throwing; the adapter
            // state is logged alongside it.
            if (!started) {
                Log.e("BlueList", "startDiscovery failed, adapterState=" + BTadapter.getState());
                Toast.makeText(this, "蓝牙搜索启动失败，请确认蓝牙和定位服务已开启后重试", Toast.LENGTH_LONG).show();
            }
        } catch (SecurityException ignored) {
            Toast.makeText(this, "缺少蓝牙权限，无法搜索设备", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the list in place and hands that same list to the adapter, which makes the field and
     * the adapter share it. After destroy both are null, and this does nothing.
     */
    private void clearDiscoveredDevices() {
        if (newBlueTooths != null) {
            newBlueTooths.clear();
        }
        if (adapter != null) {
            adapter.setNewData(newBlueTooths);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the permission state through PermissionMUtil instead of reading grantResults,
        // so the decision follows the same rule as the first check.
        if (requestCode == 123) {
            if (PermissionMUtil.hasBluetoothScanPermission(this)) {
                startBluetoothDiscovery();
            } else {
                Toast.makeText(this, "未授予蓝牙权限，无法搜索设备", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                // After 300 ms this goes straight to doStartDiscovery and skips the permission and
                // location checks, which already passed before the enable dialog was shown.
                rl_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doStartDiscovery();
                    }
                }, 300);
            } else {
                Toast.makeText(this, "未开启蓝牙，无法搜索设备", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void registerSearchReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // The priority only orders ordered broadcasts; normal broadcasts ignore it.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // From API 33 (TIRAMISU) the overload with an export flag is used; RECEIVER_EXPORTED lets
        // broadcasts from outside the app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mSearchReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSearchReceiver, filter);
        }
        receiverRegistered = true;
    }

    /**
     * Matches by MAC address, so a device found several times in one scan is listed once. An empty
     * list returns false at once.
     */
    private boolean containsDevice(BluetoothDevice device, List<BluetoothDevice> devices) {
        if (devices.size() == 0) {
            return false;
        }
        for (BluetoothDevice dev : devices) {
            if (dev.getAddress().equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroy() {
        // Discovery is cancelled first. The receiver is then unregistered before the adapter and
        // list are nulled, so no later ACTION_FOUND reaches a null adapter.
        if (BTadapter != null) {
            try {
                if (BTadapter.isDiscovering()) {
                    BTadapter.cancelDiscovery();
                }
            } catch (SecurityException ignored) {
            }
        }
        if (receiverRegistered) {
            try {
                unregisterReceiver(mSearchReceiver);
            } catch (Exception ignored) {
            }
            receiverRegistered = false;
        }
        super.destroy();
        if (adapter != null) {
            // Detaches the device list from the adapter before the references are dropped.
            adapter.setNewData(null);
        }
        adapter = null;
        newBlueTooths = null;
        BTadapter = null;
    }

    /**
     * Static, so it holds no reference to the activity; each row shows a device's name, MAC
     * address and bond state.
     */
    public static class Adapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
        public Adapter(int layoutResId, List<BluetoothDevice> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BluetoothDevice bluetoothDevice) {
            // Null arguments are skipped, which leaves the recycled row's old text in place.
            if (bluetoothDevice == null || helper == null) return;
            try {
                String name = bluetoothDevice.getName();
                helper.setText(R.id.tv_name, name == null ? "" : name);
                // Concatenating with "" turns a null address into the text "null" instead of
                // throwing.
                helper.setText(R.id.tv_address, "" + bluetoothDevice.getAddress());
                helper.setText(R.id.tv_state, bltStatus(bluetoothDevice.getBondState()));
            } catch (SecurityException ignored) {
                // If reading the name throws SecurityException, the row shows 未知设备 (unknown
                // device) with an empty address, and the bond state is read again for the state
                // column.
                helper.setText(R.id.tv_name, "未知设备");
                helper.setText(R.id.tv_address, "");
                helper.setText(R.id.tv_state, bltStatus(bluetoothDevice.getBondState()));
            }
        }

        /**
         * BOND_NONE maps to 未配对 (not paired) and BOND_BONDED to 已配对 (paired); bonding and any
         * other value keep the default 配对中 (pairing).
         */
        public String bltStatus(int bondState) {
            String state = "配对中";
            switch (bondState) {
                case BluetoothDevice.BOND_NONE:
                    state = "未配对";
                    break;
                case BluetoothDevice.BOND_BONDED:
                    state = "已配对";
                    break;
                default:
                    break;
            }
            return state;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Finishing here without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }



}
