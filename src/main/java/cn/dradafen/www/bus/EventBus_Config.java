/*
 * Event payload with a message text and an unread count.
 */
package cn.dradafen.www.bus;

public class EventBus_Config {

    public String msg;
    public int unReadCount;

}
