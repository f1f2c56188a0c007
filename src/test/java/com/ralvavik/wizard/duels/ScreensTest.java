/*
 * Checks the screens around the duel with Robolectric: each test builds an activity, clicks its
 * views or presses back, and reads the started intents through assertOpens, which takes them in
 * start order. One test compares every resource the app defines with the id the R class gives it.
 */
package com.ralvavik.wizard.duels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens around the duel, and the resource ids that the committed R pins. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The next activity that from started is to, in a cleared task or not. */
    static Intent assertOpens(Activity from, Class<?> to, boolean clearedTask) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check successive
        // starts; it is null, and this line fails, when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        // A cleared task needs both flags set; otherwise neither may be set, so NEW_TASK alone
        // fails either way.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearedTask ? flags : 0, intent.getFlags() & flags);
        return intent;
    }

    @Test
    public void definedResourcesKeepTheIdsOfTheCommittedR() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int defined = 0;
        // Walks each nested R class and looks up every field by name and type in the app's
        // package; names the resources don't define give 0 and are skipped.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = resources.getIdentifier(field.getName(), type.getSimpleName(), "com.ralvavik.wizard.duels");
                if (id != 0) {
                    assertEquals(field.getName(), field.getInt(null), id);
                    defined++;
                }
            }
        }
        // Guards against lookups that find nothing, which would pass with no comparisons made.
        assertTrue(defined > 40);
    }

    @Test
    public void splashOpensHomeInAClearedTaskAfterTheAd() {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        // Runs the main looper's posted work, after which splash must have opened home.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(activity, home.class, true);
    }

    @Test
    public void homeOpensTheDuelAndHowToPlay() {
        home activity = Robolectric.buildActivity(home.class).setup().get();
        activity.findViewById(R.id.Play).performClick();
        // Each click is checked before the next because assertOpens takes starts in order; the
        // how-to-play button opens the duel class.
        assertOpens(activity, wizard.class, false);
        activity.findViewById(R.id.howtoplay).performClick();
        assertOpens(activity, duel.class, false);
    }

    @Test
    public void howToPlayTellsTheRuleAndATapStartsTheDuel() {
        duel activity = Robolectric.buildActivity(duel.class).setup().get();
        ViewGroup screen = activity.findViewById(R.id.duellay);
        String text = ((TextView) screen.getChildAt(0)).getText().toString();
        // The layout's first child must state the rule that DuelTest's beats encodes.
        assertTrue(text, text.contains("SECTUMSEMPRA beats EXPULSO, EXPULSO beats PROTEGO, PROTEGO beats SECTUMSEMPRA"));
        screen.performClick();
        assertOpens(activity, wizard.class, true);
        activity.onBackPressed();
        assertOpens(activity, home.class, true);
    }

    @Test
    public void winAndLooseShowTheResultThenTheirButtonsAfterTheAd() {
        showsResult(win.class, R.string.win);
        showsResult(loose.class, R.string.loose);
    }

    private void showsResult(Class<? extends Activity> screen, int result) {
        // Only create is run, so again starts invisible; idling the main looper then shows all
        // three buttons.
        Activity activity = Robolectric.buildActivity(screen).create().get();
        assertEquals(activity.getString(result), ((TextView) activity.findViewById(R.id.result)).getText().toString());
        View again = activity.findViewById(R.id.again);
        View more = activity.findViewById(R.id.more);
        View share = activity.findViewById(R.id.share);
        assertEquals(View.INVISIBLE, again.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(View.VISIBLE, share.getVisibility());

        again.performClick();
        assertOpens(activity, wizard.class, true);
        more.performClick();
        assertOpens(activity, littlewiz.class, true);
        share.performClick();
        // Share starts a chooser wrapping a plain-text ACTION_SEND whose text ends with the app's
        // details id.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ralvavik.wizard.duels"));
        activity.onBackPressed();
        assertOpens(activity, home.class, true);
    }

    @Test
    public void moreOpensLittlewiz() {
        littlewiz activity = Robolectric.buildActivity(littlewiz.class).setup().get();
        // littlewiz's content view is a single TextView.
        assertEquals("More games", ((TextView) shadowOf(activity).getContentView()).getText().toString());
    }
}
