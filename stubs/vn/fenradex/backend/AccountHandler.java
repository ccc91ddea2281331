// Stand-in for the backend's account endpoints (pa/*, pl/*, api/c1/auth/logout, api/*/user/*) of UserApi and PaymentApi.
package vn.fenradex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Locale;

import vn.fenradex.backend.BackendServer.ApiError;
import vn.fenradex.backend.BackendServer.Request;
import vn.fenradex.backend.BackendStore.Account;
import vn.fenradex.backend.BackendStore.SignInSession;

/**
 * Phone sign-in (a sign-in service, so a plain stand-in): pa/request_session makes a session for
 * the number and sends a 6-digit code (logged, and kept for a test: BackendStore.lastCode or
 * GET _stub/code?phone=); pa/request_code sends a new one; pa/verify_code accepts only the last
 * code sent, within 5 minutes and 5 tries, and answers a custom token (the account's uid) that
 * also works as the access token. Then profile, saved places, favourite and blocked users, PIN.
 * A session confirmed again with its session code (the app's resend) is also sent a new code.
 */
final class AccountHandler {
    private final BackendStore store;
    /** The sign-in sessions confirmed once with their session code. */
    private final java.util.Set<String> confirmed = java.util.concurrent.ConcurrentHashMap.newKeySet();

    AccountHandler(BackendStore store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("POST", "pa/request_session", this::requestSession);
        s.route("POST", "pa/request_code", this::requestCode);
        s.route("POST", "pa/verify_code", this::verifyCode);
        s.route("POST", "pl/login", this::login);
        s.route("GET", "pl/account", r -> r.account().accountInfo());
        s.route("GET", "api/q1/user/get", r -> r.account().accountInfo());
        s.route("POST", "pl/update_account", this::updateAccount);
        s.route("POST", "api/c1/auth/logout", r -> {
            store.signOut(r.account());
            return null;
        });
        s.route("POST", "api/c1/user/set_messaging_token", r -> {
            r.account().messagingToken = r.need("messagingToken");
            return true;
        });
        s.route("POST", "api/c1/user/add_location", this::addLocation);
        s.route("GET", "api/q1/user/list_location", r -> BackendServer.array(r.account().places));
        s.route("POST", "api/c1/user/remove_location", this::removeLocation);
        s.route("GET", "api/q1/user/list_favorite", r -> users(r.account().favorites));
        s.route("GET", "api/q1/user/list_blacklist", r -> users(r.account().blacklist));
        s.route("POST", "api/c1/user/add_to_favorite", r -> mark(r, true, true));
        s.route("POST", "api/c1/user/remove_from_favorite", r -> mark(r, true, false));
        s.route("POST", "api/c1/user/add_to_blacklist", r -> mark(r, false, true));
        s.route("POST", "api/c1/user/remove_from_blacklist", r -> mark(r, false, false));
        s.route("GET", "api/q1/user/get_info_by_phone_qos", this::userByPhone);
        s.route("GET", "api/q1/user/get_info", this::userInfo);
        s.route("GET", "api/q1/user/referral_info", r -> {
            r.account();
            return store.referral;
        });
        s.route("POST", "api/c1/user/set_pin", this::setPin);
        s.route("GET", "api/c1/user/check_pin", r -> r.account().pin != null);
        s.route("POST", "api/c1/user/change_pin", this::changePin);
        s.route("POST", "api/c1/user/reset_pin", this::resetPin);
        s.route("GET", "milatro/get_access_token", this::callToken);
    }

    // -> the account's token for the call server (String); made on first use, kept until sign-out
    private Object callToken(Request r) throws ApiError {
        Account a = r.account();
        String token = store.callTokens.get(a.id);
        if (token == null) {
            token = "call-" + a.id + "-" + String.format("%08x", new java.security.SecureRandom().nextInt());
            store.callTokens.put(a.id, token);
        }
        return token;
    }

    // PushRegistration {phoneNumber, messagingToken} -> SessionInfo {sessionId, sessionCode}
    private Object requestSession(Request r) throws ApiError {
        String phone = r.need("phoneNumber", "phone");
        if (phone.replaceAll("[^0-9]", "").length() < 9) {
            throw new ApiError(400, "InvalidPhoneNumberException", "not a phone number: " + phone);
        }
        Account known = store.findByPhone(phone);
        if (known != null && known.banned) {
            throw new ApiError(417, "BannedException", "account is banned");
        }
        SignInSession session = store.startSignIn(phone);
        JsonObject info = new JsonObject();
        info.addProperty("sessionId", session.id);
        info.addProperty("sessionCode", session.secret);
        return info;
    }

    // SessionToken {sessionId, sessionCode} -> true; a new code is sent
    private Object requestCode(Request r) throws ApiError {
        SignInSession session = session(r.need("sessionId"));
        String secret = r.str("sessionCode");
        if (secret != null && !secret.equals(session.secret)) {
            throw new ApiError(400, "InvalidSessionException", "session code does not match");
        }
        store.sendCode(session);
        return true;
    }

