/*
 * Plays the recorded sound for one word of a card when its view is clicked, and skips punctuation
 * tokens. The word is lowercased and stripped of tone marks, then looked up as a raw resource
 * through Sounds.getSound. It plays on the static CardAdapter.player shared with the other
 * listeners, after the previous player is released.
 */
package com.alrarix.readpinyin.listeners;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.alrarix.readpinyin.adapters.CardAdapter;
import com.alrarix.readpinyin.sounds.Sounds;

import java.text.Normalizer;

public class WordPartClickListener implements View.OnClickListener {

    /**
     * isNonWord matches these tokens by exact equality, and any other string is treated as
     * playable.
     */
    public static String[] nonWords = {"~", "/", ".", ",", "?"};
    private static String TAG = "WordPartClickListener";
    private Context context;
    private String word;
    private Boolean isEnglish;

    public WordPartClickListener(Context _context, String _word) {
        this.context = _context;
        this.word = _word;
    }


    @Override
    public void onClick(View v) {
        Log.d(TAG, "clicked word:" + word);
        Log.e(TAG, "clicked word:" + word);

        if(!isNonWord(word)) {
            String soundWord = normalize(word);

            if (CardAdapter.player != null) {
                CardAdapter.player.release();
            }

            // Failures while creating or starting the player are only logged, so a missing or
            // unplayable sound leaves the click silent.
            try {
                CardAdapter.player = MediaPlayer.create(context, Sounds.getSound(context, soundWord));
                CardAdapter.player.start();
            } catch (Exception e) {
                Log.e(TAG, "Cant play sound:" + word);
            }
        } else {
            Log.d(TAG,"Not playing NonWord:" + word);

        }

    }

    public static Boolean isNonWord(String word) {

        for(int i = 0 ; i < nonWords.length ; i++) {
            if(nonWords[i].equals(word)) return true;
        }
        return false;
    }

    public static String normalize(String string) {

        String originalString = string;
        string = string.toLowerCase();

        // strip diacritics (tone marks) after decomposing
        String s = Normalizer.normalize(string, Normalizer.Form.NFD);

        // Removes the combining marks that NFD split off, so "Lǜ" becomes "lu"; any other
        // non-ASCII character is dropped as well.
        s = s.replaceAll("[^\\p{ASCII}]", "");

        Log.e(TAG, "Normalized:" + originalString + " to:" + s);

        return s;
    }


}
