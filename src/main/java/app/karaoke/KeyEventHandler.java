/*
 * Handles key events in two modes and returns a Boolean. Mode 0 passes one specific key to b_2.l
 * together with a navigator, a controller and a focus requester. Mode 1 maps key codes to player
 * calls, and each of those calls also touches the expiry holder.
 */
package app.karaoke;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

public final class KeyEventHandler implements a3.c_2 {
    public final int mode;
    /**
     * The meaning of owner, state and extra depends on mode. In mode 0 they are a PageNavigator, a
     * v0.S0_2 and an a0.p_2. In mode 1 they are an ExoPlayer, a J.e0_2 and a J.k0_2.
     */
    public final Object owner;
    public final Object state;
    public final Object extra;

    public KeyEventHandler(Object owner, Object state, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
    }

    @Override // a3.c_2
    public final Object b(Object obj) {
        int currentMode = this.mode;
        m0.b_2 keyEventWrapper = (m0.b_2) obj;
        switch (currentMode) {
            case 0:
                KeyEvent keyEvent = keyEventWrapper.a;
                b3.i_2.e(keyEvent, "ev");
                // b_2.l runs only when the event type matches 2 and the key equals m0.a_2.d, so no
                // other event reaches it.
                return (android.support.v4.media.session.b_2.E(m0.c_2.w(keyEvent), 2) && m0.a_2.a(d3.a_2.c(keyEvent.getKeyCode()), m0.a_2.d)) && android.support.v4.media.session.b_2.l((PageNavigator) this.owner, (v0.S0_2) this.state, (a0.p_2) this.extra);
            default:
                KeyEvent keyEvent2 = keyEventWrapper.a;
                b3.i_2.e(keyEvent2, "ev");
                if (!android.support.v4.media.session.b_2.E(m0.c_2.w(keyEvent2), 2)) {
                    return Boolean.FALSE;
                }
                // The key code is taken from the high 32 bits of the value returned by d3.a_2.c.
                int code = (int) (d3.a_2.c(keyEvent2.getKeyCode()) >> 32);
                ExoPlayer exoPlayer = (ExoPlayer) this.owner;
                J.k0_2 expiryState = (J.k0_2) this.extra;
                // Codes 62, 66 and 85 bypass the chain and make the same m0.c_2.e call as code 23.
                if (code != 62 && code != 66 && code != 85) {
                    if (code != 89) {
                        if (code != 90) {
                            if (code == 126) {
                                ((S1.d_2) exoPlayer).i();
                                m0.c_2.d(expiryState);
                            } else if (code == 127) {
                                ((S1.d_2) exoPlayer).h();
                                m0.c_2.d(expiryState);
                            } else {
                                switch (code) {
                                    case 19:
                                    case 20:
                                        // Codes 19 and 20 only touch the expiry holder and make no
                                        // player call.
                                        m0.c_2.d(expiryState);
                                        break;
                                    case 21:
                                        // Codes 21 and 89 pass -10000 to m0.c_2.c, while codes 22
                                        // and 90 pass 10000.
                                        m0.c_2.c(exoPlayer, expiryState, -10000L);
                                        break;
                                    case 22:
                                        m0.c_2.c(exoPlayer, expiryState, 10000L);
                                        break;
                                    case 23:
                                        m0.c_2.e(exoPlayer, (J.e0_2) this.state, expiryState);
                                        break;
                                    // Unlisted codes return FALSE without touching the player or
                                    // the expiry holder.
                                    default:
                                        return Boolean.FALSE;
                                }
                            }
                            return Boolean.TRUE;
                        }
                        m0.c_2.c(exoPlayer, expiryState, 10000L);
                        return Boolean.TRUE;
                    }
                    m0.c_2.c(exoPlayer, expiryState, -10000L);
                    return Boolean.TRUE;
                }
                m0.c_2.e(exoPlayer, (J.e0_2) this.state, expiryState);
                return Boolean.TRUE;
        }
    }
}
