/*
 * Runs the client side of room signaling on its own handler thread. Every public call posts a
 * task, so tasks run one at a time in call order, and state, roomState, roomParams and
 * webSocketClient are read and written there. connect builds room parameters and posts a
 * RoomJoiner. The send methods encode SDP and ICE candidates as JSON over the WebSocket and, in
 * loopback mode, echo them back to an initiator. Incoming messages are decoded and passed to the
 * activity, errors go through ErrorNotifier, and disconnect says bye, closes the socket and stops
 * the thread.
 */
package com.calrenor.girls.videocall8.LiveCall;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import config.AppConfig;

public class SignalingClient implements SignalingChannel, WebSocketChannel.WebSocketEvents {
    /**
     * Bound to the WSRTCClient thread started in the constructor. Once disconnect quits its
     * looper, posted tasks no longer run, and since the field is final a client is not reused
     * after disconnect.
     */
    public final Handler handler;
    // state: 1 new, 2 connected, 3 closed, 4 error
    public int state = 1;
    /**
     * Several tasks cast this to CallLiveActivity_ZNFUJ, so it must be that activity.
     */
    public SignalingChannel.SignalingEvents events;
    /**
     * Set by connect; the send methods read its initiator flag, so connect must come first.
     */
    public RoomState roomState;
    public RoomParams roomParams;
    public WebSocketChannel webSocketClient;

