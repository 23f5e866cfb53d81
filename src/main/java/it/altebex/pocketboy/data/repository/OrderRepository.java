/*
 * Reads one order by its id with the "read-order" header. The base handler enqueues the call and
 * publishes the Order, or an error text, through the LiveData returned by onAuthRequest.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

public class OrderRepository extends GenericRequestHandler<Order> {

    /**
     * The same id is sent by every request this instance builds.
     */
    private int id;

    public OrderRepository(int id) {
        this.id = id;
    }

    public LiveData onAuthRequest() {
        return doRequest();
    }

    @Override
    protected Call<Resource<Order>> makeRequest() {
        String accessToken = customPreferences.get("user_access_token", "");
        return RetrofitSingleton.createService(Endpoint.class).orderRead(ApiHeader.getAuthorized(accessToken, "read-order"), id);
    }

}
