package app.karaoke

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 3 and 4: the catalog's folders open and Back returns; search lists matches, or says why not. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest : AppTest() {
    /** Logs in and opens the search page; answers its query field. */
    private fun openSearch(): SemanticsNodeInteraction {
        logIn()
        compose.onAllNodesWithText("Поиск")[0].performClick()
        // The search page composes after the click, so the test waits until a text field exists
        // before asking for it; onNode then needs exactly one such field.
        waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        return compose.onNode(hasSetTextAction())
    }

    @Test
    fun folderOpensAndBackReturns() {
        logIn()
        waitFor("Morning Train")
        compose.onAllNodesWithText("Поп")[0].performClick()
        waitFor("Summer Lights")
        assertFalse(texts().contains("Morning Train"))
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("Morning Train")
    }

    @Test
    fun searchListsMatchesHintsAndSaysNothingFound() {
        val field = openSearch()
        field.performTextReplacement("su")
        waitFor("Summer Lights")
        // A single letter submitted with the IME action should give the two-letter hint instead of
        // results.
        field.performTextReplacement("s")
        field.performImeAction()
        waitFor("Введите хотя бы 2 буквы")
        field.performTextReplacement("zzzz")
        waitFor("Ничего не нашлось")
    }

    @Test
    fun aClearedQueryCanBeSearchedAgain() {
        val field = openSearch()
        field.performTextReplacement("summer")
        waitFor("Summer Lights")
        // Clearing the field and then typing the same query again checks that a repeated query
        // still runs.
        field.performTextReplacement("")
        waitUntil { !texts().contains("Summer Lights") }
        field.performTextReplacement("summer")
        waitFor("Summer Lights")
    }
}
