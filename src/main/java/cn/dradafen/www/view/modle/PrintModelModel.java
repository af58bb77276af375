/*
 * Serializable description of one placed element: a tag and a type code, a box given by left, top,
 * width and height, text content or an image string, barcode and code type numbers, and font,
 * inverse, scale and angle settings. It has no behavior. Code that uses it reads these values
 * through the accessors or, for isline and wordwrap, directly from the public fields.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class PrintModelModel implements Serializable {
    private int tag;
    /**
     * isline and wordwrap are public fields with no getter or setter, so they are accessed
     * directly; both default to false.
     */
    public boolean isline;
    /**
     * Position and size are plain ints with no unit or bound checked here; a new instance sits at
     * 0,0 with zero width and height.
     */
    private int left;
    private int top;
    private int type;
    private int width;
    private int height;
    private String contentvalue;
    private String imgDataBase;
    private int barcodetype;
    private int codetype;
    private int fontsize;
    private boolean inverse;
    /**
     * scale and angle default to 0.0, not 1.0, so a caller that never sets scale passes on a scale
     * of zero.
     */
    private double scale;
    private double angle;
    private String fonttype;
    public boolean wordwrap;
    private int fontstyle;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getContentvalue() {
        return contentvalue;
    }

    public void setContentvalue(String contentvalue) {
        this.contentvalue = contentvalue;
    }

    public String getImgDataBase() {
        return imgDataBase;
    }

    public void setImgDataBase(String imgDataBase) {
        this.imgDataBase = imgDataBase;
    }

    public int getBarcodetype() {
        return barcodetype;
    }

    public void setBarcodetype(int barcodetype) {
        this.barcodetype = barcodetype;
    }

    public int getCodetype() {
        return codetype;
    }

    public void setCodetype(int codetype) {
        this.codetype = codetype;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }

    public boolean isInverse() {
        return inverse;
    }

    public void setInverse(boolean inverse) {
        this.inverse = inverse;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public String getFonttype() {
        return fonttype;
    }

    public void setFonttype(String fonttype) {
        this.fonttype = fonttype;
    }

    public int getFontstyle() {
        return fontstyle;
    }

    public void setFontstyle(int fontstyle) {
        this.fontstyle = fontstyle;
    }
}
