/*
 * History entry for a catalog path; two entries are equal when Intrinsics.areEqual accepts their paths, and
 * the hash is the path's own hash.
 */
package app.karaoke;

public final class CatalogPath extends HistoryEntry {
    public final String path;

    public CatalogPath(String path) {
        this.path = path;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogPath)) {
            return false;
        }
        CatalogPath catalogPath = (CatalogPath) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, catalogPath.path)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike PlansReason, this has no null branch, so a null path throws here.
     */
    public final int hashCode() {
        return this.path.hashCode();
    }

    public final String toString() {
        return "Catalog(path=" + this.path + ")";
    }
}
