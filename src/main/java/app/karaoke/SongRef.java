/*
 * Value type that names one media file by file, account and format strings, with equality and
 * hashing over all three. PageItemContent compares format with "mp4" to decide whether a row is
 * shown as video.
 */
package app.karaoke;

import kotlin.jvm.internal.Intrinsics;

public final class SongRef {
    public final String file;
    public final String account;
    public final String format;

    public SongRef(String file, String account, String format) {
        this.file = file;
        this.account = account;
        this.format = format;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SongRef)) {
            return false;
        }
        SongRef songRef = (SongRef) obj;
        return Intrinsics.areEqual(this.file, songRef.file) && Intrinsics.areEqual(this.account, songRef.account) && Intrinsics.areEqual(this.format, songRef.format);
    }

    public final int hashCode() {
        // file and format are dereferenced directly, so both must be non-null. account goes to
        // together with file's hash times 31, and format's hash is added last.
        return this.format.hashCode() + ((this.file.hashCode() * 31 + this.account.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SongRef(file=");
        sb.append(this.file);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", format=");
        return sb.append(this.format).append(")").toString();
    }
}
