/*
 * Binds the edit-data layout to the EditDataInputModel sent through EditDataInput. On attach, the
 * screen switches to the light style and subscribes to the input subject and the back button. Each
 * model received runs bindSubmit, which wires the submit button and keyboard action to bindInput
 * and fills the label, hint and text. bindInput validates the entered text, then either shows the
 * returned error or calls the model's submit with a callback that exposes the navigator.
 */
package app.editdata;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.ViewIds;
import app.cache.LocalDataSource;
import app.call.ErrorDispatcher;
import app.trip.rx.MainNavigator;
import app.dialog.queue.BooleanState;
import app.editdata.EditDataInput.EditDataInputModel;
import app.editdata.EditDataInput.SubmitCallback;

import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import k0.t.c.Intrinsics;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;
import vn.fenradex.android.ui.app.AppStyle;
import vn.fenradex.android.ui.widget.BackImageView;

public final class EditDataScreen extends g0.m.b.b.a.a<View> implements EditDataPresenter.EditDataView
{
	public final EditDataInput    inputHolder;
	public final MainNavigator    navigation;
	public final BooleanState     loading;
	public final ErrorDispatcher  errorManager;
	public final LocalDataSource  localSource;
	public final RemoteDataSource remoteSource;
	/**
	 * Used only to switch to the light style on attach.
	 */
	public final AppConfiguration appConfig;

	/**
	 * Every dependency is required, and a null one ends in an exception before any field is set.
	 * The builder is checked only after super has already received it.
	 */
	public EditDataScreen(g0.m.b.b.a.e_2.a builder, EditDataInput editDataNavigation, MainNavigator navigator, BooleanState loading, ErrorDispatcher errorManager, LocalDataSource localDataSource, RemoteDataSource remoteDataSource, AppConfiguration appConfiguration)
	{
		super(builder);
		if (builder == null) {
			Intrinsics.a("builder");
			throw null;
		} else if (editDataNavigation == null) {
			Intrinsics.a("editDataNavigation");
			throw null;
		} else if (navigator == null) {
			Intrinsics.a("navigation");
			throw null;
		} else if (loading == null) {
			Intrinsics.a("loading");
			throw null;
		} else if (errorManager == null) {
			Intrinsics.a("errorManager");
			throw null;
		} else if (localDataSource == null) {
			Intrinsics.a("localSource");
			throw null;
		} else if (remoteDataSource == null) {
			Intrinsics.a("remoteSource");
			throw null;
		} else if (appConfiguration != null) {
			this.inputHolder = editDataNavigation;
			this.navigation = navigator;
			this.loading = loading;
			this.errorManager = errorManager;
			this.localSource = localDataSource;
			this.remoteSource = remoteDataSource;
			this.appConfig = appConfiguration;
		} else {
			Intrinsics.a("appConfig");
			throw null;
		}
	}

	@Override public void onViewAttachedToWindow(final View view)
	{
		if (view == null) {
			Intrinsics.a("view");
			throw null;
		}
		super.onViewAttachedToWindow(view);
		p lifecycle = i0.b.d.d.b(view);
		this.appConfig.updateAppStyle(AppStyle.Companion.getLight());
		// The subject keeps its latest model, so each attach rebinds the form from the last
		// submitInput call.
		Observable<EditDataInputModel> inputSubject = this.inputHolder.getInputSubject();
		Intrinsics.a((Object)inputSubject, "inputSubject");
		// hide() hands out the stream without exposing the subject, so nothing here can push
		// values into it.
		g0.d.a.a.a.a(inputSubject.hide(), "editDataNavigation.input…dSchedulers.mainThread())", lifecycle).a(new Consumer() {
			public void accept(Object obj)
			{
				EditDataInputModel editDataInputModel = (EditDataInputModel)obj;
				EditDataScreen screen = EditDataScreen.this;
				View forwardView = view;
				Intrinsics.a((Object)editDataInputModel, "it");
				EditDataScreen.access$forwardSubmit(screen, forwardView, editDataInputModel);
			}
		});
		BackImageView backButton = (BackImageView)view.findViewById(ViewIds.editDataBtnBack);
		Intrinsics.a((Object)backButton, "view.editDataBtnBack");
		// Back button clicks leave through the navigator without validating or submitting.
		g0.d.a.a.a.a(a1.a(backButton), "view.editDataBtnBack\n   …dSchedulers.mainThread())", lifecycle).a(new Consumer() {
			public void accept(Object obj)
			{
				Unit unit = (Unit)obj;
				EditDataScreen.access$getNavigation$p(EditDataScreen.this).goBack();
			}
		});
	}

