/*
 * Orders chat messages by timestamp, oldest first; compareValues places a null timestamp, if any,
 * before every value.
 */
package app.cache;

import app.data.chat.ChatMessage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((ChatMessage) a).getTimestamp(), ((ChatMessage) b).getTimestamp());
    }
}
