/*
 * Drives one run of the app under Robolectric and records what it shows. The launcher activity is
 * built from the package's launch intent, then settled and reported. If the latest dialog is a
 * showing PrivacyDialog, it is reported over the screen and its agree button is clicked. The run
 * then waits for the next started activity, builds it, settles it and reports it, so two screens
 * are captured. settle and report both drive the main looper, and report numbers the screenshot
 * files through the screens counter.
 */
package cn.sydalia.flyy.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import cn.sydalia.flyy.android.app.wight.dialog.PrivacyDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (build/start.sh): starts the app as Android does, from the manifest's launcher
 * activity, agrees to the privacy dialog, follows the app to the main screen, and for each screen prints
 * its class and visible texts and saves a screenshot under target/start/. Not part of `mvn test`
 * (the name matches none of surefire's default patterns).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartLauncher extends AppTestCase {
    /**
     * Relative to the working directory the test runs in.
     */
    private final File dir = new File("target/start");
    /**
     * Numbers the screenshots: 1 for the launcher screen, 2 for the screen that follows.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application " + app.getClass().getName() + ", backend stand-in at " + SERVER.url());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() creates, starts and resumes the activity and makes its window visible, so texts
        // finds shown views.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle(screen);
        // Only the latest dialog is checked. Any other dialog kind, or a privacy dialog that is no
        // longer showing, is reported as no dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof PrivacyDialog && dialog.isShowing()) {
            report(screen, dialog);
            dialog.findViewById(R.id.tv_privacy_agree).performClick();
        } else {
            report(screen, null);
        }
        // Throws after 20 s if no activity is started, whichever branch ran.
        screen = followToNextActivity();
        settle(screen);
        report(screen, null);
    }

    /** Lets the screen's requests and images arrive: waits until its texts stop changing (bounded). */
    private void settle(Activity screen) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        List<String> last = null;
        // Ends after ten unchanged rounds in a row or after 150 rounds, whichever comes first.
        // Each round adds 100 ms of looper time and 100 ms of real sleep. The first round always
        // counts as changed because last starts as null.
        for (int stable = 0, round = 0; stable < 10 && round < 150; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives other threads time to post their results to the main looper.
            Thread.sleep(100);
            List<String> now = texts(root);
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
        }
    }

    private void report(Activity screen, Dialog dialog) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getName() + (dialog != null ? " with " + dialog.getClass().getName() : ""));
        for (String text : texts(root)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            for (String text : texts(window)) {
                System.out.println("   [dialog] " + text.replace('\n', ' '));
            }
            // ARGB black at about 60 % alpha dims the screen behind the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog. At xhdpi the 360 dp width is 720 px, so a 600 px dialog window
            // shifts right by 60 px.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        dir.mkdirs();
        // For example, a MainActivity reported second is saved as 2-MainActivity.png.
        File file = new File(dir, ++screens + "-" + screen.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getPath());
    }
}
