/*
 * Reorders list rows by long-press drag. A long press sets the dragged position and dims that row,
 * and while a position is set the list intercepts touches and looks up the row under the finger on
 * each move. When that row differs, the listener is told the old and new positions and the new
 * position becomes the dragged one. Near the top or bottom edge the list also scrolls, and release
 * or cancel restores the row's alpha and ends the drag. The list never moves data itself.
 */
package cn.dradafen.www.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * 可长按拖动排序的 ListView：长按一行后移动手指，经过别的行时通过 OnChanageListener 通知
 * 从哪个位置换到哪个位置，由调用方改数据并刷新适配器。
 */
public class DragListView extends ListView {

    /**
     * 正在拖动的位置，没有拖动时为 INVALID_POSITION
     */
    private int mDragPosition = AdapterView.INVALID_POSITION;
    /**
     * View currently dimmed for the drag, or null when that position is off screen or no drag is
     * running.
     */
    private View mDragView;
    private OnChanageListener onChanageListener;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so no item click follows it.
                startDrag(position);
                return true;
            }
        });
    }

    /**
     * 从 position 开始拖动
     */
    public void startDrag(int position) {
        mDragPosition = position;
        // Child views exist only for visible rows, so the adapter position is shifted by the first
        // visible one: position 15 with 12 first visible is child 3. An off-screen position gives
        // null, and nothing is dimmed.
        mDragView = getChildAt(position - getFirstVisiblePosition());
        if (mDragView != null) {
            mDragView.setAlpha(0.5f);
        }
    }

    public boolean isDragging() {
        return mDragPosition != AdapterView.INVALID_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isDragging()) {
            // Taking every event while dragging keeps the rows from handling the moves.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                onDragMove((int) ev.getX(), (int) ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 手指移到 (x, y)：经过另一行就交换，并在靠近上下边缘时滚动
     */
    public void onDragMove(int x, int y) {
        // pointToPosition yields INVALID_POSITION where no row is under the point, which leaves
        // the drag where it is.
        int position = pointToPosition(x, y);
        if (position != AdapterView.INVALID_POSITION && position != mDragPosition) {
            if (mDragView != null) {
                mDragView.setAlpha(1f);
            }
            int from = mDragPosition;
            // Each change reports the old position and the row now under the finger, so a fast
            // move across several rows can report positions that are not next to each other.
            mDragPosition = position;
            if (onChanageListener != null) {
                onChanageListener.onChange(from, position);
            }
            // The view at the new position is looked up after the listener has run, using the same
            // visible-offset rule as startDrag.
            mDragView = getChildAt(position - getFirstVisiblePosition());
            if (mDragView != null) {
                mDragView.setAlpha(0.5f);
            }
        }
        // The edge band is an eighth of the height: at 800px, a finger within 100px of the top or
        // bottom scrolls 50px on each move event.
        int edge = getHeight() / 8;
        if (y < edge) {
            smoothScrollBy(-edge / 2, 0);
        } else if (y > getHeight() - edge) {
            smoothScrollBy(edge / 2, 0);
        }
    }

    /**
     * Ends the drag by restoring the dimmed view and clearing the position, so touches return to
     * the list's normal handling.
     */
    public void stopDrag() {
        if (mDragView != null) {
            mDragView.setAlpha(1f);
        }
        mDragView = null;
        mDragPosition = AdapterView.INVALID_POSITION;
    }

    public void setOnChangeListener(OnChanageListener onChanageListener) {
        this.onChanageListener = onChanageListener;
    }

    /**
     * 拖动换位的回调
     */
    public interface OnChanageListener {
        /**
         * @param from 原来的位置
         * @param to   换到的位置
         */
        void onChange(int from, int to);
    }
}
