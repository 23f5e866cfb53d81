/*
 * Request body that carries only an order status, wrapped under "order".
 */
package it.altebex.pocketboy.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.data.model.OrderData;

public class OrderStatusUpdateRequest {

	@SerializedName("order")
	@Expose
	public OrderData order;

	public OrderStatusUpdateRequest(Integer status) {
		// A fresh OrderData is created so that status is its only field set here.
		this.order = new OrderData();
		this.order.status = status;
	}

}
