/*
 * Runs one of two cleanup actions when a() is called, chosen by kind, which each constructor
 * fixes. Kind 0 hands the listener to N on the main player, then calls M on that player and on the
 * second player. Kind 1 copies an entry's state into the holder's saved-state map, or drops the
 * entry's key from that map when the state is empty, and then removes this task's key from
 * holder.b.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;

public final class DisposeTask implements J.K_2 {
    public final int kind;
    public final Object owner;
    public final Object cache;
    public final Object key;

    public DisposeTask(ExoPlayer player, PlayerListener listener, ExoPlayer secondPlayer) {
        this.kind = 0;
        this.owner = player;
        this.key = listener;
        this.cache = secondPlayer;
    }

    public DisposeTask(S.f_2 entry, S.h_2 holder, Object key) {
        this.kind = 1;
        this.owner = entry;
        this.cache = holder;
        this.key = key;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                PlayerListener listener = (PlayerListener) this.key;
                ExoPlayer player = (ExoPlayer) this.owner;
                ((z1.B_2) player).N(listener);
                ((z1.B_2) player).M();
                ((z1.B_2) ((ExoPlayer) this.cache)).M();
                return;
            default:
                S.h_2 holder = (S.h_2) this.cache;
                Map savedStates = holder.a;
                S.f_2 entry = (S.f_2) this.owner;
                // Only an entry whose b flag is set writes its state, but holder.b loses the key
                // below in either case.
                if (entry.b) {
                    Map state = entry.c.d();
                    boolean isEmpty = state.isEmpty();
                    Object entryKey = entry.a;
                    if (isEmpty) {
                        savedStates.remove(entryKey);
                    } else {
                        savedStates.put(entryKey, state);
                    }
                }
                holder.b.remove(this.key);
                return;
        }
    }
}
