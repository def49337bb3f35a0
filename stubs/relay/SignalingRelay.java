// Stand-in for the signaling server: a websocket relay between the two clients of a room.
package relay;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client first registers with {"cmd":"register","roomid":...,"clientid":...}. After that, each
 * message it sends goes to the other client of its room, held until that one has registered.
 */
public class SignalingRelay extends WebSocketServer {
    private final Map<String, List<WebSocket>> rooms = new HashMap<>();
    private final Map<String, List<String>> held = new HashMap<>();

    public SignalingRelay(int port) {
        super(new InetSocketAddress(port));
    }

    public static void main(String[] args) {
        new SignalingRelay(Integer.parseInt(args[0])).start();
    }

    @Override
    public void onStart() {
        System.out.println("Signaling relay on port " + getPort());
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket socket, String message) {
        // Not synchronized on the server itself: stop() holds that lock while connections close.
        synchronized (rooms) {
            relay(socket, message);
        }
    }

    private void relay(WebSocket socket, String message) {
        String roomId = socket.getAttachment();
        if (roomId == null) {
            try {
                JSONObject json = new JSONObject(message);
                if (!json.optString("cmd").equals("register")) {
                    throw new JSONException("register first");
                }
                roomId = json.getString("roomid");
                System.out.println("Client " + json.getString("clientid") + " joined room " + roomId);
            } catch (JSONException e) {
                socket.close(1008, e.getMessage());
                return;
            }
            socket.setAttachment(roomId);
            rooms.computeIfAbsent(roomId, id -> new ArrayList<>()).add(socket);
            List<String> waiting = held.remove(roomId);
            if (waiting != null) {
                for (String heldMessage : waiting) {
                    socket.send(heldMessage);
                }
            }
            return;
        }
        for (WebSocket other : rooms.get(roomId)) {
            if (other != socket) {
                other.send(message);
                return;
            }
        }
        held.computeIfAbsent(roomId, id -> new ArrayList<>()).add(message);
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        String roomId = socket.getAttachment();
        synchronized (rooms) {
            if (roomId != null) {
                rooms.get(roomId).remove(socket);
            }
        }
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
        System.err.println("Signaling relay: " + error);
    }
}
