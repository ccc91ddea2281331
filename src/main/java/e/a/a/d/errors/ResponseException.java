/*
 * Throwable that carries a BaseResponse and uses that response's message as its own. Two instances
 * are equal when their responses are equal, and they hash the same way.
 */
package e.a.a.d.errors;

import app.data.model2.BaseResponse;

import k0.t.c.Intrinsics;

public final class ResponseException extends Throwable {
    public final BaseResponse<?> response;

    public ResponseException(BaseResponse<?> response) {
        // checkResponse runs inside the super call, so a null response fails before getMessage is
        // reached.
        super(checkResponse(response).getMessage());
        this.response = response;
    }

    // Null check that has to run before the superclass constructor
    private static BaseResponse<?> checkResponse(BaseResponse<?> response) {
        if (response == null) {
            Intrinsics.a("response");
            throw null;
        }
        return response;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseException)) {
            return false;
        }
        return Intrinsics.areEqual(this.response, ((ResponseException) obj).response);
    }

    @Override
    public int hashCode() {
        return this.response.hashCode();
    }
}
