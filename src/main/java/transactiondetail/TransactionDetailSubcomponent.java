/*
 * Subcomponent type for TransactionDetailComponent with a nested Builder type; it declares no
 * methods of its own.
 */
package transactiondetail;

public interface TransactionDetailSubcomponent extends h0.c.a<TransactionDetailComponent> {

    interface Builder extends h0.c.a.a_2<TransactionDetailComponent> { }
}
