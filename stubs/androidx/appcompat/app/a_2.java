// Stand-in for AppCompat's action bar (shrunk name): hands on to android.app.ActionBar.
package androidx.appcompat.app;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void r(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    public void s(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }
}
