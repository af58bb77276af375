/*
 * Public-field holder that pairs a content text and a consume count with a list of ClientsBean
 * entries.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

/// 营销短信

public class MarktingSms {
    public int consume;
    public String content;
    public List<ClientsBean> clients;

    public static class ClientsBean {
        public String clientguid;
        public String name;
        public String mobile;
    }
}
