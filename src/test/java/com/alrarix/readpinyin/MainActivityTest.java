/*
 * Builds MainActivity with Robolectric before each test and reaches its RecyclerView, the single
 * child of the content frame, to drive cards as a user would. card() scrolls a position into view
 * and settles the main looper before fetching its holder, and part() and playing() build on it and
 * on the static CardAdapter.player. The tests check level one's first card, sound playback from
 * listen and word-part clicks, flipping, rebinding after setLevel, and the sound returned one past
 * the last word.
 */
package com.alrarix.readpinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrarix.readpinyin.adapters.CardAdapter;
import com.alrarix.readpinyin.levels.Level1;
import com.alrarix.readpinyin.levels.Levels;
import com.alrarix.readpinyin.sounds.Sounds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Drives the app as a person would: MainActivity's cards, their buttons and their word parts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both fields are rebuilt in setUp, so no test sees another test's activity or card list.
     */
    private MainActivity activity;
    private RecyclerView cards;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer only opens clips that the test describes
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                // Every data source is described as a 300 ms clip with a zero preparation delay.
                return new ShadowMediaPlayer.MediaInfo(300, 0);
            }
        });
        // CardAdapter.player is static and outlives the activity, so it is cleared here so that a
        // player left by one test cannot reach the next.
        CardAdapter.player = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setContentView put the RecyclerView straight into the content frame, so it is child 0
        // there.
        cards = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private CardViewHolder card(int position) {
        cards.scrollToPosition(position);
        // Scrolling only requests a layout, and idling the main looper runs it, so the holder for
        // the position exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (CardViewHolder) cards.findViewHolderForAdapterPosition(position);
    }

    private View part(int position, int partsId, int index) {
        // The index counts children of the parts row, so part(0, R.id.wordParts, 1) is the "hǎo"
        // syllable of the first card.
        return ((LinearLayout) card(position).itemView.findViewById(partsId)).getChildAt(index);
    }

    private int playing() {
        // Reads which raw resource the shared player was created from.
        return shadowOf(CardAdapter.player).getSourceResId();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void opensLevelOne() {
        assertEquals("Introductions", activity.getTitle().toString());
        // Level one is expected to hold 25 cards.
        assertEquals(25, cards.getAdapter().getItemCount());
        View front = card(0).itemView;
        LinearLayout chinese = front.findViewById(R.id.chineseWordParts);
        LinearLayout pinyin = front.findViewById(R.id.wordParts);
        assertEquals(2, chinese.getChildCount());
        assertEquals("你", ((TextView) chinese.getChildAt(0)).getText().toString());
        assertEquals("好", ((TextView) chinese.getChildAt(1)).getText().toString());
        assertEquals(2, pinyin.getChildCount());
        assertEquals("nǐ", ((TextView) pinyin.getChildAt(0)).getText().toString());
        assertEquals("hǎo", ((TextView) pinyin.getChildAt(1)).getText().toString());
        // The CardWord style keeps neighbouring syllables apart
        assertTrue(pinyin.getChildAt(0).getPaddingRight() > 0);
        // 13 dp for a character and half that for a syllable, on any screen density
        float density = activity.getResources().getDisplayMetrics().density;
        // getTextSize reports pixels, so the dp sizes are scaled by density; under xhdpi, density
        // 2 gives 26 px and 13 px.
        assertEquals(13 * density, ((TextView) chinese.getChildAt(0)).getTextSize(), 0.01f);
        assertEquals(6.5f * density, ((TextView) pinyin.getChildAt(0)).getTextSize(), 0.01f);
    }

    @Test
    public void listenPlaysTheCardsWord() {
        card(0).itemView.findViewById(R.id.listenButton).performClick();
        MediaPlayer first = CardAdapter.player;
        assertEquals(R.raw.nihao, playing());
        assertTrue(first.isPlaying());

        card(1).itemView.findViewById(R.id.listenButton).performClick();
        assertEquals(R.raw.huanying, playing());
        assertTrue(CardAdapter.player.isPlaying());
        // END is the state a released MediaPlayer reports, so the first player has been let go
        // once the second card's clip starts.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void wordPartsPlayTheirSyllable() {
        part(0, R.id.wordParts, 1).performClick();
        assertEquals(R.raw.hao, playing());
        assertTrue(CardAdapter.player.isPlaying());
        // A character plays the pinyin syllable at its index
        part(0, R.id.chineseWordParts, 0).performClick();
        assertEquals(R.raw.ni, playing());
        // "wǒ de míng zi shì Bào bó ."
        part(21, R.id.wordParts, 5).performClick();
        assertEquals(R.raw.bao, playing());

        MediaPlayer before = CardAdapter.player;
        // Clicking the period is expected to leave the same player in place and still playing.
        part(21, R.id.wordParts, 7).performClick();
        assertSame(before, CardAdapter.player);
        assertTrue(before.isPlaying());

        // The syllable "lu" is expected to resolve to the hao clip.
        assertEquals(R.raw.hao, Sounds.getSound(activity, "lu"));
    }

    @Test
    public void flipShowsTheBackAndTheCardTurnsItBack() {
        CardViewHolder holder = card(0);
        holder.itemView.findViewById(R.id.flipButton).performClick();
        assertEquals(1, holder.flipViewAnimator.getDisplayedChild());
        assertTrue(holder.getFlipped());
        assertEquals("Hello", ((TextView) holder.itemView.findViewById(R.id.definition)).getText().toString());
        assertEquals(Level1.descriptions[0], ((TextView) holder.itemView.findViewById(R.id.description)).getText().toString());

        // Clicking the animator itself, not a button, turns the card back to its front.
        holder.flipViewAnimator.performClick();
        assertEquals(0, holder.flipViewAnimator.getDisplayedChild());
        assertFalse(holder.getFlipped());
    }

    @Test
    public void setLevelRebindsEveryCard() {
        card(0).itemView.findViewById(R.id.flipButton).performClick();
        CardAdapter adapter = (CardAdapter) cards.getAdapter();
        // Reloading level one is expected to rebind every visible holder to its front, undoing the
        // flip made above.
        adapter.setLevel(1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < cards.getChildCount(); i++) {
            CardViewHolder holder = (CardViewHolder) cards.getChildViewHolder(cards.getChildAt(i));
            assertFalse(holder.getFlipped());
            assertEquals(0, holder.flipViewAnimator.getDisplayedChild());
        }
        // After the rebind, the first card still splits into its two syllables.
        assertEquals(2, ((LinearLayout) card(0).itemView.findViewById(R.id.wordParts)).getChildCount());

        try {
            // setLevel(0) is expected to throw ArrayIndexOutOfBoundsException rather than fall
            // back to any level.
            adapter.setLevel(0);
            fail();
        } catch (ArrayIndexOutOfBoundsException e) {
            // levels are numbered from 1
        }
    }

    @Test
    public void soundPastTheEndIsTheFirstWords() {
        // Index sounds.length is one past the last sound, and the test expects it to return the
        // first card's nihao clip.
        assertEquals(R.raw.nihao, Levels.LEVEL_1.getSound(Level1.sounds.length));
    }
}
