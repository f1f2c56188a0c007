/*
 * Runs a voice-driven duel screen: a background task prepares a PocketSphinx keyword recognizer,
 * and each spell word heard starts a round against a randomly chosen opposing spell. onResult
 * passes the spoken spell to duel, which plays the wizard's frame animation, a spark, a sound and
 * a toast, then lowers one of two life counters. The score text refreshes when the spark animation
 * ends. onEndOfSpeech restarts listening and then checks the counters to open a loss or win
 * screen. The recognizer field is written by the background setup and later used on the UI thread
 * by every callback, by back navigation and by onDestroy.
 */
package com.ralvavik.wizard.duels;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import edu.cmu.pocketsphinx.Assets;
import edu.cmu.pocketsphinx.Hypothesis;
import edu.cmu.pocketsphinx.RecognitionListener;
import edu.cmu.pocketsphinx.SpeechRecognizer;
import edu.cmu.pocketsphinx.SpeechRecognizerSetup;

import java.io.File;
import java.io.IOException;

public class wizard extends Activity implements RecognitionListener {

    /**
     * Null until setupRecognizer completes on the background thread, and it stays null if that
     * setup throws.
     */
    private SpeechRecognizer recognizer;
    /**
     * The speaking player's lives. Set to 5 in onCreate and lowered when the wizard's spell beats
     * the player's. The opponent's score is shown as 5 minus this value.
     */
    private int potterLife;
    /**
     * The wizard's lives. The player's score is shown as 5 minus this value, so after two lost
     * rounds it is 3 and "You : 2" is displayed.
     */
    private int wizardLife;
    private static final String KWS_SEARCH = "wakeup";
    private static final String KEYPHRASE1 = "SECTUMSEMPRA";
    private static final String KEYPHRASE2 = "EXPULSO";
    private static final String KEYPHRASE3 = "PROTEGO";
    /**
     * The name the keyword search is registered under in setupRecognizer, and the only search that
     * switchSearch is ever given here.
     */
    private static final String SPELL_SEARCH = "forecast";
    /**
     * Rebuilt every round from wizardback's current background.
     */
    private AnimationDrawable switchAnim;
    private ImageView wizardback;
    private ImageView spellCenter;
    private ImageView wizardHit;
    private ImageView potterHit;
    /**
     * Loaded again on each spellanimationmethod call, so each round gets its own listener.
     */
    private Animation spellScaleAnim;
    private TextView pointu;
    private TextView pointw;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        setContentView(R.layout.wizard);

        spellCenter = (ImageView) findViewById(R.id.spellCenter);
        wizardHit = (ImageView) findViewById(R.id.wizardHit);
        potterHit = (ImageView) findViewById(R.id.potterHit);

        potterLife = 5;
        wizardLife = 5;

        wizardback = (ImageView) findViewById(R.id.wizardback);
        pointu = (TextView) findViewById(R.id.pointyou);
        pointw = (TextView) findViewById(R.id.pointwiz);