    public SignalingClient(SignalingChannel.SignalingEvents events) {
        this.events = events;
        HandlerThread handlerThread = new HandlerThread("WSRTCClient");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Turns the checked JSONException into an unchecked one, so a failed put ends the running task
     * with an exception instead of being skipped.
     */
    public static void putJson(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void connect(RoomState roomState) {
        // Assigned on the caller's thread before posting, so the task below and RoomJoiner read
        // this room.
        this.roomState = roomState;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                SignalingClient signalingClient = SignalingClient.this;
                RoomState currentRoom = signalingClient.roomState;
                signalingClient.buildRoomQuery(currentRoom);
                // Each connect starts from state 1 with a new WebSocketChannel on the same
                // handler.
                signalingClient.state = 1;
                signalingClient.webSocketClient = new WebSocketChannel(signalingClient.handler, signalingClient);
                ClientRef clientRef = new ClientRef(signalingClient);
                LinkedList<PeerConnection.IceServer> linkedList = new LinkedList<>();
                linkedList.add(new PeerConnection.IceServer(AppConfig.iceUrl, AppConfig.iceUsername, AppConfig.icePassword));
                Random random = new Random();
                // The third argument is a random decimal string: nextInt yields 0 to 37964928, so
                // adding 111476 gives 111476 to 38076404.
                RoomParams params = new RoomParams(linkedList, AppConfig.loopback, "" + (random.nextInt(37964929) + 111476), AppConfig.wssUrl, "http://rtc-post.example", null, null);
                // Posted instead of run inline, so RoomJoiner runs after tasks already queued,
                // still on this thread.
                signalingClient.handler.post(new RoomJoiner(clientRef, params));
            }
        });
    }

    @Override
    public void disconnect() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                SignalingClient signalingClient = SignalingClient.this;
                // 3 marks the client closed, so later offers fail the connected-state check.
                signalingClient.state = 3;
                WebSocketChannel webSocketChannel = signalingClient.webSocketClient;
                if (webSocketChannel != null) {
                    // socket state: 2 open, 3 registered, 4 closed, 5 error
                    if (webSocketChannel.state == 3) {
                        // "bye" is sent only on a registered socket. The state is then dropped to
                        // open so the next block also tears down the connection.
                        webSocketChannel.send("{\"type\": \"bye\"}");
                        webSocketChannel.state = 2;
                    }
                    if (webSocketChannel.state == 2 || webSocketChannel.state == 5) {
                        webSocketChannel.connection.disconnect();
                        webSocketChannel.state = 4;
                        // Waits for the socket's closed flag for at most about one second: the
                        // break leaves after the first wait whether or not it was signalled. An
                        // interrupt skips the break, so the loop waits again while closed is still
                        // false.
                        synchronized (webSocketChannel.lock) {
                            while (!webSocketChannel.closed) {
                                try {
                                    webSocketChannel.lock.wait(1000);
                                    break;
                                } catch (InterruptedException unused) {
                                }
                            }
                        }
                    }
                }
                // Ends the handler thread; tasks still queued, and any posted later, are not run.
                SignalingClient.this.handler.getLooper().quit();
            }
        });
    }

    @Override
    public void sendOffer(final SessionDescription sessionDescription) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked on the handler thread, so it sees state as RoomJoiner left it; before
                // joining, state is 1 and the offer fails.
                if (SignalingClient.this.state != 2) {
                    handler.post(new ErrorNotifier(SignalingClient.this, "Sending offer SDP in non connected state."));
                    return;
                }
                JSONObject jSONObject = new JSONObject();
                SignalingClient.putJson(jSONObject, "sdp", sessionDescription.description);
                SignalingClient.putJson(jSONObject, "type", "offer");
                SignalingClient.this.webSocketClient.send(jSONObject.toString());
                // Loopback echo: an initiator gets its own offer SDP back, relabelled as the
                // answer.
                if (SignalingClient.this.roomState.initiator) {
                    SessionDescription answer = new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"), sessionDescription.description);
                    SignalingClient.this.events.onRemoteDescription(answer);
                }
            }
        });
    }

    @Override
    public void sendAnswer(final SessionDescription sessionDescription) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // Only the non-initiator sends an answer; an initiator's answer is dropped.
                if (!SignalingClient.this.roomState.initiator) {
                    JSONObject jSONObject = new JSONObject();
                    SignalingClient.putJson(jSONObject, "sdp", sessionDescription.description);
                    SignalingClient.putJson(jSONObject, "type", "answer");
                    SignalingClient.this.webSocketClient.send(jSONObject.toString());
                }
            }
        });
    }

    @Override
    public void sendRemovedCandidates(final IceCandidate[] iceCandidateArr) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject jSONObject = new JSONObject();
                SignalingClient.putJson(jSONObject, "type", "remove-candidates");
                JSONArray jSONArray = new JSONArray();
                // Each candidate becomes an object with label, id and candidate, the same keys
                // parseCandidate reads.
                for (IceCandidate iceCandidate : iceCandidateArr) {
                    JSONObject candidateJson = new JSONObject();
                    SignalingClient.putJson(candidateJson, "label", Integer.valueOf(iceCandidate.sdpMLineIndex));
                    SignalingClient.putJson(candidateJson, "id", iceCandidate.sdpMid);
                    SignalingClient.putJson(candidateJson, "candidate", iceCandidate.sdp);
                    jSONArray.put(candidateJson);
                }
                SignalingClient.putJson(jSONObject, "candidates", jSONArray);
                // Outside loopback the message is sent whatever the state is. Only loopback checks
                // for state 2 and echoes the removals back to an initiator.
                if (!AppConfig.loopback) {
                    SignalingClient.this.webSocketClient.send(jSONObject.toString());
                    return;
                }
                SignalingClient signalingClient = SignalingClient.this;
                if (signalingClient.state != 2) {
                    handler.post(new ErrorNotifier(signalingClient, "Sending ICE candidate removals in non connected state."));
                    return;
                }
                signalingClient.webSocketClient.send(jSONObject.toString());
                if (SignalingClient.this.roomState.initiator) {
                    SignalingClient.this.events.onRemoteIceCandidatesRemoved(iceCandidateArr);
                }
            }
        });
    }

    @Override
    public void sendCandidate(final IceCandidate iceCandidate) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject jSONObject = new JSONObject();
                SignalingClient.putJson(jSONObject, "type", "candidate");
                SignalingClient.putJson(jSONObject, "label", Integer.valueOf(iceCandidate.sdpMLineIndex));
                SignalingClient.putJson(jSONObject, "id", iceCandidate.sdpMid);
                SignalingClient.putJson(jSONObject, "candidate", iceCandidate.sdp);
                // As with removals: there is no state check outside loopback, and in loopback an
                // initiator also gets the candidate back as a remote one.
                if (!AppConfig.loopback) {
                    SignalingClient.this.webSocketClient.send(jSONObject.toString());
                    return;
                }
                SignalingClient signalingClient = SignalingClient.this;
                if (signalingClient.state != 2) {
                    handler.post(new ErrorNotifier(signalingClient, "Sending ICE candidate in non connected state."));
                    return;
                }
                signalingClient.webSocketClient.send(jSONObject.toString());
                if (SignalingClient.this.roomState.initiator) {
                    SignalingClient.this.events.onRemoteIceCandidate(iceCandidate);
                }
            }
        });
    }

    /**
     * Returns "" when there are no query parameters, otherwise the parameters behind "?"; e.g.
     * queryParams "a=1" gives "?a=1".
     */
    public final String buildRoomQuery(RoomState roomState) {
        if (roomState.queryParams == null) {
            return "";
        }
        StringBuilder query = new StringBuilder("?");
        query.append(roomState.queryParams);
        return query.toString();
    }

    /**
     * Posts rather than runs, so the error state is set on the handler thread after the current
     * task ends.
     */
    public void reportError(String message) {
        this.handler.post(new ErrorNotifier(this, message));
    }

    /**
     * A message from the other side of the room, on the signaling thread. One that can't be read
     * is reported as an error.
     */
    @Override
    public void onWebSocketMessage(String message) {
        try {
            JSONObject jSONObject = new JSONObject(message);
            // optString yields "" for a message without type, which falls to the
            // unexpected-message branch.
            String type = jSONObject.optString("type");
            final CallLiveActivity_ZNFUJ activity = (CallLiveActivity_ZNFUJ) this.events;
            if (type.equals("candidate")) {
                // Decoded messages reach the activity on this signaling thread; only bye switches
                // to the UI thread.
                activity.onRemoteIceCandidate(parseCandidate(jSONObject));
            } else if (type.equals("remove-candidates")) {
                JSONArray jSONArray = jSONObject.getJSONArray("candidates");
                // A bad entry throws JSONException, and the whole batch is reported as an error,
                // so none of its candidates is passed on.
                IceCandidate[] iceCandidateArr = new IceCandidate[jSONArray.length()];
                for (int i = 0; i < jSONArray.length(); i++) {
                    iceCandidateArr[i] = parseCandidate(jSONArray.getJSONObject(i));
                }
                activity.onRemoteIceCandidatesRemoved(iceCandidateArr);
            } else if (type.equals("offer") || type.equals("answer")) {
                // Only offer and answer reach this call, so fromCanonicalForm gets a valid type; a
                // missing sdp throws and is reported.
                activity.onRemoteDescription(new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), jSONObject.getString("sdp")));
            } else if (type.equals("bye")) {
                // The other side hung up: the activity closes, and its hang-up ends the signaling.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                    }
                });
            } else {
                reportError("Unexpected WebSocket message: " + message);
            }
        } catch (JSONException e) {
            reportError("WebSocket message JSON parsing error: " + e.getMessage());
        }
    }

    /**
     * Reads id, label and candidate, the keys the send methods write; a missing key or a
     * non-integer label throws JSONException.
     */
    public final IceCandidate parseCandidate(JSONObject jSONObject) throws JSONException {
        return new IceCandidate(jSONObject.getString("id"), jSONObject.getInt("label"), jSONObject.getString("candidate"));
    }
}
