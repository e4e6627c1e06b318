package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Stand-in for the Twitter Kit (not served by any registry here), in stubs/. Sharing through
 * TweetComposer needs no set-up, so initialize does nothing.
 */
public class Twitter {

    public static void initialize(Context context) {
    }
}
