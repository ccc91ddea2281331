/*
 * Builds a new subject on each invoke, for EditProfileHolder's avatar Uri delegate (kind 0) and
 * camera file delegate (kind 1); both kinds build the same thing. Any other kind throws a
 * NullPointerException when invoked.
 */
package app.profile.detail;

public final class SubjectFactory extends k0.t.c.j implements k0.t.b.a {
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return new i0.d.z.b<>();
            }
            case 1: {
                return new i0.d.z.b<>();
            }
            default: {
                throw null;
            }
        }
    }

    public final static SubjectFactory SUBJECT_FACTORY = new SubjectFactory(0);

    public final static SubjectFactory SECOND_SUBJECT_FACTORY = new SubjectFactory(1);

    public SubjectFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    public final int kind;
}
