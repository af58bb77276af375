/*
 * A selectable option made of an integer value, a display name and a selection flag that starts
 * false.
 */
package cn.dradafen.www.view.modle;

public class Contenttypeall {

   public int value;
   public String name;

   public boolean select;//是否选中

}
