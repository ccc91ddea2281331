/*
 * Factory returning a new i0.d.z.b on each invoke; the presenter keeps it as its selected-user
 * stream.
 */
package app.userlist;

public final class PublishSubjectFactory extends k0.t.c.j implements k0.t.b.a {

    public static final PublishSubjectFactory INSTANCE = new PublishSubjectFactory();

    public PublishSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new i0.d.z.b<>();
    }

}
