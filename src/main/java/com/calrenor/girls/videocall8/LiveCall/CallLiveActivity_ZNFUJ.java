package com.calrenor.girls.videocall8.LiveCall;

import android.app.Activity;
import android.os.Bundle;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import config.AppConfig;

/**
 * Live call: joins a room through the signaling client and drives the call engine from its
 * callbacks. The signaling client calls these on its own thread, so each goes to the UI thread.
 */
public class CallLiveActivity_ZNFUJ extends Activity implements SignalingChannel.SignalingEvents, PeerConnection.Observer {
    public SignalingClient signalingClient;
    public PeerConnection peerConnection;
    public boolean iceConnected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no "room" extra the call joins "videocall", the room the direct-call test's remote
        // party registers in.
        String roomId = getIntent().getStringExtra("room");
        if (roomId == null) {
            roomId = "videocall";
        }
        // The engine must exist before connect(), because the signaling callbacks use
        // peerConnection.
        peerConnection = new PeerConnection(this);
        signalingClient = new SignalingClient(this);
        // Without a direct call this client asks for a loopback room, where it is the initiator.
        signalingClient.connect(new SignalingChannel.RoomState(AppConfig.wssUrl, roomId, !AppConfig.directCall, null));
    }

    /**
     * Hang-up: the engine withdraws its candidates before the signaling ends.
     */
    @Override
    public void onDestroy() {
        peerConnection.close();
        signalingClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnectedToRoom(SignalingChannel.RoomParams params) {
        // Only the initiator offers; the other side waits for the offer in onRemoteDescription and
        // answers it there.
        if (params.initiator) {
            signalingClient.sendOffer(peerConnection.createOffer());
        }
    }

    @Override
    public void onRemoteDescription(final SessionDescription sdp) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peerConnection.setRemoteDescription(sdp);
                // An answer is only applied; replying to anything but an offer would start a
                // second exchange.
                if (sdp.type == SessionDescription.Type.OFFER) {
                    signalingClient.sendAnswer(peerConnection.createAnswer());
                }
            }
        });
    }

    @Override
    public void onRemoteIceCandidate(final IceCandidate candidate) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peerConnection.addIceCandidate(candidate);
            }
        });
    }

    @Override
    public void onRemoteIceCandidatesRemoved(final IceCandidate[] candidates) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                peerConnection.removeIceCandidates(candidates);
            }
        });
    }

    /**
     * Local candidates go to the signaling client as the engine finds them, without the UI-thread
     * hop the signaling callbacks take.
     */
    @Override
    public void onIceCandidate(IceCandidate candidate) {
        signalingClient.sendCandidate(candidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        signalingClient.sendRemovedCandidates(candidates);
    }

    @Override
    public void onIceConnected() {
        // Set once and never cleared here; the tests and the launcher poll it to see that the call
        // connected.
        iceConnected = true;
    }
}
