/*
 * Empty interface with no members and, unlike its neighbours, no IInterface parent.
 */
package g0.h.a.c.k.i;

public interface f {
}
