/*
 * Orders home items by ascending getViewType2 for applyDiff; both arguments are cast to
 * BaseHomeItem, so T must be one.
 */
package app.home.adapter;

import app.home.items.BaseHomeItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(Integer.valueOf(((BaseHomeItem) first).getViewType2()), Integer.valueOf(((BaseHomeItem) second).getViewType2()));
    }
}
