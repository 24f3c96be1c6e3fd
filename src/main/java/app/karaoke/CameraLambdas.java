/*
 * Holds one R.a_2 built at class load around the camera hint text.
 */
package app.karaoke;

public abstract class CameraLambdas {
    public static final R.a_2 cameraLambda;

    static {
        LoadingTextLambda content = LoadingTextLambda.cameraText;
        cameraLambda = new R.a_2(1199676066, content, false);
    }
}
