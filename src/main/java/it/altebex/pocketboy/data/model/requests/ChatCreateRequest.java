/*
 * Request body for creating a chat: the receiver's integer id under "receiver" and the order data
 * under "order".
 */
package it.altebex.pocketboy.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.data.model.OrderData;

public class ChatCreateRequest {

	@SerializedName("receiver")
	@Expose
	public int receiver;

	@SerializedName("order")
	@Expose
	public OrderData order;

	public ChatCreateRequest(int receiver, OrderData order) {
		this.receiver = receiver;
		this.order = order;
	}

}
