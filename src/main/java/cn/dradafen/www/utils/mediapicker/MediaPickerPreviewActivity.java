/*
 * Shows the picker session's display items as full-screen pages in a ViewPager, and lets the user
 * select or deselect the current page and then confirm. onCreate reads the active MediaPickSession
 * once and finishes at once if there is no session or nothing to show. Otherwise it wires the
 * pager, the check button and the confirm button to that session. Every UI refresh goes through
 * updateUi, which reads the selection count and state back from the session instead of keeping its
 * own copy. The session's display-change listener is set in onCreate and removed in onDestroy.
 */
package cn.dradafen.www.utils.mediapicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.img.PhotoView;

import java.util.List;

/**
 * 媒体选择的大图预览页。
 */
public class MediaPickerPreviewActivity extends AppCompatActivity {

    /**
     * Intent extra with the index of the item to show first; a value outside the list falls back
     * to 0.
     */
    public static final String EXTRA_POSITION = "preview_position";

    private MediaPickSession session;
    private MediaPickConfig config;
    private List<MediaItem> items;
    private ViewPager viewPager;
    private TextView tvStatus;
    private TextView tvSelected;
    private ImageView ivCheck;
    private TextView tvConfirm;
    private PreviewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_picker_preview);

        session = MediaPickSession.getActive();
        if (session == null) {
            finish();
            return;
        }
        config = session.getConfig();
        items = session.getDisplayItems();
        if (items.isEmpty()) {
            finish();
            return;
        }
        // The listener is registered before the views are looked up, so the pagerAdapter null
        // check stops an early callback from using an unset viewPager. runOnUiThread keeps adapter
        // and view work on the main thread, whichever thread fires the callback.
        session.setDisplayChangeListener((removedAll, changedFolding) -> runOnUiThread(() -> {
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
                updateUi(viewPager.getCurrentItem());
            }
        }));

        int startIndex = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // For example, an extra of 12 with only 10 items becomes 0.
        if (startIndex < 0 || startIndex >= items.size()) {
            startIndex = 0;
        }

        TextView tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        findViewById(R.id.layout_folder_pill).setVisibility(View.GONE);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText("预览");

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        viewPager = findViewById(R.id.vp_preview);
        tvStatus = findViewById(R.id.tv_preview_status);
        tvSelected = findViewById(R.id.tv_preview_selected);
        ivCheck = findViewById(R.id.iv_preview_check);
        tvConfirm = findViewById(R.id.tv_preview_confirm);

        pagerAdapter = new PreviewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The start page is set before the page listener is added, so it fires no onPageSelected;
        // the updateUi(startIndex) call at the end of onCreate covers it instead.
        viewPager.setCurrentItem(startIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateUi(position);
                // Asks for more items once the user is within the last five pages: with 60 items,
                // positions 55 to 59 trigger it.
                if (position >= items.size() - 5) {
                    session.requestLoadMore();
                }
            }
        });

        ivCheck.setOnClickListener(v -> toggleCurrentSelection());

        tvConfirm.setOnClickListener(v -> {
            // Clicks do nothing while nothing is selected, which matches the dimmed, disabled
            // state set in updateUi.
            if (session.getSelectedCount() > 0) {
                setResult(RESULT_OK);
                finish();
            }
        });

        updateUi(startIndex);
    }

    private void toggleCurrentSelection() {
        int pos = viewPager.getCurrentItem();
        MediaItem item = getCurrentItem(pos);
        if (item == null) {
            return;
        }
        // toggleSelection returns false when the change is refused. In multi mode that shows the
        // max-count toast; in single mode it is silent.
        boolean ok = session.toggleSelection(item);
        if (!ok) {
            if (!config.isSingleMode()) {
                Toast.makeText(this, "最多选择" + config.getMaxCount() + "项", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        updateUi(pos);
    }

    private void updateUi(int position) {
        MediaItem item = getCurrentItem(position);
        if (item == null) {
            return;
        }
        // Shows a 1-based counter, so position 0 of 20 items reads 1/20.
        tvStatus.setText((position + 1) + "/" + items.size());
        int count = session.getSelectedCount();
        // Single mode shows 1/1 whenever anything is selected. Multi mode shows count over max, so
        // 3 selected with a max of 9 reads 已选 3/9. Both modes show nothing at zero.
        if (config.isSingleMode()) {
            tvSelected.setText(count > 0 ? "已选 1/1" : "");
        } else {
            tvSelected.setText(count > 0 ? "已选 " + count + "/" + config.getMaxCount() : "");
        }

        if (session.isSelected(item.getId())) {
            ivCheck.setBackgroundResource(R.drawable.shape_media_check_selected);
            ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            ivCheck.setBackgroundResource(R.drawable.shape_media_check_normal);
            // Resource 0 clears the check-mark image.
            ivCheck.setImageResource(0);
        }

        boolean canConfirm = count > 0;
        tvConfirm.setEnabled(canConfirm);
        tvConfirm.setAlpha(canConfirm ? 1f : 0.5f);
    }

    /**
     * Returns null for any index outside items, so callers can pass a pager position without
     * checking it first.
     */
    private MediaItem getCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    protected void onDestroy() {
        if (session != null) {
            // Drops the listener so the session no longer calls into this destroyed activity.
            session.setDisplayChangeListener(null);
        }
        super.onDestroy();
    }

    private class PreviewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates a fresh view and requests a preview bounded by the screen's width
            // and height, so large media are downsampled to at most screen size.
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_photoview, container, false);
            PhotoView photoView = view.findViewById(R.id.iv_photoview);
            MediaItem item = items.get(position);
            int size = getResources().getDisplayMetrics().widthPixels;
            int maxHeight = getResources().getDisplayMetrics().heightPixels;
            MediaThumbnailLoader.loadPreview(MediaPickerPreviewActivity.this, item.getContentUri(),
                    photoView, size, maxHeight, item.isVideo());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            PhotoView photoView = view.findViewById(R.id.iv_photoview);
            // Cancels the page's Glide request and releases its image before the view is detached.
            MediaThumbnailLoader.clear(MediaPickerPreviewActivity.this, photoView);
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so after a
            // display change no page keeps showing an item from an old position.
            return POSITION_NONE;
        }
    }
}
