package app.text;

import runtime.PropertyReference;

/**
 * Reference to a SpannableBuilder's unsafeRunDepth, published under the name "unsafeCount". Every
 * variant reads and writes that same field.
 */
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
    public Object get() {
        switch (variant) {
            case 0:
                return ((SpannableBuilder) receiver).unsafeRunDepth;
            default:
                return ((SpannableBuilder) receiver).unsafeRunDepth;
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
