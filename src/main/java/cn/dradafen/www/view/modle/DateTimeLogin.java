package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class DateTimeLogin implements Serializable {
    private String btime = "";
    private String etime = "";

    public String getBtime() {
        return btime;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
}
