/*
 * Logs in through a social network. The social login's access token becomes authorized headers,
 * and the network value is sent as the "type" query parameter on authentications/socials.
 * onAuthRequest returns the LiveData of the inherited doRequest.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Authentication;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

/**
 * Popolate the authentication data when the user authenticate using a social
 * network
 */
public class AuthenticationSocialRepository extends GenericRequestHandler {

    /**
     * Sent through ApiHeader.getAuthorized, unlike the credential login, which uses
     * getAuthentication.
     */
    public String accessToken;
    public String social;

    public AuthenticationSocialRepository(String social, String accessToken) {
        this.social = social;
        this.accessToken = accessToken;
    }

    public LiveData onAuthRequest() {
        return this.doRequest();
    }

    @Override
    protected Call<Resource<Authentication>> makeRequest() {
        Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
        return endpoint.authenticationSocial(ApiHeader.getAuthorized(this.accessToken, "success"), this.social);
    }
}
