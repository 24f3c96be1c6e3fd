/*
 * Holds one R.a_2 built at class load around the video-loading text.
 */
package app.karaoke;

public abstract class VideoLambdas {
    public static final R.a_2 videoLambda;

    static {
        LoadingTextLambda content = LoadingTextLambda.videoText;
        videoLambda = new R.a_2(1319554548, content, false);
    }
}
