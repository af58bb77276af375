package cn.dradafen.www.view.modle;

public class StatementCancelList {
    public int id;
    public String cguid;             //客户guid
    public String guid;                 //结算单入账记录号
    public String canceldate;           //取消时间
    public String cancelremark;        //取消原因
    public int clienttype;            //客户类型：0-供应商；1-客户
    /**
     * position and isover both describe overdue state, and nothing here keeps the two in step.
     */
    public int position;              //位置 默认0  常规状态为0 逾期状态为1
    public boolean isover;            //逾期数据（默认false）
    public String clientname;          //客户名称
    public String username;            //用户名
    public String orderno;            //结算单号
    public int ordercount;            //订金单数量
    public String stime;              //结算时间
    public int orderamount;           //订金单总额
    public int initcount;              // 账单数量
    public int initamount;            //账单金额
    public String remark;             //备注
    public int paycount;              //销账订单数
    public int payamount;            //销账单总额
    public String clientguid;          //客户号
    /**
     * Only balanceamount is a long. The other amounts are int and cannot exceed 2147483647.
     */
    public long balanceamount;        //剩余结算金额
}
