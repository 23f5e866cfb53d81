/*
 * Sends a new status for one order. It extends the no-content handler, so the LiveData from
 * onAuthRequest receives null on success, HTTP error and network failure alike. An observer learns
 * only that the call finished, not how it ended.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.requests.OrderStatusUpdateRequest;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.NoContentRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

public class OrderStatusUpdateRepository extends NoContentRequestHandler {

    private int id;
    /**
     * Boxed, so null may be passed and is handed unchanged to OrderStatusUpdateRequest.
     */
    private Integer status;

    public OrderStatusUpdateRepository(int id, Integer status) {
        this.id = id;
        this.status = status;
    }

    public LiveData onAuthRequest() {
        return doRequest();
    }

    @Override
    protected Call<Void> makeRequest() {
        String accessToken = customPreferences.get("user_access_token", "");
        return RetrofitSingleton.createService(Endpoint.class).orderStatusUpdate(ApiHeader.getAuthorized(accessToken, "update-status-order"), id, new OrderStatusUpdateRequest(status));
    }

}
