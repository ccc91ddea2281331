// Stand-in for com.android.tools.r8.GeneratedOutlineSupport (R8's outlines, under its real name): the same outlines
// as g0.d.a.a.a.
package com.android.tools.r8;

public class GeneratedOutlineSupport extends g0.d.a.a.a {
    private GeneratedOutlineSupport() {
    }
}
