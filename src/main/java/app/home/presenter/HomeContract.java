package app.home.presenter;

/**
 * What the home feed's rows send to the home screen: an action of a type, with what it acts on
 * (a HomeService for OpenPickLocation, a Manifest for Manifest, a HomeCardData for Like and Share).
 * HomePresenter2 implements this contract, so HomePresenter2.Action and HomePresenter2.ActionType
 * (and app.home.HomePresenter.Action) are these same types.
 */
public interface HomeContract {

    enum ActionType {
        OpenPickLocation,
        OpenOnTrip,
        FastGo,
        Manifest,
        Like,
        Share,
        OpenQRCodeScanner,
        OpenMap
    }

    final class Action {
        // The switch tables (ActionSwitchMaps) name the action types through Action.
        public static final ActionType OpenPickLocation = ActionType.OpenPickLocation;
        public static final ActionType OpenOnTrip = ActionType.OpenOnTrip;
        public static final ActionType FastGo = ActionType.FastGo;
        public static final ActionType Manifest = ActionType.Manifest;
        public static final ActionType Like = ActionType.Like;
        public static final ActionType Share = ActionType.Share;
        public static final ActionType OpenQRCodeScanner = ActionType.OpenQRCodeScanner;
        public static final ActionType OpenMap = ActionType.OpenMap;

        public static ActionType[] values() {
            return ActionType.values();
        }

        public final ActionType type;
        public final Object payload;

        public Action(ActionType type, Object payload) {
            if (type == null) {
                k0.t.c.i.a("type");
                throw null;
            }
            this.type = type;
            this.payload = payload;
        }

        /** Kotlin's default-argument form: bit 2 leaves the payload out. */
        public Action(ActionType type, Object payload, int defaultsMask) {
            this(type, (defaultsMask & 2) != 0 ? null : payload);
        }

        public final ActionType getType() {
            return type;
        }

        public final Object getPayload() {
            return payload;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Action)) {
                return false;
            }
            Action action = (Action) other;
            return type == action.type && java.util.Objects.equals(payload, action.payload);
        }

        @Override
        public int hashCode() {
            return type.hashCode() * 31 + (payload != null ? payload.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Action(type=" + type + ", payload=" + payload + ")";
        }
    }
}
