package cn.dradafen.www.widget.canvas.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import cn.dradafen.www.view.modle.PrintModelModel;

/**
 * One element drawn on the label canvas: its rendered bitmap at (xcoords, ycoords) in canvas
 * pixels, plus the PrintModelModel it was rendered from. A model with isline set is drawn with a
 * red frame (the selected element).
 */
public class CDrawable {

    private Bitmap bitmap;
    private int xcoords;
    private int ycoords;
    private Paint paint;
    private PrintModelModel printModelModel;
    private final Paint linePaint;

    public CDrawable(Bitmap bitmap, int xcoords, int ycoords, Paint paint, PrintModelModel printModelModel) {
        this.bitmap = bitmap;
        this.xcoords = xcoords;
        this.ycoords = ycoords;
        this.paint = paint;
        this.printModelModel = printModelModel;
        linePaint = new Paint();
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
    }

    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, xcoords, ycoords, paint);
        }
        if (printModelModel != null && printModelModel.isline) {
            canvas.drawRect(getBounds(), linePaint);
        }
    }

    /**
     * The element's rectangle on the canvas
     */
    public Rect getBounds() {
        int w = bitmap != null && !bitmap.isRecycled() ? bitmap.getWidth() : 0;
        int h = bitmap != null && !bitmap.isRecycled() ? bitmap.getHeight() : 0;
        return new Rect(xcoords, ycoords, xcoords + w, ycoords + h);
    }

    public boolean contains(int x, int y) {
        return getBounds().contains(x, y);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getXcoords() {
        return xcoords;
    }

    public void setXcoords(int xcoords) {
        this.xcoords = xcoords;
    }

    public int getYcoords() {
        return ycoords;
    }

    public void setYcoords(int ycoords) {
        this.ycoords = ycoords;
    }

    public PrintModelModel getPrintModelModel() {
        return printModelModel;
    }

    public void setPrintModelModel(PrintModelModel printModelModel) {
        this.printModelModel = printModelModel;
    }

    /**
     * Frees the bitmap; the element can no longer be drawn afterwards.
     */
    public void destory() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
