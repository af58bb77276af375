/*
 * Declares an empty serializable type with no fields or methods.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class CodeInfo implements Serializable {
}
