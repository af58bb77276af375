/*
 * Holds one category entry as public, serializable fields, including a pos value and an orderno.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class CateList implements Serializable{
    public int pos;
  public   String dguid;
  public   String guid;
  public   String cguid;
  public   String name;
  public   int orderno;
}
