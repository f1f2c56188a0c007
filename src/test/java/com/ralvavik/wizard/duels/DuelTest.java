/*
 * Drives the voice duel in the wizard activity: each test launches it, says words with
 * SpeechRecognizer.hear, idles the main looper so posted results run, then reads the wizard's
 * answer from the newest toast and the scores from the two point views. beats holds the rule, so
 * expected scores and endings are computed from whatever answers the wizard gives.
 */
package com.ralvavik.wizard.duels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import edu.cmu.pocketsphinx.SpeechRecognizer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The voice duel in wizard, spells said through the microphone's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DuelTest {

    /**
     * Each spell beats the next one, wrapping around: SECTUMSEMPRA beats EXPULSO, EXPULSO beats
     * PROTEGO, PROTEGO beats SECTUMSEMPRA.
     */
    private static final String[] SPELLS = {"SECTUMSEMPRA", "EXPULSO", "PROTEGO"};

    @Before
    public void setUp() {
        // Runs AsyncTask work inline, so recognizer setup ends inside the launch; the last test
        // swaps this executor to hold that work back.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Registers the raw wizard sound, 50 ms long with no preparation delay, so the shadow
        // media player can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.ralvavik.wizard.duels/" + R.raw.wizard),
                new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    private wizard startDuel() {
        wizard activity = Robolectric.buildActivity(wizard.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Says spell and returns the index in SPELLS of the wizard's answer, from its toast. */
    private int round(String spell) {
        int toasts = ShadowToast.shownToastCount();
        SpeechRecognizer.hear(spell);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one toast must follow each spell; indexOf gives -1 when the toast text, less its
        // Wizard: prefix, is not one of SPELLS.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        return Arrays.asList(SPELLS).indexOf(ShadowToast.getTextOfLatestToast().toString().replace("Wizard:", ""));
    }

    /** 1 when spell a beats spell b, -1 when b beats a, 0 for a draw. */
    private static int beats(int a, int b) {
        // For example, a=0 and b=1 give (1-0+3)%3 = 1, so SECTUMSEMPRA wins; a=0 and b=2 give
        // (2+3)%3 = 2, so -1. The +3 keeps the operand non-negative.
        return a == b ? 0 : (b - a + 3) % 3 == 1 ? 1 : -1;
    }

    @Test
    public void eachRoundScoresTheHitsByTheRuleAndOtherWordsChangeNothing() {
        Set<Integer> combos = new HashSet<>();
        // Plays at most 40 duels until all nine pairs have appeared, coded as yours*3+wizards from
        // 0 to 8; PROTEGO against EXPULSO is 2*3+1 = 7.
        for (int duel = 0; duel < 40 && combos.size() < 9; duel++) {
            wizard activity = startDuel();
            TextView you = activity.findViewById(R.id.pointyou);
            TextView wizard = activity.findViewById(R.id.pointwiz);
            int yourHits = 0;
            int wizardHits = 0;
            // Stopping at four hits keeps both sides short of the five losses that end a duel, so
            // the activity stays open for the stray phrase below.
            for (int i = 0; yourHits < 4 && wizardHits < 4; i++) {
                int yours = i % 3;
                int wizards = round(SPELLS[yours]);
                combos.add(yours * 3 + wizards);
                int outcome = beats(yours, wizards);
                yourHits += outcome > 0 ? 1 : 0;
                wizardHits += outcome < 0 ? 1 : 0;
                // Advances the paused clock two seconds so that score updates posted with a delay
                // have run before the views are read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertEquals("You : " + yourHits, you.getText().toString());
                assertEquals("Wizard : " + wizardHits, wizard.getText().toString());
            }

            int toasts = ShadowToast.shownToastCount();
            // A phrase that is no spell must bring no toast, no score change and no new screen.
            SpeechRecognizer.hear("Wingardium leviosa");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(toasts, ShadowToast.shownToastCount());
            assertEquals("You : " + yourHits, you.getText().toString());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        assertEquals(9, combos.size());
    }

    @Test
    public void theDuelEndsInLooseOrWinWhenOneSideHasNoLivesLeft() {
        Set<String> endings = new HashSet<>();
        // Always says SECTUMSEMPRA, replaying duels, at most 40, until both the loose and the win
        // ending have been seen.
        for (int duel = 0; duel < 40 && endings.size() < 2; duel++) {
            wizard activity = startDuel();
            int yourLives = 5;
            int wizardLives = 5;
            while (yourLives > 0 && wizardLives > 0) {
                assertNull(shadowOf(activity).getNextStartedActivity());
                int outcome = beats(0, round(SPELLS[0]));
                yourLives -= outcome < 0 ? 1 : 0;
                wizardLives -= outcome > 0 ? 1 : 0;
            }
            // Loose when your lives ran out, win otherwise, either one in a cleared task.
            Intent next = ScreensTest.assertOpens(activity, yourLives == 0 ? loose.class : win.class, true);
            endings.add(next.getComponent().getClassName());

            int toasts = ShadowToast.shownToastCount();
            // Once the duel has ended, a spell brings no answer.
            SpeechRecognizer.hear(SPELLS[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toasts, ShadowToast.shownToastCount());
        }
        assertEquals(2, endings.size());
    }

    @Test
    public void backShutsTheRecognizerDownAndOpensHome() {
        wizard activity = startDuel();
        activity.onBackPressed();
        ScreensTest.assertOpens(activity, home.class, true);
        SpeechRecognizer.hear(SPELLS[1]);
        shadowOf(Looper.getMainLooper()).idle();
        // Back came before any spell was said, so no toast at all may have been shown.
        assertEquals(0, ShadowToast.shownToastCount());

        // Back before the recognizer is set up: home opens, and setup ending later starts nothing.
        List<Runnable> setup = new ArrayList<>();
        // Queues AsyncTask work instead of running it, so the activity is backed out and destroyed
        // before its recognizer setup ends.
        ShadowPausedAsyncTask.overrideExecutor(setup::add);
        ActivityController<wizard> early = Robolectric.buildActivity(wizard.class).setup();
        early.get().onBackPressed();
        ScreensTest.assertOpens(early.get(), home.class, true);
        early.get().finish(); // as the cleared task does
        early.destroy();
        setup.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        SpeechRecognizer.hear(SPELLS[1]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
