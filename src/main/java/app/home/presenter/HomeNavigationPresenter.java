/*
 * Drives the home list: a single HomeAdapter holds a fast-book banner, a services row and one row
 * per card group. EnabledStateConsumer and updateCardGroups change rows and then push Unit on
 * eventSubject, and the subscription made in bindStreams answers that with applyDiff. bindStreams
 * caches the font and strings, wires the enabled-state helpers to actionEnabledSubject, and merges
 * three streams: welcome text, the home service list, and card data combined from four sources.
 * buildCardGroups joins groups, cards, manifests and like counts, and updateCardGroups reconciles
 * card rows against the adapter with a per-call pass number. The adapter, rows, subjects and maps
 * live in k0.d fields built in the constructor by passing factory objects to i0.b.d.d.a.
 */
package app.home.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import app.trip.rx.ValuePair;
import app.trip.rx.Logger2;
import app.trip.rx.PairCombiner;
import app.trip.rx.CustomTypefaceSpan;
import app.trip.rx.QuadrupleFactory;
import app.cache.ListMapper;
import app.cache.RealmLoader;
import app.cache.LocalDataSource;
import app.call.UserManager;
import app.data.firestore.MasterDataRepository;
import app.data.model.CardGroup;
import app.data.model.CardInfo;
import app.data.model.Manifest;
import app.data.entity.LogMarker;
import app.data.entity.CardLikeCount;
import app.home.adapter.HomeAdapter;
import app.home.adapter.DataAdapter;
import app.home.card.HomeCardData;
import app.home.card.HomeCardGroupData;
import app.home.items.BaseHomeItem;
import app.home.items.HomeBannerItem;
import app.home.items.HomeCardItem;
import app.home.items.HomeServicesBinder;
import app.home.items.HorizontalListItem;
import app.logging.AppLogger;
import app.resources.FontIds;
import app.resources.StringIds;
import f0.b.k.c0;
import g0.h.d.m.f0.a.a1;
import i0.d.z.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

public final class HomeNavigationPresenter {

    /**
     * Descriptors built in the static block, one per delegated field. Each getter reads the slot
     * for its own property, from 0 for homeAdapter to 9 for actionSubject, so the slot order there
     * must stay in step with the getters.
     */
    public static final k0.w.h[] delegatedProperties;
    /**
     * MasterDataRepository reached through this source supplies the home service list and the card
     * group, card and manifest data used in bindStreams.
     */
    public final RemoteDataSource remoteSource;
    /**
     * Supplies the like counts and the scheduler used to load them in bindStreams.
     */
    public final LocalDataSource localSource;
    public final UserManager userManager;
    public final AppConfiguration appConfig;
    /**
     * Cast to AppLogger wherever a debug line is written, so the instance passed in must be an
     * AppLogger at runtime.
     */
    public final Logger2 logger;
    public final g0.e.a.l requestManager;
    /**
     * Null until the first bindStreams call fills it from c0.a; while it is null,
     * buildHighlightedText returns plain text without a span.
     */
    public Typeface boldTypeface;
    /**
     * True from the constructor until the end of the first bindStreams call. It selects which
     * event pipeline bindStreams subscribes, so only the first bind uses the plain stream.
     */
    public boolean isFirstLoad;
    /**
     * Bumped once per updateCardGroups call. The new value stamps every row kept in that call, and
     * rows still holding an older value are swept out. It starts at 0, so the first call stamps 1.
     */
    private long updatePass;
    /**
     * Texts resolved from welcomeMsgIdList with the context of the first bindStreams call; later
     * calls keep them as they are.
     */
    public List<String> welcomeMessages;
    /**
     * Filled once from StringIds.you in bindStreams; later calls keep the first value.
     */
    public String youLabel;
    /**
     * The banner here and the services row below are the two fixed rows. The adapter factory adds
     * both when it builds the adapter, and EnabledStateConsumer changes their enabled flags.
     */
    public final k0.d fastBookItem;
    public final k0.d homeAdapter;
    public final k0.d homeServicesItem;
    /**
     * The same getActionSubject() result is given to the services row, the banner, and each
     * HomeCardItem and DataAdapter this presenter creates.
     */
    public final k0.d actionSubject;
    /**
     * Starts from EnabledSubjectFactory, which passes true. bindStreams reads b() from it twice,
     * once for each helper kind.
     */
    public final k0.d actionEnabledSubject;
    public final k0.d viewState;
    public final k0.d welcomeMsgIdList;
    /**
     * Rows for groups with exactly one card, keyed by group id; a group without an id uses the
     * null key. Each HomeCardItem's groupId field holds the pass stamp, not an id.
     */
    public final k0.d cardGroupsOneItemMap;
    /**
     * Rows for groups with any other card count, keyed the same way; each row's DataAdapter holds
     * its pass stamp in lastUpdate.
     */
    public final k0.d cardGroupsMultiItemsMap;
    /**
     * Unit signals. The subscription made in bindStreams answers each signal that gets through its
     * pipeline by calling applyDiff on the adapter.
     */
    public final k0.d eventSubject;


