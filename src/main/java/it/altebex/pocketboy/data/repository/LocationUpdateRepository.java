/*
 * Reports the current position for an order by sending a silent notification object. The
 * constructor fills the type, the current date-time, the coordinates and the order id once.
 * makeRequest then PUTs that object to locations inside a LocationUpdateRequest, with the stored
 * access token. onAuthRequest returns the LiveData from the inherited doRequest.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Coordinates;
import it.altebex.pocketboy.data.model.NotificationAction;
import it.altebex.pocketboy.data.model.NotificationObject;
import it.altebex.pocketboy.data.model.OrderData;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.model.requests.LocationUpdateRequest;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;
import it.altebex.pocketboy.utils.location.Utils;

import retrofit2.Call;

/**
 * Update the user location
 */
public class LocationUpdateRepository extends GenericRequestHandler {

	/**
	 * Built once per repository and reused by every request this instance makes.
	 */
	private NotificationObject notification = new NotificationObject();

	/**
	 * lat, lng and id are unboxed here, so a null in any of them throws NullPointerException.
	 */
	public LocationUpdateRepository(Double lat, Double lng, Integer id) {
		this.notification.type = "silent";
		// The date is taken when the repository is built, not when the request is sent.
		this.notification.date = Utils.getCurrentDateTime();
		this.notification.action = new NotificationAction();
		// The coordinates and the order id go into the action, not into the notification itself.
		this.notification.action.coordinates = new Coordinates(lat.doubleValue(), lng.doubleValue());
		this.notification.action.order = new OrderData(id.intValue());
	}

	public LiveData onAuthRequest() {
		return this.doRequest();
	}

	@Override
	protected Call<Resource<Void>> makeRequest() {
		Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
		String accessToken = this.customPreferences.get("user_access_token", "");
		// With no stored token, the empty string is passed to ApiHeader in its place.
		return endpoint.location(ApiHeader.getAuthorized(accessToken, "success"),
				new LocationUpdateRequest(this.notification));
	}
}
