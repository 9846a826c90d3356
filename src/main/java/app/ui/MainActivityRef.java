package app.ui;

import com.pelvodor.bakrieidquotes.MainActivity;

/**
 * Only keeps the activity given at construction.
 */
public class MainActivityRef extends b.d.b.a.a.c0.b_2 {
	
	public final MainActivity activity;
	
	public MainActivityRef(MainActivity activity) {
		super();
		this.activity = activity;
	}
}
