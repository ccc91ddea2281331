/*
 * Requires four numeric getters, named first through fourth.
 */
package e.a.a.d.contracts;

public interface Metrics {
    Number getFirst();

    Number getFourth();

    Number getSecond();

    Number getThird();
}
