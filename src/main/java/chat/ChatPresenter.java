/*
 * Shows one trip's chat on a list and sends typed text. On attach, it wires the views and
 * subscribes to ChatManager's chat stream, posting errors to ErrorDispatcher. Sends go through
 * chatManager.sendMessage, with the send button swapped for a progress view until the request
 * ends. Every subscription joins the shared disposables, which are replaced on each attach and
 * disposed on detach, so nothing outlives the attached view.
 */
package chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.map.TripChat;
import app.call.ChatManager;
import app.call.ErrorDispatcher;
import app.resources.ViewIds;
import app.trip.rx.ScreenNavigator;
import app.trip.rx.ValuePair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * The chat screen's view: shows the current trip's messages from ChatManager (newest at the
 * bottom) and sends what is typed. Subscriptions live while the view is attached to the window.
 */
public final class ChatPresenter extends g0.m.b.b.a.a<View> implements ChatInteractor.Presenter {
    public final ScreenNavigator navigation;
    public final ErrorDispatcher errorDispatcher;
    public final ChatManager chatManager;
    public final ChatAdapter adapter = new ChatAdapter();
    private CompositeDisposable disposables = new CompositeDisposable();

    public ChatPresenter(g0.m.b.b.a.e_2.a viewParams, ScreenNavigator navigation, ErrorDispatcher errorDispatcher,
                         ChatManager chatManager) {
        super(viewParams);
        this.navigation = navigation;
        this.errorDispatcher = errorDispatcher;
        this.chatManager = chatManager;
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        super.onViewAttachedToWindow(view);
        // A disposed CompositeDisposable disposes anything added to it at once, so after disposing
        // the old subscriptions a new one must take its place before any add.
        disposables.dispose();
        disposables = new CompositeDisposable();

        final RecyclerView list = view.findViewById(ViewIds.chatContent);
        // Reverse layout puts adapter position 0 at the bottom; with messages kept newest first,
        // the newest sits at the bottom and scrollToPosition(0) reaches it.
        list.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, true));
        list.setAdapter(adapter);
        final TextView title = view.findViewById(ViewIds.chatTitle);
        final EditText input = view.findViewById(ViewIds.chatInputText);
        final View send = view.findViewById(ViewIds.chatBtnSend);
        final View sending = view.findViewById(ViewIds.chatBtnSendProcessing);

        view.findViewById(ViewIds.chatBtnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops one entry off the MAIN stack.
                navigation.getFlowGuard("MAIN").popStack(1, true);
            }
        });

        disposables.add(chatManager.getChatDataSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ValuePair<TripChat, Throwable>>() {
                    @Override
                    public void accept(ValuePair<TripChat, Throwable> result) {
                        TripChat chat = result.first;
                        // A pair without a chat shows nothing new: its error, if any, is posted,
                        // and the list keeps what it showed.
                        if (chat == null) {
                            if (result.second != null) {
                                errorDispatcher.postError(result.second);
                            }
                            return;
                        }
                        showChat(chat, title, list);
                    }
                }));

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is empty or only blanks sends nothing; the text is sent trimmed, so "
                // hi " is sent as "hi".
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                // The send button stays hidden until the request ends, which stops a second tap
                // from sending the same text again.
                setSending(send, sending, true);
                disposables.add(chatManager.sendMessage(text)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit unit) {
                                // The input is cleared only on success; on error it keeps the
                                // text, so the user can send it again.
                                input.setText("");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                setSending(send, sending, false);
                                errorDispatcher.postError(error);
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                                setSending(send, sending, false);
                            }
                        }));
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Disposing here stops chat updates and any send still running once the view leaves the
        // window.
        disposables.dispose();
        super.onViewDetachedFromWindow(view);
    }

    /** The messages are kept newest first; the list is laid out in reverse, so the newest is at the bottom. */
    private void showChat(TripChat chat, TextView title, RecyclerView list) {
        // The adapter's whole message list is replaced and rebound on each update, not merged.
        adapter.sender = chat;
        adapter.getMessages().clear();
        adapter.getMessages().addAll(chat.getMessages());
        adapter.notifyDataSetChanged();
        list.scrollToPosition(0);
        String name = chat.getCustomerName();
        // A null or empty customer name keeps the title it had.
        if (name != null && !name.isEmpty()) {
            title.setText(name);
        }
    }

    /**
     * The two views swap, so exactly one of the button and the progress view is visible.
     */
    private static void setSending(View send, View sending, boolean isSending) {
        send.setVisibility(isSending ? View.GONE : View.VISIBLE);
        sending.setVisibility(isSending ? View.VISIBLE : View.GONE);
    }
}
