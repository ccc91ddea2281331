/*
 * Component contract typed on UserListModule, with a builder interface typed the same way.
 */
package app.userlist;

public interface UserListComponent extends h0.c.a<UserListModule> {

    interface UserListComponentBuilder extends h0.c.a.a_2<UserListModule> {
    }
}
