/*
 * Public-field pair of a config JSON string and its integer type.
 */
package cn.dradafen.www.view.modle;

public class ConfigSaveBody {

   public String configjson;
   public int configtype;
}
