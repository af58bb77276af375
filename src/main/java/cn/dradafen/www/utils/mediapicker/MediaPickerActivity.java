/*
 * Shows a paged grid of the device's media, using a picker config passed in the launch intent, and
 * returns the selected URIs as the activity result. onCreate builds a session from the config,
 * wires a page loader and a folder loader into it, and then checks permission; folder and page
 * loads run only once permission is ready. Each page arrives through a callback that switches to
 * the UI thread and is appended both to the grid adapter and to the session's display list.
 * Further pages are requested by scrolling and by the session's load-more listener. Selection
 * state lives in the session, which the adapter reads to draw check marks, and
 * MediaPickSession.clear runs when the activity finishes.
 */
package cn.dradafen.www.utils.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.PermissionMUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 相册图片/视频选择页。
 */
public class MediaPickerActivity extends AppCompatActivity implements MediaPickerAdapter.Listener {

    /**
     * buildIntent stores the config under this key and onCreate reads it back as a Parcelable.
     */
    public static final String EXTRA_CONFIG = "media_pick_config";
    /**
     * Key of the result extra that confirmSelection fills with the selected URIs as a Uri
     * ArrayList.
     */
    public static final String EXTRA_URIS = "media_pick_uris";

    /**
     * Number of grid columns when the smallest screen width is under 600dp; SPAN_COUNT_PAD applies
     * from 600dp up (see getSpanCount).
     */
    private static final int SPAN_COUNT_PHONE = 3;
    private static final int SPAN_COUNT_PAD = 5;

    private MediaPickConfig config;
    private MediaPickSession session;
    private MediaStoreLoader loader;
    private MediaBucketLoader bucketLoader;
    private MediaPickerAdapter adapter;
    private MediaBucketAdapter bucketAdapter;
    private IntentLauncher previewLauncher;

    private TextView tvFolderName;
    private TextView tvSelected;
    private TextView tvConfirm;
    private TextView tvEmpty;
    private ImageView ivFolderArrow;
    private View bucketOverlay;
    private ProgressBar progressInitial;
    private boolean bucketOverlayVisible;

    /**
     * Starts at -1 before the user picks a folder, and that value is handed to the bucket adapter
     * as the selected id.
     */
    private long currentBucketId = -1L;
    private String currentBucketLabel;
    /**
     * Set only once permission is confirmed; loadBuckets and loadNextPageIfNeeded return early
     * while it is false, so no query runs before the grant.
     */
    private boolean permissionReady;

    /**
     * The result of the launched activity carries the picked URIs under EXTRA_URIS, set in
     * confirmSelection.
     */
    public static Intent buildIntent(Activity activity, MediaPickConfig config) {
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_picker);

        // A missing config ends the activity before any session or loader exists; onDestroy
        // null-checks bucketLoader for this path.
        config = getIntent().getParcelableExtra(EXTRA_CONFIG);
        if (config == null) {
            finish();
            return;
        }

        // The session must exist before initViews, because updateActionBar there reads its
        // selected count.
        session = MediaPickSession.start(config);
        loader = new MediaStoreLoader(this, config);
        bucketLoader = new MediaBucketLoader(this, config);
        session.setLoader(loader);
        // Lets the session trigger the same guarded page load that the scroll listener uses.
        session.setLoadMoreListener(this::loadNextPageIfNeeded);
        previewLauncher = new IntentLauncher(this);