    /**
     * Returns first as spannable text, with a bold CustomTypefaceSpan starting at the position
     * k0.y.f.a reports for the i0.b.d.d.d result of second. No span is added when that result or
     * boldTypeface is null, or when the position is negative.
     */
    public final SpannableStringBuilder buildHighlightedText(ValuePair<String, String> valuePair) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(valuePair.first);
        String letTrim = i0.b.d.d.d(valuePair.second);
        Typeface typeface = boldTypeface;
        if (letTrim != null && typeface != null) {
            int indexOf = k0.y.f.a((CharSequence) valuePair.first, letTrim, 0, false, 6);
            if (indexOf >= 0) {
                // The span ends at the start plus the string's length; for example, position 6 and
                // a three-character string give a span from 6 to 9.
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(typeface), indexOf, (letTrim.length() + indexOf), 34);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Returns one HomeCardGroupData per group, in cardGroups order, with the children in cardInfos
     * order. A card joins a group when its group id matches the group's id, and it is kept only if
     * some manifest's id matches its manifest id. Groups left with no cards are dropped, so empty
     * inputs give an empty list. The work grows with groups times cards times the number of
     * manifests plus like counts.
     */
    public final List<HomeCardGroupData> buildCardGroups(List<CardGroup> cardGroups, List<CardInfo> cardInfos, List<Manifest> manifests, List<? extends LogMarker> cardLikeCounts) {
        ArrayList homeCardGroups = new ArrayList();
        for (CardGroup group : cardGroups) {
            HomeCardGroupData homeCardGroupData = new HomeCardGroupData(group);
            // Ids are read as Number and converted to Long before any comparison; a null id stays
            // null.
            Number nGroupKey = group.getId();
            Long groupId = nGroupKey != null ? Long.valueOf(nGroupKey.longValue()) : null;
            for (CardInfo info : cardInfos) {
                Number nGroupId = info.getGroupId();
                // Every card is checked against every group, so a card whose group id matches no
                // group is never used, and a card can appear under more than one group only if
                // their ids match alike.
                if (k0.t.c.i.a((Object) (nGroupId != null ? Long.valueOf(nGroupId.longValue()) : null), (Object) groupId)) {
                    Number nManifestId = info.getManifestId();
                    Long manifestId = nManifestId != null ? Long.valueOf(nManifestId.longValue()) : null;
                    // first manifest whose id matches the card's manifest id
                    Manifest manifest = null;
                    Iterator<Manifest> it2 = manifests.iterator();
                    while (it2.hasNext()) {
                        Manifest candidate = it2.next();
                        Number nId = candidate.getId();
                        if (k0.t.c.i.a((Object) (nId != null ? Long.valueOf(nId.longValue()) : null), (Object) manifestId)) {
                            manifest = candidate;
                            break;
                        }
                    }
                    // A card with no matching manifest adds nothing to the group.
                    if (manifest != null) {
                        Number nId2 = info.getId();
                        Long cardId = nId2 != null ? Long.valueOf(nId2.longValue()) : null;
                        // first like count that belongs to this card
                        LogMarker cardLikeCount = null;
                        Iterator<? extends LogMarker> iterator2 = cardLikeCounts.iterator();
                        while (iterator2.hasNext()) {
                            LogMarker candidate = iterator2.next();
                            // Each like count checked is cast to CardLikeCount, so the list must
                            // hold only that type; a card with a null id never finds one.
                            long cardId2 = ((CardLikeCount) candidate).getCardId();
                            if (cardId != null && cardId2 == cardId.longValue()) {
                                cardLikeCount = candidate;
                                break;
                            }
                        }
                        ArrayList<HomeCardData> cardsGroup = homeCardGroupData.getChildren();
                        // If a like count has card id 7 and like count 12, card 7 gets 12 with its
                        // two flags from that entry; with no matching entry the card gets 0 likes,
                        // not liked and not completed.
                        cardsGroup.add(new HomeCardData(info, manifest,
                                cardLikeCount != null ? ((CardLikeCount) cardLikeCount).getLikeCount() : 0L,
                                cardLikeCount != null && ((CardLikeCount) cardLikeCount).isLiked(),
                                cardLikeCount != null && ((CardLikeCount) cardLikeCount).isLikeCompleted()));
                    }
                }
            }
            // A group whose cards were all dropped is left out of the result.
            if (!homeCardGroupData.getChildren().isEmpty()) {
                homeCardGroups.add(homeCardGroupData);
            }
        }
        // The debug line under the tag MY_LIKED carries the like counts and the whole joined
        // result on every call.
        AppLogger logger = (AppLogger) this.logger;
        String str = "[HomeNavigation][processCardGroups] likeCounts = " + cardLikeCounts + ", result = " + k0.p.g.a(homeCardGroups, null, null, null, 0, null, null, 63);
        logger.logDebug("MY_LIKED", str);
        return homeCardGroups;
    }

    /**
     * Static reader for the banner, used by EnabledStateConsumer and EnabledStateFilter.
     */
    public static final HomeBannerItem access$getFastBookItem$p(HomeNavigationPresenter homeNavigationPresenter) {
        k0.w.h property = delegatedProperties[2];
        return (HomeBannerItem) homeNavigationPresenter.fastBookItem.getValue();
    }

    /**
     * Static reader for the services row, used by the same two helpers.
     */
    public static final HomeServicesBinder access$getHomeServicesItem$p(HomeNavigationPresenter homeNavigationPresenter) {
        k0.w.h property = delegatedProperties[1];
        return (HomeServicesBinder) homeNavigationPresenter.homeServicesItem.getValue();
    }

    /**
     * Static bridge that gives other classes access to buildCardGroups; the argument lists must
     * follow its parameter order.
     */
    public static final List access$buildCardGroups(HomeNavigationPresenter receiver, List cardGroups, List cardInfos, List manifests, List likeCounts) {
        return receiver.buildCardGroups(cardGroups, cardInfos, manifests, likeCounts);
    }

    public static final void access$updateCardGroups(HomeNavigationPresenter receiver, Context context, List data) {
        receiver.updateCardGroups(context, data);
    }

    /**
     * Subscribes everything the home list needs, with each subscription going through the
     * provider. Both arguments must be non-null, or the method throws before doing any work. The
     * font, the welcome texts and the you label are loaded only while still null, so repeated
     * calls reuse the values resolved from the first context.
     */
    public final void bindStreams(g0.m.a.p provider, Context context) {
        if (provider == null) {
            k0.t.c.i.a("provider");
            throw null;
        }
        if (context == null) {
            k0.t.c.i.a("context");
            throw null;
        }
        // This must be set before buildHighlightedText can add its bold span.
        if (this.boldTypeface == null) {
            this.boldTypeface = c0.a(context, FontIds.sf_display_bold);
        }
        if (this.welcomeMessages == null) {
            k0.w.h welcomeProperty = delegatedProperties[7];
            Iterable welcomeMsgIdList = (List) this.welcomeMsgIdList.getValue();
            ArrayList<String> list = new ArrayList<>(i0.b.d.d.a(welcomeMsgIdList, 10));
            // Each resource id in welcomeMsgIdList becomes text with this context, in list order,
            // so the list size matches the id count.
            for (Number resId : (Iterable<Number>) welcomeMsgIdList) {
                list.add(context.getString(resId.intValue()));
            }
            this.welcomeMessages = list;
        }
        if (this.youLabel == null) {
            this.youLabel = context.getString(StringIds.you);
        }
        // The event subject is passed through a(300, MILLISECONDS) before either branch below uses
        // it.
        i0.d.h<kotlin.Unit> throttle = getEventSubject().a(300L, TimeUnit.MILLISECONDS);
        i0.d.h just;
        // Later binds merge two derived streams through i0.d.h.a, one from b(1) then b(1, SECONDS)
        // and one from a(1); the first bind uses the throttled stream alone.
        if (!this.isFirstLoad) {
            just = i0.d.h.a(throttle.b(1L).b(1L, TimeUnit.SECONDS), throttle.a(1L));
        } else {
            just = throttle;
        }
        ((g0.m.a.n) g0.d.a.a.a.a(provider, g0.d.a.a.a.a(just, "eventSubject\n           \u2026dSchedulers.mainThread())"),
                "this.`as`(AutoDispose.autoDisposable(provider))")).a(new i0.d.v.e_2() {
            @Override
            public void accept(Object obj) {
                kotlin.Unit signal = (kotlin.Unit) obj;
                // This is the only place in the presenter that calls applyDiff, which is why
                // EnabledStateConsumer and updateCardGroups emit Unit after they change rows.
                HomeNavigationPresenter.access$getHomeAdapter$p(HomeNavigationPresenter.this).applyDiff();
            }
        });

        // Kind 0 pairs the filter and the consumer for the services row, and kind 1 below does the
        // same for the banner, so both rows follow the same Boolean.
        i0.d.h<Boolean> servicesEnabled = getActionEnabledSubject().b().a(new EnabledStateFilter(0, this));
        k0.t.c.i.a(servicesEnabled, "actionEnabledSubject\n   \u2026cesItem.isEnabled != it }");
        ((g0.m.a.n) g0.d.a.a.a.a(provider, servicesEnabled, "this.`as`(AutoDispose.autoDisposable(provider))")).a(new EnabledStateConsumer(0, this));
        i0.d.h<Boolean> fastBookEnabled = getActionEnabledSubject().b().a(new EnabledStateFilter(1, this));
        k0.t.c.i.a(fastBookEnabled, "actionEnabledSubject\n   \u2026ookItem.isEnabled != it }");
        ((g0.m.a.n) g0.d.a.a.a.a(provider, fastBookEnabled, "this.`as`(AutoDispose.autoDisposable(provider))")).a(new EnabledStateConsumer(1, this));
        // Combines observeUserId with i0.d.h.a(0, 5, MINUTES) through PairCombiner, then runs five
        // stages in order; every stage except EnabledPredicate is given this presenter.
        i0.d.h welcomeStream = i0.d.h.a(this.userManager.observeUserId(), i0.d.h.a(0L, 5L, TimeUnit.MINUTES), PairCombiner.instance)
                .a(EnabledPredicate.INSTANCE).b(new RandomTextMapper(this)).a(new TextChangedPredicate(this))
                .b(new UpdateTextFunction(this)).b(new EmitSignalFunction(this));
        k0.t.c.i.a(welcomeStream, "Observable\n            .\u2026entSubject.onNext(Unit) }");
        // homeService is read from MasterDataRepository's delegated field and cast to i0.d.z.a;
        // ListDiffersPredicate, ListUpdateFunction and NotifyFunction each get this presenter.
        k0.d homeService = this.remoteSource.getMasterDataRepository().homeService;
        k0.w.h homeServiceProperty = MasterDataRepository.delegatedProperties[7];
        i0.d.h servicesStream = ((i0.d.z.a) homeService.getValue()).a(new ListDiffersPredicate(this))
                .b(new ListUpdateFunction(this)).b(new NotifyFunction(this));
        k0.t.c.i.a(servicesStream, "remoteSource\n           \u2026entSubject.onNext(Unit) }");
        k0.d cardGroupsSubject = this.remoteSource.getMasterDataRepository().cardGroupsSubject;
        k0.w.h cardGroupsProperty = MasterDataRepository.delegatedProperties[12];
        i0.d.z.a cardGroups = (i0.d.z.a) cardGroupsSubject.getValue();
        k0.d cardListSubject = this.remoteSource.getMasterDataRepository().cardListSubject;
        k0.w.h cardListProperty = MasterDataRepository.delegatedProperties[13];
        i0.d.z.a cardList = (i0.d.z.a) cardListSubject.getValue();
        i0.d.z.a manifestList = this.remoteSource.getMasterDataRepository().getManifestList();
        LocalDataSource localDataSource = this.localSource;
        // Like counts come from the local store through a RealmLoader over getCardLikeCounts on
        // the local source's scheduler, followed by b(ListMapper.INSTANCE).
        i0.d.h cardLikeCounts = new LocalDataSource.RealmLoader<>(localDataSource.getCardLikeCounts(), localDataSource.scheduler,
                RealmLoader.INSTANCE).b(ListMapper.INSTANCE);
        k0.t.c.i.a(cardLikeCounts, "api.map { it.map { CardL\u2026CountImpl.wrapper(it) } }");
        // QuadrupleFactory combines groups, cards, manifests and like counts in that order, which
        // is also the parameter order of buildCardGroups.
        i0.d.h allData = i0.d.h.a(cardGroups, cardList, manifestList, cardLikeCounts, QuadrupleFactory.INSTANCE);
        k0.t.c.i.a(allData, "Observable.combineLatest\u2026til.combiner4()\n        )");
        // ContextListConsumer is given this call's context, the same argument updateCardGroups
        // needs to resolve group titles.
        i0.d.h cardGroupsStream = allData.b(new CombineFourListsFunction(this)).b(new ContextListConsumer(this, context));
        k0.t.c.i.a(cardGroupsStream, "allData\n            .map\u2026CardGroups(context, it) }");
        i0.d.w.b.b.a(welcomeStream, "source1 is null");
        i0.d.w.b.b.a(servicesStream, "source2 is null");
        i0.d.w.b.b.a(cardGroupsStream, "source3 is null");
        // The three streams are merged into one, and a() below subscribes with no consumer, so the
        // work is done by the stages inside each stream.
        i0.d.h merged = i0.d.h.a(new i0.d.l[]{welcomeStream, servicesStream, cardGroupsStream}).a(i0.d.w.b.a.a_4, false, 3);
        k0.t.c.i.a(merged, "Observable\n            .\u2026s(), cardGroups(context))");
        Object subscribeProxy = merged.a(a1.a(provider));
        k0.t.c.i.a(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((g0.m.a.n) subscribeProxy).a();
        // Cleared only after every subscription is in place, so the next bindStreams call takes
        // the merged event pipeline.
        this.isFirstLoad = false;
    }

    /**
     * Reconciles the adapter items with the new groups, keyed by group id. A group with exactly
     * one card gets a HomeCardItem; any other group gets a HorizontalListItem. Every item touched
     * in this call is stamped with the same pass number. Items left unstamped are removed afterwards, so
     * an empty list clears all card items.
     */
    public final void updateCardGroups(Context context, List<HomeCardGroupData> list) {
        // This pass number is the marker of this call. The removal sweep keeps only items carrying
        // it.
        long currentTimeMillis = ++this.updatePass;
        // Turns non-zero when any row is added, changed or removed; the single event at the end
        // depends on it.
        long j = 0;
        for (HomeCardGroupData homeCardGroupData : list) {
            // For duplicate ids, the later group finds the row made for the earlier one and
            // replaces its data, so only one row per id and per map remains.
            Number id = homeCardGroupData.group.getId();
            Long valueOf = id != null ? Long.valueOf(id.longValue()) : null;
            // Exactly one card selects the one-item map, and zero or several cards select the
            // multi-item map. A group that goes from one card to two leaves its HomeCardItem
            // unstamped, so the sweep removes it while a new HorizontalListItem is added.
            if (homeCardGroupData.getChildren().size() == 1) {
                HomeCardItem orNull = getCardGroupsOneItemMap().get(valueOf);
                if (orNull != null) {
                    // skipped when the item already shows the same data and the same cards
                    update:
                    {
                        // The row counts as unchanged only when k0.t.c.i.a accepts the old and new
                        // data and the child lists also match element by element. In that case the
                        // log and the update are skipped and only the stamp below is set.
                        if (k0.t.c.i.a(orNull.data, homeCardGroupData)) {
                            List<HomeCardData> children = orNull.data.getChildren();
                            List<HomeCardData> children2 = homeCardGroupData.getChildren();
                            int size2 = children != null ? children.size() : 0;
                            boolean z = false;
                            // Sizes are compared first, with a null list counting as size 0, so
                            // two empty or null lists count as equal without entering the loop.
                            if (size2 == (children2 != null ? children2.size() : 0)) {
                                z = true;
                                if (size2 != 0 && children != null) {
                                    Iterator<HomeCardData> it2 = children.iterator();
                                    int i = 0;
                                    while (it2.hasNext()) {
                                        Object next = it2.next();
                                        int i2 = i + 1;
                                        if (i < 0) {
                                            i0.b.d.d.f();
                                            throw null;
                                        }
                                        // Children are compared at the same index through
                                        // Intrinsics.areEqual; for old [A, B] and new [A, C] the
                                        // loop stops at index 1 and the row is updated.
                                        if (!k0.t.c.Intrinsics.areEqual(next, children2 != null ? children2.get(i) : null)) {
                                            z = false;
                                            break;
                                        }
                                        i = i2;
                                    }
                                }
                            }
                            if (z) {
                                break update;
                            }
                        }
                        // Reached only when the check above found a difference; the log line is
                        // written before the row is touched.
                        AppLogger logger = (AppLogger) this.logger;
                        String str = "[HomeNavigation][updateCardGroups] updated " + homeCardGroupData;
                        logger.logDebug("MY_LIKED", str);
                        if (k0.t.c.i.a(orNull.data, homeCardGroupData)) {
                            List<HomeCardData> children3 = orNull.data.getChildren();
                            List<HomeCardData> children4 = homeCardGroupData.getChildren();
                            int size3 = children3 != null ? children3.size() : 0;
                            boolean z3 = false;
                            if (size3 == (children4 != null ? children4.size() : 0)) {
                                z3 = true;
                                if (size3 != 0 && children3 != null) {
                                    Iterator<HomeCardData> it3 = children3.iterator();
                                    int i3 = 0;
                                    while (it3.hasNext()) {
                                        Object next2 = it3.next();
                                        int i4 = i3 + 1;
                                        if (i3 < 0) {
                                            i0.b.d.d.f();
                                            throw null;
                                        }
                                        if (!k0.t.c.Intrinsics.areEqual(next2, children4 != null ? children4.get(i3) : null)) {
                                            z3 = false;
                                            break;
                                        }
                                        i3 = i4;
                                    }
                                }
                            }
                            if (!z3) {
                                orNull.data = homeCardGroupData;
                                orNull.rescheduleSelfUpdate();
                            }
                        } else {
                            orNull.data = homeCardGroupData;
                            orNull.rescheduleSelfUpdate();
                        }
                        j = 1 | j;
                    }
                    // The stamp is set whether or not the data changed, so an unchanged row
                    // survives the sweep.
                    orNull.groupId = currentTimeMillis;
                    continue;
                }
                Object companion = HomeCardItem.factory;
                b<HomeContract.Action> actionSubject = getActionSubject();
                k0.t.c.i.a(actionSubject, "actionSubject");
                String googleApiKey = this.appConfig.getGoogleApiKey();
                Logger2 logger2 = this.logger;
                g0.e.a.l requestManager = this.requestManager;
                // The pass number goes in as the second constructor argument; the sweep later
                // compares it with the row's groupId.
                HomeCardItem homeCardItem = new HomeCardItem(homeCardGroupData, currentTimeMillis, actionSubject, googleApiKey, logger2, requestManager);
                getHomeAdapter().addItem(homeCardItem);
                // Recorded so that the next call finds and updates this row instead of creating
                // another.
                getCardGroupsOneItemMap().put(valueOf, homeCardItem);
            } else {
                HorizontalListItem<DataAdapter> orNull2 = getCardGroupsMultiItemsMap().get(valueOf);
                if (orNull2 != null) {
                    // skipped when the adapter already holds the same data and the same cards
                    update:
                    {
                        // Same unchanged test as for one-card rows, applied to the data held by
                        // the row's DataAdapter.
                        if (k0.t.c.i.a(((DataAdapter) orNull2.adapter).data, homeCardGroupData)) {
                            List<HomeCardData> children5 = ((DataAdapter) orNull2.adapter).data.getChildren();
                            List<HomeCardData> children6 = homeCardGroupData.getChildren();
                            int size4 = children5 != null ? children5.size() : 0;
                            boolean unchanged = false;
                            if (size4 == (children6 != null ? children6.size() : 0)) {
                                unchanged = true;
                                if (size4 != 0 && children5 != null) {
                                    Iterator<HomeCardData> it4 = children5.iterator();
                                    int i5 = 0;
                                    while (it4.hasNext()) {
                                        Object next3 = it4.next();
                                        int i6 = i5 + 1;
                                        if (i5 < 0) {
                                            i0.b.d.d.f();
                                            throw null;
                                        }
                                        if (!k0.t.c.Intrinsics.areEqual(next3, children6 != null ? children6.get(i5) : null)) {
                                            unchanged = false;
                                            break;
                                        }
                                        i5 = i6;
                                    }
                                }
                            }
                            if (unchanged) {
                                break update;
                            }
                        }
                        AppLogger logger3 = (AppLogger) this.logger;
                        String str2 = "[HomeNavigation][updateCardGroups] updated " + homeCardGroupData;
                        logger3.logDebug("MY_LIKED", str2);
                        DataAdapter dataAdapter = (DataAdapter) orNull2.adapter;
                        if (k0.t.c.i.a(dataAdapter.data, homeCardGroupData)) {
                            List<HomeCardData> children7 = dataAdapter.data.getChildren();
                            List<HomeCardData> children8 = homeCardGroupData.getChildren();
                            int size5 = children7 != null ? children7.size() : 0;
                            boolean unchanged2 = false;
                            if (size5 == (children8 != null ? children8.size() : 0)) {
                                unchanged2 = true;
                                if (size5 != 0 && children7 != null) {
                                    Iterator<HomeCardData> it5 = children7.iterator();
                                    int i7 = 0;
                                    while (it5.hasNext()) {
                                        Object next4 = it5.next();
                                        int i8 = i7 + 1;
                                        if (i7 < 0) {
                                            i0.b.d.d.f();
                                            throw null;
                                        }
                                        if (!k0.t.c.Intrinsics.areEqual(next4, children8 != null ? children8.get(i7) : null)) {
                                            unchanged2 = false;
                                            break;
                                        }
                                        i7 = i8;
                                    }
                                }
                            }
                            if (!unchanged2) {
                                dataAdapter.data = homeCardGroupData;
                                dataAdapter.updateData(homeCardGroupData);
                            }
                        } else {
                            dataAdapter.data = homeCardGroupData;
                            dataAdapter.updateData(homeCardGroupData);
                        }
                        // After new data, the list item is refreshed and passed to the adapter's
                        // addItem again.
                        orNull2.refresh();
                        getHomeAdapter().addItem(orNull2);
                        j = 1 | j;
                    }
                    ((DataAdapter) orNull2.adapter).lastUpdate = currentTimeMillis;
                    continue;
                }
                Object adapterCompanion = DataAdapter.delegates;
                String googleApiKey = this.appConfig.getGoogleApiKey();
                b<HomeContract.Action> actionSubject = getActionSubject();
                k0.t.c.i.a(actionSubject, "actionSubject");
                Logger2 logger4 = this.logger;
                g0.e.a.l requestManager = this.requestManager;
                DataAdapter dataAdapter2 = new DataAdapter(homeCardGroupData, currentTimeMillis, googleApiKey, actionSubject, 0.9f, logger4, requestManager);
                Object itemCompanion = HorizontalListItem.binder;
                // A group with no localized name gets an empty title.
                String localizedName = homeCardGroupData.group.localizedName(context);
                if (localizedName == null) {
                    localizedName = "";
                }
                Number value = homeCardGroupData.group.getValue();
                // The third argument is the group's value plus 1000, or Integer.MAX_VALUE when the
                // value is null; value 5 gives 1005, and values above Integer.MAX_VALUE minus 1000
                // wrap to negative.
                HorizontalListItem<DataAdapter> horizontalListItem = new HorizontalListItem<>(dataAdapter2, localizedName, value != null ? value.intValue() + 1000 : Integer.MAX_VALUE);
                getCardGroupsMultiItemsMap().put(valueOf, horizontalListItem);
                horizontalListItem.refresh();
                getHomeAdapter().addItem(horizontalListItem);
            }
            // Reached only for newly created rows; existing rows set the flag inside their update
            // blocks, or leave it unset when unchanged.
            j = 1 | j;
        }
        // Unstamped entries are copied to a separate map first and removed in a second loop, so
        // the ArrayMap is not changed while its entries are iterated.
        Map<Long, HomeCardItem> mutable = getCardGroupsOneItemMap();
        LinkedHashMap<Long, HomeCardItem> destination = new LinkedHashMap<>();
        for (Map.Entry<Long, HomeCardItem> entry : mutable.entrySet()) {
            if (entry.getValue().groupId != currentTimeMillis) {
                destination.put(entry.getKey(), entry.getValue());
            }
        }
        // A swept row leaves both the map and the adapter; if its group comes back later, it gets
        // a new row.
        for (Map.Entry<Long, HomeCardItem> it6 : destination.entrySet()) {
            getCardGroupsOneItemMap().remove(it6.getKey());
            HomeAdapter homeAdapter = getHomeAdapter();
            HomeCardItem value2 = it6.getValue();
            k0.t.c.i.a((Object) value2, "it.value");
            homeAdapter.removeItem(value2);
            j = 1 | j;
        }
        Map<Long, HorizontalListItem<DataAdapter>> mutable2 = getCardGroupsMultiItemsMap();
        LinkedHashMap<Long, HorizontalListItem<DataAdapter>> destination2 = new LinkedHashMap<>();
        for (Map.Entry<Long, HorizontalListItem<DataAdapter>> entry2 : mutable2.entrySet()) {
            // lastUpdate serves as the pass stamp for multi-card rows.
            if (((DataAdapter) entry2.getValue().adapter).lastUpdate != currentTimeMillis) {
                destination2.put(entry2.getKey(), entry2.getValue());
            }
        }
        for (Map.Entry<Long, HorizontalListItem<DataAdapter>> it7 : destination2.entrySet()) {
            getCardGroupsMultiItemsMap().remove(it7.getKey());
            HomeAdapter homeAdapter2 = getHomeAdapter();
            HorizontalListItem<DataAdapter> value3 = it7.getValue();
            k0.t.c.i.a((Object) value3, "it.value");
            homeAdapter2.removeItem((BaseHomeItem) value3);
            j = 1 | j;
        }
        // At most one signal per call, and none when nothing was added, changed or removed; an
        // empty list with empty maps emits nothing.
        if (j != 0) {
            getEventSubject().onNext(kotlin.Unit.INSTANCE);
        }
    }

    public static final b access$getEventSubject$p(HomeNavigationPresenter receiver) {
        return receiver.getEventSubject();
    }

    public final HomeAdapter getHomeAdapter() {
        k0.w.h property = delegatedProperties[0];
        return (HomeAdapter) this.homeAdapter.getValue();
    }

    public static final HomeAdapter access$getHomeAdapter$p(HomeNavigationPresenter receiver) {
        return receiver.getHomeAdapter();
    }

    public final i0.d.z.a<Boolean> getActionEnabledSubject() {
        k0.w.h property = delegatedProperties[6];
        return (i0.d.z.a) this.actionEnabledSubject.getValue();
    }

    public final b<HomeContract.Action> getActionSubject() {
        k0.w.h property = delegatedProperties[9];
        return (b) this.actionSubject.getValue();
    }

    public final ArrayMap<Long, HorizontalListItem<DataAdapter>> getCardGroupsMultiItemsMap() {
        k0.w.h property = delegatedProperties[5];
        return (ArrayMap) this.cardGroupsMultiItemsMap.getValue();
    }

    public final ArrayMap<Long, HomeCardItem> getCardGroupsOneItemMap() {
        k0.w.h property = delegatedProperties[4];
        return (ArrayMap) this.cardGroupsOneItemMap.getValue();
    }

    public final b<kotlin.Unit> getEventSubject() {
        k0.w.h property = delegatedProperties[3];
        return (b) this.eventSubject.getValue();
    }

    public final SparseArray<Parcelable> getViewState() {
        k0.w.h property = delegatedProperties[8];
        return (SparseArray) this.viewState.getValue();
    }

    static {
        // Ten descriptors, one per delegated field; the slot each one gets here is the index its
        // getter reads.
        k0.w.h[] properties = new k0.w.h[10];
        k0.t.c.q tVar = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "homeAdapter", "getHomeAdapter()Lvn/fenradex/android/ui/rib/root/client/bottombar/home/adapter/HomeAdapter;");
        k0.t.c.v.a.a(tVar);
        properties[0] = tVar;
        k0.t.c.q tVar2 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "homeServicesItem", "getHomeServicesItem()Lvn/fenradex/android/ui/rib/root/client/bottombar/home/items/HomeServicesItem;");
        k0.t.c.v.a.a(tVar2);
        properties[1] = tVar2;
        k0.t.c.q tVar3 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "fastBookItem", "getFastBookItem()Lvn/fenradex/android/ui/rib/root/client/bottombar/home/items/HomeBannerItem;");
        k0.t.c.v.a.a(tVar3);
        properties[2] = tVar3;
        k0.t.c.q tVar4 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "eventSubject", "getEventSubject()Lio/reactivex/subjects/PublishSubject;");
        k0.t.c.v.a.a(tVar4);
        properties[3] = tVar4;
        k0.t.c.q tVar5 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "cardGroupsOneItemMap", "getCardGroupsOneItemMap()Landroidx/collection/ArrayMap;");
        k0.t.c.v.a.a(tVar5);
        properties[4] = tVar5;
        k0.t.c.q tVar6 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "cardGroupsMultiItemsMap", "getCardGroupsMultiItemsMap()Landroidx/collection/ArrayMap;");
        k0.t.c.v.a.a(tVar6);
        properties[5] = tVar6;
        k0.t.c.q tVar7 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "actionEnabledSubject", "getActionEnabledSubject()Lio/reactivex/subjects/BehaviorSubject;");
        k0.t.c.v.a.a(tVar7);
        properties[6] = tVar7;
        k0.t.c.q tVar8 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "welcomeMsgIdList", "getWelcomeMsgIdList()Ljava/util/List;");
        k0.t.c.v.a.a(tVar8);
        properties[7] = tVar8;
        k0.t.c.q tVar9 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "viewState", "getViewState()Landroid/util/SparseArray;");
        k0.t.c.v.a.a(tVar9);
        properties[8] = tVar9;
        k0.t.c.q tVar10 = new k0.t.c.q(k0.t.c.v.a(HomeNavigationPresenter.class), "actionSubject", "getActionSubject()Lio/reactivex/subjects/PublishSubject;");
        k0.t.c.v.a.a(tVar10);
        properties[9] = tVar10;
        delegatedProperties = properties;
    }

    /**
     * Every argument is checked for null before any field is set, and a null one throws. The
     * delegated fields are then built from factory objects, and the row and adapter factories read
     * this presenter's fields and getters when invoked.
     */
    public HomeNavigationPresenter(RemoteDataSource remoteDataSource, LocalDataSource localDataSource, UserManager userManager2, AppConfiguration appConfiguration, Logger2 logger, g0.e.a.l requestManager2) {
        RemoteDataSource remoteDataSource2 = remoteDataSource;
        if (remoteDataSource2 == null) {
            k0.t.c.i.a("remoteSource");
            throw null;
        }
        LocalDataSource localDataSource2 = localDataSource;
        if (localDataSource2 == null) {
            k0.t.c.i.a("localSource");
            throw null;
        }
        UserManager userManager3 = userManager2;
        if (userManager3 == null) {
            k0.t.c.i.a("userManager");
            throw null;
        }
        AppConfiguration appConfiguration2 = appConfiguration;
        if (appConfiguration2 == null) {
            k0.t.c.i.a("appConfig");
            throw null;
        }
        Logger2 logger2 = logger;
        if (logger2 == null) {
            k0.t.c.i.a("logger");
            throw null;
        }
        g0.e.a.l requestManager3 = requestManager2;
        if (requestManager3 == null) {
            k0.t.c.i.a("requestManager");
            throw null;
        }
        this.remoteSource = remoteDataSource2;
        this.localSource = localDataSource2;
        this.userManager = userManager3;
        this.appConfig = appConfiguration2;
        this.logger = logger2;
        this.requestManager = requestManager3;
        final class HomeAdapterFactory extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                // A new adapter starts with the banner and then the services row, before any card
                // row is added.
                HomeAdapter homeAdapter = new HomeAdapter(HomeNavigationPresenter.this.logger);
                homeAdapter.addItem(HomeNavigationPresenter.access$getFastBookItem$p(HomeNavigationPresenter.this));
                homeAdapter.addItem(HomeNavigationPresenter.access$getHomeServicesItem$p(HomeNavigationPresenter.this));
                return homeAdapter;
            }

            public HomeAdapterFactory() {
                super(0);
            }
        }
        this.homeAdapter = i0.b.d.d.a(new HomeAdapterFactory());
        final class HomeServicesItemFactory extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                Object companion = HomeServicesBinder.Companion;
                // The services row gets the shared action subject together with requestManager.
                b<HomeContract.Action> actionSubject = HomeNavigationPresenter.this.getActionSubject();
                k0.t.c.i.a(actionSubject, "actionSubject");
                g0.e.a.l requestManager = HomeNavigationPresenter.this.requestManager;
                return new HomeServicesBinder(actionSubject, requestManager);
            }

            public HomeServicesItemFactory() {
                super(0);
            }
        }
        this.homeServicesItem = i0.b.d.d.a(new HomeServicesItemFactory());
        final class FastBookItemFactory extends k0.t.c.j implements k0.t.b.a {
            @Override
            public Object invoke() {
                Object companion = HomeBannerItem.companion;
                b<HomeContract.Action> actionSubject = HomeNavigationPresenter.this.getActionSubject();
                k0.t.c.i.a(actionSubject, "actionSubject");
                // The banner gets only the shared action subject.
                return new HomeBannerItem(actionSubject);
            }

            public FastBookItemFactory() {
                super(0);
            }
        }
        this.fastBookItem = i0.b.d.d.a(new FastBookItemFactory());
        this.eventSubject = i0.b.d.d.a(EventSubjectFactory.INSTANCE);
        this.cardGroupsOneItemMap = i0.b.d.d.a(OneItemMapFactory.INSTANCE);
        this.cardGroupsMultiItemsMap = i0.b.d.d.a(MultiItemsMapFactory.INSTANCE);
        this.actionEnabledSubject = i0.b.d.d.a(EnabledSubjectFactory.INSTANCE);
        this.welcomeMsgIdList = i0.b.d.d.a(WelcomeMessagesFactory.INSTANCE);
        this.viewState = i0.b.d.d.a(ViewStateFactory.INSTANCE);
        this.actionSubject = i0.b.d.d.a(ActionSubjectFactory.INSTANCE);
        // Set last, so the first bindStreams call uses the plain throttled event stream.
        this.isFirstLoad = true;
    }
}
