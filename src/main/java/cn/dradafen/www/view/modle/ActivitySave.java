/*
 * Carries an activity as public fields with no methods: start and end times, creator and dates as
 * strings, the activity name, type, level type and status codes, totals, and a list of
 * CounponsBean entries.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ActivitySave {


    public String activityStartTime;
    public String activityEndTime;
    public String createUser;
    public String createDate;
    public String updateDate;
    public String activityName;
    public int activityType;
    public int activityLevelType;
    /**
     * Typed Object and List<?>, so any value shape fits; callers must inspect or cast before use.
     */
    public Object activityThreshold;
    public List<?> activityLevelLimit;
    public int activityStatus;
    public Long id;
    public long totalAmount;
    public int totalUse;
    public List<CounponsBean> coupons;
}
