/*
 * Carries an EditDataInputModel from a caller to the edit-data screen through a BehaviorSubject
 * that is created on first use. submitInput publishes the model and then pushes the edit-data
 * route onto the MAIN stack. EditDataScreen reads the subject through getInputSubject when its
 * view attaches.
 */
package app.editdata;

import app.trip.rx.MainNavigator;
import app.root.routes.Routes;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import k0.t.c.Reflection;
import kotlin.reflect.KProperty;

public final class EditDataInput
{
	public static final KProperty[] $$delegatedProperties;
	public final Lazy inputSubject$delegate = i0.b.d.d.a(InputSubjectSupplier.INSTANCE);

	// Property reference backing the lazily created input subject
	static {
		KProperty[] properties = new KProperty[1];
		PropertyReference1Impl inputSubjectProperty = new PropertyReference1Impl(
			Reflection.a(EditDataInput.class),
			"inputSubject",
			"getInputSubject()Lio/reactivex/subjects/BehaviorSubject;"
		);
		Reflection.a.a(inputSubjectProperty);
		properties[0] = inputSubjectProperty;
		$$delegatedProperties = properties;
	}

	public final void submitInput(MainNavigator navigation, EditDataInputModel input)
	{
		if (navigation == null) {
			Intrinsics.a("navigation");
			throw null;
		} else if (input != null) {
			KProperty property = $$delegatedProperties[0];
			((BehaviorSubject) this.inputSubject$delegate.getValue()).onNext(input);
			MainNavigator.pushRoute(navigation, "MAIN", Routes.instance.getEditData(), null, 4);
		} else {
			Intrinsics.a("input");
			throw null;
		}
	}

	/**
	 * Returns the same lazy subject that submitInput publishes to. It is created on the first call
	 * to either method and reused after that.
	 */
	public final BehaviorSubject<EditDataInputModel> getInputSubject() {
		Lazy lazy = this.inputSubject$delegate;
		KProperty property = $$delegatedProperties[0];
		return (BehaviorSubject)lazy.getValue();
	}

	public interface EditDataInputModel
	{
		Integer getLabelRes();

		/** The label as the withdraw account field names it. */
		default Integer getLabel() {
			return getLabelRes();
		}

		CharSequence getHint();

		CharSequence getText();

		void submit(SubmitCallback submitCallback);

		/**
		 * Returns a string resource id for the error text, or null when the text is acceptable.
		 * EditDataScreen calls submit only on null.
		 */
		Integer validate(CharSequence charSequence);
	}

	public interface SubmitCallback
	{
	}
}
