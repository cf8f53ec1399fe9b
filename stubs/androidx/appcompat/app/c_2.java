// Stand-in for AppCompat's activity base class (shrunk name): hands on to android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class c_2 extends Activity {

    public void J(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 B() {
        return new a_2(getActionBar());
    }

    // Runs when the up arrow is pressed.
    public boolean H() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return H();
    }
}
