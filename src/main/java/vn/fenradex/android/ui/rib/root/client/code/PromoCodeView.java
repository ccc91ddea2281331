// Own class missing from the first commit: the promo-code list screen (layout app_view_promo_code), the presenter
// that PromoCodeInteractor drives (PromoCodeComponent inflates it, PromoCodeViewRouter holds it).
package vn.fenradex.android.ui.rib.root.client.code;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.promocode.rib.PromoCodeAdapter;
import app.promocode.rib.PromoCodeInteractor;
import app.resources.StringIds2;
import app.resources.ViewIds;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Shows the codes the interactor loads, sends the search text as the query (the current text first, so the
 * first subscription loads the whole list) and the back button as a Back event.
 */
public class PromoCodeView extends FrameLayout implements PromoCodeInteractor.PromoCodePresenter {

    /**
     * A PublishSubject: a Back tap made before the interactor subscribes is dropped, not replayed.
     */
    private final PublishSubject<PromoCodeInteractor.PromoCodeEvent> events = PublishSubject.create();
    /**
     * Starts at "" so that a subscriber always gets a value at once. Before any typing, that value
     * is the empty query.
     */
    private final BehaviorSubject<String> query = BehaviorSubject.createDefault("");
    /**
     * bind runs from both onFinishInflate and showCodeDetail; this flag makes the second call
     * return early, so the TextWatcher is added only once.
     */
    private boolean bound;

    public PromoCodeView(Context context) {
        super(context);
    }

    public PromoCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromoCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bind();
    }

    private void bind() {
        if (bound) {
            return;
        }
        bound = true;
        View back = findViewById(ViewIds.promoCodeBtnBack);
        if (back != null) {
            back.setOnClickListener(v -> events.onNext(PromoCodeInteractor.PromoCodeEvent.Back));
        }
        TextView title = findViewById(ViewIds.promoCodeTitle);
        if (title != null) {
            title.setText(StringIds2.promo_code_screen_title);
        }
        EditText input = findViewById(ViewIds.promoCodeSearchInput);
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trims before comparing. With "ABC" as the current query, typing a trailing
                    // space gives "ABC" again, and nothing is sent.
                    String text = s == null ? "" : s.toString().trim();
                    if (!text.equals(query.getValue())) {
                        query.onNext(text);
                    }
                }
            });
        }
    }

    private void setLoading(boolean loading) {
        View progress = findViewById(ViewIds.promoCodeLoading);
        if (progress != null) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    private void setEmpty(boolean empty, CharSequence text) {
        View icon = findViewById(ViewIds.promoCodeEmptyIcon);
        TextView label = findViewById(ViewIds.promoCodeEmptyText);
        View list = findViewById(ViewIds.promoCodeList);
        if (icon != null) {
            icon.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (label != null) {
            label.setVisibility(empty ? View.VISIBLE : View.GONE);
            label.setText(text);
        }
        if (list != null) {
            list.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showCodes(String query, List<PromoCodeInteractor.CodeData> codes) {
        setLoading(false);
        // The list stays visible when there are codes, and the empty label's text is cleared. The
        // rows come from the adapter set in showCodeDetail, not from this list.
        setEmpty(codes.isEmpty(), codes.isEmpty() ? getResources().getString(StringIds2.promo_code_search_empty) : null);
    }

    @Override
    public void showCodeDetail(String query, PromoCodeAdapter adapter) {
        bind();
        RecyclerView list = findViewById(ViewIds.promoCodeList);
        // The same adapter is not attached again, and a layout manager is created only if the list
        // has none.
        if (list != null && list.getAdapter() != adapter) {
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            list.setAdapter(adapter);
        }
        EditText input = findViewById(ViewIds.promoCodeSearchInput);
        String text = query == null ? "" : query;
        // Writing into the field fires the watcher, which pushes the trimmed text. Skipping equal
        // text avoids that extra round.
        if (input != null && !text.contentEquals(input.getText())) {
            input.setText(text);
        }
        // This can repeat a value the watcher just sent; getQuery's distinctUntilChanged drops the
        // repeat. The spinner then stays on, with the empty state hidden, until showCodes or
        // showError runs.
        this.query.onNext(text);
        setLoading(true);
        setEmpty(false, null);
    }

    @Override
    public void showError(Throwable e) {
        setLoading(false);
        // The error's message goes into the empty label. A null message leaves the label blank,
        // with the icon still shown.
        setEmpty(true, e.getMessage());
    }

    @Override
    public Observable<PromoCodeInteractor.PromoCodeEvent> getEvents() {
        return events;
    }

    @Override
    public Observable<String> getQuery() {
        // Consecutive equal values reach subscribers once, so setting the field and calling onNext
        // for the same text gives one query.
        return query.distinctUntilChanged();
    }
}
