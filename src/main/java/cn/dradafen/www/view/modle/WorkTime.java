/*
 * Serializable pair of a worktime string and a list of mobile strings. setMobiles keeps the list
 * it is given, so the caller and the object share it.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkTime implements Serializable {
    private String worktime;
    private ArrayList<String> mobiles;

    public String getWorktime() {
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public ArrayList<String> getMobiles() {
        return mobiles;
    }

    public void setMobiles(ArrayList<String> mobiles) {
        this.mobiles = mobiles;
    }
}
