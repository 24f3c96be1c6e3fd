package app.karaoke;

public final class ThemedTextContent implements a3.e {

    public final int mode;

    // Smaller text and icon sizes when set.
    public final boolean compact;

    public ThemedTextContent(int mode, boolean compact) {
        this.mode = mode;
        this.compact = compact;
    }

    @Override // a3.e
    public final Object k(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                J.r_2 composer = (J.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    G.P_2.b("Исполнитель или название", null, AppColors.hintColor, z3.l_2.A(this.compact ? 16 : 22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemedComponents.defaultTextStyle, composer, 390, 1572864, 65522);
                }
                break;
            default:
                J.r_2 composer2 = (J.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.P();
                } else {
                    G.j_2.a(MaterialIcons.getSearch(), androidx.compose.foundation.layout.c_2.e(V.l_2.b, this.compact ? 22 : 28), AppColors.iconColor, composer2, 3120);
                }
                break;
        }
        return P2.m_2.a;
    }
}
