/*
 * Replaces an old device token with a new one on the server. It sends both in a
 * DeviceTokenUpdateRequest by PUT to tokens/devices, with the stored user access token in the
 * headers.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.model.requests.DeviceTokenUpdateRequest;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

public class DeviceTokenUpdateRepository extends GenericRequestHandler {

	/**
	 * The new token. It is passed first because DeviceTokenUpdateRequest takes the new id before
	 * the old.
	 */
	public String deviceIdToken;
	public String deviceOldToken;

	public DeviceTokenUpdateRepository(String deviceIdToken, String deviceOldToken) {
		this.deviceIdToken = deviceIdToken;
		this.deviceOldToken = deviceOldToken;
	}

	public LiveData onAuthRequest() {
		return this.doRequest();
	}

	@Override
	protected Call<Resource<Void>> makeRequest() {
		Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
		String accessToken = this.customPreferences.get("user_access_token", "");
		// Argument order matters here, since swapping the two would send the old token as
		// "device_id_new".
		return endpoint.deviceTokenUpdate(ApiHeader.getAuthorized(accessToken, "success"),
				new DeviceTokenUpdateRequest(deviceIdToken, deviceOldToken));
	}
}
