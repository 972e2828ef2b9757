package com.welnenia.player.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringDecoder;

/**
 * The app's start in its host here (Robolectric), not a test: the README's start command runs it.
 * Resolves the manifest's MAIN/LAUNCHER activity (or -Dstart.activity=Name, with -Dstart.extra=value under the
 * app's extra key), launches it, follows each activity it opens, and prints what the last screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(app, Class.forName(app.getPackageName() + "." + name));
        if (System.getProperty("start.extra") != null) {
            intent.putExtra(StringDecoder.decode(""), System.getProperty("start.extra"));
        }
        while (intent != null && intent.getComponent() != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("== " + screen.getClass().getSimpleName() + " shows:");
            print(screen.getWindow().getDecorView(), "");
            System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
            intent = null;
            for (int waited = 0; waited < 3000 && intent == null; waited += 100) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    // Each visible view that has an id or a text, indented by its depth
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids up to 0xFFFFFF are generated (View.generateViewId), not resources, and print without a name
        String id = view.getId() > 0xFFFFFF ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
