// Replacement of the appcompat AlertController: only its parameter holder b_2, read by a.b.k.i.a_2.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class b_2 {
        public CharSequence f; // title
        public CharSequence h; // message
        public CharSequence i; // positive button text
        public DialogInterface.OnClickListener j;
        public CharSequence k; // negative button text
        public DialogInterface.OnClickListener l;
        public boolean m = true; // cancelable
        public View t; // custom view
        public boolean u; // t gets the spacing s on every side
        public int s;
    }
}
