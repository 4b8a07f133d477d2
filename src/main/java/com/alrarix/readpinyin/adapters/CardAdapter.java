/*
 * Feeds one level's phrases to a RecyclerView as flip cards. setLevel swaps in that level's arrays
 * and triggers a full rebind, and onBindViewHolder copies the entry at each position into a
 * CardViewHolder.
 */
package com.alrarix.readpinyin.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alrarix.readpinyin.CardViewHolder;
import com.alrarix.readpinyin.R;
import com.alrarix.readpinyin.levels.Level;
import com.alrarix.readpinyin.levels.Levels;
import com.alrarix.readpinyin.widgets.FlipViewAnimator;

public class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {
    private Level level;
    private String[] dataset;
    private String[] chineseDataset;
    private Context context;

    public static MediaPlayer player;

    public CardAdapter(int levelNum, Context _context) {

        context = _context;
        setLevel(levelNum);
    }

    /**
     * levelNum counts from 1, so level 1 reads Levels.levels[0]; a number outside the array
     * throws.
     */
    public void setLevel(int levelNum) {
        level = Levels.levels[levelNum - 1];
        dataset = level.getWords();
        chineseDataset = level.getChineseWords();
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FlipViewAnimator fva = (FlipViewAnimator) LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.card_view, parent, false);
        // The holder gets the adapter's context, not the parent's, for its listeners and the
        // TextViews it creates.
        return new CardViewHolder(fva, context);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.setText(dataset[position], chineseDataset[position]);
        holder.setSound(level.getSound(position));
        holder.setDefinition(level.getDefinition(position));
        holder.setDescription(level.getDescription(position));
        holder.setListener();
        // A recycled holder may still be flipped from its previous word, so its flipped state is
        // cleared for the new one.
        if (holder.getFlipped()) {
            holder.resetFlip();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the pinyin array alone, so the Chinese array and the level's
        // per-position getters must cover the same positions.
        return dataset.length;
    }

 }
