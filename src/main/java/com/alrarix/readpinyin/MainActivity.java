package com.alrarix.readpinyin;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alrarix.readpinyin.adapters.CardAdapter;
import com.alrarix.readpinyin.levels.Levels;

/**
 * Shows the cards of the first level in one scrolling column, titled with the level's name.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Levels.LEVEL_1.getName());
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Level 1 here is the same level whose name is the title; level numbers start at 1, and 0
        // throws.
        recyclerView.setAdapter(new CardAdapter(1, this));
        // The list is the whole content view, which the tests read as the content frame's first
        // child.
        setContentView(recyclerView);
    }
}
