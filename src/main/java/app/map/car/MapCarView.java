/*
 * Draws trip overlays over a map: car markers that are added or animated by key, a route polyline,
 * a finding overlay, and pick-up and drop-off icons with text cards above them. Callers push state
 * through the synchronized setters, which call onNext on the per-point lazy fields.
 * onAttachedToWindow combines those fields with map projection updates and card sizes to place the
 * icons and cards, so nothing moves until the view is attached. Card clicks go to whichever
 * callback the latest setPickUpInfo or setDropOffInfo stored. Car markers stay in markersById
 * until clearDriverMarkers removes them.
 */
package app.map.car;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.client.main.R;
import app.booking.map.MapMarkerInfo;
import app.booking.map.TripMarker;
import app.booking.map.TripOverlayView;
import app.trip.rx.PairCombiner;
import app.trip.rx.Quintuple;
import app.trip.rx.Triple;
import app.trip.rx.TripleFactory;
import app.trip.rx.ValuePair;

import com.google.android.gms.maps.model.LatLng;

import f0.b.k.c0;

import g0.h.d.m.f0.a.a1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import vn.fenradex.android.ui.fragment.map.OverlayMapViewCars;
import vn.fenradex.android.ui.fragment.map.OverlayMapViewFinding;
import vn.fenradex.android.ui.fragment.map.OverlayMapViewPolyline;

public final class MapCarView extends TripOverlayView {

    /**
     * Car markers keyed by the map keys passed to updateCars. A key already present here is
     * animated instead of added again, and its entry stays until clearDriverMarkers empties the
     * map.
     */
    public HashMap<String, g0.h.a.c.k.j.e> markersById = new HashMap<>();
    /**
     * Each per-point field is created on first getValue through its getter. The two layout fields
     * are created from kotlin.Unit.INSTANCE, the others from a no-argument constructor. The
     * constructor reads both layout fields to hand them to LayoutChangeListener.
     */
    public final k0.d pickUpTextLayoutLazy = i0.b.d.d.a((k0.t.b.a) () -> i0.d.z.a.c(kotlin.Unit.INSTANCE));
    public final k0.d pickUpTextSubjectLazy = i0.b.d.d.a((k0.t.b.a) () -> new i0.d.z.a<>());
    public final k0.d pickUpTextPositionSubjectLazy = i0.b.d.d.a((k0.t.b.a) () -> new i0.d.z.a<>());
    public final k0.d pickUpPositionLazy = i0.b.d.d.a((k0.t.b.a) () -> new i0.d.z.a<>());
    public final k0.d dropOffTextLayoutLazy = i0.b.d.d.a((k0.t.b.a) () -> i0.d.z.a.c(kotlin.Unit.INSTANCE));
    public final k0.d dropOffTextSubjectLazy = i0.b.d.d.a((k0.t.b.a) () -> new i0.d.z.a<>());
    public final k0.d dropOffTextPositionSubjectLazy = i0.b.d.d.a((k0.t.b.a) () -> new i0.d.z.a<>());
    public final k0.d dropOffPositionLazy = i0.b.d.d.a((k0.t.b.a) () -> new i0.d.z.a<>());
    /**
     * Read when a click arrives by the card click handlers, so replacing a callback through
     * setPickUpInfo or setDropOffInfo changes where later clicks go; a null callback drops the
     * click.
     */
    public i0.d.z.d<TripMarker.MarkerType> pickUpCallback = null;
    public i0.d.z.d<TripMarker.MarkerType> dropOffCallback = null;
    /**
     * Must also be a MapController, because onAttachedToWindow casts it to that type to read
     * projection updates.
     */
    public final ParentHost parent;
    /**
     * Filled on demand by findCachedViewById, keyed by view id.
     */
    public HashMap viewCache;


    /**
     * Inflates the overlay layout into this view and gives the parent to the three child overlays.
     * It then hooks each text card's layout changes to its layout field, so the attached pipelines
     * reread the card's size after every layout pass.
     */
    public MapCarView(Context context, ParentHost parent) {
        super(context);

        this.parent = parent;


        // getParentLayout returns this, so the inflated views become direct children of this
        // FrameLayout and findViewById reaches them.
        View.inflate(context, R.layout.polyline_view, getParentLayout());

        ((OverlayMapViewPolyline) findCachedViewById(R.id.overlayMapPolyline)).setParent(parent);

        ((OverlayMapViewFinding) findCachedViewById(R.id.overlayMapFinding)).setParent(parent);

        ((OverlayMapViewCars) findCachedViewById(R.id.overlayMapCars)).setParent(parent);

        CardView markerEndCardView = (CardView) findCachedViewById(R.id.markerEndCardView);
        i0.d.z.a<kotlin.Unit> dropOffTextLayout = this.getDropOffTextLayout();
        markerEndCardView.addOnLayoutChangeListener(new LayoutChangeListener(dropOffTextLayout));

        CardView markerStartCardView = (CardView) findCachedViewById(R.id.markerStartCardView);
        i0.d.z.a<kotlin.Unit> pickUpTextLayout = this.getPickUpTextLayout();
        markerStartCardView.addOnLayoutChangeListener(new LayoutChangeListener(pickUpTextLayout));

    }


