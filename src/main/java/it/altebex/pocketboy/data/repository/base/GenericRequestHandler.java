/*
 * Base for repositories that return a typed body. A subclass supplies the call in makeRequest, and
 * doRequest enqueues it and returns LiveData straight away. One of three callbacks later sets a
 * Resource on it: data and message on success, a text from ApiErrorHandler on an HTTP error, or a
 * text from ApiFailureHandler on a failure.
 */
package it.altebex.pocketboy.data.repository.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.android.CustomPreferences;

import retrofit2.Call;
import retrofit2.Response;

public abstract class GenericRequestHandler<R> {

    /**
     * Resolved when the repository is constructed, so App must be set up before any repository is
     * created.
     */
    public CustomPreferences customPreferences = CustomPreferencesSingleton.getInstance(App.getInstance().getContext());

    public final LiveData<Resource<R>> doRequest() {
        final MutableLiveData liveData = new MutableLiveData();

        // A single Resource per doRequest, filled by whichever callback runs.
        final Resource resource = new Resource();

        // The returned LiveData holds no value until one of these callbacks fires.
        makeRequest().enqueue(new ApiCallback<Resource<R>>() {
            @Override
            protected void handleResponseData(Resource<R> resourceBody) {
                resource.setData(resourceBody.data);
                resource.setMessage(resourceBody.message);
                // A null error marks success, but data may also be null if the body carried none.
                resource.setError(null);
                liveData.setValue(resource);
            }

            @Override
            protected void handleError(Response<Resource<R>> response) {
                resource.setData(null);
                resource.setMessage(null);
                ApiErrorHandler apiErrorHandler = new ApiErrorHandler(response);
                // This can be null, for a 401 or an unreadable body, so an error can arrive with
                // data, message and error all null.
                resource.setError(apiErrorHandler.parseError());
                liveData.setValue(resource);
            }

            @Override
            protected void handleException(Exception exception) {
                resource.setData(null);
                resource.setMessage(null);
                ApiFailureHandler apiFailureHandler = new ApiFailureHandler(exception);
                resource.setError(apiFailureHandler.parseFailure());
                // setValue must run on the main thread, so these callbacks have to be delivered
                // there.
                liveData.setValue(resource);
            }

        });

        return liveData;
    }

    protected abstract Call<Resource<R>> makeRequest();

}
