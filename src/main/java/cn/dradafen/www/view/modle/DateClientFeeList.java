/*
 * A serializable row holder with id, feedate, position, aname, fname and amount, each set and read
 * directly. Because feedate is a string and amount a long, callers handle date formatting and any
 * scaling.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class DateClientFeeList implements Serializable {
    /**
     * Both id and position are plain ints that default to 0, and nothing here assigns them
     * automatically.
     */
    private int id;
    private String feedate;
    private int position;
    private String aname;
    private String fname;
    private long amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFeedate() {
        return feedate;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
