/*
 * Disposable-effect body that adds a PlayerListener to a player's listener list and returns the
 * object handed back as the effect's result. The two constructors fix the variant. Kind 0 builds
 * the listener from a second player plus the title, artist, session and speed holders, and returns
 * a DisposeTask. Kind 1 builds it from five state holders and returns a WindowSetupTask of kind 1.
 * Both variants register the listener on player with addListener.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerLifecycleEffect implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ExoPlayer player;
    public final /* synthetic */ MutableState titleState;
    public final /* synthetic */ MutableState artistState;
    public final /* synthetic */ MutableState speedState;
    public final /* synthetic */ MutableLongState sessionState;
    public final /* synthetic */ Object playerState;

    /**
     * Parameter names do not match the fields: the second player goes to playerState and the last
     * holder goes to speedState. Trust the assignments, not the names.
     */
    public PlayerLifecycleEffect(ExoPlayer exoPlayer, ExoPlayer player, MutableState valueHolder, MutableState fileName, MutableLongState sessionActive, MutableState playerState) {
        this.kind = 0;
        this.player = exoPlayer;
        this.playerState = player;
        this.titleState = valueHolder;
        this.artistState = fileName;
        this.sessionState = sessionActive;
        this.speedState = playerState;
    }

    /**
     * In this variant playerState holds a MutableState, not a player, and the default branch casts
     * it that way.
     */
    public PlayerLifecycleEffect(ExoPlayer exoPlayer, MutableState titleHolder, MutableState fileName, MutableState sessionActive, MutableLongState playerState, MutableState newFile) {
        this.kind = 1;
        this.player = exoPlayer;
        this.titleState = titleHolder;
        this.artistState = fileName;
        this.speedState = sessionActive;
        this.sessionState = playerState;
        this.playerState = newFile;
    }

    @Override
    public final Object invoke(Object receiver) {
        Object disposableEffectResult;
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) receiver;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // The listener is registered before the result is built, so the returned task
                // receives the same instance that was added.
                PlayerListener playerListener = new PlayerListener((ExoPlayer) this.playerState, this.titleState, this.artistState, this.sessionState, this.speedState);
                this.player.addListener(playerListener);
                disposableEffectResult = new DisposeTask(this.player, playerListener, (ExoPlayer) this.playerState);
                break;
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) receiver;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "$this$DisposableEffect");
                PlayerListener playerListener2 = new PlayerListener(this.titleState, this.artistState, this.speedState, this.sessionState, (MutableState) this.playerState);
                this.player.addListener(playerListener2);
                disposableEffectResult = new WindowSetupTask(this.player, 1, playerListener2);
                break;
        }
        return disposableEffectResult;
    }
}
