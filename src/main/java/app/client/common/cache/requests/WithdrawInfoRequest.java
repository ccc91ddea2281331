package app.client.common.cache.requests;

/**
 * The channel code whose saved withdraw details are asked for; sent as the "code" query value.
 */
public final class WithdrawInfoRequest {
    public final String code;

    public WithdrawInfoRequest(String code) {
        this.code = code;
    }

    /** Retrofit writes a query value with toString. */
    @Override
    public String toString() {
        return code;
    }
}
