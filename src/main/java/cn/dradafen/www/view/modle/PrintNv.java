/*
 * Wraps an int code, a message and a list of PrintBack results in public fields.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class PrintNv {
	public int code;
	public String message;
	public List<PrintBack> data;
}
