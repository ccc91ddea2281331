/*
 * Declares the settings component and its nested builder, both typed on AppSettingsModule.
 */
package app.settings;

public interface AppSettingsComponent extends h0.c.a<AppSettingsModule> {

    interface AppSettingsComponentBuilder extends h0.c.a.a_2<AppSettingsModule> {
    }
}
