/*
 * Tests a direct call against a SignalingRelay on a free local port. A plain WebSocket client
 * plays the remote party: it registers in the default room and sends an offer and a candidate
 * before the activity starts. The tests check the answer, that a bye ends the call, that hang-up
 * sends bye and stops the signaling thread, and that an unreachable server gives one error dialog.
 * AppConfig is static, so the direct-call settings are set again before each test.
 */
package com.calrenor.girls.videocall8.LiveCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrenor.girls.videocall8.Phone;

import java.net.ServerSocket;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import config.AppConfig;
import relay.SignalingRelay;

@RunWith(RobolectricTestRunner.class)
public class DirectCallTest {
    /**
     * The host candidate the remote party sends after its offer.
     */
    private static final String CANDIDATE = "{\"type\":\"candidate\",\"label\":0,\"id\":\"0\",\"candidate\":\"candidate:1 1 udp 1 10.0.0.2 4000 typ host\"}";
    private SignalingRelay relay;
    /**
     * Every message the relay forwards to the remote party, in arrival order; nextType reads from
     * it.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    /**
     * Binding port 0 lets the system choose a free port, which is released again when the socket
     * closes and then reused by the caller.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Before
    public void startRelay() throws Exception {
        AppConfig.directCall = true;
        AppConfig.loopback = false;
        int port = freePort();
        AppConfig.wssUrl = "ws://127.0.0.1:" + port;
        // The latch holds the test until the relay's onStart runs, for up to 5 seconds, before any
        // client connects.
        final CountDownLatch started = new CountDownLatch(1);
        relay = new SignalingRelay(port) {
            @Override
            public void onStart() {
                started.countDown();
            }
        };
        relay.start();
        started.await(5, TimeUnit.SECONDS);
    }

    @After
    public void stopRelay() throws Exception {
        relay.stop();
    }

    /** The remote party joins the room and offers the call. */
    private WebSocketClient remoteOffers() throws Exception {
        // Only incoming messages are kept; the other callbacks do nothing.
        WebSocketClient remote = new WebSocketClient(new URI(AppConfig.wssUrl)) {
            public void onOpen(ServerHandshake handshake) {
            }

            public void onMessage(String message) {
                received.add(message);
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception error) {
            }
        };
        // connectBlocking returns once the handshake is done, so the sends below go over an open
        // socket.
        remote.connectBlocking();
        // Registers in room videocall, the same room the activity falls back to when the intent
        // carries no room extra.
        remote.send("{\"cmd\":\"register\",\"roomid\":\"videocall\",\"clientid\":\"remote\"}");
        remote.send("{\"type\":\"offer\",\"sdp\":\"v=0\\r\\n\"}");
        remote.send(CANDIDATE);
        return remote;
    }

    private String nextType() throws Exception {
        // With nothing received in 5 seconds, poll gives null and the parse fails, ending the test
        // with an exception instead of hanging.
        return new JSONObject(received.poll(5, TimeUnit.SECONDS)).getString("type");
    }

    @Test
    public void directCallAnswersTheRemoteOfferAndConnects() throws Exception {
        WebSocketClient remote = remoteOffers();
        CallLiveActivity_ZNFUJ activity = Phone.start(CallLiveActivity_ZNFUJ.class, new Intent()).get();
        // The activity answers the offer that was queued before it started; its answer must arrive
        // before its own candidate.
        assertTrue(Phone.waitFor(() -> activity.iceConnected, 5000));
        assertEquals("answer", nextType());
        assertEquals("candidate", nextType());
        // A bye from the remote party is expected to finish the activity.
        remote.send("{\"type\":\"bye\"}");
        assertTrue(Phone.waitFor(activity::isFinishing, 5000));
    }

    @Test
    public void hangUpSendsByeToTheRemoteParty() throws Exception {
        remoteOffers();
        ActivityController<CallLiveActivity_ZNFUJ> controller = Phone.start(CallLiveActivity_ZNFUJ.class, new Intent());
        Phone.waitFor(() -> controller.get().iceConnected, 5000);
        SignalingClient client = controller.get().signalingClient;
        // destroy runs onDestroy, which closes the peer connection before disconnecting the
        // signaling.
        controller.destroy();
        Thread signaling = client.handler.getLooper().getThread();
        // Gives the signaling thread up to 5 seconds to end after the disconnect.
        signaling.join(5000);
        assertFalse(signaling.isAlive());
        // closed is set in the socket observer's onClose, so it shows the websocket really closed.
        assertTrue(client.webSocketClient.closed);
        // After the answer, the candidate and their removal; nextType fails when nothing comes.
        while (!nextType().equals("bye")) {
            continue;
        }
    }

    @Test
    public void noServerShowsTheErrorDialogOnce() throws Exception {
        // A port just freed and not given to the relay, so the connection attempt is refused.
        AppConfig.wssUrl = "ws://127.0.0.1:" + freePort();
        Phone.start(CallLiveActivity_ZNFUJ.class, new Intent());
        assertTrue(Phone.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        Phone.waitFor(() -> false, 500);
        // Waiting another 500 ms and then counting the shown dialogs checks that the close error
        // is reported only once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("WebSocket connection"));
    }
}
