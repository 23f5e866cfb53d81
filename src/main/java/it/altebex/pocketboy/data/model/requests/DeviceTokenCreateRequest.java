/*
 * Request body for registering a device, mapped by Gson to the JSON keys "device_id" and
 * "device_type".
 */
package it.altebex.pocketboy.data.model.requests;

import com.google.gson.annotations.SerializedName;

public class DeviceTokenCreateRequest {

	@SerializedName("device_id")
	private String deviceId;

	@SerializedName("device_type")
	private String deviceType;

	public DeviceTokenCreateRequest(String deviceId, String deviceType) {
		this.deviceId = deviceId;
		this.deviceType = deviceType;
	}
}
