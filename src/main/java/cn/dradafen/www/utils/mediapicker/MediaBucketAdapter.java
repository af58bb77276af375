/*
 * Shows album groups in a RecyclerView, ticks the row whose id equals the selected id, and reports
 * taps through Listener. setBuckets replaces the rows and setSelectedBucketId moves the tick. Both
 * rebind every row.
 */
package cn.dradafen.www.utils.mediapicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;

import java.util.ArrayList;
import java.util.List;

public class MediaBucketAdapter extends RecyclerView.Adapter<MediaBucketAdapter.Holder> {

    public interface Listener {
        void onBucketClick(MediaBucket bucket);
    }

    private final List<MediaBucket> buckets = new ArrayList<>();
    /**
     * Starts at the all-items id, so the top group is ticked before any call to
     * setSelectedBucketId.
     */
    private long selectedBucketId = MediaBucket.ALL_BUCKET_ID;
    private final Listener listener;

    public MediaBucketAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setBuckets(List<MediaBucket> list) {
        // The rows are copied into the adapter's own list, so later edits to the caller's list do
        // not show until setBuckets runs again. A null argument leaves the adapter empty.
        buckets.clear();
        if (list != null) {
            buckets.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectedBucketId(long bucketId) {
        selectedBucketId = bucketId;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_media_bucket, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaBucket bucket = buckets.get(position);
        holder.name.setText(bucket.getListLabel());
        // GONE rather than INVISIBLE, so unticked rows reserve no layout space for the tick.
        holder.check.setVisibility(bucket.getBucketId() == selectedBucketId ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onBucketClick(bucket));
    }

    @Override
    public int getItemCount() {
        return buckets.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView check;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_bucket_name);
            check = itemView.findViewById(R.id.iv_bucket_check);
        }
    }
}
