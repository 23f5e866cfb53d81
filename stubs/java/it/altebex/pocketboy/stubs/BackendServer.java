// Stand-in for the PocketBoy REST backend (the API behind Endpoint): in memory, seeded from backend.json.
package it.altebex.pocketboy.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Integer> sessions = new HashMap<>();      // access token -> rider id
    private final Map<Integer, JsonObject> locations = new HashMap<>(); // order id -> last coordinates
    private final Map<Integer, List<String>> devices = new HashMap<>(); // rider id -> device tokens

    private BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend.json"), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** For the chat server stand-in: a message relayed in a chat joins its history. */
    public synchronized void addMessage(int chatId, int senderId, int receiverId, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id_chat", chatId);
        message.addProperty("id_user_sender", senderId);
        message.addProperty("id_user_receiver", receiverId);
        message.addProperty("message", text);
        message.addProperty("date_creation", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        db.getAsJsonArray("messages").add(message);
    }

    public synchronized List<String> deviceTokens(int riderId) {
        return new ArrayList<>(devices.getOrDefault(riderId, new ArrayList<>()));
    }

    public synchronized JsonObject lastLocation(int orderId) {
        return locations.get(orderId);
    }

    private static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    private static Reply data(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("message", JsonNull.INSTANCE);
        body.add("error", JsonNull.INSTANCE);
        return new Reply(200, body);
    }

    private static Reply error(int code, String error) {
        JsonObject body = new JsonObject();
        body.add("data", JsonNull.INSTANCE);
        body.add("message", JsonNull.INSTANCE);
        body.addProperty("error", error);
        return new Reply(code, body);
    }

    private static Reply list(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject list = new JsonObject();
        list.add("list", array);
        return data(list);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                reply = route(exchange);
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request");
        }
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.code, -1);
        } else {
            byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");

        if (path[0].equals("authentications") && path.length == 1 && method.equals("GET"))
            return login(authorization);

        Integer rider = authorization != null && authorization.startsWith("Bearer ")
                ? sessions.get(authorization.substring(7)) : null;
        if (rider == null)
            return error(401, "Unauthorized");

        JsonObject body = method.equals("GET") ? null : body(exchange);
        String route = method + " " + path[0] + (path.length > 1 ? (path[1].matches("\\d+") ? "/{id}" : "/" + path[1]) : "")
                + (path.length > 2 ? "/" + path[2] : "");
        int id = path.length > 1 && path[1].matches("\\d+") ? Integer.parseInt(path[1]) : 0;

        switch (route) {
            case "GET orders":
                List<JsonObject> orders = new ArrayList<>();
                for (JsonElement o : db.getAsJsonArray("orders"))
                    if (isOfRider(o.getAsJsonObject(), rider))
                        orders.add(orderJson(o.getAsJsonObject(), rider));
                return list(orders);
            case "GET orders/{id}": {
                JsonObject order = order(id, rider);
                return order == null ? error(404, "Order not found") : data(orderJson(order, rider));
            }
            case "PATCH orders/{id}": {
                JsonObject order = order(id, rider);
                if (order == null)
                    return error(404, "Order not found");
                order.getAsJsonObject("order").add("status", body.getAsJsonObject("order").get("status"));
                order.addProperty("rider", rider);
                return new Reply(204, null);
            }
            case "GET chats":
                // A chat is listed once it has a message: the list shows each chat's last one.
                List<JsonObject> chats = new ArrayList<>();
                for (JsonElement c : db.getAsJsonArray("chats")) {
                    JsonObject chat = c.getAsJsonObject().get("me").getAsInt() == rider ? chatJson(c.getAsJsonObject()) : null;
                    if (chat != null && !chat.get("last_message").isJsonNull())
                        chats.add(chat);
                }
                return list(chats);
            case "GET chats/{id}": {
                JsonObject chat = chat(id, rider);
                return chat == null ? error(404, "Chat not found") : data(chatJson(chat));
            }
            case "GET chats/{id}/messages": {
                if (chat(id, rider) == null)
                    return error(404, "Chat not found");
                List<JsonObject> messages = new ArrayList<>();
                for (JsonElement m : db.getAsJsonArray("messages"))
                    if (m.getAsJsonObject().get("id_chat").getAsInt() == id)
                        messages.add(m.getAsJsonObject());
                return list(messages);
            }
            case "POST chats": {
                JsonObject order = order(body.getAsJsonObject("order").get("id").getAsInt(), rider);
                int receiver = body.get("receiver").getAsInt();
                if (order == null)
                    return error(404, "Order not found");
                if (byId("customers", receiver) == null)
                    return error(404, "Receiver not found");
                int chatId = 0;
                for (JsonElement c : db.getAsJsonArray("chats"))
                    chatId = Math.max(chatId, c.getAsJsonObject().get("id").getAsInt());
                JsonObject chat = new JsonObject();
                chat.addProperty("id", chatId + 1);
                chat.addProperty("order", id(order));
                chat.addProperty("me", rider);
                chat.addProperty("user", receiver);
                db.getAsJsonArray("chats").add(chat);
                return data(chatJson(chat));
            }
            case "GET notifications":
                List<JsonObject> notifications = new ArrayList<>();
                for (JsonElement n : db.getAsJsonArray("notifications"))
                    if (n.getAsJsonObject().get("rider").getAsInt() == rider)
                        notifications.add(notificationJson(n.getAsJsonObject()));
                return list(notifications);
            case "GET notifications/{id}":
                for (JsonElement n : db.getAsJsonArray("notifications"))
                    if (n.getAsJsonObject().get("rider").getAsInt() == rider && n.getAsJsonObject().get("id").getAsInt() == id)
                        return data(notificationJson(n.getAsJsonObject()));
                return error(404, "Notification not found");
            case "PUT locations": {
                JsonObject action = body.getAsJsonObject("data").getAsJsonObject("action");
                JsonObject order = order(action.getAsJsonObject("order").get("id").getAsInt(), rider);
                if (order == null)
                    return error(404, "Order not found");
                locations.put(id(order), action.getAsJsonObject("coordinates"));
                return data(JsonNull.INSTANCE);
            }
            case "POST tokens/devices":
                devices.computeIfAbsent(rider, r -> new ArrayList<>()).add(body.get("device_id").getAsString());
                return data(JsonNull.INSTANCE);
            case "PUT tokens/devices": {
                List<String> tokens = devices.computeIfAbsent(rider, r -> new ArrayList<>());
                tokens.remove(body.get("device_id_old").getAsString());
                tokens.add(body.get("device_id_new").getAsString());
                return data(JsonNull.INSTANCE);
            }
            case "DELETE tokens/devices":
                devices.computeIfAbsent(rider, r -> new ArrayList<>()).remove(body.get("device_id").getAsString());
                return data(JsonNull.INSTANCE);
            default:
                return error(404, "Not found");
        }
    }

    private Reply login(String authorization) {
        if (authorization != null && authorization.startsWith("Basic ")) {
            String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
            for (JsonElement r : db.getAsJsonArray("riders")) {
                JsonObject rider = r.getAsJsonObject();
                if (credentials.length == 2 && rider.get("email").getAsString().equalsIgnoreCase(credentials[0])
                        && rider.get("password").getAsString().equals(credentials[1])) {
                    String token = UUID.randomUUID().toString();
                    sessions.put(token, rider.get("id").getAsInt());
                    JsonObject authentication = new JsonObject();
                    authentication.addProperty("access_token", token);
                    return data(authentication);
                }
            }
        }
        return error(403, "Wrong e-mail or password");
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = new JsonParser().parse(reader);
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private JsonObject byId(String collection, int id) {
        for (JsonElement e : db.getAsJsonArray(collection))
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                return e.getAsJsonObject();
        return null;
    }

    private JsonElement user(int id) {
        JsonObject user = byId("customers", id);
        if (user == null && (user = byId("riders", id)) != null) {
            user = user.deepCopy();
            user.remove("password");
        }
        return user != null ? user : JsonNull.INSTANCE;
    }

    private static int id(JsonObject order) {
        return order.getAsJsonObject("order").get("id").getAsInt();
    }

    /** An order is the rider's when assigned to it; one with no rider yet is open to every rider. */
    private static boolean isOfRider(JsonObject order, int rider) {
        return !order.has("rider") || order.get("rider").isJsonNull() || order.get("rider").getAsInt() == rider;
    }

    private JsonObject orderById(int id) {
        for (JsonElement o : db.getAsJsonArray("orders"))
            if (id(o.getAsJsonObject()) == id)
                return o.getAsJsonObject();
        return null;
    }

    private JsonObject order(int id, int rider) {
        JsonObject order = orderById(id);
        return order != null && isOfRider(order, rider) ? order : null;
    }

    private JsonObject chat(int id, int rider) {
        JsonObject chat = byId("chats", id);
        return chat != null && chat.get("me").getAsInt() == rider ? chat : null;
    }

    private JsonElement shopOf(JsonObject order) {
        JsonArray carts = order.getAsJsonArray("carts");
        return carts.size() > 0 ? byId("shops", carts.get(0).getAsJsonObject().get("shop").getAsInt()) : JsonNull.INSTANCE;
    }

    /** Order with its customer and shops filled in, and the rider's chat about it if there is one. */
    private JsonObject orderJson(JsonObject seed, int rider) {
        JsonObject order = seed.deepCopy();
        order.remove("rider");
        order.add("customer", user(seed.get("customer").getAsInt()));
        for (JsonElement cart : order.getAsJsonArray("carts"))
            cart.getAsJsonObject().add("shop", byId("shops", cart.getAsJsonObject().get("shop").getAsInt()));
        for (JsonElement c : db.getAsJsonArray("chats")) {
            if (c.getAsJsonObject().get("order").getAsInt() == id(seed) && c.getAsJsonObject().get("me").getAsInt() == rider) {
                JsonObject chat = new JsonObject();
                chat.add("id", c.getAsJsonObject().get("id"));
                order.getAsJsonObject("order").add("chat", chat);
                break;
            }
        }
        return order;
    }

    private JsonObject chatJson(JsonObject seed) {
        JsonObject chat = seed.deepCopy();
        JsonObject order = orderById(seed.get("order").getAsInt());
        chat.add("order", order.getAsJsonObject("order").deepCopy());
        chat.add("shop", shopOf(order));
        chat.add("me", user(seed.get("me").getAsInt()));
        chat.add("user", user(seed.get("user").getAsInt()));
        JsonElement last = JsonNull.INSTANCE;
        for (JsonElement m : db.getAsJsonArray("messages"))
            if (m.getAsJsonObject().get("id_chat").getAsInt() == seed.get("id").getAsInt())
                last = m;
        chat.add("last_message", last);
        return chat;
    }

    private JsonObject notificationJson(JsonObject seed) {
        JsonObject notification = seed.deepCopy();
        notification.remove("rider");
        JsonObject action = notification.getAsJsonObject("action");
        action.add("order", orderById(action.get("order").getAsInt()).getAsJsonObject("order").deepCopy());
        action.add("shop", byId("shops", action.get("shop").getAsInt()));
        return notification;
    }
}