    // VerifyRequest {verifyCode, sessionId} -> custom token (String)
    private Object verifyCode(Request r) throws ApiError {
        SignInSession session = session(r.need("sessionId"));
        String code = r.need("verifyCode", "code");
        // The session code of pa/request_session confirms the session (the sign screen's step); the
        // code sent by SMS then signs in (the code screen's step). The app's resend confirms the
        // session again: each later confirm texts a new code.
        if (code.trim().equals(session.secret)) {
            if (!confirmed.add(session.id)) {
                store.sendCode(session);
            }
            return true;
        }
        // The app may check one code twice (the code read from the SMS, then the same code on the
        // code screen): a right code stays good until it expires or a new one is sent.
        if (session.used && !session.code.equals(code.trim())) {
            throw new ApiError(400, "CodeUsedException", "code was already used");
        }
        if (System.currentTimeMillis() - session.sentAt > BackendStore.CODE_TTL_MS) {
            throw new ApiError(400, "CodeExpiredException", "code has expired");
        }
        if (session.attempts >= BackendStore.CODE_ATTEMPTS) {
            throw new ApiError(400, "TooManyAttemptsException", "too many wrong codes; ask for a new one");
        }
        if (!session.code.equals(code.trim())) {
            session.attempts++;
            throw new ApiError(400, "InvalidVerifyCodeException", "wrong code");
        }
        session.used = true;
        Account a = store.accountForPhone(session.phone);
        if (a.banned) {
            throw new ApiError(417, "BannedException", "account is banned");
        }
        return store.issueToken(a);
    }

    private SignInSession session(String id) throws ApiError {
        SignInSession s = store.sessions.get(id);
        if (s == null) {
            throw new ApiError(400, "SessionNotFoundException", "no sign-in session " + id);
        }
        return s;
    }

    // LoginInput / LoginRequest {deviceId} -> TokenRefreshOptions {forceNewAccessToken} and
    // LoginTripData {resetToken}: both true when the session moved to another device, so the app
    // fetches a fresh sign-in token.
    private Object login(Request r) throws ApiError {
        Account a = r.account();
        String device = r.str("deviceId");
        device = device != null ? device : r.deviceId;
        boolean moved = device != null && a.deviceId != null && !device.equals(a.deviceId);
        a.deviceId = device != null ? device : a.deviceId;
        store.currentAccountId = a.id;
        JsonObject options = new JsonObject();
        options.addProperty("forceNewAccessToken", moved);
        options.addProperty("resetToken", moved);
        return options;
    }

    // UserInfo -> AccountInfo
    private Object updateAccount(Request r) throws ApiError {
        Account a = r.account();
        String email = r.str("email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "InvalidEmailException", "not an email: " + email);
        }
        String phone = r.str("phone");
        if (phone != null && !BackendStore.samePhone(phone, a.phone)) {
            Account other = store.findByPhone(phone);
            if (other != null && other != a) {
                throw new ApiError(400, "PhoneExistedException", "phone is taken");
            }
            a.phone = BackendStore.normalizePhone(phone);
        }
        String fullName = r.str("fullName");
        if (fullName != null) {
            if (fullName.trim().isEmpty()) {
                throw new ApiError(400, "InvalidNameException", "full name is empty");
            }
            a.fullName = fullName.trim();
        }
        if (r.str("nickname") != null) {
            a.nickname = r.str("nickname");
        }
        if (email != null) {
            a.emailVerified = a.emailVerified && email.equals(a.email);
            a.email = email;
        }
        if (r.str("avatarUrl") != null) {
            a.avatarUrl = r.str("avatarUrl");
        }
        return a.accountInfo();
    }

    // SavedPlace.Location {alias, name, address, lat, lon, id, locationId} -> id (Long)
    private Object addLocation(Request r) throws ApiError {
        Account a = r.account();
        String alias = r.need("alias");
        JsonObject at = r.obj().has("location") && r.obj().get("location").isJsonObject() ? r.obj().getAsJsonObject("location") : r.obj();
        double lat = number(at, "lat", "latitude");
        double lon = number(at, "lon", "longitude");
        String given = r.str("locationId", "id");
        JsonObject old = null;
        for (JsonObject p : a.places) {
            boolean sameId = given != null && given.equals(p.get("locationId").getAsString());
            boolean sameFixedAlias = isFixedAlias(alias) && alias.equalsIgnoreCase(p.get("alias").getAsString());
            if (sameId || sameFixedAlias) {
                old = p;
            }
        }
        String id = old != null ? old.get("locationId").getAsString() : store.newId();
        JsonObject place = new JsonObject();
        place.addProperty("alias", alias);
        place.addProperty("name", r.str("name"));
        place.addProperty("address", r.str("address"));
        place.addProperty("lat", lat);
        place.addProperty("lon", lon);
        place.addProperty("id", Long.parseLong(id));
        place.addProperty("locationId", Long.parseLong(id));
        if (old != null) {
            a.places.set(a.places.indexOf(old), place);
        } else {
            a.places.add(place);
        }
        return Long.parseLong(id);
    }

