/*
 * Empty class with no fields or methods, usable only as a type or as a bare instance.
 */
package cn.dradafen.www.view.modle;

public class LastImportSet {
}
