/*
 * Wraps any Source in an InflaterSource, defaulting to a fresh Inflater.
 */
@file:JvmName("_InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

fun Source.inflate(inflater: Inflater = Inflater()): InflaterSource = InflaterSource(this, inflater)
