/*
 * Holds a message string and an unread count as public fields.
 */
package cn.dradafen.www.pad.bus;

/**
 * 推送配置
 */
public class EventBus_Config {
    public String msg;

    public int unReadCount;

}
