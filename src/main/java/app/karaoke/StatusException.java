/*
 * Checked exception with a message and an integer code, declared by the ApiClient continuations.
 */
package app.karaoke;

public final class StatusException extends Exception {
    public final int code;

    public StatusException(String message, int code) {
        super(message);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }
}
