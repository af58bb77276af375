package cn.dradafen.www.view.usershop.entity;

import java.io.Serializable;

/**
 * Serializable request fields: sguid, a key, an exists flag, and paging by pageindex and pagesize.
 */
public class GetShopCustomerPost implements Serializable {
    public String sguid;
    public int pageindex;
    public boolean exists;
    public int pagesize;
    public String key;
}
