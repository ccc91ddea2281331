/*
 * Binds the user detail component and its builder to UserDetailModule through the h0.c.a types.
 */
package app.userdetail;

public interface UserDetailComponent extends h0.c.a<UserDetailModule> {
    interface UserDetailComponentBuilder extends h0.c.a.a_2<UserDetailModule> {}
}
