// Stand-in for the autobahn websocket client: hands the socket work on to Java-WebSocket.
package de.tavendo.autobahn;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketConnection {
    private WebSocketClient client;

    public void connect(URI uri, final WebSocketConnectionObserver observer) throws WebSocketException {
        if (!"ws".equals(uri.getScheme()) && !"wss".equals(uri.getScheme())) {
            throw new WebSocketException("Unsupported scheme: " + uri.getScheme());
        }
        client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                observer.onOpen();
            }

            @Override
            public void onMessage(String message) {
                observer.onTextMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // Only the reason reaches the observer, and the close code and remote flag are
                // dropped, unlike autobahn, whose observer's onClose also gets a close
                // notification.
                observer.onClose(reason);
            }

            @Override
            public void onError(Exception error) {
                // onClose follows, with the reason.
            }
        };
        client.connect();
    }

    public void disconnect() {
        if (client != null) {
            client.close();
        }
    }

    public void sendTextMessage(String payload) {
        client.send(payload);
    }
}
