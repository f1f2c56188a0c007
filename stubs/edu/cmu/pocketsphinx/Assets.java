/*
 * Stand-in for the speech recognizer's asset copier: speech recognition is not rebuilt here. See
 * README.md.
 */
package edu.cmu.pocketsphinx;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies the app's assets out of the APK, since the recognizer reads its files from File paths.
 */
public class Assets {

    private final Context context;

    public Assets(Context context) {
        this.context = context;
    }

    /**
     * Copies each file that the app's assets list at their top into a folder of the app's own
     * storage, under the same path, and returns that folder.
     */
    public File syncAssets() throws IOException {
        AssetManager assets = context.getAssets();
        File dir = new File(context.getFilesDir(), "sync");
        for (String name : assets.list("")) {
            if (assets.list(name).length > 0) {
                continue; // a folder
            }
            File file = new File(dir, name);
            Files.createDirectories(file.getParentFile().toPath());
            try (InputStream in = assets.open(name)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dir;
    }
}
