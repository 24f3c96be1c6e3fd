/*
 * Three shared instances render fixed status texts, chosen by kind. Kind 0 says a song is loading,
 * kind 1 tells the user to scan the QR code with a phone camera and press the connect-TV button,
 * and any other kind says a video is loading. Each case calls composer.P() instead of drawing when
 * changed & 3 is 2 and A() returns true.
 */
package app.karaoke;

public final class LoadingTextLambda implements a3.e {
    public static final LoadingTextLambda loadingText = new LoadingTextLambda(0);
    public static final LoadingTextLambda cameraText = new LoadingTextLambda(1);
    public static final LoadingTextLambda videoText = new LoadingTextLambda(2);
    public final int kind;

    public LoadingTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                J.r_2 songComposer = (J.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && songComposer.A()) {
                    songComposer.P();
                } else {
                    // The loading texts pass 0 as the long argument and 6, 6 as the flags, while
                    // the camera hint uses the green color with 390 and 2.
                    ThemedComponents.AdaptiveText("Загружаю песню…", null, 0L, songComposer, 6, 6);
                }
                return P2.m_2.a;
            case 1:
                J.r_2 cameraComposer = (J.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && cameraComposer.A()) {
                    cameraComposer.P();
                } else {
                    ThemedComponents.AdaptiveText("Наведите камеру телефона на QR-код и нажмите «Подключить телевизор»", null, AppColors.colorGreen, cameraComposer, 390, 2);
                }
                return P2.m_2.a;
            default:
                J.r_2 videoComposer = (J.r_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && videoComposer.A()) {
                    videoComposer.P();
                } else {
                    ThemedComponents.AdaptiveText("Загружаю видео…", null, 0L, videoComposer, 6, 6);
                }
                return P2.m_2.a;
        }
    }
}
