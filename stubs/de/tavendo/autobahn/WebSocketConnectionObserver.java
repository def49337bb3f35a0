// Stand-in for the autobahn websocket client's observer: hears the socket open, its messages and its close.
package de.tavendo.autobahn;

public interface WebSocketConnectionObserver {
    void onOpen();

    void onTextMessage(String payload);

    void onClose(String reason);
}
