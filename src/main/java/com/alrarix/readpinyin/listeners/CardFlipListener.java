/*
 * Toggles a FlipViewAnimator between its two faces on each click. It picks the flip direction from
 * the animator's flipped flag and then inverts that flag. Each click installs a fresh listener of
 * this type on the animator, so the animator's flag is the only state carried from one click to
 * the next.
 */
package com.alrarix.readpinyin.listeners;

import android.content.Context;
import android.view.View;

import com.alrarix.readpinyin.com.tekle.oss.android.animation.AnimationFactory;
import com.alrarix.readpinyin.widgets.FlipViewAnimator;

public class CardFlipListener implements View.OnClickListener {

    public static String TAG = "CardFlipListener";

    private Context context;

    private FlipViewAnimator flipViewAnimator;
    private int pos;

    public CardFlipListener(Context _context, FlipViewAnimator flipViewAnimator) {
        this.context = _context;
        this.flipViewAnimator = flipViewAnimator;
    }


    @Override
    public void onClick(View v) {
        flip();
    }


    private void flip() {

        // - set the in and out animations
        flipViewAnimator.setOnClickListener(null);
        // When flipped is true it runs LEFT_RIGHT and clears the flag; when false it runs
        // RIGHT_LEFT and sets it.
        if(flipViewAnimator.getFlipped()) {
            AnimationFactory.flipTransition(flipViewAnimator,AnimationFactory.FlipDirection.LEFT_RIGHT);
            flipViewAnimator.setOnClickListener(new CardFlipListener(context,flipViewAnimator));

            flipViewAnimator.setFlipped(false);
        } else {
            AnimationFactory.flipTransition(flipViewAnimator,AnimationFactory.FlipDirection.RIGHT_LEFT);
            flipViewAnimator.setOnClickListener(new CardFlipListener(context,flipViewAnimator));

            flipViewAnimator.setFlipped(true);
        }
    }

}
