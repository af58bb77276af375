package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * Implements Serializable, so any field added must be serializable too or be marked transient.
 */
public class SmsList implements Serializable {
    public int id;              //短信
    public String cguid;        //客户guid
    public int smstype;         //短信类型
    public String typename;     //短信类型名称
    public int preday;
    public String content;      //短信内容
    public int consume;         //短信消耗
    public String reason;       //短信说明
    public int state;           //短信状态编码
    public String birthtime;    //生成短信时间
    public String createtime;   //创建时间
    public String updatetime;   //更新时间
    public boolean deleteflag;  //是否删除
}
