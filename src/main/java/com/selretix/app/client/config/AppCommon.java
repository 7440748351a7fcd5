/*
 * Shared constant keys and codes used across the app: preference and bundle key names, the login
 * request-header name, local-broadcast action strings, request "what" codes and date-picker click
 * codes. CompanyListFragment uses REQUEST_API as a bundle key, QS_LOGIN as a header name,
 * REQUEST_WHAT_ZERO as a request code and the two ACTION_COMPANY_* strings as broadcast actions. A
 * sender and its receiver must use the same constant, so changing a value here changes both ends
 * at once.
 */
package com.selretix.app.client.config;

/**
 * 全局静态变量
 */

public final class AppCommon {

    public static final String SP_USER_INFO = "User_Info";//用户信息缓存sp

    public static final String IS_LOGIN = "isLogin";//登录状态

    /**
     * Header name under which CompanyListFragment sends the stored login name on every list
     * request.
     */
    public static final String QS_LOGIN = "QS-LOGIN";//LoginName 请求头标记

    public static final String LOGIN_NAME = "loginName";

    public static final String PASSWORD = "password";

    public static final String MOBILE = "mobile";

    public static final String EMAIL = "email";

    public static final String ACCOUNT_FUND_BALANCE = "AccountFundBalance";//账户余额

    public static final String ROWS_ENTITY = "RowsEntity";//Spinner数据

    public static final String PLT_ACCOUNT_NAME = "pltAccountName";

    public static final String ACCOUNT_ID = "accountId";//通用账务ID

    public static final String TITLE_ID = "titleId";//搜索项ID

    public static final String TITLE_NAME = "titleName";//搜索项名字

    public static final String ACCOUNT_NAME = "accountName";//账户名字

    /**
     * Request codes passed as the first argument to HttpCallServer.add and seen again as the what
     * argument of the response callbacks. Together with REQUEST_WHAT_FOUR further down they run
     * from 0 to 4.
     */
    public static final int REQUEST_WHAT_ZERO = 0;

    public static final int REQUEST_WHAT_ONE = 1;

    public static final int REQUEST_WHAT_TWO = 2;

    public static final int REQUEST_WHAT_THREE = 3;

    /**
     * 请求标题
     */
    public static final String REQUEST_TITLE = "requestTitle";

    /**
     * 请求API
     */
    public static final String REQUEST_API = "Api";

    /**
     * 请求ID
     */
    public static final String REQUEST_ID = "requestId";

    /**
     * Key strings for order-form data. Their values differ from their names ("orderFrom..."), so
     * any code that reads them must use these constants and not retyped text.
     */
    public static final String ORDER_FORM_CONTAINER = "orderFromContainer";//集装箱
    public static final String ORDER_FORM_EXPORT = "orderFromExport";//BL箱单
    public static final String ORDER_FORM_ITEM = "orderFromItem";//分项

    /**
     * The action strings only look like platform actions; they are plain app-defined strings, used
     * as local broadcast actions.
     */
    public static final String ACTION_FOREIGN_EXCHANGR_SEARCH = "android.intent.action.ACTION_FOREIGN_EXCHANGR_SEARCH";//通知列表后修改数据通知刷新首页
    public static final String ACTION_APPLY_PAYMENT_SEARCH = "android.intent.action.ACTION_APPLY_PAYMENT_SEARCH";//申请付款后修改数据通知刷新首页
    public static final String ACTION_UPDATE_AMOUNT = "android.intent.action.ACTION_UPDATE_AMOUNT";//通知刷新账户余额
    public static final String ACTION_UPDATE_USERICON = "android.intent.action.ACTION_UPDATE_USERICON";//通知刷新头像
    public static final String USER_ICON_PATH = "UserIconPath";//用户头像

    public static final String USER_NAME = "userName";

    public static final String ACTION_ORDER_FORM_SEARCH_DATE = "android.intent.action.ACTION_ORDER_FORM_SEARCH_DATE";//订单时间搜索

    public static final String ACTION_T_REFRESH_NOTICE_FOREIGN_EXCHANGE_LIST = "android.intent.action.ACTION_T_REFRESH_NOTICE_FOREIGN_EXCHANGE_LIST";//更新对外汇通知列表

    public static final String ACTION_GENERAL_ACCOUNT_SEARCH_DATE = "android.intent.action.ACTION_GENERAL_ACCOUNT_SEARCH_DATE";//普通账务时间搜索

    public static final String ACTION_FINANCING_ACCOUNT_SEARCH_DATE = "android.intent.action.ACTION_FINANCING_ACCOUNT_SEARCH_DATE";//融资账务时间搜索

    public static final String ACTION_INVOICE_INFORMATION_SEARCH_DATE = "android.intent.action.ACTION_INVOICE_INFORMATION_SEARCH_DATE";//发票信息时间搜索

    public static final String ACTION_INVOICE_NOTICE_SEARCH_DATE = "android.intent.action.ACTION_INVOICE_NOTICE_SEARCH_DATE";//发票通知时间搜索

    /**
     * CompanyListFragment listens for this action and reads the extra "COMPANY_INLAND_SEARCH_DATE"
     * as text to append to the domestic list URL.
     */
    public static final String ACTION_COMPANY_INLAND_REFRESH_DATE = "android.intent.action.ACTION_COMPANY_INLAND_REFRESH_DATE";//国内

    /**
     * Paired with the extra "COMPANY_FOREIGN_SEARCH_DATE", which is appended to the foreign list
     * URL.
     */
    public static final String ACTION_COMPANY_FOREIGN_REFRESH_DATE = "android.intent.action.ACTION_COMPANY_FOREIGN_REFRESH_DATE";//国外

    public static final String ACTION_PAYMENT_REFRESH_DATE = "android.intent.action.ACTION_PAYMENT_REFRESH_DATE";

    public static final int REQUEST_WHAT_FOUR = 4;

    /**
     * Tell a date click on the start field (0) apart from one on the end field (1).
     */
    public static final int CLICK_START_DATE = 0;
    public static final int CLICK_END_DATE = 1;
}
