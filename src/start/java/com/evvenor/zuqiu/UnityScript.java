/*
 * Drives MainActivity through a scripted session and echoes what Unity receives. Its static
 * helpers read messages and toasts back from Robolectric's captured log and shadows, and they
 * answer the sign-in dialog, so the tests use them too. After each call on the activity, show
 * drains the main looper. It then prints only the messages and toasts that are newer than the
 * counts it saved on its previous call.
 */
package com.evvenor.zuqiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches MainActivity under Robolectric as Android does, then plays the part of
 * Unity's scripts, printing each message Unity receives and each toast:
 * {@code mvn -q test -Dtest=UnityScript -Daccount=NAME}. An example, not a test: the test command
 * does not run it. The tests play Unity's part through its helpers too.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityScript {

    /**
     * These are the object and method that initSdkCallbackToUnity binds; received rejects any
     * logged message that was addressed anywhere else.
     */
    static final String UNITY_OBJECT = "SdkBridge";
    static final String UNITY_FUNCTION = "OnSdkMessage";

    /** Launches MainActivity as Android does: created, started, resumed and visible. */
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Every message that has reached Unity so far, as JSON. */
    static List<JSONObject> received() throws JSONException {
        List<JSONObject> messages = new ArrayList<>();
        // The captured log grows for the whole test, so each call returns every message since
        // launch, not only the new ones.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // UnitySendMessage logs the object, the function and the message, joined by single
            // spaces. A limit of three parts keeps spaces inside the JSON intact: "SdkBridge
            // OnSdkMessage {"a":"b c"}" yields the whole JSON as the third part.
            String[] parts = item.msg.split(" ", 3);
            if (!parts[0].equals(UNITY_OBJECT) || !parts[1].equals(UNITY_FUNCTION)) {
                throw new AssertionError("sent to " + parts[0] + "." + parts[1]);
            }
            messages.add(new JSONObject(parts[2]));
        }
        return messages;
    }

    /** The last line logged under the tag. */
    static String lastLog(String tag) {
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag(tag);
        // This throws IndexOutOfBoundsException when nothing was logged under the tag.
        return log.get(log.size() - 1).msg;
    }

    /** Answers the SDK's account dialog as a person would: types the name and logs in, or cancels on null. */
    static void answerLogin(String accountName) {
        // It takes the newest dialog, so doLogin must already have shown one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (accountName == null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        } else {
            ((EditText) shadowOf(dialog).getView()).setText(accountName);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Idling runs what the click posted to the main looper, so the login result has reached
        // the log before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * These count what show has already printed, so each step prints only its own output.
     */
    private int messagesShown;
    private int toastsShown;

    @Test
    public void play() throws JSONException {
        // -Daccount sets the name typed into the dialog; without it the name is player1.
        String account = System.getProperty("account", "player1");
        MainActivity activity = launch();
        System.out.println("MainActivity started");
        activity.initSdkCallbackToUnity(UNITY_OBJECT, UNITY_FUNCTION);
        show("initSdkCallbackToUnity(" + UNITY_OBJECT + ", " + UNITY_FUNCTION + ")");
        activity.hideSplash();
        show("hideSplash()");
        activity.doLogin();
        answerLogin(account);
        show("doLogin(), typing \"" + account + "\" into the SDK's dialog");
        activity.doCheckLogin();
        show("doCheckLogin()");
        activity.doSetRoleData(1, "r1", account, "10", "z1", "Zone 1", "100", "0", "p1", "Party", "20260101");
        show("doSetRoleData(1, r1, " + account + ", ...)");
        // Role data sends Unity nothing, so the SDK's log line is the only trace of this step.
        System.out.println("  SDK log: " + lastLog("DJ_SDK"));
        activity.doPay(600, "gold60", "60 gold", "60 gold", "", "order1", "");
        show("doPay(600, gold60, ...)");
        activity.doLogOff();
        show("doLogOff()");
        activity.doExit();
        show("doExit()");
    }

    private void show(String call) throws JSONException {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Unity: " + call);
        List<JSONObject> messages = received();
        for (JSONObject message : messages.subList(messagesShown, messages.size())) {
            System.out.println("  Unity received " + message);
        }
        messagesShown = messages.size();
        // Only the latest toast's text is read, so if one step showed two toasts, the earlier one
        // is not printed.
        if (ShadowToast.shownToastCount() > toastsShown) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsShown = ShadowToast.shownToastCount();
    }
}
