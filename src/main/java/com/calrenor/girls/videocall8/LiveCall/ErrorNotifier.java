package com.calrenor.girls.videocall8.LiveCall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Moves the client to the error state and shows a blocking dialog. The dialog appears at most once
 * per error episode, until connect() resets the state.
 */
public class ErrorNotifier implements Runnable {
    public final SignalingClient client;
    public final String message;

    public ErrorNotifier(SignalingClient signalingClient, String str) {
        this.client = signalingClient;
        this.message = str;
    }

    @Override
    public void run() {
        SignalingClient signalingClient = this.client;
        // 4: error state, reported only once
        if (signalingClient.state != 4) {
            // State 4 is set before the UI work, so repeated errors queued behind this one return
            // without showing a second dialog.
            signalingClient.state = 4;
            SignalingChannel.SignalingEvents events = signalingClient.events;
            final String str = message;
            final CallLiveActivity_ZNFUJ activity = (CallLiveActivity_ZNFUJ) events;
            // Dialogs must be built on the UI thread. This task itself runs on the signaling
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Context context = activity;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Error");
                    builder.setMessage(str);
                    // The dialog cannot be cancelled, so the user must press OK.
                    builder.setCancelable(false);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                            // The activity closes only when ICE had connected. Otherwise the
                            // dialog is simply dismissed.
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
