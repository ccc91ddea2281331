// Stand-in for com.bumptech.glide.request.target.Target under its renamed name g0.e.a.t.l.i.
package g0.e.a.t.l;

public interface i<R> extends com.bumptech.glide.request.target.Target<R> {
}
