package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class BirthdayPersonList implements Serializable {
    private String birthday;
    private String clientname;
    private String name;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
