/*
 * On each non-null emission, saves a file entry for the given folder name, file name and File
 * through DownloadFileUtil. It then returns Unit, so downstream only learns that the save ran; the
 * save happens inside apply itself.
 */
package app.trip.rx;

import io.reactivex.functions.Function;
import java.io.File;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class FileWriterAction<T, R> implements Function {
    public final String folderName;
    public final String fileName;
    public final File file;

    @Override
    public final Object apply(Object it) {
        if (it != null) {
            DownloadFileUtil.INSTANCE.saveFileEntry(this.folderName, this.fileName, this.file);
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }

    public FileWriterAction(String folderName, String fileName, File file) {
        this.folderName = folderName;
        this.fileName = fileName;
        this.file = file;
    }
}
