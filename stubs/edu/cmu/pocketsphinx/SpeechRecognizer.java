/*
 * Stand-in for the speech recognizer: speech recognition and the microphone are not rebuilt here.
 * hear(words) stands in for the microphone: the words that the player says aloud. See README.md.
 */
package edu.cmu.pocketsphinx;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Spots the keyphrases of its current keyword search in what is heard while it listens.
 */
public class SpeechRecognizer {

    /** The recognizer that the microphone feeds, if any. */
    private static SpeechRecognizer listening;

    private final Set<String> words;
    private final Map<String, List<String>> searches = new HashMap<>();
    private final List<RecognitionListener> listeners = new ArrayList<>();
    private String searchName;
    private String utterance = "";
    private boolean shutDown;

    SpeechRecognizer(Set<String> words) {
        this.words = words;
    }

    public void addListener(RecognitionListener listener) {
        listeners.add(listener);
    }

    /**
     * Reads the keyphrases, one a line, each maybe followed by a /threshold/. Each word of a
     * keyphrase must be in the dictionary.
     */
    public void addKeywordSearch(String name, File file) throws IOException {
        List<String> phrases = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath())) {
            String phrase = line.replaceAll("/.*/", "").trim();
            if (phrase.isEmpty()) {
                continue;
            }
            for (String word : phrase.split("\\s+")) {
                if (!words.contains(word)) {
                    throw new IOException("Not in the dictionary: " + word);
                }
            }
            phrases.add(phrase);
        }
        searches.put(name, phrases);
    }

    public void startListening(String name) {
        if (shutDown) {
            return;
        }
        searchName = name;
        utterance = "";
        listening = this;
    }

    public String getSearchName() {
        return searchName;
    }

    /**
     * Ends the utterance and posts its final hypothesis to the listeners on the main thread.
     */
    public void stop() {
        if (listening != this) {
            return;
        }
        listening = null;
        final Hypothesis hypothesis = hypothesis();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (RecognitionListener listener : listeners) {
                    listener.onResult(hypothesis);
                }
            }
        });
    }

    public void cancel() {
        if (listening == this) {
            listening = null;
        }
    }

    public void shutdown() {
        cancel();
        shutDown = true;
    }

    /**
     * The microphone's stand-in: the listening recognizer hears these words.
     */
    public static void hear(String words) {
        SpeechRecognizer recognizer = listening;
        if (recognizer == null) {
            return;
        }
        recognizer.utterance += " " + words;
        Hypothesis hypothesis = recognizer.hypothesis();
        for (RecognitionListener listener : recognizer.listeners) {
            listener.onBeginningOfSpeech();
            listener.onPartialResult(hypothesis);
            listener.onEndOfSpeech();
        }
    }

    /**
     * The current search's keyphrases found among the words heard (whole words, any case), as the
     * search's file writes them and in the order said; null when none is found.
     */
    private Hypothesis hypothesis() {
        String[] heard = utterance.trim().split("\\W+");
        StringBuilder found = new StringBuilder();
        for (int i = 0; i < heard.length; i++) {
            for (String phrase : searches.get(searchName)) {
                String[] said = phrase.split("\\s+");
                int n = 0;
                while (n < said.length && i + n < heard.length && heard[i + n].equalsIgnoreCase(said[n])) {
                    n++;
                }
                if (n == said.length) {
                    found.append(found.length() == 0 ? "" : " ").append(phrase);
                }
            }
        }
        return found.length() == 0 ? null : new Hypothesis(found.toString());
    }
}
