/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package cn.dradafen.www.view.modle;

public class CloudPost {
}
