// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its obfuscated name: each call
// adds its j1 PathNode to m_3. C moveTo, A lineTo, B lineToRelative, y horizontalLineTo,
// z horizontalLineToRelative, I verticalLineTo, J verticalLineToRelative, t curveTo,
// u curveToRelative, F reflectiveCurveTo, G reflectiveCurveToRelative, o close.
package g;

import java.util.ArrayList;

public final class q0_2 {
    public final ArrayList<Object> m_3;

    public q0_2(int capacity) {
        m_3 = new ArrayList<>(capacity);
    }

    public void C(float x, float y) {
        m_3.add(new j1.l_2(x, y));
    }

    public void A(float x, float y) {
        m_3.add(new j1.k_2(x, y));
    }

    public void B(float dx, float dy) {
        m_3.add(new j1.p_2(dx, dy));
    }

    public void y(float x) {
        m_3.add(new j1.j_2(x));
    }

    public void z(float dx) {
        m_3.add(new j1.o_2(dx));
    }

    public void I(float y) {
        m_3.add(new j1.s_2(y));
    }

    public void J(float dy) {
        m_3.add(new j1.r_2(dy));
    }

    public void t(float x1, float y1, float x2, float y2, float x3, float y3) {
        m_3.add(new j1.i_2(x1, y1, x2, y2, x3, y3));
    }

    public void u(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        m_3.add(new j1.n_2(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void F(float x1, float y1, float x2, float y2) {
        m_3.add(new j1.m_2(x1, y1, x2, y2));
    }

    public void G(float dx1, float dy1, float dx2, float dy2) {
        m_3.add(new j1.q_2(dx1, dy1, dx2, dy2));
    }

    public void o() {
        m_3.add(j1.h_2.b);
    }
}
