/*
 * Runs the player cleanup when dispose() is called: removes the listener from the main player,
 * then releases that player and the second player.
 */
package app.karaoke;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

public final class DisposeTask implements DisposableEffectResult {
    public final int kind;
    public final Object player;
    public final Object secondPlayer;
    public final Object listener;

    public DisposeTask(ExoPlayer player, PlayerListener listener, ExoPlayer secondPlayer) {
        this.kind = 0;
        this.player = player;
        this.listener = listener;
        this.secondPlayer = secondPlayer;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                PlayerListener listener = (PlayerListener) this.listener;
                ExoPlayer player = (ExoPlayer) this.player;
                player.removeListener(listener);
                player.release();
                ((ExoPlayer) this.secondPlayer).release();
                return;
            default:
                return;
        }
    }
}
