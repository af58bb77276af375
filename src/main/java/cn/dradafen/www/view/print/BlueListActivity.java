/*
 * Lets the user pick a paired Bluetooth device and returns its name and address to the caller as
 * an activity result. initView sets up the list and calls ensureBluetoothPermissionAndSearch,
 * which either requests permissions (answered in onRequestPermissionsResult) or goes on to
 * startBluetoothDiscovery. That method may send the user to location settings (retried from
 * resume) or ask to enable Bluetooth (answered in onActivityResult) before it registers
 * mSearchReceiver and calls doStartDiscovery. The receiver fills newBlueTooths, a list shared with
 * the adapter, and finishes with a result once a device becomes bonded; tapping a bonded row does
 * the same. destroy stops discovery, unregisters the receiver and nulls the shared state, and
 * later callbacks check for that.
 */
package cn.dradafen.www.view.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BlueListActivity extends BaseActivity {

    private static final int REQUEST_ENABLE_BT = 1001;

    /**
     * Opens the list with request code 1 and a slide animation. Nothing happens when MyApplication
     * reports that the top activity is already a BlueListActivity, so a second copy is not
     * stacked.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BlueListActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BlueListActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_show)
    RecyclerView rl_list;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private Adapter adapter;
    /**
     * This is the same list instance the adapter wraps: the receiver changes it and then calls
     * setNewData. destroy sets it to null, and doStartDiscovery and clearDiscoveredDevices check
     * for that.
     */
    private List<BluetoothDevice> newBlueTooths = new ArrayList<>();
    /**
     * Fetched lazily by startBluetoothDiscovery or doStartDiscovery. It stays null on a device
     * without Bluetooth and is reset to null in destroy.
     */
    private BluetoothAdapter BTadapter;
    /**
     * Stops mSearchReceiver from being registered twice when startBluetoothDiscovery runs again
     * after a permission result or resume. It also tells destroy whether an unregister is needed.
     */
    private boolean receiverRegistered = false;
    /**
     * Set only when the location settings screen is opened, so resume retries the search only
     * after that detour.
     */
    private boolean locationSettingsOpened = false;
    private final BroadcastReceiver mSearchReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action == null) {
                return;
            }
            BluetoothDevice bluetoothDevice;
            switch (action) {
                case BluetoothDevice.ACTION_FOUND:
                    // 获取到蓝牙设备
                    bluetoothDevice = getBluetoothDeviceExtra(intent);
                    if (bluetoothDevice == null) {
                        return;
                    }
                    // 添加到集合显示在列表中
                    try {
                        // Unnamed devices are skipped, and duplicates are matched by address
                        // through in. For example, the same printer found twice gives one row. If
                        // getName throws SecurityException, the exception is ignored and the
                        // device is simply not listed.
                        if (bluetoothDevice.getName() != null) {
                            if (!in(bluetoothDevice, newBlueTooths)) {
                                newBlueTooths.add(bluetoothDevice);
                            }
                            // setNewData also runs when the device was a duplicate, which
                            // refreshes the list without changing it.
                            adapter.setNewData(newBlueTooths);
                        }
                    } catch (SecurityException ignored) {
                    }
                    break;
                // The list is emptied at each discovery start, so rows from an earlier scan do not
                // remain.
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    // 搜索之前先清除列表内容
                    clearDiscoveredDevices();
                    break;
                // Only the BOND_BONDED state acts. Other bond states fall through and do nothing,
                // so bonding (for example after the user pairs from system settings) ends this
                // screen.
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    bluetoothDevice = getBluetoothDeviceExtra(intent);
                    if (bluetoothDevice == null) {
                        return;
                    }
                    switch (bluetoothDevice.getBondState()) {
                        case BluetoothDevice.BOND_BONDED:
                            // A null tvCenter means the bound views are gone, so no result is
                            // posted.
                            if (tvCenter == null) {
                                return;
                            }
                            final BluetoothDevice bondedDevice = bluetoothDevice;
                            // The result is set and the activity finished 30 ms later, on
                            // tvCenter's message queue, rather than directly inside onReceive.
                            tvCenter.postDelayed(() -> {
                                try {
                                    Intent connectionIntent = new Intent();
                                    // The extras "name" and "deviceid" are what the caller reads.
                                    // The item click below uses the same keys.
                                    connectionIntent.putExtra("name", bondedDevice.getName());
                                    connectionIntent.putExtra("deviceid", bondedDevice.getAddress());
                                    BlueListActivity.this.setResult(RESULT_OK, connectionIntent);
                                    finish();
                                } catch (SecurityException ignored) {
                                    Toast.makeText(BlueListActivity.this, "缺少蓝牙连接权限", Toast.LENGTH_LONG).show();
                                }
                            }, 30L);
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View mainView, Bundle savedInstanceState) {
        tvCenter.setText("蓝牙列表");
        // The adapter is built over newBlueTooths itself, so clearing or adding to that list is
        // what the rows reflect after setNewData.
        adapter = new Adapter(R.layout.item_blue, newBlueTooths);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        ensureBluetoothPermissionAndSearch();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 防止adapter为空或越界
            if (this.adapter == null || this.adapter.getData() == null || position >= this.adapter.getData().size()) {
                return;
            }

            BluetoothDevice device = this.adapter.getData().get(position);
            // 未配对时提示去系统设置配对，已配对时返回所选设备
            switch (device.getBondState()) {
                case BluetoothDevice.BOND_NONE:
                    Toast.makeText(BlueListActivity.this, "请到设置蓝牙界面配对", Toast.LENGTH_LONG).show();
                    break;
                case BluetoothDevice.BOND_BONDED:
                    try {
                        Intent intent = new Intent();
                        intent.putExtra("name", device.getName());
                        intent.putExtra("deviceid", device.getAddress());
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (SecurityException ignored) {
                        Toast.makeText(BlueListActivity.this, "缺少蓝牙连接权限", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        });
    }

    /**
     * Request code 123 is matched in onRequestPermissionsResult. If the check fails but
     * PermissionMUtil offers nothing to request, the user only gets a toast and no search is
     * tried.
     */
    private void ensureBluetoothPermissionAndSearch() {
        if (!PermissionMUtil.hasBluetoothScanPermission(this)) {
            String[] requestPermissions = PermissionMUtil.getBluetoothScanRequestPermissions(this);
            if (requestPermissions.length > 0) {
                ActivityCompat.requestPermissions(this, requestPermissions, 123);
            } else {
                Toast.makeText(BlueListActivity.this, "缺少蓝牙扫描权限，无法搜索设备", Toast.LENGTH_LONG).show();
            }
            return;
        }
        startBluetoothDiscovery();
    }

    private void startBluetoothDiscovery() {
        BTadapter = BluetoothAdapter.getDefaultAdapter();
        if (BTadapter == null) {
            Toast.makeText(BlueListActivity.this, "本设备不支持蓝牙", Toast.LENGTH_LONG).show();
            return;
        }

        // Block reasons are told apart by their text. One that mentions permissions only shows a
        // toast. One that mentions location also opens location settings, setting
        // locationSettingsOpened first so resume can retry. Any other non-null reason falls
        // through, and the search goes ahead.
        String blockReason = PermissionMUtil.getBluetoothScanBlockReason(this);
        if (blockReason != null) {
            if (blockReason.contains("权限")) {
                Toast.makeText(BlueListActivity.this, blockReason, Toast.LENGTH_LONG).show();
                return;
            }
            if (blockReason.contains("定位")) {
                Toast.makeText(BlueListActivity.this, blockReason, Toast.LENGTH_LONG).show();
                try {
                    locationSettingsOpened = true;
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } catch (Exception ignored) {
                }
                return;
            }
        }

        // The receiver is registered before the enable check, so it is already in place when
        // discovery later starts from onActivityResult. It stays registered until destroy.
        registerSearchReceiver();

        // When Bluetooth is off, the system is asked to turn it on and discovery does not start
        // here. The answer arrives in onActivityResult under REQUEST_ENABLE_BT.
        if (!PermissionMUtil.isBluetoothEnabled(this)) {
            try {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            } catch (Exception ignored) {
                Toast.makeText(BlueListActivity.this, "无法打开蓝牙，请在系统设置中手动开启", Toast.LENGTH_LONG).show();
            }
            return;
        }

        doStartDiscovery();
    }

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
        // Each run starts with an empty list. A discovery already in progress is cancelled first,
        // so startDiscovery begins a fresh scan. A false return is logged together with the
        // adapter state and shown as a toast.
        clearDiscoveredDevices();
        try {
            if (BTadapter.isDiscovering()) {
                BTadapter.cancelDiscovery();
            }
            boolean started = BTadapter.startDiscovery();
            if (!started) {
                Log.e("BlueList", "startDiscovery failed, adapterState=" + BTadapter.getState());
                Toast.makeText(BlueListActivity.this, "蓝牙搜索启动失败，请确认蓝牙和定位服务已开启后重试", Toast.LENGTH_LONG).show();
            }
        } catch (SecurityException ignored) {
            Toast.makeText(BlueListActivity.this, "缺少蓝牙权限，无法搜索设备", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each step checks for null, so after destroy, with both fields null, this does nothing.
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
        // Permission is checked again through PermissionMUtil instead of grantResults, so partial
        // grants are judged by the same rule as in ensureBluetoothPermissionAndSearch.
        // startBluetoothDiscovery is called directly, so a denial does not prompt again.
        if (requestCode == 123) {
            if (PermissionMUtil.hasBluetoothScanPermission(this)) {
                startBluetoothDiscovery();
            } else {
                Toast.makeText(BlueListActivity.this, "未授予蓝牙权限，无法搜索设备", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                // Discovery starts 300 ms after the user enables Bluetooth, posted on rl_list.
                // doStartDiscovery checks again whether destroy has already run.
                rl_list.postDelayed(this::doStartDiscovery, 300);
            } else {
                Toast.makeText(BlueListActivity.this, "未开启蓝牙，无法搜索设备", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later the overload that takes RECEIVER_EXPORTED is used.
     * Earlier versions use the two-argument form. ACTION_DISCOVERY_FINISHED is in the filter but
     * has no branch in onReceive.
     */
    private void registerSearchReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED); // 注册搜索广播
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mSearchReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSearchReceiver, intentFilter);
        }
        receiverRegistered = true;
    }

    /**
     * A linear search by MAC address that returns false for an empty list. For example, a device
     * with address AA:BB is "in" the list when any stored device reports AA:BB, whatever its name.
     */
    private boolean in(BluetoothDevice device, List<BluetoothDevice> deviceList) {

        if (deviceList.isEmpty()) {
            return false;
        }

        for (BluetoothDevice deviceItem : deviceList) {
            if (deviceItem.getAddress().equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroy() {

        // Discovery is cancelled and the receiver removed before super.destroy. Errors from either
        // step are ignored, and the flag is reset so another destroy call skips the unregister.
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
            // The adapter is emptied before the fields are nulled. The null newBlueTooths is what
            // the early return in doStartDiscovery detects.
            adapter.setNewData(null);
        }
        adapter = null;
        newBlueTooths = null;
        BTadapter = null;
    }

    @Override
    public void resume() {
        // The flag is cleared before the retry, so one return from settings triggers at most one
        // retry. If location is still off, the flag stays set and the next resume checks again.
        if (locationSettingsOpened && PermissionMUtil.isLocationServiceEnabled(this)) {
            locationSettingsOpened = false;
            startBluetoothDiscovery();
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bluelist;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * One row per device, showing its name, address and bond-state label.
     */
    public static class Adapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
        public Adapter(int resId, List<BluetoothDevice> devices) {
            super(resId, devices);
        }

        @Override
        protected void convert(BaseViewHolder helper, BluetoothDevice item) {
            if (item == null || helper == null) {
                return;
            }
            // When reading the name throws SecurityException, the row shows a placeholder name and
            // an empty address but still shows the bond state.
            try {
                String deviceName = item.getName();
                helper.setText(R.id.tv_name, deviceName == null ? "" : deviceName);
                helper.setText(R.id.tv_address, item.getAddress());
                helper.setText(R.id.tv_state, bltStatus(item.getBondState()));
            } catch (SecurityException ignored) {
                helper.setText(R.id.tv_name, "未知设备");
                helper.setText(R.id.tv_address, "");
                helper.setText(R.id.tv_state, bltStatus(item.getBondState()));
            }

        }

        /**
         * BOND_NONE and BOND_BONDED each get their own label. Any other value, BOND_BONDING
         * included, keeps the default "pairing" label.
         */
        public String bltStatus(int bondState) {
            String status = "配对中";
            switch (bondState) {
                case BluetoothDevice.BOND_NONE:
                    status = "未配对";
                    break;
                case BluetoothDevice.BOND_BONDED:
                    status = "已配对";
                    break;
            }
            return status;
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Reads EXTRA_DEVICE with the typed getParcelableExtra on Android 13 and later, and with the
     * older untyped overload otherwise. It returns null for a null intent or a missing extra.
     */
    private static BluetoothDevice getBluetoothDeviceExtra(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
        }
        return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    }
}
