/*
 * Wraps a stored no-argument function as a two-argument function. classId 0 ignores both arguments
 * and invokes content. Every other classId treats the arguments as a composer and a change mask
 * and passes them to compose. compose chooses a forwarding call for each classId, and every branch
 * runs the same early-return check first. j always returns the unit value.
 */
package app.text;

/** Two-argument lambda; {@link #classId} selects the variant. */
public final class ContentLambda extends g9.h_2 implements f9.e_2 {

  public ContentLambda(f9.a_2 content, int classId) {
    super(2);
    this.classId = classId;
    this.content = content;
  }

  public final int classId;
  public final f9.a_2 content;

  /**
   * Each branch calls P() and returns without using content when the bits of changed under 0xb
   * equal 2 and B() returns true. For example, changed 2 or 6 passes the mask test (6 & 0xb is 2),
   * but 3 does not. Otherwise content goes to that branch's call with its fixed arguments. The
   * cast to n0.q_2 is reached only on the mask path and throws ClassCastException for any other
   * composer type. classId 0 and values above 5 fall to default.
   */
  public final void compose(n0.m_2 composer, int changed) {
    switch (this.classId) {
      case 1:
        if ((changed & 0xb) == 2) {
          n0.q_2 composerImpl = (n0.q_2) composer;
          if (composerImpl.B()) {
            composerImpl.P();
            return;
          }
        }
        v9.a0_2.b(this.content, null, false, null, null, null, null, null, null, z5.l_2.j, composer, 805306368, 510);
        return;
      case 2:
        if ((changed & 0xb) == 2) {
          n0.q_2 composerImpl = (n0.q_2) composer;
          if (composerImpl.B()) {
            composerImpl.P();
            return;
          }
        }
        v9.a0_2.b(this.content, null, false, null, null, null, null, null, null, a6.d_2.b, composer, 805306368, 510);
        return;
      case 3:
        if ((changed & 0xb) == 2) {
          n0.q_2 composerImpl = (n0.q_2) composer;
          if (composerImpl.B()) {
            composerImpl.P();
            return;
          }
        }
        v9.a0_2.b(this.content, null, false, null, null, null, null, null, null, b6.d_2.b, composer, 805306368, 510);
        return;
      case 4:
        if ((changed & 0xb) == 2) {
          n0.q_2 composerImpl = (n0.q_2) composer;
          if (composerImpl.B()) {
            composerImpl.P();
            return;
          }
        }
        v9.a0_2.b(this.content, null, false, null, null, null, null, null, null, b6.e_2.b, composer, 805306368, 510);
        return;
      case 5:
        if ((changed & 0xb) == 2) {
          n0.q_2 composerImpl = (n0.q_2) composer;
          if (composerImpl.B()) {
            composerImpl.P();
            return;
          }
        }
        androidx.lifecycle.u0_2.m(this.content, composer, 0);
        return;
      default:
        if ((changed & 0xb) == 2) {
          n0.q_2 composerImpl = (n0.q_2) composer;
          if (composerImpl.B()) {
            composerImpl.P();
            return;
          }
        }
        g9.g_2.d(this.content, null, false, null, null, c6.d_2.c, composer, 196608, 30);
        return;
    }
  }

  /**
   * A wrongly typed first or second argument throws ClassCastException. Variant 0 unboxes both
   * arguments only for that check and discards the values.
   */
  @Override
  public final Object j(Object first, Object second) {
    kotlin.Unit unit = v8.m_2.a;
    switch (this.classId) {
      case 0:
        ((Number) first).intValue();
        ((Number) second).intValue();
        this.content.c();
        return unit;
      case 1:
        compose((n0.m_2) first, ((Number) second).intValue());
        return unit;
      case 2:
        compose((n0.m_2) first, ((Number) second).intValue());
        return unit;
      case 3:
        compose((n0.m_2) first, ((Number) second).intValue());
        return unit;
      case 4:
        compose((n0.m_2) first, ((Number) second).intValue());
        return unit;
      case 5:
        compose((n0.m_2) first, ((Number) second).intValue());
        return unit;
      default:
        compose((n0.m_2) first, ((Number) second).intValue());
        return unit;
    }
  }
}