    /**
     * Sets up the pipelines on each attach: the pick-up icon, the drop-off icon, the two text
     * cards and the two card click handlers. The icon pipelines write the text position fields
     * that the card pipelines read, so a card moves whenever its icon moves.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Map projections, passed on only when the visible bounds change
        i0.d.h projectionChanges = ((MapController) this.parent).projectionUpdates().a((i0.d.v.c) (left, right) -> {
            g0.h.a.c.k.e leftProjection = (g0.h.a.c.k.e) left;
            g0.h.a.c.k.e rightProjection = (g0.h.a.c.k.e) right;
            return Objects.equals(leftProjection.a().f, rightProjection.a().f);
        });
        i0.d.h<g0.h.b.a.i<LatLng>> pickUpPositions = getPickUpPosition().b();
        i0.d.h<g0.h.b.a.i<LatLng>> dropOffPositions = getDropOffPosition().b();

        // Pick-up icon follows the projected pick-up position
        i0.d.h pickUpIconUpdates = i0.d.h.a(projectionChanges, pickUpPositions, PairCombiner.INSTANCE)
                .a((i0.d.v.c) (left, right) -> ((g0.h.b.a.i) ((ValuePair) left).second).c() == null
                        && ((g0.h.b.a.i) ((ValuePair) right).second).c() == null
                        || Objects.equals(left, right))
                .a(i0.d.s.b.a.a())
                .a((i0.d.v.a) () -> {
                    // The no-argument action leaves the same state as the absent-position branch
                    // below: the icon is invisible and the position is cleared, so the card
                    // pipeline hides the card too.
                    ImageView markerStartIcon = (ImageView) findCachedViewById(R.id.markerStartIcon);
                    markerStartIcon.setVisibility(4);
                    pickUpTextPositionOf(this).onNext(new ValuePair<>(null, null));
                });
        // Consecutive pairs compare equal when both wrapped positions are absent or the pairs are
        // equal, so a run of absent positions triggers no repeated redraw.
        Object pickUpIconProxy = pickUpIconUpdates.a(a1.a(g0.m.a.r.b.a(this)));
        ((g0.m.a.n) pickUpIconProxy).a((i0.d.v.e) data -> {
            ValuePair projectedPosition = (ValuePair) data;
            g0.h.b.a.i latLngPickup = (g0.h.b.a.i) projectedPosition.second;
            // A null wrapper and a wrapper whose c() is null both count as no pick-up position.
            LatLng latLng2 = (latLngPickup != null ? (LatLng) latLngPickup.c() : null);

            // Without a position the icon becomes invisible (4) rather than gone. A pair of nulls
            // is sent so that the card hides as well.
            if (latLng2 == null) {
                ImageView markerStartIcon6 = (ImageView) findCachedViewById(R.id.markerStartIcon);
                markerStartIcon6.setVisibility(4);
                pickUpTextPositionOf(this).onNext(new ValuePair<>(null, null));
            } else {
                Point result = ((g0.h.a.c.k.e) projectedPosition.first).a(latLng2);
                ImageView markerStartIcon = (ImageView) findCachedViewById(R.id.markerStartIcon);
                // Centres the icon on the projected point. For a 40x40 icon at point (300, 500),
                // the translation is (280, 480).
                float x = result.x - markerStartIcon.getWidth() / 2.0F;
                ImageView markerStartIcon2 = (ImageView) findCachedViewById(R.id.markerStartIcon);
                float y = result.y - markerStartIcon2.getHeight() / 2.0F;
                ImageView markerStartIcon3 = (ImageView) findCachedViewById(R.id.markerStartIcon);
                markerStartIcon3.setTranslationX(x);
                ImageView markerStartIcon4 = (ImageView) findCachedViewById(R.id.markerStartIcon);
                markerStartIcon4.setTranslationY(y);
                ImageView markerStartIcon5 = (ImageView) findCachedViewById(R.id.markerStartIcon);
                markerStartIcon5.setVisibility(0);
                // Sends the point's x but the icon's top y. The card pipeline puts the card's
                // bottom edge at that y, so the card sits just above the icon.
                pickUpTextPositionOf(this).onNext(new ValuePair<>(result.x, ((int) y)));
            }
        });

        // Drop-off icon follows the projected drop-off position
        i0.d.h dropOffIconUpdates = i0.d.h.a(projectionChanges, dropOffPositions, PairCombiner.INSTANCE)
                .a((i0.d.v.c) (left, right) -> ((g0.h.b.a.i) ((ValuePair) left).second).c() == null
                        && ((g0.h.b.a.i) ((ValuePair) right).second).c() == null
                        || Objects.equals(left, right))
                .a(i0.d.s.b.a.a())
                .a((i0.d.v.a) () -> {
                    ImageView markerEndIcon = (ImageView) findCachedViewById(R.id.markerEndIcon);
                    markerEndIcon.setVisibility(4);
                    dropOffTextPositionOf(this).onNext(new ValuePair<>(null, null));
                });
        // Uses the same comparer as the pick-up icon: two absent positions in a row, or equal
        // pairs, count as unchanged.
        Object dropOffIconProxy = dropOffIconUpdates.a(a1.a(g0.m.a.r.b.a(this)));
        ((g0.m.a.n) dropOffIconProxy).a((i0.d.v.e) data -> {
            ValuePair projectedPosition = (ValuePair) data;
            g0.h.b.a.i latLngDropOff = (g0.h.b.a.i) projectedPosition.second;
            LatLng latLng3 = (latLngDropOff != null ? (LatLng) latLngDropOff.c() : null);

            if (latLng3 == null) {
                ImageView markerEndIcon6 = (ImageView) findCachedViewById(R.id.markerEndIcon);
                markerEndIcon6.setVisibility(4);
                dropOffTextPositionOf(this).onNext(new ValuePair<>(null, null));
            } else {
                Point result = ((g0.h.a.c.k.e) projectedPosition.first).a(latLng3);
                ImageView markerEndIcon = (ImageView) findCachedViewById(R.id.markerEndIcon);
                float x = result.x - markerEndIcon.getWidth() / 2.0F;
                ImageView markerEndIcon2 = (ImageView) findCachedViewById(R.id.markerEndIcon);
                // Unlike the pick-up icon, the point falls about 87% of the way down the icon. For
                // a 46 px icon at y 500, 46 / 1.15 is 40, so the icon's top is at 460.
                float y = result.y - markerEndIcon2.getHeight() / 1.15F;
                ImageView markerEndIcon3 = (ImageView) findCachedViewById(R.id.markerEndIcon);
                markerEndIcon3.setTranslationX(x);
                ImageView markerEndIcon4 = (ImageView) findCachedViewById(R.id.markerEndIcon);
                markerEndIcon4.setTranslationY(y);
                ImageView markerEndIcon5 = (ImageView) findCachedViewById(R.id.markerEndIcon);
                markerEndIcon5.setVisibility(0);
                // As on the pick-up side, x is the projected point's and y is the icon's top.
                dropOffTextPositionOf(this).onNext(new ValuePair<>(result.x, ((int) y)));
            }
        });

        // Pick-up text card: size, visibility and anchor position combined
        i0.d.h pickUpCardUpdates = i0.d.h.a(
                getPickUpTextLayout().b((i0.d.v.k) unit -> {
                    // Runs on each layout emission, so the pair holds the card's size from its
                    // latest layout pass. Before the first layout both values are 0 and the card
                    // stays hidden.
                    CardView markerStartCardView = (CardView) findCachedViewById(R.id.markerStartCardView);
                    Integer width = markerStartCardView.getWidth();
                    CardView markerStartCardView2 = (CardView) findCachedViewById(R.id.markerStartCardView);
                    Integer height = markerStartCardView2.getHeight();
                    return new ValuePair<>(width, height);
                }).b(),
                getPickUpTextSubject().b(),
                getPickUpTextPositionSubject().b(),
                TripleFactory.INSTANCE)
                .b((i0.d.v.k) data -> {
                    Triple layoutState = (Triple) data;
                    ValuePair textPosition = (ValuePair) layoutState.third;
                    Integer x = (Integer) textPosition.first;
                    Integer y = (Integer) textPosition.second;
                    Boolean visible = (Boolean) layoutState.second;
                    int width = ((Number) ((ValuePair) layoutState.first).first).intValue();
                    int height = ((Number) ((ValuePair) layoutState.first).second).intValue();
                    // The card shows only with a known anchor, a true flag from setPickUpInfo and
                    // a laid-out size. A null description gives a false flag, which keeps the card
                    // hidden even while the icon is placed.
                    boolean show = false;
                    if (x != null && y != null) {
                        if (visible && width > 0 && height > 0) {
                            show = true;
                        }
                    }
                    return new Quintuple<>(show, x, y, width, height);
                })
                .a((i0.d.v.c) (left, right) -> !((Boolean) ((Quintuple) left).first)
                        && !((Boolean) ((Quintuple) right).first)
                        || Objects.equals(left, right))
                .a(i0.d.s.b.a.a())
                .a((i0.d.v.a) () -> {
                    CardView markerStartCardView = (CardView) findCachedViewById(R.id.markerStartCardView);
                    markerStartCardView.setVisibility(4);
                });
        // Consecutive hidden states compare equal whatever their anchor or size, so moving a
        // hidden card's anchor causes no redraw. Visible states must match in all five fields.
        Object pickUpCardProxy = pickUpCardUpdates.a(a1.a(g0.m.a.r.b.a(this)));
        ((g0.m.a.n) pickUpCardProxy).a((i0.d.v.e) data -> {
            Quintuple cardState = (Quintuple) data;
            int visibility = 0;
            CardView markerStartCardView;
            // A shown card gets visibility 0. A hidden one gets 4 and keeps its last translation.
            if ((Boolean) cardState.first) {
                int height = ((Number) cardState.fifth).intValue();
                int width = ((Number) cardState.fourth).intValue();
                // Centered horizontally above the icon
                float translationX = ((Number) cardState.second).floatValue() - width / 2.0F;
                // Worked example: an anchor of (300, 477) and a 120x40 card give a translation of
                // (240, 437), so the card's bottom edge meets the icon's top.
                float translationY = ((Number) cardState.third).intValue() - height;
                CardView markerStartCardView1 = (CardView) findCachedViewById(R.id.markerStartCardView);
                markerStartCardView1.setTranslationX(translationX);
                CardView markerStartCardView2 = (CardView) findCachedViewById(R.id.markerStartCardView);
                markerStartCardView2.setTranslationY(translationY);
                markerStartCardView = (CardView) findCachedViewById(R.id.markerStartCardView);
            } else {
                markerStartCardView = (CardView) findCachedViewById(R.id.markerStartCardView);
                visibility = 4;
            }
            markerStartCardView.setVisibility(visibility);
        });

        // Drop-off text card: size, visibility and anchor position combined
        i0.d.h dropOffCardUpdates = i0.d.h.a(
                getDropOffTextLayout().b((i0.d.v.k) unit -> {
                    CardView markerEndCardView = (CardView) findCachedViewById(R.id.markerEndCardView);
                    Integer width = markerEndCardView.getWidth();
                    CardView markerEndCardView2 = (CardView) findCachedViewById(R.id.markerEndCardView);
                    Integer height = markerEndCardView2.getHeight();
                    return new ValuePair<>(width, height);
                }).b(),
                getDropOffTextSubject().b(),
                getDropOffTextPositionSubject().b(),
                TripleFactory.INSTANCE)
                .b((i0.d.v.k) data -> {
                    // Same show rule as the pick-up card, fed by setDropOffInfo and the drop-off
                    // icon pipeline.
                    Triple layoutState = (Triple) data;
                    ValuePair textPosition = (ValuePair) layoutState.third;
                    Integer x = (Integer) textPosition.first;
                    Integer y = (Integer) textPosition.second;
                    Boolean visible = (Boolean) layoutState.second;
                    int width = ((Number) ((ValuePair) layoutState.first).first).intValue();
                    int height = ((Number) ((ValuePair) layoutState.first).second).intValue();
                    boolean show = false;
                    if (x != null && y != null) {
                        if (visible && width > 0 && height > 0) {
                            show = true;
                        }
                    }
                    return new Quintuple<>(show, x, y, width, height);
                })
                .a((i0.d.v.c) (left, right) -> !((Boolean) ((Quintuple) left).first)
                        && !((Boolean) ((Quintuple) right).first)
                        || Objects.equals(left, right))
                .a(i0.d.s.b.a.a())
                .a((i0.d.v.a) () -> {
                    CardView markerEndCardView = (CardView) findCachedViewById(R.id.markerEndCardView);
                    markerEndCardView.setVisibility(4);
                });
        Object dropOffCardProxy = dropOffCardUpdates.a(a1.a(g0.m.a.r.b.a(this)));
        ((g0.m.a.n) dropOffCardProxy).a((i0.d.v.e) data -> {
            Quintuple cardState = (Quintuple) data;
            int visibility = 0;
            CardView markerEndCardView;
            // Same placement and hiding as the pick-up card, applied to the drop-off card.
            if ((Boolean) cardState.first) {
                int height = ((Number) cardState.fifth).intValue();
                int width = ((Number) cardState.fourth).intValue();
                // Centered horizontally above the icon
                float translationX = ((Number) cardState.second).floatValue() - width / 2.0F;
                float translationY = ((Number) cardState.third).intValue() - height;
                CardView markerEndCardView1 = (CardView) findCachedViewById(R.id.markerEndCardView);
                markerEndCardView1.setTranslationX(translationX);
                CardView markerEndCardView2 = (CardView) findCachedViewById(R.id.markerEndCardView);
                markerEndCardView2.setTranslationY(translationY);
                markerEndCardView = (CardView) findCachedViewById(R.id.markerEndCardView);
            } else {
                markerEndCardView = (CardView) findCachedViewById(R.id.markerEndCardView);
                visibility = 4;
            }
            markerEndCardView.setVisibility(visibility);
        });

        // Card clicks are throttled and forwarded to the current callbacks
        CardView startCard = (CardView) findCachedViewById(R.id.markerStartCardView);
        Object pickUpClicks = g0.d.a.a.a.a(a1.a(startCard).c(500L, TimeUnit.MILLISECONDS),
                "this.markerStartCardView\u2026dSchedulers.mainThread())").a(a1.a(g0.m.a.r.b.a(this)));
        ((g0.m.a.n) pickUpClicks).a((i0.d.v.e) unit -> {
            // The callback is read when the click arrives, not at attach time, so later
            // setPickUpInfo calls take effect without reattaching. A null callback ignores the
            // click.
            i0.d.z.d<TripMarker.MarkerType> callback = pickUpCallback;
            if (callback != null) {
                callback.onNext(TripMarker.MarkerType.PickUp);
            }
        });
        CardView endCard = (CardView) findCachedViewById(R.id.markerEndCardView);
        Object dropOffClicks = g0.d.a.a.a.a(a1.a(endCard).c(500L, TimeUnit.MILLISECONDS),
                "this.markerEndCardView\n \u2026dSchedulers.mainThread())").a(a1.a(g0.m.a.r.b.a(this)));
        ((g0.m.a.n) dropOffClicks).a((i0.d.v.e) unit -> {
            // Same late read for the drop-off callback; a null callback ignores the click.
            i0.d.z.d<TripMarker.MarkerType> callback = dropOffCallback;
            if (callback != null) {
                callback.onNext(TripMarker.MarkerType.DropOff);
            }
        });

    }

    /**
     * Keys already in markersById are animated to their new position, and new keys get a marker
     * added. Keys missing from value keep their markers on the map. The method is synchronized
     * like clearDriverMarkers, which also changes markersById.
     */
    public final synchronized void updateCars(Map<String, ? extends MapMarkerInfo> value, g0.h.a.c.k.b map, g0.e.a.l requestManager) {
        Log.d("MAP-CAR", "updateCars");

        // A null map or a null value leaves every marker as it is.
        if (map == null || value == null) {
            return;
        }

        Iterator localIterator = value.entrySet().iterator();
        while (localIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) localIterator.next();

            g0.h.a.c.k.j.e carMarker = markersById.get(entry.getKey());

            if (carMarker != null) {
                animateCarMarker(carMarker, (MapMarkerInfo) entry.getValue());
            } else {
                addCarMarker((String) entry.getKey(), (MapMarkerInfo) entry.getValue(), map, requestManager);
            }
        }


    }

    /**
     * Creates the marker with a bitmap from R.drawable.empty and stores it in markersById at once,
     * so a later updateCars animates it instead of adding a duplicate. It then swaps in the icon
     * loaded for tripMarkerInfo once the request completes.
     */
    public final void addCarMarker(final String key, MapMarkerInfo tripMarkerInfo, g0.h.a.c.k.b map, g0.e.a.l requestManager) {
        Drawable drawableSvg;
        Bitmap location;

        // The remainder keeps the value's magnitude below 360 before it goes into options.k.
        final float random = k0.u.c.b.a() % 360.0F;

        drawableSvg = f0.b.l.a.a.b(this.getContext(), R.drawable.empty);
        // location is null when the drawable cannot be loaded.
        location = (drawableSvg != null ? c0.a(drawableSvg, 0, 0, null, 7) : null);

        g0.h.a.c.k.j.f options = new g0.h.a.c.k.j.f();
        options.a(tripMarkerInfo.getPosition());
        options.j = true;
        options.f = 0.5F;
        options.g = 0.5F;
        options.e = g0.h.a.c.e.t.f.a(location);
        options.k = random;

        // map.a builds the marker from options, and it is recorded under key right away.
        g0.h.a.c.k.j.e marker = map.a(options);
        markersById.put(key, marker);

        // The icon is requested only here, from tripMarkerInfo as given. Later updates for the
        // same key only animate the marker and never reload its icon.
        i0.d.h obs = i0.d.h.a(tripMarkerInfo).b(1L);
        // Icon is loaded on the io scheduler
        i0.d.n ioScheduler = i0.d.y.b.c;
        i0.d.v.k ioSchedulerHandler = i0.b.d.d.k;
        // markerIconLoader blocks on the image request, so the scheduler is applied before the
        // mapping step. When i0.b.d.d.k is set, the scheduler is first passed through it.
        Object subscribe = g0.d.a.a.a.a(obs.a(ioSchedulerHandler != null
                        ? (i0.d.n) i0.b.d.d.b(ioSchedulerHandler, ioScheduler) : ioScheduler)
                        .b(markerIconLoader(requestManager)).a(i0.d.s.b.a.a()),
                "Observable.just(data)\n  \u2026dSchedulers.mainThread())").a(a1.a(g0.m.a.r.b.a(this)));
        ((g0.m.a.n) subscribe).a((i0.d.v.e) pair -> {
            // The loader yields a k0.g of position and drawable. Only the drawable in c is used:
            // it is converted to a bitmap and set on the marker created above.
            Drawable drawable = (Drawable) ((k0.g) pair).c;
            g0.h.a.c.k.j.a icon = g0.h.a.c.e.t.f.a(c0.a(drawable, 81, 144, null, 4));
            marker.a(icon);
        });
    }

    /**
     * Turns the marker toward its new position at once, then posts MarkerAnimator to move it from
     * prev to next over 5000 ms with an accelerate-decelerate curve.
     */
    public final void animateCarMarker(g0.h.a.c.k.j.e marker, MapMarkerInfo tripMarkerInfo) {
        final LatLng prev = marker.a();
        final LatLng next = tripMarkerInfo.getPosition();
        final double d2 = 3.141592653589793;
        final float newDuration = 5000.0F;

        // Bearing from the previous to the new position, in degrees
        double lat1 = prev.latitude * d2 / 180;
        double lon1 = prev.longitude * d2 / 180;
        double lat2 = next.latitude * d2 / 180;
        double lon2 = next.longitude * d2 / 180;
        double dlon = lon2 - lon1;

        double y = Math.sin(dlon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dlon);
        // atan2 gives the initial great-circle bearing in radians, from -pi to pi. For example,
        // prev (0, 0) to next (0, 1) gives dlon about 0.01745, y = sin(dlon) > 0 and x = 0, so
        // brng is pi/2, which is 90 degrees, due east.
        double brng = Math.atan2(y, x);
        brng = Math.toDegrees(brng);
        // Adding 360 and taking the remainder maps -180..180 onto 0..360. A westward bearing of
        // -90 becomes 270, while 90 stays 90.
        float rotation = (float) ((brng + 360) % 360);
        // Sets the marker rotation through its remote delegate
        try {
            // The rotation is written into a parcel obtained from the delegate and sent with code
            // 22. A RemoteException is rethrown wrapped in g0.h.a.c.k.j.j.
            g0.h.a.c.i.n.a delegate = (g0.h.a.c.i.n.k) marker.a;
            Parcel parcel = delegate.d();
            parcel.writeFloat(rotation);
            delegate.b(22, parcel);
        } catch (RemoteException e) {
            throw new g0.h.a.c.k.j.j(e);
        }

        // new Handler() binds to the calling thread's Looper, so this method needs a thread that
        // has one, and the posted steps run on that thread.
        final Handler handler = new Handler();
        // uptimeMillis is the start reference handed to MarkerAnimator; this clock stops during
        // deep sleep, unlike wall-clock time.
        final long start = SystemClock.uptimeMillis();
        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        final boolean hideMarker = false;

        handler.post(new MarkerAnimator(start, newDuration, interpolator, prev, next, (g0.h.a.c.k.j.e_2) marker,
                handler, hideMarker));


    }


    /**
     * Static accessors let the lambdas in onAttachedToWindow reach the private text position
     * getters.
     */
    public static final i0.d.z.a dropOffTextPositionOf(MapCarView a2) {
        return a2.getDropOffTextPositionSubject();
    }

    public static final i0.d.z.a pickUpTextPositionOf(MapCarView a2) {
        return a2.getPickUpTextPositionSubject();
    }


    /**
     * Bit 2 of i2 replaces recipientName with null, and bit 4 replaces dVar with null.
     * setDropOffInfo(LatLng) passes 6, so 6 & 2 and 6 & 4 are both nonzero and both become null.
     * That hides the drop-off card and clears its callback. Bit 1 is not checked.
     */
    public static void setDropOffInfoWithDefaults(MapCarView a2, LatLng RecipientLatLng, String recipientName, i0.d.z.d dVar, int i2) {
        String recipientName2 = null;
        i0.d.z.d dVar2 = null;
        if ((i2 & 2) != 0) {
            recipientName = recipientName2;
        }
        if ((i2 & 4) != 0) {
            dVar = dVar2;
        }
        a2.setDropOffInfo(RecipientLatLng, recipientName, dVar);
    }


    /**
     * Same mask as setDropOffInfoWithDefaults, applied to the pick-up side.
     */
    public static void setPickUpInfoWithDefaults(MapCarView a2, LatLng senderLatLng, String senderName, i0.d.z.d dVar, int i2) {
        String senderName2 = null;
        i0.d.z.d dVar2 = null;
        if ((i2 & 2) != 0) {
            senderName = senderName2;
        }
        if ((i2 & 4) != 0) {
            dVar = dVar2;
        }
        a2.setPickUpInfo(senderLatLng, senderName, dVar);
    }

    /**
     * Builds the mapper used in addCarMarker. It requests the item's icon URL through
     * requestManager, waits on the calling thread for the result, and pairs the item's position
     * with the drawable.
     */
    private static i0.d.v.k markerIconLoader(final g0.e.a.l requestManager) {
        return item -> {
            MapMarkerInfo it = (MapMarkerInfo) item;

            String key = it.getIconUrl();

            // Blocks the current thread until the image request finishes.
            Drawable drawableSvg = (Drawable) awaitImage(((g0.e.a.k) requestManager.a(key).b()).h());
            return new k0.g<>(it.getPosition(), drawableSvg);
        };
    }

    /** Waits for an image request; a failed or interrupted one is rethrown unchecked. */
    private static Object awaitImage(java.util.concurrent.Future<?> request) {
        try {
            return request.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flag for whether the drop-off card has a description. setDropOffInfo writes it and the
     * drop-off card pipeline reads it.
     */
    private final i0.d.z.a<Boolean> getDropOffTextSubject() {
        return (i0.d.z.a) dropOffTextSubjectLazy.getValue();

    }

    /**
     * Written by the drop-off icon pipeline as (point x, icon top y), or as (null, null) while the
     * icon is hidden.
     */
    private final i0.d.z.a<ValuePair<Integer, Integer>> getDropOffTextPositionSubject() {
        return (i0.d.z.a) dropOffTextPositionSubjectLazy.getValue();
    }

    /**
     * Written by setDropOffInfo and combined with projections in the drop-off icon pipeline.
     */
    private final i0.d.z.a<g0.h.b.a.i<LatLng>> getDropOffPosition() {
        return (i0.d.z.a) dropOffPositionLazy.getValue();
    }

    /**
     * Written by setPickUpInfo and combined with projections in the pick-up icon pipeline.
     */
    private final i0.d.z.a<g0.h.b.a.i<LatLng>> getPickUpPosition() {
        return (i0.d.z.a) pickUpPositionLazy.getValue();
    }

    private final i0.d.z.a<Boolean> getPickUpTextSubject() {
        return (i0.d.z.a) pickUpTextSubjectLazy.getValue();
    }

    private final i0.d.z.a<ValuePair<Integer, Integer>> getPickUpTextPositionSubject() {
        return (i0.d.z.a) pickUpTextPositionSubjectLazy.getValue();
    }

    /**
     * Receives a value on every layout pass of the drop-off card through LayoutChangeListener.
     */
    private final i0.d.z.a<kotlin.Unit> getDropOffTextLayout() {
        return (i0.d.z.a) dropOffTextLayoutLazy.getValue();
    }

    private final i0.d.z.a<kotlin.Unit> getPickUpTextLayout() {
        return (i0.d.z.a) pickUpTextLayoutLazy.getValue();
    }


    private final FrameLayout getParentLayout() {
        return this;
    }


    /**
     * Looks a view up once and reuses it. A missing id stores null, which reads back as a miss, so
     * that id is searched again on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View v = (View) viewCache.get(id);
        if (v != null) return v;
        else {
            v = this.findViewById(id);
            viewCache.put(id, v);
            return v;
        }

    }

    /**
     * Calls b() on each stored marker and then empties markersById, so the next updateCars adds
     * fresh markers for every key.
     */
    public final synchronized void clearDriverMarkers() {
        Log.d("MAP-CAR", "clearDriverMarkers");
        for (Map.Entry<String, g0.h.a.c.k.j.e> entry : markersById.entrySet()) {
            entry.getValue().b();
        }
        markersById.clear();
    }

    /**
     * Forwards the location to the cars overlay. Unlike setFindingLocation, it leaves the
     * overlay's visibility unchanged.
     */
    public final synchronized void setCarsLocation(LatLng latLng) {
        ((OverlayMapViewCars) findCachedViewById(R.id.overlayMapCars)).setLocation(latLng);
    }

    /**
     * Sets the card text and the callback before emitting, so the description is already in place
     * when the pipelines react. A null description sends false, which hides the card.
     */
    public final synchronized void setDropOffInfo(LatLng latLng, String description, i0.d.z.d<TripMarker.MarkerType> callback) {
        TextView markerEndInfoDescription = (TextView) findCachedViewById(R.id.markerEndInfoDescription);
        markerEndInfoDescription.setText(description);
        this.dropOffCallback = callback;
        getDropOffPosition().onNext(g0.h.b.a.i.a(latLng));
        getDropOffTextSubject().onNext(description != null);
    }

    public final synchronized void setCarsMessage(String message) {
        ((OverlayMapViewCars) findCachedViewById(R.id.overlayMapCars)).setMessage(message);
    }

    /**
     * The polyline is visible (0) only for a non-null, non-empty list. Null or empty makes it gone
     * (8), which also frees its layout space.
     */
    public final synchronized void setPolyline(List<LatLng> points) {
        ((OverlayMapViewPolyline) findCachedViewById(R.id.overlayMapPolyline)).setPoints(points);
        OverlayMapViewPolyline overlayMapPolyline = (OverlayMapViewPolyline) findCachedViewById(R.id.overlayMapPolyline);
        overlayMapPolyline.setVisibility(points != null && !points.isEmpty() ? 0 : 8);
    }

    /**
     * Unsynchronized alias; the lock is taken inside setPolyline.
     */
    public final void setPolylinePoints(List<LatLng> points) {
        setPolyline(points);
    }

    /**
     * Clears the description and the callback along with setting the position.
     */
    public final void setDropOffInfo(LatLng latLng) {
        setDropOffInfoWithDefaults(this, latLng, null, null, 6);
    }

    public final void setPickUpInfo(LatLng latLng) {
        setPickUpInfoWithDefaults(this, latLng, null, null, 6);
    }

    /**
     * A null location makes the finding overlay gone (8), and any other value makes it visible.
     */
    public final synchronized void setFindingLocation(LatLng latLng) {
        ((OverlayMapViewFinding) findCachedViewById(R.id.overlayMapFinding)).setLocation(latLng);
        OverlayMapViewFinding overlayMapFinding = (OverlayMapViewFinding) findCachedViewById(R.id.overlayMapFinding);
        overlayMapFinding.setVisibility(latLng != null ? 0 : 8);
    }

    /**
     * Mirrors setDropOffInfo for the pick-up icon, card and callback.
     */
    public final synchronized void setPickUpInfo(LatLng latLng, String description, i0.d.z.d<TripMarker.MarkerType> callback) {
        TextView markerStartInfoDescription = (TextView) findCachedViewById(R.id.markerStartInfoDescription);
        markerStartInfoDescription.setText(description);
        this.pickUpCallback = callback;
        getPickUpPosition().onNext(g0.h.b.a.i.a(latLng));
        getPickUpTextSubject().onNext(description != null);
    }

    /**
     * Declares no members. The parent passed to the constructor must also be a MapController.
     */
    public interface ParentHost {}

    // Emits into the subject whenever the observed view is laid out
    public static final class LayoutChangeListener implements View.OnLayoutChangeListener {
        /**
         * Receives one kotlin.Unit per layout pass; the card pipelines turn each one into a fresh
         * size read.
         */
        public final i0.d.z.d<kotlin.Unit> subject;

        public LayoutChangeListener(i0.d.z.d<kotlin.Unit> subject) {
            this.subject = subject;
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom) {
            // Emits on every layout call, including ones where the size did not change.
            subject.onNext(kotlin.Unit.INSTANCE);
        }
    }

}
