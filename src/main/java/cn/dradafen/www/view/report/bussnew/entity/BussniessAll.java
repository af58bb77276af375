/*
 * Holds one row of overview figures as a Serializable bean: a long id, four String fields and a
 * long run of long totals, each behind a getter/setter pair that only reads or writes its field.
 * No value is computed from another, so fields that look related, such as the several sale amounts
 * or the two kinds of small-amount fields, stay independent and must be filled consistently by the
 * populating code. Accessor pairs are ordered alphabetically by property, not by field order.
 */
package cn.dradafen.www.view.report.bussnew.entity;

import java.io.Serializable;

/**
 * 经营数据分析-概览数据实体
 */
public class BussniessAll implements Serializable {
    /**
     * The field list defines the serialized form: with no serialVersionUID declared, the runtime
     * derives one from the class shape, so adding, removing or retyping any field changes it and
     * streams written before the change will fail to deserialize.
     */
    private long id;
    /**
     * The four String fields start null and their setters accept null, so readers must handle a
     * missing value.
     */
    private String sguid;
    private String sname;
    private String cguid;
    /**
     * Kept as a String, not a date type: no format is parsed or checked, so the text is whatever
     * the caller stored.
     */
    private String bsdate;

    /**
     * Every field from here down is a primitive long defaulting to 0, so a value with a fraction
     * cannot be stored without scaling or rounding first.
     */
    private long buysmallamount;
    private long buytotalamount;
    private long buytotalcount;
    private long sellsmallamount;
    /**
     * selltotalamount, sellamount and sellactamount are separate fields; none is derived from
     * another.
     */
    private long selltotalamount;
    private long selltotalcount;
    private long buyscalebeforeamount;
    private long sellscalebeforeamount;

    // 新增客户数
    private long addcustcount;
    // 新增商品数
    private long addprocount;
    // 新增供应商数
    private long addsuppcount;
    /**
     * duecustcount and duecustamount are set separately; nothing relates a nonzero amount to a
     * nonzero count.
     */
    private long duecustcount;
    private long duesuppcount;
    private long buyowing;
    private long duesuppamount;
    // 采购退货金额
    private long buyreturnamount;
    // 采购退货数量
    private long buyreturncount;
    /**
     * paycustamount, paycustdepositamount, paycustsmallamount and paycusttotalamount are
     * independent: setting paycustamount to 100 leaves paycusttotalamount at whatever it held.
     */
    private long paycustamount;
    private long paycustdepositamount;
    // 客户付款抹零金额
    private long paycustsmallamount;
    // 客户付款总金额
    private long paycusttotalamount;
    private long paybuyorderamount;
    private long paysellorderamount;
    // 供应商付款总金额
    private long paysupptotalamount;
    // 供应商付款抹零金额
    private long paysuppsmallamount;
    /**
     * The supplier payment fields mirror the customer ones and likewise keep no running sum.
     */
    private long paysuppamount;
    /**
     * sellowing and buyowing are plain stored values; nothing here recomputes them from the
     * payment or amount fields.
     */
    private long sellowing;
    private long custotheramount;
    private long suppotheramount;
    // 销售金额
    private long sellamount;
    // 采购金额
    private long buyamount;
    /**
     * receivequantity and receivecount are two distinct fields, as are shipperquantity and
     * shippercount; setting one leaves the other unchanged.
     */
    private long receivequantity;
    private long shipperquantity;
    private long outamount;
    private long inamount;
    // 销售成本金额
    private long sellcostamount;
    // 销售毛利金额
    private long sellgainamount;
    /**
     * The three sell-cancel fields are stored separately; sellcanceltotalcount is not kept equal
     * to any sum of the others.
     */
    private long sellcanceltotalcount;
    private long sellcancelpayamount;
    private long sellcancelcount;
    private long sellpayamount;
    private long sellordercount;
    private long sellactcount;
    private long sellactamount;
    // 销售退货数量
    private long sellreturncount;
    // 销售退货金额
    private long sellreturnamount;
    /**
     * receivecount is not the sum of receivepreqty and receiveaftqty unless the caller sets it so;
     * the shipper pre, aft and total fields below behave the same way.
     */
    private long receivepreqty;
    private long receivepreamount;
    private long receiveaftqty;
    private long receiveaftamount;
    private long receivecount;
    private long receiveamount;
    private long shipperpreqty;
    private long shipperpreamount;
    private long shipperaftqty;
    private long shipperaftamount;
    private long shippercount;
    private long shipperamount;
    /**
     * The unqty and unamount fields come in qty/amount pairs, each half set on its own.
     */
    private long unqtyreceive;
    private long unamountreceive;
    private long unqtyshipper;
    private long unamountshipper;
    private long unqtyreservesell;
    private long unamountreservesell;
    private long unamountreservebuy;
    private long unqtyreservebuy;
    /**
     * The buy-cancel fields mirror the sell-cancel ones and are equally independent.
     */
    private long buycancelcount;
    private long buycancelpayamount;
    private long buycanceltotalcount;
    private long buyordercount;
    private long buyactamount;
    private long buyactcount;
    private long buypayamount;
    private long duecustamount;
    /**
     * smallamountcust and smallamountsupp are distinct from paycustsmallamount and
     * paysuppsmallamount; the class keeps all four and copies nothing between them.
     */
    private long smallamountcust;
    private long smallamountsupp;

