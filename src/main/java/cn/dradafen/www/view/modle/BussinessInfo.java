/*
 * Holds one row of business figures in one object: a long id, four String keys, and a long run of
 * int counts and long amounts, each reached only through its own plain setter and getter. No
 * method computes, checks or links one field to another, so any totals, balances or differences
 * among these values are only as consistent as the code that fills them. Because the class
 * implements Serializable and no field is transient, Java serialization writes every field below.
 * A new instance starts with every number at zero and every String at null until its setters run.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class BussinessInfo implements Serializable{
    /**
     * id is a long, so values past the int range are kept whole; an id that was never set reads
     * back as 0, which cannot be told apart from a real 0.
     */
    private long id;
    /**
     * sname, cguid, sguid and bsdate are plain Strings; bsdate is kept as text, so no date parsing
     * or format check happens anywhere in this class and any string, including an empty one or
     * null, is stored and returned as given.
     */
    private String sname;
    private String cguid;
    private String sguid;
    private String bsdate;
    /**
     * From here to duesuppcount the fields alternate between int counts and long amounts, grouped
     * by prefix; an int holds at most 2147483647 while a long holds up to 9223372036854775807, so
     * copying a count into an amount widens it without loss, but the reverse needs an explicit
     * cast that can silently cut off high bits.
     */
    private int buyordercount;
    private long buytotalamount;
    private int buytotalcount;
    private long buysmallamount;
    private long buyactamount;
    private int buyactcount;
    private long buyamount;
    private long buyreturnamount;
    private int buyreturncount;
    private long buyowing;
    private int buycancelcount;
    private long buycancelpayamount;
    private int buycanceltotalcount;
    private long paysuppamount;
    private long paysuppsmallamount;
    private long paybuyorderamount;
    private long paysupptotalamount;
    private long suppotheramount;
    private long smallamountsupp;
    /**
     * The sell fields mirror the buy fields above one for one in name and type, from
     * sellordercount through sellcanceltotalcount (for example buyreturncount and sellreturncount
     * are both int, buyowing and sellowing both long), so code that handles both sides can treat
     * them alike.
     */
    private int sellordercount;
    private long selltotalamount;
    private int selltotalcount;
    private long sellsmallamount;
    private long sellactamount;
    private int sellactcount;
    private long sellamount;
    private long sellreturnamount;
    private int sellreturncount;
    private long sellowing;
    private int sellcancelcount;
    private long sellcancelpayamount;
    private int sellcanceltotalcount;
    /**
     * The paycust group mirrors the paysupp group above field for field (paysuppamount and
     * paycustamount, paybuyorderamount and paysellorderamount, smallamountsupp and
     * smallamountcust), except that it adds paycustdepositamount, which has no counterpart on the
     * supp side.
     */
    private long paycustamount;
    private long paycustsmallamount;
    private long paysellorderamount;
    private long paycusttotalamount;
    private long custotheramount;
    private long paycustdepositamount;
    private long smallamountcust;
    /**
     * sellgainamount and sellcostamount are separately stored values; nothing in this class
     * derives either one from the other or from sellamount, so whoever fills the object must set
     * each of them.
     */
    private long sellgainamount;
    private long sellcostamount;
    private long inamount;
    private long outamount;
    /**
     * addcustcount, addsuppcount and addprocount are ints and, like every other numeric field
     * here, start at 0 until set.
     */
    private int addcustcount;
    private int addsuppcount;
    private int addprocount;
    /**
     * The due fields come in pairs sharing a stem, a long amount followed by an int count:
     * duecustamount goes with duecustcount and duesuppamount with duesuppcount.
     */
    private long duecustamount;
    private int duecustcount;
    private long duesuppamount;
    private int duesuppcount;
    /**
     * sellscalebeforeamount is a String, unlike every other amount field here, so callers receive
     * it as text and must parse it before doing any arithmetic; it starts as null rather than 0.
     */
    private String sellscalebeforeamount;

    /**
     * Each setter stores its argument directly with no range, sign or null check, so a negative
     * amount, a zero count or a null String passes through unchanged.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    /**
     * setBsdate accepts any text, so a malformed date is stored as it is and only surfaces in code
     * that later reads it.
     */
    public void setBsdate(String bsdate) {
        this.bsdate = bsdate;
    }

    public void setBuyordercount(int buyordercount) {
        this.buyordercount = buyordercount;
    }

    public void setBuytotalamount(long buytotalamount) {
        this.buytotalamount = buytotalamount;
    }

    public void setBuytotalcount(int buytotalcount) {
        this.buytotalcount = buytotalcount;
    }

    public void setBuysmallamount(long buysmallamount) {
        this.buysmallamount = buysmallamount;
    }

    public void setBuyactamount(long buyactamount) {
        this.buyactamount = buyactamount;
    }

    public void setBuyactcount(int buyactcount) {
        this.buyactcount = buyactcount;
    }

    public void setBuyamount(long buyamount) {
        this.buyamount = buyamount;
    }

    public void setBuyreturnamount(long buyreturnamount) {
        this.buyreturnamount = buyreturnamount;
    }

    public void setBuyreturncount(int buyreturncount) {
        this.buyreturncount = buyreturncount;
    }

    public void setBuyowing(long buyowing) {
        this.buyowing = buyowing;
    }

    public void setBuycancelcount(int buycancelcount) {
        this.buycancelcount = buycancelcount;
    }

    public void setBuycancelpayamount(long buycancelpayamount) {
        this.buycancelpayamount = buycancelpayamount;
    }

    public void setBuycanceltotalcount(int buycanceltotalcount) {
        this.buycanceltotalcount = buycanceltotalcount;
    }

    public void setPaysuppamount(long paysuppamount) {
        this.paysuppamount = paysuppamount;
    }

    public void setPaysuppsmallamount(long paysuppsmallamount) {
        this.paysuppsmallamount = paysuppsmallamount;
    }

    public void setPaybuyorderamount(long paybuyorderamount) {
        this.paybuyorderamount = paybuyorderamount;
    }

    public void setPaysupptotalamount(long paysupptotalamount) {
        this.paysupptotalamount = paysupptotalamount;
    }

    public void setSuppotheramount(long suppotheramount) {
        this.suppotheramount = suppotheramount;
    }

    public void setSmallamountsupp(long smallamountsupp) {
        this.smallamountsupp = smallamountsupp;
    }

    public void setSellordercount(int sellordercount) {
        this.sellordercount = sellordercount;
    }

    public void setSelltotalamount(long selltotalamount) {
        this.selltotalamount = selltotalamount;
    }

    public void setSelltotalcount(int selltotalcount) {
        this.selltotalcount = selltotalcount;
    }

    public void setSellsmallamount(long sellsmallamount) {
        this.sellsmallamount = sellsmallamount;
    }

    public void setSellactamount(long sellactamount) {
        this.sellactamount = sellactamount;
    }

    public void setSellactcount(int sellactcount) {
        this.sellactcount = sellactcount;
    }

    public void setSellamount(long sellamount) {
        this.sellamount = sellamount;
    }

    public void setSellreturnamount(long sellreturnamount) {
        this.sellreturnamount = sellreturnamount;
    }

    public void setSellreturncount(int sellreturncount) {
        this.sellreturncount = sellreturncount;
    }

    public void setSellowing(long sellowing) {
        this.sellowing = sellowing;
    }

    public void setSellcancelcount(int sellcancelcount) {
        this.sellcancelcount = sellcancelcount;
    }

    public void setSellcancelpayamount(long sellcancelpayamount) {
        this.sellcancelpayamount = sellcancelpayamount;
    }

    public void setSellcanceltotalcount(int sellcanceltotalcount) {
        this.sellcanceltotalcount = sellcanceltotalcount;
    }

    public void setPaycustamount(long paycustamount) {
        this.paycustamount = paycustamount;
    }

    public void setPaycustsmallamount(long paycustsmallamount) {
        this.paycustsmallamount = paycustsmallamount;
    }

    public void setPaysellorderamount(long paysellorderamount) {
        this.paysellorderamount = paysellorderamount;
    }

    public void setPaycusttotalamount(long paycusttotalamount) {
        this.paycusttotalamount = paycusttotalamount;
    }

    public void setCustotheramount(long custotheramount) {
        this.custotheramount = custotheramount;
    }

    public void setPaycustdepositamount(long paycustdepositamount) {
        this.paycustdepositamount = paycustdepositamount;
    }

    public void setSmallamountcust(long smallamountcust) {
        this.smallamountcust = smallamountcust;
    }

    public void setSellgainamount(long sellgainamount) {
        this.sellgainamount = sellgainamount;
    }

    public void setSellcostamount(long sellcostamount) {
        this.sellcostamount = sellcostamount;
    }

    public void setInamount(long inamount) {
        this.inamount = inamount;
    }

    public void setOutamount(long outamount) {
        this.outamount = outamount;
    }

    public void setAddcustcount(int addcustcount) {
        this.addcustcount = addcustcount;
    }

    public void setAddsuppcount(int addsuppcount) {
        this.addsuppcount = addsuppcount;
    }

    public void setAddprocount(int addprocount) {
        this.addprocount = addprocount;
    }

    public void setDuecustamount(long duecustamount) {
        this.duecustamount = duecustamount;
    }

    public void setDuecustcount(int duecustcount) {
        this.duecustcount = duecustcount;
    }

    public void setDuesuppamount(long duesuppamount) {
        this.duesuppamount = duesuppamount;
    }

    public void setDuesuppcount(int duesuppcount) {
        this.duesuppcount = duesuppcount;
    }

    /**
     * The value is stored as the exact text passed in; a caller holding a number must format it
     * first, and that formatting decides what getSellscalebeforeamount later returns.
     */
    public void setSellscalebeforeamount(String sellscalebeforeamount) {
        this.sellscalebeforeamount = sellscalebeforeamount;
    }

    /**
     * Each getter returns its field's current value; for the String fields this is the same
     * reference that was set, and for numbers it is the stored primitive.
     */
    public long getId() {
        return id;
    }

    public String getSname() {
        return sname;
    }

    public String getCguid() {
        return cguid;
    }

    public String getSguid() {
        return sguid;
    }

    public String getBsdate() {
        return bsdate;
    }

    /**
     * The getters keep each field's declared type, so getBuyordercount returns int while
     * getBuytotalamount returns long; adding several int counts together in int arithmetic can
     * overflow before the result is widened.
     */
    public int getBuyordercount() {
        return buyordercount;
    }

    public long getBuytotalamount() {
        return buytotalamount;
    }

    public int getBuytotalcount() {
        return buytotalcount;
    }

    public long getBuysmallamount() {
        return buysmallamount;
    }

    public long getBuyactamount() {
        return buyactamount;
    }

    public int getBuyactcount() {
        return buyactcount;
    }

    public long getBuyamount() {
        return buyamount;
    }

    public long getBuyreturnamount() {
        return buyreturnamount;
    }

    public int getBuyreturncount() {
        return buyreturncount;
    }

    public long getBuyowing() {
        return buyowing;
    }

    public int getBuycancelcount() {
        return buycancelcount;
    }

    public long getBuycancelpayamount() {
        return buycancelpayamount;
    }

    public int getBuycanceltotalcount() {
        return buycanceltotalcount;
    }

    public long getPaysuppamount() {
        return paysuppamount;
    }

    public long getPaysuppsmallamount() {
        return paysuppsmallamount;
    }

    public long getPaybuyorderamount() {
        return paybuyorderamount;
    }

    public long getPaysupptotalamount() {
        return paysupptotalamount;
    }

    public long getSuppotheramount() {
        return suppotheramount;
    }

    public long getSmallamountsupp() {
        return smallamountsupp;
    }

    public int getSellordercount() {
        return sellordercount;
    }

    public long getSelltotalamount() {
        return selltotalamount;
    }

    public int getSelltotalcount() {
        return selltotalcount;
    }

    public long getSellsmallamount() {
        return sellsmallamount;
    }

    public long getSellactamount() {
        return sellactamount;
    }

    public int getSellactcount() {
        return sellactcount;
    }

    public long getSellamount() {
        return sellamount;
    }

    public long getSellreturnamount() {
        return sellreturnamount;
    }

    public int getSellreturncount() {
        return sellreturncount;
    }

    public long getSellowing() {
        return sellowing;
    }

    public int getSellcancelcount() {
        return sellcancelcount;
    }

    public long getSellcancelpayamount() {
        return sellcancelpayamount;
    }

    public int getSellcanceltotalcount() {
        return sellcanceltotalcount;
    }

    public long getPaycustamount() {
        return paycustamount;
    }

    public long getPaycustsmallamount() {
        return paycustsmallamount;
    }

    public long getPaysellorderamount() {
        return paysellorderamount;
    }

    public long getPaycusttotalamount() {
        return paycusttotalamount;
    }

    public long getCustotheramount() {
        return custotheramount;
    }

    public long getPaycustdepositamount() {
        return paycustdepositamount;
    }

    public long getSmallamountcust() {
        return smallamountcust;
    }

    public long getSellgainamount() {
        return sellgainamount;
    }

    public long getSellcostamount() {
        return sellcostamount;
    }

    public long getInamount() {
        return inamount;
    }

    public long getOutamount() {
        return outamount;
    }

    public int getAddcustcount() {
        return addcustcount;
    }

    public int getAddsuppcount() {
        return addsuppcount;
    }

    public int getAddprocount() {
        return addprocount;
    }

    public long getDuecustamount() {
        return duecustamount;
    }

    public int getDuecustcount() {
        return duecustcount;
    }

    public long getDuesuppamount() {
        return duesuppamount;
    }

    public int getDuesuppcount() {
        return duesuppcount;
    }

    /**
     * Returns the stored text, or null if setSellscalebeforeamount was never called.
     */
    public String getSellscalebeforeamount() {
        return sellscalebeforeamount;
    }
}
