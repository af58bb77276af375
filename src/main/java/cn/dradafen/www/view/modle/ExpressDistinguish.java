/*
 * Empty class with no fields or methods, so it holds no data.
 */
package cn.dradafen.www.view.modle;

public class ExpressDistinguish {
}
