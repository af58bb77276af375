/*
 * Serializable remark record: a remark string, an aguid and aname pair, and a list of Cainfo
 * entries, each an aname with a long amount. Fields start null or 0 and change only through
 * setters.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class RemarkMemo implements Serializable {
    private String remark;
    private String aguid;
    /**
     * Null until setCainfoes runs; the getter returns the held list itself, so edits to it change
     * this object.
     */
    private ArrayList<Cainfo> cainfoes;
    private String aname;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAguid() {
        return aguid;
    }

    public void setAguid(String aguid) {
        this.aguid = aguid;
    }

    public ArrayList<Cainfo> getCainfoes() {
        return cainfoes;
    }

    public void setCainfoes(ArrayList<Cainfo> cainfoes) {
        this.cainfoes = cainfoes;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * Entry holding an aname and a long amount. RemarkMemoNo reuses this type for its own list.
     */
    public static class Cainfo implements Serializable {
        private String aname;
        private long amount;

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }
    }
}
