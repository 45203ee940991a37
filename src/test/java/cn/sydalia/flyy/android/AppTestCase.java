package cn.sydalia.flyy.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.InstallStateUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.mvp.ui.activity.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Runs the app from its manifest against the backend stand-in on loopback. The stand-in starts once per
 * sandbox, before the first Application is created (the base URL is read when the app builds its component).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StubServer SERVER;

    /** Runs in the sandbox before its first Application is created. */
    @BeforeClass
    public static void startServer() {
        if (SERVER == null) {
            SERVER = StubServer.start(0);
            // This must be set before an Application builds its component, because the base URL is
            // read then.
            System.setProperty("flyy.baseUrl", SERVER.url());
        }
    }

    /** Session state lives in app singletons that outlive one test's Application. */
    @After
    public void clearSession() {
        // Clearing the cache and MainActivity's statics makes each test start signed out on a
        // fresh main screen.
        CacheManager.getInstance().clearAll();
        MainActivity.willClickIndex = 0;
        MainActivity.instance = null;
    }

    /** Idles the main looper (advancing its clock) until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, Duration.ofMillis(50), condition);
    }

    /** As above, advancing the main looper's clock by step (zero: only what is due) at each turn. */
    public static void waitFor(String what, Duration step, BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's simulated clock, which idleFor moves
        // on its own.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // idleFor runs due main-thread tasks and moves the simulated clock by step. The sleep
            // gives background threads, such as network calls, real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity the app starts next, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity followToNextActivity() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent. getNextStartedActivity
        // removes it from the queue, so each start is followed once.
        waitFor("an activity start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            // setup() takes the activity through create, start and resume and makes it visible.
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden subtree contributes nothing; empty texts are skipped too.
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A returning user: consent given earlier. */
    protected static void consentGiven() {
        InstallStateUtils.setPrivacyAgreed(RuntimeEnvironment.getApplication(), true);
    }

    /** POSTs JSON to the stand-in with the session's token, as the app's requests carry it. */
    protected static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // With no stored token, String.valueOf sends the text "null" as the header.
        c.setRequestProperty("Authorization", String.valueOf(CacheManager.getInstance().get("Authorization")));
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // A non-2xx answer makes getInputStream throw, which fails the caller.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Signs in at the stand-in and keeps the token the way the app's login does. */
    protected static void signedIn(String mobile, String password) throws Exception {
        // The answer must hold a "data" object with both tokens. Otherwise the reads below throw.
        JsonObject data = post("v1/sign_in", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}").getAsJsonObject("data");
        UserSession.saveAuthorization(data.get("accessToken").getAsString());
        UserSession.saveRefreshToken(data.get("refreshToken").getAsString());
    }
}
