package app.pin.setup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import android.view.KeyEvent;
import android.view.View;

import app.R;

import app.call.UserManager;

import app.dialog.queue.BooleanState;

import app.dialog.queue.DialogQueue;

import app.trip.rx.ScreenNavigator;

import e.a.a.d.requests.PinRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import vn.fenradex.android.data.RemoteDataSource;

import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * The PIN setup screen's presenter: the user types a six-digit PIN twice (Enter, then Confirm); when both entries
 * match, the PIN goes to the backend. A PIN the backend refuses (PinInvalidException, see PinSetupInteractor.b)
 * comes back through the invalid subject and starts the entry over. Back and ForgotPin move the step.
 */
public final class PinSetupController extends g0.m.b.b.a.a<View> implements PinSetupInteractor.PinSetupPresenter {

	public static final int PIN_LENGTH = 6;

	public enum PinEvent {
		Back, Done
	}

	public enum PinStep {
		None, Enter, Confirm, ForgotPin
	}

	public final UserManager userManager;
	public final RemoteDataSource remoteDataSource;
	public final ScreenNavigator navigation;
	public final DialogQueue dialogQueue;
	public final BooleanState state;
	public final AppConfiguration appConfiguration;

	private final BehaviorSubject<PinStep> stepSubject = BehaviorSubject.createDefault(PinStep.Enter);
	private final PublishSubject<PinEvent> eventSubject = PublishSubject.create();
	private final PublishSubject<Unit> pinInvalidSubject = PublishSubject.create();
	private final BehaviorSubject<String> inputSubject = BehaviorSubject.createDefault("");
	private final CompositeDisposable disposables = new CompositeDisposable();

	/** The first entry, kept while the user confirms it. */
	private String firstPin;

	public PinSetupController(g0.m.b.b.a.e_2.a builder, UserManager userManager, RemoteDataSource remoteDataSource,
							  ScreenNavigator navigation, DialogQueue dialogQueue, BooleanState state,
							  AppConfiguration appConfiguration) {
		super(builder);
		this.userManager = userManager;
		this.remoteDataSource = remoteDataSource;
		this.navigation = navigation;
		this.dialogQueue = dialogQueue;
		this.state = state;
		this.appConfiguration = appConfiguration;
	}

	public static BehaviorSubject<PinStep> getStepSubject(PinSetupController controller) {
		return controller.stepSubject;
	}

	public final PublishSubject<PinEvent> getEventSubject() {
		return this.eventSubject;
	}

	public final PublishSubject<Unit> getPinInvalidSubject() {
		return this.pinInvalidSubject;
	}

	/** The digits typed so far in the current step. */
	public final BehaviorSubject<String> getInputSubject() {
		return this.inputSubject;
	}

	/** Adds one digit; the sixth digit ends the step. Anything but 0-9 is ignored. */
	public final void appendDigit(char digit) {
		String current = this.inputSubject.getValue();
		if (digit < '0' || digit > '9' || current.length() >= PIN_LENGTH) {
			return;
		}
		String next = current + digit;
		this.inputSubject.onNext(next);
		if (next.length() == PIN_LENGTH) {
			onPinCompleted(next);
		}
	}

	/** Removes the last digit, if any. */
	public final void removeDigit() {
		String current = this.inputSubject.getValue();
		if (!current.isEmpty()) {
			this.inputSubject.onNext(current.substring(0, current.length() - 1));
		}
	}

	/** Types a whole PIN (a keyboard or a paste). */
	public final void enterPin(String pin) {
		for (int i = 0; i < pin.length(); i++) {
			appendDigit(pin.charAt(i));
		}
	}

	private void onPinCompleted(String pin) {
		PinStep step = this.stepSubject.getValue();
		if (step == PinStep.Confirm) {
			if (pin.equals(this.firstPin)) {
				submit(pin);
			} else {
				this.pinInvalidSubject.onNext(Unit.INSTANCE);
			}
		} else {
			this.firstPin = pin;
			this.inputSubject.onNext("");
			this.stepSubject.onNext(PinStep.Confirm);
		}
	}

	private void submit(String pin) {
		// The backend's user/set_pin answers true once it keeps the PIN; a refusal comes back as an error.
		this.disposables.add(this.remoteDataSource.getApiService().setPin(new PinRequest(pin))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					if (Boolean.TRUE.equals(response.getData())) {
						this.stepSubject.onNext(PinStep.None);
						this.eventSubject.onNext(PinEvent.Done);
					} else {
						this.pinInvalidSubject.onNext(Unit.INSTANCE);
					}
				}, error -> this.pinInvalidSubject.onNext(Unit.INSTANCE)));
	}

	private void restart() {
		this.firstPin = null;
		this.inputSubject.onNext("");
		this.stepSubject.onNext(PinStep.Enter);
	}

	private void render(View view, String input) {
		int[] dots = {R.id.setupPinNumber1, R.id.setupPinNumber2, R.id.setupPinNumber3, R.id.setupPinNumber4,
				R.id.setupPinNumber5};
		for (int i = 0; i < dots.length; i++) {
			View dot = view.findViewById(dots[i]);
			if (dot != null) {
				dot.setBackgroundResource(i < input.length() ? R.drawable.ic_pin_active : R.drawable.ic_pin_inactive);
			}
		}
	}

	@Override
	public void onViewAttachedToWindow(View view) {
		super.onViewAttachedToWindow(view);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener((v, keyCode, event) -> {
			if (event.getAction() != KeyEvent.ACTION_DOWN) {
				return false;
			}
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				removeDigit();
				return true;
			}
			char c = (char) event.getUnicodeChar();
			if (c >= '0' && c <= '9') {
				appendDigit(c);
				return true;
			}
			return false;
		});
		// Digits typed in the PIN field go in one by one; the field is emptied after each change.
		EditText field = view.findViewById(R.id.setupPinInput);
		if (field != null) {
			field.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					if (s.length() > 0) {
						String typed = s.toString();
						s.clear();
						enterPin(typed);
					}
				}
			});
		}
		this.disposables.add(this.inputSubject.subscribe(input -> render(view, input)));
		this.disposables.add(this.pinInvalidSubject.subscribe(ignored -> restart()));
		this.disposables.add(this.stepSubject.subscribe(step -> {
			if (step == PinStep.ForgotPin) {
				// Forgot PIN: the backend's user/reset_pin clears it; the entry then starts over.
				this.disposables.add(this.remoteDataSource.getApiService().resetPin()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(response -> restart(), error -> restart()));
			}
		}));
		this.disposables.add(this.eventSubject.subscribe(event -> {
			if (event == PinEvent.Back && this.stepSubject.getValue() == PinStep.Confirm) {
				restart();
			} else {
				this.navigation.c();
			}
		}));
	}

	@Override
	public void onViewDetachedFromWindow(View view) {
		this.disposables.clear();
		view.setOnKeyListener(null);
		super.onViewDetachedFromWindow(view);
	}
}
