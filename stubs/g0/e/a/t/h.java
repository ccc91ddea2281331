// Stand-in for com.bumptech.glide.request.RequestOptions under its renamed name g0.e.a.t.h (static h() circleCropTransform,
// b(key) signatureOf, inherited).
package g0.e.a.t;

public class h extends com.bumptech.glide.request.RequestOptions {
}
