/*
 * Groups a list of syllables by line and records, for each syllable, which group holds it.
 * Indices are gathered in a TreeMap keyed by line, so groups come out in ascending line order and
 * list their indices in input order. The start time of the first index of the group that firstOrNull
 * yields becomes firstStartTime.
 */
package app.karaoke;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class ItemGroups {

    public final long firstStartTime;
    public final List items;

    public final ArrayList groups;

    /**
     * Parallel to items: groupOfItem[k] is the position in groups of the group holding item k.
     */
    public final int[] groupOfItem;

    public ItemGroups(List syllables) {
        this.items = syllables;
        TreeMap indicesByLine = new TreeMap();
        // Collect item indices per line key, ordered by key
        Iterator syllableIterator = syllables.iterator();
        int index = 0;
        while (syllableIterator.hasNext()) {
            int nextIndex = index + 1;
            // The counter only goes negative after wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // A null line makes the get throw NullPointerException, since this TreeMap uses
            // natural ordering.
            Integer line = ((Syllable) syllableIterator.next()).line;
            Object indices = indicesByLine.get(line);
            if (indices == null) {
                indices = new ArrayList();
                indicesByLine.put(line, indices);
            }
            ((List) indices).add(Integer.valueOf(index));
            index = nextIndex;
        }
        Collection values = indicesByLine.values();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        ArrayList nonEmptyGroups = new ArrayList();
        for (Object group : values) {
            // Every list received an index when it was created, so this filter keeps all of them.
            if (!((List) group).isEmpty()) {
                nonEmptyGroups.add(group);
            }
        }
        this.groups = nonEmptyGroups;
        this.groupOfItem = new int[this.items.size()];
        // Map every item index to the position of its group
        Iterator groupIterator = this.groups.iterator();
        int groupIndex = 0;
        while (groupIterator.hasNext()) {
            int nextGroupIndex = groupIndex + 1;
            if (groupIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Iterator indexIterator = ((List) groupIterator.next()).iterator();
            while (indexIterator.hasNext()) {
                this.groupOfItem[((Number) indexIterator.next()).intValue()] = groupIndex;
            }
            groupIndex = nextGroupIndex;
        }
        List firstGroup = (List) kotlin.collections.CollectionsKt.firstOrNull(this.groups);
        long startTime = 0;
        if (firstGroup != null) {
            startTime = ((Syllable) this.items.get(((Number) firstGroup.get(0)).intValue())).timeMs;
        }
        // Start times below 1500 count as zero
        this.firstStartTime = startTime < 1500 ? 0L : startTime;
    }
}
