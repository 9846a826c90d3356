/*
 * Holds what the consent listeners share: the context, the dialog once it is built, and a log tag.
 */
package app.ui;

import android.content.Context;

public class ConsentDialogState {
	
	public final Context context;
	public a.b.k.i dialog;
	public final String tag = ConsentDialogState.class.getCanonicalName();
	
	public ConsentDialogState(Context context) {
		super();
		this.context = context;
	}
}
