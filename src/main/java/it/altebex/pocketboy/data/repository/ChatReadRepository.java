/*
 * Reads one chat from chats/{id}, using the stored access token tagged "chat-read".
 */
package it.altebex.pocketboy.data.repository;

import androidx.lifecycle.LiveData;

import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.base.ApiHeader;
import it.altebex.pocketboy.data.repository.base.GenericRequestHandler;
import it.altebex.pocketboy.data.repository.base.RetrofitSingleton;

import retrofit2.Call;

/**
 * Read a single chat
 */
public class ChatReadRepository extends GenericRequestHandler<Chat> {

	/**
	 * Kept as a boxed Integer, matching the Integer parameter of Endpoint.chatRead.
	 */
	private Integer id;

	public ChatReadRepository(Integer id) {
		this.id = id;
	}

	public LiveData onAuthRequest() {
		return this.doRequest();
	}

	@Override
	protected Call<Resource<Chat>> makeRequest() {
		Endpoint endpoint = RetrofitSingleton.createService(Endpoint.class);
		String accessToken = this.customPreferences.get("user_access_token", "");
		return endpoint.chatRead(ApiHeader.getAuthorized(accessToken, "chat-read"), id);
	}
}
