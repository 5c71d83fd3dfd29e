/*
 * Stand-in for the app's managed type S4HKDSNowy.Recyclers.AdapterLinijki (C# code that can't be
 * had). Made with a Context, it makes its views with it.
 */
package S4HKDSNowy.Recyclers;

import android.content.Context;
import android.view.ViewGroup;

public class AdapterLinijki extends TextItemsAdapter {
    public final Context context;

    public AdapterLinijki() {
        this(null);
    }

    public AdapterLinijki(Context context) {
        this.context = context;
    }

    @Override
    Context viewContext(ViewGroup parent) {
        return context != null ? context : parent.getContext();
    }
}
