/*
 * Wraps the shared song-loading text in one ComposableLambda that is built once at class load.
 */
package app.karaoke;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoadingLambdas {
    public static final ComposableLambda loadingLambda;

    static {
        LoadingTextLambda content = LoadingTextLambda.loadingText;
        loadingLambda = ComposableLambdaKt.composableLambdaInstance(255796436, false, content);
    }
}
