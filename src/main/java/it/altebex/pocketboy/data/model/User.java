/*
 * Holds user data that Gson maps from JSON by the serialized names, and that Parceler can pass
 * between Android components.
 */
package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class User {

	@SerializedName("firstname")
	@Expose
	public String firstname;

	@SerializedName("phone")
	@Expose
	public String phone;

	@SerializedName("id")
	@Expose
	public int id;
	@SerializedName("email")
	@Expose
	public String email;
	@SerializedName("lastname")
	@Expose
	public String lastname;
	/**
	 * Defaults to false when the JSON has no "is_completed" key.
	 */
	@SerializedName("is_completed")
	@Expose
	public boolean isCompleted = false;

	/**
	 * For example "Anna" and "Rossi" give "Anna Rossi". A firstname alone gives "Anna " with a
	 * trailing space. Both null or empty give "".
	 */
	public String getFullname() {
		String fullname = "";
		if (this.firstname != null && !this.firstname.isEmpty()) {
			fullname = this.firstname + " ";
		}
		if (this.lastname != null && !this.lastname.isEmpty()) {
			fullname = fullname + this.lastname;
		}
		return fullname;
	}
}
