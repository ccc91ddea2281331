/*
 * Wraps a CardGroup together with a mutable list of HomeCardData children, which callers fill
 * after construction.
 */
package app.home.card

import app.data.model.CardGroup
import i0.b.d.d

class HomeCardGroupData(@JvmField val group: CardGroup) {

    val children: ArrayList<HomeCardData> by d.a { arrayListOf<HomeCardData>() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeCardGroupData

        // The children are ignored here, so two groups with the same CardGroup are equal whatever
        // their lists hold.
        return group == other.group
    }

    override fun hashCode(): Int = group.hashCode()

    override fun toString(): String = buildString {
        append("HomeCardGroupData(")
        append("group=${group.id}, ")
        append("children=${children.joinToString()})")
    }
}
