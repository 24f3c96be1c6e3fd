@file:JvmName("Bridge")
@file:JvmMultifileClass

package app.karaoke

import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/* Java-callable forms of the Compose calls used by MaterialIcons, GradientBackgroundDrawer,
 * CanvasDrawLambda and ThemedTextContent (their Kotlin names are mangled). */

@JvmName("vectorBuilder") fun vectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

@JvmName("addPath") fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, name: String, fill: Brush, fillAlpha: Float, strokeAlpha: Float, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float): ImageVector.Builder = builder.addPath(pathData, name = name, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha, strokeLineWidth = strokeLineWidth, strokeLineJoin = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[strokeLineJoin], strokeLineMiter = strokeLineMiter)

@JvmName("addPath") fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder = builder.addPath(pathData, fill = fill)

@JvmName("solidColor") fun solidColor(color: Color): SolidColor = SolidColor(color)

@JvmName("drawCircle") fun drawCircle(scope: DrawScope, color: Color) = scope.drawCircle(color)

@JvmName("drawCircle") fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Offset) = scope.drawCircle(brush, radius, center)

@JvmName("radialGradient") fun radialGradient(colors: List<Color>, center: Offset, radius: Float): Brush = Brush.radialGradient(colors, center, radius)

@JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@Composable @JvmName("Icon") fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
