/*
 * Fetches the user's order list with the "read-orders" header and the stored access token.
 * onAuthRequest hands back LiveData that the base handler fills asynchronously with either the
 * list or an error text.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

public class OrderListRepository extends GenericRequestHandler<ListGenerics<Order>> {

    public OrderListRepository() {
    }

    public LiveData onAuthRequest() {
        return doRequest();
    }

    @Override
    protected Call<Resource<ListGenerics<Order>>> makeRequest() {
        // An absent token falls back to the empty string.
        String accessToken = customPreferences.get("user_access_token", "");
        return RetrofitSingleton.createService(Endpoint.class).orderList(ApiHeader.getAuthorized(accessToken, "read-orders"));
    }

}
