/*
 * Maps the ordinals of the presenter's UserAction and Status enums to case numbers starting at 1,
 * so switch statements can branch on them. Both arrays are filled once, in the static initializer.
 * Any constant not listed here keeps the array default 0, which matches no case.
 */
package app.navigation.payment;

// Ordinal lookup tables for switches over the presenter's enums.
public final class PaymentActionSwitchMap {
   public static final int[] $SwitchMap$PaymentProcessingView$UserAction = new int[PaymentProcessingView.UserAction.values().length];
   public static final int[] $SwitchMap$PaymentProcessingView$ProcessingState;

   static {
      $SwitchMap$PaymentProcessingView$UserAction[PaymentProcessingView.UserAction.RiderPay.ordinal()] = 1;
      $SwitchMap$PaymentProcessingView$UserAction[PaymentProcessingView.UserAction.Back.ordinal()] = 2;
      $SwitchMap$PaymentProcessingView$UserAction[PaymentProcessingView.UserAction.SwitchToCash.ordinal()] = 3;
      $SwitchMap$PaymentProcessingView$UserAction[PaymentProcessingView.UserAction.SwitchToCashConfirmed.ordinal()] = 4;
      // Sized by the Status enum's constant count, so every Status ordinal is a valid index.
      $SwitchMap$PaymentProcessingView$ProcessingState = new int[PaymentProcessingView.Status.values().length];
      $SwitchMap$PaymentProcessingView$ProcessingState[PaymentProcessingView.Status.Processing.ordinal()] = 1;
      $SwitchMap$PaymentProcessingView$ProcessingState[PaymentProcessingView.Status.Success.ordinal()] = 2;
      $SwitchMap$PaymentProcessingView$ProcessingState[PaymentProcessingView.Status.NotFound.ordinal()] = 3;
   }
}
