/*
 * Declares two read-only properties, a number and an enabled flag, and either may be null.
 */
package e.a.a.d.contracts

interface Amounts {
    val value: Number?

    val isEnabled: Boolean?
}
