package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class BatchDelete implements Serializable {
    private int clienttype;
    private List<String> clients;

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public List<String> getClients() {
        return clients;
    }

    public void setClients(List<String> clients) {
        this.clients = clients;
    }
}
