/*
 * Immutable holder for six values returned together: a device code, a user code, two URLs and two
 * integer timings. Equality, hashing and toString all cover the same six fields in declaration
 * order, so two instances built from identical values compare and hash equal.
 */
package app.karaoke;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceStart {
    public final String deviceCode;
    public final String userCode;
    public final String verifyUrl;
    public final String qrUrl;
    public final int expiresIn;
    public final int interval;

    public DeviceStart(String deviceCode, String userCode, String verifyUrl, String qrUrl, int expiresIn, int interval) {
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verifyUrl = verifyUrl;
        this.qrUrl = qrUrl;
        this.expiresIn = expiresIn;
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceStart)) {
            return false;
        }
        DeviceStart start = (DeviceStart) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null strings even
        // though hashCode does not.
        if (!Intrinsics.areEqual(this.deviceCode, start.deviceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userCode, start.userCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyUrl, start.verifyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrUrl, start.qrUrl)) {
            return false;
        }
        if (this.expiresIn != start.expiresIn) {
            return false;
        }
        return this.interval == start.interval;
    }

    @Override
    public final int hashCode() {
        // Each string is dereferenced directly, so hashCode throws NullPointerException if any of
        // the four strings is null.
        int result = this.deviceCode.hashCode();
        // Standard 31-multiplier fold with silent int wraparound; the two timings add
        // expiresIn*31+interval, e.g. 600 and 5 contribute 18605 on top of the string part.
        return (((((((((result * 31) + this.userCode.hashCode()) * 31) + this.verifyUrl.hashCode()) * 31) + this.qrUrl.hashCode()) * 31) + this.expiresIn) * 31) + this.interval;
    }

    @Override
    public final String toString() {
        return "DeviceStart(deviceCode=" + this.deviceCode + ", userCode=" + this.userCode + ", verifyUrl=" + this.verifyUrl + ", qrUrl=" + this.qrUrl + ", expiresIn=" + this.expiresIn + ", interval=" + this.interval + ")";
    }
}
