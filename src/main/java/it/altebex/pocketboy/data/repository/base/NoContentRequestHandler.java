/*
 * Base for calls whose reply body is ignored. doRequest enqueues the subclass's call and returns
 * LiveData. Success, HTTP error and failure all set null on it, so it only signals that the call
 * finished.
 */
package it.altebex.pocketboy.data.repository.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.android.CustomPreferences;

import retrofit2.Call;
import retrofit2.Response;

public abstract class NoContentRequestHandler<R> {

    public CustomPreferences customPreferences = CustomPreferencesSingleton.getInstance(App.getInstance().getContext());

    public final LiveData<R> doRequest() {
        final MutableLiveData liveData = new MutableLiveData();

        makeRequest().enqueue(new ApiCallback<R>() {
            @Override
            protected void handleResponseData(R resourceBody) {
                // LiveData notifies observers even when the value set is null.
                liveData.setValue(null);
            }

            @Override
            protected void handleError(Response<R> response) {
                liveData.setValue(null);
            }

            @Override
            protected void handleException(Exception exception) {
                liveData.setValue(null);
            }

        });

        return liveData;
    }

    /**
     * Called once for each doRequest.
     */
    protected abstract Call<R> makeRequest();

}
