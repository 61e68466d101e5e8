/*
 * Holds a timeout as a long amount plus the TimeUnit it is measured in. Only the unit is
 * null-checked, so zero or negative amounts are accepted.
 */
package bidding.model;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOutInfo {
    public final long timeOut;

    public final TimeUnit timeUnit;

    public TimeOutInfo(long timeOut, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.timeOut = timeOut;
        this.timeUnit = timeUnit;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TimeOutInfo) {
                TimeOutInfo other = (TimeOutInfo)object;
                // Amount and unit are compared without conversion, so 1 SECONDS and 1000
                // MILLISECONDS are unequal.
                if (this.timeOut == other.timeOut && Intrinsics.areEqual(this.timeUnit, other.timeUnit)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together. A timeout of 500 hashes to 500,
        // so the result is 15500 before the unit's identity-based hash is added.
        int result = Long.hashCode(this.timeOut) * 31;
        TimeUnit unit = this.timeUnit;
        return result + (unit != null ? unit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TimeOutInfo(timeOut=" + this.timeOut + ", timeUnit=" + this.timeUnit + ")";
    }
}
