// Stand-in for the autobahn websocket client's observer: hears the socket open and close.
package de.tavendo.autobahn;

public interface WebSocketConnectionObserver {
    void onOpen();

    void onClose(String reason);
}
