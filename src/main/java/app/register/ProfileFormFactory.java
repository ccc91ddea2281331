/*
 * Stateless factory whose shared INSTANCE returns a new, empty ProfileForm on every get() call.
 */
package app.register;

import dagger.internal.Factory;

public final class ProfileFormFactory implements Factory {
    public static final ProfileFormFactory INSTANCE = new ProfileFormFactory();

    @Override
    public Object get() {
        return new ProfileForm();
    }
}
