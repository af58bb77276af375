/*
 * Backs the picker grid: it holds the loaded media items in order, plus an optional loading footer
 * at position items.size(), and binds each cell's thumbnail, video duration and check state. The
 * host only appends items or resets the whole list. Check state is read from the active
 * MediaPickSession, and any non-empty payload rebinds just that state without reloading the
 * thumbnail. Taps on the thumbnail and on the check area are passed to the Listener with the bound
 * position.
 */
package cn.dradafen.www.utils.mediapicker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    /**
     * The activity's span lookup tests for this value 1 to make the footer fill a whole row.
     */
    private static final int TYPE_FOOTER = 1;

    /**
     * Any non-empty payload triggers the check-only rebind; this is the constant the activity
     * passes.
     */
    public static final String PAYLOAD_CHECK = "check";

    public interface Listener {
        void onItemClick(int position);

        void onCheckClick(int position);
    }

    private final Activity activity;
    private final Listener listener;
    private final int thumbSizePx;
    private final List<MediaItem> items = new ArrayList<>();

    private boolean showFooter;

    public MediaPickerAdapter(Activity activity, Listener listener, int spanCount) {
        this.activity = activity;
        this.listener = listener;
        // Cells are square, sized as screen width divided by the number of columns: 1080px across
        // 3 columns gives 360px. Math.max stops a zero span count from dividing by zero.
        this.thumbSizePx = activity.getResources().getDisplayMetrics().widthPixels / Math.max(spanCount, 1);
    }

    public void appendItems(List<MediaItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        // New items are inserted at the old items.size(), which is where a shown footer sat, so
        // the footer moves down after them.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public MediaItem getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void setShowFooter(boolean show) {
        // Does nothing when the state is unchanged, so repeated calls emit no extra insert or
        // remove notifications.
        if (showFooter == show) {
            return;
        }
        showFooter = show;
        if (show) {
            notifyItemInserted(items.size());
        } else {
            notifyItemRemoved(items.size());
        }
    }

    public void resetItems() {
        showFooter = false;
        items.clear();
        // A full refresh, because all items and the footer go at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (showFooter && position == items.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size() + (showFooter ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.item_media_picker_footer, parent, false);
            return new FooterHolder(view);
        }
        View view = inflater.inflate(R.layout.item_media_picker, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            return;
        }
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payload binds skip thumbnail loading and listener wiring; footers and empty payload
        // lists get the full bind.
        if (!payloads.isEmpty() && holder instanceof ItemHolder) {
            bindCheckState((ItemHolder) holder, getItem(position));
            return;
        }
        onBindViewHolder(holder, position);
    }

    private void bindItem(ItemHolder holder, int position) {
        MediaItem item = getItem(position);
        if (item == null) {
            return;
        }

        // Height is set on every bind so each cell matches the width-derived size.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        lp.height = thumbSizePx;
        holder.itemView.setLayoutParams(lp);

        MediaThumbnailLoader.loadGridThumbnail(activity, item.getContentUri(), holder.thumb,
                thumbSizePx, item.isVideo());

        bindCheckState(holder, item);

        if (item.isVideo()) {
            holder.duration.setVisibility(View.VISIBLE);
            long durationMs = item.getDuration();
            // A zero or negative duration shows a generic video label instead of 0:00.
            if (durationMs > 0) {
                holder.duration.setText(formatDuration(durationMs));
            } else {
                holder.duration.setText("视频");
            }
        } else {
            holder.duration.setVisibility(View.GONE);
        }

        // Listeners keep the position from bind time. Appends only add items after the existing
        // ones, and a reset rebinds everything.
        holder.thumb.setOnClickListener(v -> listener.onItemClick(position));
        holder.checkHitArea.setOnClickListener(v -> listener.onCheckClick(position));
    }

    private void bindCheckState(ItemHolder holder, MediaItem item) {
        if (item == null) {
            return;
        }
        MediaPickSession session = MediaPickSession.getActive();
        // With no active session, every item is drawn as unchecked.
        boolean checked = session != null && session.isSelected(item.getId());
        holder.mask.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked) {
            holder.check.setBackgroundResource(R.drawable.shape_media_check_selected);
            holder.check.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            holder.check.setBackgroundResource(R.drawable.shape_media_check_normal);
            // Resource 0 clears the tick image from an unchecked cell.
            holder.check.setImageResource(0);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemHolder) {
            MediaThumbnailLoader.clear(activity, ((ItemHolder) holder).thumb);
        }
    }

    /**
     * Example: 125000 ms is 125 s, shown as 2:05. Minutes are not split into hours, so 3725000 ms
     * shows as 62:05.
     */
    private static String formatDuration(long durationMs) {
        long totalSeconds = durationMs / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final View mask;
        final View checkHitArea;
        final ImageView check;
        final TextView duration;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            mask = itemView.findViewById(R.id.view_selected_mask);
            checkHitArea = itemView.findViewById(R.id.fl_check);
            check = itemView.findViewById(R.id.iv_check);
            duration = itemView.findViewById(R.id.tv_duration);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns the live list, not a copy; the activity uses it for size and emptiness checks.
     */
    public List<MediaItem> getItems() {
        return items;
    }
}
