/*
 * Serializable record of a client guid, an sguid and an isadd flag.
 */
package cn.dradafen.www.view.usershop.entity;

import java.io.Serializable;

public class ClientShopAuth implements Serializable {
    public String clientguid;
    public String sguid;
    public boolean isadd;
}
