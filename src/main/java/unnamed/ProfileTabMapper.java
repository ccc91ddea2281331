/*
 * RxJava functions that map a Unit click event to a fixed ProfileInteractor.ProfileMenuItem, with
 * one shared instance per kind. The kinds cover promo list, invite friends and favorited places,
 * plus two instances that both yield EditProfile.
 */
package unnamed;

import app.rider.profile.ProfileInteractor;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ProfileTabMapper<T, R> implements Function<T, R> {
  /**
   * Each constant's kind fixes its output. Because the constructor is public, a kind outside 0 to
   * 4 can still be created, and it throws a NullPointerException on apply.
   */
  public static final ProfileTabMapper promoListMapper = new ProfileTabMapper(0);
  public static final ProfileTabMapper inviteFriendsMapper = new ProfileTabMapper(1);
  public static final ProfileTabMapper favoritedPlacesMapper = new ProfileTabMapper(2);
  public static final ProfileTabMapper editProfileMapper = new ProfileTabMapper(3);
  public static final ProfileTabMapper editProfileAltMapper = new ProfileTabMapper(4);
  public final int kind;

  @Override
  public final Object apply(Object o) {
    switch (this.kind) {
      case 0:
        // The Unit carries no data; only its presence is checked, and a null value throws through
        // Intrinsics with the name "it".
        Unit unit = (Unit) o;
        if (unit != null) {
          return ProfileInteractor.ProfileMenuItem.PromoList;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      case 1:
        Unit unit2 = (Unit) o;
        if (unit2 != null) {
          return ProfileInteractor.ProfileMenuItem.InviteFriends;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      case 2:
        Unit unit3 = (Unit) o;
        if (unit3 != null) {
          return ProfileInteractor.ProfileMenuItem.FavoritedPlaces;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      case 3:
        Unit unit4 = (Unit) o;
        if (unit4 != null) {
          return ProfileInteractor.ProfileMenuItem.EditProfile;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      case 4:
        Unit unit5 = (Unit) o;
        if (unit5 != null) {
          // Kind 4 returns the same item as kind 3, so editProfileMapper and editProfileAltMapper
          // give identical results.
          return ProfileInteractor.ProfileMenuItem.EditProfile;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      default:
        throw null;
    }
  }

  public ProfileTabMapper(int i) {
    this.kind = i;
  }
}
