package okio

/**
 * Functionality for [Utf8] to delegate deprecated methods.
 */
internal object _DeprecatedUtf8 {

  /**
   * Both overloads forward unchanged, so results always match Utf8.size.
   */
  fun size(string: String) = Utf8.size(string)

  fun size(string: String, beginIndex: Int, endIndex: Int) =
      Utf8.size(string, beginIndex, endIndex)
}
