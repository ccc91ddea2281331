// Own class missing from the first commit: the confirm callback of the update-location dialog that FavoritedPlacesView
// shows for an "other" saved place in non-Client builds. It gets only the row's click consumer, not the place, so
// confirming only closes the dialog (the Client build, which this app is, never takes this branch).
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
