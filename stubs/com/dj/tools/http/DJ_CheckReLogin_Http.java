/*
 * Stand-in for the channel SDK's login check against its sign-in server at
 * DJ_Constants.URL_LOGIN_CHECK: not the SDK, and no request is made. A token is valid while it is
 * the one DJ_GameProxy issued to the user signed in now.
 */
package com.dj.tools.http;

import android.content.Context;

import com.dj.tools.manager.DJ_GameProxy;
import com.dj.tools.manager.DJ_User;
import com.dj.tools.start.DJ_CheckAfter;
import com.dj.tools.utils.DJ_Constants;
import com.dj.tools.utils.DJ_Log;

public class DJ_CheckReLogin_Http {

    public DJ_CheckReLogin_Http(Context context) {
    }

    public void checkLogin(DJ_User user, DJ_CheckAfter<String> checkAfter) {
        DJ_Log.d("checkLogin " + user.getUserId() + " at " + DJ_Constants.URL_LOGIN_CHECK);
        if (DJ_GameProxy.getInstance().isSignedIn(user)) {
            checkAfter.afterSuccess(user.getUserId());
        } else {
            checkAfter.afterFailed("token not issued to the signed-in user", null);
        }
    }
}
