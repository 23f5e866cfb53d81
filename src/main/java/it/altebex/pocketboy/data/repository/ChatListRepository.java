/*
 * Fetches the user's chats as a ListGenerics of Chat from GET chats. The request is authorized
 * with the stored access token and tagged "chat-list". The class keeps no state of its own.
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

/**
 * List the chats
 */
public class ChatListRepository extends GenericRequestHandler<ListGenerics<Chat>> {

	public ChatListRepository() {
	}

	public LiveData onAuthRequest() {
		return this.doRequest();
	}

	@Override
	protected Call<Resource<ListGenerics<Chat>>> makeRequest() {
		Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
		// An empty string stands in when no token has been saved.
		String accessToken = this.customPreferences.get("user_access_token", "");
		return endpoint.chatList(ApiHeader.getAuthorized(accessToken, "chat-list"));
	}
}
