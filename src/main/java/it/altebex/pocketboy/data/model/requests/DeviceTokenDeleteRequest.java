/*
 * Request body holding a single device id under the JSON key "device_id".
 */
package it.altebex.pocketboy.data.model.requests;

import com.google.gson.annotations.SerializedName;

public class DeviceTokenDeleteRequest {

	@SerializedName("device_id")
	private String deviceId;

	public DeviceTokenDeleteRequest(String deviceId) {
		this.deviceId = deviceId;
	}
}
