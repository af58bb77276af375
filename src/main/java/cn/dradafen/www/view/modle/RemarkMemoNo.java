/*
 * Serializable record with the same four fields as RemarkMemo: remark, aguid, aname and a cainfoes
 * list. It reuses RemarkMemo's nested Cainfo type, so both classes can carry the same list
 * objects.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class RemarkMemoNo implements Serializable {
    private String remark;
    private String aguid;
    /**
     * Typed as RemarkMemo.Cainfo, so a list moves between the two classes without conversion.
     */
    private ArrayList<RemarkMemo.Cainfo> cainfoes;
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

    public ArrayList<RemarkMemo.Cainfo> getCainfoes() {
        return cainfoes;
    }

    public void setCainfoes(ArrayList<RemarkMemo.Cainfo> cainfoes) {
        this.cainfoes = cainfoes;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }
}