    /**
     * Accessor names upper-case only the first letter of the all-lowercase field, so introspection
     * maps getAddcustcount and setAddcustcount to the property addcustcount; renaming a field
     * without renaming its pair breaks that match.
     */
    public long getAddcustcount() {
        return addcustcount;
    }

    public void setAddcustcount(long addcustcount) {
        this.addcustcount = addcustcount;
    }

    public long getAddprocount() {
        return addprocount;
    }

    public void setAddprocount(long addprocount) {
        this.addprocount = addprocount;
    }

    public long getAddsuppcount() {
        return addsuppcount;
    }

    public void setAddsuppcount(long addsuppcount) {
        this.addsuppcount = addsuppcount;
    }

    /**
     * Returns the stored text unchanged; null if setBsdate was never called or was given null.
     */
    public String getBsdate() {
        return bsdate;
    }

    /**
     * No trimming or format check; an empty or malformed string is kept as is.
     */
    public void setBsdate(String bsdate) {
        this.bsdate = bsdate;
    }

    public long getBuyactamount() {
        return buyactamount;
    }

    public void setBuyactamount(long buyactamount) {
        this.buyactamount = buyactamount;
    }

    public long getBuyactcount() {
        return buyactcount;
    }

    public void setBuyactcount(long buyactcount) {
        this.buyactcount = buyactcount;
    }

    public long getBuyamount() {
        return buyamount;
    }

    /**
     * Independent of buytotalamount and buyactamount; setting it adjusts neither.
     */
    public void setBuyamount(long buyamount) {
        this.buyamount = buyamount;
    }

    public long getBuycancelcount() {
        return buycancelcount;
    }

    public void setBuycancelcount(long buycancelcount) {
        this.buycancelcount = buycancelcount;
    }

    public long getBuycancelpayamount() {
        return buycancelpayamount;
    }

    public void setBuycancelpayamount(long buycancelpayamount) {
        this.buycancelpayamount = buycancelpayamount;
    }

    public long getBuycanceltotalcount() {
        return buycanceltotalcount;
    }

    public void setBuycanceltotalcount(long buycanceltotalcount) {
        this.buycanceltotalcount = buycanceltotalcount;
    }

    public long getBuyordercount() {
        return buyordercount;
    }

    public void setBuyordercount(long buyordercount) {
        this.buyordercount = buyordercount;
    }

    public long getBuyowing() {
        return buyowing;
    }

    public void setBuyowing(long buyowing) {
        this.buyowing = buyowing;
    }

    public long getBuypayamount() {
        return buypayamount;
    }

    public void setBuypayamount(long buypayamount) {
        this.buypayamount = buypayamount;
    }

    public long getBuyreturnamount() {
        return buyreturnamount;
    }

    /**
     * Stores the value as given, sign included; the class neither negates returns nor subtracts
     * them from buyamount.
     */
    public void setBuyreturnamount(long buyreturnamount) {
        this.buyreturnamount = buyreturnamount;
    }

    public long getBuyreturncount() {
        return buyreturncount;
    }

    public void setBuyreturncount(long buyreturncount) {
        this.buyreturncount = buyreturncount;
    }

    public long getBuyscalebeforeamount() {
        return buyscalebeforeamount;
    }

