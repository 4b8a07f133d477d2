package com.alrarix.readpinyin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrarix.readpinyin.adapters.CardAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Drives the app as a person would: MainActivity's cards, their buttons and their word parts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView cards;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer only opens clips that the test describes
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(300, 0);
            }
        });
        CardAdapter.player = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        cards = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private CardViewHolder card(int position) {
        cards.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (CardViewHolder) cards.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void opensLevelOne() {
        assertEquals("Introductions", activity.getTitle().toString());
        assertEquals(25, cards.getAdapter().getItemCount());
        LinearLayout chinese = (LinearLayout) card(0).itemView.findViewById(R.id.chineseWordParts);
        LinearLayout pinyin = (LinearLayout) card(0).itemView.findViewById(R.id.wordParts);
        assertEquals(2, chinese.getChildCount());
        assertEquals("你", ((TextView) chinese.getChildAt(0)).getText().toString());
        assertEquals("好", ((TextView) chinese.getChildAt(1)).getText().toString());
        assertEquals(2, pinyin.getChildCount());
        assertEquals("nǐ", ((TextView) pinyin.getChildAt(0)).getText().toString());
        assertEquals("hǎo", ((TextView) pinyin.getChildAt(1)).getText().toString());
    }
}
