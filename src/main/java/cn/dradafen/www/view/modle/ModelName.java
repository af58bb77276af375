/*
 * Wraps a single public name string, which stays null until assigned.
 */
package cn.dradafen.www.view.modle;

//公共类

public class ModelName {
    public String name;
}
