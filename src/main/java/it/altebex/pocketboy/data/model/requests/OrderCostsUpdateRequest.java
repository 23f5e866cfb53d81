/*
 * Request body for asking the cost of an order. It carries the customer's address under
 * "customer_address" and the list of shops under "shops_address", both taken straight from the
 * constructor.
 */
package it.altebex.pocketboy.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.data.model.Location;
import it.altebex.pocketboy.data.model.Shop;

import java.util.List;

public class OrderCostsUpdateRequest {

	@SerializedName("customer_address")
	@Expose
	public Location customerAddress;

	@SerializedName("shops_address")
	@Expose
	public List<Shop> shops = null;

	public OrderCostsUpdateRequest(Location customerAddress,
			List<Shop> shops) {
		this.customerAddress = customerAddress;
		this.shops = shops;
	}
}
