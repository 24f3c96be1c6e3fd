/*
 * Three shared instances render fixed status texts, chosen by kind. Kind 0 says a song is loading,
 * kind 1 tells the user to scan the QR code with a phone camera and press the connect-TV button,
 * and any other kind says a video is loading. Each case calls composer.skipToGroupEnd() instead of
 * drawing when changed & 3 is 2 and getSkipping() returns true.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingTextLambda implements Function2 {
    public static final LoadingTextLambda loadingText = new LoadingTextLambda(0);
    public static final LoadingTextLambda cameraText = new LoadingTextLambda(1);
    public static final LoadingTextLambda videoText = new LoadingTextLambda(2);
    public final int kind;

    public LoadingTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer songComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && songComposer.getSkipping()) {
                    songComposer.skipToGroupEnd();
                } else {
                    // The loading texts pass 0 as the long argument and 6, 6 as the flags, while
                    // the camera hint uses the green color with 390 and 2.
                    ThemedComponents.AdaptiveText("Загружаю песню…", null, 0L, songComposer, 6, 6);
                }
                return Unit.INSTANCE;
            case 1:
                Composer cameraComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && cameraComposer.getSkipping()) {
                    cameraComposer.skipToGroupEnd();
                } else {
                    ThemedComponents.AdaptiveText("Наведите камеру телефона на QR-код и нажмите «Подключить телевизор»", null, AppColors.colorGreen, cameraComposer, 390, 2);
                }
                return Unit.INSTANCE;
            default:
                Composer videoComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && videoComposer.getSkipping()) {
                    videoComposer.skipToGroupEnd();
                } else {
                    ThemedComponents.AdaptiveText("Загружаю видео…", null, 0L, videoComposer, 6, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
