/*
 * Integer-coded form of the print settings with an extra isdszcloud field, built for value
 * comparison. equals, hashCode and toString read the same five fields through their getters, so
 * two instances holding the same five numbers are equal and hash alike.
 */
package cn.dradafen.www.view.modle;

public class PrinterSelect {
    private int iscloud;//是否云打印
    private int printercmd;//云打印打印机品牌
    private int isbigfont;//是否放大字体
    private int printpaper;//纸张宽度

    public int getIsdszcloud() {
        return isdszcloud;
    }

    public void setIsdszcloud(int isdszcloud) {
        this.isdszcloud = isdszcloud;
    }

    /**
     * Starts at 0 like the other four ints, so two freshly built instances are equal to each
     * other.
     */
    private int isdszcloud;

    public int getIsbigfont() {
        return isbigfont;
    }

    public int getIscloud() {
        return iscloud;
    }

    public int getPrintercmd() {
        return printercmd;
    }

    public int getPrintpaper() {
        return printpaper;
    }

    public void setIsbigfont(int isbigfont) {
        this.isbigfont = isbigfont;
    }

    public void setIscloud(int iscloud) {
        this.iscloud = iscloud;
    }

    public void setPrintercmd(int printercmd) {
        this.printercmd = printercmd;
    }

    public void setPrintpaper(int printpaper) {
        this.printpaper = printpaper;
    }


    /**
     * equals calls this on the other object, so a subclass can override it to refuse equality with
     * plain PrinterSelect instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PrinterSelect;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrinterSelect)) return false;
        PrinterSelect other = (PrinterSelect) o;
        // Asking the other side keeps equals symmetric: without it, a subclass instance could
        // equal a base instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        if (this.getIscloud() != other.getIscloud()) return false;
        if (this.getPrintercmd() != other.getPrintercmd()) return false;
        if (this.getIsbigfont() != other.getIsbigfont()) return false;
        if (this.getPrintpaper() != other.getPrintpaper()) return false;
        if (this.getIsdszcloud() != other.getIsdszcloud()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + value, and int overflow wraps silently. With
        // all five fields 0 the result is 59^5 = 714924299; with iscloud 1 and the rest 0 it is 60
        // * 59^4 = 727041660.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getIscloud();
        result = result * PRIME + this.getPrintercmd();
        result = result * PRIME + this.getIsbigfont();
        result = result * PRIME + this.getPrintpaper();
        result = result * PRIME + this.getIsdszcloud();
        return result;
    }

    @Override
    public String toString() {
        return "PrinterSelect(iscloud=" + this.getIscloud() + ", printercmd=" + this.getPrintercmd() + ", isbigfont=" + this.getIsbigfont() + ", printpaper=" + this.getPrintpaper() + ", isdszcloud=" + this.getIsdszcloud() + ")";
    }
}
