package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class DateSettleListBack implements Serializable {
    private String guid;
    private int position;
    private String sdate;
    private long inamount;
    private long outamount;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public long getInamount() {
        return inamount;
    }

    public void setInamount(long inamount) {
        this.inamount = inamount;
    }

    public long getOutamount() {
        return outamount;
    }

    public void setOutamount(long outamount) {
        this.outamount = outamount;
    }
}
