/*
 * Turns the two buttons of the location setup screen into one stream of actions for the
 * interactor: onFinishInflate wires each button found in the inflated layout to push its action
 * into a single subject, and getEvent hands that subject out throttled. A button missing from the
 * layout is skipped, so it simply sends nothing.
 */
package vn.fenradex.android.ui.rib.root.client.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.setup.location.SetupLocationInteractor;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Location permission screen (app_view_setup_location): the request button emits
 * RequestLocationPermissions and the skip button emits Skip. Taps closer than 500 ms count once.
 */
public final class SetupLocationView extends FrameLayout implements SetupLocationInteractor.SetupLocationPresenter {

    /**
     * A PublishSubject keeps nothing, so a tap made before anyone subscribes to getEvent is lost.
     */
    private final PublishSubject<SetupLocationInteractor.SetupLocationAction> eventSubject = PublishSubject.create();

    public SetupLocationView(Context context) {
        this(context, null);
    }

    public SetupLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetupLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View request = findViewById(app.R.id.setupLocationBtnRequest);
        if (request != null) {
            request.setOnClickListener(v -> eventSubject.onNext(SetupLocationInteractor.SetupLocationAction.RequestLocationPermissions));
        }
        View skip = findViewById(app.R.id.setupLocationBtnSkip);
        if (skip != null) {
            skip.setOnClickListener(v -> eventSubject.onNext(SetupLocationInteractor.SetupLocationAction.Skip));
        }
    }

    @Override
    public i0.d.h<SetupLocationInteractor.SetupLocationAction> getEvent() {
        // Both buttons feed one subject, so the throttle spans them: after any tap, every tap in
        // the next 500 ms is dropped. For example, Request at 0 ms and Skip at 300 ms emit only
        // RequestLocationPermissions.
        return i0.d.h.w(eventSubject.throttleFirst(500L, TimeUnit.MILLISECONDS));
    }
}
