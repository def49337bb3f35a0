package com.calrenor.girls.videocall8.LiveCall;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * A call's signaling: joins a room and passes the session descriptions and ICE candidates to the
 * other side.
 */
public interface SignalingChannel {
    /**
     * The outcome comes back through SignalingEvents, starting with onConnectedToRoom.
     */
    void connect(RoomState roomState);

    void disconnect();

    void sendOffer(SessionDescription sdp);

    void sendAnswer(SessionDescription sdp);

    void sendCandidate(IceCandidate candidate);

    /**
     * Removed candidates go out as one batch, not one message each.
     */
    void sendRemovedCandidates(IceCandidate[] candidates);

    /** The room asked for. An initiator asks for a loopback room. */
    class RoomState {
        public final String roomHost;
        public final String roomId;
        public final boolean initiator;
        /**
         * May be null, as the live call passes it.
         */
        public final String queryParams;

        public RoomState(String roomHost, String roomId, boolean initiator, String queryParams) {
            this.roomHost = roomHost;
            this.roomId = roomId;
            this.initiator = initiator;
            this.queryParams = queryParams;
        }
    }

    /** What joining the room gave; the initiator makes the offer. */
    class RoomParams {
        public final boolean initiator;
        public final String clientId;
        public final String wssUrl;
        public final String turnUrl;

        /**
         * Only initiator, clientId, wssUrl and turnUrl are kept; the other arguments are not
         * stored.
         */
        public RoomParams(List<PeerConnection.IceServer> iceServers, boolean initiator, String clientId, String wssUrl,
                String wssPostUrl, String turnUrl, List<IceCandidate> iceCandidates) {
            this.initiator = initiator;
            this.clientId = clientId;
            this.wssUrl = wssUrl;
            this.turnUrl = turnUrl;
        }
    }

    /** What the signaling reports to the call. */
    interface SignalingEvents {
        /**
         * Raised once joining the room succeeds; params.initiator decides who sends the offer.
         */
        void onConnectedToRoom(RoomParams params);

        void onRemoteDescription(SessionDescription sdp);

        void onRemoteIceCandidate(IceCandidate candidate);

        void onRemoteIceCandidatesRemoved(IceCandidate[] candidates);
    }
}
