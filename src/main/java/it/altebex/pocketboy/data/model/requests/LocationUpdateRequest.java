/*
 * Request body that puts a NotificationObject under the JSON key "data", even though the field is
 * named notification.
 */
package it.altebex.pocketboy.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.data.model.NotificationObject;

public class LocationUpdateRequest {

	@SerializedName("data")
	@Expose
	public NotificationObject notification;

	public LocationUpdateRequest(NotificationObject notification) {
		this.notification = notification;
	}

}
