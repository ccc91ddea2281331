/*
 * Turns a key-value list into an Optional of the first entity's value. An empty list or a null
 * first value gives absent, and later entries are ignored.
 */
package app.cache

import app.data.entity.KeyValueEntity
import com.google.common.base.Optional
import io.reactivex.functions.Function

object FirstRequestIdMapper : Function<List<KeyValueEntity>, Optional<String>> {
    override fun apply(keyValueEntities: List<KeyValueEntity>): Optional<String> {
        val value = if (keyValueEntities.isNotEmpty()) keyValueEntities[0].value else null
        return Optional.fromNullable(value)
    }
}
