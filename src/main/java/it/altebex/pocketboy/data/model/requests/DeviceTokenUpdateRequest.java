/*
 * Request body pairing a new device id with the old one it replaces. The constructor takes the new
 * id first, then the old, and they map to "device_id_new" and "device_id_old".
 */
package it.altebex.pocketboy.data.model.requests;

import com.google.gson.annotations.SerializedName;

public class DeviceTokenUpdateRequest {

	@SerializedName("device_id_new")
	private String deviceIdNew;

	@SerializedName("device_id_old")
	private String deviceIdOld;

	public DeviceTokenUpdateRequest(String deviceIdNew, String deviceIdOld) {
		this.deviceIdNew = deviceIdNew;
		this.deviceIdOld = deviceIdOld;
	}
}
