/*
 * Holds the constant tables for the page bridge: DataAction numbers are matched against
 * WebCallBack.action, DataType and TriggerEvent hold further numbered codes, and one static
 * mutable token string is shared.
 */
package com.syvazo.daydance.activity.webview;

public class WebViewData {

    /**
     * WebViewActionHandler.doAction handles only THIRD_LOGIN, SHOW_TIPS and NET_STATUS, and every
     * other value reaches its default case, so a new number does nothing there until a case is
     * added.
     */
    public interface DataAction {
        int DATA_ACTION_SHARE_BUTTON = 1000;

        int DATA_ACTION_SHARE = 1001;//分享


        int DATA_ACTION_LOGIN = 1002;//登陆

        int DATA_ACTION_REWARDVIDEO = 1003;//激励视频

        int DATA_ACTION_CLOSE_VIEW = 1004;//关闭界面

        int DATA_ACTION_CONTROL_VIEW = 1005;

        int DATA_ACTION_OPEN_YOUZAN = 1006;

        int DATA_ACTION_WX_SUBSCRIBE = 1007;//微信订阅

        int DATA_ACTION_IS_APP_INSTALLED = 1008;//app是否已安装
        int DATA_ACTION_GET_DEVICE_PERMISSION = 1009;//获取设备权限状态
        int DATA_ACTION_BACK_HOME = 1010;

        int DATA_ACTION_START_HORIZONTAL_SCROLL = 1011;//开始横向滑动

        int DATA_ACTION_SCREEN_LANDSCAPE = 2002;//横竖屏方向
        int DATA_ACTION_SCREEN_LIGHT = 2003;//屏幕亮度
        int DATA_ACTION_THIRD_LOGIN = 2004;//第三方登录
        int DATA_ACTION_SHOW_TIPS = 2005;//显示Tips提示

        int DATA_ACTION_NET_STATUS = 2006;//网络状态
        int DATA_ACTION_PAGE_MODULE_REPORT = 2007;//页面模块上报
        int DATA_ACTION_PAGE_VIEW_JUMP = 2008;//页面跳转
        int DATA_ACTION_OPEN_APP_BY_MARKET = 2009;//通过应用市场打开应用
        int DATA_ACTION_OPEN_APP_BY_DEEPLINK = 2010;//通过deeplink打开应用

        int DATA_ACTION_GET_APP_VERSIONCODE = 2011; //获取APP versionCode

        int DATA_ACTION_SHOW_SHOOT = 2012;

        int DATA_ACTION_LOCATION = 2013;

        int DATA_ACTION_WX_TOKEN = 2015;

        int DATA_ACTION_SHOW_ALI = 2016;
    }

    public interface DataType {
        int DATA_TYPE_AVATAR = 100;
        int DATA_TYPE_REFRESH_TITLE = 101;
        int DATA_TYPE_INIT = 102;
        int DATA_TYPE_VIDEO_LIST = 103;
        int DATA_TYPE_WEBKIT_AD_FAIL = 104;//拉取广告信息失败type
        int DATA_TYPE_UPDATE_LIVE_VIDEO = 105;//是否有正在直播的视频

        int DATA_TYPE_UPDATE_USER_INFO = 106;

        int DATA_TYPE_USER_INFO = 200; //用户信息

        int DATA_TYPE_SYSTEM_INFO = 201; //系统信息

        int GET_DATA_F_PAGE_MODULE = 202;//获取F页面的module参数

        int SET_DATA_TYPE_SCHEME_ALLOW_LIST = 202;//设置url准入名单

        int SET_TYPE_F_MODULE = 203; //传递f页面的module参数
    }

    /**
     * Event codes sit in the 300 range, apart from the 100s and 200s of DataType and the 1000s and
     * 2000s of DataAction.
     */
    public interface TriggerEvent {
        int EVENT_SHARE = 300;//分享
        int EVENT_SHOW = 301;//页面显示
        int EVENT_HIDE = 302;//页面消失
        int EVENT_H5_BACK = 303;
        int EVENT_HOME_REFRESH = 305;//页面刷新
        int EVENT_PROJECTION_ERROR = 307;//投屏失败
        int EVENT_UPDATE = 308;
    }

    /**
     * The token is static and non-final, so one process-wide value is shared by every reader and
     * any code may replace it.
     */
    public static String mCurrentPayToken = "";


}
