package e.a.a.a.a.a.a.withdraw;

/**
 * The withdraw screen's providers: each get builds or hands out one part of the screen.
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
