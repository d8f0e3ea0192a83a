package listener;

import android.view.View;

/**
 * A click listener whose subclasses override only onClick; the base does nothing on a click.
 */
public class SimpleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
