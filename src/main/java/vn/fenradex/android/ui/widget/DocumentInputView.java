/*
 * A titled text field around an AutoCompleteTextView that publishes its text and focus through
 * BehaviorSubjects and shows validation errors under it. The watcher and focus listener attached
 * in the constructor feed two subjects, while setValidator and setEnabled emit into a third. While
 * the view is attached, the three are combined, and each combined value runs updateState, which
 * sets the clear and next icons, runs the Validator and updates the error text and the valid flag.
 * getValue reads the text subject; setValue writes to the edit text, whose watcher then updates
 * that subject.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.location.singlepick.SubjectFocusListener;
import app.resources.LayoutResources;
import app.resources.Styleables;
import app.resources.ViewIds;
import app.trip.rx.Triple;
import app.trip.rx.TripleFactory;

import g0.m.a.p;

import i0.b.d.d;
import i0.d.m;
import i0.d.v.e_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import k0.t.c.f;
import k0.t.c.i;
import k0.t.c.q;
import k0.t.c.v;
import k0.w.h;

public final class DocumentInputView extends ConstraintLayout {
    /**
     * Kotlin property references for the three lazy subject delegates, in the order
     * changedEventSubject, focusSubject, notifyEvent.
     */
    public static final h[] delegatedProperties;
    /**
     * Created on first use by _$_findCachedViewById; maps a view id to the child found for it.
     */
    public HashMap _$_findViewCache;
    /**
     * Lazy holder of the BehaviorSubject of edit-text content, built on first access by
     * ChangedSubjectInitializer.
     */
    public final k0.d changedEventSubject$delegate;
    /**
     * Set from the isClickableView attribute; in that mode the edit text cannot take focus, the
     * clear icon stays hidden and the next icon shows while enabled.
     */
    public boolean clickable;
    /**
     * Lazy BehaviorSubject of the edit text's focus state, fed by SubjectFocusListener and
     * starting at false.
     */
    public final k0.d focusSubject$delegate;
    /**
     * Lazy BehaviorSubject whose emissions carry no data; they only make the combined stream
     * re-run updateState with the latest focus and text.
     */
    public final k0.d notifyEvent$delegate;
    /**
     * True until updateState first sees non-empty text; after that it stays false, so emptying the
     * field later does show the validator's error.
     */
    public boolean pristine;
    /**
     * Result of the last validation; it starts true, so isValid reports true before any state
     * update runs.
     */
    public boolean valid;
    /**
     * Optional; with no validator every text counts as valid. Replaced only through setValidator,
     * which triggers a recheck.
     */
    public Validator validator;

    /**
     * Maps the current text to a string resource id for the error, or to null when the text is
     * acceptable.
     */
    public interface Validator {
        Integer validate(String str);
    }

    static {
        q changedEventProperty = new q(v.a(DocumentInputView.class), "changedEventSubject", "getChangedEventSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(changedEventProperty);
        q focusProperty = new q(v.a(DocumentInputView.class), "focusSubject", "getFocusSubject()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(focusProperty);
        q notifyProperty = new q(v.a(DocumentInputView.class), "notifyEvent", "getNotifyEvent()Lio/reactivex/subjects/BehaviorSubject;");
        v.a.a(notifyProperty);
        delegatedProperties = new h[]{changedEventProperty, focusProperty, notifyProperty};
    }

    /**
     * Pushes the text after each edit into the given subject after a k0.y.f.c pass; a null
     * editable publishes an empty string. Only afterTextChanged acts, so each edit yields one
     * emission.
     */
    public static final class SubjectTextWatcher implements TextWatcher {
        public final i0.d.z.d<String> subject;

        public SubjectTextWatcher(i0.d.z.d<String> subject) {
            this.subject = subject;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            m observer = this.subject;
            String text;
            String trimmed;
            if (editable == null || (text = editable.toString()) == null || (trimmed = k0.y.f.c(text).toString()) == null) {
                trimmed = "";
            }
            observer.onNext(trimmed);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    /**
     * Mask 6 sets both the 2 and 4 bits, so the mask constructor passes a null attributeSet and a
     * defStyleAttr of 0.
     */
    public DocumentInputView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 replaces only defStyleAttr with 0 and keeps the given attributeSet.
     */
    public DocumentInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    private final i0.d.z.a<String> getChangedEventSubject() {
        return (i0.d.z.a) this.changedEventSubject$delegate.getValue();
    }

    private final i0.d.z.a<Boolean> getFocusSubject() {
        return (i0.d.z.a) this.focusSubject$delegate.getValue();
    }

    private final i0.d.z.a<kotlin.Unit> getNotifyEvent() {
        return (i0.d.z.a) this.notifyEvent$delegate.getValue();
    }

    /**
     * Runs for each combined value while attached; visibility 0 is View.VISIBLE and 8 is
     * View.GONE. The clear icon needs focus, a non-clickable field and the enabled state, while
     * the next icon needs a clickable, enabled field. Example: a clickable, enabled field shows
     * next and hides clear whatever its focus.
     */
    public static final void updateState(DocumentInputView documentInputView, boolean hasFocus, String text) {
        boolean noError = true;
        ImageView clearView = (ImageView) documentInputView._$_findCachedViewById(ViewIds.documentInputViewClear);
        clearView.setVisibility(hasFocus && !documentInputView.clickable && documentInputView.isEnabled() ? 0 : 8);
        ImageView nextView = (ImageView) documentInputView._$_findCachedViewById(ViewIds.documentInputViewNext);
        nextView.setVisibility((!documentInputView.clickable || !documentInputView.isEnabled()) ? 8 : 0);
        int length = text.length();
        boolean empty = false;
        if (length == 0) {
            empty = true;
        }
        // While the field is still untouched and empty, validity is tracked without showing an error
        if (!empty || !documentInputView.pristine) {
            documentInputView.pristine = false;
            Validator currentValidator = documentInputView.validator;
            // A missing validator yields null here, so the text counts as valid and the error text
            // is cleared.
            Integer validate = currentValidator != null ? currentValidator.validate(text) : null;
            if (validate == null) {
                documentInputView.valid = true;
                TextView errorView = (TextView) documentInputView._$_findCachedViewById(ViewIds.documentInputViewErrorMsg);
                errorView.setText(null);
                return;
            }
            documentInputView.valid = false;
            ((TextView) documentInputView._$_findCachedViewById(ViewIds.documentInputViewErrorMsg)).setText(validate.intValue());
            return;
        }
        // Pristine and empty: valid still follows the validator, but the error view is left
        // untouched. Example: a validator that rejects empty text makes valid false here without
        // showing its message.
        Validator pristineValidator = documentInputView.validator;
        Integer pristineResult = pristineValidator != null ? pristineValidator.validate(text) : null;
        if (pristineResult != null) {
            noError = false;
        }
        documentInputView.valid = noError;
    }

    /**
     * Looks up a child once and then serves it from the map; a failed lookup stores null, so get
     * returns null and the search repeats on every later call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * Hands out the focus subject itself, so subscribers receive the current focus value first and
     * then each change.
     */
    public final i0.d.h<Boolean> getFocusChanges() {
        i0.d.z.a<Boolean> focusSubject = getFocusSubject();
        return focusSubject;
    }

    /**
     * Each emission of the text subject's derived stream is mapped by UnitMapper to Unit, so
     * callers learn that the text changed but not its content.
     */
    public final i0.d.h<kotlin.Unit> getTextChangesEvent() {
        i0.d.h textChanges = getChangedEventSubject().b().b(UnitMapper.INSTANCE);
        return textChanges;
    }

    /**
     * The subject's current value: the last text the watcher published, or the initial value
     * before any edit.
     */
    public final String getValue() {
        i0.d.z.a<String> changedEventSubject = getChangedEventSubject();
        return changedEventSubject.o();
    }

    public final boolean isValid() {
        return this.valid;
    }

    /**
     * A null list sets a null adapter and drops earlier suggestions; otherwise each entry is shown
     * with the autocomplete item layout.
     */
    public final void setAutocompleteValues(List<String> list) {
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
        ArrayAdapter arrayAdapter = null;
        if (list != null) {
            Context context = getContext();
            arrayAdapter = new ArrayAdapter(context, LayoutResources.document_input_view_autocomplete_item, list);
        }
        autoCompleteTextView.setAdapter(arrayAdapter);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Acts only on a real change, so repeated calls with the same value emit nothing. The
        // inner edit text is switched first so it matches this layout.
        if (enabled != isEnabled()) {
            AutoCompleteTextView editText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
            editText.setEnabled(enabled);
            super.setEnabled(enabled);
            if (enabled) {
                // Enabling re-runs updateState through the notify subject so the icons follow the
                // new state; disabling hides the clear icon directly instead.
                getNotifyEvent().onNext(kotlin.Unit.INSTANCE);
                return;
            }
            ImageView clearView = (ImageView) _$_findCachedViewById(ViewIds.documentInputViewClear);
            clearView.setVisibility(8);
        }
    }

    /**
     * The listener goes to the inner edit text, not to this layout, so clicks on the field itself
     * reach it.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        ((AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText)).setOnClickListener(onClickListener);
    }

    public final void setValidator(Validator validator) {
        // i.a compares the old and new validator; only a change stores the new one and emits on
        // the notify subject, so the current text is rechecked under the new rules.
        if (!i.a(this.validator, validator)) {
            this.validator = validator;
            getNotifyEvent().onNext(kotlin.Unit.INSTANCE);
        }
    }

    public final void setValue(String str) {
        String trimmed;
        // Applies the same k0.y.f.c pass as the watcher and maps null to an empty string, so the
        // comparison below is made against text of the same form.
        if (str == null || (trimmed = k0.y.f.c(str).toString()) == null) {
            trimmed = "";
        }
        i0.d.z.a<String> changedEventSubject = getChangedEventSubject();
        // Skips setText when the result equals the subject's current value; otherwise setText
        // fires the watcher, which publishes the new text.
        if (!i.a((Object) trimmed, (Object) changedEventSubject.o())) {
            ((AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText)).setText(trimmed);
        }
    }

    /**
     * The layout must be inflated before any child lookup, because every attribute step below
     * reads children through the cache.
     */
    public DocumentInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The field starts pristine, so its initial empty text shows no error.
        this.pristine = true;
        this.changedEventSubject$delegate = d.a(ChangedSubjectInitializer.INSTANCE);
        this.focusSubject$delegate = d.a(FocusSubjectInitializer.INSTANCE);
        this.notifyEvent$delegate = d.a(NotifySubjectInitializer.INSTANCE);
        View.inflate(context, LayoutResources.document_input_view, this);
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleables.DocumentInputView);
            if (attributes != null) {
                boolean allCaps = false;
                // A resource id of 0 means the hint attribute is absent, and the hint is left as
                // it is.
                int resourceId = attributes.getResourceId(Styleables.DocumentInputView_hint, 0);
                if (resourceId != 0) {
                    ((AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText)).setHint(resourceId);
                }
                if (attributes.hasValue(Styleables.DocumentInputView_textAllCaps)) {
                    allCaps = attributes.getBoolean(Styleables.DocumentInputView_textAllCaps, false);
                }
                if (attributes.hasValue(Styleables.DocumentInputView_inputType)) {
                    AutoCompleteTextView editText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
                    editText.setInputType(attributes.getInt(Styleables.DocumentInputView_inputType, 0));
                }
                if (attributes.hasValue(Styleables.DocumentInputView_imeOptions)) {
                    AutoCompleteTextView editText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
                    editText.setImeOptions(attributes.getInt(Styleables.DocumentInputView_imeOptions, 0));
                }
                // setFilters replaces the whole filter list, so the length and all-caps filters
                // must go in one array. Example: maxLength 12 with textAllCaps gives
                // LengthFilter(12) then AllCaps; a maxLength of 0 or a missing one applies no
                // length limit.
                int integer = attributes.getInteger(Styleables.DocumentInputView_maxLength, 0);
                if (integer > 0) {
                    if (allCaps) {
                        AutoCompleteTextView editText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(integer), new InputFilter.AllCaps()});
                    } else {
                        AutoCompleteTextView editText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(integer)});
                    }
                } else if (allCaps) {
                    AutoCompleteTextView editText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
                    editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                }
                int titleResourceId = attributes.getResourceId(Styleables.DocumentInputView_title, 0);
                // The title view is made visible only when a title resource is given.
                if (titleResourceId != 0) {
                    TextView titleView = (TextView) _$_findCachedViewById(ViewIds.documentInputViewTitle);
                    titleView.setVisibility(0);
                    ((TextView) _$_findCachedViewById(ViewIds.documentInputViewTitle)).setText(titleResourceId);
                }
                // Clickable mode: the edit text cannot take focus by touch or otherwise, and
                // updateState reads clickable to choose its icons.
                if (attributes.getBoolean(Styleables.DocumentInputView_isClickableView, false)) {
                    this.clickable = true;
                    AutoCompleteTextView touchEditText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
                    touchEditText.setFocusableInTouchMode(false);
                    AutoCompleteTextView focusEditText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
                    focusEditText.setFocusable(false);
                }
                // Releases the TypedArray once every attribute has been read; none may be read
                // after this.
                attributes.recycle();
            }
        }
        AutoCompleteTextView watchedEditText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
        i0.d.z.a<String> changedEventSubject = getChangedEventSubject();
        // From here every edit, including the clear button's, flows into the text subject.
        watchedEditText.addTextChangedListener(new SubjectTextWatcher(changedEventSubject));
        AutoCompleteTextView enabledEditText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
        // Copies this layout's initial enabled state to the inner edit text; later changes go
        // through setEnabled.
        enabledEditText.setEnabled(isEnabled());
        AutoCompleteTextView focusedEditText = (AutoCompleteTextView) _$_findCachedViewById(ViewIds.documentInputViewEditText);
        i0.d.z.a<Boolean> focusSubject = getFocusSubject();
        // Focus changes of the edit text are published to the focus subject.
        focusedEditText.setOnFocusChangeListener(new SubjectFocusListener(focusSubject));
        ((ImageView) _$_findCachedViewById(ViewIds.documentInputViewClear)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                AutoCompleteTextView editText = (AutoCompleteTextView) DocumentInputView.this._$_findCachedViewById(ViewIds.documentInputViewEditText);
                // Setting null text fires the watcher, which publishes an empty string.
                editText.setText(null);
            }
        });
        // Starts valid until updateState runs a validator.
        this.valid = true;
    }

    /**
     * The mask bits pick defaults: bit 2 replaces attributeSet with null and bit 4 replaces
     * defStyleAttr with 0.
     */
    public DocumentInputView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, f marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The combined subscription is created on each attach and bound to the scope that g0.m.a.r.b.a
     * derives from this view.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        p scopeProvider = g0.m.a.r.b.a(this);
        // The text stream goes through a 200 ms timed operator before it joins the combination.
        i0.d.h<String> textChanges = getChangedEventSubject().b().a(200L, TimeUnit.MILLISECONDS);
        // Focus, text and notify are combined by TripleFactory into a Triple; each source is a
        // BehaviorSubject that holds a value from the start.
        g0.d.a.a.a.a(i0.d.h.a(getFocusSubject().b(), textChanges, getNotifyEvent(), TripleFactory.INSTANCE),
                "Observable\n            .\u2026dSchedulers.mainThread())", scopeProvider).a(new e_2() {
            @Override
            public void accept(Object o) {
                // Only first (focus) and second (text) are used; the notify value in third exists
                // only to trigger a re-run.
                Triple triple = (Triple) o;
                DocumentInputView view = DocumentInputView.this;
                Object first = triple.first;
                boolean focused = (Boolean) first;
                Object second = triple.second;
                DocumentInputView.updateState(view, focused, (String) second);
            }
        });
    }
}
