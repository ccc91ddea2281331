package app.ontrip.ui;

import java.util.ArrayList;

import k0.t.c.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Makes the list of trip ids that reached an outcome; later data for them is dropped.
 */
public final class TripIdsSkipFactory extends Lambda implements Function0<ArrayList<String>> {
    public static final TripIdsSkipFactory INSTANCE = new TripIdsSkipFactory();

    public TripIdsSkipFactory() {
        super(0);
    }

    @Override
    public ArrayList<String> invoke() {
        return new ArrayList<>();
    }
}
