/*
 * Carries one record as an int amount, id and pstype, several strings and three values typed only
 * as Object. Plain getters and setters move them in and out with no conversion or validation.
 * Unset strings and Objects are null and unset ints are 0.
 */
package cn.dradafen.www.view.modle;

public class PayOrderInfo {
	private int amount;
	/**
	 * callbacktime, paytime and wxorderid are declared as Object, so any value or null can be
	 * stored, and readers must check or cast the type themselves.
	 */
	private Object callbacktime;
	private String cguid;
	private int id;
	private String loginhost;
	/**
	 * Kept as a raw String; no date format is parsed or enforced here.
	 */
	private String ordertime;
	private Object paytime;
	private String poguid;
	private String prepayid;
	private String psname;
	private int pstype;
	private Object wxorderid;

	public int getAmount() {
		return amount;
	}

	public Object getCallbacktime() {
		return callbacktime;
	}

	public String getCguid() {
		return cguid;
	}

	public int getId() {
		return id;
	}

	public String getLoginhost() {
		return loginhost;
	}

	public String getOrdertime() {
		return ordertime;
	}

	public Object getPaytime() {
		return paytime;
	}

	public String getPoguid() {
		return poguid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getPsname() {
		return psname;
	}

	public int getPstype() {
		return pstype;
	}

	public Object getWxorderid() {
		return wxorderid;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCallbacktime(Object callbacktime) {
		this.callbacktime = callbacktime;
	}

	public void setCguid(String cguid) {
		this.cguid = cguid;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLoginhost(String loginhost) {
		this.loginhost = loginhost;
	}

	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}

	public void setPaytime(Object paytime) {
		this.paytime = paytime;
	}

	public void setPoguid(String poguid) {
		this.poguid = poguid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public void setPsname(String psname) {
		this.psname = psname;
	}

	public void setPstype(int pstype) {
		this.pstype = pstype;
	}

	public void setWxorderid(Object wxorderid) {
		this.wxorderid = wxorderid;
	}
}
