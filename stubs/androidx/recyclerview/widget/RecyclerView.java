// Replacement of the RecyclerView widget: a ScrollView of one LinearLayout holding a row per adapter item, all created at once.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {

    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation);
    }

    // Every row exists at once, so the size hint changes nothing.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public <VH extends z> void setAdapter(d<VH> adapter) {
        // The caller may have removed the rows' container (removeAllViewsInLayout).
        removeAllViews();
        rows.removeAllViews();
        addView(rows);
        // Creates and binds every item now, unlike RecyclerView, which does so only for visible
        // positions and recycles rows.
        for (int position = 0; position < adapter.a(); position++) {
            VH holder = adapter.e(rows, 0);
            adapter.d(holder, position);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class d<VH extends z> {
        public abstract int a();

        public abstract void d(VH holder, int position);

        public abstract VH e(ViewGroup parent, int viewType);
    }

    public abstract static class z {

        public final View itemView;

        public z(View itemView) {
            this.itemView = itemView;
        }
    }
}
