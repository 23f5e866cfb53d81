/*
 * Base Retrofit Callback that sends each result to one of three abstract hooks, which subclasses
 * implement.
 */
package it.altebex.pocketboy.data.repository.base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sorts a call's outcome: a 2xx body, an HTTP error response, or a transport failure.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    protected abstract void handleResponseData(T data);

    protected abstract void handleError(Response<T> response);

    protected abstract void handleException(Exception exception);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A successful body can be null for an empty reply; handleError gets the whole response so
        // it can read the error body.
        if (response.isSuccessful())
            handleResponseData(response.body());
        else
            handleError(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Errors and other non-Exception throwables are wrapped, so the hook always receives an
        // Exception.
        handleException(t instanceof Exception ? (Exception) t : new Exception(t));
    }
}
