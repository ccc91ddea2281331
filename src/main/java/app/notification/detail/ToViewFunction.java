package app.notification.detail;

import app.data.model2.BaseResponse;
import app.data.model2.NotificationsInfo;

/**
 * Takes the notifications page out of its response; a response without data fails the stream.
 */
public final class ToViewFunction implements i0.d.v.k<BaseResponse<NotificationsInfo>, NotificationsInfo> {
    public static final ToViewFunction INSTANCE = new ToViewFunction();

    @Override
    public NotificationsInfo apply(BaseResponse<NotificationsInfo> response) {
        if (response == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        NotificationsInfo data = response.getData();
        if (data == null) {
            throw new IllegalStateException("notification/list answered without data");
        }
        return data;
    }
}
