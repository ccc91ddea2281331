package e.a.a.d.contracts;

/**
 * An amount with an enabled flag. Both are boxed types, so either can be null.
 */
public interface Amounts {
    Number getValue();

    Boolean isEnabled();
}
