package app.cache.model;

import app.data.model.Manifest;

/**
 * A home banner is a Manifest (app.data.model): its types are Manifest.ManifestType, named here
 * under HomeBanner.Type for the switch tables (ActionSwitchMaps) that name them so.
 */
public final class HomeBanner {

    public static final class Type {
        public static final Manifest.ManifestType Default = Manifest.ManifestType.Default;
        public static final Manifest.ManifestType Promotion = Manifest.ManifestType.Promotion;
        public static final Manifest.ManifestType Popup = Manifest.ManifestType.Popup;
        public static final Manifest.ManifestType Web = Manifest.ManifestType.Web;
        public static final Manifest.ManifestType Video = Manifest.ManifestType.Video;

        public static Manifest.ManifestType[] values() {
            return Manifest.ManifestType.values();
        }

        private Type() {
        }
    }

    private HomeBanner() {
    }
}
