/*
 * Captures the arguments of one of two w6.d_2 calls so they can be replayed later with a composer.
 * The first constructor stores two composable contents and sets variant 0, which replays through
 * w6.d_2.z. The second stores two strings and sets variant 1, which replays through w6.d_2.A.
 * render ignores its changed argument and always passes the stored changedFlags with bit 0 set.
 */
package app.settings;

public final class DelegatingContent extends g9.h_2 implements f9.e_2 {
    public final int variant;
    public final PathProvider owner;
    public final f9.e_2 content;
    public final int changedFlags;
    public final int extraFlags;
    /**
     * Holds an f9.e_2 for variant 0 and a String for variant 1. render casts by variant, so the
     * field type and the variant set by each constructor must stay in step, or the cast fails.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int flags;
    public final f9.a_2 mode;

    public DelegatingContent(PathProvider owner, f9.e_2 content, f9.e_2 firstContent, f9.e_2 secondContent, int flags, f9.a_2 mode, int changedFlags, int extraFlags) {
        super(2);
        this.variant = 0;
        this.owner = owner;
        this.content = content;
        this.firstArg = firstContent;
        this.secondArg = secondContent;
        this.flags = flags;
        this.mode = mode;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public DelegatingContent(PathProvider owner, String firstText, String secondText, f9.e_2 content, int flags, f9.a_2 mode, int changedFlags, int extraFlags) {
        super(2);
        this.variant = 1;
        this.owner = owner;
        this.content = content;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.flags = flags;
        this.mode = mode;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public final void render(n0.m_2 composer, int changed) {
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        if (variant == 0) {
            // Example: changedFlags 6 becomes 7 before going through n0.s_2.n. extraFlags are
            // passed on unchanged.
            int updatedFlags = n0.s_2.n(changedFlags | 1);
            w6.d_2.z(this.owner, this.content, (f9.e_2) firstArg, (f9.e_2) secondArg, this.flags, this.mode, composer, updatedFlags, this.extraFlags);
        } else {
            int updatedFlags = n0.s_2.n(changedFlags | 1);
            w6.d_2.A(this.owner, (String) firstArg, (String) secondArg, this.content, this.flags, this.mode, composer, updatedFlags, this.extraFlags);
        }

    }

    @Override
    public final Object j(Object composer, Object changed) {
        this.render((n0.m_2) composer, ((Number) changed).intValue());
        return v8.m_2.a;
    }
}
