package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login answer; the token is sent as Bearer on every later call.
 */
public class Authentication {

    @SerializedName("access_token")
    @Expose
    public String accessToken;
}
