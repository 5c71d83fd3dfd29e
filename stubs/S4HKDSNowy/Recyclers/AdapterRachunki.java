/* Stand-in for the app's managed type S4HKDSNowy.Recyclers.AdapterRachunki (C# code that can't be had). */
package S4HKDSNowy.Recyclers;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterRachunki extends TextItemsAdapter {
    /** Leaves "attached" as the view's tag. */
    public void OnViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        holder.itemView.setTag("attached");
    }
}
