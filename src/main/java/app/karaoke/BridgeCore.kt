@file:JvmName("Bridge")
@file:JvmMultifileClass

package app.karaoke

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Java-callable forms of Compose calls whose JVM names are mangled. */
fun colors(vararg values: Long): List<Color> = values.map { Color(it.toULong()) }

fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)
