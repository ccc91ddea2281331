/*
 * Forwards each call unchanged to the function of the same name on Okio and returns its result, so
 * no logic lives in this object.
 */
package okio

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

/**
 * Deprecated APIs.
 */
internal object _DeprecatedOkio {
  fun appendingSink(file: File) = Okio.appendingSink(file)

  fun buffer(sink: Sink) = Okio.buffer(sink)

  fun sink(file: File) = Okio.sink(file)

  fun source(file: File) = Okio.source(file)

  fun buffer(source: Source) = Okio.buffer(source)

  fun sink(outputStream: OutputStream) = Okio.sink(outputStream)

  fun source(inputStream: InputStream) = Okio.source(inputStream)

  fun sink(socket: Socket) = Okio.sink(socket)

  fun source(socket: Socket) = Okio.source(socket)

  /**
   * The spread operator re-expands options, so Okio receives them as separate varargs rather than
   * as one array element.
   */
  fun sink(path: Path, vararg options: OpenOption) = Okio.sink(path, *options)

  fun source(path: Path, vararg options: OpenOption) = Okio.source(path, *options)

  fun blackhole() = Okio.blackhole()
}
