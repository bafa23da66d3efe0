/*
 * Mutable pair of start timestamps shared between performance monitors, with value equality over
 * both fields.
 */
package app.cursor;

public final class PerformanceData {
    public long spanStartTime;
    public long textStartTime;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceData)) {
            return false;
        }
        PerformanceData data = (PerformanceData) other;
        if (spanStartTime != data.spanStartTime) {
            return false;
        }
        return textStartTime == data.textStartTime;
    }

    @Override
    public final int hashCode() {
        long spanStartTime = this.spanStartTime;
        long textStartTime = this.textStartTime;
        // Each long is folded to an int by XOR of its high and low halves, then combined as 31 *
        // first + second; for example, both fields at 0 give a hash of 0.
        return (int) (spanStartTime ^ spanStartTime >>> 32) * 31 + (int) (textStartTime ^ textStartTime >>> 32);
    }

    @Override
    public final String toString() {
        return "PerformanceData(spanStartTime=" + spanStartTime + ", textStartTime=" + textStartTime + ")";
    }
}
