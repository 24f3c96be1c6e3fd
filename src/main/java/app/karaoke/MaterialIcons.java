/*
 * Supplies vector icons, most built from fixed command lists and one built from a string at
 * runtime. Each named getter follows the same order: read its static slot and return it if set;
 * otherwise create an ImageVector.Builder and a SolidColor fill, assemble the command list with a
 * PathBuilder, pass both to addPath, take the result from builder.build() and write it back to
 * the slot. The first call pays the build cost and later calls return that same object. buildIcon
 * has no slot and builds anew on every call.
 */
package app.karaoke;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MaterialIcons {
    /**
     * These five are computed once, during class initialization; they differ only in the integer
     * handed to MediaIcons, which runs 0 through 4 in field order.
     */
    public static final Lazy pauseIcon = LazyKt.lazy(new MediaIcons(0));
    public static final Lazy rewindIcon = LazyKt.lazy(new MediaIcons(1));
    public static final Lazy forwardIcon = LazyKt.lazy(new MediaIcons(2));
    public static final Lazy micIcon = LazyKt.lazy(new MediaIcons(3));
    public static final Lazy folderIcon = LazyKt.lazy(new MediaIcons(4));

    // The cache slots of the six named getters.
    private static ImageVector arrowBackSlot;
    private static ImageVector exitToAppSlot;
    private static ImageVector playArrowSlot;
    private static ImageVector refreshSlot;
    private static ImageVector searchSlot;
    private static ImageVector starSlot;

    public static ImageVector getArrowBack() {
        // arrowBackSlot stays null until the first call writes the built icon back.
        ImageVector cached = arrowBackSlot;
        if (cached != null) {
            return cached;
        }
        // The autoMirror argument is true here and in getExitToApp, whose names carry AutoMirrored,
        // and false in the four Rounded getters; apart from the name it is the only builder
        // argument that differs between cached getters.
        ImageVector.Builder builder = Bridge.vectorBuilder("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, true);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = Bridge.solidColor(Bridge.black());
        PathBuilder path = new PathBuilder();
        path.moveTo(19.0f, 11.0f);
        path.horizontalLineTo(7.83f);
        path.lineToRelative(4.88f, -4.88f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.lineToRelative(-6.59f, 6.59f);
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.lineToRelative(6.59f, 6.59f);
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.lineTo(7.83f, 13.0f);
        path.horizontalLineTo(19.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        // path.getNodes() is the list later handed to addPath, so the reflectiveCurveToRelative
        // below falls between the surrounding path calls and must keep its position.
        List nodes = path.getNodes();
        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        path.close();
        // All cached getters use this same argument tail (the material icon path style); only the
        // list changes between them.
        Bridge.addPath(builder, nodes, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f);
        ImageVector icon = builder.build();
        // Storing the icon before returning is what makes every later call take the early return.
        arrowBackSlot = icon;
        return icon;
    }

    public static ImageVector getExitToApp() {
        // This icon and getPlayArrow have distinct slots; sharing one would make both getters
        // return whichever icon was built first.
        ImageVector cached = exitToAppSlot;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = Bridge.vectorBuilder("AutoMirrored.Rounded.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, true);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = Bridge.solidColor(Bridge.black());
        PathBuilder path = new PathBuilder();
        path.moveTo(10.79f, 16.29f);
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.lineToRelative(3.59f, -3.59f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.lineTo(12.2f, 7.7f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.lineTo(12.67f, 11.0f);
        path.horizontalLineTo(4.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        // From here the path calls include reflectiveCurveToRelative, horizontalLineToRelative and
        // verticalLineTo, and the list keeps exactly the order written.
        List nodes = path.getNodes();
        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        path.horizontalLineToRelative(8.67f);
        path.lineToRelative(-1.88f, 1.88f);
        path.curveToRelative(-0.39f, 0.39f, -0.38f, 1.03f, 0.0f, 1.41f);
        path.close();
        // After the first close call a second moveTo begins another run in the same list, so this
        // icon carries two runs, each ended by its own close call.
        path.moveTo(19.0f, 3.0f);
        path.horizontalLineTo(5.0f);
        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(3.0f);
        path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        path.verticalLineTo(6.0f);
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.horizontalLineToRelative(12.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.verticalLineToRelative(12.0f);
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.horizontalLineTo(6.0f);
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.verticalLineToRelative(-2.0f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        path.verticalLineToRelative(3.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        Bridge.addPath(builder, nodes, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f);
        ImageVector icon = builder.build();
        exitToAppSlot = icon;
        return icon;
    }

    public static ImageVector getPlayArrow() {
        ImageVector cached = playArrowSlot;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = Bridge.vectorBuilder("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = Bridge.solidColor(Bridge.black());
        // No PathBuilder is used here: all eight entries are constructed and added directly, and the
        // run ends with the shared constant PathNode.Close.INSTANCE instead of a close call; the 32
        // only sizes the list.
        ArrayList nodes = new ArrayList(32);
        nodes.add(new PathNode.MoveTo(8.0f, 6.82f));
        nodes.add(new PathNode.RelativeVerticalTo(10.36f));
        nodes.add(new PathNode.RelativeCurveTo(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f));
        nodes.add(new PathNode.RelativeLineTo(8.14f, -5.18f));
        nodes.add(new PathNode.RelativeCurveTo(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f));
        nodes.add(new PathNode.LineTo(9.54f, 5.98f));
        nodes.add(new PathNode.CurveTo(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f));
        nodes.add(PathNode.Close.INSTANCE);
        Bridge.addPath(builder, nodes, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f);
        ImageVector icon = builder.build();
        playArrowSlot = icon;
        return icon;
    }

    public static ImageVector getRefresh() {
        ImageVector cached = refreshSlot;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = Bridge.vectorBuilder("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = Bridge.solidColor(Bridge.black());
        PathBuilder path = new PathBuilder();
        path.moveTo(17.65f, 6.35f);
        path.curveToRelative(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f);
        path.curveToRelative(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f);
        // The curveTo and verticalLineTo entries below go into path.getNodes() between the other
        // path calls, so their place in the sequence is fixed by where they appear.
        List nodes = path.getNodes();
        path.curveTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f);
        path.curveToRelative(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f);
        path.curveToRelative(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f);
        path.curveToRelative(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f);
        path.curveToRelative(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f);
        path.curveToRelative(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f);
        path.curveTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f);
        path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
        path.lineToRelative(-1.51f, 1.51f);
        path.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
        path.horizontalLineTo(19.0f);
        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.verticalLineTo(6.41f);
        path.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        path.lineToRelative(-0.64f, 0.65f);
        path.close();
        Bridge.addPath(builder, nodes, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f);
        ImageVector icon = builder.build();
        refreshSlot = icon;
        return icon;
    }

    public static ImageVector getSearch() {
        ImageVector cached = searchSlot;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = Bridge.vectorBuilder("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = Bridge.solidColor(Bridge.black());
        PathBuilder path = new PathBuilder();
        path.moveTo(15.5f, 14.0f);
        List nodes = path.getNodes();
        path.horizontalLineToRelative(-0.79f);
        path.lineToRelative(-0.28f, -0.27f);
        path.curveToRelative(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
        path.curveToRelative(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
        path.curveToRelative(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
        path.curveToRelative(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
        path.curveToRelative(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
        path.lineToRelative(0.27f, 0.28f);
        path.verticalLineToRelative(0.79f);
        path.lineToRelative(4.25f, 4.25f);
        path.curveToRelative(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
        path.curveToRelative(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
        path.lineTo(15.5f, 14.0f);
        path.close();
        // After close ends the first run, this moveTo starts a second one of four curves, closed by
        // the final close.
        path.moveTo(9.5f, 14.0f);
        path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
        path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
        path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
        path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
        path.close();
        Bridge.addPath(builder, nodes, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f);
        ImageVector icon = builder.build();
        searchSlot = icon;
        return icon;
    }

    public static ImageVector getStar() {
        ImageVector cached = starSlot;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = Bridge.vectorBuilder("Rounded.Star", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = Bridge.solidColor(Bridge.black());
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0f, 17.27f);
        path.lineToRelative(4.15f, 2.51f);
        path.curveToRelative(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f);
        path.lineToRelative(-1.1f, -4.72f);
        path.lineToRelative(3.67f, -3.18f);
        path.curveToRelative(0.67f, -0.58f, 0.31f, -1.68f, -0.57f, -1.75f);
        path.lineToRelative(-4.83f, -0.41f);
        path.lineToRelative(-1.89f, -4.46f);
        path.curveToRelative(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f);
        path.lineTo(9.19f, 8.63f);
        path.lineTo(4.36f, 9.04f);
        path.curveToRelative(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f);
        path.lineToRelative(3.67f, 3.18f);
        path.lineToRelative(-1.1f, 4.72f);
        path.curveToRelative(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f);
        path.lineTo(12.0f, 17.27f);
        path.close();
        // path.getNodes() is passed without a local alias.
        Bridge.addPath(builder, path.getNodes(), "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f);
        ImageVector icon = builder.build();
        starSlot = icon;
        return icon;
    }

    /**
     * Builds a fresh icon on every call with name as the name and pathData as source text; callers that
     * need one shared object must keep the result. The builder gets integer 24s where getters pass
     * 24.0f and false for autoMirror, and the path gets only its fill, every other style default.
     */
    public static ImageVector buildIcon(String name, String pathData) {
        ImageVector.Builder builder = Bridge.vectorBuilder(name, 24, 24, 24.0f, 24.0f, false);
        int fillType = VectorKt.getDefaultFillType();
        List emptyNodes = VectorKt.getEmptyPath();
        PathParser parser = new PathParser();
        // parsePathString clears the parser's node list (or installs a new one) and parses pathData
        // into it; toNodes hands that list back.
        parser.parsePathString(pathData);
        List parsedNodes = parser.toNodes();
        // Falls back to an empty node list when parsing left none
        Bridge.addPath(builder, parsedNodes != null ? parsedNodes : emptyNodes, Bridge.solidColor(Bridge.black()));
        return builder.build();
    }
}
