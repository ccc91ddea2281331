/*
 * Declares a component interface and a nested builder, both typed on InviteFriendsModule.
 */
package app.invite;

public interface InviteFriendsComponent
    extends h0.c.a<InviteFriendsModule> {

  interface ComponentBuilder
      extends h0.c.a.a_2<InviteFriendsModule> {
  }
}
