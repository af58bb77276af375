/*
 * Holds an activity type, name and status together with pageNumber and pageSize, all public
 * fields.
 */
package cn.dradafen.www.view.modle;

/**
 * @Package cn.dradafen.www.view.modle
 */
public class ActivitygetList {
    public int activityType;
    public String activityName;
    public int activityStatus;
    public int pageNumber;
    public int pageSize;

}
