/*
 * Public fields hold print content as a single string and as a string list, plus paper and command
 * codes, a label flag and connection details.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class PrintBack {
	/**
	 * 打印内容
	 */
	public String printdata;
	/**
	 * printtype 为 1 的时候才有，打印的纸张类型：1:80; 2:58 ; 3:110
	 */
	public int printpaper;
	/**
	 * 打印命令类型：1：EOS-POS；2：TSC
	 */
	public int printercmd;

	public boolean islable;
	public PrintconnectBean printconnect;
	public ArrayList<String>  printdataList;
}
