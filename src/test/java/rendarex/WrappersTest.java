/*
 * Checks each rendarex wrapper against its managed peer under Robolectric, reusing
 * RecyclersExample's helpers to fill a peer, lay it out and read its texts. The tests cover shown
 * texts, exceptions passed up from the peer, view types and stable ids taken from the items,
 * recycle and attach callbacks seen as view tags, DiffUtil updates, the reference list, and that
 * anonymous subclasses get no peer.
 */
package rendarex;

import static example.RecyclersExample.diff;
import static example.RecyclersExample.fill;
import static example.RecyclersExample.show;
import static example.RecyclersExample.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import mono.android.TypeManager;

@RunWith(RobolectricTestRunner.class)
public class WrappersTest {
    private static final List<String> ITEMS = List.of("pierogi", "bigos", "sernik");

    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView filledAndShown(RecyclerView.Adapter<?> adapter) {
        // The same three items in every test, so the expected texts equal ITEMS.
        fill(adapter, ITEMS.toArray(new String[0]));
        return show(context, adapter);
    }

    @Test
    public void adapterGarmazerkaShowsItsManagedItems() {
        assertEquals(ITEMS, texts(filledAndShown(new AdapterGarmazerka())));
    }

    @Test
    public void adapterListaLinijekRachunekShowsItsManagedItems() {
        assertEquals(ITEMS, texts(filledAndShown(new AdapterListaLinijekRachunek())));
    }

    @Test
    public void adapterSumaShowsItsManagedItemsAndPassesOnTheirExceptions() {
        AdapterSuma adapter = new AdapterSuma();
        RecyclerView view = filledAndShown(adapter);
        assertEquals(ITEMS, texts(view));
        RecyclerView.ViewHolder holder = view.getChildViewHolder(view.getChildAt(0));
        // Position 3 is past the three items, so the peer's items.get throws; Runtime.call unwraps
        // the InvocationTargetException, so the test sees the original IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.onBindViewHolder(holder, ITEMS.size()));
    }

    @Test
    public void adapterLinijkiGivesViewTypesAndStableIdsAndReportsRecycledViews() {
        AdapterLinijki adapter = new AdapterLinijki(context);
        // The Context given to the wrapper must reach the peer unchanged through
        // TypeManager.Activate.
        assertSame(context, ((S4HKDSNowy.Recyclers.AdapterLinijki) TypeManager.peer(adapter)).context);
        adapter.setHasStableIds(true);
        RecyclerView view = filledAndShown(adapter);
        // Stable ids must be set before filledAndShown attaches the adapter; the id is the item's
        // hashCode, and bigos sits at position 1 with view type 5.
        RecyclerView.ViewHolder bigos = view.findViewHolderForItemId("bigos".hashCode());
        assertEquals(1, bigos.getAdapterPosition());
        assertEquals("bigos".length(), bigos.getItemViewType());
        // Detaching the adapter recycles the shown holders, and the peer's OnViewRecycled
        // overwrites the view's tag with "recycled".
        view.setAdapter(null);
        assertEquals("recycled", bigos.itemView.getTag());
    }

    @Test
    public void adapterRachunkiGivesViewTypesAndIdsAndReportsAttachedAndRecycledViews() {
        AdapterRachunki adapter = new AdapterRachunki();
        adapter.setHasStableIds(true);
        RecyclerView view = filledAndShown(adapter);
        RecyclerView.ViewHolder sernik = view.getChildViewHolder(view.getChildAt(2));
        assertEquals("sernik".hashCode(), sernik.getItemId());
        assertEquals("sernik".length(), sernik.getItemViewType());
        // AdapterRachunki's peer tags each view "attached" when it is attached to the window.
        assertEquals("attached", sernik.itemView.getTag());
        view.setAdapter(null);
        assertEquals("recycled", sernik.itemView.getTag());
    }

    @Test
    public void linijkaDiffCallbackGivesDiffUtilAnInsertARemovalAndAChange() {
        assertEquals(List.of("inserted 1 at 3", "removed 1 at 1", "changed 1 at 0"),
                diff(List.of("kawa=12", "herbata=8", "sok=6"), List.of("kawa=14", "sok=6", "woda=4")));
    }

    @Test
    public void wrappersKeepReferencesUntilCleared() throws ReflectiveOperationException {
        LinijkaDiffCallback callback = new LinijkaDiffCallback();
        // Clearing first makes the list hold exactly the one reference added next.
        callback.monodroidClearReferences();
        callback.monodroidAddReference("kawa");
        Field refList = LinijkaDiffCallback.class.getDeclaredField("refList");
        refList.setAccessible(true);
        assertEquals(List.of("kawa"), refList.get(callback));
        callback.monodroidClearReferences();
        assertEquals(List.of(), refList.get(callback));
    }

    @Test
    public void wrappersActivateNoSubclass() {
        // Each anonymous subclass, including both AdapterLinijki constructors, must end up with no
        // managed peer.
        Object[] subclasses = {new AdapterGarmazerka() { }, new AdapterListaLinijekRachunek() { }, new AdapterSuma() { },
                new AdapterLinijki() { }, new AdapterLinijki(context) { }, new AdapterRachunki() { }, new LinijkaDiffCallback() { }};
        for (Object subclass : subclasses) {
            assertNull(TypeManager.peer(subclass));
        }
    }
}
