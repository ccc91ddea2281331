// Own class missing from the first commit: a confirm callback for the update-location dialog that gets only the row's
// click consumer, not the place, so confirming only closes the dialog. FavoritedPlacesView no longer uses it: its
// "other" saved place rows confirm through PlaceSelectCallback, which sends the tapped place.
package app.favoriteplaces;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtherPlaceDialogCallback implements Function0<Unit> {
    public final Consumer<Unit> owner;

    public OtherPlaceDialogCallback(Consumer<Unit> owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
