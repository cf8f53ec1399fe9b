// Stand-in for AppCompat's alert dialog (shrunk name): its builder hands on to android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 {

    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }

        public a_2 m(View view) {
            setView(view);
            return this;
        }

        public a_2 l(CharSequence title) {
            setTitle(title);
            return this;
        }

        public a_2 f(int iconId) {
            setIcon(iconId);
            return this;
        }

        public a_2 d(boolean cancelable) {
            setCancelable(cancelable);
            return this;
        }

        public a_2 h(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public AlertDialog n() {
            return show();
        }
    }
}
