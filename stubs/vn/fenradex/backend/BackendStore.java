// Stand-in for the app's REST backend (its database): the in-memory store that BackendServer's handlers work on.
package vn.fenradex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, sign-in sessions and their codes, access tokens, trips, fares, wallets and the data a
 * run puts in (places, promotions, notifications, nearby drivers, referral program, tariffs).
 * BackendServer calls the handlers one at a time (synchronized on this store).
 */
public final class BackendStore {

    /** One user: the profile the app's UserInfo shows, plus PIN, wallet, saved places and lists. */
    public static final class Account {
        public final String id;
        public final String uid;
        public String phone;
        public String fullName;
        public String nickname;
        public String email;
        public String avatarUrl;
        public String referralCode;
        public String pin;
        public String messagingToken;
        public String deviceId;
        public boolean verified;
        public boolean emailVerified;
        public boolean banned;
        public boolean driver;
        public long cash;
        public long credit;
        public final List<JsonObject> places = new ArrayList<>();
        public final Set<String> favorites = new LinkedHashSet<>();
        public final Set<String> blacklist = new LinkedHashSet<>();
        public final List<JsonObject> transactions = new ArrayList<>();
        public final List<JsonObject> withdraws = new ArrayList<>();
        /** Document and vehicle submissions, newest first (DocumentHandler). */
        public final List<JsonObject> documents = new ArrayList<>();
        public final Set<String> readNotifications = new HashSet<>();
        public JsonObject withdrawInfo;

        Account(String id, String phone) {
            this(id, phone, "fdx-uid-" + id);
        }

        Account(String id, String phone, String uid) {
            this.id = id;
            this.uid = uid;
            this.phone = phone;
            this.referralCode = "FDX" + id;
        }

        /** The app's UserInfo (app.data.model2.UserInfo) fields. */
        public JsonObject userInfo() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("phone", phone);
            o.addProperty("avatarUrl", avatarUrl);
            o.addProperty("fullName", fullName);
            o.addProperty("email", email);
            o.addProperty("emailVerified", emailVerified);
            o.addProperty("verified", verified);
            o.addProperty("referralCode", referralCode);
            o.addProperty("firebaseId", uid);
            o.addProperty("nickname", nickname);
            return o;
        }

