/*
 * Bridges a Unity game to a channel SDK reached through DJ_GameProxy. Unity calls the public
 * methods to log in, check the login, report role data, pay, log out, exit, restart or install an
 * APK. Each SDK result comes back as a JSON string built by UserData2Json or ReturnState2Json and
 * delivered by SendMsg2Unity to the object and method that Unity registered.
 * initSdkCallbackToUnity must run before any result is sent, or the message is dropped with a
 * toast. The logged-in DJ_User is kept in mUser, which login and account switch set, logout
 * clears, and doCheckLogin needs.
 */
package com.evvenor.zuqiu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dj.tools.http.DJ_CheckReLogin_Http;
import com.dj.tools.manager.DJ_ExitCallback;
import com.dj.tools.manager.DJ_GameProxy;
import com.dj.tools.manager.DJ_LoginCallBack;
import com.dj.tools.manager.DJ_PayCallBack;
import com.dj.tools.manager.DJ_PayParams;
import com.dj.tools.manager.DJ_User;
import com.dj.tools.manager.DJ_UserListener;
import com.dj.tools.start.DJ_CheckAfter;
import com.dj.tools.utils.DJ_Log;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; hideSplash uses it to move view changes onto that thread.
     */
    Handler m_handler = new Handler();
    /**
     * Set only by showSplash and removed from mUnityPlayer in setGameView; it stays null if
     * showSplash was never called.
     */
    ImageView mSplashView;

    /**
     * Set true only by initSdkCallbackToUnity, not by appInit; SendMsg2Unity checks it together
     * with the two callback names.
     */
    private boolean isSdkInit = false;
    //保存unity发送过来的回调信息
    private String mUnityObjName;
    /**
     * Target object and method for UnitySendMessage. Both stay null until initSdkCallbackToUnity
     * runs.
     */
    private String mUnityCallbackFunc;
    //用户登录后保存的用户信息
    private DJ_User mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView has to come first so that findViewById can find playerLayout.
        setContentView(R.layout.activity_main);

        //添加 unity view
        View playerView = mUnityPlayer.getView();
        FrameLayout layoutPlayer = findViewById(R.id.playerLayout);
        // The 1x1 params keep the Unity view attached but barely visible while the splash layout
        // covers the screen; setGameView later widens these same params to MATCH_PARENT.
        ViewGroup.LayoutParams adjustParams = new ViewGroup.LayoutParams(1,1);
        //在最底层新增一个 1x1 的 unity view，并先移出屏幕
        layoutPlayer.addView(playerView,0,adjustParams);
        // Moves the tiny view 500 pixels to the left so even its single pixel is off screen;
        // setGameView resets the translation to 0.
        playerView.setTranslationX(-500);

        //初始化 SDK
        DJ_GameProxy.getInstance().appInit(this, false);

        //SDK 用户监听事件
        DJ_GameProxy.getInstance().setUserListener(this, new DJ_UserListener() {
            @Override
            public void onSwitchUser(DJ_User user, int state) {
                // State 0 is success and replaces mUser with the new account. State 2 is reported
                // as a cancel with code 2, and any other state reports code 1; for example, state
                // 5 sends SwitchAccountFail with code "1".
                switch (state){
                    case 0:
                        mUser = user;
                        SendMsg2Unity(UserData2Json(mUser, ECallBackType.TORDELIA_SwitchAccountSucc));

                        ShowToast("\u5207\u6362\u8d26\u53f7\u6210\u529f\u8fd4\u56de");
                        break;
                    case 2:
                        SendMsg2Unity(ReturnState2Json(2, ECallBackType.TORDELIA_SwitchAccountFail));

                        ShowToast("\u5207\u6362\u8d26\u53f7\u53d6\u6d88");
                        break;
                    default:
                        SendMsg2Unity(ReturnState2Json(1, ECallBackType.TORDELIA_SwitchAccountFail));

                        ShowToast("\u5207\u6362\u8d26\u53f7\u5931\u8d25");
                        break;
                }
            }
            @Override
            public void onLogout(int errorCode, Object data) {
                switch (errorCode){
                    case 0:
                        // Clearing the user makes doCheckLogin refuse until the next login or
                        // switch.
                        mUser = null;
                        SendMsg2Unity(ReturnState2Json(0, ECallBackType.TORDELIA_LogoutSucc));

                        ShowToast("\u6ce8\u9500\u6210\u529f");
                        break;
                    default:
                        SendMsg2Unity(ReturnState2Json(1, ECallBackType.TORDELIA_LogoutFail));

                        ShowToast("\u6ce8\u9500\u5931\u8d25");
                        break;
                }
            }
        });
    }

    /**
     * Lays the splash image over the Unity player's view group, stretched with FIT_XY; unlike
     * hideSplash it touches views directly, so it has to run on the UI thread.
     */
    void showSplash(){
        Log.e("Evvenor.Unity","\u5f00\u59cb\u663e\u793aSplash");
        mSplashView = new ImageView(this);
        mSplashView.setBackgroundResource(R.mipmap.splash);
        mSplashView.setScaleType(ImageView.ScaleType.FIT_XY);
        mUnityPlayer.addView(mSplashView);
    }

    void hideSplash(){
        // Posting through m_handler runs setGameView on the main thread even when hideSplash is
        // called from another thread.
        m_handler.post(new Runnable() {
            public void run() {
                setGameView();
            }
        });

    }


    void setGameView(){
        Log.e("Evvenor.Unity","evvenor unity hideSplash start");
        Log.e("Evvenor.Unity","\u51c6\u5907\u9690\u85cfSplash");
        View playerView = mUnityPlayer.getView();
        FrameLayout layoutSplash = findViewById(R.id.splashLayout);
        RelativeLayout layoutMain = findViewById(R.id.activity_main);
        // Removes both the splash layout from the root and the splash image from the player, so
        // neither splash source stays on screen.
        layoutMain.removeView(layoutSplash);
        mUnityPlayer.removeView(mSplashView);

        //调整 恢复 unity 的 View 参数， 并显示
        ViewGroup.LayoutParams lp = playerView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        playerView.setTranslationX(0);
        playerView.setLayoutParams(lp);

        Log.e("Evvenor.Unity","=========\u51c6\u5907\u9690\u85cfSplash\u7ed3\u675f======");
        Log.e("Evvenor.Unity","evvenor unity updateLayout end");
    }

    /**
     * Show Message on UI
     * @param msg
     */
    public void ShowToast(final String msg){

        // A toast needs a thread with a Looper, so the message is posted to the UI thread; this
        // lets SDK callbacks on any thread call ShowToast.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public  void restartApp(int delayed){
        ShowToast("restartApp");

        Context ctx = getApplicationContext();
        // Passes the package name and the delay unchanged to KillSelfServices. The service has to
        // be started before killProcess, because no code after that call runs in this process.
        Intent intent = new Intent(ctx, KillSelfServices.class);
        intent.putExtra("PackageName", ctx.getPackageName());
        intent.putExtra("Delayed", delayed);
        ctx.startService(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void showAndroidInfo(){
        ShowToast("== showAndroidInfo ==");
    }
    public String showAndroidInfoWithRet(){
        return "== showAndroidInfo Return ==";
    }

    /**
     * Unity 初始化脚本时调用该方法完成回调对象的绑定
     * 所有回调消息都统一的以Json格式发送回Unity，
     * 其中的消息类型定义在 ECallBackType 中
     * @param objName
     * @param funcName
     */
    public void initSdkCallbackToUnity(String objName, String funcName)
    {
        // Later calls simply overwrite the stored names, so Unity can rebind to another object or
        // method.
        mUnityObjName = objName;
        mUnityCallbackFunc = funcName;

        isSdkInit = true;
    }

    /**
     * 中心登录接口
     */
    public void doLogin()
    {
        // Results arrive only through this callback. On success the user is stored first, because
        // UserData2Json reads mUser.
        DJ_GameProxy.getInstance().login(this, new DJ_LoginCallBack() {
            @Override
            public void onLoginSuccess(DJ_User user) {
                mUser = user;

                SendMsg2Unity(UserData2Json(mUser, ECallBackType.TORDELIA_LoginSuccess));

                ShowToast("\u767b\u5f55\u6210\u529f");
            }

            @Override
            public void onLoginFailed(int code, String message) {
                // Code 2 is treated as a cancel and every other failure code is sent as 1; the
                // SDK's message text is not forwarded.
                switch (code){
                    case 2:
                        SendMsg2Unity(ReturnState2Json(2, ECallBackType.TORDELIA_LoginFail));

                        ShowToast("\u767b\u5f55\u53d6\u6d88");
                        break;
                    default:
                        SendMsg2Unity(ReturnState2Json(1, ECallBackType.TORDELIA_LoginFail));

                        ShowToast("\u767b\u5f55\u5931\u8d25");
                        break;
                }

            }
        });
    }

    /**
     * 登录态验证
     */
    protected void doCheckLogin(){
        // With no logged-in user only a toast is shown and nothing is sent to Unity, so Unity gets
        // no check result in that case.
        if(mUser == null){
            ShowToast("\u8bf7\u5148\u767b\u9646\uff01");
        }else{
            // On success the SDK's result string is not forwarded; Unity receives only code 0.
            new DJ_CheckReLogin_Http(this).checkLogin(mUser, new DJ_CheckAfter<String>() {

                @Override
                public void afterSuccess(String result) {

                    SendMsg2Unity(ReturnState2Json(0, ECallBackType.TORDELIA_LoginCheckoutSucc));

                    ShowToast("\u767b\u9646\u9a8c\u8bc1\u6210\u529f");
                }

                @Override
                public void afterFailed(String message, Exception e) {
                    SendMsg2Unity(ReturnState2Json(1, ECallBackType.TORDELIA_LoginCheckoutFail));

                    ShowToast("\u767b\u9646\u9a8c\u8bc1\u5931\u8d25");
                }
            });
        }
    }

    /**
     * 进入游戏或角色变动时调用
     * 用于提交角色数据到SDK
     * @param typeId	接口调用时机的typeId
     * @param roleId
     * @param roleName
     * @param roleLevel
     * @param zoneId
     * @param zoneName
     * @param balance
     * @param vip
     * @param partyId
     * @param partyName
     * @param create_time
     */
    public void doSetRoleData(int typeId, String roleId, String roleName,
                                   String roleLevel, String zoneId, String zoneName,
                                   String balance, String vip, String partyId, String partyName, String create_time)
    {
        // Every value is stored as a string under a fixed key, and typeId is turned into text, so
        // 2 becomes "2". Null arguments are kept as null values, which HashMap allows.
        Map<String, String> roleData = new HashMap<>();
        roleData.put("TypeId", typeId + "");
        roleData.put("RoleId", roleId);
        roleData.put("RoleName", roleName);
        roleData.put("RoleLevel", roleLevel);

        roleData.put("ZoneId", zoneId);
        roleData.put("ZoneName", zoneName);
        roleData.put("Balance", balance);
        roleData.put("Vip", vip);
        roleData.put("PartyId", partyId);
        roleData.put("PartyName", partyName);
        roleData.put("CreateTime", create_time);

        DJ_GameProxy.getInstance().setRoleData(this, roleData);
    }

    /**
     * 充值调用接口
     * 充值信息详情参考DJ_PayParams
     * @param amount			充值额度
     * @param productId	商品ID
     * @param productName	商品名字
     * @param body				描述此次支付的信息
     * @param callBackUrl	充值回调地址
     * @param appOrderId	游戏方订单号
     * @param appExtInfo	游戏方透传信息
     */
    @SuppressLint("SimpleDateFormat")
    public void doPay(int amount, String productId, String productName,
                           String body, String callBackUrl, String appOrderId, String appExtInfo)
    {

        //格式化当前时间（结果未使用）
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        dataFormat.format(new Date());


        //生成充值参数
        DJ_PayParams payParams = new DJ_PayParams();
        // The arguments are copied into DJ_PayParams unchanged, with no checks here.
        payParams.setAmount(amount);
        payParams.setProductId(productId);
        payParams.setProductName(productName);
        payParams.setBody(body);
        payParams.setCallBackUrl(callBackUrl);
        payParams.setAppOrderId(appOrderId);
        payParams.setAppExtInfo(appExtInfo);

        //调用充值接口
        DJ_GameProxy.getInstance().startPay(this, payParams, new DJ_PayCallBack() {
            @Override
            public void onPayCallback(int result, String message) {

                //充值结果处理
                switch (result){
                    case 0:
                        SendMsg2Unity(ReturnState2Json(0, ECallBackType.TORDELIA_PaySuccess));

                        ShowToast("\u652f\u4ed8\u6210\u529f");
                        break;
                    case 2:	//用户取消支付
                        SendMsg2Unity(ReturnState2Json(2, ECallBackType.TORDELIA_PayFail));

                        ShowToast("\u652f\u4ed8\u53d6\u6d88");
                        break;
                    case 3:			//支付进行中
                        SendMsg2Unity(ReturnState2Json(3, ECallBackType.TORDELIA_PayFail));
                        ShowToast("\u652f\u4ed8\u8fdb\u884c\u4e2d...");
                        break;
                    default:
                        SendMsg2Unity(ReturnState2Json(1, ECallBackType.TORDELIA_PayFail));

                        ShowToast("\u652f\u4ed8\u5931\u8d25");
                        break;
                }
            }
        });
    }

    /**
     * 注销接口
     */
    public void doLogOff()
    {
        // The outcome comes back through the onLogout listener registered in onCreate, which
        // updates mUser and notifies Unity.
        DJ_GameProxy.getInstance().logout(this, "\u6ce8\u9500");
    }


    /**
     * Exit Game
     */
    public void doExit()
    {
        // Both branches report code 0, so Unity tells them apart only by the callback type.
        DJ_GameProxy.getInstance().exit(this, new DJ_ExitCallback() {
            @Override
            public void onGameExit() {
                SendMsg2Unity(ReturnState2Json(0, ECallBackType.TORDELIA_GameExit));
            }

            @Override
            public void onChannelExit() {
                SendMsg2Unity(ReturnState2Json(0, ECallBackType.TORDELIA_ChannelExit));
            }
        });

    }
    /**
     * Convert User Data to Json
     */
    protected String UserData2Json(DJ_User user,ECallBackType callBackType){

        // The user must be non-null, since it is read directly. JsonUtil wraps these six fields
        // together with the callback type.
        Map<String, Object> returnMap =new HashMap<>();
        returnMap.put("userId", user.getUserId());
        returnMap.put("token", user.getToken());
        returnMap.put("channelUserId", user.getChannelUserId());
        returnMap.put("channelUserName", user.getChannelUserName());
        returnMap.put("channelToken", user.getChannelToken());
        returnMap.put("checkTokenUrl", user.getCheckTokenUrl());

        return JsonUtil.getRtMessageForJson(callBackType, returnMap);
    }

    /**
     * Turns a state into its text code: 0 to 3 pass through as "0" to "3", and any other value
     * becomes "0". Every caller here passes a value from 0 to 3.
     */
    private String ReturnState2Json(int state,ECallBackType callBackType){
        String errorCode = "0";

        switch (state){
            case 0:
                errorCode = "0";		//success
                break;
            case 1:
                errorCode = "1";		//fail
                break;
            case 2:
                errorCode = "2";		//cancel
                break;
            case 3:
                errorCode = "3";		//paying/waiting
                break;

            default:
                errorCode = "0";
                break;
        }

        Map<String, Object> returnMap =new HashMap<>();
        returnMap.put("code", errorCode);

        return JsonUtil.getRtMessageForJson(callBackType, returnMap);
    }

    /**
     * Send Json message to Unity
     *
     * @param msg Json Message
     */
    private boolean SendMsg2Unity(String msg)
    {
        boolean ret = true;
        // Before initSdkCallbackToUnity has stored both names, the message is dropped, a toast is
        // shown and false is returned.
        if(mUnityCallbackFunc == null || mUnityObjName == null
                || isSdkInit == false)
        {
            ShowToast("SDK\u63a5\u53e3\u5c1a\u672a\u521d\u59cb\u5316");
            ret = false;
        }
        else
        {
            // Calls the named method on the named Unity GameObject, passing msg as its single
            // string argument.
            UnityPlayer.UnitySendMessage(mUnityObjName, mUnityCallbackFunc,msg);
        }

        return ret;
    }

    /**
     * 安装指定路径的apk
     * @param apkDir
     */
    public void InstallNewApk(String apkDir)
    {
        // Wraps the path in a File; a missing file is reported by a toast inside installApk.
        installApk(getApplicationContext(), new File(apkDir));

    }

    /**
     * 安装apk文件
     * @param context
     * @param apkFile
     * @return
     */
    protected boolean installApk(Context context,File apkFile)
    {
        boolean flag = true;
        // Returns false only when the file is missing. If it exists, true is returned even when no
        // activity handles the install intent.
        if(apkFile.exists()){

            Intent installIntent = new Intent(Intent.ACTION_VIEW);

            //版本在7.0以上是不能直接通过uri访问的
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The grant lets the installer read the content URI that the FileProvider hands
                // out.
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the process name plus ".install.fileProvider" and must match a
                // provider declared for this app. For example, process name com.evvenor.zuqiu
                // gives com.evvenor.zuqiu.install.fileProvider.
                Uri apkUri = FileProvider.getUriForFile(context , context.getApplicationInfo().processName+".install.fileProvider", apkFile);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");

            }else{
                installIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Starts the installer only when at least one activity resolves the intent, which
            // avoids ActivityNotFoundException when none does.
            List resInfoList = context.getPackageManager().queryIntentActivities(installIntent, 0);
            if (resInfoList.size() > 0) {
                context.startActivity(installIntent);
            }
        }else{
            ShowToast("\u6587\u4ef6\u8def\u5f84\u4e0d\u5b58\u5728");
            flag = false;
        }

        return flag;
    }


    public void onStart() {
        // Each lifecycle method calls super first and then forwards the event, with this activity,
        // to the SDK.
        super.onStart();
        DJ_GameProxy.getInstance().onStart(this);
    }

    public void onResume() {
        super.onResume();
        DJ_GameProxy.getInstance().onResume(this);
    }

    public void onPause() {
        super.onPause();
        DJ_GameProxy.getInstance().onPause(this);
    }

    public void onRestart() {
        super.onRestart();
        DJ_GameProxy.getInstance().onRestart(this);
    }

    public void onStop() {
        super.onStop();
        DJ_GameProxy.getInstance().onStop(this);
    }

    public void onDestroy() {
        DJ_Log.d("DV", "onDestroy");
        // The SDK is told before super.onDestroy, the reverse of the other lifecycle methods, so
        // its teardown runs before the activity's own.
        DJ_GameProxy.getInstance().onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the intent is forwarded here, not the activity.
        DJ_GameProxy.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed through, and the SDK decides which results belong to it.
        DJ_GameProxy.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
