/*
 * Checks which screen the splash activity opens next: the login screen when no access token is
 * stored, the main screen when one is.
 */
package it.altebex.pocketboy.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.view.login.LoginActivity;
import it.altebex.pocketboy.view.main.MainActivity;
import it.altebex.pocketboy.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Sets up a splash activity, then checks for its next started intent every 100 ms for up to 5
     * seconds. It returns null if nothing started in that time, and the caller's getComponent()
     * then throws.
     */
    private Intent nextAfterSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long end = System.currentTimeMillis() + 5000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            // Runs the work queued on the main looper, so a start posted there can happen before
            // the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    @Test
    public void opensLoginWithoutToken() throws Exception {
        // Expects no token to be stored when the test begins.
        assertEquals(LoginActivity.class.getName(), nextAfterSplash().getComponent().getClassName());
    }

    @Test
    public void opensMainWithToken() throws Exception {
        // The token is stored before nextAfterSplash builds the activity, so the splash finds it
        // when it starts.
        CustomPreferencesSingleton.getInstance(App.getInstance()).put("user_access_token", "t");
        assertEquals(MainActivity.class.getName(), nextAfterSplash().getComponent().getClassName());
    }
}
