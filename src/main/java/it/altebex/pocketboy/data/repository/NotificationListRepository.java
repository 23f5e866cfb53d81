/*
 * Fetches the signed-in user's notification list. makeRequest builds the Retrofit call with an
 * authorized header for the "notifications" scope. onAuthRequest runs that call through the base
 * handler, which returns LiveData at once and later fills it with a Resource holding the list or
 * an error text.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Notification;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

public class NotificationListRepository extends GenericRequestHandler<ListGenerics<Notification>> {

    public NotificationListRepository() {
    }

    public LiveData onAuthRequest() {
        return doRequest();
    }

    @Override
    protected Call<Resource<ListGenerics<Notification>>> makeRequest() {
        // If no token is stored, the empty-string default is sent rather than null.
        String accessToken = customPreferences.get("user_access_token", "");
        return RetrofitSingleton.createService(Endpoint.class).notificationList(ApiHeader.getAuthorized(accessToken, "notifications"));
    }

}
