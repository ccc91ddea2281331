package app.data.entity;

/**
 * The dagger factory type that the place-detail factories implement: get() makes one instance.
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
