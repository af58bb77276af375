/*
 * Holds an activity id and an activityStatus code as public fields.
 */
package cn.dradafen.www.view.modle;

/**
 * @Package cn.dradafen.www.view.modle
 */
public class ActivityupOrDown {

    public long id;
    public int activityStatus;
}
