/*
 * Wraps a file's file-scheme Uri in a ValuePair whose first value is always true.
 */
package app.trip.rx;

import android.net.Uri;

import io.reactivex.functions.Function;

import java.io.File;

object FileToUriMapper2 : Function<File, ValuePair<Boolean, Uri>> {
    override fun apply(it: File): ValuePair<Boolean, Uri> =
        ValuePair(true, Uri.fromFile(it))
}
