/*
 * This stateless factory is shared through instance, and its invoke makes a new i0.d.z.b on every
 * call.
 */
package app.map.home;

public final class FavoriteSubjectFactory extends k0.t.c.j implements k0.t.b.a {
  public static final FavoriteSubjectFactory instance = new FavoriteSubjectFactory();

  public FavoriteSubjectFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new i0.d.z.b<>();
  }
}
