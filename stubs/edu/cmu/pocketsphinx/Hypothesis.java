/*
 * Stand-in for the speech recognizer's hypothesis: speech recognition is not rebuilt here. See
 * README.md.
 */
package edu.cmu.pocketsphinx;

/**
 * The keyphrases spotted in an utterance, in the order said.
 */
public class Hypothesis {

    private final String hypstr;

    Hypothesis(String hypstr) {
        this.hypstr = hypstr;
    }

    public String getHypstr() {
        return hypstr;
    }
}
