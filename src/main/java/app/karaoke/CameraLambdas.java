/*
 * Holds one ComposableLambda built at class load around the camera hint text.
 */
package app.karaoke;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CameraLambdas {
    public static final ComposableLambda cameraLambda;

    static {
        LoadingTextLambda content = LoadingTextLambda.cameraText;
        cameraLambda = ComposableLambdaKt.composableLambdaInstance(1199676066, false, content);
    }
}
