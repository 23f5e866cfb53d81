package it.altebex.pocketboy.data.model.generics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API answer: the payload under "data", an information "message" and an
 * "error" text.
 */
public class Resource<T> {

	@SerializedName("data")
	@Expose
	public T data;

	@SerializedName("message")
	@Expose
	public String message;

	@SerializedName("error")
	@Expose
	public String error;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
}
