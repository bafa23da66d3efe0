/*
 * A bound property reference to a SpannableBuilder's unsafeCount that reads and writes its
 * unsafeRunDepth field, the same way for every variant. releaseHandles drains a list of queued
 * Function0 operations from the front while holding the depth at 1, then sets the depth to 0 even
 * when an operation throws.
 */
package app.text;

import java.util.List;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import runtime.PropertyReference;

public final class UnsafeCountProperty extends PropertyReference {

    public final int variant;

    public UnsafeCountProperty(int variant, Object receiver) {
        super(
                receiver,
                SpannableBuilder.class,
                "unsafeCount",
                "getUnsafeCount()I",
                0
        );
        this.variant = variant;
    }

    @Override
    @NotNull
    public Integer get() {
        switch (variant) {
            case 0:
                return ((SpannableBuilder) receiver).unsafeRunDepth;
            default:
                return ((SpannableBuilder) receiver).unsafeRunDepth;
        }
    }

    public final void set(Object obj) {
        setUnsafeCount(obj);
    }

    /**
     * Runs and removes the queued operations in order, those queued meanwhile included, with the
     * depth at 1 so they are queued rather than run at once; the depth is 0 afterwards.
     */
    public final void releaseHandles(List operations) {
        setUnsafeCount(1);
        try {
            while (!operations.isEmpty()) {
                ((Function0) operations.remove(0)).invoke();
            }
        } finally {
            // The depth is set to 0 rather than restored, so a depth above 1 before the call is
            // not kept.
            setUnsafeCount(0);
        }
    }

    public final void setUnsafeCount( Object obj) {
        switch (variant) {
            case 0:
                ((SpannableBuilder) receiver).unsafeRunDepth = ((Number) obj).intValue();
                break;
            default:
                ((SpannableBuilder) receiver).unsafeRunDepth = ((Number) obj).intValue();
                break;
        }
    }
}