    public void setBuyscalebeforeamount(long buyscalebeforeamount) {
        this.buyscalebeforeamount = buyscalebeforeamount;
    }

    public long getBuysmallamount() {
        return buysmallamount;
    }

    public void setBuysmallamount(long buysmallamount) {
        this.buysmallamount = buysmallamount;
    }

    public long getBuytotalamount() {
        return buytotalamount;
    }

    /**
     * Any long is accepted, negative included; no bound is applied here.
     */
    public void setBuytotalamount(long buytotalamount) {
        this.buytotalamount = buytotalamount;
    }

    public long getBuytotalcount() {
        return buytotalcount;
    }

    public void setBuytotalcount(long buytotalcount) {
        this.buytotalcount = buytotalcount;
    }

    public String getCguid() {
        return cguid;
    }

    /**
     * Accepts null; no check relates it to sguid.
     */
    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public long getCustotheramount() {
        return custotheramount;
    }

    public void setCustotheramount(long custotheramount) {
        this.custotheramount = custotheramount;
    }

    public long getDuecustamount() {
        return duecustamount;
    }

    public void setDuecustamount(long duecustamount) {
        this.duecustamount = duecustamount;
    }

    public long getDuecustcount() {
        return duecustcount;
    }

    public void setDuecustcount(long duecustcount) {
        this.duecustcount = duecustcount;
    }

    public long getDuesuppamount() {
        return duesuppamount;
    }

    public void setDuesuppamount(long duesuppamount) {
        this.duesuppamount = duesuppamount;
    }

    public long getDuesuppcount() {
        return duesuppcount;
    }

    public void setDuesuppcount(long duesuppcount) {
        this.duesuppcount = duesuppcount;
    }

    /**
     * Reads 0 until setId is called, so an unset id cannot be told apart from a stored 0.
     */
    public long getId() {
        return id;
    }

    /**
     * Overwrites without check; nothing here stops the same id from being set on several
     * instances.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getInamount() {
        return inamount;
    }

    public void setInamount(long inamount) {
        this.inamount = inamount;
    }

    public long getOutamount() {
        return outamount;
    }

    public void setOutamount(long outamount) {
        this.outamount = outamount;
    }

    public long getPaybuyorderamount() {
        return paybuyorderamount;
    }

    public void setPaybuyorderamount(long paybuyorderamount) {
        this.paybuyorderamount = paybuyorderamount;
    }

    public long getPaycustamount() {
        return paycustamount;
    }

    public void setPaycustamount(long paycustamount) {
        this.paycustamount = paycustamount;
    }

    public long getPaycustdepositamount() {
        return paycustdepositamount;
    }

    public void setPaycustdepositamount(long paycustdepositamount) {
        this.paycustdepositamount = paycustdepositamount;
    }

    public long getPaycustsmallamount() {
        return paycustsmallamount;
    }

    public void setPaycustsmallamount(long paycustsmallamount) {
        this.paycustsmallamount = paycustsmallamount;
    }

    public long getPaycusttotalamount() {
        return paycusttotalamount;
    }

    /**
     * Holds exactly what is passed: setting paycustamount to 50 and paycustsmallamount to 2 still
     * leaves this reading 0 until it is set.
     */
    public void setPaycusttotalamount(long paycusttotalamount) {
        this.paycusttotalamount = paycusttotalamount;
    }

    public long getPaysellorderamount() {
        return paysellorderamount;
    }

    public void setPaysellorderamount(long paysellorderamount) {
        this.paysellorderamount = paysellorderamount;
    }

    public long getPaysuppamount() {
        return paysuppamount;
    }

    public void setPaysuppamount(long paysuppamount) {
        this.paysuppamount = paysuppamount;
    }

    public long getPaysuppsmallamount() {
        return paysuppsmallamount;
    }

    public void setPaysuppsmallamount(long paysuppsmallamount) {
        this.paysuppsmallamount = paysuppsmallamount;
    }

    public long getPaysupptotalamount() {
        return paysupptotalamount;
    }

    /**
     * Likewise not derived from paysuppamount or paysuppsmallamount.
     */
    public void setPaysupptotalamount(long paysupptotalamount) {
        this.paysupptotalamount = paysupptotalamount;
    }

    public long getReceiveaftamount() {
        return receiveaftamount;
    }

