/*
 * Disposable-effect body that adds a PlayerListener to a player's listener list and returns the
 * object handed back as the effect's result. The two constructors fix the variant. Kind 0 builds
 * the listener from a second player plus the playing, ended, controlsVisibleUntil and error holders, and returns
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
    public final /* synthetic */ MutableState playingState;
    public final /* synthetic */ MutableState endedOrBufferingState;
    public final /* synthetic */ MutableState errorOrEndedState;
    public final /* synthetic */ MutableLongState controlsVisibleUntil;
    public final /* synthetic */ Object playerOrErrorState;

    /**
     * The second player goes to playerOrErrorState and the last holder goes to errorOrEndedState.
     */
    public PlayerLifecycleEffect(ExoPlayer audioPlayer, ExoPlayer videoPlayer, MutableState playingState, MutableState endedState, MutableLongState controlsVisibleUntil, MutableState errorState) {
        this.kind = 0;
        this.player = audioPlayer;
        this.playerOrErrorState = videoPlayer;
        this.playingState = playingState;
        this.endedOrBufferingState = endedState;
        this.controlsVisibleUntil = controlsVisibleUntil;
        this.errorOrEndedState = errorState;
    }

    /**
     * In this variant playerOrErrorState holds a MutableState, not a player, and the default branch casts
     * it that way.
     */
    public PlayerLifecycleEffect(ExoPlayer player, MutableState playingState, MutableState bufferingState, MutableState endedState, MutableLongState controlsVisibleUntil, MutableState errorState) {
        this.kind = 1;
        this.player = player;
        this.playingState = playingState;
        this.endedOrBufferingState = bufferingState;
        this.errorOrEndedState = endedState;
        this.controlsVisibleUntil = controlsVisibleUntil;
        this.playerOrErrorState = errorState;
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
                PlayerListener playerListener = new PlayerListener((ExoPlayer) this.playerOrErrorState, this.playingState, this.endedOrBufferingState, this.controlsVisibleUntil, this.errorOrEndedState);
                this.player.addListener(playerListener);
                disposableEffectResult = new DisposeTask(this.player, playerListener, (ExoPlayer) this.playerOrErrorState);
                break;
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) receiver;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "$this$DisposableEffect");
                PlayerListener playerListener2 = new PlayerListener(this.playingState, this.endedOrBufferingState, this.errorOrEndedState, this.controlsVisibleUntil, (MutableState) this.playerOrErrorState);
                this.player.addListener(playerListener2);
                disposableEffectResult = new WindowSetupTask(this.player, 1, playerListener2);
                break;
        }
        return disposableEffectResult;
    }
}
