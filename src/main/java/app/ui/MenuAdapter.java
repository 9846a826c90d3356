/*
 * Binds a list of MenuRow items to two-image rows. a reports the item count, e inflates
 * mainmenu_recycler_item into a MenuViewHolder, and d fills both images of a row and sets click
 * handlers on them. Each click opens SubMenuActivity for the tapped side's id.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvodor.bakrieidquotes.R;
import com.pelvodor.bakrieidquotes.SubMenuActivity;

import java.util.List;

public class MenuAdapter extends RecyclerView.d<RecyclerView.z> {
	
	public List<Object> items;
	public Context context;
	
	public MenuAdapter(Context context, List<Object> items) {
		this.items = items;
		this.context = context;
	}

	public int a() {
		return items.size();
	}
	
	public void d(RecyclerView.z viewHolder, int position) {
		
		// Every element of items must be a MenuRow, or this cast throws.
		final MenuRow item = (MenuRow)items.get(position);
		MenuViewHolder holder = (MenuViewHolder)viewHolder;
		
		// Each side's id is passed into the same b.b.a.c chain, ending at that side's image view.
		b.b.a.c.d(context).j(item.leftId).t(holder.imageLeft);
		b.b.a.c.d(context).j(item.rightId).t(holder.imageRight);
		
		// Listeners are set again on every bind, so a recycled holder always opens the ids of the
		// row it now shows; item is final so the anonymous classes can capture it.
		holder.imageLeft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Context context = view.getContext();
				// The context comes from the tapped view, not the adapter field. The extra "id"
				// carries the side's id, e.g. leftId for the left image.
				Intent intent = new Intent(context, SubMenuActivity.class);
				intent.putExtra("id", item.leftId);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);    
			}
		});
		
		holder.imageRight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Context context = view.getContext();
				Intent intent = new Intent(context, SubMenuActivity.class);
				intent.putExtra("id", item.rightId);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);    
			}
		});
		
	}
	
	public RecyclerView.z e(ViewGroup parent, int type) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mainmenu_recycler_item, parent, false);
        return new MenuViewHolder(v);
	}
}
