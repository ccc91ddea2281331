/*
 * Maps a click event from one of six digit boxes to that box's zero-based index, so that click
 * streams merged together report which box was tapped. Each shared instance carries a fixed kind
 * from 0 to 5, and apply returns that number for any non-null input.
 */
package vn.fenradex.android.ui.rib.root.client.otp;

import io.reactivex.functions.Function;

public final class DigitClickIndexMapper<T, R> implements Function<T, R> {
    public static final DigitClickIndexMapper<Object, Integer> firstDigit = new DigitClickIndexMapper<>(0);

    public static final DigitClickIndexMapper<Object, Integer> secondDigit = new DigitClickIndexMapper<>(1);

    public static final DigitClickIndexMapper<Object, Integer> thirdDigit = new DigitClickIndexMapper<>(2);

    public static final DigitClickIndexMapper<Object, Integer> fourthDigit = new DigitClickIndexMapper<>(3);

    public static final DigitClickIndexMapper<Object, Integer> fifthDigit = new DigitClickIndexMapper<>(4);

    public static final DigitClickIndexMapper<Object, Integer> sixthDigit = new DigitClickIndexMapper<>(5);
    /**
     * Selects the index that apply returns. Only the values 0 to 5 are handled.
     */
    public final int kind;

    public DigitClickIndexMapper(int kind) {
        this.kind = kind;
    }


    public final Object apply(Object it) {
     // A null event throws a NullPointerException through `throw null`, and so does any kind
     // outside 0 to 5.
     switch(kind){
         case 0:
             if (it == null) {
                 throw null;
             } else {
                 return 0;
             }
         case 1:
             if (it == null) {
                 throw null;
             } else {
                 return 1;
             }
         case 2:
             if (it == null) {
                 throw null;
             } else {
                 return 2;
             }
         case 3:
             if (it == null) {
                 throw null;
             } else {
                 return 3;
             }
         case 4:if (it == null) {
             throw null;
         } else {

             return 4;
         }
         case 5:
             if (it == null) {
                 throw null;
             } else {
                 return 5;
             }
         default:
             throw null;
     }
    }
}
