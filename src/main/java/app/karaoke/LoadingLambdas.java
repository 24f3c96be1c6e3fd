/*
 * Wraps the shared song-loading text in one R.a_2 that is built once at class load.
 */
package app.karaoke;

public abstract class LoadingLambdas {
    public static final R.a_2 loadingLambda;

    static {
        LoadingTextLambda content = LoadingTextLambda.loadingText;
        loadingLambda = new R.a_2(255796436, content, false);
    }
}
