/*
 * Asks the server for a new Authentication. Unlike the other repositories, it uses the token given
 * to its constructor instead of the one in preferences, and it extends the raw base type.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Authentication;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

public class RefreshAuthenticationRepository extends GenericRequestHandler {

    /**
     * Public and read only when makeRequest runs, so changing it before onAuthRequest changes the
     * token that is sent.
     */
    public String accessToken;

    public RefreshAuthenticationRepository(String accessToken) {
        this.accessToken = accessToken;
    }

    public LiveData onAuthRequest() {
        return doRequest();
    }

    @Override
    protected Call<Resource<Authentication>> makeRequest() {
        return RetrofitSingleton.createService(Endpoint.class).refreshAuthentication(ApiHeader.getAuthorized(accessToken, "success"));
    }

}
