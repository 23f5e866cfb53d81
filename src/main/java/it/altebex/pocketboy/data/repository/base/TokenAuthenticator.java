package it.altebex.pocketboy.data.repository.base;

import android.util.Log;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.android.CustomPreferences;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Authenticator that never supplies new credentials, so OkHttp gives up on every auth challenge.
 */
public class TokenAuthenticator implements Authenticator {

    private static final int MAX_AUTH_COUNT                 = 3;
    private int retryCounter = 0;
    private CustomPreferences customPreferences;

    public TokenAuthenticator() {
        customPreferences = CustomPreferencesSingleton.getInstance(App.getInstance().getContext());
    }

    /**
     * Authenticate response
     * @param route route
     * @param response response
     * @return always null, no authenticated request is built
     */
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Log.i("Retrofit Authenticator", "Authenticating for response: " + response);
        Log.i("Retrofit Authenticator", "Challenges: " + response.challenges());

        // The counter is on the instance, not the response, and is shared across requests.
        retryCounter = responseCount(retryCounter);
        if (retryCounter >= MAX_AUTH_COUNT) {
            return null;
        }
        // The counter returns to zero after one try, so it counts only 1 each time and never
        // reaches MAX_AUTH_COUNT of 3.
        retryCounter = 0;

        // Returning null makes OkHttp deliver the 401 response to the caller.
        return null;
    }

    /**
     * Increment the given retry count
     * @param count current count
     * @return count plus one
     */
    private int responseCount(int count) {
        return count + 1;
    }

}
