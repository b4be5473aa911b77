/*
 * Checks MainActivity's behaviour outside sign-in and payment. It covers the layout built around
 * the Unity player, the splash, dropping messages before Unity binds, toasts, and the endpoints
 * DJ_Constants builds from the host and app id. Each test launches its own activity through
 * UnityScript. Results are read from the view tree, Robolectric's toasts, the Unity log and
 * DJ_Constants' static fields.
 */
package com.evvenor.zuqiu;

import static com.evvenor.zuqiu.UnityScript.UNITY_FUNCTION;
import static com.evvenor.zuqiu.UnityScript.UNITY_OBJECT;
import static com.evvenor.zuqiu.UnityScript.launch;
import static com.evvenor.zuqiu.UnityScript.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dj.tools.utils.DJ_Constants;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startPutsTheUnityViewOffScreenAndInitialisesTheSdk() {
        // The flag is set to true first, so the assertion below proves the launch wrote it.
        // DJ_GameProxy.appInit stores the value it is given, which here must be false.
        DJ_Constants.mIsLandscape = true;
        MainActivity activity = launch();

        assertTrue(activity.findViewById(R.id.activity_main) instanceof RelativeLayout);
        FrameLayout playerLayout = activity.findViewById(R.id.playerLayout);
        View unityView = playerLayout.getChildAt(0);
        assertTrue(unityView instanceof UnityPlayer);
        // Before hideSplash, the Unity view is 1 by 1 pixel and shifted 500 to the left, out of
        // sight.
        assertEquals(1, unityView.getLayoutParams().width);
        assertEquals(1, unityView.getLayoutParams().height);
        assertEquals(-500f, unityView.getTranslationX(), 0f);
        assertFalse(DJ_Constants.mIsLandscape);
    }

    @Test
    public void splashShowsOnTheUnityViewAndHideGivesItTheScreen() {
        MainActivity activity = launch();
        FrameLayout playerLayout = activity.findViewById(R.id.playerLayout);
        UnityPlayer unityView = (UnityPlayer) playerLayout.getChildAt(0);

        activity.showSplash();
        // showSplash adds the image as the Unity view's last child, with the splash mipmap as its
        // background.
        ImageView splash = (ImageView) unityView.getChildAt(unityView.getChildCount() - 1);
        assertEquals(R.mipmap.splash, shadowOf(splash.getBackground()).getCreatedFromResId());

        activity.hideSplash();
        // hideSplash's changes are posted to the main looper, so the looper is run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.splashLayout));
        assertNull(splash.getParent());
        // The splash layout is removed, while the player layout stays the very same object.
        assertSame(playerLayout, activity.findViewById(R.id.playerLayout));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, unityView.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, unityView.getLayoutParams().height);
        assertEquals(0f, unityView.getTranslationX(), 0f);
    }

    @Test
    public void messagesAreDroppedUntilUnityBindsItsCallback() throws Exception {
        MainActivity activity = launch();

        // Before initSdkCallbackToUnity, nothing is sent to Unity and a toast is shown instead.
        activity.doExit();
        assertTrue(received().isEmpty());
        assertEquals("SDK\u63a5\u53e3\u5c1a\u672a\u521d\u59cb\u5316", ShadowToast.getTextOfLatestToast());

        activity.initSdkCallbackToUnity(UNITY_OBJECT, UNITY_FUNCTION);
        activity.doExit();
        List<JSONObject> messages = received();
        // Only the exit sent after binding arrives; the earlier one was dropped, not queued.
        assertEquals(1, messages.size());
        assertEquals("TORDELIA_GameExit", messages.get(0).getString("callBackFun"));
        assertEquals("0", messages.get(0).getJSONObject("retMsg").getString("code"));
    }

    @Test
    public void androidInfoIsToastedAndReturned() {
        MainActivity activity = launch();

        activity.showAndroidInfo();
        assertEquals("== showAndroidInfo ==", ShadowToast.getTextOfLatestToast());
        assertEquals("== showAndroidInfo Return ==", activity.showAndroidInfoWithRet());
        activity.ShowToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initUrlBuildsTheEndpointsFromHostAndAppId() {
        // URL_HOST and APP_ID are static, so they are put back even if initURL throws, and later
        // tests see their real values.
        String host = DJ_Constants.URL_HOST;
        String appId = DJ_Constants.APP_ID;
        DJ_Constants.URL_HOST = "https://host.test";
        DJ_Constants.APP_ID = "42";
        try {
            DJ_Constants.initURL();
        } finally {
            DJ_Constants.URL_HOST = host;
            DJ_Constants.APP_ID = appId;
        }

        // Every endpoint is URL_HOST plus a fixed path, except URL_GET_TYPE, which is the host
        // alone.
        assertEquals("https://host.test/djapi/init", DJ_Constants.URL_INIT);
        assertEquals("https://host.test/djapi/login", DJ_Constants.URL_LOGIN);
        // The login check is built on URL_HOST_NS_BX, not on URL_HOST, and ends with the app id:
        // APP_ID 42 gives a path ending in /validateLogin/42.
        assertEquals(DJ_Constants.URL_HOST_NS_BX + "/djapi/validateLogin/42", DJ_Constants.URL_LOGIN_CHECK);
        assertEquals("https://host.test/djapi/payRequest", DJ_Constants.URL_PAY);
        assertEquals("https://host.test/djapi/payNotify", DJ_Constants.URL_PAY_CALLBACK);
        assertEquals("https://host.test", DJ_Constants.URL_GET_TYPE);
        assertEquals("https://host.test/djapi/updateRoleInfo", DJ_Constants.URL_ROLE_REPORT);
    }

    @Test
    public void jsonMessageNamesTheCallbackAndLeavesOutAnEmptyRetMsg() throws Exception {
        // The callback's enum name becomes callBackFun, and a non-empty map becomes the retMsg
        // object.
        JSONObject json = new JSONObject(JsonUtil.getRtMessageForJson(ECallBackType.TORDELIA_PayFail,
                Collections.<String, Object>singletonMap("code", "3")));
        assertEquals("TORDELIA_PayFail", json.getString("callBackFun"));
        assertEquals("3", json.getJSONObject("retMsg").getString("code"));

        // An empty map leaves retMsg out entirely rather than sending an empty object.
        assertEquals("{\"callBackFun\":\"TORDELIA_ChannelExit\"}", JsonUtil.getRtMessageForJson(
                ECallBackType.TORDELIA_ChannelExit, Collections.<String, Object>emptyMap()));
    }
}
