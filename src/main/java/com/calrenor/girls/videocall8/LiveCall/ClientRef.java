/*
 * Holds a SignalingClient so RoomJoiner can reach it from its handler task.
 */
package com.calrenor.girls.videocall8.LiveCall;

public class ClientRef {
    public final SignalingClient client;

    public ClientRef(SignalingClient signalingClient) {
        this.client = signalingClient;
    }
}
