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

    public ItemGroups(List arrayList) {
        this.items = arrayList;
        TreeMap treeMap = new TreeMap();
        kotlin.collections.MapsKt.putAll(treeMap, new kotlin.Pair[0]);
        // Collect item indices per line key, ordered by key
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            // The counter only goes negative after wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // A null line makes the get throw NullPointerException, since this TreeMap uses
            // natural ordering.
            Integer line = ((Syllable) it.next()).line;
            Object obj = treeMap.get(line);
            if (obj == null) {
                obj = new ArrayList();
                treeMap.put(line, obj);
            }
            ((List) obj).add(Integer.valueOf(i));
            i = i2;
        }
        Collection values = treeMap.values();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable iterable = (Iterable) values;
        ArrayList nonEmptyGroups = new ArrayList();
        for (Object group : iterable) {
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
        List list = (List) kotlin.collections.CollectionsKt.firstOrNull(this.groups);
        long j = 0;
        if (list != null) {
            j = ((Syllable) this.items.get(((Number) list.get(0)).intValue())).timeMs;
        }
        // Start times below 1500 count as zero
        this.firstStartTime = j < 1500 ? 0L : j;
    }
}
