/*
 * Generic holder for a JSON object whose "list" key holds the items.
 */
package it.altebex.pocketboy.data.model.generics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListGenerics<T> {

	@SerializedName("list")
	@Expose
	public List<T> list;

}