	@Override public void onViewDetachedFromWindow(View view)
	{
		if (view == null) {
			Intrinsics.a("view");
			throw null;
		}
		i0.b.d.d.a(view);
		super.onViewDetachedFromWindow(view);
	}

	/**
	 * Runs on each submit press or keyboard action. validate receives the live Editable. A
	 * non-null result is shown as a string resource in the error view and submit is skipped; a
	 * null result means the text passes.
	 */
	public final void bindInput(final View view, final EditDataInputModel editDataInputModel)
	{
		EditText editText = (EditText)view.findViewById(ViewIds.editDataInput);
		Intrinsics.a((Object)editText, "view.editDataInput");
		Editable text = editText.getText();
		Integer validate = editDataInputModel.validate(text);
		if (validate != null) {
			((TextView)view.findViewById(ViewIds.editDataError)).setText(validate.intValue());
		} else {
			// The callback is built from this screen, the entered text and the view, and its
			// getNavigation returns this screen's navigator.
			editDataInputModel.submit(new AccountInputHolder(this, text, view) {
				public MainNavigator getNavigation()
				{
					return EditDataScreen.this.navigation;
				}
			});
		}
	}

	public final void bindSubmit(final View view, final EditDataInputModel editDataInputModel)
	{
		TextView submitButton = (TextView)view.findViewById(ViewIds.editDataSubmit);
		Intrinsics.a((Object)submitButton, "view.editDataSubmit");
		// Submit clicks go to bindInput with the model captured for this binding, so each press
		// validates the current text against that model.
		i0.b.d.d.a(g0.d.a.a.a.a(a1.a((View)submitButton), "view.editDataSubmit\n    …dSchedulers.mainThread())"), i0.b.d.d.b(view)).a(new Consumer() {
			public void accept(Object obj)
			{
				Unit unit = (Unit)obj;
				EditDataScreen.access$forwardInput(EditDataScreen.this, view, editDataInputModel);
			}
		});
		EditText editText = (EditText)view.findViewById(ViewIds.editDataInput);
		Intrinsics.a((Object)editText, "view.editDataInput");
		// Keyboard editor actions also go to bindInput. NumberValidator, passed here, returns true
		// for every action id it gets.
		i0.b.d.d.a(g0.d.a.a.a.a(a1.a(editText, NumberValidator.INSTANCE), "view.editDataInput\n     …dSchedulers.mainThread())"), i0.b.d.d.b(view)).a(new Consumer() {
			public void accept(Object obj)
			{
				Integer actionId = (Integer)obj;
				EditDataScreen.access$forwardInput(EditDataScreen.this, view, editDataInputModel);
			}
		});
		// A null label resource leaves the layout's label text unchanged.
		Integer labelRes = editDataInputModel.getLabelRes();
		if (labelRes != null) {
			((TextView)view.findViewById(ViewIds.editDataLabel)).setText(labelRes.intValue());
		}
		EditText editText2 = (EditText)view.findViewById(ViewIds.editDataInput);
		Intrinsics.a((Object)editText2, "view.editDataInput");
		editText2.setHint(editDataInputModel.getHint());
		((EditText)view.findViewById(ViewIds.editDataInput)).setText(editDataInputModel.getText());
		EditText editText3 = (EditText)view.findViewById(ViewIds.editDataInput);
		Intrinsics.a((Object)editText3, "view.editDataInput");
		i0.b.d.d.a(editText3);

		// Select the prefilled text so typing replaces it
		CharSequence text = editDataInputModel.getText();
		// Example: prefilled text 1234 gives setSelection(0, 4). Null or empty text skips the
		// call.
		if (text != null && (!(text.length() <= 0))) {
			((EditText)view.findViewById(ViewIds.editDataInput)).setSelection(0, text.length());
		}
	}

	/**
	 * Lets the back-button subscriber reach the navigator.
	 */
	public static final MainNavigator access$getNavigation$p(EditDataScreen editDataScreen)
	{
		return editDataScreen.navigation;
	}

	/**
	 * Used by the submit-click and editor-action subscribers to reach bindInput.
	 */
	public static final void access$forwardInput(EditDataScreen editDataScreen, View view, EditDataInputModel editDataInputModel)
	{
		editDataScreen.bindInput(view, editDataInputModel);
	}

	/**
	 * Used by the input-subject subscriber. It leads to bindSubmit, which binds the whole form,
	 * not only the button.
	 */
	public static final void access$forwardSubmit(EditDataScreen editDataScreen, View view, EditDataInputModel editDataInputModel)
	{
		editDataScreen.bindSubmit(view, editDataInputModel);
	}
}
