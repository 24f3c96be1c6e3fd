/*
 * Runs the player cleanup when dispose() is called: removes the listener from the main player,
 * then releases that player and the second player.
 */
package app.karaoke;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

public final class DisposeTask implements DisposableEffectResult {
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

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                PlayerListener listener = (PlayerListener) this.key;
                ExoPlayer player = (ExoPlayer) this.owner;
                player.removeListener(listener);
                player.release();
                ((ExoPlayer) this.cache).release();
                return;
            default:
                return;
        }
    }
}
