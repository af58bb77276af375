/*
 * Serializable record of an int pos together with name, mobile and printtime strings; printtime
 * stays text, so no date parsing happens here.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class PrintOrder implements Serializable {
    /**
     * pos defaults to 0 when never set.
     */
    private int pos;
    private String name;
    private String mobile;
    private String printtime;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPrinttime() {
        return printtime;
    }

    public void setPrinttime(String printtime) {
        this.printtime = printtime;
    }
}
