/*
 * Holds one card's views and fills them with a phrase. setText builds a clickable TextView for
 * each space-separated pinyin token and each Chinese token. setSound, setDefinition and
 * setDescription fill the rest, and setListener wires the flip button to the FlipViewAnimator.
 * CardAdapter calls these setters on every bind, so each one replaces what an earlier binding
 * left. The flipped state lives in the animator; getFlipped reads it and resetFlip clears it.
 */
package com.alrarix.readpinyin;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrarix.readpinyin.com.tekle.oss.android.animation.AnimationFactory;
import com.alrarix.readpinyin.listeners.CardClickListener;
import com.alrarix.readpinyin.listeners.CardFlipListener;
import com.alrarix.readpinyin.listeners.WordPartClickListener;
import com.alrarix.readpinyin.widgets.FlipViewAnimator;

public class CardViewHolder extends RecyclerView.ViewHolder {
    private static String TAG = "CardViewHolder";

    private String definition;
    private String description;
    private LinearLayout wordParts;
    private LinearLayout chineseWordParts;
    private ImageButton listenButton;
    private ImageButton flipButton;
    private TextView definitionView;
    private TextView descriptionView;

    public FlipViewAnimator flipViewAnimator;
    private Context context;

    /**
     * Looks up every child view once from the inflated card, so later binds only set text and
     * listeners.
     */
    public CardViewHolder(FlipViewAnimator fva, Context _context) {
        super(fva);
        context = _context;
        flipViewAnimator = fva;
        wordParts = fva.findViewById(R.id.wordParts);
        chineseWordParts = fva.findViewById(R.id.chineseWordParts);
        listenButton = fva.findViewById(R.id.listenButton);
        flipButton = fva.findViewById(R.id.flipButton);
        definitionView = fva.findViewById(R.id.definition);
        descriptionView = fva.findViewById(R.id.description);
    }

    public Boolean getFlipped() {
        return flipViewAnimator.getFlipped();
    }

    /**
     * Clears the flipped flag before running the transition, so getFlipped reports false on the
     * next bind.
     */
    public void resetFlip() {
        flipViewAnimator.setFlipped(false);
        AnimationFactory.flipTransition(flipViewAnimator, AnimationFactory.FlipDirection.RIGHT_LEFT, 0);
    }

    public void setDefinition(String _definition) {
        definition = _definition;
        definitionView.setText(definition);
    }

    /**
     * Creates a new CardFlipListener on every call, replacing the button's previous listener.
     */
    public void setListener() {
        flipButton.setOnClickListener(
                    new CardFlipListener(context, flipViewAnimator)
                  );
    }

    public void setDescription(String description) {
        this.description = description;
        descriptionView.setText(this.description);
    }

    public void setText(String text, String chineseText) {
        // Holders are recycled, so both rows are cleared first; without this, tokens from the
        // previous phrase would stay in front of the new ones.
        wordParts.removeAllViews();
        chineseWordParts.removeAllViews();
        String[] parts = text.split(" ");
        TextView tv;
        // 13dp converted to pixels for this screen, e.g. 26px at density 2.0. Chinese characters
        // use the full size and pinyin uses half of it, 13px in that case.
        float fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, context.getResources().getDisplayMetrics());

        int i;
        Log.d(TAG, "About to build english word:" + text);
        for (i = 0; i < parts.length; i++) {
            tv = new TextView(context, null, 0, R.style.CardWord);
            tv.setText(parts[i]);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.5f * fontSize);
            tv.setOnClickListener(new WordPartClickListener(context, parts[i]));
            wordParts.addView(tv);
        }
        // Each Chinese character plays the matching pinyin syllable when clicked
        String[] chineseParts = chineseText.split(" ");
        // Chinese token i is paired with pinyin token i, so chineseText must split into no more
        // tokens than text; e.g. "你 好" with "nǐ hǎo" gives two pairs.
        for (i = 0; i < chineseParts.length; i++) {
            tv = new TextView(context, null, 0, R.style.CardWord);
            tv.setText(chineseParts[i]);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            tv.setOnClickListener(new WordPartClickListener(context, parts[i]));
            chineseWordParts.addView(tv);
        }
    }

    public void setSound(int soundRes) {
        listenButton.setOnClickListener(new CardClickListener(context, soundRes));
    }

    public View getFlipViewAnimator() {
        return flipViewAnimator;
    }
}
