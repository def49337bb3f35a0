/*
 * Tests the live call in loopback mode, where the signaling echoes this client's own messages back
 * to it. A separate test checks WebSocketChannel's hold-until-registered queue with no socket. The
 * loopback and directCall settings are reset before each test because AppConfig's fields are
 * static and keep values set by other tests.
 */
package com.calrenor.girls.videocall8.LiveCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.calrenor.girls.videocall8.Phone;

import de.tavendo.autobahn.WebSocketConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LoopbackCallTest {
    private ActivityController<CallLiveActivity_ZNFUJ> controller;
    private CallLiveActivity_ZNFUJ activity;

    @Before
    public void defaults() {
        AppConfig.loopback = true;
        AppConfig.directCall = false;
    }

    private void start() {
        controller = Phone.start(CallLiveActivity_ZNFUJ.class, new Intent());
        activity = controller.get();
    }

    /**
     * Returns null when no alert appeared within 3 seconds, so callers then fail with a
     * NullPointerException.
     */
    private static AlertDialog waitForAlert() throws InterruptedException {
        Phone.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 3000);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void loopbackCallConnects() throws Exception {
        start();
        assertTrue(Phone.waitFor(() -> activity.iceConnected, 5000));
        assertEquals(2, activity.signalingClient.state);
    }

    @Test
    public void busyRoomDialogShowsOnceAndOkLeavesAnUnconnectedCallOpen() throws Exception {
        // Turning loopback off while still asking for a loopback room is expected to give the
        // busy-room error.
        AppConfig.loopback = false;
        start();
        AlertDialog alert = waitForAlert();
        assertEquals("Loopback room is busy.", shadowOf(alert).getMessage());
        // Another send after the error must not open a second dialog, so the shown count stays at
        // 1.
        activity.signalingClient.sendOffer(activity.peerConnection.createOffer());
        Phone.waitFor(() -> false, 300);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // OK on a call that never connected is expected only to dismiss the dialog and leave the
        // screen running.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Phone.idle();
        assertFalse(alert.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void errorOkClosesAConnectedCall() throws Exception {
        start();
        Phone.waitFor(() -> activity.iceConnected, 5000);
        activity.signalingClient.reportError("Connection lost.");
        // On a connected call, the same OK button is expected to finish the activity.
        waitForAlert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Phone.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hangUpWithdrawsTheCandidatesAndEndsTheSignalingThread() throws Exception {
        start();
        Phone.waitFor(() -> activity.iceConnected, 5000);
        SignalingClient client = activity.signalingClient;
        controller.destroy();
        Thread signaling = client.handler.getLooper().getThread();
        signaling.join(3000);
        assertFalse(signaling.isAlive());
        // The removal sent during onDestroy is expected as the last entry of pending. That means
        // the channel was not in state 3 when send ran.
        JSONObject removal = new JSONObject(client.webSocketClient.pending.getLast());
        assertEquals("remove-candidates", removal.getString("type"));
        // The withdrawn candidate is this client's own host candidate, so its candidate line ends
        // in typ host.
        assertTrue(removal.getJSONArray("candidates").getJSONObject(0).getString("candidate").endsWith("typ host"));
    }

    @Test
    public void webSocketChannelHoldsMessagesUntilRegistered() {
        final List<String> sent = new ArrayList<>();
        // No events listener is given, since nothing in this test reports an error or receives a
        // message.
        WebSocketChannel channel = new WebSocketChannel(new Handler(Looper.getMainLooper()), null);
        channel.connection = new WebSocketConnection() {
            @Override
            public void sendTextMessage(String payload) {
                sent.add(payload);
            }
        };
        // In state 1, send queues the message and register only stores the ids, so nothing goes
        // out yet.
        channel.send("first");
        channel.register("room", "42");
        assertTrue(sent.isEmpty());
        // Setting state 2 directly skips the socket's onOpen, which would otherwise post the same
        // change.
        channel.state = 2;
        channel.register("room", "42");
        channel.send("second");
        // register sends its JSON first and then drains pending, and send in state 3 goes straight
        // out: register, first, second.
        assertEquals(Arrays.asList("{\"cmd\":\"register\",\"roomid\":\"room\",\"clientid\":\"42\"}", "first", "second"), sent);
        assertEquals(3, channel.state);
    }
}
