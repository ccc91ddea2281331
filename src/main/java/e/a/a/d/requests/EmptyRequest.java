/*
 * Request body with no fields, which Gson writes as an empty object.
 */
package e.a.a.d.requests;

public final class EmptyRequest {
}
