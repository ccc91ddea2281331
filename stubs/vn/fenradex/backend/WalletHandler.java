// Stand-in for the backend's wallet endpoints (balance, transaction, topup/momo, transfer, withdraw) of UserApi and PaymentApi.
package vn.fenradex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vn.fenradex.backend.BackendServer.ApiError;
import vn.fenradex.backend.BackendServer.Request;
import vn.fenradex.backend.BackendStore.Account;

/**
 * Two wallets per account: cash (withdrawable) and credit (spent on trips). A MoMo top-up is an
 * order (create_order) that momo/pay with the MoMo app's token settles into credit; self_transfer
 * moves cash to credit; withdraw/add takes cash to the payout account. Every movement is a
 * TransactionOrder that transaction/list returns; PIN-guarded calls check the account's PIN.
 */
final class WalletHandler {
    /** app.data.model.TransactionType codes. */
    static final int TRANSFER_I = 103, TRANSFER_O = 104, TOPUP = 105, WITHDRAW = 107;
    static final long MIN_AMOUNT = 10_000, MAX_AMOUNT = 50_000_000;
    /** WithdrawalRequest.WithdrawalStatus code of a withdrawal not yet paid out. */
    static final int WITHDRAW_INITIAL = 1;

    private final BackendStore store;

    WalletHandler(BackendStore store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.route("GET", "api/q1/balance/get", r -> balance(r.account().cash, r.account().credit));
        s.route("GET", "api/q1/balance/get_pending", this::pending);
        s.route("GET", "api/q1/transaction/list", this::transactions);
        s.route("POST", "api/c1/topup/momo/create_order", this::createOrder);
        s.route("POST", "api/c1/topup/momo/create_trip_pay", this::createTripPay);
        s.route("POST", "api/c1/topup/momo/pay", this::payMomo);
        s.route("GET", "api/c1/topup/momo/status", this::momoStatus);
        s.route("POST", "api/c1/transfer/self_transfer", this::selfTransfer);
        s.route("POST", "api/c1/withdraw/add", this::addWithdraw);
        s.route("GET", "api/q1/withdraw/list", this::listWithdraws);
        s.route("GET", "api/c1/withdraw/get_payment_info", this::paymentInfo);
        s.route("POST", "api/c1/withdraw/update_payment_info", this::updatePaymentInfo);
        s.route("POST", "api/c1/user/verify_pin", this::verifyPin);
    }

    private static JsonObject balance(long cash, long credit) {
        JsonObject o = new JsonObject();
        o.addProperty("cash", cash);
        o.addProperty("credit", credit);
        return o;
    }

    // BalancePendingResponse: withdrawals not yet paid out (cash), MoMo orders not yet paid (credit)
    private Object pending(Request r) throws ApiError {
        Account a = r.account();
        long cash = 0, credit = 0;
        for (JsonObject w : a.withdraws) {
            if (w.get("status").getAsInt() == WITHDRAW_INITIAL) {
                cash += w.get("amount").getAsLong();
            }
        }
        for (JsonObject o : store.momoOrders.values()) {
            if (a.id.equals(o.get("userId").getAsString()) && "Pending".equals(o.get("status").getAsString())) {
                credit += o.get("amount").getAsLong();
            }
        }
        return balance(cash, credit);
    }

