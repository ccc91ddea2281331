/*
 * Tracks whether any network with internet capability is usable for one owner, and reports the
 * answer to that owner. run registers the monitor with ConnectivityManager. Each callback then
 * checks isActive, updates a NetworkData entry in the network data list, logs it and calls
 * checkNetwork. checkNetwork derives isAvailable from the entries, prunes Lost ones and tells the
 * owner. Once the owner is stale, the next callback unregisters the monitor, and every later
 * callback stops at the same guard. run and all the overridden callbacks are synchronized on the
 * monitor, so list updates do not interleave.
 */
package app.activity.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.data.entity.LogEntry;
import app.logging.AppLogger;
import app.trip.rx.Logger2;
import app.trip.rx.AmountFormatter;

import k0.t.c.f;
import k0.t.c.q;
import k0.t.c.v;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Serves both as the NetworkCallback handed to registerNetworkCallback and as the Runnable that
 * performs that registration, so callbacks only arrive after run has executed.
 */
public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback implements Runnable {
    public final ConnectivityManager connectivityManager;
    public final Logger2 logger;
    /**
     * Supplies the liveness and current network index checked by isActive, and receives every
     * verdict through setNetworkConnected.
     */
    public final NetworkOwner owner;
    /**
     * Index this monitor was created for; once owner.getNetworkIndex() returns another value, the
     * monitor counts as stale and unregisters on its next callback.
     */
    public final int networkIndex;
    /**
     * Chooses the log format: true records messages as built, false prefixes them with "@@@@@@ ".
     */
    public final boolean debugMode;
    /**
     * Optional; when null, verdict changes are only logged and passed to the owner.
     */
    public final i0.d.z.d<Boolean> connectionSubject;

    /**
     * Holds the NetworkData entries, with findOrAddData keeping one per Network; the value comes
     * from NetworkDataListFactory, whose invoke returns a new ArrayList.
     */
    public final k0.d networkDataListDelegate = i0.b.d.d.a(NetworkDataListFactory.instance);

    /**
     * Last verdict published by checkNetwork; null until the first check that gets past the
     * unregistered guard.
     */
    public Boolean networkConnected;
    /**
     * Set only by unregister and never cleared; it makes isActive false and checkNetwork return at
     * once.
     */
    public boolean unregistered;

    public NetworkStateMonitor(ConnectivityManager connectivityManager, int networkIndex, NetworkOwner owner, Logger2 logger, boolean debugMode, i0.d.z.d<Boolean> connectionSubject, int mask) {
        super();
        // Bits of mask select default values for the omitted arguments.
        if ((mask & 0x10) != 0) {
            debugMode = true;
        }
        if ((mask & 0x20) != 0) {
            connectionSubject = null;
        }
        // Null required arguments are rejected here, before any field is assigned.
        if (connectivityManager == null) {
            k0.t.c.i.a("connectivityManager");
            throw null;
        }
        if (owner == null) {
            k0.t.c.i.a("owner");
            throw null;
        }
        if (logger == null) {
            k0.t.c.i.a("logger");
            throw null;
        }
        this.connectivityManager = connectivityManager;
        this.networkIndex = networkIndex;
        this.owner = owner;
        this.logger = logger;
        this.debugMode = debugMode;
        this.connectionSubject = connectionSubject;
    }

    public final void checkNetwork() {
        if (unregistered) {
            return;
        }

        boolean isAvailable;
        NetworkData data;

        isAvailable = false;
        // Scans for the first Available entry; data stays null when the list is empty or every
        // entry is Lost, which leaves isAvailable false.
        Iterator<NetworkData> iterator = getNetworkDataList().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                data = null;
                break;
            } else {
                NetworkData next = iterator.next();
                if (next.state == NetworkState.Available) {
                    data = next;
                    break;
                }
            }
        }
        if (data != null) {
            isAvailable = true;
        }
        // Lost entries are dropped only while some network is Available: with [A Lost, B
        // Available], A is removed, but with [A Lost] alone, A is kept and the verdict is false.
        // They are gathered first and removed afterwards, because removing inside the for-each
        // would throw ConcurrentModificationException.
        if (isAvailable) {
            ArrayList<NetworkData> lostList = new ArrayList<>();
            for (NetworkData item : getNetworkDataList()) {
                if (item.state == NetworkState.Lost) {
                    lostList.add(item);
                }
            }
            for (NetworkData item : lostList) {
                getNetworkDataList().remove(item);
            }
        }
        // The subject push and the log happen only when i.a returns false for the new verdict and
        // networkConnected.
        if (!k0.t.c.i.a(Boolean.valueOf(isAvailable), networkConnected)) {
            networkConnected = Boolean.valueOf(isAvailable);
            i0.d.m observer = connectionSubject;
            if (observer != null) {
                observer.onNext(isAvailable);
            }
            String str = "[NetworkCallback][checkNetwork] isAvailable = "
                    + isAvailable + ", "
                    + "networkDataList = "
                    + k0.p.g.a(getNetworkDataList(), null, null, null, 0, null, null, 63);
            if (debugMode) {
                LogEntry.Companion companion = LogEntry.companion;
                LogEntry.Companion.recordMessage$default(companion, str, null, 2);
            } else {
                LogEntry.Companion companion = LogEntry.companion;
                LogEntry.Companion.recordMessage$default(companion, "@@@@@@ " + str, null, 2);
            }
            ((AppLogger) logger).logDebug("NETWORK_INTERNAL", str);
        }
        // Runs on every pass past the unregistered guard, even when the verdict has not changed.
        owner.setNetworkConnected(isAvailable);
    }

    /**
     * Returns the first entry for which i.a(data.network, network) is true, storing the given
     * Network in it again. Otherwise it appends a new entry built with mask 30 (bits 2, 4, 8 and
     * 0x10), so the entry starts unblocked, not losing and in state Lost, with both timestamps set
     * to now; callers then set the real state.
     */
    public final NetworkData findOrAddData(Network network) {
        Iterator it = getNetworkDataList().iterator();
        NetworkData data;
        while (true) {
            if (!it.hasNext()) {
                data = new NetworkData(network, false, null, false, 0, 30);
                getNetworkDataList().add(data);
                break;
            } else {
                data = (NetworkData) it.next();
                if (k0.t.c.i.a(data.network, network)) {
                    if (network != null) {
                        data.network = network;
                        break;
                    }
                    k0.t.c.i.a("<set-?>");
                    throw null;
                }
            }
        }
        k0.t.c.i.a(data, "data");
        return data;
    }

    public final ArrayList<NetworkData> getNetworkDataList() {
        k0.d lazy = this.networkDataListDelegate;
        k0.w.h property = delegates[0];
        return (ArrayList) lazy.getValue();
    }

    /**
     * True only while not unregistered, while the owner's index still equals networkIndex and
     * while the owner is alive. A dead owner is also given null as its connection state; an index
     * mismatch leaves the owner untouched.
     */
    public final boolean isActive() {
        if (unregistered) {
            return false;
        }
        if (owner.getNetworkIndex() != networkIndex) {
            return false;
        }
        if (!owner.isAlive()) {
            owner.setNetworkConnected(null);
            return false;
        }
        return true;
    }

    /**
     * The flag is set before the system call, so the repeated calls made by later callbacks reach
     * unregisterNetworkCallback only once.
     */
    public final void unregister() {
        if (unregistered) {
            return;
        }
        unregistered = true;
        connectivityManager.unregisterNetworkCallback(this);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public synchronized void onAvailable(Network network) {
        if (network == null) {
            k0.t.c.i.a("network");
            throw null;
        }
        // A stale monitor unregisters itself instead of touching the list; each callback below
        // opens with this same guard.
        if (!isActive()) {
            unregister();
            return;
        }
        NetworkData data = findOrAddData(network);
        // A first sighting moves from the default Lost to Available here, which refreshes
        // updatedAt; clearing isLosing undoes any earlier onLosing.
        data.setState(NetworkState.Available);
        data.setLosing(false);
        String str = "[NetworkCallback][onAvailable] data = " + data;
        if (debugMode) {
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, str, null, 2);
        } else {
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, "@@@@@@ " + str, null, 2);
        }
        ((AppLogger) logger).logDebug("NETWORK_INTERNAL", str);
        checkNetwork();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public synchronized void onBlockedStatusChanged(Network network, boolean blocked) {
        if (network == null) {
            k0.t.c.i.a("network");
            throw null;
        }
        if (!isActive()) {
            unregister();
        } else {
            NetworkData data = findOrAddData(network);
            // updatedAt changes only when the flag actually flips; checkNetwork ignores blocked,
            // so this never changes the verdict.
            if (blocked != data.blocked) {
                data.blocked = blocked;
                data.updatedAt = System.currentTimeMillis();
            }
            String str = "[NetworkCallback][onBlockedStatusChanged] data = " + data;
            if (debugMode) {
                LogEntry.Companion companion = LogEntry.companion;
                LogEntry.Companion.recordMessage$default(companion, str, null, 2);
            } else {
                LogEntry.Companion companion = LogEntry.companion;
                LogEntry.Companion.recordMessage$default(companion, "@@@@@@ " + str, null, 2);
            }
            ((AppLogger) logger).logDebug("NETWORK_INTERNAL", str);
            checkNetwork();
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public synchronized void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        if (network == null) {
            k0.t.c.i.a("network");
            throw null;
        }
        if (networkCapabilities == null) {
            k0.t.c.i.a("networkCapabilities");
            throw null;
        }
        if (!isActive()) {
            unregister();
            return;
        }
        // The capabilities are not stored; the call only recomputes the verdict from the current
        // entries.
        checkNetwork();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public synchronized void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (network == null) {
            k0.t.c.i.a("network");
            throw null;
        }
        if (linkProperties == null) {
            k0.t.c.i.a("linkProperties");
            throw null;
        }
        if (!isActive()) {
            unregister();
            return;
        }
        // Link properties are used only for the null check; the verdict is recomputed from the
        // entries.
        checkNetwork();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public synchronized void onLosing(Network network, int maxMsToLive) {
        if (network == null) {
            k0.t.c.i.a("network");
            throw null;
        }
        if (!isActive()) {
            unregister();
            return;
        }
        NetworkData data = findOrAddData(network);
        // Losing leaves the state untouched, so a losing network still counts as Available;
        // maxMsToLive appears only in the log text.
        data.setLosing(true);
        String str = "[NetworkCallback][onLosing] data = " + data + ", " + "maxMsToLive = " + maxMsToLive;
        if (debugMode) {
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, str, null, 2);
        } else {
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, "@@@@@@ " + str, null, 2);
        }
        ((AppLogger) logger).logDebug("NETWORK_INTERNAL", str);
        checkNetwork();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public synchronized void onLost(Network network) {
        if (network == null) {
            k0.t.c.i.a("network");
            throw null;
        }
        if (!isActive()) {
            unregister();
            return;
        }
        NetworkData data = findOrAddData(network);
        // The entry stays in the list as Lost until some network is Available; if no Available
        // entry remains, the following check reports false.
        data.setState(NetworkState.Lost);
        data.setLosing(false);
        String str = "[NetworkCallback][onLost] data = " + data;
        if (debugMode) {
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, str, null, 2);
        } else {
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, "@@@@@@ " + str, null, 2);
        }
        ((AppLogger) logger).logDebug("NETWORK_INTERNAL", str);
        checkNetwork();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public synchronized void onUnavailable() {
        if (!isActive()) {
            unregister();
            return;
        }
        // Clearing the list leaves no Available entry, so the following checkNetwork reports
        // false.
        getNetworkDataList().clear();
        if (debugMode) {
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, "[NetworkCallback][onUnavailable]", null, 2);
        } else {
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, "@@@@@@ " + "[NetworkCallback][onUnavailable]", null, 2);
        }
        ((AppLogger) logger).logDebug("NETWORK_INTERNAL", "[NetworkCallback][onUnavailable]");
        checkNetwork();
    }

    @Override // java.lang.Runnable
    public synchronized void run() {
        // The system matches this request against networks with internet capability and then
        // delivers this monitor's callbacks.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, this);

        // Only an owner that is a BaseActivity, which is then used as the Context for the
        // permission check, can trigger the extra request, and only while the SilentCallback from
        // the companion has requested false. The flag is set before the check, so a denied
        // permission or a failed request is not retried through that callback.
        if (this.owner instanceof BaseActivity && !companion.getSilentCallback().requested) {
            companion.getSilentCallback().requested = true;
            // A nonzero result is logged as a denied permission, and no request is made.
            if (f0.l.f.a.a((Context) this.owner, "android.permission.CHANGE_NETWORK_STATE") != 0) {
                LogEntry.Companion logCompanion = LogEntry.companion;
                LogEntry.Companion.recordMessage$default(logCompanion, "[NetworkCallback][run] CHANGE_NETWORK_STATE permission is denied", null, 2);
            } else {
                // Any Throwable from requestNetwork is caught and logged, so run finishes normally
                // after the registration above.
                try {
                    NetworkRequest silentRequest = new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build();
                    connectivityManager.requestNetwork(silentRequest, companion.getSilentCallback());
                } catch (Throwable e) {
                    LogEntry.companion.recordMessage("[NetworkCallback][run]", e);
                }
            }
        }
    }

    /**
     * setNetworkConnected receives true or false from checkNetwork, and null from isActive when
     * isAlive returns false.
     */
    public interface NetworkOwner {
        boolean isAlive();

        int getNetworkIndex();

        void setNetworkConnected(Boolean bool);
    }

    /**
     * checkNetwork counts entries in Available and prunes those in Lost; new entries start as
     * Lost.
     */
    public enum NetworkState {
        Available,
        Lost;
    }


    /**
     * Handed to requestNetwork by run; it records its events only and keeps no network state,
     * while requested is read and set only by run.
     */
    public static final class SilentCallback extends ConnectivityManager.NetworkCallback {
        public boolean requested;

        @Override // android.net.ConnectivityManager.NetworkCallback
        public void onAvailable(Network network) {
            if (network == null) {
                k0.t.c.i.a("network");
                throw null;
            }
            String str = "[SilentCallback][onAvailable] network = " + network;
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, str, null, 2);
        }

        @Override // android.net.ConnectivityManager.NetworkCallback
        public void onBlockedStatusChanged(Network network, boolean blocked) {
            if (network == null) {
                k0.t.c.i.a("network");
                throw null;
            }
            String str = "[SilentCallback][onBlockedStatusChanged]"
                    + " network = " + network
                    + ", blocked = " + blocked;
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, str, null, 2);
        }

        @Override // android.net.ConnectivityManager.NetworkCallback
        public void onLost(Network network) {
            if (network == null) {
                k0.t.c.i.a("network");
                throw null;
            }
            String str = "[SilentCallback][onLost] network = " + network;
            LogEntry.Companion companion = LogEntry.companion;
            LogEntry.Companion.recordMessage$default(companion, str, null, 2);
        }
    }

    /**
     * Mutable record for one Network, created by findOrAddData and changed by the callbacks;
     * updatedAt marks the last real change of blocked, isLosing or state.
     */
    public static final class NetworkData {

        public NetworkData(Network network, boolean blocked, NetworkState state, boolean isLosing, long createdAt, int mask) {
            // Bits of mask select default values for the omitted arguments.
            if ((mask & 2) != 0) {
                blocked = false;
            }
            if ((mask & 4) != 0) {
                state = NetworkState.Lost;
            }
            if ((mask & 8) != 0) {
                isLosing = false;
            }
            if ((mask & 0x10) != 0) {
                createdAt = System.currentTimeMillis();
            }
            if (network == null) {
                k0.t.c.i.a("network");
                throw null;
            }
            // Passing a null state without bit 4 set fails here.
            if (state == null) {
                k0.t.c.i.a("stateValue");
                throw null;
            }
            this.network = network;
            this.blocked = blocked;
            this.state = state;
            this.isLosing = isLosing;
            this.createdAt = createdAt;
            // updatedAt equals createdAt until a setter receives a different value.
            this.updatedAt = this.createdAt;
        }

        public Network network;

        public boolean blocked;

        public NetworkState state;

        public boolean isLosing;

        public final long createdAt;

        public long updatedAt;

        /**
         * Writing the same value leaves updatedAt alone, so repeated onLosing calls keep the time
         * of the first change.
         */
        public final void setLosing(boolean value) {
            if (value != this.isLosing) {
                this.isLosing = value;
                this.updatedAt = System.currentTimeMillis();
            }
        }

        public final void setState(NetworkState value) {
            if (value == null) {
                k0.t.c.i.a("value");
                throw null;
            }
            // Setting Available twice keeps the timestamp of the first switch.
            if (value != this.state) {
                this.state = value;
                this.updatedAt = System.currentTimeMillis();
            }
        }

        /**
         * Feeds every callback log line; both timestamps pass through AmountFormatter.format.
         */
        public String toString() {
            StringBuilder sb = g0.d.a.a.a.a("Data(network=");
            sb.append(network);
            sb.append(", ");
            sb.append("blocked=");
            sb.append(blocked);
            sb.append(", ");
            sb.append("isLosing=");
            sb.append(isLosing);
            sb.append(", ");
            sb.append("state=");
            sb.append(state);
            sb.append(", ");
            sb.append("createdAt=");
            sb.append(AmountFormatter.format(createdAt));
            sb.append(", ");
            sb.append("updatedAt=");
            sb.append(AmountFormatter.format(updatedAt));
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Property descriptors; entry 0 names networkDataList and is read by getNetworkDataList.
     */
    public static final k0.w.h[] delegates;
    public static final Companion companion;

    public static final k0.d silentCallbackDelegate;

    static {
        // companion is created before silentCallbackDelegate is assigned, and getSilentCallback
        // reads that field, so a call made before this block ends would find it still null.
        k0.w.h[] array = new k0.w.h[1];
        q property = new q(v.a(NetworkStateMonitor.class), "networkDataList", "getNetworkDataList()Ljava/util/ArrayList;");
        v.a.a(property);
        array[0] = property;
        delegates = array;
        companion = new Companion(null);
        // The callback is produced by SilentCallbackFactory, whose invoke builds a new
        // SilentCallback.
        silentCallbackDelegate = i0.b.d.d.a(SilentCallbackFactory.instance);
    }

    public static final class Companion {
        public static final k0.w.h[] properties;

        public Companion() {}

        public Companion(f marker) {}

        /**
         * Returns the value held by silentCallbackDelegate; run reads and sets the requested flag
         * through this getter.
         */
        public final SilentCallback getSilentCallback() {
            k0.d lazy = silentCallbackDelegate;

            Companion companion = NetworkStateMonitor.companion;

            k0.w.h property = properties[0];
            return (SilentCallback) lazy.getValue();
        }

        static {
            k0.w.h[] array = new k0.w.h[1];
            q property = new q(v.a(Companion.class), "silentCallback", "getSilentCallback()Lvn/fenradex/android/ui/activity/NetworkCallback$SilentCallback;");
            v.a.a(property);
            array[0] = property;
            properties = array;
        }

    }
}
