/*
 * Plays a fixed raw sound when a card is clicked. It shares the static CardAdapter.player with the
 * other listeners, so whatever player was there is released before a new one is created and
 * started.
 */
package com.alrarix.readpinyin.listeners;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.alrarix.readpinyin.adapters.CardAdapter;

public class CardClickListener implements View.OnClickListener {

    private Context context;

    private int pos;
    private int sound;

    public CardClickListener(Context _context, int _sound) {
        this.context = _context;
        this.sound = _sound;
    }


    @Override
    public void onClick(View v) {
        playSound(pos);
    }


    private void playSound(int pos) {

        if (CardAdapter.player != null) {
            CardAdapter.player.release();
        }
        CardAdapter.player = MediaPlayer.create(context, sound);
        CardAdapter.player.start();

    }

}
