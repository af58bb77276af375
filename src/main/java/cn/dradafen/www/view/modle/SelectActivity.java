/*
 * Describes one activity as public fields; the start, end, create and update times are plain
 * strings, and the int fields activityType, activityStatus, activityLevelType and delFlag start at
 * 0.
 */
package cn.dradafen.www.view.modle;

public class SelectActivity {

    public long id;

    public String activityName;

    public int activityType;

    public String activityStartTime;

    public String activityEndTime;

    public String activityThreshold;

    public int activityStatus;

    public int activityLevelType;

    public String cguid;

    public String createDate;

    public String updateDate;

    public String createUser;

    public int delFlag;
}
