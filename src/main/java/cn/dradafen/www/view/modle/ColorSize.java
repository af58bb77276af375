/*
 * Holds a size name, colour name and count, set only through a constructor; the no-argument form
 * leaves the names null and the count at zero.
 */
package cn.dradafen.www.view.modle;

public class ColorSize {
    private String sizename;
    private String colorname;
    private long count;

    public ColorSize(String sizename, String colorname,long count) {
        this.sizename = sizename;
        this.colorname = colorname;
        this.count = count;
    }
    public ColorSize() {
    }

}
