/*
 * Composable content chosen by kind. Kinds 0 and 1 show a red message that a song or a video could
 * not be opened, with the text held in the J.e0_2 state appended. Any other kind lays out a
 * device-link panel from a DeviceStart: first a line with the verification address in bold gold,
 * then the user code in a bordered box. Every kind first checks the changed bits and may call
 * composer.P() instead of drawing.
 */
package app.karaoke;

import java.util.ArrayList;

public final class SongPanelLambda implements a3.e {
    public final int kind;
    public final Object source;

    public SongPanelLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                J.r_2 songComposer = (J.r_2) composerArg;
                // When changed & 3 equals 2 and composer.A() returns true, nothing is drawn and
                // P() is called. For example, changed 6 gives 2 and takes this path, while changed
                // 3 gives 3 and draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && songComposer.A()) {
                    songComposer.P();
                } else {
                    ThemedComponents.AdaptiveText("Не удалось открыть песню: " + ((String) ((J.e0_2) this.source).getValue()), null, AppColors.colorRed, songComposer, 384, 2);
                }
                return P2.m_2.a;
            case 1:
                J.r_2 videoComposer = (J.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && videoComposer.A()) {
                    videoComposer.P();
                } else {
                    ThemedComponents.AdaptiveText("Не удалось открыть видео: " + ((String) ((J.e0_2) this.source).getValue()), null, AppColors.colorRed, videoComposer, 384, 2);
                }
                return P2.m_2.a;
            default:
                J.r_2 composer = (J.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    V.l_2 modifier = V.l_2.b;
                    s.u_2 measurePolicy = s.s_2.a(s.h_2.b, V.b_2.B, composer, 0);
                    int hash = composer.P;
                    J.q0_2 localMap = composer.n();
                    V.o_2 materialized = V.a_2.d(composer, modifier);
                    u0.g_2.o.getClass();
                    u0.k_2 nodeFactory = u0.f_2.b;
                    // The node is emitted only into a composer whose a field is a J.e; otherwise
                    // J.d_2.I() runs and null is thrown.
                    if (!(composer.a instanceof J.e)) {
                        J.d_2.I();
                        throw null;
                    }
                    composer.Y();
                    // With O set, a new node is created from nodeFactory; otherwise h0() is called
                    // instead.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.f_2.e_2, measurePolicy);
                    J.d_2.U(composer, u0.f_2.d, localMap);
                    u0.e setHash = u0.f_2.f;
                    // The hash is written only for a new node or when the value stored by K()
                    // differs from hash.
                    if (composer.O || !b3.i_2.a(composer.K(), Integer.valueOf(hash))) {
                        l.d_2.w(hash, composer, hash, setHash);
                    }
                    J.d_2.U(composer, u0.f_2.c, materialized);
                    DeviceStart deviceStart = (DeviceStart) this.source;
                    String verifyUrl;
                    // A missing DeviceStart or verifyUrl falls back to a fixed address, so the
                    // line always has a URL to show.
                    if (deviceStart == null || (verifyUrl = deviceStart.verifyUrl) == null) {
                        verifyUrl = "songs.example/tv";
                    }
                    String shortUrl = h3.f_2.l0(h3.f_2.k0(verifyUrl, "https://"), "/");
                    D0.d_2 builder = new D0.d_2();
                    StringBuilder sb = builder.a;
                    sb.append("Или откройте ");
                    long urlColor = AppColors.colorGold;
                    I0.y_2 urlWeight = I0.y_2.y;
                    D0.E urlStyle = new D0.E(urlColor, 0L, urlWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                    // The range starts at the current length, 13 after "Или откройте ", and its
                    // end is set once the URL is appended; a 16-character URL gives a range from
                    // 13 to 29.
                    int start = sb.length();
                    D0.c_2 styleRange = new D0.c_2(urlStyle, start, 0, 12);
                    ArrayList styleStack = builder.e;
                    styleStack.add(styleRange);
                    builder.b.add(styleRange);
                    styleStack.size();
                    sb.append(shortUrl);
                    // Close the style range opened for the URL
                    if (styleStack.isEmpty()) {
                        throw new IllegalStateException("Nothing to pop.");
                    }
                    ((D0.c_2) styleStack.remove(styleStack.size() - 1)).c = sb.length();
                    sb.append(" и введите код:");
                    D0.g_2 annotated = builder.c();
                    D0.P_2 textStyle = ThemedComponents.defaultTextStyle;
                    G.P_2.c(annotated, null, AppColors.colorGreen, z3.l_2.A(20), null, I0.y_2.v, null, 0L, null, null, z3.l_2.A(28), 0, false, 0, 0, null, null, textStyle, composer, 200064, 12582918);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
                    String userCode;
                    // Without a DeviceStart or userCode, a fixed dotted pattern is shown in the
                    // box.
                    if (deviceStart == null || (userCode = deviceStart.userCode) == null) {
                        userCode = "····-····";
                    }
                    // The code reuses the same weight as the highlighted URL.
                    G.P_2.b(userCode, androidx.compose.foundation.layout.b_2.e(ThemedComponents.withBorder(modifier, x.e.a(16)), 24, 6), c0.t_2.c, z3.l_2.A(40), null, urlWeight, null, z3.l_2.A(6), null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 12782976, 1572864, 65360);
                    composer.r(true);
                }
                return P2.m_2.a;
        }
    }
}
