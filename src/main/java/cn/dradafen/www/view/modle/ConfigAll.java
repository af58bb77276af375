package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigAll implements Serializable {
    private String groupname;
    private ArrayList<ConfigsBean> biinfoes;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public ArrayList<ConfigsBean> getBiinfoes() {
        return biinfoes;
    }

    public void setBiinfoes(ArrayList<ConfigsBean> biinfoes) {
        this.biinfoes = biinfoes;
    }
}
