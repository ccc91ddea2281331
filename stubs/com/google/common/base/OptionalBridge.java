// Bridge for the renamed Guava Optional (g0.h.b.a.*): Optional's constructor is package-private, so the renamed
// classes extend Optional through this class, which is in Optional's package.
package com.google.common.base;

public abstract class OptionalBridge<T> extends Optional<T> {
    private static final long serialVersionUID = 0;

    protected OptionalBridge() {
    }
}
