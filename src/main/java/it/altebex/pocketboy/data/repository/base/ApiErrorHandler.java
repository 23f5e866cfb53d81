/*
 * Turns an unsuccessful HTTP response into a displayable error text. parseError first rules out a
 * 401, then reads the error body once and parses it with Gson as a MessageError. It returns that
 * object's error field.
 */
package it.altebex.pocketboy.data.repository.base;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import it.altebex.pocketboy.data.model.MessageError;

import java.io.IOException;

import retrofit2.Response;

public class ApiErrorHandler {

    private Response<?> response;

    public ApiErrorHandler(Response<?> response) {
        this.response = response;
    }

    private static MessageError message(String json) {
        return new GsonBuilder().create().fromJson(json, MessageError.class);
    }

    /**
     * Returns null for a 401, a missing or empty error body, or an unreadable or non-JSON body.
     */
    public String parseError(){
        String error = null;
        // isAuthorized reads the response code first, so the response must not be null when
        // parseError is called.
        if(isAuthorized(response))
            if (response != null && response.errorBody() != null) {
                try {
                    // string() consumes the error body, so the body cannot be read again after
                    // this.
                    MessageError messageError = message(response.errorBody().string());
                    // Gson yields null for empty input, which is why the parsed object is checked.
                    if (messageError != null) error = messageError.error;
                } catch (IOException | JsonParseException e) {
                    // unreadable error body: no message is reported
                }
            }
        return error;
    }

    public boolean isAuthorized(Response response) {
        boolean authorized;
        // Only 401 counts as unauthorized; for example, a 403 or a 500 returns true.
        if (response.code() != 401)
            authorized = true;
        else
            authorized = false;
        return authorized;
    }

}
