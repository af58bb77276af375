/*
 * Defines the Retrofit interface the app uses to call its back-end HTTP API. Each abstract method
 * is one request: its annotation gives the HTTP verb and a path relative to the Retrofit base URL,
 * and its parameters become query strings, form fields, multipart parts or a body serialized by
 * the converter. Most methods return an RxJava 1 Observable of GlobalResponse, so a request is
 * sent only when a caller subscribes, and again on every new subscription. Several paths are
 * declared more than once with different response types, so callers can choose how the same reply
 * is parsed. Methods that return a plain Call skip the GlobalResponse wrapper and run only when
 * the caller invokes execute or enqueue.
 */
package cn.dradafen.www.retrofit;

import cn.dradafen.www.ImpTypeList.ImpTypeList;
import cn.dradafen.www.ImpTypeList.UpLoadExcel;
import cn.dradafen.www.view.importorder.entity.ImportBody;
import cn.dradafen.www.view.importorder.entity.ImportListNew;
import cn.dradafen.www.view.importorder.entity.ImportProdeuctMap;
import cn.dradafen.www.view.modle.AccountFlow;
import cn.dradafen.www.view.modle.AccountFlowPost;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.AccountInit;
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.view.modle.AccountMutu;
import cn.dradafen.www.view.modle.ActivitySave;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.ActivitygetList;
import cn.dradafen.www.view.modle.ActivityupOrDown;
import cn.dradafen.www.view.modle.AddInit;
import cn.dradafen.www.view.modle.AddPost;
import cn.dradafen.www.view.modle.AddServiceList;
import cn.dradafen.www.view.modle.AllocationListPost;
import cn.dradafen.www.view.modle.AllocationRemarkSave;
import cn.dradafen.www.view.modle.AllocationReport;
import cn.dradafen.www.view.modle.AllocationReportPost;
import cn.dradafen.www.view.modle.AllocationinfosBean;
import cn.dradafen.www.view.modle.AppURL;
import cn.dradafen.www.view.modle.BatchDelete;
import cn.dradafen.www.view.modle.BatchInfo;
import cn.dradafen.www.view.modle.BatchSR;
import cn.dradafen.www.view.modle.BatchSRColorSizeVO;
import cn.dradafen.www.view.modle.BatchSRDetailVO;
import cn.dradafen.www.view.modle.BatchSRList;
import cn.dradafen.www.view.modle.BatchSRPost;
import cn.dradafen.www.view.modle.BindQrCode;
import cn.dradafen.www.view.modle.BirthdayPersonList;
import cn.dradafen.www.view.modle.BirthdaySave;
import cn.dradafen.www.view.modle.BoxWifi;
import cn.dradafen.www.view.modle.BusIndexDetail;
import cn.dradafen.www.view.modle.BusIndexDetailPost;
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.CardInfo;
import cn.dradafen.www.view.modle.CartConfirm;
import cn.dradafen.www.view.modle.CartModle;
import cn.dradafen.www.view.modle.CateList;
import cn.dradafen.www.view.modle.CateProListApp;
import cn.dradafen.www.view.modle.CateProListApppost;
import cn.dradafen.www.view.modle.CategoryList;
import cn.dradafen.www.view.modle.CheckMerge;
import cn.dradafen.www.view.modle.CheckReport;
import cn.dradafen.www.view.modle.ClientFeeCancel;
import cn.dradafen.www.view.modle.ClientFeeInfo;
import cn.dradafen.www.view.modle.ClientFeeInfoList;
import cn.dradafen.www.view.modle.ClientFeeList;
import cn.dradafen.www.view.modle.ClientFeePrint;
import cn.dradafen.www.view.modle.ClientInitAmountSet;
import cn.dradafen.www.view.modle.ClientPress;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.CodeInfo;
import cn.dradafen.www.view.modle.CodeSave;
import cn.dradafen.www.view.modle.CodeinfoList;
import cn.dradafen.www.view.modle.ColorSave;
import cn.dradafen.www.view.modle.Company;
import cn.dradafen.www.view.modle.CompanyConfigs;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.modle.ConfigAll;
import cn.dradafen.www.view.modle.ConfigGetOnly;
import cn.dradafen.www.view.modle.ConfigInfo;
import cn.dradafen.www.view.modle.ConfigSave;
import cn.dradafen.www.view.modle.ConfigSave2;
import cn.dradafen.www.view.modle.ConfigSaveBody;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.Coupon;
import cn.dradafen.www.view.modle.Coupons;
import cn.dradafen.www.view.modle.CouponsInfoList;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.view.modle.CouponsListPost;
import cn.dradafen.www.view.modle.CouponsPost;
import cn.dradafen.www.view.modle.Couponsave;
import cn.dradafen.www.view.modle.CouponupOrDown;
import cn.dradafen.www.view.modle.CreateOCRBack;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerListSource;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.DataInit;
import cn.dradafen.www.view.modle.DateClientFeeList;
import cn.dradafen.www.view.modle.DateOrderList;
import cn.dradafen.www.view.modle.DateSettleListBack;
import cn.dradafen.www.view.modle.DateSummaryInfo;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.DeliverList;
import cn.dradafen.www.view.modle.DeliverReport3Back;
import cn.dradafen.www.view.modle.DeliverReportBack;
import cn.dradafen.www.view.modle.DeliverReportBack2;
import cn.dradafen.www.view.modle.DeliverReportBackString;
import cn.dradafen.www.view.modle.DeliverReportColorBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.Deposit;
import cn.dradafen.www.view.modle.DepositBack;
import cn.dradafen.www.view.modle.DepositList;
import cn.dradafen.www.view.modle.DepositToReceive;
import cn.dradafen.www.view.modle.Depositinfo;
import cn.dradafen.www.view.modle.DetailHistory;
import cn.dradafen.www.view.modle.DetailHistoryBean;
import cn.dradafen.www.view.modle.DictOrder;
import cn.dradafen.www.view.modle.DictOrderBack;
import cn.dradafen.www.view.modle.DoSettle;
import cn.dradafen.www.view.modle.Duelist;
import cn.dradafen.www.view.modle.EbusinessOrderOnLineHandle;
import cn.dradafen.www.view.modle.ExcelListPost;
import cn.dradafen.www.view.modle.ExcelPost;
import cn.dradafen.www.view.modle.ExceptionLog;
import cn.dradafen.www.view.modle.ExportExcelList;
import cn.dradafen.www.view.modle.ExpressAreaCodeList;
import cn.dradafen.www.view.modle.ExpressAreaCodeListByRule;
import cn.dradafen.www.view.modle.ExpressAreaCodeSave;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.ExpressRuleList;
import cn.dradafen.www.view.modle.FeeDictList;
import cn.dradafen.www.view.modle.FeeForCustomerPost;
import cn.dradafen.www.view.modle.FeeInfo;
import cn.dradafen.www.view.modle.FeeListSum;
import cn.dradafen.www.view.modle.FeeListSumBack;
import cn.dradafen.www.view.modle.FeeOver;
import cn.dradafen.www.view.modle.FeesBean;
import cn.dradafen.www.view.modle.FinanceTotalInfo;
import cn.dradafen.www.view.modle.ForgetChange;
import cn.dradafen.www.view.modle.GBList;
import cn.dradafen.www.view.modle.GetOssPath;
import cn.dradafen.www.view.modle.GetOssPathBack;
import cn.dradafen.www.view.modle.GetWeiQRCode;
import cn.dradafen.www.view.modle.GoodStoreSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.ImportGetPicBack;
import cn.dradafen.www.view.modle.ImportList;
import cn.dradafen.www.view.modle.ImportListBack;
import cn.dradafen.www.view.modle.ImportListPost;
import cn.dradafen.www.view.modle.ImportOrderSet;
import cn.dradafen.www.view.modle.ImportProList;
import cn.dradafen.www.view.modle.ImportProListBack;
import cn.dradafen.www.view.modle.InfoMobile;
import cn.dradafen.www.view.modle.IntegralList;
import cn.dradafen.www.view.modle.IntegralSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InvoicingReportBack;
import cn.dradafen.www.view.modle.InvoicingReportDetailBack;
import cn.dradafen.www.view.modle.InvoicingReportString;
import cn.dradafen.www.view.modle.IsPayInfoBack;
import cn.dradafen.www.view.modle.LBCateList;
import cn.dradafen.www.view.modle.LBPrintMorePost;
import cn.dradafen.www.view.modle.LBPrintPost;
import cn.dradafen.www.view.modle.LBTemplateList;
import cn.dradafen.www.view.modle.LSOrder;
import cn.dradafen.www.view.modle.LabelSave;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LevelSort;
import cn.dradafen.www.view.modle.ListCard;
import cn.dradafen.www.view.modle.ListOrder;
import cn.dradafen.www.view.modle.ListSRBack;
import cn.dradafen.www.view.modle.LogSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.MarktingSms;
import cn.dradafen.www.view.modle.MobileAddress;
import cn.dradafen.www.view.modle.OnWayConfirm;
import cn.dradafen.www.view.modle.OnWayListPost;
import cn.dradafen.www.view.modle.OrderInvoicingReport;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderOverState;
import cn.dradafen.www.view.modle.OrderPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderReport;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderReportString;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.PDFConfig;
import cn.dradafen.www.view.modle.PayOrder;
import cn.dradafen.www.view.modle.PayOrderBack;
import cn.dradafen.www.view.modle.PayOrderInfo;
import cn.dradafen.www.view.modle.PaySuccess;
import cn.dradafen.www.view.modle.PhotoGroupInfo;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicFlag;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.PostClientListSource;
import cn.dradafen.www.view.modle.PostDuelistSource;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.PrintModelModel;
import cn.dradafen.www.view.modle.PrintOrder;
import cn.dradafen.www.view.modle.PrinterSelect;
import cn.dradafen.www.view.modle.PrinterSelectBack;
import cn.dradafen.www.view.modle.ProAttrInfo;
import cn.dradafen.www.view.modle.ProDictOrderSave;
import cn.dradafen.www.view.modle.ProGroupSave;
import cn.dradafen.www.view.modle.ProServiceList;
import cn.dradafen.www.view.modle.ProSizeInfo;
import cn.dradafen.www.view.modle.ProStandardList;
import cn.dradafen.www.view.modle.ProStoreAll;
import cn.dradafen.www.view.modle.ProStoreAutoCheck;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ProSync;
import cn.dradafen.www.view.modle.ProSynclist;
import cn.dradafen.www.view.modle.ProductExcel;
import cn.dradafen.www.view.modle.ProductList;
import cn.dradafen.www.view.modle.PromodifyInfo;
import cn.dradafen.www.view.modle.PstypeInfo;
import cn.dradafen.www.view.modle.PushConfig;
import cn.dradafen.www.view.modle.PushList;
import cn.dradafen.www.view.modle.PushListPost;
import cn.dradafen.www.view.modle.PwdChange;
import cn.dradafen.www.view.modle.QRCodeConfigSave;
import cn.dradafen.www.view.modle.ReceiveCoupon;
import cn.dradafen.www.view.modle.RemarkDelete;
import cn.dradafen.www.view.modle.ReportUnFinishBack;
import cn.dradafen.www.view.modle.ReserveHistoryList;
import cn.dradafen.www.view.modle.ReserveOrderDetailFromList;
import cn.dradafen.www.view.modle.ReserveOrderFromList;
import cn.dradafen.www.view.modle.RoleGroupCopy;
import cn.dradafen.www.view.modle.RoleGroupInfoSave;
import cn.dradafen.www.view.modle.RoleGroupList;
import cn.dradafen.www.view.modle.SBDetailAccountList;
import cn.dradafen.www.view.modle.SKUGet;
import cn.dradafen.www.view.modle.SKUSave;
import cn.dradafen.www.view.modle.SaveRoleBack;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ScanCodeSize;
import cn.dradafen.www.view.modle.SelectActivity;
import cn.dradafen.www.view.modle.SendIdentityCodePost;
import cn.dradafen.www.view.modle.SetPicurl;
import cn.dradafen.www.view.modle.SetProductCate;
import cn.dradafen.www.view.modle.Sethost;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopBalance;
import cn.dradafen.www.view.modle.ShopBusinessDetailList;
import cn.dradafen.www.view.modle.ShopInfo;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.modle.SmsDeletePost;
import cn.dradafen.www.view.modle.SmsList;
import cn.dradafen.www.view.modle.SmsListPost;
import cn.dradafen.www.view.modle.SmsVarInfoPost;
import cn.dradafen.www.view.modle.StateDetail;
import cn.dradafen.www.view.modle.StatementCancel;
import cn.dradafen.www.view.modle.StatementCancelList;
import cn.dradafen.www.view.modle.StatementDetailPrint;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.StatementListBack;
import cn.dradafen.www.view.modle.StatementSave;
import cn.dradafen.www.view.modle.Statementremark;
import cn.dradafen.www.view.modle.StickerLog;
import cn.dradafen.www.view.modle.StockDetailBean;
import cn.dradafen.www.view.modle.SupplierPriceSave;
import cn.dradafen.www.view.modle.SynAreaCode;
import cn.dradafen.www.view.modle.SyncProApply;
import cn.dradafen.www.view.modle.SyncProInfo;
import cn.dradafen.www.view.modle.SyncProList;
import cn.dradafen.www.view.modle.SyncProListPost;
import cn.dradafen.www.view.modle.TempDbInfo;
import cn.dradafen.www.view.modle.Template;
import cn.dradafen.www.view.modle.TemplateColorSize;
import cn.dradafen.www.view.modle.TemplateList;
import cn.dradafen.www.view.modle.TemplateSource;
import cn.dradafen.www.view.modle.UnCloseQuerryBack;
import cn.dradafen.www.view.modle.UnCloseQuery;
import cn.dradafen.www.view.modle.UnifiedOrder;
import cn.dradafen.www.view.modle.UpDateUserWXInfo;
import cn.dradafen.www.view.modle.UsedList;
import cn.dradafen.www.view.modle.User;
import cn.dradafen.www.view.modle.UserInfo;
import cn.dradafen.www.view.modle.UserPrintImmeSet;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.modle.WXAccessTokenInfo;
import cn.dradafen.www.view.modle.WXNotifyStatus;
import cn.dradafen.www.view.modle.WXUserInfo;
import cn.dradafen.www.view.modle.WorkBench;
import cn.dradafen.www.view.modle.WorkTime;
import cn.dradafen.www.view.modle.WriteNVImage;
import cn.dradafen.www.view.paylist.PayList;
import cn.dradafen.www.view.paylist.PayListBack;
import cn.dradafen.www.view.report.bussnew.entity.BusAll;
import cn.dradafen.www.view.report.bussnew.entity.BusinessAbc;
import cn.dradafen.www.view.report.bussnew.entity.BusinessAbcPost;
import cn.dradafen.www.view.report.bussnew.entity.BusinessCategoryTop;
import cn.dradafen.www.view.report.bussnew.entity.BusinessClientActivityTrend;
import cn.dradafen.www.view.report.bussnew.entity.BusinessClientAnalytics;
import cn.dradafen.www.view.report.bussnew.entity.BusinessSalesTrend;
import cn.dradafen.www.view.report.bussnew.entity.ClientLevelSlicesBean;
import cn.dradafen.www.view.report.bussnew.entity.PropertyClassList;
import cn.dradafen.www.view.report.onwayreport.entity.OnWayReportBack;
import cn.dradafen.www.view.report.onwayreport.entity.OnWayReportPost;
import cn.dradafen.www.view.usershop.entity.ClientShopAuth;
import cn.dradafen.www.view.usershop.entity.GetShopCustomerBack;
import cn.dradafen.www.view.usershop.entity.GetShopCustomerPost;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    //获取账户列表
    @GET("Finance/AccountList")
    Observable<GlobalResponse<ArrayList<AccountList>>> AccountList(@Query("showzero") boolean showzero);

    //获取账户列表
    @GET("Finance/AccountList")
    Observable<GlobalResponse<ArrayList<AccountList>>> AccountListAll(@Query("showzero") boolean showzero,
                                                                      @Query("isall") boolean isall);

    /**
     * Takes no parameters. The payload type is String, so whatever the server puts inside the
     * wrapper reaches the caller as text and is not mapped onto a model class.
     */
    @GET("company/GetCompanySmsCode")
    Observable<GlobalResponse<String>> GetCompanySmsCode();

    //添加账户
    @POST("Finance/AccountSave_v1")
    Observable<GlobalResponse> AccountSave(@Body AccountInfo body);

    /**
     * Serializes the whole AccountMutu object as the request body through the registered
     * converter. Because the return type is the raw GlobalResponse, callers get only the wrapper's
     * own status and no typed payload.
     */
    @POST("Finance/AccountMutu")
    Observable<GlobalResponse> AccountMutu(@Body AccountMutu body);

    /**
     * Posts an AccountInit body and, like the other save-style calls here, reports only through
     * the raw wrapper. Subscribing twice sends the request twice, because a Retrofit Observable
     * starts a new HTTP call for each subscriber.
     */
    @POST("Finance/AccountInit")
    Observable<GlobalResponse> AccountInit(@Body AccountInit body);

    /**
     * The id is sent as a query parameter on a GET. Retrofit leaves a null id out of the URL, so
     * the server then receives the bare path rather than an empty id value.
     */
    @GET("Finance/AccountDelete")
    Observable<GlobalResponse> AccountDelete(@Query("id") String id);

    /**
     * Reads one record by id and returns it as AccountInfo, the same type that AccountSave posts,
     * so a fetched record can be edited and sent back without conversion.
     */
    @GET("Finance/AccountInfo")
    Observable<GlobalResponse<AccountInfo>> AccountInfo(@Query("id") String id);

    /**
     * The paging values are Strings here, while several other list calls use int. Retrofit writes
     * both with toString, so "1" and 1 give the same query text. A null String is dropped from the
     * URL, but the primitive feetype is always sent, for example as feetype=0 when the caller
     * passes zero.
     */
    @GET("DateSettle/AccountFeeList")
    Observable<GlobalResponse<ArrayList<FeesBean>>> AccountFeeList(@Query("feetype") int feetype,
                                                                   @Query("aguid") String aguid,
                                                                   @Query("dguid") String dguid,
                                                                   @Query("pageindex") String pageindex,
                                                                   @Query("pagesize") String pageSize);

    /**
     * Identifies the entry by id plus feedate. Both are plain Strings, so the date goes out
     * URL-encoded in whatever format the caller formatted it; nothing on this side parses or
     * checks it.
     */
    @GET("Finance/AccountFeeCancel")
    Observable<GlobalResponse> AccountFeeCancel(@Query("id") String id,
                                                @Query("feedate") String feedate);

    //根据账户获取入账相关信息
    @POST("Finance/AccountFlow_V2")
    Observable<GlobalResponse<AccountFlow>> AccountFlow_V2(@Body AccountFlowPost body);

    //新增应收
    @POST("Finance/AccountFee")
    Observable<GlobalResponse> AccountFee(@Body FeeInfo body);

    /**
     * Pages through Goodsinfo records for a single supplierguid. PageIndex and PageSize are
     * primitive ints, so they are always in the URL and a caller cannot leave them out to fall
     * back on a server default.
     */
    @GET("Product/GetSupplierProList")
    Observable<GlobalResponse<ArrayList<Goodsinfo>>> GetSupplierProList(@Query("pageindex") int PageIndex,
                                                                        @Query("pagesize") int PageSize,
                                                                        @Query("supplierguid") String supplierguid);

    /**
     * querytype is free text and isall is a boolean, which Retrofit writes as the literal text
     * true or false in the query string.
     */
    @GET("Finance/FeeDictList")
    Observable<GlobalResponse<ArrayList<FeeDictList>>> FeeDictList(@Query("querytype") String querytype,
                                                                   @Query("isall") boolean isall);

    /**
     * The save body uses the FeeDictList type, the same element type that FeeDictList() returns,
     * so an entry taken from that list can be posted back directly after editing.
     */
    @POST("Finance/FeeDictSave")
    Observable<GlobalResponse> FeeDictSave(@Body FeeDictList body);

    /**
     * Deletes by a String id passed as a query parameter. The outcome reaches the caller only as
     * the raw wrapper.
     */
    @GET("Finance/FeeDictDelete")
    Observable<GlobalResponse> FeeDictDelete(@Query("id") String id);

    /**
     * Fetches one FeeInfo by id and feedate. FeeInfo is also the body type that AccountFee posts,
     * so the same model is used both to read and to create these entries.
     */
    @GET("Finance/FeeInfo_V1")
    Observable<GlobalResponse<FeeInfo>> FeeInfo_V1(@Query("id") String id,
                                                   @Query("feedate") String feedate);

    /**
     * Returns AccountFlow, the same type as AccountFlow_V2, but builds its filter from six query
     * Strings instead of a posted AccountFlowPost. Any of the six left null is omitted from the
     * URL rather than sent empty.
     */
    @GET("Finance/FeeList")
    Observable<GlobalResponse<AccountFlow>> FeeList(@Query("guid") String guid,
                                                    @Query("fguid") String fguid,
                                                    @Query("bdate") String bdate,
                                                    @Query("edate") String edate,
                                                    @Query("pageindex") String pageindex,
                                                    @Query("pagesize") String pagesize);

    //应收统计
    @POST("Finance/FeeListSum")
    Observable<GlobalResponse<FeeListSumBack>> FeeListSum(@Body FeeListSum body);

    /**
     * A GET with no parameters whose only result is the raw wrapper. Because each subscription to
     * the returned Observable issues a new request, callers should subscribe once per intended
     * action.
     */
    @GET("Client/ClearIntegral")
    Observable<GlobalResponse> ClearIntegral();

    /**
     * Passes only icode as a query parameter. A null icode removes the parameter, so the request
     * would reach the server with no icode at all.
     */
    @GET("product/ReStoreProductInStore")
    Observable<GlobalResponse> ReStoreProductInStore(@Query("icode") String icode);

    /**
     * Sends cguid as the only query parameter and returns the untyped wrapper.
     */
    @GET("LoginService/YearFree")
    Observable<GlobalResponse> YearFree(@Query("cguid") String cguid);

    /**
     * Takes icode and a cleardate String. The date text is not validated on this side, so the
     * server receives exactly what the caller formatted.
     */
    @GET("company/DataOrderClear")
    Observable<GlobalResponse> DataOrderClear(@Query("icode") String icode,
                                              @Query("cleardate") String cleardate);

    /**
     * The DataInit object is serialized as the JSON body. The call has no typed reply, so success
     * can be judged only from the wrapper.
     */
    @POST("company/DataInit")
    Observable<GlobalResponse> DataInit(@Body DataInit dataInit);

    /**
     * Posts the filter object PostDuelistSource and parses the reply into Duelist. The request
     * model and the response model are separate types.
     */
    @POST("client/duelist_v1")
    Observable<GlobalResponse<Duelist>> duelist_v1(@Body PostDuelistSource source);

    /**
     * Paging and the bdate/edate range are all Strings, so any of them can be left null to drop it
     * from the query. clientguid narrows the list the same way.
     */
    @GET("client/IntegralList")
    Observable<GlobalResponse<IntegralList>> IntegralList(@Query("pageindex") String pageindex,
                                                          @Query("pagesize") String pagesize,
                                                          @Query("clientguid") String clientguid,
                                                          @Query("bdate") String bdate,
                                                          @Query("edate") String edate);

    /**
     * Posts an IntegralSave body and returns only the raw wrapper.
     */
    @POST("client/IntegralSave")
    Observable<GlobalResponse> IntegralSave(@Body IntegralSave body);

    /**
     * Returns a list of BirthdaySave, the same type the BirthdaySave call posts. An element from
     * this list can therefore be edited and saved again as it is.
     */
    @GET("client/BirthdayList")
    Observable<GlobalResponse<ArrayList<BirthdaySave>>> BirthdayList(@Query("clientguid") String clientguid);

    /**
     * Creates or updates one entry using the same model type the list call returns.
     */
    @POST("client/BirthdaySave")
    Observable<GlobalResponse> BirthdaySave(@Body BirthdaySave body);

    /**
     * The path text is sent exactly as written here. It must match the server route character for
     * character for the delete to resolve, independent of the method name.
     */
    @GET("client/BirhtdayDelete")
    Observable<GlobalResponse> BirhtdayDelete(@Query("id") String id);

    /**
     * Pages through BirthdayPersonList rows within a bdate to edate window. All four parameters
     * are Strings and are omitted when null.
     */
    @GET("client/BirthdayPerson")
    Observable<GlobalResponse<ArrayList<BirthdayPersonList>>> BirthdayPerson(@Query("pageindex") String pageindex,
                                                                             @Query("pagesize") String pagesize,
                                                                             @Query("bdate") String bdate,
                                                                             @Query("edate") String edate);

    /**
     * The Print_V5 calls that follow all return a list of PrintBack. This one and
     * ClientFeeListPrint both post a ClientFeeList body, to different paths.
     */
    @POST("Print_V5/ClientFeeDetail")
    Observable<GlobalResponse<ArrayList<PrintBack>>> ClientFeeDetail(@Body ClientFeeList body);

    /**
     * Uses the same ClientFeeList body as ClientFeeDetail and ClientFeeInfoList. One filter object
     * can therefore drive the detail print, the list print and the on-screen list.
     */
    @POST("Print_V5/ClientFeeList")
    Observable<GlobalResponse<ArrayList<PrintBack>>> ClientFeeListPrint(@Body ClientFeeList body);

    /**
     * Unlike the two calls above, this one takes its own ClientFeePrint body type.
     */
    @POST("Print_V5/ClientFee")
    Observable<GlobalResponse<ArrayList<PrintBack>>> ClientFeePrint(@Body ClientFeePrint body);

    /**
     * OrderPrint and OrderPrintBack build identical requests: same verb, same path, same body type
     * and same response type. Calling either one produces the same HTTP exchange.
     */
    @POST("Print_V5/OrderPrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> OrderPrint(@Body OrderPrint print);

    /**
     * A second declaration of the Print_V5/OrderPrint request. Retrofit treats each method
     * separately, so both stay valid as long as their annotations match.
     */
    @POST("Print_V5/OrderPrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> OrderPrintBack(@Body OrderPrint print);

    /**
     * Shares the OrderPrint body type with the other Print_V5 order, reserve and deliver calls.
     * Only the path differs between them.
     */
    @POST("Print_V5/OrderTemp")
    Observable<GlobalResponse<ArrayList<PrintBack>>> OrderTemp(@Body OrderPrint print);

    /**
     * Same body and response shapes as OrderPrint, sent to the reserve print path.
     */
    @POST("Print_V5/ReservePrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> ReservePrint(@Body OrderPrint print);

    /**
     * Reserve counterpart of OrderTemp, with the same OrderPrint body.
     */
    @POST("Print_V5/ReserveTemp")
    Observable<GlobalResponse<ArrayList<PrintBack>>> ReserveTemp(@Body OrderPrint print);

    /**
     * Posts an OrderPrint body to the deliver print path and returns a PrintBack list.
     */
    @POST("Print_V5/DeliverPrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> DeliverPrint(@Body OrderPrint print);

    /**
     * Uses the OrderPrint body even though the path names DateSummaryInfo, which the DateSettle
     * section fetches as its own model.
     */
    @POST("Print_V5/DateSummaryInfo")
    Observable<GlobalResponse<ArrayList<PrintBack>>> DateSummaryInfoPrint(@Body OrderPrint print);

    /**
     * A Print_V5 request with the standard OrderPrint body and PrintBack list reply.
     */
    @POST("Print_V5/Test")
    Observable<GlobalResponse<ArrayList<PrintBack>>> Test(@Body OrderPrint print);

    /**
     * Sends OrderPrint to the sticker path. StickerLog later reads a per-oguid list of StickerLog
     * entries.
     */
    @POST("Print_V5/StickerPrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> StickerPrint(@Body OrderPrint print);

    /**
     * A GET keyed by oguid alone that returns a list of PrintOrder.
     */
    @GET("order/orderprintlist")
    Observable<GlobalResponse<ArrayList<PrintOrder>>> orderprintlist(@Query("oguid") String oguid);

    /**
     * The method is named PrinterSelect but the path carries the _V1 suffix. The reply is a single
     * PrinterSelectBack rather than a list.
     */
    @POST("Print_V5/PrinterSelect_V1")
    Observable<GlobalResponse<PrinterSelectBack>> PrinterSelect(@Body PrinterSelect body);

    /**
     * Posts InventoryDate and receives OrderSaveBack. The same InventoryDate body type is also
     * sent by OrderSave_Pic, OrderPriceUpDate, ReserveSave_V1, ReserveUpSave, Save, deliversaveSR,
     * Couponscheck, OrderAllocateSave and OrderCheckSave, so one model carries many kinds of
     * documents.
     */
    @POST("order/OrderSave_V2")
    Observable<GlobalResponse<OrderSaveBack>> OrderSave(@Body InventoryDate orderDetailRequest);

    /**
     * Same body and reply types as OrderSave, sent to a separate path.
     */
    @POST("order/OrderSave_Pic")
    Observable<GlobalResponse<OrderSaveBack>> OrderSave_Pic(@Body InventoryDate orderDetailRequest);

    /**
     * Both sends and returns InventoryDate, so the caller can replace its local document with the
     * version the server sends back.
     */
    @POST("order/OrderPriceUpDate")
    Observable<GlobalResponse<InventoryDate>> OrderPriceUpDate(@Body InventoryDate orderDetailRequest);

    /**
     * Returns a single Depositinfo for one oguid. DepositSave, DepositDelete and DepositToReceive
     * then act on the entries.
     */
    @GET("order/DepositList_V1")
    Observable<GlobalResponse<Depositinfo>> DepositList_V1(@Query("oguid") String oguid);

    /**
     * The body type is DepositList, not Depositinfo, so saving uses a different model from the one
     * the read call returns.
     */
    @POST("order/DepositSave")
    Observable<GlobalResponse> DepositSave(@Body DepositList body);

    /**
     * Deletes one entry by a String id. A null id drops the parameter.
     */
    @GET("order/DepositDelete")
    Observable<GlobalResponse> DepositDelete(@Query("id") String id);

    /**
     * Posts a DepositToReceive body and returns only the wrapper.
     */
    @POST("order/DepositToReceive")
    Observable<GlobalResponse> DepositToReceive(@Body DepositToReceive body);

    /**
     * The method name ends in _V1, but the path Order/ColorSizeHistory has no suffix. The reply is
     * a list of the nested type DetailHistory.EntityData. year is passed as text.
     */
    @GET("Order/ColorSizeHistory")
    Observable<GlobalResponse<ArrayList<DetailHistory.EntityData>>> ColorSizeHistory_V1(@Query("pguid") String pguid,
                                                                                        @Query("oguid") String oguid,
                                                                                        @Query("year") String year);

    /**
     * Same pguid and year filters as ColorSizeHistory_V1, but keyed by clientguid instead of
     * oguid, and the reply is the DetailHistoryBean wrapper type.
     */
    @GET("Order/DetailHistory_V1")
    Observable<GlobalResponse<DetailHistoryBean>> DetailHistory_V1(@Query("pguid") String pguid,
                                                                   @Query("clientguid") String clientguid,
                                                                   @Query("year") String year);

    /**
     * Returns a list of ReserveHistoryList for one oguid. ReserveHistoryInfo then loads a single
     * entry by its id.
     */
    @GET("order/ReserveHistoryList")
    Observable<GlobalResponse<ArrayList<ReserveHistoryList>>> ReserveHistoryList(@Query("oguid") String oguid);

    /**
     * Loads one history entry as a full InventoryDate, the same document type the order and
     * reserve calls post.
     */
    @GET("order/ReserveHistoryInfo")
    Observable<GlobalResponse<InventoryDate>> ReserveHistoryInfo(@Query("id") String id);

    /**
     * Sends only an id, and the result is reported through the raw wrapper.
     */
    @GET("order/ReserveInfoEdit")
    Observable<GlobalResponse> ReserveInfoEdit(@Query("id") String id);

    /**
     * Keyed by oguid, whereas ReserveInfoEdit takes an id. Callers must pass the matching
     * identifier kind to each call.
     */
    @GET("order/ReserveInfoEditCancel")
    Observable<GlobalResponse> ReserveInfoEditCancel(@Query("oguid") String oguid);

    /**
     * Sends the same two parameters as ordereditunlock. Nothing in this interface links the two
     * calls, so pairing them with identical oguid and ordertype values is up to the caller.
     * ordertype is a primitive int and is always sent.
     */
    @GET("order/ordereditlock")
    Observable<GlobalResponse> ordereditlock(@Query("oguid") String oguid,
                                             @Query("ordertype") int ordertype);

    /**
     * Mirror of ordereditlock, taking the same oguid and ordertype.
     */
    @GET("order/ordereditunlock")
    Observable<GlobalResponse> ordereditunlock(@Query("oguid") String oguid,
                                               @Query("ordertype") int ordertype);

    /**
     * Posts a WriteNVImage body and receives PrintBack entries, like the other Print_V5 calls.
     */
    @POST("Print_V5/QRCodeWrite")
    Observable<GlobalResponse<ArrayList<PrintBack>>> QRCodeWrite(@Body WriteNVImage body);

    /**
     * A parameterless GET that still returns a PrintBack list.
     */
    @GET("Print_V5/QRCodePrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> QRCodePrint();

    /**
     * Returns ExpressInfo for one oguid. Expresssave posts the same type back, so the fetched
     * object can be edited in place.
     */
    @GET("order/expressInfo")
    Observable<GlobalResponse<ExpressInfo>> ExpressInfo(@Query("oguid") String oguid);

    /**
     * Saves the ExpressInfo model that the read call returns.
     */
    @POST("order/expresssave")
    Observable<GlobalResponse> Expresssave(@Body ExpressInfo expressInfo);

    @FormUrlEncoded
    @POST("api/Eorderservice")
    Observable<EbusinessOrderOnLineHandle> Eorderservice(@Field("RequestData") String requestData,
                                                         @Field("EBusinessID") String eBusinessID,
                                                         @Field("RequestType") String requestType,
                                                         @Field("DataSign") String dataSign,
                                                         @Field("DataType") String dataType);

    /**
     * The save reply carries an Integer payload, while PrintConfigInfo and PrintConfigDelete take
     * an int id.
     */
    @POST("company/Printconfigsave")
    Observable<GlobalResponse<Integer>> Printconfigsave(@Body DefaultprinterBean defaultprinterBean);

    /**
     * A parameterless GET that returns one PrintConfigList object rather than an ArrayList.
     */
    @GET("company/PrintConfigList_V1")
    Observable<GlobalResponse<PrintConfigList>> PrintConfigList();

    /**
     * The id is a primitive int, so it is always in the query string, even as id=0.
     */
    @GET("company/PrintConfigInfo")
    Observable<GlobalResponse<DefaultprinterBean>> PrintConfigInfo(@Query("id") int id);

    /**
     * Deletes by the same int id type PrintConfigInfo uses. The result is only the wrapper.
     */
    @GET("company/PrintConfigDelete")
    Observable<GlobalResponse> PrintConfigDelete(@Query("id") int id);

    /**
     * Saves a ShowPrintRemarkInfo, the same type ShopPrintConfigInfo returns, so a fetched setting
     * can be posted back.
     */
    @POST("shop/PrintConfigSave_v3")
    Observable<GlobalResponse> PrintConfigSave_v3(@Body ShowPrintRemarkInfo showPrintRemarkInfo);

    /**
     * OrderReport and OrderReportString post to the same report_v1/orderreport_v2 path with the
     * same body. They differ only in how the reply is parsed: this one maps it onto OrderReport,
     * the other onto OrderReportString.
     */
    @POST("report_v1/orderreport_v2")
    Observable<GlobalResponse<OrderReport>> OrderReport(@Body OrderReportPost orderPost);

    /**
     * Same request as OrderReport. Only the target type for parsing the reply differs.
     */
    @POST("report_v1/orderreport_v2")
    Observable<GlobalResponse<OrderReportString>> OrderReportString(@Body OrderReportPost orderPost);

    /**
     * The method is named OrderList but returns OrderListBack. The OrderList model is used instead
     * as the element type of ReserveList and the integral order lists.
     */
    @POST("report_v1/orderlist")
    Observable<GlobalResponse<OrderListBack>> OrderList(@Body OrderReportPost orderPost);

    /**
     * The body type is OrderPost, not OrderReportPost, while the reply type is the same
     * OrderReport the orderreport_v2 call uses.
     */
    @POST("report_v1/order")
    Observable<GlobalResponse<OrderReport>> order(@Body OrderPost orderPost);

    /**
     * Invoicing_V2 and Invoicing_V2String send identical requests and parse the reply into
     * different types.
     */
    @POST("report_v1/Invoicing_V2")
    Observable<GlobalResponse<InvoicingReportBack>> Invoicing_V2(@Body OrderInvoicingReport report);

    /**
     * Same path and OrderInvoicingReport body as Invoicing_V2, parsed into InvoicingReportString.
     */
    @POST("report_v1/Invoicing_V2")
    Observable<GlobalResponse<InvoicingReportString>> Invoicing_V2String(@Body OrderInvoicingReport report);

    /**
     * Reuses the OrderInvoicingReport body. The path is InvoiceDetail_V2 even though the method
     * name ends in _v1.
     */
    @POST("report_v1/InvoiceDetail_V2")
    Observable<GlobalResponse<InvoicingReportDetailBack>> InvoicingDetail_v1(@Body OrderInvoicingReport report);

    /**
     * Posts OrderReportPost and returns a list of OrderList.
     */
    @POST("report_v1/reservelist")
    Observable<GlobalResponse<ArrayList<OrderList>>> ReserveList(@Body OrderReportPost orderPost);

    /**
     * ReserveReport and ReserveReportString share this path and body, and differ only in the reply
     * type.
     */
    @POST("report_v1/reservereport")
    Observable<GlobalResponse<OrderReport>> ReserveReport(@Body OrderReportPost orderPost);

    /**
     * Same request as ReserveReport, parsed into OrderReportString.
     */
    @POST("report_v1/reservereport")
    Observable<GlobalResponse<OrderReportString>> ReserveReportString(@Body OrderReportPost orderPost);

    /**
     * Lives under the OrderReserve prefix but takes the same OrderReportPost filter as the
     * report_v1 calls.
     */
    @POST("OrderReserve/ReportUnFinish_V1")
    Observable<GlobalResponse<ReportUnFinishBack>> ReportUnFinish_V1(@Body OrderReportPost orderPost);

    /**
     * Same OrderReportPost filter, returning DeliverReport3Back rows.
     */
    @POST("OrderReserve/UnFinishDetail")
    Observable<GlobalResponse<ArrayList<DeliverReport3Back>>> UnFinishDetail(@Body OrderReportPost orderPost);

    /**
     * Posts InventoryDate like OrderSave and receives the same OrderSaveBack reply type.
     */
    @POST("order/ReserveSave_V1")
    Observable<GlobalResponse<OrderSaveBack>> ReserveSave_V1(@Body InventoryDate orderDetailRequest);

    /**
     * Loads a reserve document as InventoryDate by oguid.
     */
    @GET("order/ReserveInfo")
    Observable<GlobalResponse<InventoryDate>> ReserveInfo(@Query("oguid") String oguid);

    /**
     * Keyed by id rather than oguid. It returns the InventoryDate that ReserveUpSave then posts
     * back.
     */
    @GET("order/ReserveUpInfo")
    Observable<GlobalResponse<InventoryDate>> ReserveUpInfo(@Query("id") String id);

    /**
     * Saves the InventoryDate loaded by ReserveUpInfo. The reply is untyped.
     */
    @POST("order/ReserveUpSave")
    Observable<GlobalResponse> ReserveUpSave(@Body InventoryDate inventoryDate);

    /**
     * The state is sent as a String under the query name state, whatever the Java parameter is
     * called.
     */
    @GET("order/ReserveChangeState")
    Observable<GlobalResponse> ReserveChangeState(@Query("id") String id,
                                                  @Query("state") String statel);

    /**
     * Lists the ReserveOrderFromList entries tied to one reserveguid.
     */
    @GET("order/ReserveOrderFromList")
    Observable<GlobalResponse<ArrayList<ReserveOrderFromList>>> ReserveOrderFromList(@Query("reserveguid") String reserveguid);

    /**
     * Narrows ReserveOrderFromList to one pguid. Both query values are Strings and are dropped
     * when null.
     */
    @GET("order/ReserveOrderDetailFromList")
    Observable<GlobalResponse<ArrayList<ReserveOrderDetailFromList>>> ReserveOrderDetailFromList(@Query("reserveguid") String reserveguid, @Query("pguid") String pguid);

    /**
     * A parameterless list of area codes. ExpressAreaCodeListByRule filters the same data by rule.
     */
    @GET("Photo/ExpressAreaCodeList")
    Observable<GlobalResponse<ArrayList<ExpressAreaCodeList>>> ExpressAreaCodeList();

    /**
     * Same kind of list as ExpressAreaCodeList, filtered by a ruleid String.
     */
    @GET("Photo/ExpressAreaCodeListByRule")
    Observable<GlobalResponse<ArrayList<ExpressAreaCodeListByRule>>> ExpressAreaCodeListByRule(@Query("ruleid") String ruleid);

    /**
     * Posts an ExpressAreaCodeSave body, which is separate from the list element type.
     */
    @POST("Photo/ExpressAreaCodeSave")
    Observable<GlobalResponse> ExpressAreaCodeSave(@Body ExpressAreaCodeSave expressAreaCodeSave);

    /**
     * Deletes by the areacode value itself, not by a numeric id.
     */
    @GET("Photo/ExpressAreaCodeDelete")
    Observable<GlobalResponse> ExpressAreaCodeDelete(@Query("areacode") String areacode);

    /**
     * ExpressRuleList serves as the list element type, the save body and the single-item reply, so
     * one model covers the whole rule workflow.
     */
    @GET("Photo/ExpressRuleList")
    Observable<GlobalResponse<ArrayList<ExpressRuleList>>> ExpressRuleList(@Query("name") String name);

    /**
     * Posts the same ExpressRuleList type that ExpressRuleGet returns.
     */
    @POST("Photo/ExpressRuleSave")
    Observable<GlobalResponse> ExpressRuleSave(@Body ExpressRuleList expressRule);

    /**
     * Returns a single ExpressRuleList for one ruleid.
     */
    @GET("Photo/ExpressRuleGet")
    Observable<GlobalResponse<ExpressRuleList>> ExpressRuleGet(@Query("ruleid") String ruleid);

    /**
     * Deletes by the same ruleid String that ExpressRuleGet uses.
     */
    @GET("Photo/ExpressRuleDelete")
    Observable<GlobalResponse> ExpressRuleDelete(@Query("ruleid") String ruleid);

    /**
     * The method name says V2, but the path is order/OrderImport_Async. The body is
     * ImportGetPicBack, and the reply is only the raw wrapper, with no per-row result.
     */
    @POST("order/OrderImport_Async")
    Observable<GlobalResponse> OrderImport_V2(@Body ImportGetPicBack body);

    /**
     * Posts an ImportProList filter and returns ImportProListBack rows.
     */
    @POST("order/ImportProList")
    Observable<GlobalResponse<ArrayList<ImportProListBack>>> ImportProList(@Body ImportProList importProList);

    //查询导入信息列表
    @POST("Order/ImportList_V2")
    Observable<GlobalResponse<ArrayList<ImportListBack>>> ImportList_V2(@Body ImportListPost importListPost);

    //查询最近一次导入信息
    @GET("order/LastImportSet_V2")
    Observable<GlobalResponse<ImportOrderSet>> LastImportSet_V2();

    /**
     * Posts ImportOrderSet, the same type LastImportSet_V2 returns, so the most recent settings
     * can be loaded, adjusted and submitted again.
     */
    @POST("order/ImportCreate_V5")
    Observable<GlobalResponse> ImportCreate_V5(@Body ImportOrderSet importOrderSet);

    /**
     * The path is lowercase orderup/delete, while other calls use OrderUp. The path text is sent
     * exactly as written.
     */
    @GET("orderup/delete")
    Observable<GlobalResponse> Delete(@Query("id") String id);

    /**
     * A parameterless GET that returns only the wrapper.
     */
    @GET("LoginService/CanceliCode")
    Observable<GlobalResponse> CanceliCode();

    /**
     * Sends the mobile number as a query parameter. The wrapper is the only reply.
     */
    @GET("app/GetIdentityCode")
    Observable<GlobalResponse> GetIdentityCode(@Query("mobile") String mobile);

    /**
     * smstype is a primitive int, so it is always included next to mobile.
     */
    @GET("LoginService/GetVerifyCode")
    Observable<GlobalResponse> GetVerifyCode(@Query("mobile") String mobile,
                                             @Query("smstype") int smstype);

    /**
     * The method name says V1, but the path is ClientList_Advance_V3. It posts a
     * PostClientListSource filter and returns CustomerListSource.
     */
    @POST("Client/ClientList_Advance_V3")
    Observable<GlobalResponse<CustomerListSource>> ClientList_Advance_V1(@Body PostClientListSource body);

    //获取商品列表
    @POST("product/ProductStoreList")
    Observable<GlobalResponse<ProStoreAll>> ProductStoreList(@Body ProductList productList);

    //获取商品列表
    @POST("product/ProductStoreList")
    Observable<GlobalResponse> ProductStoreListState(@Body ProductList productList);

    //启用客户
    @GET("client/Start_V1")
    Observable<GlobalResponse> clientStart(@Query("guid") String guid,
                                           @Query("clienttype") String clienttype);

    //禁用客户
    @GET("client/Stop_V1")
    Observable<GlobalResponse> clientStop(@Query("guid") String guid,
                                          @Query("clienttype") String clienttype);

    /**
     * clienttype is an int here but a String in clientStart and clientStop. Both forms produce the
     * same text in the query string.
     */
    @GET("Client/BalanceAccount")
    Observable<GlobalResponse> BalanceAccount(@Query("clientguid") String clientguid,
                                              @Query("clienttype") int clienttype);

    /**
     * The body is a List of ClientPress, which the converter serializes as a single array, so
     * several entries go out in one request.
     */
    @POST("client/ClientPress")
    Observable<GlobalResponse> ClientPress(@Body
                                                   List<ClientPress> list);

    //保存客户
    @POST("client/ClientSave")
    Observable<GlobalResponse<Customer>> ClientSave(@Body Customer checkRegister);

    /**
     * Returns a PDFConfig. SetPDFConfig posts the same type back.
     */
    @GET("client/GetPDFConfig")
    Observable<GlobalResponse<PDFConfig>> GetPDFConfig();

    //删除客户,供货商批量
    @POST("Client/BatchDelete_V1")
    Observable<GlobalResponse> BatchDelete_V1(@Body BatchDelete batchDelete);

    /**
     * Saves the PDFConfig read by GetPDFConfig.
     */
    @POST("client/SetPDFConfig")
    Observable<GlobalResponse> SetPDFConfig(@Body PDFConfig pdfConfig);

    /**
     * Returns BindQrCode data for one clientguid.
     */
    @GET("Client/BindQrCode")
    Observable<GlobalResponse<BindQrCode>> BindQrCode(@Query("clientguid") String clientguid);

    /**
     * Posts a ClientInitAmountSet body and returns only the wrapper.
     */
    @POST("Client/ClientInitAmountSet")
    Observable<GlobalResponse> ClientInitAmountSet(@Body ClientInitAmountSet body);

    /**
     * The body type ClientShopAuth comes from the usershop entity package.
     */
    @POST("Client/ClientShopAuth")
    Observable<GlobalResponse> ClientShopAuth(@Body ClientShopAuth body);

    /**
     * All three filters are Strings, so clienttype is sent as text here, while ClientShopList uses
     * an int.
     */
    @GET("client/ClientShopInfo_V1")
    Observable<GlobalResponse<ClientShopList>> ClientShopInfo_V1(@Query("clientguid") String clientguid,
                                                                 @Query("sguid") String sguid,
                                                                 @Query("clienttype") String clienttype);

    /**
     * Returns a list of ClientShopList, with clienttype as a primitive int that is always sent.
     */
    @GET("client/ClientShopList")
    Observable<GlobalResponse<ArrayList<ClientShopList>>> ClientShopList(@Query("clientguid") String clientguid,
                                                                         @Query("clienttype") int clienttype);

    /**
     * Returns a list of UsersBean filtered by a String clienttype.
     */
    @GET("client/ClientFeeDictSelect")
    Observable<GlobalResponse<ArrayList<UsersBean>>> ClientFeeDictSelect(@Query("clienttype") String clienttype);

    /**
     * The feedate String is passed through untouched, as in FeeInfo_V1.
     */
    @GET("client/ClientFeeInfo_V1")
    Observable<GlobalResponse<ClientFeeInfo>> ClientFeeInfo(@Query("oguid") String oguid,
                                                            @Query("clienttype") String clienttype,
                                                            @Query("feedate") String feedate);

    /**
     * Posts a FeeOver body and returns only the untyped wrapper.
     */
    @POST("client/FeeOver_V1")
    Observable<GlobalResponse> FeeOver(@Body FeeOver body);

    /**
     * The body is Deposit and the reply is DepositBack, so the request and response use separate
     * types.
     */
    @POST("client/Deposit_V2")
    Observable<GlobalResponse<DepositBack>> Deposit_V2(@Body Deposit body);

    /**
     * Returns one Level. LevelList returns all of them for the same clienttype.
     */
    @GET("Client/GetDefaultLevel")
    Observable<GlobalResponse<Level>> GetDefaultLevel(@Query("clienttype") String clienttype);

    /**
     * The Level elements returned here are the same type LevelSave_V1 posts.
     */
    @GET("Client/LevelList")
    Observable<GlobalResponse<ArrayList<Level>>> LevelList(@Query("clienttype") String clienttype);

    /**
     * Posts a single Level object.
     */
    @POST("Client/LevelSave_V1")
    Observable<GlobalResponse> LevelSave_V1(@Body Level level);

    /**
     * Deletes by guid. Reordering goes through LevelSort instead.
     */
    @GET("Client/LevelDelete")
    Observable<GlobalResponse> LevelDelete(@Query("guid") String guid);

    /**
     * Posts a LevelSort body and returns the wrapper only.
     */
    @POST("Client/LevelSort")
    Observable<GlobalResponse> LevelSort(@Body LevelSort levelSort);

    /**
     * Both guid and id are Strings here, while the per-attribute *_V2 getters below pass id as a
     * primitive int.
     */
    @GET("Product/Info_V2")
    Observable<GlobalResponse<Goodsinfo>> Info_V2(@Query("guid") String guid,
                                                  @Query("id") String id);

    /**
     * Returns a list of CustomerPrice. The primitive int id is always included next to the guid.
     */
    @GET("Product/CustomerPriceGet_V2")
    Observable<GlobalResponse<ArrayList<CustomerPrice>>> CustomerPriceGet_V2(@Query("guid") String guid,
                                                                             @Query("id") int id);

    /**
     * Uses the same CustomerPrice element type as the customer price getter, on the supplier path.
     */
    @GET("Product/SupplierPriceGet_V2")
    Observable<GlobalResponse<ArrayList<CustomerPrice>>> SupplierPriceGet_V2(@Query("guid") String guid,
                                                             @Query("id") int id);

    /**
     * Returns StickerLog entries for one oguid.
     */
    @GET("Order/StickerLog")
    Observable<GlobalResponse<ArrayList<StickerLog>>> StickerLog(@Query("oguid") String oguid);

    /**
     * Returns SKUGet, the same reply type SKUGet_V2 and CodeGet_V2 use.
     */
    @GET("Product/StoreGet_V2")
    Observable<GlobalResponse<SKUGet>> StoreGet_V2(@Query("guid") String guid,
                                                   @Query("id") int id);

    /**
     * Posts a GoodStoreSave body and returns only the wrapper.
     */
    @POST("Product/StoreSave_V2")
    Observable<GlobalResponse> StoreSave_V2(@Body GoodStoreSave goodStoreSave);

    //获取规格
    @GET("Product/SKUGet_V2")
    Observable<GlobalResponse<SKUGet>> SKUGet_V2(@Query("guid") String guid,
                                                 @Query("id") int id);

    //保存规格
    @POST("Product/SKUSave_V2")
    Observable<GlobalResponse> SKUSave_V2(@Body SKUSave skuSave);

    /**
     * Shares the SKUGet reply type with StoreGet_V2 and SKUGet_V2. Only the path differs.
     */
    @GET("Product/CodeGet_V2")
    Observable<GlobalResponse<SKUGet>> CodeGet_V2(@Query("guid") String guid,
                                                  @Query("id") int id);

    /**
     * Returns a list of ImagePic. ImageListSave_V2 saves through its own body type.
     */
    @GET("Product/ImageListGet_V2")
    Observable<GlobalResponse<ArrayList<ImagePic>>> ImageListGet_V2(@Query("guid") String guid,
                                                                   @Query("id") int id);

    /**
     * Posts an ImageListSave body.
     */
    @POST("Product/ImageListSave_V2")
    Observable<GlobalResponse> ImageListSave_V2(@Body ImageListSave imageListSave);

    /**
     * SupplierPriceSave_V2 and CustomerPriceSave_V2 both take a SupplierPriceSave body, so one
     * model serves both price lists.
     */
    @POST("Product/SupplierPriceSave_V2")
    Observable<GlobalResponse> SupplierPriceSave_V2(@Body SupplierPriceSave supplierPriceSave);

    /**
     * Same SupplierPriceSave body as the supplier call, sent to the customer price path.
     */
    @POST("Product/CustomerPriceSave_V2")
    Observable<GlobalResponse> CustomerPriceSave_V2(@Body SupplierPriceSave supplierPriceSave);

    //获取颜色
    @GET("Product/ColorGet_V2")
    Observable<GlobalResponse<ArrayList<PicDictSave>>> ColorGet_V2(@Query("guid") String guid,
                                                                   @Query("id") int id);

    //保存颜色
    @POST("Product/ColorSave_V2")
    Observable<GlobalResponse> ColorSave_V2(@Body ColorSave colorSave);


    //保存标签
    @POST("Product/LabelSave_V2")
    Observable<GlobalResponse> LabelSave_V2(@Body LabelSave skuSave);

    //获取标签
    @GET("Product/LabelGet_V2")
    Observable<GlobalResponse<ProAttrInfo>> LabelGet_V2(@Query("guid") String guid,
                                                        @Query("id") int id);

    /**
     * The payload is a Boolean wrapper type, so a missing value can arrive as null rather than
     * false.
     */
    @GET("LBLabel/CloudCanUpLoad")
    Observable<GlobalResponse<Boolean>> CloudCanUpLoad();

    /**
     * key filters the group list, and paging uses primitive ints that are always sent.
     */
    @GET("photo/GroupList")
    Observable<GlobalResponse<ArrayList<PhotoGroupInfo>>> GroupList(@Query("key") String key,
                                                                    @Query("pageindex") int pageindex,
                                                                    @Query("pagesize") int pagesize);

    /**
     * selectstate is a primitive int, so it is sent even as zero.
     */
    @GET("photo/ProGroupList")
    Observable<GlobalResponse<ArrayList<PhotoGroupInfo>>> ProGroupList(@Query("pguid") String pguid,
                                                                       @Query("selectstate") int selectstate);

    /**
     * Posts a ProGroupSave body and returns only the wrapper.
     */
    @POST("photo/ProGroupSave")
    Observable<GlobalResponse> ProGroupSave(@Body ProGroupSave proGroupSave);

    /**
     * Returns a list of CateList for one cguid. CateSave posts the same type.
     */
    @GET("photo/CateList")
    Observable<GlobalResponse<ArrayList<CateList>>> CateList(@Query("cguid") String cguid);

    /**
     * Needs both cguid and dguid. Either one left null is dropped from the URL.
     */
    @GET("photo/CateDelete")
    Observable<GlobalResponse> CateDelete(@Query("cguid") String cguid,
                                          @Query("dguid") String dguid);

    /**
     * Posts the CateList type that the list call returns.
     */
    @POST("photo/CateSave")
    Observable<GlobalResponse> CateSave(@Body CateList cateList);

    /**
     * A parameterless GET that returns CategoryList entries.
     */
    @GET("app/CategoryList")
    Observable<GlobalResponse<ArrayList<CategoryList>>> CategoryList();

    /**
     * Posts CateProListApppost and returns CateProListApp rows.
     */
    @POST("photo/CateProListApp")
    Observable<GlobalResponse<ArrayList<CateProListApp>>> CateProListApp(@Body CateProListApppost cateProListApp);

    /**
     * Posts a SetProductCate body.
     */
    @POST("photo/SetProductCate")
    Observable<GlobalResponse> SetProductCate(@Body SetProductCate setProductCate);

    /**
     * qrtype is a primitive int, so the query always contains it.
     */
    @GET("company/GetWeiQRCode")
    Observable<GlobalResponse<GetWeiQRCode>> GetWeiQRCode(@Query("cguid") String cguid, @Query("qrtype") int qrtype);

    /**
     * A POST that declares no body parameter. For a body-carrying verb with no body, Retrofit
     * sends an empty request body.
     */
    @POST("company/CompanyConfigList_V4")
    Observable<GlobalResponse<ArrayList<CompanyConfigs>>> CompanyConfigList_V4();

    /**
     * Saves one CompanyConfigs entry, the element type of the list above.
     */
    @POST("company/CompanyConfigSave")
    Observable<GlobalResponse> CompanyConfigSave(@Body CompanyConfigs companyConfigs);

    /**
     * Returns the CompanySave type that CompanySave() posts, so the fetched object can be edited
     * and posted back.
     */
    @GET("company/CompanyInfo")
    Observable<GlobalResponse<CompanySave>> CompanyInfo();

    /**
     * Posts a CompanySave body.
     */
    @POST("company/CompanySave")
    Observable<GlobalResponse> CompanySave(@Body CompanySave companySave);

    /**
     * Shares the CompanySave reply type with CompanyInfo but uses a different path.
     */
    @GET("company/CompanySimpleInfo")
    Observable<GlobalResponse<CompanySave>> CompanySimpleInfo();

    /**
     * A POST with no parameters at all, so Retrofit sends an empty body. The reply is
     * FinanceTotalInfo.
     */
    @POST("company/DebtInfo_V1")
    Observable<GlobalResponse<FinanceTotalInfo>> debtinfo();

    /**
     * Posts a RoleGroupCopy and receives a RoleGroupInfoSave, the type the role group read and
     * save calls use.
     */
    @POST("company/RoleGroupCopy")
    Observable<GlobalResponse<RoleGroupInfoSave>> RoleGroupCopy(@Body RoleGroupCopy roleGroupCopy);

    /**
     * Deletes by a String id.
     */
    @GET("company/RoleGroupDelete")
    Observable<GlobalResponse> RoleGroupDelete(@Query("id") String id);

    /**
     * Returns a RoleGroupInfoSave, which RoleGroupSaveRole can post back.
     */
    @GET("company/RoleGroupInfo")
    Observable<GlobalResponse<RoleGroupInfoSave>> RoleGroupInfo(@Query("id") String id);

    /**
     * Takes no parameters and returns a list of RoleGroupList.
     */
    @GET("company/RoleGroupList")
    Observable<GlobalResponse<ArrayList<RoleGroupList>>> RoleGroupList();

    /**
     * Sends and returns RoleGroupInfoSave, so the caller receives the saved form in the same
     * model.
     */
    @POST("company/RoleGroupSaveRole")
    Observable<GlobalResponse<RoleGroupInfoSave>> RoleGroupSaveRole(@Body RoleGroupInfoSave roleGroupInfoSave);

    /**
     * Looks up by mobile and reuses the RoleGroupInfoSave type.
     */
    @GET("company/UserRoleInfo")
    Observable<GlobalResponse<RoleGroupInfoSave>> UserRoleInfo(@Query("mobile") String mobile);

    /**
     * Posts RoleGroupInfoSave but replies with SaveRoleBack, unlike RoleGroupSaveRole.
     */
    @POST("company/UserRoleSave")
    Observable<GlobalResponse<SaveRoleBack>> UserRoleSave(@Body RoleGroupInfoSave roleGroupInfoSave);

    /**
     * Posts a QRCodeConfigSave body.
     */
    @POST("shop/QRCodeConfigSave")
    Observable<GlobalResponse> QRCodeConfigSave(@Body QRCodeConfigSave qrCodeConfigSave);

    /**
     * Posts a WorkTime body.
     */
    @POST("shop/SetWorkTime")
    Observable<GlobalResponse> SetWorkTime(@Body WorkTime workTime);

    /**
     * Triggers an action keyed by pguid and returns only the wrapper.
     */
    @GET("Product/UpDateColorSize")
    Observable<GlobalResponse> UpDateColorSize(@Query("pguid") String pguid);

    //查询用户列表
    @GET("shop/UserList")
    Observable<GlobalResponse<ArrayList<User>>> UserList(@Query("key") String key);

    /**
     * Posts GetShopCustomerPost and returns GetShopCustomerBack rows. The supplier call below uses
     * the same two types.
     */
    @POST("client/GetShopCustomerListPage")
    Observable<GlobalResponse<ArrayList<GetShopCustomerBack>>> GetShopCustomerListPage(@Body GetShopCustomerPost getShopCustomerPost);

    //查询供货商列表
    @POST("client/GetShopSupplierListPage")
    Observable<GlobalResponse<ArrayList<GetShopCustomerBack>>> GetShopSupplierListPage(@Body GetShopCustomerPost getShopCustomerPost);

    //查询用户列表
    @GET("Shop/ShopUserList")
    Observable<GlobalResponse<ArrayList<User>>> ShopUserList(@Query("sguid") String sguid);

    /**
     * Returns UserInfo. UserUpDate and adduser both post the same type.
     */
    @GET("shop/UserInfo")
    Observable<GlobalResponse<UserInfo>> UserInfo(@Query("mobile") String mobile);

    //保存用户信息
    @POST("shop/UserUpDate")
    Observable<GlobalResponse> UserUpDate(@Body UserInfo userInfo);

    /**
     * Returns UpDateUserWXInfo, which UpDateUserWXInfo posts back to a different path.
     */
    @GET("LoginService/GetUserWXInfo")
    Observable<GlobalResponse<UpDateUserWXInfo>> GetUserWXInfo(@Query("mobile") String mobile);

    //保存微信用户信息
    @POST("LoginService/UpDateUserWXInfo_v1")
    Observable<GlobalResponse> UpDateUserWXInfo(@Body UpDateUserWXInfo updateUserWXInfo);

    /**
     * keyboardtype is passed as a String next to mobile.
     */
    @GET("LoginService/UpDateUserKeyBoard")
    Observable<GlobalResponse> UpDateUserKeyBoard(@Query("mobile") String mobile,
                                                  @Query("keyboardtype") String keyboardtype);

    //修改库存显示开关
    @GET("LoginService/UpDateUserShowStoreNumber")
    Observable<GlobalResponse> UpDateUserShowStoreNumber(@Query("mobile") String mobile,
                                                         @Query("showstorenumber") boolean showstorenumber);

    /**
     * Sends mobile and clientid as query Strings.
     */
    @GET("LoginService/UpDateGTClientID")
    Observable<GlobalResponse> UpDateGTClientID(@Query("mobile") String mobile,
                                                @Query("clientid") String clientid);

    /**
     * Looks up BoxWifi by mac. setwifi posts the same type.
     */
    @GET("box/getinfo")
    Observable<GlobalResponse<BoxWifi>> getinfo(@Query("mac") String mac);

    /**
     * Posts the BoxWifi model returned by getinfo.
     */
    @POST("box/setwifi")
    Observable<GlobalResponse> setwifi(@Body BoxWifi boxWifi);

    //删除用户
    @GET("LoginService/DeleteUser")
    Observable<GlobalResponse> DeleteUser(@Query("mobile") String mobile);

    /**
     * The method is named save but posts to ShareSave_V1. The reply payload is a String.
     */
    @POST("LoginService/ShareSave_V1")
    Observable<GlobalResponse<String>> save(@Body ShareSave saveRepairInfoRequest);

    /**
     * pstypeinfo and pstypeinfo2 send the same two parameters and parse into PstypeInfo, but use
     * different paths.
     */
    @GET("LoginService/PayServiceInfo")
    Observable<GlobalResponse<PstypeInfo>> pstypeinfo(@Query("cguid") String cguid,
                                                      @Query("pstype") String pstype);

    /**
     * Same parameters and reply type as pstypeinfo, on the pay path.
     */
    @GET("pay/pstypeinfo")
    Observable<GlobalResponse<PstypeInfo>> pstypeinfo2(@Query("cguid") String cguid,
                                                       @Query("pstype") String pstype);

    //获取微信二维码链接
    @GET("order/GetWXQRCodeURL")
    Observable<GlobalResponse<String>> GetWXQRCodeURL(@Query("oguid") String oguid);

    /**
     * A parameterless GET returning WXNotifyStatus.
     */
    @GET("Order/WXNotifyStatus")
    Observable<GlobalResponse<WXNotifyStatus>> WXNotifyStatus();


    /**
     * Sends the new mobile number as a query parameter.
     */
    @GET("company/ChangeMobile")
    Observable<GlobalResponse> ChangeMobile(@Query("mobile") String mobile);

    /**
     * The method and its body type share the name ListCard. The call posts that object and returns
     * CartModle entries.
     */
    @POST("Cart/List_V2")
    Observable<GlobalResponse<ArrayList<CartModle>>> ListCard(@Body ListCard listCard);

    /**
     * Cart calls are keyed by oguid. This one returns only the wrapper.
     */
    @GET("Cart/Cancel_V2")
    Observable<GlobalResponse> CartCancel(@Query("oguid") String oguid);

    /**
     * Returns CardInfo for one oguid.
     */
    @GET("Cart/Info_V2")
    Observable<GlobalResponse<CardInfo>> CartInfo(@Query("oguid") String oguid);

    /**
     * Posts a CartConfirm body.
     */
    @POST("Cart/Confirm_v2")
    Observable<GlobalResponse> CartConfirm(@Body CartConfirm cartConfirm);

    /**
     * Cancels by id on the OrderUP path. Note the uppercase UP, while other calls write OrderUp.
     */
    @GET("OrderUP/Cancel")
    Observable<GlobalResponse> Cancel(@Query("id") String id);


    /**
     * Posts InventoryDate to OrderUp/save_v1. Info loads the same type for editing.
     */
    @POST("OrderUp/save_v1")
    Observable<GlobalResponse> Save(@Body InventoryDate orderDetailRequest);

    //查询订单信息
    @GET("OrderUp/Info")
    Observable<GlobalResponse<InventoryDate>> Info(@Query("id") String oguid,
                                                   @Query("immedit") boolean imm);

    /**
     * LSOrderGet is overloaded. This version is a GET by oguid, and the other posts an LSOrder
     * body to LSOrder/orderCguid. Java picks the version from the argument type, so passing a
     * String sends this GET.
     */
    @GET("LSOrder/order")
    Observable<GlobalResponse<InventoryDate>> LSOrderGet(@Query("oguid") String oguid);

    /**
     * Same method name as the GET above. Passing an LSOrder selects this POST and serializes that
     * object as the JSON body.
     */
    @POST("LSOrder/orderCguid")
    Observable<GlobalResponse<InventoryDate>> LSOrderGet(@Body LSOrder lsOrder);

    /**
     * Targets the same LSOrder/orderCguid path as the POST overload but uses GET with query
     * values. host is an int and toexcel a boolean, and both are always present.
     */
    @GET("LSOrder/orderCguid")
    Observable<GlobalResponse<InventoryDate>> orderCguid(@Query("oguid") String id,
                                                         @Query("toexcel") boolean toexcel,
                                                         @Query("host") int host,
                                                         @Query("cguid") String cguid);

    /**
     * Posts a whole InventoryDate and receives a list of CouponsInvenDate, the same reply type
     * getCoupon returns.
     */
    @POST("coupon/use/check")
    Observable<GlobalResponse<ArrayList<CouponsInvenDate>>> Couponscheck(@Body InventoryDate inventoryDate);

    /**
     * The two-argument List and the six-argument List both hit OrderUp/List. Java chooses between
     * them by argument count. This one sends only ordertype and isauto.
     */
    @GET("OrderUp/List")
    Observable<GlobalResponse<ArrayList<OrderUpList>>> List(@Query("ordertype") String ordertype,
                                                            @Query("isauto") boolean isauto);

    /**
     * Posts an OrderUpPost filter instead of query values, and returns the same OrderUpList
     * element type.
     */
    @POST("OrderUp/List_V1")
    Observable<GlobalResponse<ArrayList<OrderUpList>>> List_V1(@Body OrderUpPost opo);

    /**
     * Adds paging and a date range to the same GET. pageindex and pagesize are ints and always
     * sent, while null date Strings are dropped.
     */
    @GET("OrderUp/List")
    Observable<GlobalResponse<ArrayList<OrderUpList>>> List(@Query("ordertype") String ordertype,
                                                            @Query("isauto") boolean isauto,
                                                            @Query("pageindex") int pageindex,
                                                            @Query("pagesize") int pagesize,
                                                            @Query("bdate") String bdate,
                                                            @Query("edate") String edate);

    /**
     * Identical to the six-argument List except for the added key. A null key drops that
     * parameter, which makes the request the same as the overload without it.
     */
    @GET("OrderUp/List")
    Observable<GlobalResponse<ArrayList<OrderUpList>>> ListKey(@Query("ordertype") String ordertype,
                                                               @Query("isauto") boolean isauto,
                                                               @Query("pageindex") int pageindex,
                                                               @Query("pagesize") int pagesize,
                                                               @Query("bdate") String bdate,
                                                               @Query("edate") String edate,
                                                               @Query("key") String key);

    /**
     * A parameterless GET returning a list of Shop.
     */
    @GET("shop/ShopListAll")
    Observable<GlobalResponse<ArrayList<Shop>>> ShopListAll();

    //用户中心修该姓名
    @POST("shop/UserChangeName")
    Observable<GlobalResponse> UserChangeName(@Query("name") String name);

    //添加商铺
    @POST("shop/ShopSave")
    Observable<GlobalResponse<ShopInfo>> ShopSave(@Body ShopInfo shopInfo);

    //添加用户
    @POST("LoginService/adduser")
    Observable<GlobalResponse> adduser(@Body UserInfo body);

    //禁用商铺
    @GET("shop/ShopStop")
    Observable<GlobalResponse> ShopStop(@Query("guid") String guid);

    //启动商铺
    @GET("shop/ShopStart")
    Observable<GlobalResponse> ShopStart(@Query("guid") String guid);

    //删除商铺
    @GET("shop/shopdelete")
    Observable<GlobalResponse<ShopInfo>> shopdelete(@Query("guid") String guid);

    //查询商铺列表
    @GET("shop/shoplist")
    Observable<GlobalResponse<ArrayList<Shop>>> shoplist(@Query("key") String key,
                                                         @Query("querytype") String querytype);

    //查询商铺信息
    @GET("shop/shopinfo")
    Observable<GlobalResponse<ShopInfo>> shopinfo(@Query("guid") String guid);

    /**
     * Paging is int here, so both values are always in the query string.
     */
    @GET("client/shopbalance")
    Observable<GlobalResponse<ArrayList<ShopBalance>>> shopbalance(@Query("sguid") String sguid,
                                                                   @Query("pageindex") int pageindex,
                                                                   @Query("pagesize") int pagesize);

    /**
     * User/ConfigAll is declared four times with different element types: ConfigAll, WorkBench,
     * and ConfigsBean twice. Each caller picks the model that matches the configtype it passes.
     * The query name stays configtype whatever the Java parameter is called.
     */
    @GET("User/ConfigAll")
    Observable<GlobalResponse<ArrayList<ConfigAll>>> ConfigAll(@Query("configtype") int ctype);

    /**
     * User/ConfigGet is declared six times with different reply types. This one parses a list of
     * ConfigsBean, while others expect a single object, a String, or other list types for
     * particular configtype values.
     */
    @GET("User/ConfigGet")
    Observable<GlobalResponse<ArrayList<ConfigsBean>>> ConfigGet(@Query("configtype") int configtype);

    /**
     * Same ConfigGet request, parsed as a list of the nested WorkBench.Function type.
     */
    @GET("User/ConfigGet")
    Observable<GlobalResponse<ArrayList<WorkBench.Function>>> ConfigGet2(@Query("configtype") int configtype);

    /**
     * Same ConfigAll request, parsed as a list of WorkBench.
     */
    @GET("User/ConfigAll")
    Observable<GlobalResponse<ArrayList<WorkBench>>> ConfigAll2(@Query("configtype") int configtype);

    /**
     * Same request and reply type as ConfigAllOther. The two methods can be used interchangeably.
     */
    @GET("User/ConfigAll")
    Observable<GlobalResponse<ArrayList<ConfigsBean>>> ConfigAllConfigsget(@Query("configtype") int configtype);

    /**
     * Parses ConfigAll as ConfigsBean, exactly like ConfigAllConfigsget.
     */
    @GET("User/ConfigAll")
    Observable<GlobalResponse<ArrayList<ConfigsBean>>> ConfigAllOther(@Query("configtype") int ctype);

    /**
     * Expects a single ConfigInfo object from ConfigGet rather than a list. ConfigSave posts that
     * same type.
     */
    @GET("User/ConfigGet")
    Observable<GlobalResponse<ConfigInfo>> ConfigInfo(@Query("configtype") int ctype);

    /**
     * Leaves the ConfigGet payload as a raw String for the caller to parse itself.
     */
    @GET("User/ConfigGet")
    Observable<GlobalResponse<String>> ConfigGetString(@Query("configtype") int ctype);

    /**
     * Parses ConfigGet as a list of ConfigGetOnly.
     */
    @GET("User/ConfigGet")
    Observable<GlobalResponse<ArrayList<ConfigGetOnly>>> ConfigGet43(@Query("configtype") int ctype);

    /**
     * Parses ConfigGet as a single UserPrintImmeSet.
     */
    @GET("User/ConfigGet")
    Observable<GlobalResponse<UserPrintImmeSet>> ConfigGetUserPrintImmeSet(@Query("configtype") int ctype);

    /**
     * The body is a List of Integer, which the converter writes as one JSON array, so several
     * config types are requested in one call and the reply is a Configsget list.
     */
    @POST("User/ConfigsGet")
    Observable<GlobalResponse<ArrayList<Configsget>>> ConfigsGet(@Body List<Integer> list);

    /**
     * ConfigSave is overloaded. A ConfigInfo argument selects this version, and a ConfigSave2
     * selects the one below.
     */
    @POST("User/ConfigSave")
    Observable<GlobalResponse> ConfigSave(@Body ConfigInfo configInfo);

    /**
     * Same path as the overload above. This version types its wrapper as Object, so the payload
     * arrives in whatever generic form the converter produces.
     */
    @POST("User/ConfigSave")
    Observable<GlobalResponse<Object>> ConfigSave(@Body ConfigSave2 configInfo);

    /**
     * Named ConfigSave1 because it takes a ConfigSave model, to avoid clashing with the overloaded
     * ConfigSave methods. It hits the same path.
     */
    @POST("User/ConfigSave")
    Observable<GlobalResponse> ConfigSave1(@Body ConfigSave configInfo);

    /**
     * A fourth body type for User/ConfigSave. All four variants send a POST to the same endpoint.
     */
    @POST("User/ConfigSave")
    Observable<GlobalResponse> ConfigSaveBody(@Body ConfigSaveBody configInfo);

    //上传文件
    @Multipart
    @POST("shop/TitleLogoSave")
    Observable<GlobalResponse<String>> TitleLogoSave(@Part("description") RequestBody description,
                                                     @Query("mid") int mid,
                                                     @Query("sysid") int sysid,
                                                     @Part List<MultipartBody.Part> file);

    /**
     * Builds a multipart request: the description RequestBody becomes a part named description,
     * and the unnamed MultipartBody.Part carries its own headers. mid and sysid go into the URL as
     * queries, not parts. The reply is a list of PicturePostBack.
     */
    @Multipart
    @POST("MediaInfo3/Save")
    Observable<GlobalResponse<ArrayList<PicturePostBack>>> upload(@Part("description") RequestBody description,
                                                                  @Query("mid") int mid,
                                                                  @Query("sysid") int sysid,
                                                                  @Part MultipartBody.Part file);

    //手机号转地址
    @GET("mobile/get")
    Call<MobileAddress> GetMobileAddress(@Query("phone") String phone,
                                         @Query("key") String key);

    /**
     * The V4 delete sits under order, and the V6 delete under Import2. Both take the same
     * importguid String.
     */
    @GET("order/ImportDelete_V4")
    Observable<GlobalResponse> ImportDelete_V4(@Query("importguid") String importguid);

    /**
     * Deletes through the Import2 path, where ImportInfo_V6 and DoImport also live.
     */
    @GET("Import2/ImportDelete_V6")
    Observable<GlobalResponse> ImportDelete_V6(@Query("importguid") String importguid);

    /**
     * The method is lowercase deliverlist but posts ListOrder to OrderSR/ListOrder and returns
     * DeliverList rows.
     */
    @POST("OrderSR/ListOrder")
    Observable<GlobalResponse<ArrayList<DeliverList>>> deliverlist(@Body ListOrder listOrder);

    //收货单信息
    @GET("OrderSR/Info")
    Observable<GlobalResponse<InventoryDate>> deliverinfo(@Query("oguid") String oguid,
                                                          @Query("ordertype") int ordertype);

    //保存收货单
    @POST("OrderSR/Save_V1")
    Observable<GlobalResponse<String>> deliversaveSR(@Body InventoryDate inventoryDate);

    /**
     * Posts an OrderRemark body, the same type RemarkSave uses on the order path.
     */
    @POST("OrderSR/RemarkSave")
    Observable<GlobalResponse> deliverremarksave(@Body OrderRemark orderRemark);

    /**
     * ordertype is a primitive int and always sent next to oguid.
     */
    @GET("OrderSR/Cancel")
    Observable<GlobalResponse> OrderSRcancel(@Query("oguid") String oguid,
                                             @Query("ordertype") int ordertype);

    /**
     * Takes checktype as an int and originguid as a String.
     */
    @GET("OrderSR/ChangeCheckType")
    Observable<GlobalResponse> ChangeCheckType(@Query("checktype") int checktype,
                                               @Query("originguid") String originguid);

    /**
     * Posts OrderReportPost, the same filter used by the report_v1 and OrderCheck calls.
     */
    @POST("OrderSR/ListSR")
    Observable<GlobalResponse<ArrayList<ListSRBack>>> ListSR(@Body OrderReportPost orderReportPost);

    /**
     * Four methods post a DeliverReportSearch to OrderSR/Report_V2. This one parses the reply as
     * DeliverReportBack, and the others use a list, a String, or DeliverReportBackString.
     */
    @POST("OrderSR/Report_V2")
    Observable<GlobalResponse<DeliverReportBack>> DeliverReport(@Body DeliverReportSearch deliverReportSearch);

    /**
     * Same request, parsed as a list of DeliverReportBack2.
     */
    @POST("OrderSR/Report_V2")
    Observable<GlobalResponse<ArrayList<DeliverReportBack2>>> DeliverReport2(@Body DeliverReportSearch deliverReportSearch);

    /**
     * Same request, with the payload left as an unparsed String.
     */
    @POST("OrderSR/Report_V2")
    Observable<GlobalResponse<String>> DeliverReport2_detail(@Body DeliverReportSearch deliverReportSearch);

    /**
     * Same request, parsed into DeliverReportBackString.
     */
    @POST("OrderSR/Report_V2")
    Observable<GlobalResponse<DeliverReportBackString>> DeliverReportBackString(@Body DeliverReportSearch deliverReportSearch);

    /**
     * Returns a list of BatchSRColorSizeVO for one pguid.
     */
    @GET("OrderSR/ShipperColorSizeByProduct")
    Observable<GlobalResponse<ArrayList<BatchSRColorSizeVO>>> ShipperColorSizeByProduct(@Query("pguid") String pguid);

    /**
     * Shares the BatchSRDetailVO element type with ShipperProductsByCustomer and ReportDetail_V3.
     */
    @GET("OrderSR/ShipperCustomerByProduct_V1")
    Observable<GlobalResponse<ArrayList<BatchSRDetailVO>>> ShipperCustomerByProduct(@Query("pguid") String pguid);

    /**
     * Same reply type as the by-product call, keyed by clientguid instead.
     */
    @GET("OrderSR/ShipperProductsByCustomer_V1")
    Observable<GlobalResponse<ArrayList<BatchSRDetailVO>>> ShipperProductsByCustomer(@Query("clientguid") String clientguid);

    //完成还货单
    @GET("OrderSR/Finish")
    Observable<GlobalResponse> Finish(@Query("ordertype") int ordertype,
                                      @Query("originguid") String originguid);

    /**
     * The body is a bare String. How it is encoded on the wire is decided by the converter
     * registered on the Retrofit instance, so the server may receive it as a quoted JSON string
     * rather than raw text.
     */
    @POST("home/DecodeBase64Image")
    Observable<GlobalResponse<String>> DecodeBase64Image(@Body String base64String);

    /**
     * Returns a list of CodeinfoList for one pguid.
     */
    @GET("LBLabel/CodeInfoList")
    Observable<GlobalResponse<ArrayList<CodeinfoList>>> CodeInfoList(@Query("pguid") String pguid);

    /**
     * CodeSave and CodeSave_V2 post the same CodeSave body to different paths.
     */
    @POST("LBLabel/CodeSave")
    Observable<GlobalResponse> CodeSave(@Body CodeSave orderDetailRequest);

    /**
     * Same body as CodeSave, on the Product path.
     */
    @POST("Product/CodeSave_V2")
    Observable<GlobalResponse> CodeSave_V2(@Body CodeSave orderDetailRequest);

    //获取条码标签信息
    @GET("LBLabel/CodeInfo")
    Observable<GlobalResponse<ArrayList<CodeInfo>>> CodeInfo(@Query("code") String code);

    /**
     * Returns plain Strings, which suits a list of values for the named attribute.
     */
    @GET("LBLabel/ProAttrValue")
    Observable<GlobalResponse<ArrayList<String>>> ProAttrValue(@Query("cguid") String cguid,
                                                               @Query("name") String name);

    //第三方服务列表
    @GET("LoginService/ProServiceList")
    Observable<GlobalResponse<ArrayList<ProServiceList>>> ProServiceList(@Query("isall") boolean isall,
                                                                         @Query("cguid") String cguid);

    /**
     * Multipart upload with a description part and one file part. Unlike upload, it carries no
     * query values.
     */
    @Multipart
    @POST("LSSet/UpLoadSQLiteDB")
    Observable<GlobalResponse> UpLoadSQLiteDB(@Part("description") RequestBody description,
                                              @Part MultipartBody.Part file);

    //同步数据
    @GET("LSSet/SyncDataSQL")
    Observable<GlobalResponse<ArrayList<String>>> SyncDataSQL(@Query("lastsynctime") String lastsynctime,
                                                              @Query("dbversion") String dbversion,
                                                              @Query("cguid") String cguid);

    /**
     * Returns a String payload for one mobile number.
     */
    @GET("LSSet/SyncDataDB")
    Observable<GlobalResponse<String>> SyncDataDB(@Query("mobile") String mobile);

    //同步地区库
    @GET("LSSet/SyncAreaCode")
    Observable<GlobalResponse<SynAreaCode>> SyncAreaCode();

    /**
     * Posts a MarktingSms body.
     */
    @POST("company/MarktingSms")
    Observable<GlobalResponse> MarktingSms(@Body MarktingSms marktingSms);

    /**
     * Posts an SmsDeletePost body.
     */
    @POST("Sms/Delete")
    Observable<GlobalResponse> SmsDelete(@Body SmsDeletePost smsDeletePost);

    /**
     * Returns SmsList entries. SmsSave posts the same type.
     */
    @POST("Sms/List")
    Observable<GlobalResponse<ArrayList<SmsList>>> SmsList(@Body SmsListPost smsListPost);

    /**
     * The save reply carries an Integer payload.
     */
    @POST("Sms/Save")
    Observable<GlobalResponse<Integer>> SmsSave(@Body SmsList smsList);

    /**
     * Returns plain Strings for the given SmsVarInfoPost.
     */
    @POST("Sms/SmsVarInfo")
    Observable<GlobalResponse<ArrayList<String>>> SmsVarInfo(@Body SmsVarInfoPost smsVarInfoPost);

    /**
     * Reuses SmsVarInfoPost as the filter but parses SmsList entries, like SmsList.
     */
    @POST("Sms/SysTemplateList")
    Observable<GlobalResponse<ArrayList<SmsList>>> SysTemplateList(@Body SmsVarInfoPost smsVarInfoPost);

    /**
     * Posts a SetPicurl body.
     */
    @POST("product/SetPicurl")
    Observable<GlobalResponse> SetPicurl(@Body SetPicurl setPicurl);

    /**
     * PicUpLoad and SetProImage post the same PicUpLoad body to different paths.
     */
    @POST("product/PicUpLoad")
    Observable<GlobalResponse> PicUpLoad(@Body PicUpLoad picUpLoad);

    /**
     * Same PicUpLoad body as PicUpLoad.
     */
    @POST("product/SetProImage")
    Observable<GlobalResponse> SetProImage(@Body PicUpLoad picUpLoad);

    //删除标签分组
    @GET("LBLabel/LBCateDelete")
    Observable<GlobalResponse> LBCateDelete(@Query("cateid") String cateid);

    //标签分组信息
    @GET("LBLabel/LBCateList")
    Observable<GlobalResponse<ArrayList<LBCateList>>> LBCateList(@Query("typeid") int typeid);

    //保存分组信息
    @POST("LBLabel/LBCateSave")
    Observable<GlobalResponse> LBCateSave(@Body LBCateList saveCateBody);

    /**
     * fromPayService is a boolean and is always sent. The reply payload is a String.
     */
    @GET("Order/PayState_V2")
    Observable<GlobalResponse<String>> PayState(@Query("payguid") String payguid,
                                                @Query("fromPayService") boolean fromPayService);

    /**
     * Posts a DeliverReportSearch, as Report_V2 does, and parses into the same DeliverReportBack
     * type.
     */
    @POST("OrderSR/ReportShip")
    Observable<GlobalResponse<DeliverReportBack>> ReportShip(@Body DeliverReportSearch deliverReportSearch);

    /**
     * Takes the same payguid as PayState and returns only the wrapper.
     */
    @GET("Order/PayStateUpDate")
    Observable<GlobalResponse> PayStateUpDate(@Query("payguid") String payguid);

    /**
     * id is an int, so it is always sent.
     */
    @GET("LoginService/NotifyRead")
    Observable<GlobalResponse> NotifyRead(@Query("id") int id);

    /**
     * The payload is typed Void, so only the wrapper fields carry information.
     */
    @GET("LoginService/NotifyReadAll")
    Observable<GlobalResponse<Void>> NotifyReadAll();

    /**
     * BatchList and BatchSRList post the same BatchSRPost body and return the same element type,
     * from different prefixes.
     */
    @POST("OrderReserve/BatchList")
    Observable<GlobalResponse<ArrayList<BatchSRList>>> BatchList(@Body BatchSRPost file);

    /**
     * Same shape as BatchList, on the OrderSR path.
     */
    @POST("OrderSR/BatchSRList")
    Observable<GlobalResponse<ArrayList<BatchSRList>>> BatchSRList(@Body BatchSRPost file);

    /**
     * A POST that sends only query values, so Retrofit adds an empty body. toexcel is always sent
     * as true or false.
     */
    @POST("OrderSR/BatchSRInfo")
    Observable<GlobalResponse<BatchInfo>> BatchSRInfo(@Query("id") int id, @Query("toexcel") boolean toexcel);

    /**
     * Same parameters and reply type as BatchSRInfo, under OrderReserve.
     */
    @POST("OrderReserve/BatchInfo")
    Observable<GlobalResponse<BatchInfo>> BatchInfo(@Query("id") int id, @Query("toexcel") boolean toexcel);

    /**
     * The body is a whole ArrayList of BatchSR, serialized as one JSON array.
     */
    @POST("OrderSR/BatchSRSave")
    Observable<GlobalResponse> BatchSR(@Body ArrayList<BatchSR> batchSRList);

    /**
     * Same list body as BatchSR, on the OrderReserve path.
     */
    @POST("OrderReserve/BatchSave")
    Observable<GlobalResponse> BatchSave(@Body ArrayList<BatchSR> batchSRList);

    /**
     * The method name says V3, but the path says V5. The reply uses the BatchSRDetailVO rows
     * shared with the shipper queries.
     */
    @POST("OrderSR/ReportDetail_V5")
    Observable<GlobalResponse<ArrayList<BatchSRDetailVO>>> ReportDetail_V3(@Body DeliverReportSearch deliverReportSearch);

    /**
     * Same DeliverReportSearch body, parsed into DeliverReportColorBack.
     */
    @POST("OrderSR/ReportDetail_V2")
    Observable<GlobalResponse<DeliverReportColorBack>> ReportDetail(@Body DeliverReportSearch deliverReportSearch);

    /**
     * Posts Goodsinfo, the type Info_V2 and AddInit_V2 return. The reply is a String.
     */
    @POST("Product/Save_V2")
    Observable<GlobalResponse<String>> Save_V2(@Body Goodsinfo goodsinfo);

    /**
     * Posts an AddInit body and returns a Goodsinfo to fill in.
     */
    @POST("Product/AddInit_V2")
    Observable<GlobalResponse<Goodsinfo>> AddInit_V2(@Body AddInit goodsinfo);

    /**
     * Posts the ProductList filter that ProductStoreList also uses, and returns StockDetailBean
     * rows.
     */
    @POST("Product/ProStore_AdvanceDetail_V5")
    Observable<GlobalResponse<ArrayList<StockDetailBean>>> ProStore_AdvanceDetail_V5(@Body ProductList goodsinfo);

    /**
     * All three filters are Strings. synctime is passed as text.
     */
    @GET("Company/GetSyncProList")
    Observable<GlobalResponse<ProSynclist>> GetSyncProList(@Query("cguid") String cguid, @Query("otherguid") String otherguid, @Query("synctime") String synctime);

    /**
     * A POST carrying only query values. synctype is an int and always sent.
     */
    @POST("company/SyncProDelete")
    Observable<GlobalResponse> SyncProDelete(@Query("otherguid") String otherguid, @Query("synctype") int synctype);

    /**
     * SyncProApply and SyncProEdit post the same SyncProApply type to different paths.
     */
    @POST("company/SyncProApply")
    Observable<GlobalResponse> SyncProApply(@Body SyncProApply syncProEdit);

    /**
     * SyncProSet and SyncProPass both post ProSync.
     */
    @POST("company/SyncProSet")
    Observable<GlobalResponse> SyncProSet(@Body ProSync syncProSetup);

    /**
     * Sends only otherguid as a query on a POST with an empty body.
     */
    @POST("company/SyncProRefuse")
    Observable<GlobalResponse> SyncProRefuse(@Query("otherguid") String otherguid);

    /**
     * Same ProSync body as SyncProSet.
     */
    @POST("company/SyncProPass")
    Observable<GlobalResponse> SyncProPass(@Body ProSync syncProSetup);


    /**
     * 同步我的商品
     */
    @POST("company/SyncProList")
    Observable<GlobalResponse<ArrayList<SyncProList>>> SyncProList(@Body SyncProListPost syncProListPost);

    /**
     * Posts the same body type as SyncProApply.
     */
    @POST("company/SyncProEdit")
    Observable<GlobalResponse> SyncProEdit(@Body SyncProApply syncProEdit);

    /**
     * The Java parameter is named cguid, but the query name is id and the value is an int. Only
     * the annotation name reaches the server.
     */
    @POST("company/SyncProInfo")
    Observable<GlobalResponse<SyncProInfo>> SyncProInfo(@Query("id") int cguid);

    /**
     * The query name is guid even though the Java parameter is id.
     */
    @GET("Product/ProductStop")
    Observable<GlobalResponse> ProductStop(@Query("guid") String id);

    /**
     * pguid and clientguid go out as query Strings.
     */
    @GET("Client/SupplierProAdd")
    Observable<GlobalResponse> SupplierProAdd(@Query("pguid") String pguid,
                                              @Query("clientguid") String clientguid);

    /**
     * Removes several items in one call: the body is an ArrayList of pguid Strings, serialized as
     * a JSON array.
     */
    @POST("Client/SupplierProRemove")
    Observable<GlobalResponse> SupplierProRemove(@Body ArrayList<String> pguids);

    /**
     * Counterpart of ProductStop, with the same guid query.
     */
    @GET("Product/ProductStart")
    Observable<GlobalResponse> ProductStart(@Query("guid") String id);

    //根据商品ID查询商品库存
    @GET("Product/ProStoreInfo_v2")
    Observable<GlobalResponse<ProStoreInfoV>> ProStoreInfo_v2(@Query("pguid") String id,
                                                              @Query("sguid") String type,
                                                              @Query("clientguid") String clientguid,
                                                              @Query("ordertype") int ordertype);

    /**
     * Deletes by guid and returns only the wrapper.
     */
    @GET("Product/ProductDelete")
    Observable<GlobalResponse> ProductDelete(@Query("guid") String id);

    /**
     * A parameterless list of GBList. GBSave posts the same type.
     */
    @GET("Product/GBList")
    Observable<GlobalResponse<ArrayList<GBList>>> GBList();

    /**
     * Posts a GBList and receives an Integer payload.
     */
    @POST("product/GBSave")
    Observable<GlobalResponse<Integer>> GBSave(@Body GBList body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the base URL are dropped for this call, unlike for the relative paths around it.
     */
    @GET("/Product/GBDelete")
    Observable<GlobalResponse> GBDelete(@Query("id") String id);

    /**
     * Sends guid as its query parameter. Its path spells Prodict, while ProductStop spells
     * Product.
     */
    @GET("Product/ProdictStop")
    Observable<GlobalResponse> ProdictStop(@Query("guid") String id);

    /**
     * Counterpart of ProdictStop, with the same guid parameter.
     */
    @GET("Product/ProdictStart")
    Observable<GlobalResponse> ProdictStart(@Query("guid") String id);

    /**
     * A parameterless POST, sent with an empty body. It returns PropertyClassList rows.
     */
    @POST("Product/PropertyClassList")
    Observable<GlobalResponse<ArrayList<PropertyClassList>>> PropertyClassList();

    /**
     * Posts a Company body.
     */
    @POST("app/CreateCompany")
    Observable<GlobalResponse> CreateCompany(@Body Company company);

    /**
     * Posts the same ImportOrderSet type as ImportCreate_V5, on the import2 path.
     */
    @POST("import2/CreateImportTask_V6")
    Observable<GlobalResponse> CreateImportTask_V6(@Body ImportOrderSet importOrderSet);

    /**
     * The id String replaces {id} in the path. Retrofit URL-encodes it, so a slash inside id
     * becomes %2F rather than an extra path segment.
     */
    @POST("import2/{id}")
    Observable<GlobalResponse> import2Product(@Path("id") String id, @Body ProductExcel body);

    /**
     * Posts a ReceiveCoupon body.
     */
    @POST("coupon/use/receiveCoupon")
    Observable<GlobalResponse> receiveCoupon(@Body ReceiveCoupon coupon);

    /**
     * Posts CouponsListPost and returns Coupons entries.
     */
    @POST("coupon/use/selectCoupons")
    Observable<GlobalResponse<ArrayList<Coupons>>> selectCoupons(@Body CouponsListPost couponsPost);

    /**
     * The body is a Coupon, while the reply type CouponsInvenDate is shared with Couponscheck.
     */
    @POST("coupon/use/getCoupon")
    Observable<GlobalResponse<ArrayList<CouponsInvenDate>>> getCoupon(@Body Coupon couponsPost);

    /**
     * The body type is Activityget, the same type couponget, selectActivity and activityget post.
     */
    @POST("coupon/use/deleteCoupon")
    Observable<GlobalResponse> deleteCoupon(@Body Activityget coupon);

    //统一下单接口
    @POST("Pay/UnifiedOrder")
    Observable<GlobalResponse<String>> UnifiedOrder(@Body UnifiedOrder orderJSAPIRequest);

    /**
     * Takes the payguid used by PayState and PayStateUpDate.
     */
    @GET("Order/PayCancel_V2")
    Observable<GlobalResponse> PayCancel_V2(@Query("payguid") String payguid);

    /**
     * Returns IsPayInfoBack with no parameters.
     */
    @GET("Order/IsPayInfo")
    Observable<GlobalResponse<IsPayInfoBack>> IsPayInfo();

    /**
     * Paging is sent as Strings, so null values are dropped. cguid narrows the list.
     */
    @GET("pay/PayOrderList")
    Observable<GlobalResponse<ArrayList<PayOrderInfo>>> PayOrderList(@Query("pageindex") String pageindex,
                                                                     @Query("pagesize") String pagesize,
                                                                     @Query("bdate") String bdate,
                                                                     @Query("edate") String edate,
                                                                     @Query("cguid") String cguid);

    /**
     * The reply is untyped even though the name points to a detail read.
     */
    @GET("pay/payorderinfo")
    Observable<GlobalResponse> payorderinfo(@Query("poguid") String poguid);


    /**
     * Posts PaySuccess and receives a String payload.
     */
    @POST("Pay/PaySuccess")
    Observable<GlobalResponse<String>> PaySuccess(@Body PaySuccess paySuccess);

    /**
     * Returns a DateSummaryInfo for one sguid. DateSummaryInfo(guid) returns the same type by
     * guid.
     */
    @GET("DateSettle/DateSettleInfo")
    Observable<GlobalResponse<DateSummaryInfo>> DateSettleInfo(@Query("sguid") String sguid);

    /**
     * Date bounds and paging are all Strings and are omitted when null.
     */
    @GET("DateSettle/DateSettleList")
    Observable<GlobalResponse<ArrayList<DateSettleListBack>>> DateSettleList(@Query("sguid") String sguid,
                                                                             @Query("bdate") String bdate,
                                                                             @Query("edate") String edate,
                                                                             @Query("pageindex") String pageindex,
                                                                             @Query("pagesize") String pagesize);

    /**
     * Same reply type as DateSettleInfo, keyed by guid instead of sguid.
     */
    @GET("DateSettle/DateSummaryInfo")
    Observable<GlobalResponse<DateSummaryInfo>> DateSummaryInfo(@Query("guid") String guid);

    /**
     * Posts a DoSettle body.
     */
    @POST("DateSettle/DoSettle")
    Observable<GlobalResponse> DoSettle(@Body DoSettle doSettle);

    /**
     * DateClientFeeList and DateFeeList take the same four String parameters and parse the same
     * element type, on different paths.
     */
    @GET("DateSettle/DateClientFeeList")
    Observable<GlobalResponse<ArrayList<DateClientFeeList>>> DateClientFeeList(@Query("dguid") String dguid,
                                                                               @Query("feetype") String feetype,
                                                                               @Query("pageindex") String pageindex,
                                                                               @Query("pagesize") String pagesize);

    /**
     * Same shape as DateClientFeeList.
     */
    @GET("DateSettle/DateFeeList")
    Observable<GlobalResponse<ArrayList<DateClientFeeList>>> DateFeeList(@Query("dguid") String dguid,
                                                                         @Query("feetype") String feetype,
                                                                         @Query("pageindex") String pageindex,
                                                                         @Query("pagesize") String pagesize);

    /**
     * DateClientOwing and DateOrderList_V1 share parameters and the DateOrderList reply type.
     */
    @GET("DateSettle/DateClientOwing")
    Observable<GlobalResponse<DateOrderList>> DateClientOwing(@Query("dguid") String dguid,
                                                              @Query("ordertype") String ordertype,
                                                              @Query("pageindex") String pageindex,
                                                              @Query("pagesize") String pagesize);

    /**
     * Same shape as DateClientOwing.
     */
    @GET("DateSettle/DateOrderList_V1")
    Observable<GlobalResponse<DateOrderList>> DateOrderList_V1(@Query("dguid") String dguid,
                                                               @Query("ordertype") String ordertype,
                                                               @Query("pageindex") String pageindex,
                                                               @Query("pagesize") String pagesize);

    /**
     * Paging uses ints here, and showcancel is always sent as true or false.
     */
    @GET("DateSettle/InIntegralOrderList")
    Observable<GlobalResponse<ArrayList<OrderList>>> InIntegralOrderList(@Query("dguid") String dguid,
                                                                         @Query("pageindex") int pageindex,
                                                                         @Query("pagesize") int pagesize,
                                                                         @Query("showcancel") boolean showcancel);

    /**
     * Same parameters and reply type as InIntegralOrderList.
     */
    @GET("DateSettle/OutIntegralOrderList")
    Observable<GlobalResponse<ArrayList<OrderList>>> OutIntegralOrderList(@Query("dguid") String dguid,
                                                                          @Query("pageindex") int pageindex,
                                                                          @Query("pagesize") int pagesize,
                                                                          @Query("showcancel") boolean showcancel);

    /**
     * Posts SBDetailAccountList and returns FeesBean rows, the element type AccountFeeList also
     * uses.
     */
    @POST("DateSettle/SBDetailAccountList_V1")
    Observable<GlobalResponse<ArrayList<FeesBean>>> SBDetailAccountList(@Body SBDetailAccountList body);

    /**
     * BusIndexDetail and BusIndexDetail_V2 return the same type from different bodies:
     * BusIndexDetailPost here, BusinessInfoPost in V2.
     */
    @POST("DateSettle/BusIndexDetail")
    Observable<GlobalResponse<BusIndexDetail>> BusIndexDetail(@Body BusIndexDetailPost body);

    /**
     * Uses the BusinessInfoPost body shared by the other DateSettle *_V2 business calls.
     */
    @POST("DateSettle/BusIndexDetail_V2")
    Observable<GlobalResponse<BusIndexDetail>> BusIndexDetail_V2(@Body BusinessInfoPost body);

    /**
     * The payload is typed Object, so it arrives in whatever generic form the converter builds.
     * bsdate is passed as text.
     */
    @GET("DateSettle/BusinessInfo")
    Observable<GlobalResponse<Object>> BusinessInfoDate(@Query("bsdate") String bsdate,
                                                        @Query("sguid") String sguid);

    /**
     * Posts BusinessInfoPost and parses into BusAll.
     */
    @POST("DateSettle/BusinessInfo_V2")
    Observable<GlobalResponse<BusAll>> BusinessInfo_V2(@Body BusinessInfoPost body);

    /**
     * The only business call here that takes its own BusinessAbcPost body.
     */
    @POST("DateSettle/BusinessAbc_V2")
    Observable<GlobalResponse<BusinessAbc>> BusinessAbc_V2(@Body BusinessAbcPost body);

    /**
     * The same BusinessInfoPost filter gives a list of BusinessCategoryTop.
     */
    @POST("DateSettle/BusinessCategoryTop_V2")
    Observable<GlobalResponse<ArrayList<BusinessCategoryTop>>> BusinessCategoryTop_V2(@Body BusinessInfoPost body);

    /**
     * The same filter, returning activity trend points.
     */
    @POST("DateSettle/BusinessClientActivityTrend_V2")
    Observable<GlobalResponse<ArrayList<BusinessClientActivityTrend>>> BusinessClientActivityTrend_V2(@Body BusinessInfoPost body);

    /**
     * The same filter, parsed into a single BusinessClientAnalytics.
     */
    @POST("DateSettle/BusinessClientAnalytics_V2")
    Observable<GlobalResponse<BusinessClientAnalytics>> BusinessClientAnalytics_V2(@Body BusinessInfoPost body);

    /**
     * The same filter, returning ClientLevelSlicesBean entries.
     */
    @POST("DateSettle/BusinessClientLevelSlices_V2")
    Observable<GlobalResponse<ArrayList<ClientLevelSlicesBean>>> BusinessClientLevelSlices_V2(@Body BusinessInfoPost body);

    /**
     * The same filter, returning BusinessSalesTrend entries.
     */
    @POST("DateSettle/BusinessSalesTrend_V2")
    Observable<GlobalResponse<ArrayList<BusinessSalesTrend>>> BusinessSalesTrend_V2(@Body BusinessInfoPost body);

    /**
     * Query-based form of the shop detail list. The V2 call posts a BusinessInfoPost instead.
     */
    @GET("DateSettle/ShopBusinessDetailList")
    Observable<GlobalResponse<ArrayList<ShopBusinessDetailList>>> ShopBusinessDetailList(@Query("bsdate") String bsdate,
                                                                                         @Query("sguid") String sguid);

    /**
     * Same reply type as ShopBusinessDetailList, built from a posted filter.
     */
    @POST("DateSettle/ShopBusinessDetailList_V2")
    Observable<GlobalResponse<ArrayList<ShopBusinessDetailList>>> ShopBusinessDetailList_V2(@Body BusinessInfoPost body);

    /**
     * Sends ostype as an int and version as a String on a POST with an empty body, and returns
     * AppURL.
     */
    @POST("App/VersionVertify")
    Observable<GlobalResponse<AppURL>> AppURL(@Query("ostype") int ostype,
                                              @Query("version") String version);

    /**
     * Posts LoginPost and receives LoginResponse. sethost returns the same response type.
     */
    @POST("app/login_v6")
    Observable<GlobalResponse<LoginResponse>> login_v6(@Body LoginPost loginPost);

    //异常日志
    @POST("app/ExceptionLog")
    Observable<GlobalResponse> ExceptionLog(@Body ExceptionLog log);

    /**
     * Posts a Sethost body but parses the reply as the LoginResponse type that login_v6 returns.
     */
    @POST("company/sethost")
    Observable<GlobalResponse<LoginResponse>> sethost(@Body Sethost loginPost);

    /**
     * Returns PushList entries for the posted filter.
     */
    @POST("LoginService/PushList")
    Observable<GlobalResponse<ArrayList<PushList>>> PushList(@Body PushListPost loginPost);

    /**
     * Posts a PwdChange body.
     */
    @POST("LoginService/PwdChange")
    Observable<GlobalResponse> PwdChange(@Body PwdChange pwdChange);

    /**
     * Posts a ForgetChange body.
     */
    @POST("app/ForgetPwd")
    Observable<GlobalResponse> ForgetPwd(@Body ForgetChange forgetChange);

    /**
     * Sends icode as a query.
     */
    @GET("LoginService/UserCancel")
    Observable<GlobalResponse> UserCancel(@Query("icode") String icode);

    /**
     * LBTemplate and UsedList post the same UsedList body and parse TemplateList entries, from the
     * LBTemplate and LBLabel paths respectively.
     */
    @POST("LBTemplate/UsedList")
    Observable<GlobalResponse<ArrayList<TemplateList>>> LBTemplate(@Body UsedList usedList);

    /**
     * Same body and reply as LBTemplate, on LBLabel.
     */
    @POST("LBLabel/UsedList")
    Observable<GlobalResponse<ArrayList<TemplateList>>> UsedList(@Body UsedList usedList);

    /**
     * Posts an UnCloseQuery filter and returns UnCloseQuerryBack rows.
     */
    @POST("Client/UnCloseQuery")
    Observable<GlobalResponse<ArrayList<UnCloseQuerryBack>>> UnCloseQuery(@Body UnCloseQuery unCloseQuery);

    /**
     * Returns a String payload for the posted Statementremark.
     */
    @POST("Client/statementremark")
    Observable<GlobalResponse<String>> statementremark(@Body Statementremark statementremark);

    //查询订单导入文件信息
    @GET("Import2/ImportInfo_V6")
    Observable<GlobalResponse<ImportBody>> ImportInfo_V6(@Query("importguid") String importguid);

    //更新订单导入文件信息
    @POST
    Observable<GlobalResponse> UpdateImportInfo_V6(@Url String url,@Body ImportBody importBody);

    /**
     * Combines a query value with a JSON body. importguid goes into the URL, while the ImportBody
     * that ImportInfo_V6 returned is serialized as the body.
     */
    @POST("Import2/DoImport")
    Observable<GlobalResponse> DoImport(@Query("importguid")String importguid,
                                        @Body ImportBody importBody);

    /**
     * id is a primitive int, so it is always included.
     */
    @GET("Import2/Failed")
    Observable<GlobalResponse> Import2Failed(@Query("id")int id);


    //分页文件列表
    @POST("Import2/List")
    Observable<GlobalResponse<ArrayList<ImportList>>> Import2List(@Body ExcelListPost excelListPost);

    /**
     * Posts ExcelPost and returns ExportExcelList entries.
     */
    @POST("import2/ExportExcelList")
    Observable<GlobalResponse<ArrayList<ExportExcelList>>> ExportExcelList(@Body ExcelPost excelPost);

    /**
     * The method is named log, but it posts a LogSave body to the manage path and returns a
     * String.
     */
    @POST("manage/PushQYWX")
    Observable<GlobalResponse<String>> log(@Body LogSave logSave);

    /**
     * Posts Activityget and parses the reply into Couponsave, the body type couponsave sends.
     */
    @POST("coupon/coupon/get")
    Observable<GlobalResponse<Couponsave>> couponget(@Body Activityget activityget);

    /**
     * Posts the same Activityget body as couponget, but receives SelectActivity entries.
     */
    @POST("coupon/use/selectActivity")
    Observable<GlobalResponse<ArrayList<SelectActivity>>> selectActivity(@Body Activityget activityget);

    /*
   * 新增优惠券
   * */
    @POST("coupon/coupon/save")
    Observable<GlobalResponse> couponsave(@Body Couponsave couponsave);

    /*
  * 获取优惠券数据
  * */
    @POST("coupon/coupon/getList")
    Observable<GlobalResponse<ArrayList<CouponsInfoList>>> couponList(@Body CouponsPost couponsPost);

    /**
     * Posts a CouponupOrDown body.
     */
    @POST("coupon/coupon/upOrDown")
    Observable<GlobalResponse> couponOrDown(@Body CouponupOrDown couponsave);

    /*
       * 新增活动折扣
       * */
    @POST("coupon/activity/save")
    Observable<GlobalResponse> activitysave(@Body ActivitySave activitySave);

    /*
 * 获取优惠活动折扣数据
 * */
    @POST("coupon/activity/getList")
    Observable<GlobalResponse<ArrayList<SelectActivity>>> activitygetList(@Body ActivitygetList activitygetList);

    /**
     * Posts an ActivityupOrDown body.
     */
    @POST("coupon/activity/upOrDown")
    Observable<GlobalResponse> activityupOrDown(@Body ActivityupOrDown activityupOrDown);

    /*
   * 获取活动折扣详情
   * */
    @POST("coupon/activity/get")
    Observable<GlobalResponse<ActivitySave>> activityget(@Body Activityget activityget);

    /**
     * Posts a SendIdentityCodePost and returns only the wrapper.
     */
    @POST("APP/SendIdentityCode_V2")
    Observable<GlobalResponse> SendIdentityCode_V2(@Body SendIdentityCodePost checkRegister);

    //OSS签名相关
    @POST("mediainfo3/GetOssPath")
    Observable<GlobalResponse<ArrayList<GetOssPathBack>>> GetOssPath(@Body List<GetOssPath> file);

    //OCR识别
    @GET("Product/CreateOCR")
    Observable<GlobalResponse<CreateOCRBack>> CreateOCR(@Query("imgurl") String imgurl);

    /**
     * TemplateInfo_tguid and TemplateInfo_tguid2 send the identical GET. This one parses
     * TemplateList, and the other parses Template.
     */
    @GET("LBLabel/TemplateInfo_tguid")
    Observable<GlobalResponse<TemplateList>> TemplateInfo_tguid2(@Query("tguid") String tguid);

    /**
     * Returns PicDictSave entries, the same element type as ColorGet_V2 and SizeGet_V2.
     */
    @GET("Product/PropertyGet_V2")
    Observable<GlobalResponse<ArrayList<PicDictSave>>> PropertyGet_V2(@Query("guid") String guid, @Query("id") int id);

    /**
     * Posts the ColorSave body that ColorSave_V2 and SizeSave_V2 also use.
     */
    @POST("Product/PropertySave_V2")
    Observable<GlobalResponse> PropertySave_V2(@Body ColorSave colorSave);

    //标签云查询
    @GET("LBLabel/CloudTemplateInfo")
    Observable<GlobalResponse<Template>> CloudTemplateInfo(@Query("ctguid") String ctctguid);

    //标签用库同步
    @GET("LBLabel/CloudUpLoad")
    Observable<GlobalResponse> CloudUpLoad(@Query("tguid") String tguid);

    //查询尺码
    @GET("Product/SizeGet_V2")
    Observable<GlobalResponse<ArrayList<PicDictSave>>> SizeGet_V2(@Query("guid") String guid,
                                                                  @Query("id") int id);

    //修改尺码
    @POST("Product/SizeSave_V2")
    Observable<GlobalResponse> SizeSave_V2(@Body ColorSave colorSave);

    /**
     * Returns TemplateColorSize for one pguid.
     */
    @GET("LBLabel/Template_1_ColorSize")
    Observable<GlobalResponse<TemplateColorSize>> Template_1_ColorSize(@Query("pguid") String pguid);

    /**
     * A parameterless list of Strings.
     */
    @GET("LBLabel/TemplateFontList")
    Observable<GlobalResponse<ArrayList<String>>> TemplateFontList();

    /**
     * Overloads Info: an int argument selects this LBLabel GET, and a String with a boolean
     * selects the OrderUp one.
     */
    @GET("LBLabel/LBTemplateInfo")
    Observable<GlobalResponse<TempDbInfo>> Info(@Query("typeid") int typeid);

    /**
     * ctguid is a String, and typeid an int that is always sent. The reply is a String.
     */
    @GET("LBLabel/UsedSave")
    Observable<GlobalResponse<String>> UsedSave(@Query("ctguid") String ctguid,
                                                @Query("typeid") int typeid);

    //分页查询标签模板
    @GET("LBLabel/TemplateListType")
    Observable<GlobalResponse<ArrayList<TemplateList>>> TemplateListType(@Query("pageindex") int pageindex,
                                                                         @Query("pagesize") int pagesize,
                                                                         @Query("cateid") String cateid,
                                                                         @Query("typeid") int typeid);

    /**
     * A parameterless read returning one TemplateList. UserDefaultGetByType narrows it by typeid.
     */
    @GET("LBLabel/UserDefaultGet")
    Observable<GlobalResponse<TemplateList>> UserDefaultGet();

    /**
     * Returns PicFlag entries with no parameters.
     */
    @GET("LBLabel/GetLBIcon")
    Observable<GlobalResponse<ArrayList<PicFlag>>> GetLBIcon();

    /**
     * keyvalue filters, and the int paging values are always sent.
     */
    @GET("LBLabel/ProStandardList")
    Observable<GlobalResponse<ArrayList<ProStandardList>>> ProStandardList(@Query("keyvalue") String keyvalue,
                                                                           @Query("pageindex") int pageindex,
                                                                           @Query("pagesize") int pagesize);

    /**
     * ScanCodeOrder and ScanCodeSize send the same six query values and differ only in the reply
     * model. ordertype is a String here, even though many other calls pass it as int.
     */
    @GET("LBLabel/ScanCodeOrder")
    Observable<GlobalResponse<ScanCodeOrder>> ScanCodeOrder(@Query("code") String code,
                                                            @Query("clientguid") String clientguid,
                                                            @Query("lguid") String lguid,
                                                            @Query("ordertype") String ordertype,
                                                            @Query("sguid") String sguid,
                                                            @Query("mergestore") boolean mergestore);

    /**
     * Same query set as ScanCodeOrder, parsed into ScanCodeSize.
     */
    @GET("LBLabel/ScanCodeSize")
    Observable<GlobalResponse<ScanCodeSize>> ScanCodeSize(@Query("code") String code,
                                                          @Query("clientguid") String clientguid,
                                                          @Query("lguid") String lguid,
                                                          @Query("ordertype") String ordertype,
                                                          @Query("sguid") String sguid,
                                                          @Query("mergestore") boolean mergestore);

    /**
     * Four methods post an LBPrintPost to Print_V5/LBPrint. Three parse a PrintBack list, and
     * LBPrint_V2_yl keeps the payload as a String.
     */
    @POST("Print_V5/LBPrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> LBPrint1(@Body LBPrintPost lbPrintPost);

    /**
     * Identical request and reply types to LBPrint1.
     */
    @POST("Print_V5/LBPrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> LBPrint3(@Body LBPrintPost lbPrintPost);

    /**
     * Identical to LBPrint1 as well. Any of the three list variants builds the same HTTP exchange.
     */
    @POST("Print_V5/LBPrint")
    Observable<GlobalResponse<ArrayList<PrintBack>>> LBPrint_V2(@Body LBPrintPost lbPrintPost);

    /**
     * Same request as the other LBPrint calls, with the payload left as raw String.
     */
    @POST("Print_V5/LBPrint")
    Observable<GlobalResponse<String>> LBPrint_V2_yl(@Body LBPrintPost lbPrintPost);

    //标签模板信息
    @GET("LBLabel/TemplateInfo_tguid")
    Observable<GlobalResponse<Template>> TemplateInfo_tguid(@Query("tguid") String tguid);

    //标签模板详情
    @GET("LBLabel/TemplateInfo_V1")
    Observable<GlobalResponse<Template>> TemplateInfo_V1(@Query("id") int id);

    /**
     * Returns TemplateSource for one pguid.
     */
    @GET("LBLabel/Template_1_v1")
    Observable<GlobalResponse<TemplateSource>> Template_1_v1(@Query("pguid") String pguid);

    /**
     * Posts a Template and receives an Integer payload.
     */
    @POST("LBLabel/TemplateSave_V1")
    Observable<GlobalResponse<Integer>> TemplateSave_V1(@Body Template template);

    /**
     * cateid is sent as a String.
     */
    @GET("LBLabel/TemplateInit")
    Observable<GlobalResponse> TemplateInit(@Query("cateid") String cateid);

    //图片转换为标签模板
    @GET("LBLabel/ImageToTemplate")
    Observable<GlobalResponse<ArrayList<PrintModelModel>>> ImageToTemplate(@Query("imgurl") String imgurl);

    //设置默认模板
    @GET("LBLabel/UserDefaultSet")
    Observable<GlobalResponse> UserDefaultSet(@Query("templateid") int templateid,
                                              @Query("typeid") int typeid);

    //获取默认模板
    @GET("LBLabel/UserDefaultGetByType")
    Observable<GlobalResponse<TemplateList>> UserDefaultGetByType(@Query("typeid") int typeid);

    //设置默认模板
    @GET("LBLabel/UserDefaultSetByType")
    Observable<GlobalResponse> UserDefaultSetByType(@Query("templateid") int templateid,
                                                    @Query("typeid") int typeid);

    //查询标签属性
    @GET("LBLabel/ProAttrInfo")
    Observable<GlobalResponse<ProAttrInfo>> ProAttrInfo(@Query("pguid") String pguid,
                                                        @Query("id") String id);

    /**
     * Posts the ProAttrInfo type returned by ProAttrInfo and receives an Integer.
     */
    @POST("LBLabel/ProAttrSave")
    Observable<GlobalResponse<Integer>> ProAttrSave(@Body ProAttrInfo template);

    //查询标签属性尺码
    @GET("LBLabel/ProSizeInfo")
    Observable<GlobalResponse<ArrayList<ProSizeInfo>>> ProSizeInfo(@Query("pguid") String pguid);

    /**
     * Posts PayOrder to Order/PayOrder_V2 and parses PayOrderBack.
     */
    @POST("Order/PayOrder_V2")
    Observable<GlobalResponse<PayOrderBack>> payOrder(@Body PayOrder payOrder);

    //删除模板
    @GET("LBLabel/TemplateDelete")
    Observable<GlobalResponse> TemplateDelete(@Query("id") int id);

    /**
     * All four dimensions are primitive ints and are always sent next to imgurl.
     */
    @GET("LBLabel/TemplateOCR")
    Observable<GlobalResponse<ArrayList<PrintModelModel>>> TemplateOCR(@Query("imgurl") String imgurl,
                                                                       @Query("imgw") int imgw,
                                                                       @Query("imgh") int imgh,
                                                                       @Query("lbw") int lbw,
                                                                       @Query("lbh") int lbh);

    /**
     * Returns the ShowPrintRemarkInfo that PrintConfigSave_v3 posts. Both query values are
     * Strings.
     */
    @GET("shop/ShopPrintConfigInfo")
    Observable<GlobalResponse<ShowPrintRemarkInfo>> ShopPrintConfigInfo(@Query("sguid")String sguid,
                                                                       @Query("ordertype")String ordertype);


    /**
     * Shares the OrderRemark body with deliverremarksave.
     */
    @POST("order/RemarkSave")
    Observable<GlobalResponse> RemarkSave(@Body OrderRemark remarkInfo);

    //获取客户详细
    @GET("Client/ClientInfo")
    Observable<GlobalResponse<Customer>> ClientInfo(@Query("guid")String guid,
                                                    @Query("clienttype") String isinge_v2);

    /**
     * The path is kept as written, including its doubled slash. orderid is passed as a String.
     */
    @GET("OrderAllocate//InCancel")
    Observable<GlobalResponse> OrderAllocate(@Query("orderid")String orderid);

    /**
     * Posts InventoryDate and receives a String payload, like deliversaveSR and OrderCheckSave.
     */
    @POST("OrderAllocate/Save")
    Observable<GlobalResponse<String>> OrderAllocateSave(@Body InventoryDate inventoryDate);

    /**
     * AllocationReport and AllocationReportString post the same AllocationReportPost and parse
     * into different types.
     */
    @POST("OrderAllocate/Report")
    Observable<GlobalResponse<AllocationReport>> AllocationReport(@Body AllocationReportPost start);

    /**
     * Same request as AllocationReport, parsed into OrderReportString.
     */
    @POST("OrderAllocate/Report")
    Observable<GlobalResponse<OrderReportString>> AllocationReportString(@Body AllocationReportPost start);

    //移动端查询调货单
    @POST("OrderAllocate/List")
    Observable<GlobalResponse<ArrayList<AllocationinfosBean>>> AllocationList(@Body AllocationListPost post);

    /**
     * Posts an OnWayConfirm body.
     */
    @POST("OrderAllocate/OnWayConfirm")
    Observable<GlobalResponse> OnWayConfirm(@Body OnWayConfirm start);

    //移动端查询调货未完成单
    @POST("OrderAllocate/OnWayList")
    Observable<GlobalResponse<ArrayList<AllocationinfosBean>>> AllocationList_OnWay(@Body OnWayListPost post);

    //移动端查询调货未完成详情
    @GET("Order/AllocationOnWayInfo")
    Observable<GlobalResponse<InventoryDate>> AllocationOnWayInfo(@Query("id") String id);

    /**
     * Posts AllocationRemarkSave to the OnWayRemark path.
     */
    @POST("OrderAllocate/OnWayRemark")
    Observable<GlobalResponse> AllocationRemarkSave(@Body AllocationRemarkSave start);



    /**
     * OnWayReport and OnWayReportDetail take the same body and element type, on different paths.
     */
    @POST("OrderAllocate/OnWayReport")
    Observable<GlobalResponse<ArrayList<OnWayReportBack>>> OnWayReport(@Body OnWayReportPost start);

    /**
     * Same shapes as OnWayReport.
     */
    @POST("OrderAllocate/OnWayReportDetail")
    Observable<GlobalResponse<ArrayList<OnWayReportBack>>> OnWayReportDetail(@Body OnWayReportPost start);

    //清空价格
    @GET("Product/ClearHistoryPrice")
    Observable<GlobalResponse> ClearHistoryPrice(@Query("guid")String id);

    //清空客户的所有历史记录
    @GET("client/clearhistoryprice")
    Observable<GlobalResponse> ClearHistoryPriceClient(@Query("clientguid") String clientguid);

    ///////////////////////////////////////////////////////////////////////////
    // 对账单设置
    ///////////////////////////////////////////////////////////////////////////
    @POST("client/StatementSave")
    Observable<GlobalResponse<String>> StatementSave(@Body StatementSave body);

    /**
     * Posts the same StatementSave body as StatementSave, on the PDF path, and also returns a
     * String.
     */
    @POST("client/StatementPDF")
    Observable<GlobalResponse<String>> StatementPDF(@Body StatementSave body);

    /**
     * Posts a StatementList filter. StatementDetail reuses that same type as its body.
     */
    @POST("client/StatementList")
    Observable<GlobalResponse<ArrayList<StatementListBack>>> StatementList(@Body StatementList body);

    /**
     * StatementDetail is overloaded. A StatementList argument selects this client call, parsed
     * into StateDetail, and a StatementDetailPrint argument selects the Print_V5 call.
     */
    @POST("client/StatementDetail")
    Observable<GlobalResponse<StateDetail>> StatementDetail(@Body StatementList body);

    /**
     * Same request as the StatementDetail above, with a String payload.
     */
    @POST("client/StatementDetail")
    Observable<GlobalResponse<String>> StatementDetail2(@Body StatementList body);

    /**
     * clienttype is an int and detailguid a String.
     */
    @GET("Client/StatementDetailCancel")
    Observable<GlobalResponse> StatementDetailCancel(@Query("clienttype") int clienttype,
                                                     @Query("detailguid") String detailguid);

    /**
     * Posts a StatementCancel body.
     */
    @POST("Client/StatementCancel")
    Observable<GlobalResponse> StatementCancel(@Body StatementCancel body);

    /**
     * int paging is always sent, and a null key is dropped.
     */
    @GET("Client/StatementCancelList")
    Observable<GlobalResponse<ArrayList<StatementCancelList>>> StatementCancelList(@Query("clienttype") int clienttype,
                                                                                   @Query("pageindex") int pageindex,
                                                                                   @Query("pagesize") int pagesize,
                                                                                   @Query("key") String key);

    /**
     * Needs both clienttype and guid.
     */
    @GET("Client/StatementDelete")
    Observable<GlobalResponse> StatementDelete(@Query("clienttype") int clienttype,
                                               @Query("guid") String guid);

    /**
     * Restores by guid alone.
     */
    @GET("Client/StatementRestore")
    Observable<GlobalResponse> StatementRestore(@Query("guid") String guid);


    /**
     * The Print_V5 overload of StatementDetail, which returns PrintBack entries.
     */
    @POST("Print_V5/StatementDetail")
    Observable<GlobalResponse<ArrayList<PrintBack>>> StatementDetail(@Body StatementDetailPrint body);


    /**
     * A POST carrying only query values, so Retrofit sends an empty body. state is an int.
     */
    @POST("company/InfoMobile")
    Observable<GlobalResponse<InfoMobile>> InfoMobile(@Query("mobile") String mobile,
                                                      @Query("state") int state);


    /**
     * Returns ClientFeeCancel, with year sent as a String.
     */
    @GET("Finance/ClientFeeCancel")
    Observable<GlobalResponse<ClientFeeCancel>> ClientFeeCancel(@Query("id") String id,
                                                                @Query("clienttype") String clienttype,
                                                                @Query("year") String year);

    /**
     * Posts the ClientFeeList body shared with the print calls, and parses ClientFeeInfoList.
     */
    @POST("client/ClientFeeInfoList_V6")
    Observable<GlobalResponse<ClientFeeInfoList>> ClientFeeInfoList(@Body ClientFeeList body);

    /**
     * Same body as ClientFeeInfoList on a detail path, with a String payload.
     */
    @POST("client/ClientFeeInfoList_detail_V3")
    Observable<GlobalResponse<String>> ClientFeeInfoList_detail(@Body ClientFeeList body);


    /**
     * Posts FeeForCustomerPost and receives an Integer.
     */
    @POST("Finance/ClientFee_V2")
    Observable<GlobalResponse<Integer>> ClientFee_V2(@Body FeeForCustomerPost body);


    /**
     * Returns PromodifyInfo entries for one oguid.
     */
    @GET("order/promodifyinfo")
    Observable<GlobalResponse<ArrayList<PromodifyInfo>>> promodifyinfo(@Query("oguid") String oguid);

    /**
     * Posts a RemarkDelete body.
     */
    @POST("Order/RemarkDelete")
    Observable<GlobalResponse> RemarkDelete(@Body RemarkDelete remarkDelete);


    /**
     * Posts DictOrder and returns DictOrderBack rows.
     */
    @POST("Product/DictOrder")
    Observable<GlobalResponse<ArrayList<DictOrderBack>>> DictOrder(@Body DictOrder dictOrder);

    /**
     * The body is an ArrayList of ProDictOrderSave, sent as one JSON array.
     */
    @POST("Product/ProDictOrderSave")
    Observable<GlobalResponse> ProDictOrderSave(@Body ArrayList<ProDictOrderSave> proDictOrderSaves);

    /**
     * Adds by name through a query value.
     */
    @GET("Product/dictunitadd")
    Observable<GlobalResponse> dictunitadd(@Query("name") String name);

    /**
     * Posts PicDictSave and receives the same type back.
     */
    @POST("Product/ProDictSave")
    Observable<GlobalResponse<PicDictSave>> ProDictSave(@Body PicDictSave picDictSave);

    /**
     * Deletes by guid but still parses a PicDictSave payload.
     */
    @GET("Product/ProDictDelete")
    Observable<GlobalResponse<PicDictSave>> ProDictDelete(@Query("guid") String guid);

    /**
     * Deletes by guid and returns only the wrapper.
     */
    @GET("Product/DictUnitDelete")
    Observable<GlobalResponse> DictUnitDelete(@Query("guid") String guid);


    /**
     * The Java parameter is named userInfo, but its type is PayList. The reply is PayListBack
     * rows.
     */
    @POST("Order/PayList")
    Observable<GlobalResponse<ArrayList<PayListBack>>> PayList(@Body PayList userInfo);

    /**
     * The payload is a Boolean object, so it can be null as well as true or false.
     */
    @GET("LSOrder/ExistsCache")
    Observable<GlobalResponse<Boolean>> ExistsCache(@Query("oguid") String oguid);


    /**
     * ordertype is an int and always sent.
     */
    @GET("order/OrderCancel_V1")
    Observable<GlobalResponse> OrderCancel(@Query("oguid") String oguid,
                                           @Query("ordertype") int ordertype);

    /**
     * The method name mentions AutoCheck, but the path is OrderCheck/ProStoreZero. It posts a
     * ProStoreAutoCheck.
     */
    @POST("OrderCheck/ProStoreZero")
    Observable<GlobalResponse> ProStoreAutoCheck_V1(@Body ProStoreAutoCheck proStoreAutoCheck);

    /**
     * OrderCheck calls take the shared OrderReportPost filter.
     */
    @POST("OrderCheck/Report")
    Observable<GlobalResponse<CheckReport>> CheckReport(@Body OrderReportPost orderReportPost);

    /**
     * Returns OrderListBack, like the report_v1 orderlist call.
     */
    @POST("OrderCheck/List")
    Observable<GlobalResponse<OrderListBack>> OrderCheckList(@Body OrderReportPost orderReportPost);

    /**
     * Posts InventoryDate and receives a String.
     */
    @POST("OrderCheck/Save")
    Observable<GlobalResponse<String>> OrderCheckSave(@Body InventoryDate inventoryDate);

    /**
     * Posts a CheckMerge body.
     */
    @POST("OrderCheck/Merge")
    Observable<GlobalResponse> checkMerge(@Body CheckMerge checkMerge);

    /**
     * The single parameter is sent under the query name sguid.
     */
    @GET("OrderCheck/Stocktaking")
    Observable<GlobalResponse> Stocktaking(@Query("sguid") String a);


    /**
     * A parameterless list of ImpTypeList.
     */
    @GET("import2/ImpTypeList")
    Observable<GlobalResponse<ArrayList<ImpTypeList>>> ImpTypeList();

    /**
     * The body is an OkHttp RequestBody, which Retrofit sends as-is without the converter, so its
     * content type is whatever the caller set. importtype and filename ride in the query string.
     */
    @POST("Import2/UpLoadExcel")
    Observable<GlobalResponse<UpLoadExcel>> UpLoadExcel(@Query("importtype") int importtype,
                                                        @Query("filename") String filename,
                                                        @Body RequestBody requestBody);

    /**
     * Same raw RequestBody handling as UpLoadExcel, with no query values.
     */
    @POST("Import2/UpLoadTest")
    Observable<GlobalResponse<String>> UpLoadTest(@Body RequestBody requestBody);

    /**
     * AddImportProductMap and DeleteImportProductMap post the same ImportProdeuctMap body.
     */
    @POST("Import2/AddImportProductMap")
    Observable<GlobalResponse> AddImportProductMap(@Body ImportProdeuctMap body);

    /**
     * Same body type as AddImportProductMap.
     */
    @POST("Import2/DeleteImportProductMap")
    Observable<GlobalResponse> DeleteImportProductMap(@Body ImportProdeuctMap body);

    /**
     * Returns a PushConfig, which PushConfigSave posts back.
     */
    @GET("Client/PushConfigGet")
    Observable<GlobalResponse<PushConfig>> PushConfigGet(@Query("clientguid") String clientguid);

    /**
     * The leading slash resolves this path from the host root, so it ignores any path segments in
     * the base URL, unlike PushConfigGet and PushConfigUnBind.
     */
    @POST("/Client/PushConfigSave_V1")
    Observable<GlobalResponse> PushConfigSave(@Body PushConfig body);

    /**
     * Unbinds by clientguid and returns only the wrapper.
     */
    @GET("Client/PushConfigUnBind")
    Observable<GlobalResponse> PushConfigUnBind(@Query("clientguid") String clientguid);

    /**
     * A parameterless list of LBTemplateList.
     */
    @GET("LoginService/LBTemplateList")
    Observable<GlobalResponse<ArrayList<LBTemplateList>>> LBTemplateList();
    /**
     * Posts an LBPrintMorePost and returns PrintBack entries, like LBPrint.
     */
    @POST("Print_V5/LBPrintMulti")
    Observable<GlobalResponse<ArrayList<PrintBack>>> LBPrintMulti(@Body LBPrintMorePost body);

    /**
     * Returns a plain Call, so nothing is sent until execute() or enqueue() is invoked. The reply
     * is parsed straight into WXAccessTokenInfo, with no GlobalResponse wrapper. All four values
     * go in the query string.
     */
    @GET("oauth2/access_token")
    Call<WXAccessTokenInfo> access_token(@Query("appid") String appid,
                                         @Query("secret") String secret,
                                         @Query("code") String code,
                                         @Query("grant_type") String grant_type);

    // 获取用户微信消息
    @GET("userinfo")
    Call<WXUserInfo> userinfo(@Query("access_token") String access_token,
                              @Query("openid") String openid);



    //手工单分页查询
    @POST("Import2/ImportList_V6")
    Observable<GlobalResponse<ArrayList<ImportListNew>>> ImportList_V6(@Body ImportListPost importListPost);

    /**
     * The query name is ordertime, even though the Java parameter is resetEndTime. ordertype is an
     * int that is always sent.
     */
    @GET("Order/OrderOverState_v1")
    Observable<GlobalResponse<OrderOverState>> OrderOverState(@Query("oguid") String oguid,
                                                              @Query("ordertime") String resetEndTime,
                                                              @Query("ordertype") int ordertype);

    /**
     * Posts an AddPost and returns AddServiceList entries.
     */
    @POST("AddService/List")
    Observable<GlobalResponse<ArrayList<AddServiceList>>> AddServiceList(@Body AddPost body);
}
