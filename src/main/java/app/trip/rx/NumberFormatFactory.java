/*
 * Creates the default-locale NumberFormat behind FormatHelper's shared formatter, offered as a
 * no-argument Kotlin function through INSTANCE.
 */
package app.trip.rx;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NumberFormatFactory extends Lambda<NumberFormat> implements Function0<NumberFormat> {
   public static final NumberFormatFactory INSTANCE = new NumberFormatFactory();

   public NumberFormatFactory() {
      super(0);
   }

   @Override
   public NumberFormat invoke() {
      NumberFormat numberFormat = NumberFormat.getNumberInstance();
      return numberFormat;
   }
}
