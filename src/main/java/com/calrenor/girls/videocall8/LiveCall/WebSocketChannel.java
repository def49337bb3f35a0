package com.calrenor.girls.videocall8.LiveCall;

import android.os.Handler;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketConnectionObserver;

import java.util.LinkedList;

import org.json.JSONObject;

/**
 * The websocket to the signaling server. It works on the signaling client's handler, and the
 * socket's callbacks are posted there. State: 1 new, 2 open, 3 registered, 4 closed, 5 error.
 */
public class WebSocketChannel {
    /** What the channel reports to the signaling client. */
    public interface WebSocketEvents {
        void onWebSocketMessage(String message);

        void reportError(String message);
    }

    public final Handler handler;
    public final WebSocketEvents events;
    /**
     * Starts at 1; send() goes straight to the socket only in state 3.
     */
    public int state = 1;
    public String wssUrl;
    public boolean closed;
    public WebSocketConnection connection;
    public WebSocketObserver observer;
    /**
     * Guards closed between the socket's thread and disconnect(), which waits on it.
     */
    public final Object lock = new Object();
    public String roomId;
    public String clientId;
    // Messages sent before registering go out once registered.
    public final LinkedList<String> pending = new LinkedList<>();

    public WebSocketChannel(Handler handler, WebSocketEvents events) {
        this.handler = handler;
        this.events = events;
    }

    /**
     * The ids are stored even when the socket isn't open, so onOpen can register with them later.
     */
    public void register(String roomId, String clientId) {
        this.roomId = roomId;
        this.clientId = clientId;
        // Before the socket is open, its onOpen registers instead.
        if (state != 2) {
            return;
        }
        JSONObject json = new JSONObject();
        SignalingClient.putJson(json, "cmd", "register");
        SignalingClient.putJson(json, "roomid", roomId);
        SignalingClient.putJson(json, "clientid", clientId);
        connection.sendTextMessage(json.toString());
        // The register command goes first, then the held messages in order, e.g. register,
        // "first", "second".
        state = 3;
        for (String message : pending) {
            connection.sendTextMessage(message);
        }
        pending.clear();
    }

    /**
     * In every state but 3, including closed and error, the message is held in pending and not
     * sent.
     */
    public void send(String message) {
        if (state == 3) {
            connection.sendTextMessage(message);
        } else {
            pending.add(message);
        }
    }

    /**
     * State 5 is set before the event is raised, so the handler already sees the error state.
     */
    public void reportError(String message) {
        state = 5;
        events.reportError(message);
    }

    public class WebSocketObserver implements WebSocketConnectionObserver {
        public WebSocketObserver(Object unused) {
        }

        @Override
        public void onOpen() {
            // Posted so that state only changes on the handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    state = 2;
                    // Without a room yet, a later register() call does the registering.
                    if (roomId != null) {
                        register(roomId, clientId);
                    }
                }
            });
        }

        @Override
        public void onTextMessage(final String payload) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Messages reach the signaling client in arrival order on the handler's
                    // thread.
                    events.onWebSocketMessage(payload);
                }
            });
        }

        @Override
        public void onClose(final String reason) {
            // Not posted: disconnect() waits on the lock on the handler's own thread.
            synchronized (lock) {
                closed = true;
                lock.notifyAll();
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 4: closed by disconnect(); any other close is an error.
                    if (state != 4) {
                        reportError("WebSocket connection closed: " + reason);
                    }
                }
            });
        }
    }
}