        // Recognizer initialization is a time-consuming and it involves IO,
        // so we execute it in async task
        new AsyncTask<Void, Void, Exception>() {
            @Override
            protected Exception doInBackground(Void... params) {
                try {
                    Assets assets = new Assets(wizard.this);
                    File assetDir = assets.syncAssets();
                    // Assigns the recognizer field. onPostExecute relies on this having finished
                    // before it calls switchSearch.
                    setupRecognizer(assetDir);
                } catch (IOException e) {
                    return e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Exception result) {
                // This runs on the UI thread once setup is done. If setup threw IOException, no
                // search is started and its message is shown; none is started either once the
                // screen is finishing.
                if (result != null) {
                    Toast.makeText(getApplicationContext(), result.getMessage(),
                            Toast.LENGTH_LONG).show();
                } else if (!isFinishing()) {
                    switchSearch(SPELL_SEARCH);
                }
            }
        }.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a setup that failed or had not finished before the screen was
        // destroyed.
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.shutdown();
        }
    }


    /**
     * In partial result we get quick updates about current hypothesis. In
     * keyword spotting mode we can react here, in other modes we need to wait
     * for final result in onResult.
     */
    @Override
    public void onPartialResult(Hypothesis hypothesis) {
    }


    @Override
    public void onResult(Hypothesis hypothesis) {
        // When no hypothesis arrives, no round is played.
        if (hypothesis != null) {
            String text = hypothesis.getHypstr();

            // The checks run in a fixed order, so text containing several spell words plays only
            // the first match, SECTUMSEMPRA before EXPULSO before PROTEGO. duel compares spells
            // with ==, so the argument must be one of these same string literals.
            if (text.contains("SECTUMSEMPRA"))
                duel("SECTUMSEMPRA");
            else if (text.contains("EXPULSO"))
                duel("EXPULSO");
            else if (text.contains("PROTEGO"))
                duel("PROTEGO");
        }
    }

    /**
     * Plays one round: the player's spell against a random wizard spell. Each non-draw pairing
     * lowers exactly one life counter.
     */
    private void duel(String potterSpell) {

        String wizardSpell = "";

        // The value (int)(Math.random()*10) is a digit from 0 to 9. Taken mod 3, digits 0, 3, 6
        // and 9 give 0, while 1, 4, 7 and 2, 5, 8 give 1 and 2. So SECTUMSEMPRA comes up in 4 of
        // 10 cases and each other spell in 3.
        int rand = (int) (Math.random() * 10) % 3;

        switch (rand) {
            case 0:
                wizardSpell = "SECTUMSEMPRA";
                break;
            case 1:
                wizardSpell = "EXPULSO";
                break;
            case 2:
                wizardSpell = "PROTEGO";
                break;
        }

        //Players and wizard draw the same
        if (wizardSpell == potterSpell) {
            //Ric ric
            if (wizardSpell == "SECTUMSEMPRA") {
                wizardback.setBackgroundResource(R.drawable.wizricric);
                // The resource set just above must be an AnimationDrawable, or this cast throws.
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                spellanimationmethod("ricric");
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
            }
            //Ex ex
            else if (wizardSpell == "EXPULSO") {
                wizardback.setBackgroundResource(R.drawable.wizexex);
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                spellanimationmethod("exex");
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
            }
            //pro pro
            else if (wizardSpell == "PROTEGO") {
                // A PROTEGO draw skips spellanimationmethod, so it plays no sound and no spark,
                // and the score text is not refreshed. Neither life changes in any draw.
                wizardback.setBackgroundResource(R.drawable.wizpropro);
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
            }
        }
        //Wizard drew ric
        else if (wizardSpell == "SECTUMSEMPRA") {
            //Ric ex
            if (potterSpell == "EXPULSO") {
                // Rounds below follow one cycle: SECTUMSEMPRA beats EXPULSO, EXPULSO beats PROTEGO
                // and PROTEGO beats SECTUMSEMPRA. Here the wizard's SECTUMSEMPRA beats the
                // player's EXPULSO, so the player loses a life.
                wizardback.setBackgroundResource(R.drawable.wizexric);
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                spellanimationmethod("exric");
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
                // There is no lower bound here; reaching zero is detected only later, in
                // onEndOfSpeech.
                potterLife--;
            }
            //ric pro
            else if (potterSpell == "PROTEGO") {

                wizardback.setBackgroundResource(R.drawable.wizproric);
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                spellanimationmethod("proric");
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
                wizardLife--;
            }
        }
        //Wizard drew ex
        else if (wizardSpell == "EXPULSO") {
            //ric ex
            if (potterSpell == "SECTUMSEMPRA") {
                wizardback.setBackgroundResource(R.drawable.wizricex);
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                spellanimationmethod("ricex");
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
                wizardLife--;

            }
            //ex pro
            else if (potterSpell == "PROTEGO") {
                wizardback.setBackgroundResource(R.drawable.wizproex);
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                spellanimationmethod("proex");
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
                potterLife--;
            }
        }
        //Wizard drew pro
        else if (wizardSpell == "PROTEGO") {
            //ex pro
            if (potterSpell == "EXPULSO") {
                wizardback.setBackgroundResource(R.drawable.wizexpro);
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                spellanimationmethod("expro");
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
                wizardLife--;
            }
            //ric pro
            else if (potterSpell == "SECTUMSEMPRA") {

                wizardback.setBackgroundResource(R.drawable.wizricpro);
                switchAnim = (AnimationDrawable) wizardback.getBackground();
                switchAnim.start();
                spellanimationmethod("ricpro");
                Toast.makeText(getApplicationContext(), "Wizard:" + wizardSpell,
                        Toast.LENGTH_SHORT).show();
                potterLife--;
            }
        }
    }

    /**
     * Plays the spell sound and scales a coloured spark on one of three views, chosen by combo.
     * The score text is updated when that animation ends.
     */
    private void spellanimationmethod(String combo) {
        // load the animation
        spellScaleAnim = AnimationUtils.loadAnimation(this,
                R.anim.spellscaleanimationwiz);

        // Spell sound
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.wizard);
        // Each call creates its own MediaPlayer, and it is released once playback completes.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();

        // The combo decides the view and colour. For example, "ricex" (the player's SECTUMSEMPRA
        // beating the wizard's EXPULSO) shows a red spark on wizardHit. A combo that matches no
        // branch starts no animation, so the end listener below never runs for it.
        if (combo == "ricric") {
            spellCenter.setImageResource(R.drawable.sparkred);
            spellCenter.startAnimation(spellScaleAnim);
        } else if (combo == "exex") {
            spellCenter.setImageResource(R.drawable.sparkgreen);
            spellCenter.startAnimation(spellScaleAnim);
        } else if (combo == "ricex") {
            wizardHit.setImageResource(R.drawable.sparkred);
            wizardHit.startAnimation(spellScaleAnim);
        } else if (combo == "ricpro") {
            potterHit.setImageResource(R.drawable.sparkred);
            potterHit.startAnimation(spellScaleAnim);
        } else if (combo == "exric") {
            potterHit.setImageResource(R.drawable.sparkred);
            potterHit.startAnimation(spellScaleAnim);
        } else if (combo == "expro") {
            wizardHit.setImageResource(R.drawable.sparkgreen);
            wizardHit.startAnimation(spellScaleAnim);
        } else if (combo == "proric") {
            wizardHit.setImageResource(R.drawable.sparkred);
            wizardHit.startAnimation(spellScaleAnim);
        } else if (combo == "proex") {
            potterHit.setImageResource(R.drawable.sparkgreen);
            potterHit.startAnimation(spellScaleAnim);
        }

        // set animation listener
        spellScaleAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both scores are derived from the lives lost: 5 minus the opponent's remaining
                // lives.
                pointu.setText("You : " + (5 - wizardLife));
                pointw.setText("Wizard : " + (5 - potterLife));

                // Clears all three views so the next round starts with no spark showing.
                spellCenter.setImageDrawable(null);
                potterHit.setImageDrawable(null);
                wizardHit.setImageDrawable(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

    }

    @Override
    public void onBeginningOfSpeech() {
    }

    /**
     * We stop recognizer here to get a final result
     */
    @Override
    public void onEndOfSpeech() {
        // The recognizer is non-null here because speech callbacks only arrive after setup has
        // started a search. Restarting through switchSearch calls stop(), which is what delivers
        // this utterance's result.
        if (!recognizer.getSearchName().equals(KWS_SEARCH)) {
            switchSearch(SPELL_SEARCH);

        }
        // The game ends here, after speech ends, rather than in duel. Stopping the recognizer
        // posts the final result, so the check is posted after it and sees that round's lives.
        // Since only one life drops per round, both can't reach zero together.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The player's loss is checked first; the win screen opens only if the player
                // still has lives.
                if (potterLife == 0) {
                    Intent intent = new Intent(wizard.this, com.ralvavik.wizard.duels.loose.class);
                    // NEW_TASK together with CLEAR_TASK drops this screen from the back stack, so
                    // Back cannot return to a finished duel.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The recognizer is released before leaving, so no more recognition callbacks
                    // drive this screen.
                    recognizer.cancel();
                    recognizer.shutdown();
                    startActivity(intent);
                } else if (wizardLife == 0) {
                    Intent intent = new Intent(wizard.this, com.ralvavik.wizard.duels.win.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    recognizer.cancel();
                    recognizer.shutdown();
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The first call comes from onPostExecute. Later calls come from onEndOfSpeech and onTimeout
     * to keep listening between rounds.
     */
    private void switchSearch(String searchName) {
        // stop() ends the current utterance and posts its final hypothesis to onResult. The
        // search then restarts so the next spell can be heard.
        recognizer.stop();

        recognizer.startListening(searchName);


    }


    private void setupRecognizer(File assetsDir) throws IOException {
        // Builds the recognizer from the acoustic model and dictionary inside the synced asset
        // directory. Failures to read these files surface as the IOException that doInBackground
        // returns.
        recognizer = SpeechRecognizerSetup.defaultSetup()
                        .setAcousticModel(new File(assetsDir, "en-us-ptm"))
                        .setDictionary(new File(assetsDir, "4112.dict"))
                        .setBoolean("-allphone_ci", true)
                        .getRecognizer();
        // Routes the result, speech and timeout callbacks to this activity.
        recognizer.addListener(this);


        // Keyword search for the spells listed in the grammar file
        File spells = new File(assetsDir, "spells.gram");
        // onResult searches the hypothesis for the uppercase spell names, so phrases spotted from
        // this file must come back spelled that way to start a round.
        recognizer.addKeywordSearch(SPELL_SEARCH, spells);
    }


    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onTimeout() {

        // A timeout restarts the same search, so listening continues.
        switchSearch(SPELL_SEARCH);

    }

    /**
     * Leaves for the home screen with the task cleared. The recognizer may still be null if Back
     * is pressed before setup finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, com.ralvavik.wizard.duels.home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.shutdown();
        }
        startActivity(intent);
    }


}
