/*
 * Removes a device token from the server with a DELETE on tokens/devices. The JSON body holds the
 * device id, and the request is authorized with the stored user access token.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.model.requests.DeviceTokenDeleteRequest;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

public class DeviceTokenDeleteRepository extends GenericRequestHandler {

	public String deviceToken;

	public DeviceTokenDeleteRepository(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public LiveData onAuthRequest() {
		return this.doRequest();
	}

	@Override
	protected Call<Resource<Void>> makeRequest() {
		Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
		String accessToken = this.customPreferences.get("user_access_token", "");
		// The token becomes the "device_id" field of the body, since this DELETE carries its data
		// in a body and not in the path.
		return endpoint.deviceTokenDelete(ApiHeader.getAuthorized(accessToken, "success"),
				new DeviceTokenDeleteRequest(deviceToken));
	}
}
