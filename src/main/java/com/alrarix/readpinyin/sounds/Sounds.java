/*
 * Maps a normalized word to the raw resource of the same name in the app's package. It falls back
 * to the raw resource named hao when the lookup throws or finds nothing.
 */
package com.alrarix.readpinyin.sounds;

import android.content.Context;
import android.util.Log;

public class Sounds {

    private static String TAG = "Sounds";

    public static int getSound(Context context, String word) {

        int resId = 0 ;

        try {
            resId = context.getResources().getIdentifier(word, "raw", context.getPackageName());

        } catch (Exception e) {
            Log.d(TAG, "Cant find sound : " + word);
            resId = context.getResources().getIdentifier("hao", "raw", context.getPackageName());

        }

        // getIdentifier returns 0 when no such resource exists
        if (resId == 0) {
            Log.d(TAG, "Cant find sound : " + word);
            // If hao is also absent, getIdentifier yields 0 and that value is returned.
            resId = context.getResources().getIdentifier("hao", "raw", context.getPackageName());
        }

        return resId;

    }
}