    // type (app.data.model.PaymentType codes added up: 1 credit, 2 credit pending, 4 cash, 8 cash pending), page
    // (from 0), size -> TransactionList {more, transactions}; each TransactionOrder's type is its wallet's PaymentType
    // code and its referType the kind of movement (TransactionType code)
    private Object transactions(Request r) throws ApiError {
        Account a = r.account();
        Double type = r.num("type");
        int page = Math.max(0, r.intParam("page", 0));
        int size = Math.max(1, r.intParam("size", 20));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : a.transactions) {
            int wallet = walletCode(t);
            if (type == null || (wallet & type.intValue()) != 0) {
                JsonObject order = t.deepCopy();
                order.addProperty("type", wallet);
                if (!order.has("referType") || order.get("referType").isJsonNull()) {
                    order.add("referType", t.get("type"));
                }
                list.add(order);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("more", (page + 1) * size < list.size());
        o.add("transactions", BackendServer.array(list.subList(Math.min(list.size(), page * size), Math.min(list.size(), (page + 1) * size))));
        return o;
    }

    /** The PaymentType code of the wallet a movement touched: credit 1 (pending 2), cash 4 (pending 8), other 0. */
    static int walletCode(JsonObject t) {
        String wallet = t.has("wallet") && !t.get("wallet").isJsonNull() ? t.get("wallet").getAsString() : "";
        boolean pending = t.has("status") && "Pending".equals(t.get("status").getAsString());
        switch (wallet) {
            case "credit":
                return pending ? 2 : 1;
            case "cash":
                return pending ? 8 : 4;
            default:
                return 0;
        }
    }

    private static long amount(Request r) throws ApiError {
        double amount = r.needNum("amount", "value");
        if (amount < MIN_AMOUNT || amount > MAX_AMOUNT || amount != Math.rint(amount)) {
            throw new ApiError(400, "InvalidAmountException", "amount must be a whole number from " + MIN_AMOUNT + " to " + MAX_AMOUNT);
        }
        return (long) amount;
    }

    private static void checkPin(Account a, Request r) throws ApiError {
        if (a.pin == null) {
            throw new ApiError(400, "PinNotSetException", "set a PIN first");
        }
        if (!a.pin.equals(r.str("pin"))) {
            throw new ApiError(400, "PinInvalidException", "wrong PIN"); // the name the app reads (AppError)
        }
    }

    // PinRequest {pin} -> whether it is the account's PIN (before a money movement)
    private Object verifyPin(Request r) throws ApiError {
        Account a = r.account();
        if (a.pin == null) {
            throw new ApiError(400, "PinNotSetException", "set a PIN first");
        }
        return a.pin.equals(r.need("pin"));
    }

    /** MomoCreateResponse {merchantInfo, topupOrder} for a new pending order. */
    private JsonObject newOrder(Account a, long amount, String tripId) {
        JsonObject order = new JsonObject();
        order.addProperty("id", Long.parseLong(store.newId()));
        order.addProperty("userId", a.id);
        order.addProperty("amount", amount);
        order.addProperty("status", "Pending");
        order.addProperty("tripId", tripId);
        order.addProperty("createdAt", System.currentTimeMillis());
        store.momoOrders.put(order.get("id").getAsString(), order);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantCode", "FENRADEX");
        merchant.addProperty("merchantName", "FenraDex");
        merchant.addProperty("merchantNameLabel", "FenraDex");
        merchant.addProperty("description", tripId == null ? "Top up " + amount : "Trip " + tripId);
        merchant.addProperty("orderId", order.get("id").getAsLong());
        merchant.addProperty("amount", amount);
        JsonObject o = new JsonObject();
        o.add("merchantInfo", merchant);
        o.add("topupOrder", order);
        return o;
    }

    // WithdrawAddInput {amount, ...} -> MomoCreateResponse
    private Object createOrder(Request r) throws ApiError {
        return newOrder(r.account(), amount(r), null);
    }

    // {tripId} -> MomoCreateResponse for the trip's fare
    private Object createTripPay(Request r) throws ApiError {
        Account a = r.account();
        String tripId = r.need("tripId", "id");
        JsonObject trip = store.trips.get(tripId);
        if (trip == null || !a.id.equals(trip.get("riderId").getAsString())) {
            throw new ApiError(400, "TripNotFoundException", "no trip " + tripId);
        }
        return newOrder(a, trip.get("fare").getAsLong() + trip.get("tip").getAsLong(), tripId);
    }

    // MomoPaymentRequest {token, momoOrderId (or none: the latest pending top-up), phone} -> MomoPayResult; the order is paid and booked
    private Object payMomo(Request r) throws ApiError {
        Account a = r.account();
        String token = r.need("token");
        if (token.trim().isEmpty()) {
            throw new ApiError(400, "InvalidMomoTokenException", "no MoMo token");
        }
        // Without an order id the token settles the account's latest pending top-up order.
        String orderId = r.str("momoOrderId", "orderId");
        JsonObject order = orderId != null ? store.momoOrders.get(orderId) : null;
        for (JsonObject o : store.momoOrders.values()) {
            if (orderId == null && a.id.equals(o.get("userId").getAsString()) && "Pending".equals(o.get("status").getAsString())
                    && (!o.has("tripId") || o.get("tripId").isJsonNull())) {
                order = o;
            }
        }
        if (order == null || !a.id.equals(order.get("userId").getAsString())) {
            throw new ApiError(400, "OrderNotFoundException", "no order " + r.str("momoOrderId"));
        }
        if (!"Pending".equals(order.get("status").getAsString())) {
            throw new ApiError(400, "OrderPaidException", "order is already paid");
        }
        long amount = order.get("amount").getAsLong();
        order.addProperty("status", "Success");
        order.addProperty("token", token);
        order.addProperty("phone", r.str("phone"));
        String tripId = order.has("tripId") && !order.get("tripId").isJsonNull() ? order.get("tripId").getAsString() : null;
        if (tripId != null) {
            JsonObject trip = store.trips.get(tripId);
            trip.addProperty("payStatus", 1);
            store.addTransaction(a, 7, -amount, "momo", "Trip " + trip.get("tripCode").getAsString(), tripId);
        } else {
            a.credit += amount;
            store.addTransaction(a, TOPUP, amount, "credit", "MoMo top-up", order.get("id").getAsString());
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", 0);
        result.addProperty("message", "Success");
        result.addProperty("orderId", order.get("id").getAsLong());
        result.addProperty("amount", amount);
        result.add("balance", balance(a.cash, a.credit));
        return result;
    }

    // token -> MomoStatus {status: 1 paid, 0 pending or unknown}
    private Object momoStatus(Request r) throws ApiError {
        r.account();
        String token = r.str("token");
        JsonObject status = new JsonObject();
        status.addProperty("status", 0);
        for (JsonObject o : store.momoOrders.values()) {
            if (token != null && o.has("token") && token.equals(o.get("token").getAsString())) {
                status.addProperty("status", 1);
                status.addProperty("orderId", o.get("id").getAsLong());
            }
        }
        return status;
    }

    // WithdrawAddInput {amount, pin} -> cash to credit
    private Object selfTransfer(Request r) throws ApiError {
        Account a = r.account();
        long amount = amount(r);
        checkPin(a, r);
        if (a.cash < amount) {
            throw new ApiError(400, "BalanceInsufficientException", "cash balance is " + a.cash);
        }
        a.cash -= amount;
        a.credit += amount;
        String ref = store.newId();
        store.addTransaction(a, TRANSFER_O, -amount, "cash", "Transfer to credit", ref);
        store.addTransaction(a, TRANSFER_I, amount, "credit", "Transfer from cash", ref);
        return null;
    }

    // WithdrawAddInput {amount, pin, code|channel} -> cash out to the payout account of that channel
    private Object addWithdraw(Request r) throws ApiError {
        Account a = r.account();
        long amount = amount(r);
        checkPin(a, r);
        if (a.withdrawInfo == null) {
            throw new ApiError(400, "PaymentInfoRequiredException", "add a payout account first");
        }
        if (a.cash < amount) {
            throw new ApiError(400, "BalanceInsufficientException", "cash balance is " + a.cash);
        }
        a.cash -= amount;
        JsonObject w = new JsonObject();
        w.addProperty("id", Long.parseLong(store.newId()));
        w.addProperty("userId", a.id);
        w.addProperty("amount", amount);
        w.addProperty("orderId", w.get("id").getAsString());
        w.addProperty("status", WITHDRAW_INITIAL);
        String code = r.str("code", "channel", "paymentChannel");
        w.addProperty("code", code != null ? code : a.withdrawInfo.get("code").getAsString());
        w.addProperty("providerId", w.get("code").getAsString());
        w.addProperty("providerName", a.withdrawInfo.has("name") ? a.withdrawInfo.get("name").getAsString() : w.get("code").getAsString());
        w.addProperty("paymentAccount", a.withdrawInfo.has("paymentAccount") ? a.withdrawInfo.get("paymentAccount").getAsString() : null);
        w.addProperty("createdAt", System.currentTimeMillis());
        a.withdraws.add(0, w);
        store.addTransaction(a, WITHDRAW, -amount, "cash", "Withdraw", w.get("id").getAsString());
        return null;
    }

    // page, size -> WithdrawOrderList {more, withdrawOrders: WithdrawalRequest {id, userId, amount, orderId, providerId, providerName, status, createdAt}}
    private Object listWithdraws(Request r) throws ApiError {
        Account a = r.account();
        int page = Math.max(0, r.intParam("page", 0));
        int size = Math.max(1, r.intParam("size", 20));
        List<JsonObject> list = a.withdraws;
        JsonObject o = new JsonObject();
        o.addProperty("more", (page + 1) * size < list.size());
        o.add("withdrawOrders", BackendServer.array(list.subList(Math.min(list.size(), page * size), Math.min(list.size(), (page + 1) * size))));
        return o;
    }

    // code -> WithdrawInfo {userId, code, name, paymentAccount, idCard}: the payout profile of that channel. The
    // holder's name and id card come from the saved info, else from the account and its approved personal document
    // (type 2); the account number only from info saved for the same channel (none yet: the app asks for it).
    private Object paymentInfo(Request r) throws ApiError {
        Account a = r.account();
        String code = r.str("code");
        JsonObject saved = a.withdrawInfo;
        boolean sameChannel = saved != null && (code == null || code.equals(saved.get("code").getAsString()));
        JsonObject info = new JsonObject();
        info.addProperty("userId", a.id);
        info.addProperty("code", code != null ? code : saved != null ? saved.get("code").getAsString() : null);
        info.addProperty("name", saved != null && saved.has("name") ? saved.get("name").getAsString() : a.fullName);
        info.addProperty("idCard", saved != null && saved.has("idCard") ? saved.get("idCard").getAsString() : personalIdCard(a));
        if (sameChannel && saved.has("paymentAccount")) {
            info.add("paymentAccount", saved.get("paymentAccount"));
        }
        return info;
    }

    /** The number of the account's newest approved personal document (DocumentTypeInfo type 2), or null. */
    private static String personalIdCard(Account a) {
        for (JsonObject d : a.documents) {
            boolean personal = d.has("type") && !d.get("vehicle").getAsBoolean() && "2".equals(d.get("type").getAsString().replace(".0", ""));
            if (personal && d.get("approved").getAsBoolean() && !d.get("canceled").getAsBoolean() && d.has("no")) {
                return d.get("no").getAsString();
            }
        }
        return null;
    }

    // WithdrawInfoInput {code, info (JSON text) | name, paymentAccount, idCard}
    private Object updatePaymentInfo(Request r) throws ApiError {
        Account a = r.account();
        JsonObject info = new JsonObject();
        info.addProperty("userId", a.id);
        info.addProperty("code", r.need("code", "provider", "channel"));
        JsonObject fields = r.obj();
        for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().trim().startsWith("{")) {
                try {
                    fields = JsonParser.parseString(e.getValue().getAsString()).getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON text: the body's own fields are used
                }
            }
        }
        for (String k : new String[] {"name", "paymentAccount", "idCard"}) {
            if (fields.has(k) && fields.get(k).isJsonPrimitive()) {
                info.add(k, fields.get(k));
            }
        }
        if (!info.has("paymentAccount")) {
            throw new ApiError(400, "InvalidPaymentInfoException", "paymentAccount is required");
        }
        a.withdrawInfo = info;
        return null;
    }
}
