/*
 * Requests the costs of an order for one delivery address and a list of shops. Both are kept from
 * construction. Each makeRequest wraps them in a new OrderCostsUpdateRequest body, so the list is
 * sent with whatever contents it has when the call is built. The Cost result or an error reaches
 * the caller through the LiveData from onAuthRequest.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Cost;
import it.altebex.pocketboy.data.model.Location;
import it.altebex.pocketboy.data.model.Shop;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.model.requests.OrderCostsUpdateRequest;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import java.util.List;

import retrofit2.Call;

public class OrderCostsRepository extends GenericRequestHandler<Cost> {

    private Location customerAddress;
    /**
     * The caller's list reference is stored as given, not copied.
     */
    private List<Shop> shopList;

    public OrderCostsRepository(Location customerAddress, List<Shop> shopList) {
        this.customerAddress = customerAddress;
        this.shopList = shopList;
    }

    public LiveData onAuthRequest() {
        return doRequest();
    }

    @Override
    protected Call<Resource<Cost>> makeRequest() {
        String accessToken = customPreferences.get("user_access_token", "");
        return RetrofitSingleton.createService(Endpoint.class).orderCosts(ApiHeader.getAuthorized(accessToken, "cost"), new OrderCostsUpdateRequest(customerAddress, shopList));
    }

}