    public void setReceiveaftamount(long receiveaftamount) {
        this.receiveaftamount = receiveaftamount;
    }

    public long getReceiveaftqty() {
        return receiveaftqty;
    }

    public void setReceiveaftqty(long receiveaftqty) {
        this.receiveaftqty = receiveaftqty;
    }

    /**
     * Returns the stored total only; it is not receivepreamount plus receiveaftamount worked out
     * on read.
     */
    public long getReceiveamount() {
        return receiveamount;
    }

    public void setReceiveamount(long receiveamount) {
        this.receiveamount = receiveamount;
    }

    public long getReceivecount() {
        return receivecount;
    }

    public void setReceivecount(long receivecount) {
        this.receivecount = receivecount;
    }

    public long getReceivepreamount() {
        return receivepreamount;
    }

    public void setReceivepreamount(long receivepreamount) {
        this.receivepreamount = receivepreamount;
    }

    public long getReceivepreqty() {
        return receivepreqty;
    }

    public void setReceivepreqty(long receivepreqty) {
        this.receivepreqty = receivepreqty;
    }

    public long getReceivequantity() {
        return receivequantity;
    }

    public void setReceivequantity(long receivequantity) {
        this.receivequantity = receivequantity;
    }

    public long getSellactamount() {
        return sellactamount;
    }

    public void setSellactamount(long sellactamount) {
        this.sellactamount = sellactamount;
    }

    public long getSellactcount() {
        return sellactcount;
    }

    public void setSellactcount(long sellactcount) {
        this.sellactcount = sellactcount;
    }

    public long getSellamount() {
        return sellamount;
    }

    public void setSellamount(long sellamount) {
        this.sellamount = sellamount;
    }

    public long getSellcancelcount() {
        return sellcancelcount;
    }

    public void setSellcancelcount(long sellcancelcount) {
        this.sellcancelcount = sellcancelcount;
    }

    public long getSellcancelpayamount() {
        return sellcancelpayamount;
    }

    public void setSellcancelpayamount(long sellcancelpayamount) {
        this.sellcancelpayamount = sellcancelpayamount;
    }

    public long getSellcanceltotalcount() {
        return sellcanceltotalcount;
    }

    public void setSellcanceltotalcount(long sellcanceltotalcount) {
        this.sellcanceltotalcount = sellcanceltotalcount;
    }

    public long getSellcostamount() {
        return sellcostamount;
    }

    /**
     * Does not update sellgainamount, which keeps its own value until setSellgainamount is called.
     */
    public void setSellcostamount(long sellcostamount) {
        this.sellcostamount = sellcostamount;
    }

    public long getSellgainamount() {
        return sellgainamount;
    }

    /**
     * Stored as given: with sellamount 1000 and sellcostamount 600 set, this still reads 0 until
     * set to 400 or any other value.
     */
    public void setSellgainamount(long sellgainamount) {
        this.sellgainamount = sellgainamount;
    }

    public long getSellordercount() {
        return sellordercount;
    }

    public void setSellordercount(long sellordercount) {
        this.sellordercount = sellordercount;
    }

    public long getSellowing() {
        return sellowing;
    }

    public void setSellowing(long sellowing) {
        this.sellowing = sellowing;
    }

    public long getSellpayamount() {
        return sellpayamount;
    }

    public void setSellpayamount(long sellpayamount) {
        this.sellpayamount = sellpayamount;
    }

    public long getSellreturnamount() {
        return sellreturnamount;
    }

    public void setSellreturnamount(long sellreturnamount) {
        this.sellreturnamount = sellreturnamount;
    }

    public long getSellreturncount() {
        return sellreturncount;
    }

    public void setSellreturncount(long sellreturncount) {
        this.sellreturncount = sellreturncount;
    }

    public long getSellscalebeforeamount() {
        return sellscalebeforeamount;
    }

    public void setSellscalebeforeamount(long sellscalebeforeamount) {
        this.sellscalebeforeamount = sellscalebeforeamount;
    }

    public long getSellsmallamount() {
        return sellsmallamount;
    }

    public void setSellsmallamount(long sellsmallamount) {
        this.sellsmallamount = sellsmallamount;
    }

    /**
     * Reads back only what setSelltotalamount stored; sellamount and sellactamount have no effect
     * on it.
     */
    public long getSelltotalamount() {
        return selltotalamount;
    }

