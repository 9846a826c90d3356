/*
 * Keeps the two ImageViews of one mainmenu_recycler_item row, found once at construction so that
 * MenuAdapter can reuse them on each bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvodor.bakrieidquotes.R;

public class MenuViewHolder extends RecyclerView.z {
	
	public ImageView imageLeft;
    public ImageView imageRight;
    
	public MenuViewHolder(View view) {
		super(view);
		imageLeft = view.findViewById(R.id.recycler_item_imageView1);
	    imageRight = view.findViewById(R.id.recycler_item_imageView2);
	}
}
