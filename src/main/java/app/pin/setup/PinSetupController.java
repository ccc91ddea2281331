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
 * An account that has a PIN already (user/check_pin) first types its current PIN (Verify) and the new one is sent
 * with it (user/change_pin); Forgot PIN asks for a reset code (user/reset_pin), typed in VerifyCode, which is sent
 * instead of the current PIN.
 */
public final class PinSetupController extends g0.m.b.b.a.a<View> implements PinSetupInteractor.PinSetupPresenter {

	public static final int PIN_LENGTH = 6;

	public enum PinEvent {
		Back, Done
	}

	public enum PinStep {
		None, Enter, Confirm, ForgotPin, Verify, VerifyCode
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
	/** Whether the account has a PIN (user/check_pin): the current PIN (or a reset code) goes with the new one. */
	private boolean hasPin;
	/** The current PIN typed in Verify, or the reset code typed in VerifyCode. */
	private String oldPin;
	private String resetToken;
	/** The PIN field's watcher, added on attach and removed on detach. */
	private TextWatcher pinWatcher;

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
		if (step == PinStep.Verify || step == PinStep.VerifyCode) {
			if (step == PinStep.Verify) {
				this.oldPin = pin;
			} else {
				this.resetToken = pin;
			}
			this.inputSubject.onNext("");
			this.stepSubject.onNext(PinStep.Enter);
		} else if (step == PinStep.Confirm) {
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
		boolean change = this.oldPin != null || this.resetToken != null;
		this.disposables.add((change
				? this.remoteDataSource.getApiService().changePin(new e.a.a.d.requests.PinChangeRequest(pin, this.resetToken, this.oldPin))
				: this.remoteDataSource.getApiService().setPin(new PinRequest(pin)))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					if (Boolean.TRUE.equals(response.getData())) {
						savePinStatus(true);
						this.stepSubject.onNext(PinStep.None);
						this.eventSubject.onNext(PinEvent.Done);
					} else {
						this.pinInvalidSubject.onNext(Unit.INSTANCE);
					}
				}, error -> this.pinInvalidSubject.onNext(Unit.INSTANCE)));
	}

	private void restart() {
		this.firstPin = null;
		this.oldPin = null;
		this.resetToken = null;
		this.inputSubject.onNext("");
		this.stepSubject.onNext(this.hasPin ? PinStep.Verify : PinStep.Enter);
	}

	/** Keeps whether the account has a PIN (USER_<id>_HAS_PIN), as the profile's PIN row reads it. */
	private void savePinStatus(boolean value) {
		this.hasPin = value;
		this.userManager.getLocalSource().getExecutor().execute(new app.cache.PinStatusSaver(this.userManager.getLocalSource(), value));
	}

	private void renderStep(View view, PinStep step) {
		android.widget.TextView title = view.findViewById(R.id.setupPinTitle);
		android.widget.TextView description = view.findViewById(R.id.setupPinDescription);
		View forgot = view.findViewById(R.id.setupPinForgotBtn);
		boolean change = this.hasPin || this.resetToken != null;
		int titleRes;
		int descriptionRes = R.string.pin_setup_title_create_description;
		switch (step) {
			case Verify:
				titleRes = R.string.pin_setup_title_update_verify;
				descriptionRes = R.string.pin_setup_title_update_verify_message;
				break;
			case VerifyCode:
				titleRes = R.string.pin_setup_title_forgot_pin_verify;
				descriptionRes = R.string.pin_setup_title_forgot_pin_verify_message;
				break;
			case Confirm:
				titleRes = change ? R.string.pin_setup_title_update_repeat : R.string.pin_setup_title_create_repeat;
				break;
			default:
				titleRes = change ? R.string.pin_setup_title_update_new : R.string.pin_setup_title_create;
				break;
		}
		if (title != null) {
			title.setText(titleRes);
		}
		if (description != null) {
			description.setText(descriptionRes);
		}
		if (forgot != null) {
			forgot.setVisibility(step == PinStep.Verify ? View.VISIBLE : View.GONE);
		}
	}

	private void render(View view, String input) {
		int[] dots = {R.id.setupPinNumber1, R.id.setupPinNumber2, R.id.setupPinNumber3, R.id.setupPinNumber4,
				R.id.setupPinNumber5, R.id.setupPinNumber6};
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
			field.addTextChangedListener(this.pinWatcher = new TextWatcher() {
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
		View forgot = view.findViewById(R.id.setupPinForgotBtn);
		if (forgot != null) {
			forgot.setOnClickListener(v -> new unnamed.ForgotPinRunnable(1, this).run());
		}
		// An account that has a PIN changes it: the current PIN is asked for first.
		this.disposables.add(this.remoteDataSource.getApiService().verifyAccount()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					boolean exists = Boolean.TRUE.equals(response.getData());
					savePinStatus(exists);
					if (exists && this.stepSubject.getValue() == PinStep.Enter && this.firstPin == null
							&& this.oldPin == null && this.resetToken == null) {
						restart();
					}
				}, error -> { }));
		// Starting over says why: a confirm entry that differs from the first, or a PIN the backend refused.
		this.disposables.add(this.pinInvalidSubject.subscribe(ignored -> {
			boolean differs = !this.inputSubject.getValue().equals(this.firstPin);
			restart();
			((android.widget.TextView) view.findViewById(R.id.setupPinDescription))
					.setText(differs ? R.string.pin_setup_error_wrong_repeat_pin : R.string.error_invalid_pin);
		}));
		this.disposables.add(this.stepSubject.subscribe(step -> {
			renderStep(view, step);
			if (step == PinStep.ForgotPin) {
				// Forgot PIN: the backend's user/reset_pin sends a reset code, typed next in place of the current PIN.
				this.disposables.add(this.remoteDataSource.getApiService().resetPin()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(response -> {
							this.oldPin = null;
							this.firstPin = null;
							this.inputSubject.onNext("");
							this.stepSubject.onNext(PinStep.VerifyCode);
						}, error -> restart()));
			}
		}));
		this.disposables.add(this.eventSubject.subscribe(event -> {
			if (event == PinEvent.Back && (this.stepSubject.getValue() == PinStep.Confirm
					|| (this.stepSubject.getValue() == PinStep.Enter && (this.oldPin != null || this.resetToken != null)))) {
				restart();
			} else {
				this.navigation.c();
			}
		}));
	}

	@Override
	public void onViewDetachedFromWindow(View view) {
		this.disposables.clear();
		EditText field = view.findViewById(R.id.setupPinInput);
		if (field != null && this.pinWatcher != null) {
			field.removeTextChangedListener(this.pinWatcher);
		}
		view.setOnKeyListener(null);
		super.onViewDetachedFromWindow(view);
	}
}
