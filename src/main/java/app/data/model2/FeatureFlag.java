package app.data.model2;

public final class FeatureFlag {

    /**
     * May be null; callers must handle null apart from false.
     */
    @g0.h.f.u.a
    @g0.h.f.u.c("enabled")
    public final Boolean enabled = null;

    public final Boolean getEnabled() {
        return enabled;
    }
}
