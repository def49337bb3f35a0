// Stand-in for the native WebRTC engine, which is not rebuilt: it makes the SDP and one local host
// candidate for each description, and connects once it holds a remote description and a remote
// candidate. It carries no media.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PeerConnection {
    public static class IceServer {
        public IceServer(String uri, String username, String password) {
        }
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();
    }

    private final Observer observer;
    private final Handler handler = new Handler(Looper.myLooper());
    private final List<IceCandidate> localCandidates = new ArrayList<>();
    private boolean remoteDescription;
    private boolean remoteCandidate;
    private boolean connected;

    public PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public SessionDescription createOffer() {
        return describe(SessionDescription.Type.OFFER);
    }

    public SessionDescription createAnswer() {
        return describe(SessionDescription.Type.ANSWER);
    }

    private SessionDescription describe(SessionDescription.Type type) {
        // A fixed loopback host candidate on a random port from 50000 to 59999 (nextInt(10000)
        // gives 0 to 9999), unlike WebRTC, which gathers candidates from the device's own
        // interfaces.
        int port = 50000 + new Random().nextInt(10000);
        final IceCandidate candidate = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host");
        localCandidates.add(candidate);
        // Candidates are gathered after the description is made.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (localCandidates.contains(candidate)) {
                    observer.onIceCandidate(candidate);
                }
            }
        });
        return new SessionDescription(type, "v=0\r\no=- " + port + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\n");
    }

    public void setRemoteDescription(SessionDescription sdp) {
        remoteDescription = true;
        checkConnected();
    }

    public void addIceCandidate(IceCandidate candidate) {
        remoteCandidate = true;
        checkConnected();
    }

    public void removeIceCandidates(IceCandidate[] candidates) {
    }

    private void checkConnected() {
        // Connects on the first remote candidate without any connectivity check, unlike WebRTC,
        // and reports it once.
        if (remoteDescription && remoteCandidate && !connected) {
            connected = true;
            observer.onIceConnected();
        }
    }

    public void close() {
        if (!localCandidates.isEmpty()) {
            observer.onIceCandidatesRemoved(localCandidates.toArray(new IceCandidate[0]));
            localCandidates.clear();
        }
    }
}
