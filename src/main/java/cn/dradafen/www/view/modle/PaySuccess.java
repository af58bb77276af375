/*
 * Holds an int amount, a cguid string, paysource and pstype in four fields with plain accessors.
 * The ints default to 0 and cguid to null, and no value is checked.
 */
package cn.dradafen.www.view.modle;

public class PaySuccess {

	private int amount;
	private String cguid;
	private int paysource;
	private int pstype;

	public int getAmount() {
		return amount;
	}

	public String getCguid() {
		return cguid;
	}

	public int getPaysource() {
		return paysource;
	}

	public int getPstype() {
		return pstype;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCguid(String cguid) {
		this.cguid = cguid;
	}

	public void setPaysource(int paysource) {
		this.paysource = paysource;
	}

	public void setPstype(int pstype) {
		this.pstype = pstype;
	}
}
