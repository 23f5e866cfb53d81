/*
 * Declares the server API as a Retrofit interface. Each method maps an HTTP verb and a relative
 * path to a Call, and the repositories get an implementation from RetrofitSingleton.createService.
 * Every method takes a header map built by ApiHeader. Ids fill the {id} path segments, @Query
 * values are appended to the URL, and request objects are sent as bodies. Most responses are
 * wrapped in Resource, and list results are further wrapped in ListGenerics.
 */
package it.altebex.pocketboy.data.repository;

import it.altebex.pocketboy.data.model.Authentication;
import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.ChatMessage;
import it.altebex.pocketboy.data.model.Cost;
import it.altebex.pocketboy.data.model.Notification;
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.Shop;
import it.altebex.pocketboy.data.model.User;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.model.requests.ChatCreateRequest;
import it.altebex.pocketboy.data.model.requests.DeviceTokenCreateRequest;
import it.altebex.pocketboy.data.model.requests.DeviceTokenDeleteRequest;
import it.altebex.pocketboy.data.model.requests.DeviceTokenUpdateRequest;
import it.altebex.pocketboy.data.model.requests.LocationUpdateRequest;
import it.altebex.pocketboy.data.model.requests.OrderCostsUpdateRequest;
import it.altebex.pocketboy.data.model.requests.OrderStatusUpdateRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The API endpoint
 */
public interface Endpoint {

    /**
     * Credential login, with type sent as an integer query parameter, for example
     * authentications?type=1.
     */
    @GET("authentications")
    Call<Resource<Authentication>> authentication(
            @HeaderMap Map<String, String> headers,
            @Query("type") int type);

    /**
     * Social login. Here type is text, filled by AuthenticationSocialRepository with its social
     * value.
     */
    @GET("authentications/socials")
    Call<Resource<Authentication>> authenticationSocial(
            @HeaderMap Map<String, String> headers,
            @Query("type") String type);

    /**
     * A PUT carrying only headers and no body.
     */
    @PUT("authentications")
    Call<Resource<Authentication>> refreshAuthentication(
            @HeaderMap Map<String, String> headers);

    /**
     * Reads the user identified by the headers from users/me, with no id in the path.
     */
    @GET("users/me")
    Call<Resource<User>> userRead(
            @HeaderMap Map<String, String> headers);
    
    /**
     * Reads one shop; the int id fills {id}.
     */
    @GET("shops/{id}")
    Call<Resource<Shop>> shopRead(
            @HeaderMap Map<String, String> headers,
            @Path("id") int id);

    /**
     * Creates a chat from a body holding the receiver id and the order.
     */
    @POST("chats")
    Call<Resource<Chat>> chatCreate(
            @HeaderMap Map<String, String> headers,
            @Body ChatCreateRequest request);
    
    @GET("chats")
    Call<Resource<ListGenerics<Chat>>> chatList(
            @HeaderMap Map<String, String> headers);

    /**
     * Lists the messages of the chat whose id fills {id}.
     */
    @GET("chats/{id}/messages")
    Call<Resource<ListGenerics<ChatMessage>>> chatMessageList(
            @HeaderMap Map<String, String> headers,
            @Path("id") int id);

    /**
     * Takes a boxed Integer id, where the other path ids are int.
     */
    @GET("chats/{id}")
    Call<Resource<Chat>> chatRead(
            @HeaderMap Map<String, String> headers,
            @Path("id") Integer id);

    /**
     * POSTs the customer and shop addresses and returns the computed Cost.
     */
    @POST("orders/costs")
    Call<Resource<Cost>> orderCosts(
            @HeaderMap Map<String, String> headers,
            @Body OrderCostsUpdateRequest orderCostsBody);

    @GET("orders")
    Call<Resource<ListGenerics<Order>>> orderList(
            @HeaderMap Map<String, String> headers);

    @GET("orders/{id}")
    Call<Resource<Order>> orderRead(
            @HeaderMap Map<String, String> headers,
            @Path("id") int id);

    /**
     * Returns Call<Void> and not a Resource, so no response body is parsed. The body holds an
     * OrderData with only the status set.
     */
    @PATCH("orders/{id}")
    Call<Void> orderStatusUpdate(
            @HeaderMap Map<String, String> headers,
            @Path("id") int id,
            @Body OrderStatusUpdateRequest order);

    @GET("notifications")
    Call<Resource<ListGenerics<Notification>>> notificationList(
            @HeaderMap Map<String, String> headers);

    @GET("notifications/{id}")
    Call<Resource<Notification>> notificationRead(
            @HeaderMap Map<String, String> headers,
            @Path("id") int id);

    /**
     * PUTs the silent notification that holds the coordinates and the order.
     */
    @PUT("locations")
    Call<Resource<Void>> location(
            @HeaderMap Map<String, String> headers,
            @Body LocationUpdateRequest locationBody);

    /**
     * POST, PUT and DELETE share the tokens/devices path and differ only in verb and body.
     */
    @POST("tokens/devices")
    Call<Resource<Void>> deviceTokenCreate(
            @HeaderMap Map<String, String> headers,
            @Body DeviceTokenCreateRequest deviceTokenCreateRequest);

    @PUT("tokens/devices")
    Call<Resource<Void>> deviceTokenUpdate(
            @HeaderMap Map<String, String> headers,
            @Body DeviceTokenUpdateRequest deviceTokenUpdateRequest);

    @HTTP(method = "DELETE", path = "tokens/devices", hasBody = true)
    Call<Resource<Void>> deviceTokenDelete(
            @HeaderMap Map<String, String> headers,
            @Body DeviceTokenDeleteRequest deviceTokenDeleteRequest);
}
