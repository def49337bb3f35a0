package com.calrenor.girls.videocall8.LiveCall;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;

import java.net.URI;
import java.net.URISyntaxException;

import config.AppConfig;

/**
 * Completes a room join on the signaling thread using the params built in SignalingClient.connect.
 * Null params do nothing.
 */
public class RoomJoiner implements Runnable {
    public final ClientRef clientRef;
    public final SignalingChannel.RoomParams params;

    public RoomJoiner(ClientRef clientRef2, SignalingChannel.RoomParams roomParams) {
        this.clientRef = clientRef2;
        this.params = roomParams;
    }

    @Override
    public void run() {
        final SignalingChannel.RoomParams roomParams = this.params;
        if (roomParams != null) {
            SignalingClient client2 = this.clientRef.client;
            SignalingChannel.RoomState roomState = client2.roomState;
            // An initiator is refused unless loopback is on and no TURN URL is set. In that case
            // an error is reported and the state stays unchanged.
            if (roomState.initiator && (!AppConfig.loopback || roomParams.turnUrl != null)) {
                SignalingClient signalingClient = client2;
                signalingClient.handler.post(new ErrorNotifier(signalingClient, "Loopback room is busy."));
                return;
            }
            client2.buildRoomQuery(roomState);
            SignalingChannel.RoomState currentRoom = client2.roomState;
            String roomHost = currentRoom.roomHost;
            client2.buildRoomQuery(currentRoom);
            // 2: connected
            client2.state = 2;
            client2.roomParams = roomParams;
            // Without a direct call, loopback is forced globally and the room is reported as
            // connected without touching the websocket. The global flag also changes how the send
            // methods behave afterwards.
            if (!AppConfig.directCall) {
                AppConfig.loopback = true;
                final CallLiveActivity_ZNFUJ activity = (CallLiveActivity_ZNFUJ) client2.events;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onConnectedToRoom runs on the UI thread because the activity handles the
                        // result.
                        activity.onConnectedToRoom(roomParams);
                    }
                });
                return;
            }
            final WebSocketChannel webSocketChannel = client2.webSocketClient;
            String str = roomParams.wssUrl;
            // 1: socket not opened yet
            if (webSocketChannel.state == 1) {
                webSocketChannel.wssUrl = str;
                webSocketChannel.closed = false;
                webSocketChannel.connection = new WebSocketConnection();
                webSocketChannel.observer = webSocketChannel.new WebSocketObserver(null);
                try {
                    webSocketChannel.connection.connect(new URI(webSocketChannel.wssUrl), webSocketChannel.observer);
                } catch (WebSocketException e) {
                    // Connection and URI failures are reported, but register() below still runs.
                    webSocketChannel.reportError("WebSocket connection error: " + e.getMessage());
                } catch (URISyntaxException e2) {
                    webSocketChannel.reportError("URI error: " + e2.getMessage());
                }
            }
            client2.webSocketClient.register(client2.roomState.roomId, roomParams.clientId);
        }
    }
}
