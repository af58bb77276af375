/*
 * Groups pageindex and pagesize, a key string, an int clienttype, a long balance and a list of
 * shop strings behind plain accessors. No field is range-checked, so a zero or negative pagesize
 * is stored as given.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class PostDuelistSource {
	private long balance;
	private int clienttype;
	private String key;
	private int pageindex;
	private int pagesize;
	private ArrayList<String> shops;

	public long getBalance() {
		return balance;
	}

	public int getClienttype() {
		return clienttype;
	}

	public String getKey() {
		return key;
	}

	public int getPageindex() {
		return pageindex;
	}

	public int getPagesize() {
		return pagesize;
	}

	public ArrayList<String> getShops() {
		return shops;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public void setClienttype(int clienttype) {
		this.clienttype = clienttype;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setPageindex(int pageindex) {
		this.pageindex = pageindex;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	/**
	 * Requires an ArrayList rather than any List, and keeps that reference instead of copying it.
	 */
	public void setShops(ArrayList<String> shops) {
		this.shops = shops;
	}
}
