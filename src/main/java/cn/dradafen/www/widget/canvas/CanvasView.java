/*
 * Keeps the label elements and turns touch sequences into element drags, taps, double taps or
 * vertical scrolling. A down event picks the topmost element under the finger and remembers where
 * it was. Moves past the touch slop then either drag that element or scroll the canvas. The up
 * event decides between a drop, a single tap and a double tap. Drawing shifts all content up by
 * mTopy; scrollCanvas clamps that offset and moves the ruler, and resetView sets it back to zero.
 * setSource and setDy or setmHeight supply the sizes that the clamp uses.
 */
package cn.dradafen.www.widget.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import cn.dradafen.www.view.modle.PrintModelModel;
import cn.dradafen.www.widget.canvas.view.CDrawable;

/**
 * The label editing canvas. It holds the elements (mDrawableList) drawn by CanvasBitmap, in canvas
 * pixels (8 per template unit), and reports touches by element index: a press and drag moves an
 * element (onWidgetMove while moving, onWidgetUp with the drop position), a tap gives
 * onWidgetClick, a second tap on the same element within the double-tap time gives onTwoClick.
 * Index -1 means no element was under the finger. Dragging empty canvas scrolls it vertically when
 * the label is taller than the visible area; getTopy() is that scroll offset, and the vertical ruler
 * set by setScrollView follows it.
 */
public class CanvasView extends View {

    /**
     * 画布上的元素，后加的在上层
     */
    public ArrayList<CDrawable> mDrawableList = new ArrayList<>();
    /**
     * 画布的宽高(像素)，由 setSource 设置
     */
    public int width;
    public int height;

    private int backgroundMode = 0;
    private int backgroundColor = Color.WHITE;
    private final Paint mGridPaint = new Paint();
    /**
     * 多选模式：点击只切换选中，不拖动元素
     */
    private boolean isselect = false;
    /**
     * 屏幕上每个模板单位的像素
     */
    private float mDx = 8;
    /**
     * 屏幕上可见的高度(像素)
     */
    private int mHeight = 0;
    /**
     * 竖向滚动的距离(画布像素)
     */
    private int mTopy = 0;
    private View mScrollView;

    /**
     * Per-gesture state that lasts from a down event until its up or cancel: mDownIndex is the
     * pressed element (-1 for none), mDownX and mDownY are the press point, mStartLeft and
     * mStartTop are the element's position at that moment, and mLastY is the previous move's y,
     * used for scroll deltas.
     */
    private int mTouchSlop;
    private int mDownIndex = -1;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private int mStartLeft;
    private int mStartTop;
    private boolean mMoved;
    /**
     * The previous tap's time and element index, used to detect a double tap; an index of -1 means
     * no tap is waiting.
     */
    private long mLastClickTime;
    private int mLastClickIndex = -1;

    private onWidgetMoveListener mOnWidgetMoveListener;
    private onWidgetClickListener mOnWidgetClickListener;
    private onWidgetUpListener mOnWidgetUpListener;
    private onTwoClickListener mOnTwoClickListener;

    public CanvasView(Context context) {
        super(context);
        init(context);
    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Finger travel shorter than this still counts as a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGridPaint.setColor(Color.LTGRAY);
        mGridPaint.setStrokeWidth(1);
    }

    /**
     * 画布的大小(像素)
     */
    public void setSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 0 纯色背景，1 加 8 个模板单位一格的网格
     */
    public void setBackgroundMode(int backgroundMode) {
        this.backgroundMode = backgroundMode;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        super.setBackgroundColor(color);
    }

    /**
     * dx：屏幕上每个模板单位的像素；visibleHeight：屏幕上可见的高度
     */
    public void setDy(float dx, int visibleHeight) {
        // A non-positive dx falls back to 8, so the divisions by mDx in scrollCanvas never divide
        // by zero.
        this.mDx = dx <= 0 ? 8 : dx;
        this.mHeight = visibleHeight;
        // scrollCanvas(0) clamps the current offset again for the new visible height and brings
        // the ruler in line.
        scrollCanvas(0);
    }

