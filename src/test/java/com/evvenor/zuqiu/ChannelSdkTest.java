/*
 * Checks how MainActivity passes the channel SDK's answers on to Unity. Before each test, a fresh
 * activity is launched and bound to the Unity callback. The test then drives it as the game would
 * and reads the JSON that Unity received, mostly the callBackFun name and the retMsg code.
 * DJ_GameProxy is a singleton whose signed-in user and pay result decide the answers, and the
 * tests count on every launch resetting it.
 */
package com.evvenor.zuqiu;

import static com.evvenor.zuqiu.UnityScript.UNITY_FUNCTION;
import static com.evvenor.zuqiu.UnityScript.UNITY_OBJECT;
import static com.evvenor.zuqiu.UnityScript.answerLogin;
import static com.evvenor.zuqiu.UnityScript.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dj.tools.manager.DJ_GameProxy;
import com.dj.tools.utils.DJ_Constants;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkTest {

    private MainActivity activity;

    /**
     * Every test starts from a launch, which the tests expect to clear DJ_GameProxy to no user and
     * pay result 1. Without that, a sign-in or setPayResult from one test would change the answers
     * in the next.
     */
    @Before
    public void launchAndBind() {
        activity = UnityScript.launch();
        activity.initSdkCallbackToUnity(UNITY_OBJECT, UNITY_FUNCTION);
    }

    /**
     * The last element is the newest message, because received rereads the whole log; if nothing
     * was sent, this throws.
     */
    private static JSONObject lastReceived() throws JSONException {
        List<JSONObject> messages = received();
        return messages.get(messages.size() - 1);
    }

    private static void assertLast(String callBackFun, String code) throws JSONException {
        JSONObject message = lastReceived();
        assertEquals(callBackFun, message.getString("callBackFun"));
        assertEquals(code, message.getJSONObject("retMsg").getString("code"));
    }

    /**
     * answerLogin idles the main looper, so the login or switch result has been sent by the time
     * this returns.
     */
    private void logIn(String accountName) {
        activity.doLogin();
        answerLogin(accountName);
    }

    @Test
    public void loginSendsTheUsersSixFields() throws Exception {
        // With nobody signed in, this login answers through onLoginSuccess. DJ_GameProxy puts the
        // typed name into all three id and name fields and a random UUID into each token.
        logIn("alice");

        JSONObject message = lastReceived();
        assertEquals("TORDELIA_LoginSuccess", message.getString("callBackFun"));
        JSONObject user = message.getJSONObject("retMsg");
        assertEquals("alice", user.getString("userId"));
        assertEquals("alice", user.getString("channelUserId"));
        assertEquals("alice", user.getString("channelUserName"));
        assertFalse(user.getString("token").isEmpty());
        assertFalse(user.getString("channelToken").isEmpty());
        assertEquals(DJ_Constants.URL_LOGIN_CHECK, user.getString("checkTokenUrl"));
    }

    @Test
    public void loginFailsOnAnEmptyNameAndOnCancel() throws Exception {
        // An empty name gives code 1 and Cancel gives code 2. Neither signs anyone in, so the
        // second attempt is still a first login, not a switch.
        logIn("");
        assertLast("TORDELIA_LoginFail", "1");

        logIn(null);
        assertLast("TORDELIA_LoginFail", "2");
        // Exactly two messages arrive, so a failure sends nothing besides its own message.
        assertEquals(2, received().size());
    }

    @Test
    public void switchAccountReplacesTheUserOnlyOnSuccess() throws Exception {
        logIn("alice");
        String aliceToken = lastReceived().getJSONObject("retMsg").getString("token");

        // A user is already signed in, so DJ_GameProxy.login switches the account and answers
        // through the user listener with a fresh UUID token.
        logIn("bob");
        JSONObject message = lastReceived();
        assertEquals("TORDELIA_SwitchAccountSucc", message.getString("callBackFun"));
        assertEquals("bob", message.getJSONObject("retMsg").getString("userId"));
        assertNotEquals(aliceToken, message.getJSONObject("retMsg").getString("token"));

        // Failed switches leave the signed-in account unchanged, which is why the check at the end
        // still succeeds.
        logIn("");
        assertLast("TORDELIA_SwitchAccountFail", "1");
        logIn(null);
        assertLast("TORDELIA_SwitchAccountFail", "2");

        activity.doCheckLogin();
        assertLast("TORDELIA_LoginCheckoutSucc", "0");
    }

    @Test
    public void loginCheckNeedsAUserWithAnIssuedToken() throws Exception {
        // With nobody logged in, the check sends Unity nothing and only shows a toast.
        activity.doCheckLogin();
        assertTrue(received().isEmpty());
        assertEquals("\u8bf7\u5148\u767b\u9646\uff01", ShadowToast.getTextOfLatestToast());

        logIn("alice");
        activity.doCheckLogin();
        assertLast("TORDELIA_LoginCheckoutSucc", "0");

        // A new start of the app starts the SDK anew: the token alice holds was not issued by it.
        UnityScript.launch();
        // DJ_CheckReLogin_Http asks DJ_GameProxy.isSignedIn. That returns false once the new
        // launch has cleared the signed-in user, so the check fails with code 1.
        activity.doCheckLogin();
        assertLast("TORDELIA_LoginCheckoutFail", "1");
    }

    @Test
    public void roleDataReachesTheSdkUnderItsElevenKeys() {
        // DJ_GameProxy.setRoleData only logs the map, so its line under DJ_SDK is the one place
        // where the eleven values can be read.
        activity.doSetRoleData(2, "r7", "Kim", "30", "z1", "North", "500", "3", "p9", "Reds", "20260101");

        String logged = UnityScript.lastLog("DJ_SDK");
        String[] entries = {"TypeId=2", "RoleId=r7", "RoleName=Kim", "RoleLevel=30", "ZoneId=z1",
                "ZoneName=North", "Balance=500", "Vip=3", "PartyId=p9", "PartyName=Reds", "CreateTime=20260101"};
        // Matching each entry as a substring keeps the test independent of the map's iteration
        // order.
        for (String entry : entries) {
            assertTrue(logged, logged.contains(entry));
        }
    }

    @Test
    public void payIsUnpaidUnlessTheTestSetsAnotherResult() throws Exception {
        // No result has been set yet, so the 1 left by the reset comes back as PayFail with code
        // 1.
        activity.doPay(600, "gold60", "60 gold", "body", "", "order1", "");
        assertLast("TORDELIA_PayFail", "1");

        // Result 0 becomes PaySuccess. Any other result, such as 2 or 3 here, becomes PayFail
        // carrying that result as its code.
        DJ_GameProxy.getInstance().setPayResult(0);
        activity.doPay(600, "gold60", "60 gold", "body", "", "order2", "");
        assertLast("TORDELIA_PaySuccess", "0");

        DJ_GameProxy.getInstance().setPayResult(2);
        activity.doPay(600, "gold60", "60 gold", "body", "", "order3", "");
        assertLast("TORDELIA_PayFail", "2");

        DJ_GameProxy.getInstance().setPayResult(3);
        activity.doPay(600, "gold60", "60 gold", "body", "", "order4", "");
        assertLast("TORDELIA_PayFail", "3");
    }

    @Test
    public void logOffClearsTheUserAndFailsWithNone() throws Exception {
        logIn("alice");
        activity.doLogOff();
        assertLast("TORDELIA_LogoutSucc", "0");

        // Logging off a second time finds nobody signed in, and DJ_GameProxy.logout answers with
        // code 1.
        activity.doLogOff();
        assertLast("TORDELIA_LogoutFail", "1");
        // A check with no user only shows a toast, so the number of messages Unity received stays
        // the same.
        int sent = received().size();
        activity.doCheckLogin();
        assertEquals(sent, received().size());
    }

    @Test
    public void lifecycleRunsThroughToTheSdk() {
        // This takes a separate activity through every lifecycle step. MainActivity is expected to
        // log each step under DV, and the test reads only the last of them.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.newIntent(new Intent()).pause().stop().restart().start().resume().pause().stop().destroy();

        assertEquals("onDestroy", UnityScript.lastLog("DV"));
    }
}
