package app.karaoke

import androidx.compose.ui.text.TextLayoutResult

/**
 * One laid-out lyric line: [bars] are the indices (into ItemGroups.items) of the line's syllables,
 * [layout] the measured text of the whole line, and [starts] / [ends] each syllable's character
 * offsets in that text (parallel to [bars]).
 */
class WaveformData(
    @JvmField val bars: List<Int>,
    @JvmField val layout: TextLayoutResult,
    @JvmField val starts: IntArray,
    @JvmField val ends: IntArray,
)