    private static double number(JsonObject o, String... names) throws ApiError {
        for (String n : names) {
            if (o.has(n) && o.get(n).isJsonPrimitive()) {
                try {
                    return o.get(n).getAsDouble();
                } catch (NumberFormatException e) {
                    throw new ApiError(400, "InvalidParameterException", n + " is not a number");
                }
            }
        }
        throw new ApiError(400, "InvalidParameterException", names[0] + " is required");
    }

    private static boolean isFixedAlias(String alias) {
        String s = alias.toLowerCase(Locale.ROOT);
        // also the app's own fixed aliases (FavoritedPlacesView: HOME_ALIAS, COMPANY_ALIAS)
        return s.equals("home") || s.equals("work") || s.equals("home_alias") || s.equals("company_alias");
    }

    private Object removeLocation(Request r) throws ApiError {
        Account a = r.account();
        String id = r.need("locationId", "id");
        for (Iterator<JsonObject> it = a.places.iterator(); it.hasNext(); ) {
            if (id.equals(it.next().get("locationId").getAsString())) {
                it.remove();
                return true;
            }
        }
        throw new ApiError(400, "LocationNotFoundException", "no saved place " + id);
    }

    private JsonArray users(Iterable<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            Account u = store.accounts.get(id);
            if (u != null) {
                list.add(u.userInfo());
            }
        }
        return list;
    }

    // TargetIdRequest {targetId} -> true
    private Object mark(Request r, boolean favorite, boolean add) throws ApiError {
        Account a = r.account();
        Account target = store.findById(r.need("targetId"));
        if (target == null) {
            throw new ApiError(400, "UserNotExistedException", "no user " + r.str("targetId"));
        }
        if (target == a) {
            throw new ApiError(400, "InvalidTargetException", "cannot list yourself");
        }
        if (add) {
            (favorite ? a.favorites : a.blacklist).add(target.id);
            (favorite ? a.blacklist : a.favorites).remove(target.id);
            return true;
        }
        return (favorite ? a.favorites : a.blacklist).remove(target.id);
    }

    // phone -> UserType {type: 1 favourite, 0 blocked, absent otherwise; user}
    private Object userByPhone(Request r) throws ApiError {
        Account a = r.account();
        Account u = store.findByPhone(r.need("phone"));
        if (u == null) {
            throw new ApiError(400, "UserNotExistedException", "no user with phone " + r.str("phone"));
        }
        JsonObject result = new JsonObject();
        if (a.favorites.contains(u.id)) {
            result.addProperty("type", 1);
        } else if (a.blacklist.contains(u.id)) {
            result.addProperty("type", 0);
        }
        result.add("user", u.userInfo());
        return result;
    }

    // id (account id or Firebase uid) -> UserInfoResponse
    private Object userInfo(Request r) throws ApiError {
        r.account();
        Account u = store.findById(r.need("id"));
        if (u == null) {
            throw new ApiError(400, "UserNotFoundException", "no user " + r.str("id"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("fullName", u.fullName);
        o.addProperty("avatarUrl", u.avatarUrl);
        o.addProperty("phone", u.phone);
        o.addProperty("verified", u.verified);
        return o;
    }

    private static void checkPinFormat(String pin) throws ApiError {
        if (pin == null || !pin.matches("[0-9]{4,6}")) {
            throw new ApiError(400, "InvalidPinFormatException", "a PIN is 4 to 6 digits");
        }
    }

    // PinRequest {pin} -> true
    private Object setPin(Request r) throws ApiError {
        Account a = r.account();
        if (a.pin != null) {
            throw new ApiError(400, "PinExistedException", "a PIN is already set; change it instead");
        }
        String pin = r.need("pin");
        checkPinFormat(pin);
        a.pin = pin;
        return true;
    }

    // PinChangeRequest {newPin, oldPin, resetToken} -> true
    private Object changePin(Request r) throws ApiError {
        Account a = r.account();
        String newPin = r.need("newPin");
        checkPinFormat(newPin);
        String oldPin = r.str("oldPin");
        String resetToken = r.str("resetToken");
        String expectedReset = store.pinResetCodes.get(a.id);
        boolean allowed = a.pin == null
                || (oldPin != null && oldPin.equals(a.pin))
                || (resetToken != null && resetToken.equals(expectedReset));
        if (!allowed) {
            throw new ApiError(400, "PinInvalidException", "wrong PIN");
        }
        a.pin = newPin;
        store.pinResetCodes.remove(a.id);
        return true;
    }

    // -> true; a reset token is sent (logged, and kept in BackendStore.pinResetCodes)
    private Object resetPin(Request r) throws ApiError {
        Account a = r.account();
        String token = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        store.pinResetCodes.put(a.id, token);
        System.out.println("[backend] PIN reset code for " + a.phone + ": " + token);
        return true;
    }
}
