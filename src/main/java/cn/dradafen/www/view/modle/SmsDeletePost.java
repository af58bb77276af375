/*
 * Carries the single integer id that picks which SMS record to delete.
 */
package cn.dradafen.www.view.modle;

public class SmsDeletePost {
    public int id;                  //id
}