    public void setSelltotalamount(long selltotalamount) {
        this.selltotalamount = selltotalamount;
    }

    public long getSelltotalcount() {
        return selltotalcount;
    }

    public void setSelltotalcount(long selltotalcount) {
        this.selltotalcount = selltotalcount;
    }

    /**
     * Null until setSguid is called with a value.
     */
    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public long getShipperaftamount() {
        return shipperaftamount;
    }

    public void setShipperaftamount(long shipperaftamount) {
        this.shipperaftamount = shipperaftamount;
    }

    public long getShipperaftqty() {
        return shipperaftqty;
    }

    public void setShipperaftqty(long shipperaftqty) {
        this.shipperaftqty = shipperaftqty;
    }

    /**
     * Like getReceiveamount, a stored value, not shipperpreamount plus shipperaftamount.
     */
    public long getShipperamount() {
        return shipperamount;
    }

    public void setShipperamount(long shipperamount) {
        this.shipperamount = shipperamount;
    }

    public long getShippercount() {
        return shippercount;
    }

    public void setShippercount(long shippercount) {
        this.shippercount = shippercount;
    }

    public long getShipperpreamount() {
        return shipperpreamount;
    }

    public void setShipperpreamount(long shipperpreamount) {
        this.shipperpreamount = shipperpreamount;
    }

    public long getShipperpreqty() {
        return shipperpreqty;
    }

    public void setShipperpreqty(long shipperpreqty) {
        this.shipperpreqty = shipperpreqty;
    }

    public long getShipperquantity() {
        return shipperquantity;
    }

    public void setShipperquantity(long shipperquantity) {
        this.shipperquantity = shipperquantity;
    }

    /**
     * Separate from getPaycustsmallamount; the two may differ, since neither setter touches the
     * other field.
     */
    public long getSmallamountcust() {
        return smallamountcust;
    }

    public void setSmallamountcust(long smallamountcust) {
        this.smallamountcust = smallamountcust;
    }

    public long getSmallamountsupp() {
        return smallamountsupp;
    }

    public void setSmallamountsupp(long smallamountsupp) {
        this.smallamountsupp = smallamountsupp;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public long getSuppotheramount() {
        return suppotheramount;
    }

    public void setSuppotheramount(long suppotheramount) {
        this.suppotheramount = suppotheramount;
    }

    /**
     * Paired with getUnqtyreceive only by name; the amount and quantity are set independently.
     */
    public long getUnamountreceive() {
        return unamountreceive;
    }

    public void setUnamountreceive(long unamountreceive) {
        this.unamountreceive = unamountreceive;
    }

    /**
     * Reads 0 until set, like every long here, even when unqtyreservebuy holds a value.
     */
    public long getUnamountreservebuy() {
        return unamountreservebuy;
    }

    public void setUnamountreservebuy(long unamountreservebuy) {
        this.unamountreservebuy = unamountreservebuy;
    }

    public long getUnamountreservesell() {
        return unamountreservesell;
    }

    public void setUnamountreservesell(long unamountreservesell) {
        this.unamountreservesell = unamountreservesell;
    }

    public long getUnamountshipper() {
        return unamountshipper;
    }

    public void setUnamountshipper(long unamountshipper) {
        this.unamountshipper = unamountshipper;
    }

    public long getUnqtyreceive() {
        return unqtyreceive;
    }

    public void setUnqtyreceive(long unqtyreceive) {
        this.unqtyreceive = unqtyreceive;
    }

    public long getUnqtyreservebuy() {
        return unqtyreservebuy;
    }

    public void setUnqtyreservebuy(long unqtyreservebuy) {
        this.unqtyreservebuy = unqtyreservebuy;
    }

    public long getUnqtyreservesell() {
        return unqtyreservesell;
    }

    public void setUnqtyreservesell(long unqtyreservesell) {
        this.unqtyreservesell = unqtyreservesell;
    }

    public long getUnqtyshipper() {
        return unqtyshipper;
    }

    /**
     * Like every setter here, it writes only its own field, so serializing the bean captures
     * whatever values have been set at that moment.
     */
    public void setUnqtyshipper(long unqtyshipper) {
        this.unqtyshipper = unqtyshipper;
    }
}
