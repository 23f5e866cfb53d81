/*
 * Fetches the messages of one chat. The chat id given at construction fills the {id} segment of
 * chats/{id}/messages, and the headers come from the stored access token, tagged
 * "chat-message-list". onAuthRequest returns the LiveData of the inherited doRequest.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.ChatMessage;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

/**
 * List the messages of a chat
 */
public class ChatMessageListRepository extends GenericRequestHandler<ListGenerics<ChatMessage>> {

	/**
	 * Chat whose messages are requested.
	 */
	private int id;

	public ChatMessageListRepository(int id) {
		this.id = id;
	}

	public LiveData onAuthRequest() {
		return this.doRequest();
	}

	@Override
	protected Call<Resource<ListGenerics<ChatMessage>>> makeRequest() {
		Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
		String accessToken = this.customPreferences.get("user_access_token", "");
		return endpoint.chatMessageList(ApiHeader.getAuthorized(accessToken, "chat-message-list"), this.id);
	}
}
