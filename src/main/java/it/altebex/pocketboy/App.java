package it.altebex.pocketboy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import io.socket.client.IO;
import io.socket.client.Socket;

import it.altebex.pocketboy.utils.constant.CommonConstants;

import java.net.URISyntaxException;

/**
 * The application: reachable from anywhere for strings and the context, and it knows the
 * activity in front.
 */
public class App extends Application {

    private static App sInstance;
    private static Activity sCurrentActivity;
    private Socket mSocket;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static App getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * The one socket to the chat server; -Dpocketboy.chatUrl points it at another server.
     */
    public Socket getSocket() {
        if (mSocket == null) {
            try {
                mSocket = IO.socket(System.getProperty("pocketboy.chatUrl", CommonConstants.CHAT_SERVER_URL));
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        return mSocket;
    }

    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    public static void setCurrentActivity(Activity activity) {
        sCurrentActivity = activity;
    }
}
