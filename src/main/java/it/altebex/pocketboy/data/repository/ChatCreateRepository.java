/*
 * Creates a chat with a receiver about an order. makeRequest reads the stored user access token,
 * builds authorized headers tagged "chat-create" and POSTs a ChatCreateRequest to chats.
 * onAuthRequest returns the LiveData from the inherited doRequest.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.OrderData;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.model.requests.ChatCreateRequest;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

/**
 * Create the chat
 */
public class ChatCreateRepository extends GenericRequestHandler<Chat> {

	private int receiverId;
	private OrderData order;

	public ChatCreateRepository(int receiverId, OrderData order) {
		this.receiverId = receiverId;
		this.order = order;
	}

	public LiveData onAuthRequest() {
		return this.doRequest();
	}

	@Override
	protected Call<Resource<Chat>> makeRequest() {
		Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
		// customPreferences comes from the base class. When no token is stored, the empty string
		// is passed to ApiHeader in its place.
		String accessToken = this.customPreferences.get("user_access_token", "");
		return endpoint.chatCreate(ApiHeader.getAuthorized(accessToken, "chat-create"),
				new ChatCreateRequest(this.receiverId, this.order));
	}
}
