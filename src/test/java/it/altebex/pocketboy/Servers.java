package it.altebex.pocketboy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Authentication;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.AuthenticationRepository;
import it.altebex.pocketboy.stubs.BackendServer;
import it.altebex.pocketboy.stubs.ChatServer;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: a fresh backend stand-in for each test, always on the same port, since
 * RetrofitSingleton keeps the first base URL it sees; and waits that run the main looper.
 */
public final class Servers {

    private static int backendPort;
    public static BackendServer backend;

    private Servers() {}

    public static BackendServer startBackend() throws Exception {
        if (backend != null) backend.stop();
        backend = BackendServer.start(backendPort);
        backendPort = URI.create(backend.url()).getPort();
        System.setProperty("pocketboy.baseUrl", backend.url());
        return backend;
    }

    private static int chatPort;

    /** The chat stand-in, started once on one port; it writes to whichever backend is current. */
    public static void startChat() throws Exception {
        if (chatPort == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                chatPort = free.getLocalPort();
            }
            ChatServer.start(chatPort, () -> backend);
        }
        System.setProperty("pocketboy.chatUrl", "http://127.0.0.1:" + chatPort);
    }

    /** Logs the rider in on the backend stand-in and stores the token, as the login screen does. */
    @SuppressWarnings("unchecked")
    public static void login(String email, String password) throws InterruptedException {
        Resource<Authentication> auth = await((LiveData<Resource<Authentication>>) new AuthenticationRepository(3, email, password).onAuthRequest());
        CustomPreferencesSingleton.getInstance(App.getInstance()).put("user_access_token", auth.data.accessToken);
    }

    /** A finger pulling down on the view, as for a swipe to refresh. */
    public static void pull(View view) throws ReflectiveOperationException {
        View spinner = ((ViewGroup) view).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}})
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 200, e[1], 0));
        // The spinner's animation end starts the refresh; Robolectric never calls it on the view.
        Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        onAnimationEnd.setAccessible(true);
        onAnimationEnd.invoke(spinner);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        AtomicBoolean arrived = new AtomicBoolean();
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(v -> {
            value.set(v);
            arrived.set(true);
        });
        idleUntil(arrived::get);
        return value.get();
    }
}
