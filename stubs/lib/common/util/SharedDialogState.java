// Stand-in for the R8-merged helper lib.common.util.SharedDialogState: the one app function DocumentTypeInfo calls.
package lib.common.util;

public final class SharedDialogState {
    private SharedDialogState() {
    }

    /**
     * The document field key of one token of a document type's field list ("name_birthday_..."):
     * the trimmed token itself, or null for an empty token.
     */
    public static String keyFor(String token) {
        if (token == null) {
            return null;
        }
        String key = token.trim();
        return key.isEmpty() ? null : key;
    }
}
