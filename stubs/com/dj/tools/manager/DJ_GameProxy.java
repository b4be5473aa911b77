/*
 * Stand-in for the channel SDK's entry point (a sign-in and billing service): not the SDK. Sign-in
 * is a dialog that asks for an account name; tokens are issued here and live only as long as the
 * process. Payment answers unpaid unless a test's own call to setPayResult says otherwise.
 */
package com.dj.tools.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.dj.tools.utils.DJ_Constants;
import com.dj.tools.utils.DJ_Log;

import java.util.Map;
import java.util.UUID;

public class DJ_GameProxy {

    private static final DJ_GameProxy INSTANCE = new DJ_GameProxy();

    private DJ_UserListener userListener;
    private DJ_User signedInUser;
    private int payResult = 1;

    public static DJ_GameProxy getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK as the app's process starts: nobody is signed in and nothing is paid. */
    public void appInit(Activity activity, boolean isLandscape) {
        DJ_Constants.mIsLandscape = isLandscape;
        DJ_Constants.initURL();
        signedInUser = null;
        payResult = 1;
    }

    public void setUserListener(Activity activity, DJ_UserListener listener) {
        userListener = listener;
    }

    /**
     * Asks for an account name. While a user is signed in, the same dialog switches the account
     * and answers through the user listener instead of the callback.
     */
    public void login(Activity activity, final DJ_LoginCallBack callBack) {
        final boolean switching = signedInUser != null;
        final EditText accountName = new EditText(activity);
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String name = accountName.getText().toString().trim();
                DJ_User user = null;
                int code;
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    code = 2;
                } else if (name.isEmpty()) {
                    code = 1;
                } else {
                    code = 0;
                    user = new DJ_User(name, UUID.randomUUID().toString(), name, name,
                            UUID.randomUUID().toString(), DJ_Constants.URL_LOGIN_CHECK);
                    signedInUser = user;
                }
                if (switching) {
                    userListener.onSwitchUser(user, code);
                } else if (code == 0) {
                    callBack.onLoginSuccess(user);
                } else {
                    callBack.onLoginFailed(code, code == 2 ? "login cancelled" : "no account name");
                }
            }
        };
        new AlertDialog.Builder(activity)
                .setTitle(switching ? "Switch account" : "Log in")
                .setView(accountName)
                .setPositiveButton("Log in", onClick)
                .setNegativeButton("Cancel", onClick)
                .setCancelable(false)
                .show();
    }

    /** Whether the user holds the token issued to the one signed in now. */
    public boolean isSignedIn(DJ_User user) {
        return signedInUser != null && signedInUser.getToken().equals(user.getToken());
    }

    public void logout(Activity activity, String message) {
        if (signedInUser != null) {
            signedInUser = null;
            userListener.onLogout(0, message);
        } else {
            userListener.onLogout(1, message);
        }
    }

    public void setRoleData(Activity activity, Map<String, String> roleData) {
        DJ_Log.d("setRoleData " + roleData);
    }

    /** For a test's own call only: the code the next payments answer (0 paid, 2 cancelled, 3 paying). */
    public void setPayResult(int code) {
        payResult = code;
    }

    public void startPay(Activity activity, DJ_PayParams payParams, DJ_PayCallBack callBack) {
        callBack.onPayCallback(payResult, "pay " + payParams.getProductName() + " "
                + payParams.getAmount() + ": " + (payResult == 0 ? "paid" : "unpaid"));
    }

    /** The stand-in channel has no exit page of its own. */
    public void exit(Activity activity, DJ_ExitCallback callBack) {
        callBack.onGameExit();
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
