/*
 * Exercises the RecyclerView wrappers under Robolectric: each adapter's managed peer gets three
 * texts through fill, show lays the adapter out in a fixed-size RecyclerView, and texts reads back
 * the TextViews it made. The adapters with view types and ids also print those per child. diff
 * loads a LinijkaDiffCallback's peer with two bills' lines and records, as strings, the updates
 * DiffUtil dispatches. The static helpers are shared with WrappersTest, which asserts what run
 * only prints.
 */
package example;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import S4HKDSNowy.Recyclers.TextItemsAdapter;
import mono.android.TypeManager;
import rendarex.AdapterGarmazerka;
import rendarex.AdapterLinijki;
import rendarex.AdapterListaLinijekRachunek;
import rendarex.AdapterRachunki;
import rendarex.AdapterSuma;
import rendarex.LinijkaDiffCallback;

/**
 * The managed app's part, under Robolectric: it creates each wrapper, fills its managed peer, shows
 * it in a RecyclerView and prints what it shows; then it diffs two bills' lines. Run it with
 * mvn -q test -Dtest=RecyclersExample
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclersExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView.Adapter<?>[] adapters = {new AdapterGarmazerka(), new AdapterListaLinijekRachunek(),
                new AdapterSuma(), new AdapterLinijki(context), new AdapterRachunki()};
        for (RecyclerView.Adapter<?> adapter : adapters) {
            fill(adapter, "pierogi", "bigos", "sernik");
            // Only these two wrappers are expected to give item ids, so only they get stable ids;
            // the flag must be set before show attaches the adapter, because RecyclerView refuses
            // to change it once the adapter has observers.
            boolean typed = adapter instanceof AdapterLinijki || adapter instanceof AdapterRachunki;
            adapter.setHasStableIds(typed);
            RecyclerView view = show(context, adapter);
            System.out.println(adapter.getClass().getSimpleName() + ": " + texts(view));
            // Per the peer's members, the view type is the item's length and the id its hashCode,
            // so "bigos" prints view type 5; the typed check skips this loop for the other
            // adapters.
            for (int i = 0; typed && i < view.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = view.getChildViewHolder(view.getChildAt(i));
                System.out.println("  view type " + holder.getItemViewType() + ", id " + holder.getItemId());
            }
        }
        // Lines match by the name before '=': kawa changes from 12 to 14, herbata goes, woda comes
        // and sok stays.
        System.out.println("LinijkaDiffCallback: " + diff(Arrays.asList("kawa=12", "herbata=8", "sok=6"),
                Arrays.asList("kawa=14", "sok=6", "woda=4")));
    }

    /** Puts the items into the managed peer of a wrapper. */
    public static void fill(Object wrapper, String... items) {
        ((TextItemsAdapter) TypeManager.peer(wrapper)).items.addAll(Arrays.asList(items));
    }

    /** A RecyclerView with a LinearLayoutManager showing the adapter, measured and laid out. */
    public static RecyclerView show(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        // Exact specs plus layout make the LinearLayoutManager create and bind children; without
        // them getChildCount stays 0 and texts is empty.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view;
    }

    /** The texts of the RecyclerView's children, in order. */
    public static List<String> texts(RecyclerView view) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            // The cast holds because the peer's OnCreateViewHolder makes each item view a
            // TextView.
            texts.add(((TextView) view.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** The updates that DiffUtil dispatches, with a LinijkaDiffCallback, from the old to the new lines. */
    public static List<String> diff(List<String> oldLines, List<String> newLines) {
        LinijkaDiffCallback callback = new LinijkaDiffCallback();
        // The peer's lists must be filled before calculateDiff, which reads the sizes and compares
        // items through the callback.
        S4HKDSNowy.Recyclers.LinijkaDiffCallback peer = (S4HKDSNowy.Recyclers.LinijkaDiffCallback) TypeManager.peer(callback);
        peer.oldItems.addAll(oldLines);
        peer.newItems.addAll(newLines);
        List<String> updates = new ArrayList<>();
        // Updates are appended in dispatch order; for the bills in run that is inserted 1 at 3,
        // removed 1 at 1, changed 1 at 0, working from the list's end.
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(new ListUpdateCallback() {
            public void onInserted(int position, int count) {
                updates.add("inserted " + count + " at " + position);
            }

            public void onRemoved(int position, int count) {
                updates.add("removed " + count + " at " + position);
            }

            public void onMoved(int fromPosition, int toPosition) {
                updates.add("moved " + fromPosition + " to " + toPosition);
            }

            public void onChanged(int position, int count, Object payload) {
                updates.add("changed " + count + " at " + position);
            }
        });
        return updates;
    }
}
