// Name app.data.realm.trip.FileUtils of Realm's file helper: copies a file (the asset a store starts from) to a target file.
package app.data.realm.trip;

import io.realm.exceptions.RealmException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public final class FileUtils {

    private FileUtils() {
    }

    public static void copy(String sourcePath, File target) {
        try {
            Files.copy(Paths.get(sourcePath), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new RealmException("Could not copy " + sourcePath + " to " + target, e);
        }
    }
}
