/*
 * Registers this device's token with the server. makeRequest wraps the token in a
 * DeviceTokenCreateRequest, with the device type fixed to "android", and POSTs it to
 * tokens/devices using the stored user access token.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.model.requests.DeviceTokenCreateRequest;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

/**
 * Extends the raw GenericRequestHandler with no type argument, while makeRequest returns a
 * Resource of Void.
 */
public class DeviceTokenAddRepository extends GenericRequestHandler {

	public String deviceToken;

	public DeviceTokenAddRepository(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public LiveData onAuthRequest() {
		return this.doRequest();
	}

	@Override
	protected Call<Resource<Void>> makeRequest() {
		Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
		String accessToken = this.customPreferences.get("user_access_token", "");
		return endpoint.deviceTokenCreate(ApiHeader.getAuthorized(accessToken, "success"),
				new DeviceTokenCreateRequest(deviceToken, "android"));
	}
}
