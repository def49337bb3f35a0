/*
 * Finishes joining a room on the signaling client's handler thread, with the parameters built by
 * connect; a null parameter set does nothing. It rejects a busy loopback room, marks the client
 * connected and stores the parameters. It then either hands them straight to the activity or opens
 * the WebSocket and registers in the room.
 */
package com.calrenor.girls.videocall8.LiveCall;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;

import java.net.URI;
import java.net.URISyntaxException;

import config.AppConfig;

public class RoomJoiner implements Runnable {
    public final ClientRef clientRef;
    public final SignalingChannel.RoomParams params;

    public RoomJoiner(ClientRef clientRef, SignalingChannel.RoomParams roomParams) {
        this.clientRef = clientRef;
        this.params = roomParams;
    }

    @Override
    public void run() {
        final SignalingChannel.RoomParams roomParams = this.params;
        if (roomParams != null) {
            SignalingClient client = this.clientRef.client;
            SignalingChannel.RoomState roomState = client.roomState;
            // An initiator is refused unless loopback is on and turnUrl is null. For example,
            // initiator with loopback true and turnUrl null passes, while initiator with loopback
            // false fails. The error task is posted, so it runs after this one returns.
            if (roomState.initiator && (!AppConfig.loopback || roomParams.turnUrl != null)) {
                client.handler.post(new ErrorNotifier(client, "Loopback room is busy."));
                return;
            }
            client.buildRoomQuery(roomState);
            SignalingChannel.RoomState currentRoom = client.roomState;
            client.buildRoomQuery(currentRoom);
            // 2: connected
            client.state = 2;
            client.roomParams = roomParams;
            // Without directCall no socket is opened. Loopback is forced on, which sends later
            // candidate calls down the loopback path, and the activity is told it is connected on
            // its UI thread.
            if (!AppConfig.directCall) {
                AppConfig.loopback = true;
                final CallLiveActivity_ZNFUJ activity = (CallLiveActivity_ZNFUJ) client.events;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.onConnectedToRoom(roomParams);
                    }
                });
                return;
            }
            final WebSocketChannel webSocketChannel = client.webSocketClient;
            // 1: socket not opened yet
            if (webSocketChannel.state == 1) {
                webSocketChannel.wssUrl = roomParams.wssUrl;
                webSocketChannel.closed = false;
                webSocketChannel.connection = new WebSocketConnection();
                webSocketChannel.observer = webSocketChannel.new WebSocketObserver(null);
                // Connect failures are reported and not rethrown, so register below still runs.
                try {
                    webSocketChannel.connection.connect(new URI(webSocketChannel.wssUrl), webSocketChannel.observer);
                } catch (WebSocketException e) {
                    webSocketChannel.reportError("WebSocket connection error: " + e.getMessage());
                } catch (URISyntaxException e) {
                    webSocketChannel.reportError("URI error: " + e.getMessage());
                }
            }
            client.webSocketClient.register(client.roomState.roomId, roomParams.clientId);
        }
    }
}