    /**
     * 屏幕上可见的高度改变(底部面板展开/收起)
     */
    public void setmHeight(int visibleHeight) {
        this.mHeight = visibleHeight;
        scrollCanvas(0);
    }

    /**
     * 跟随画布竖向滚动的标尺
     */
    public void setScrollView(View scrollView) {
        this.mScrollView = scrollView;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public boolean isIsselect() {
        return isselect;
    }

    /**
     * 竖向滚动的距离(画布像素)，新元素放在可见区域顶上
     */
    public int getTopy() {
        return mTopy;
    }

    /**
     * 缩放后以左上角对齐，滚动回到顶部
     */
    public void resetView() {
        // Pivot at the top-left so any scaling keeps that corner fixed.
        setPivotX(0);
        setPivotY(0);
        mTopy = 0;
        if (mScrollView != null) {
            mScrollView.scrollTo(0, 0);
        }
        invalidate();
    }

    /**
     * 加一个图片元素(条码、二维码、图片)
     */
    public void drawImage(int left, int top, Bitmap bitmap, PrintModelModel model, Paint paint) {
        mDrawableList.add(new CDrawable(bitmap, left, top, paint, model));
        invalidate();
    }

    /**
     * 加一个文字元素(文字已画成图片)
     */
    public void drawBitmap(Bitmap bitmap, int x, int y, Paint paint, PrintModelModel model) {
        mDrawableList.add(new CDrawable(bitmap, x, y, paint, model));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Elements are stored in canvas coordinates; shifting by -mTopy draws the scrolled-to part
        // at the top of the view.
        canvas.translate(0, -mTopy);
        if (backgroundMode != 0) {
            // One grid cell is 8 units of 8 pixels, which is 64 canvas pixels. Lines run from 0 to
            // width and from 0 to height, both ends included.
            float step = 8 * 8;
            for (float x = 0; x <= width; x += step) {
                canvas.drawLine(x, 0, x, height, mGridPaint);
            }
            for (float y = 0; y <= height; y += step) {
                canvas.drawLine(0, y, width, y, mGridPaint);
            }
        }
        if (mDrawableList != null) {
            // Elements are drawn in list order, so later ones cover earlier ones. This is why
            // indexAt searches from the end of the list.
            for (CDrawable drawable : mDrawableList) {
                drawable.draw(canvas);
            }
        }
        canvas.restore();
    }

    /**
     * 画布坐标 (x, y) 上最上层元素的下标，没有为 -1
     */
    public int indexAt(int x, int y) {
        if (mDrawableList == null) {
            return -1;
        }
        // Searching backwards returns the topmost element when elements overlap.
        for (int i = mDrawableList.size() - 1; i >= 0; i--) {
            if (mDrawableList.get(i).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    private void scrollCanvas(int delta) {
        // 可见区域对应的画布高度
        float visible = mHeight > 0 ? mHeight * 8f / mDx : height;
        // Example: mHeight 600 and mDx 12 give visible = 600*8/12 = 400. With height 1000, max is
        // 600, so mTopy stays within 0 to 600. With mHeight 0, visible equals height and no
        // scrolling happens.
        int max = (int) Math.max(0, height - visible);
        mTopy = Math.max(0, Math.min(max, mTopy + delta));
        if (mScrollView != null) {
            // The ruler scrolls in screen pixels: mTopy 300 with mDx 12 scrolls it by 450.
            mScrollView.scrollTo(0, (int) (mTopy * mDx / 8f));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        // x is used as it comes, while mTopy is added to y to turn the view position into a canvas
        // position.
        int y = (int) event.getY() + mTopy;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent views from taking over the gesture once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                mDownX = event.getX();
                mDownY = event.getY();
                mLastY = event.getY();
                mMoved = false;
                // -1 means empty canvas was pressed, so a later drag scrolls the canvas instead of
                // moving an element.
                mDownIndex = indexAt(x, y);
                if (mDownIndex != -1) {
                    CDrawable d = mDrawableList.get(mDownIndex);
                    mStartLeft = d.getXcoords();
                    mStartTop = d.getYcoords();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Until the finger passes the slop the gesture may still be a tap, so nothing
                // moves yet.
                if (!mMoved && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < mTouchSlop) {
                    return true;
                }
                mMoved = true;
                // In multi-select mode a drag moves nothing. The index is checked against the list
                // size before it is used.
                if (mDownIndex != -1 && !isselect && mDownIndex < mDrawableList.size()) {
                    CDrawable d = mDrawableList.get(mDownIndex);
                    // The new position is the start position plus the finger's travel, clamped at
                    // 0 on the left and top; the right and bottom edges are not clamped.
                    int left = Math.max(0, mStartLeft + (int) (event.getX() - mDownX));
                    int top = Math.max(0, mStartTop + (int) (event.getY() - mDownY));
                    d.setXcoords(left);
                    d.setYcoords(top);
                    invalidate();
                    if (mOnWidgetMoveListener != null) {
                        mOnWidgetMoveListener.onWidgetMove(mDownIndex, left, top);
                    }
                } else if (mDownIndex == -1) {
                    // The delta is the previous y minus the current y: moving the finger up 20
                    // pixels adds 20 to mTopy, before clamping.
                    scrollCanvas((int) (mLastY - event.getY()));
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    if (mDownIndex != -1 && !isselect && mDownIndex < mDrawableList.size() && mOnWidgetUpListener != null) {
                        CDrawable d = mDrawableList.get(mDownIndex);
                        mOnWidgetUpListener.onWidgetUp(mDownIndex, d.getXcoords(), d.getYcoords());
                    }
                    // A drag clears any tap that was waiting, so it cannot pair into a double tap.
                    mLastClickIndex = -1;
                } else {
                    long now = event.getEventTime();
                    // A double tap needs the same element as the previous tap and an event time
                    // within the double-tap timeout; taps on empty canvas never pair.
                    boolean twoClick = mDownIndex != -1 && mDownIndex == mLastClickIndex
                            && now - mLastClickTime <= ViewConfiguration.getDoubleTapTimeout();
                    if (twoClick) {
                        // Reset so that a third quick tap starts a new pair instead of counting as
                        // a second double tap.
                        mLastClickIndex = -1;
                        if (mOnTwoClickListener != null) {
                            CDrawable d = mDrawableList.get(mDownIndex);
                            mOnTwoClickListener.onTwoClick(mDownIndex, d.getXcoords(), d.getYcoords());
                        }
                    } else {
                        // A tap on empty canvas stores -1, which the next tap cannot match.
                        mLastClickIndex = mDownIndex;
                        mLastClickTime = now;
                        if (mOnWidgetClickListener != null) {
                            // The listener receives canvas coordinates, with mTopy already added
                            // to y.
                            mOnWidgetClickListener.onWidgetClick(mDownIndex, x, y);
                        }
                    }
                    // Reached only for taps, never for drags.
                    performClick();
                }
                mDownIndex = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the gesture without calling any listener; an element that was
                // already dragged stays where it was moved to.
                mDownIndex = -1;
                mMoved = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setOnWidgetMoveListener(onWidgetMoveListener listener) {
        this.mOnWidgetMoveListener = listener;
    }

    public void setOnWidgetClickListener(onWidgetClickListener listener) {
        this.mOnWidgetClickListener = listener;
    }

    public void setOnWidgetUpListener(onWidgetUpListener listener) {
        this.mOnWidgetUpListener = listener;
    }

    public void setOnTwoClickListener(onTwoClickListener listener) {
        this.mOnTwoClickListener = listener;
    }

    /**
     * 拖动元素时
     */
    public interface onWidgetMoveListener {
        void onWidgetMove(int position, int x, int y);
    }

    /**
     * 点击元素(或空白处，position 为 -1)
     */
    public interface onWidgetClickListener {
        void onWidgetClick(int position, int x, int y);
    }

    /**
     * 拖动后松手，x、y 是元素的新位置
     */
    public interface onWidgetUpListener {
        void onWidgetUp(int position, int x, int y);
    }

    /**
     * 双击元素
     */
    public interface onTwoClickListener {
        void onTwoClick(int position, int left, int top);
    }
}
