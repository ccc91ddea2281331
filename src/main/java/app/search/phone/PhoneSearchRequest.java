/*
 * Request for the /SEARCHBYPHONE path whose payload is a Params bundle of the search text, the
 * list type and a refresh handle over UserType; getPayload hands that bundle back typed as Params.
 */
package app.search.phone;

import app.data.model2.UserType;

import app.dialog.queue.Request;

public final class PhoneSearchRequest extends Request {

  public PhoneSearchRequest(CharSequence sequence,
      SearchType type,
      i0.d.z.d<UserType> refresh) {

    super("/SEARCHBYPHONE", new PhoneSearchRequest.Params(sequence, type, refresh));
    if (type == null) {
      k0.t.c.i.a("type");
      throw null;
    }
    if (refresh == null) {
      k0.t.c.i.a("refresh");
      throw null;
    }
  }

  @Override public Object getPayload() {
    Object payload = this.payload;
    // Anything that is not a Params, null included, comes back as null rather than failing the
    // cast.
    return (PhoneSearchRequest.Params) (!(payload instanceof PhoneSearchRequest.Params) ? null : payload);
  }

  public static final class Params {

    /**
     * The only field with no null check, so it may be null.
     */
    public final CharSequence sequence;
    public final PhoneSearchRequest.SearchType type;
    public final i0.d.z.d<UserType> refresh;

    public Params(CharSequence sequence,
        PhoneSearchRequest.SearchType type,
        i0.d.z.d<UserType> refresh) {

      if (type == null) {
        k0.t.c.i.a("type");
        throw null;
      }
      if (refresh == null) {
        k0.t.c.i.a("refresh");
        throw null;
      }
      this.sequence = sequence;
      this.type = type;
      this.refresh = refresh;
    }
  }

  public enum SearchType {
    BlackList, FavoriteList, VehicleDrivers
  }
}
