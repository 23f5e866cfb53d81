/*
 * Turns a call failure into an error text. An IOException gives its message, or "" when it has
 * none; any other exception gives null.
 */
package it.altebex.pocketboy.data.repository.base;

import java.io.IOException;

public class ApiFailureHandler {

    private Exception exception;

    public ApiFailureHandler(Exception exception) {
        this.exception = exception;
    }

    public String parseFailure(){
        String error = null;
        if (exception instanceof IOException) {
            error = exception.getMessage() != null ? exception.getMessage() : "";
        }
        return error;
    }

}
