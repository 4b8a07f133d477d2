/*
 * A ViewAnimator with one extra Boolean flag that it only stores; the flip listener reads it to
 * pick a direction and inverts it after each flip.
 */
package com.alrarix.readpinyin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

public class FlipViewAnimator extends ViewAnimator {

    // is the view currently the back or front?
    private Boolean flipped = false;

    public FlipViewAnimator(Context context) {
        super(context);
    }

    public FlipViewAnimator(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public Boolean getFlipped() {
        return flipped;
    }

    public void setFlipped(Boolean flipped) {
        this.flipped = flipped;
    }
}