        // Order matters: initViews creates the adapter and the label, and both are used by the
        // loads that ensurePermissionAndLoad may start.
        initViews();
        ensurePermissionAndLoad();
    }

    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.layout_folder_pill).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_toolbar_title).setVisibility(View.GONE);
        tvFolderName = findViewById(R.id.tv_folder_name);
        ivFolderArrow = findViewById(R.id.iv_folder_arrow);
        LinearLayout folderPill = findViewById(R.id.layout_folder_pill);
        tvSelected = findViewById(R.id.tv_selected);
        tvConfirm = findViewById(R.id.tv_confirm);
        bucketOverlay = findViewById(R.id.bucket_overlay);
        progressInitial = findViewById(R.id.progress_initial);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvMedia = findViewById(R.id.rv_media);
        RecyclerView rvBuckets = findViewById(R.id.rv_buckets);

        currentBucketLabel = MediaBucketLoader.getAllBucketLabel(loader.getMediaFilter());
        tvFolderName.setText(currentBucketLabel);
        tvConfirm.setText("确定");
        tvConfirm.setOnClickListener(v -> confirmSelection());
        folderPill.setOnClickListener(v -> toggleBucketOverlay());
        bucketOverlay.setOnClickListener(v -> hideBucketOverlay());

        setupBucketList(rvBuckets);

        int spanCount = getSpanCount();
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 is the footer, which fills the whole row
                return adapter != null
                        && adapter.getItemViewType(position) == 1
                        ? spanCount : 1;
            }
        });
        rvMedia.setLayoutManager(layoutManager);
        rvMedia.setHasFixedSize(true);
        // Keeps up to 24 off-screen holders bound, so short scroll-backs can reuse them without
        // rebinding thumbnails.
        rvMedia.setItemViewCacheSize(24);

        // Change animations are turned off so the PAYLOAD_CHECK updates on selection do not play a
        // fade on each changed cell.
        RecyclerView.ItemAnimator animator = rvMedia.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        adapter = new MediaPickerAdapter(this, this, spanCount);
        rvMedia.setAdapter(adapter);
        rvMedia.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls move toward the tail, so upward and zero-dy callbacks are
                // ignored.
                if (dy <= 0) {
                    return;
                }
                GridLayoutManager lm = (GridLayoutManager) recyclerView.getLayoutManager();
                if (lm == null) {
                    return;
                }
                int lastVisible = lm.findLastVisibleItemPosition();
                // Prefetch threshold: with 100 items plus the footer (count 101), the next page is
                // requested once position 86 or later is visible; repeated calls are dropped by
                // the guards in loadNextPageIfNeeded.
                if (lastVisible >= adapter.getItemCount() - 15) {
                    loadNextPageIfNeeded();
                }
            }
        });

        updateActionBar();
    }

    private void setupBucketList(RecyclerView rvBuckets) {
        // Picking a folder points the loader at its id, updates the pill text and the highlight,
        // closes the overlay, and restarts paging from page one.
        bucketAdapter = new MediaBucketAdapter(bucket -> {
            currentBucketId = bucket.getBucketId();
            currentBucketLabel = bucket.getDisplayName();
            loader.setBucketId(currentBucketId);
            tvFolderName.setText(currentBucketLabel);
            bucketAdapter.setSelectedBucketId(currentBucketId);
            hideBucketOverlay();
            loadFirstPage();
        });
        rvBuckets.setLayoutManager(new LinearLayoutManager(this));
        rvBuckets.setAdapter(bucketAdapter);
        bucketAdapter.setSelectedBucketId(currentBucketId);
    }

    private void toggleBucketOverlay() {
        if (bucketOverlayVisible) {
            hideBucketOverlay();
        } else {
            showBucketOverlay();
        }
    }

    private void showBucketOverlay() {
        bucketOverlayVisible = true;
        bucketOverlay.setVisibility(View.VISIBLE);
        ivFolderArrow.setRotation(180f);
        // Folders are queried again each time the overlay opens; before permission is ready
        // loadBuckets returns without loading.
        loadBuckets();
    }

    private void hideBucketOverlay() {
        bucketOverlayVisible = false;
        bucketOverlay.setVisibility(View.GONE);
        ivFolderArrow.setRotation(0f);
    }

    private void loadBuckets() {
        if (!permissionReady || bucketLoader == null) {
            return;
        }
        // Both callbacks post to the UI thread before they touch the adapter or show a toast.
        bucketLoader.loadBuckets(loader.getMediaFilter(), new MediaBucketLoader.Callback() {
            @Override
            public void onLoaded(List<MediaBucket> buckets) {
                runOnUiThread(() -> {
                    bucketAdapter.setBuckets(buckets);
                    // The selected id is applied again after the list is replaced, so the current
                    // folder stays highlighted in the new data.
                    bucketAdapter.setSelectedBucketId(currentBucketId);
                });
            }

            @Override
            public void onError() {
                runOnUiThread(() -> Toast.makeText(MediaPickerActivity.this,
                        "读取相册文件夹失败", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private int getSpanCount() {
        int smallestWidthDp = getResources().getConfiguration().smallestScreenWidthDp;
        // Example: a 600dp tablet gets 5 columns, while a 411dp phone gets 3.
        return smallestWidthDp >= 600 ? SPAN_COUNT_PAD : SPAN_COUNT_PHONE;
    }

    private void ensurePermissionAndLoad() {
        if (PermissionMUtil.hasImagePickPermission(this)) {
            permissionReady = true;
            onPermissionReady();
            return;
        }
        String[] perms = PermissionMUtil.getImagePickRequestPermissions(this);
        // An empty permission list means nothing needs to be requested, so loading goes ahead as
        // if permission were granted.
        if (perms.length == 0) {
            permissionReady = true;
            onPermissionReady();
            return;
        }
        // The outcome arrives in onRequestPermissionsResult.
        PermissionMUtil.requestMPermission(this, perms);
    }

    private void onPermissionReady() {
        loadBuckets();
        loadFirstPage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled; any other result goes to super and nothing else.
        if (requestCode != 123) {
            return;
        }
        // Permission is checked again here rather than read from grantResults; if it is still
        // missing, the picker closes with a message.
        if (PermissionMUtil.hasImagePickPermission(this)) {
            permissionReady = true;
            onPermissionReady();
        } else {
            Toast.makeText(this, "需要相册权限才能选择图片或视频", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Resets the loader, the session's display list and the adapter before requesting page one, so
     * that the hasMore and isLoading guards and both item lists begin from the reset state.
     */
    private void loadFirstPage() {
        progressInitial.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        tvEmpty.setText("暂无图片或视频");
        loader.reset();
        session.clearDisplayItems();
        adapter.resetItems();
        loadNextPageIfNeeded();
    }

    private void loadNextPageIfNeeded() {
        if (!permissionReady || loader == null) {
            return;
        }
        // Prevents overlapping requests and any request past the last page.
        if (!loader.hasMore() || loader.isLoading()) {
            return;
        }
        // The footer spinner is shown only for later pages; the first page uses progressInitial
        // instead.
        if (!adapter.getItems().isEmpty()) {
            adapter.setShowFooter(true);
        }
        loader.loadNextPage(new MediaStoreLoader.PageCallback() {
            @Override
            public void onPageLoaded(List<MediaItem> pageItems, boolean hasMore) {
                runOnUiThread(() -> {
                    // A page that arrives after the activity has started finishing is dropped.
                    if (isFinishing()) {
                        return;
                    }
                    progressInitial.setVisibility(View.GONE);
                    // An empty first page shows the empty text with no footer. An empty later page
                    // falls through: appendItems ignores it, and the footer then follows hasMore.
                    if (pageItems.isEmpty() && adapter.getItems().isEmpty()) {
                        adapter.setShowFooter(false);
                        tvEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                    adapter.appendItems(pageItems);
                    session.appendDisplayItems(pageItems);
                    // The footer stays only when both the page result and the loader report more
                    // pages; if hasMore is true but loader.hasMore() is false, the footer is
                    // hidden.
                    adapter.setShowFooter(hasMore && loader.hasMore());
                });
            }

            @Override
            public void onError() {
                runOnUiThread(() -> {
                    progressInitial.setVisibility(View.GONE);
                    adapter.setShowFooter(false);
                    // An error on a later page only removes the footer and keeps the items already
                    // shown; the toast appears only when the grid is empty.
                    if (adapter.getItems().isEmpty()) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        Toast.makeText(MediaPickerActivity.this, "读取相册失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        MediaItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(this, MediaPickerPreviewActivity.class);
        // Adapter positions match the session's display list, because both are cleared together
        // and get the same pages appended in the same order.
        intent.putExtra(MediaPickerPreviewActivity.EXTRA_POSITION, position);
        previewLauncher.launch(intent, (resultCode, data) -> {
            // RESULT_OK from the preview confirms the current selection. Any other result may
            // follow selection changes made in the preview, so every cell's check state and the
            // bar are redrawn.
            if (resultCode == RESULT_OK) {
                confirmSelection();
            } else {
                adapter.notifyItemRangeChanged(0, adapter.getItems().size(),
                        MediaPickerAdapter.PAYLOAD_CHECK);
                updateActionBar();
            }
        });
    }

    @Override
    public void onCheckClick(int position) {
        MediaItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // A false return means the item was not toggled. In multi mode this is reported as the
        // max-count limit; in single mode it is ignored without a message.
        if (!session.toggleSelection(item)) {
            if (!config.isSingleMode()) {
                Toast.makeText(this, "最多选择" + config.getMaxCount() + "项", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // In single mode every cell's check state is rebound, since the previously selected cell
        // may be anywhere in the grid; in multi mode only this cell changes.
        if (config.isSingleMode()) {
            adapter.notifyItemRangeChanged(0, adapter.getItems().size(),
                    MediaPickerAdapter.PAYLOAD_CHECK);
        } else {
            adapter.notifyItemChanged(position, MediaPickerAdapter.PAYLOAD_CHECK);
        }
        updateActionBar();
    }

    private void updateActionBar() {
        int count = session.getSelectedCount();
        if (config.isSingleMode()) {
            if (count > 0) {
                tvSelected.setText("已选 1/1");
            } else {
                tvSelected.setText("请选择图片或视频");
            }
        } else {
            tvSelected.setText(String.format(Locale.getDefault(), "已选 %d/%d", count, config.getMaxCount()));
        }
        // The confirm button is disabled and dimmed while nothing is selected.
        tvConfirm.setEnabled(count > 0);
        tvConfirm.setAlpha(count > 0 ? 1f : 0.5f);
    }

    private void confirmSelection() {
        if (session.getSelectedCount() <= 0) {
            return;
        }
        // Copied into an ArrayList because putParcelableArrayListExtra requires that type.
        ArrayList<Uri> uris = new ArrayList<>(session.getSelectedUris());
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_URIS, uris);
        // The read grant applies to the URIs in both the intent data and the ClipData.
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A single URI goes into setData. Several go into a ClipData whose first item is made with
        // newUri and the rest appended; EXTRA_URIS carries them in either case.
        if (uris.size() == 1) {
            result.setData(uris.get(0));
        } else {
            ClipData clipData = null;
            for (Uri uri : uris) {
                if (clipData == null) {
                    clipData = ClipData.newUri(getContentResolver(), "media", uri);
                } else {
                    clipData.addItem(new ClipData.Item(uri));
                }
            }
            result.setClipData(clipData);
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (bucketLoader != null) {
            bucketLoader.shutdown();
        }
        // The shared session is cleared only when the activity is finishing, not when it is
        // destroyed to be recreated.
        if (isFinishing()) {
            MediaPickSession.clear();
        }
        super.onDestroy();
    }
}
