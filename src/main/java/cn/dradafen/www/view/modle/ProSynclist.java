/*
 * Pairs a sync time string with a list of pguids typed List<?>, so elements need casting; the list
 * is stored and returned by reference.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ProSynclist {

    private String synctime;
    private List<?> pguids;

    public List<?> getPguids() {
        return pguids;
    }

    public String getSynctime() {
        return synctime;
    }

    public void setPguids(List<?> pguids) {
        this.pguids = pguids;
    }

    public void setSynctime(String synctime) {
        this.synctime = synctime;
    }
}