        /** The app's AccountInfo: {"user": UserInfo, "driver": UserInfoResponse or absent}. */
        public JsonObject accountInfo() {
            JsonObject o = new JsonObject();
            o.add("user", userInfo());
            if (driver) {
                o.add("driver", userInfo());
            }
            return o;
        }
    }

    /** A phone sign-in in progress: the code sent for it and the tries left. */
    public static final class SignInSession {
        public final String id;
        public final String secret;
        public final String phone;
        public String code;
        public long sentAt;
        public int attempts;
        public boolean used;

        SignInSession(String id, String secret, String phone) {
            this.id = id;
            this.secret = secret;
            this.phone = phone;
        }
    }

    /** How long a sent code is good, and how many wrong tries a session takes. */
    public static final long CODE_TTL_MS = 5 * 60 * 1000L;
    public static final int CODE_ATTEMPTS = 5;

    // Settings a run may change (through _stub/settings or directly).
    /** pa/service_status "enabled": the app then signs in through pa/request_code and pa/verify_code. */
    public boolean internalSms = true;
    /** Calls from an app whose x-app-version is below this get HTTP 426 (force update); null = none. */
    public String minAppVersion;
    /** The trip "payment" value that pays from the credit wallet (other values: cash, paid to the driver). */
    public long creditPayment = 2;
    /** Print one line per request on stdout. */
    public boolean log = Boolean.parseBoolean(System.getProperty("fenradex.backend.log", "true"));

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, SignInSession> sessions = new HashMap<>();
    /** Last code sent per phone, for a run or a test to type. */
    public final Map<String, String> lastCodes = new HashMap<>();
    /** PIN reset codes per account id (api/c1/user/reset_pin sends one; change_pin takes it as resetToken). */
    public final Map<String, String> pinResetCodes = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    /** Call-server tokens per account id (milatro/get_access_token). */
    public final Map<String, String> callTokens = new HashMap<>();
    public final Set<String> revokedTokens = new HashSet<>();
    /** The account of the latest sign-in on this machine; calls without a known token act for it. */
    public String currentAccountId;

    public final Map<String, JsonObject> trips = new LinkedHashMap<>();
    public final Map<String, JsonObject> fares = new HashMap<>();
    public final Map<String, JsonObject> momoOrders = new LinkedHashMap<>();
    public final List<JsonObject> places = new ArrayList<>();
    public final List<JsonObject> promotions = new ArrayList<>();
    public final List<JsonObject> notifications = new ArrayList<>();
    public final List<JsonObject> drivers = new ArrayList<>();
    public JsonObject referral;
    /** Per service id: {base fare, fare per km}; service 0 is used for services not listed. */
    public final Map<Long, double[]> tariffs = new LinkedHashMap<>();
    /** Per service id: the service mask of its group (the services a fare request for it covers); none: itself alone. */
    public final Map<Long, Long> serviceGroups = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    public BackendStore() {
        tariffs.put(0L, new double[] {12000, 4000});
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** Digits only, with a leading + kept: "+84 90-123" -> "+8490123". */
    public static String normalizePhone(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[^0-9]", "");
        return phone.trim().startsWith("+") ? "+" + digits : digits;
    }

    /** Same number: equal, or the same last 9 digits (0901234567 and +84901234567). */
    public static boolean samePhone(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        String x = a.replaceAll("[^0-9]", "");
        String y = b.replaceAll("[^0-9]", "");
        if (x.equals(y)) {
            return true;
        }
        return x.length() >= 9 && y.length() >= 9 && x.substring(x.length() - 9).equals(y.substring(y.length() - 9));
    }

    public Account findByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (samePhone(a.phone, phone)) {
                return a;
            }
        }
        return null;
    }

    /** The account for this number, made on first use. */
    public Account accountForPhone(String phone) {
        Account a = findByPhone(phone);
        if (a == null) {
            a = new Account(newId(), normalizePhone(phone));
            accounts.put(a.id, a);
        }
        return a;
    }

    public Account findById(String idOrUid) {
        if (idOrUid == null) {
            return null;
        }
        Account a = accounts.get(idOrUid);
        if (a != null) {
            return a;
        }
        for (Account b : accounts.values()) {
            if (b.uid.equals(idOrUid)) {
                return b;
            }
        }
        return null;
    }

    /** Starts a phone sign-in and sends its first code. */
    public SignInSession startSignIn(String phone) {
        SignInSession s = new SignInSession("ss-" + newId(), Long.toHexString(random.nextLong()), normalizePhone(phone));
        sessions.put(s.id, s);
        sendCode(s);
        return s;
    }

    /** Makes a new 6-digit code for the session, keeps it for the test to read and logs it as the SMS. */
    public String sendCode(SignInSession s) {
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.sentAt = System.currentTimeMillis();
        s.attempts = 0;
        s.used = false;
        lastCodes.put(s.phone, s.code);
        System.out.println("[backend] sign-in code for " + s.phone + ": " + s.code);
        System.out.flush();
        return s.code;
    }

    /** The last code sent to this number, or null. */
    public String lastCode(String phone) {
        for (Map.Entry<String, String> e : lastCodes.entrySet()) {
            if (samePhone(e.getKey(), phone)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** A signed-in account gets an access token; it also becomes the machine's current account. */
    public String issueToken(Account a) {
        String token = a.uid;
        tokens.put(token, a.id);
        currentAccountId = a.id;
        return token;
    }

    /** Ends the account's session: its tokens stop working and it is no longer current. */
    public void signOut(Account a) {
        callTokens.remove(a.id);
        tokens.entrySet().removeIf(e -> {
            if (e.getValue().equals(a.id)) {
                revokedTokens.add(e.getKey());
                return true;
            }
            return false;
        });
        if (a.id.equals(currentAccountId)) {
            currentAccountId = null;
        }
    }

    /**
     * The account of an Authorization header ("Bearer <token>"). A token this store issued, or one
     * that names a known uid (a Firebase stand-in passing on the custom token), or a JWT whose
     * uid/user_id/sub claim is known, gives that account; a JWT with a new uid makes an account (as
     * the real backend does on a first Firebase sign-in). Any other token acts for the current
     * account, or makes a new one when there is none; no header acts for the current account (the
     * payment client sends none). Revoked tokens give null.
     */
    public Account resolve(String authorization) {
        String token = authorization == null ? null : authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
        if (token == null || token.isEmpty() || token.equals("null")) {
            return accounts.get(currentAccountId == null ? "" : currentAccountId);
        }
        if (revokedTokens.contains(token)) {
            return null;
        }
        String id = tokens.get(token);
        if (id != null) {
            return accounts.get(id);
        }
        for (Account a : accounts.values()) {
            if (token.contains(a.uid)) {
                tokens.put(token, a.id);
                return a;
            }
        }
        JsonObject claims = jwtClaims(token);
        if (claims != null) {
            String uid = claimText(claims, "uid", "user_id", "sub");
            Account a = findById(uid);
            String phone = claimText(claims, "phone_number", "phone");
            if (a == null && phone != null) {
                a = findByPhone(phone);
            }
            if (a == null && (uid != null || phone != null)) {
                String newId = newId();
                a = new Account(newId, normalizePhone(phone), uid != null ? uid : "fdx-uid-" + newId);
                accounts.put(a.id, a);
            }
            if (a != null) {
                tokens.put(token, a.id);
                currentAccountId = a.id;
                return a;
            }
        }
        Account current = accounts.get(currentAccountId == null ? "" : currentAccountId);
        if (current == null) {
            // a first sign-in that did not go through pa/verify_code (Firebase phone auth): a new account
            current = new Account(newId(), null);
            accounts.put(current.id, current);
            currentAccountId = current.id;
        }
        tokens.put(token, current.id);
        return current;
    }

    private static JsonObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String claimText(JsonObject o, String... names) {
        for (String n : names) {
            if (o.has(n) && o.get(n).isJsonPrimitive()) {
                return o.get(n).getAsString();
            }
        }
        return null;
    }

    /** Books a wallet movement on the account and returns the app's TransactionOrder for it. */
    public JsonObject addTransaction(Account a, int type, long amount, String wallet, String description, String referId) {
        JsonObject t = new JsonObject();
        t.addProperty("id", newId());
        t.addProperty("type", type);
        t.addProperty("amount", amount);
        t.addProperty("wallet", wallet);
        t.addProperty("status", "Success");
        t.addProperty("description", description);
        t.addProperty("referId", referId);
        t.addProperty("referType", type);
        t.addProperty("createdAt", System.currentTimeMillis());
        a.transactions.add(0, t);
        return t;
    }

    /** [base, per km] for a service. */
    public double[] tariff(long service) {
        double[] t = tariffs.get(service);
        return t != null ? t : tariffs.get(0L);
    }

    /** Great-circle distance in metres. */
    public static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6_371_000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Compares dotted versions part by part ("1.10" > "1.9"); non-numbers count as 0. */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9].*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
