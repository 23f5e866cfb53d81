package it.altebex.pocketboy.data.repository.base;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Credentials;

/**
 * Builds the header map of a call: Basic credentials for the login, a Bearer token for the rest,
 * and the call's tag in a header of its own.
 */
public class ApiHeader {

    public static final String TAG_HEADER = "X-Request-Tag";

    public static Map<String, String> getAuthentication(String user, String password, String tag) {
        return headers(Credentials.basic(user, password), tag);
    }

    public static Map<String, String> getAuthorized(String token, String tag) {
        return headers("Bearer " + token, tag);
    }

    private static Map<String, String> headers(String authorization, String tag) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", authorization);
        headers.put(TAG_HEADER, tag);
        return headers;
    }
}
