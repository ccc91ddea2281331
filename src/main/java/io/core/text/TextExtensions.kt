package io.core.text

/**
 * The text itself when it has a non-blank character, else null ("  " and "" give null).
 */
fun String?.notNullOrBlank(): String? = if (this == null || this.isBlank()) null else this
