/*
 * Pairs one guid string with a List of sguids; the setter stores the caller's list reference, so
 * later outside changes show through here.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ProStoreAutoCheck {
    private String guid;
    private List<String> sguids;

    public String getGuid() {
        return guid;
    }

    public List<String> getSguids() {
        return sguids;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSguids(List<String> sguids) {
        this.sguids = sguids;
    }
}
