/*
 * Logs in with an email, a password and a numeric type. makeRequest builds the GET on
 * authentications through the Endpoint service, with ApiHeader turning the credentials into
 * headers. onAuthRequest returns the LiveData produced by the inherited doRequest.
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
 * Popolate the authentication data when the user authenticate
 */
public class AuthenticationRepository extends GenericRequestHandler<Authentication> {

    /**
     * Holds the email given to the constructor.
     */
    private String username;
    private String password;
    private int type;

    public AuthenticationRepository(int type, String email, String password) {
        this.type = type;
        this.username = email;
        this.password = password;
    }

    public LiveData onAuthRequest() {
        return this.doRequest();
    }

    @Override
    protected Call<Resource<Authentication>> makeRequest() {
        Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
        // The type goes out as the "type" query parameter; the "success" text is passed to
        // ApiHeader as given.
        return endpoint.authentication(ApiHeader.getAuthentication(this.username, this.password, "success"), this.type);
    }
}
