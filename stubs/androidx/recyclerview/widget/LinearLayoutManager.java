// Replacement of the RecyclerView's LinearLayoutManager: only the orientation of the rows (1 vertical, 0 horizontal).
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    final int orientation;

    /**
     * reverseLayout is ignored.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
