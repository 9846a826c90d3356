// Replacement of the appcompat AlertDialog (a.b.k.i) and its builder a_2: a platform AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class i extends AlertDialog {

    i(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {

        public AlertController.b_2 a_5 = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /**
         * Copies only title, message, view, positive and negative buttons and cancelable; the
         * appcompat builder also applies icon, neutral button and item lists.
         */
        public i a() {
            AlertController.b_2 p = a_5;
            i dialog = new i(context, theme);
            if (p.f != null) {
                dialog.setTitle(p.f);
            }
            if (p.h != null) {
                dialog.setMessage(p.h);
            }
            if (p.t != null) {
                if (p.u) {
                    dialog.setView(p.t, p.s, p.s, p.s, p.s);
                } else {
                    dialog.setView(p.t);
                }
            }
            if (p.i != null) {
                dialog.setButton(BUTTON_POSITIVE, p.i, p.j);
            }
            if (p.k != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.k, p.l);
            }
            dialog.setCancelable(p.m);
            return dialog;
        }
    }
}
