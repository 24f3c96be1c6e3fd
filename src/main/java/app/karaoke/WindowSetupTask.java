/*
 * Runs one of eight one-shot actions on a pair of objects when a() is called, chosen by kind. Kind
 * 0 sets the activity orientation and drives a window helper picked by SDK level. The other kinds
 * hand a listener to a player, remove items from or add items to collections, unregister component
 * callbacks from the application context, or finish a pending interaction.
 */
package app.karaoke;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import app.vk.ApiClient;

public final class WindowSetupTask implements J.K_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast by kind in a(), so each kind needs matching types: kind 4 needs a
     * Context and a v0.U_2, and kind 6 needs a J.e0_2 and an r.l_2.
     */
    public WindowSetupTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.first;
                // Either object may be null for kind 0; each step is skipped on its own.
                if (activity != null) {
                    activity.setRequestedOrientation(13);
                }
                Window window = (Window) this.second;
                if (window != null) {
                    View decorView = window.getDecorView();
                    ApiClient client = new ApiClient(decorView);
                    int sdk = Build.VERSION.SDK_INT;
                    (sdk >= 30 ? new d1.O_2(window, client) : sdk >= 26 ? new d1.N_2(window, client) : sdk >= 23 ? new d1.M_2(window, client) : new d1.L_2(window, client)).M();
                    return;
                }
                return;
            case 1:
                PlayerListener playerListener = (PlayerListener) this.second;
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                ((z1.B_2) exoPlayer).N(playerListener);
                ((z1.B_2) exoPlayer).M();
                return;
            case 2:
                ((m.X_2) this.first).g.remove((m.U_2) this.second);
                return;
            case 3:
                ((v.N_2) this.first).c.add(this.second);
                return;
            case 4:
                ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((v0.U_2) this.second);
                return;
            case 5:
                ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((v0.V_2) this.second);
                return;
            case 6:
                J.e0_2 interactionState = (J.e0_2) this.first;
                r.n_2 interaction = (r.n_2) interactionState.getValue();
                // The state is cleared whenever it held an interaction, even if interactions is
                // null and no end event is sent.
                if (interaction != null) {
                    r.m_2 endInteraction = new r.m_2(interaction);
                    r.l_2 interactions = (r.l_2) this.second;
                    if (interactions != null) {
                        interactions.b(endInteraction);
                    }
                    interactionState.setValue(null);
                }
                return;
            default:
                ((y.B0_2) this.first).d.remove((a3.c_2) this.second);
                return;
        }
    }
}
