// Stand-in for com.bumptech.glide.request.transition.Transition under its renamed name g0.e.a.t.m.b.
package g0.e.a.t.m;

public interface b<R> extends com.bumptech.glide.request.transition.Transition<R> {
}
