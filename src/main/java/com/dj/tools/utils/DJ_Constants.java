/*
 * Holds process-wide, mutable SDK settings as static fields; initURL derives the endpoint URLs
 * from URL_HOST and APP_ID, so callers must assign those before calling it, and call it again
 * after changing them, because the derived strings are not updated on their own.
 */
package com.dj.tools.utils;

/**
 * the consts define.
 */
public class DJ_Constants {
    public static final String SPLASH_PIC_ASSETS = "dj_photo";
    public static String URL_HOST = "", URL_HOST_BX = "https://api.vendor.example", URL_HOST_NS_BX = "http://api.vendor.example", URL_HOST_TEST_BX = "http://test.api.vendor.example";
    public static String URL_INIT = "";
    public static String URL_LOGIN = "";
	public static String URL_LOGIN_CHECK = "";
    public static String URL_PAY = "";
    public static String URL_PAY_CALLBACK = "";
    public static String URL_GET_TYPE = "";
    public static String URL_ROLE_REPORT="";
    public static String DJ_GAME_CONFIG="dj_params.json";
    public static String DJ_SDK_VERSION="1.0.0";
    public static String APP_ID="";
    public static String CHANNEL_ID="";
    public static String CHANNEL_CODE="";
    public static String PLAN_ID="0";
    public static Boolean mIsLandscape=true;


    public static void initURL(){
        URL_INIT = URL_HOST + "/djapi/init";
        URL_LOGIN = URL_HOST + "/djapi/login";
		// Built from URL_HOST_NS_BX rather than URL_HOST, with APP_ID as the last path segment; an
		// empty APP_ID leaves a trailing slash.
		URL_LOGIN_CHECK = URL_HOST_NS_BX + "/djapi/validateLogin/" + APP_ID;
        DJ_Log.d("URL_LOGIN_CHECK:"+URL_LOGIN_CHECK);
        URL_PAY = URL_HOST + "/djapi/payRequest";
        URL_PAY_CALLBACK = URL_HOST + "/djapi/payNotify";
        URL_GET_TYPE = String.valueOf(URL_HOST);
        URL_ROLE_REPORT = URL_HOST + "/djapi/updateRoleInfo";
    }


}
