/*
 * Query values for a paged list request, as public fields; pageindex and pagesize start at 0.
 */
package cn.dradafen.www.view.modle;

public class PushListPost {

    public String mobile;

    public String bdate;

    public String edate;

    public int pageindex;

    public int pagesize;

    public String cguid;
}
