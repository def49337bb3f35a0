/*
 * Reports a signaling error to the user as a modal dialog on the activity's UI thread. It runs as
 * a task on the client's handler thread, so the state check and change happen there; the first
 * error moves the client to state 4 and later ones show nothing. OK closes the dialog, and ends
 * the activity only when iceConnected is true.
 */
package com.calrenor.girls.videocall8.LiveCall;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class ErrorNotifier implements Runnable {
    public final SignalingClient client;
    public final String message;

    public ErrorNotifier(SignalingClient client, String message) {
        this.client = client;
        this.message = message;
    }

    @Override
    public void run() {
        SignalingClient signalingClient = this.client;
        // 4: error state, reported only once
        if (signalingClient.state != 4) {
            signalingClient.state = 4;
            // events must be this activity; any other type makes the cast throw.
            final CallLiveActivity_ZNFUJ activity = (CallLiveActivity_ZNFUJ) signalingClient.events;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Error");
                    builder.setMessage(message);
                    builder.setCancelable(false);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                            if (activity.iceConnected) {
                                activity.finish();
                            }
                        }
                    });
                    builder.create().show();
                }
            });
        }
    }
}
