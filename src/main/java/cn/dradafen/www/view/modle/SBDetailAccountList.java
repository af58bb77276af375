/*
 * Filter and paging values as public fields; showcancel starts false and feetype, pageindex and
 * pagesize start at 0.
 */
package cn.dradafen.www.view.modle;

public class SBDetailAccountList {

    public int pageindex;

    public int pagesize;

    public String sort;

    public String bsdate;

    public String aguid;

    public int feetype;

    public boolean showcancel;
}
