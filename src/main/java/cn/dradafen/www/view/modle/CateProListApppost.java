package cn.dradafen.www.view.modle;

public class CateProListApppost {//分类产品的列表信息
  public   String cguid;//string 账套索引。
  public   String dguid;//string 数据字典类别标识。
  public   String key;// 00000000-0000-0000-0000-000000000000 key 分类索引或者空字符串均是不限制
  /**
   * Both paging fields default to 0 below the required minimum of 1.
   */
  public   int pageindex;// Number(>= 1) pageindex 页码
  public   int pagesize;// Number(>= 1) pagesize 每页条数
}
