/*
 * Dismisses the single dialog it was given when clicked; the state argument is not kept.
 */
package app.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
	
	public final a.b.k.i dialog;
	
	public DismissClickListener(ConsentDialogState state, a.b.k.i dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
