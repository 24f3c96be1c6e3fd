/*
 * Acts as a one-argument callback in two modes. Mode 0 only checks that its argument is a Long and
 * returns unit. Any other mode paints two soft radial glows behind the content.
 */
package app.karaoke;

public final class GradientBackgroundDrawer implements a3.c_2 {

    public final int mode;

    public GradientBackgroundDrawer(int mode) {
        this.mode = mode;
    }

    @Override // a3.c_2
    public final Object b(Object obj) {
        P2.m_2 unit = P2.m_2.a;
        switch (this.mode) {
            case 0:
                ((Long) obj).getClass();
                return unit;
            default:
                e0.e scope = (e0.e) obj;
                b3.i_2.e(scope, "$this$drawBehind");
                // Two radial glows fading to transparent: one past the top right corner, one past the bottom left corner.
                e0.d_2.b(scope, C1.q.e0(Q2.m_2.V(new c0.t_2[]{new c0.t_2(c0.t_2.b(AppColors.primaryAccent, 0.22f)), new c0.t_2(c0.t_2.f)}), android.support.v4.media.session.b_2.e(b0.f_2.d(scope.g()) * 0.92f, (-b0.f_2.b(scope.g())) * 0.05f), b0.f_2.d(scope.g()) * 0.45f), b0.f_2.d(scope.g()) * 0.45f, android.support.v4.media.session.b_2.e(b0.f_2.d(scope.g()) * 0.92f, (-b0.f_2.b(scope.g())) * 0.05f));
                // Worked for a scope.g() with d = 1000 and b = 2000, this glow has centre (-50,
                // 2100) and radius 500. The centre and radius are built twice, once for the
                // gradient and once for the draw call, and both copies must match.
                e0.d_2.b(scope, C1.q.e0(Q2.m_2.V(new c0.t_2[]{new c0.t_2(c0.t_2.b(AppColors.secondaryAccent, 0.18f)), new c0.t_2(c0.t_2.f)}), android.support.v4.media.session.b_2.e((-b0.f_2.d(scope.g())) * 0.05f, b0.f_2.b(scope.g()) * 1.05f), b0.f_2.d(scope.g()) * 0.5f), b0.f_2.d(scope.g()) * 0.5f, android.support.v4.media.session.b_2.e((-b0.f_2.d(scope.g())) * 0.05f, b0.f_2.b(scope.g()) * 1.05f));
                return unit;
        }
    }
}
