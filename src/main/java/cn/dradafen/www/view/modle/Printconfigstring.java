/*
 * Mutable serializable holder for print settings: a cloud-print flag, a printer command code, a
 * big-font flag and a paper width, each stored and read through plain accessors with no
 * validation.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class Printconfigstring implements Serializable{
    //是否云打印
    private boolean iscloud;
    //云打印机品牌
    private int printercmd=1;
    //是否放大字体
    private boolean isbigfont;
    //纸张宽度
    private int printpaper;


    public boolean isIscloud() {
        return iscloud;
    }

    /**
     * Returns 1 on a fresh instance because the field is initialised to 1, not 0.
     */
    public int getPrintercmd() {
        return printercmd;
    }

    public boolean isIsbigfont() {
        return isbigfont;
    }

    public int getPrintpaper() {
        return printpaper;
    }

    public void setIscloud(boolean iscloud) {
        this.iscloud = iscloud;
    }

    public void setPrintercmd(int printercmd) {
        this.printercmd = printercmd;
    }

    public void setIsbigfont(boolean isbigfort) {
        isbigfont = isbigfort;
    }

    public void setPrintpaper(int printpaper) {
        this.printpaper = printpaper;
    }
}
