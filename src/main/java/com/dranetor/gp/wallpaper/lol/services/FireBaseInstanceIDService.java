package com.dranetor.gp.wallpaper.lol.services;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FireBaseInstanceIDService extends FirebaseMessagingService {
    /**
     * TAG
     **/
    private static final String TAG = "MyFireBaseIIDService";

    /**
     * Called when the token is refreshed
     *
     * @param token - the new token
     **/
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Only notes that a refresh happened. The token itself is neither logged nor stored here.
        Log.d(TAG, "Refreshed token");
    }
}
