/*
 * Holds one ComposableLambda built at class load around the video-loading text.
 */
package app.karaoke;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VideoLambdas {
    public static final ComposableLambda videoLambda;

    static {
        LoadingTextLambda content = LoadingTextLambda.videoText;
        videoLambda = ComposableLambdaKt.composableLambdaInstance(1319554548, false, content);
    }
}
