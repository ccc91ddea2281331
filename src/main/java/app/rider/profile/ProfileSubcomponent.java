/*
 * Declares the subcomponent type for ProfileComponent along with a nested builder interface;
 * neither declares members of its own.
 */
package app.rider.profile;

public interface ProfileSubcomponent extends h0.c.a<ProfileComponent> {

    public interface ProfileSubcomponentBuilder extends h0.c.a.a_2<ProfileComponent> {
    }
}
