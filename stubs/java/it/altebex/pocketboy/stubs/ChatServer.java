// Stand-in for the PocketBoy chat server (CommonConstants.CHAT_SERVER_URL): socket.io, one room per chat; messages join the backend stand-in's history.
package it.altebex.pocketboy.stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ChatServer {

    private ChatServer(int port, Supplier<BackendServer> backend) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        SocketIOServer io = new SocketIOServer(config);
        io.addEventListener("subscribe", Map.class, (client, data, ack) -> {
            client.joinRoom(String.valueOf(data.get("room")));
            ack.sendAckData();
        });
        io.addEventListener("send_message", Map.class, (client, data, ack) -> {
            int room = ((Number) data.get("room")).intValue();
            int sender = ((Number) data.get("id_user_sender")).intValue();
            int receiver = ((Number) data.get("id_user_receiver")).intValue();
            backend.get().addMessage(room, sender, receiver, (String) data.get("message"));
            Map<String, Object> relay = new LinkedHashMap<>();
            relay.put("id_user_sender", sender);
            relay.put("id_user_receiver", receiver);
            relay.put("username", data.get("username"));
            relay.put("message", data.get("message"));
            io.getRoomOperations(String.valueOf(room)).sendEvent("new_message_private", client, relay);
        });
        io.start();
    }

    /** The backend is asked for on each message, so it may be replaced while the server runs. */
    public static ChatServer start(int port, Supplier<BackendServer> backend) {
        return new ChatServer(port, backend);
    }

    /** Alone, with a backend stand-in in the same process: [chat port, default 3000] [backend port, default 8080]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        BackendServer backend = BackendServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        start(port, () -> backend);
        System.out.println("Chat stand-in at http://127.0.0.1:" + port + "/ with the backend stand-in at " + backend.url());
    }
}
