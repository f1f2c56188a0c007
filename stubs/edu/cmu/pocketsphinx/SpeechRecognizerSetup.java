/*
 * Stand-in for the speech recognizer's setup: speech recognition is not rebuilt here, and no
 * acoustic model ships or is read. See README.md.
 */
package edu.cmu.pocketsphinx;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

public class SpeechRecognizerSetup {

    private File dictionary;

    public static SpeechRecognizerSetup defaultSetup() {
        return new SpeechRecognizerSetup();
    }

    public SpeechRecognizerSetup setAcousticModel(File model) {
        return this;
    }

    public SpeechRecognizerSetup setDictionary(File dictionary) {
        this.dictionary = dictionary;
        return this;
    }

    public SpeechRecognizerSetup setBoolean(String key, boolean value) {
        return this;
    }

    /**
     * Reads the dictionary, whose words are the first word of each line.
     */
    public SpeechRecognizer getRecognizer() throws IOException {
        Set<String> words = new HashSet<>();
        for (String line : Files.readAllLines(dictionary.toPath())) {
            words.add(line.trim().split("\\s+")[0]);
        }
        return new SpeechRecognizer(words);
    }
}
