/*
 * Print layout result made of page width, height, spacing and thickness, a list of Printinfo
 * entries and header and footer text. Each Printinfo holds a count, a bitmap object and a
 * bmpbase64 string. The accessors come before the field declarations, which Java allows because
 * fields are visible throughout the class body.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class LBPrintBack {

    public String getCompanyname() {
        return companyname;
    }

    public int getHeight() {
        return height;
    }

    public String getOrdername() {
        return ordername;
    }

    public ArrayList<Printinfo> getPrintinfos() {
        return printinfos;
    }

    public String getPrinttime() {
        return printtime;
    }

    public int getSpace() {
        return space;
    }

    public String getSysremark() {
        return sysremark;
    }

    public int getThickness() {
        return thickness;
    }

    public int getWidth() {
        return width;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public void setPrintinfos(ArrayList<Printinfo> printinfos) {
        this.printinfos = printinfos;
    }

    public void setPrinttime(String printtime) {
        this.printtime = printtime;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setSysremark(String sysremark) {
        this.sysremark = sysremark;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * printinfos : [{"bitmapbytes":[0],"count":0}]
     * width : 0
     * height : 0
     * space : 0
     * thickness : 0
     */

    private int width;
    private int height;
    private int space;
    private int thickness;
    /**
     * printinfos stays null until setPrintinfos stores a list reference, which is kept without
     * copying.
     */
    private ArrayList<Printinfo> printinfos;
    private String ordername;        //单据名称
    private String printtime;    //打印时间
    private String companyname;    //公司名称
    private String sysremark;    //尾部备注
    public static class Printinfo {
        /**
         * count defaults to 0, and nothing here rejects negative values.
         */
        private int count;
        /**
         * bitmap is typed Object, so callers must cast it back to whatever type they stored there.
         */
        private Object bitmap;
        private String bmpbase64;

        public Object getBitmap() {
            return bitmap;
        }

        public String getBmpbase64() {
            return bmpbase64;
        }

        public int getCount() {
            return count;
        }

        public void setBitmap(Object bitmap) {
            this.bitmap = bitmap;
        }

        public void setBmpbase64(String bmpbase64) {
            this.bmpbase64 = bmpbase64;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
