/*
 * Stand-in for what the app's managed adapters (C# code that can't be had) share: a list of item
 * texts, each shown in a TextView. The wrappers in rendarex call these members through the Mono
 * runtime stand-in; each wrapper binds only those that its __md_methods lists.
 */
package S4HKDSNowy.Recyclers;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TextItemsAdapter {
    public final List<String> items = new ArrayList<>();

    public int GetItemCount() {
        return items.size();
    }

    public RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(viewContext(parent))) {
        };
    }

    public void OnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    /** The item's length. */
    public int GetItemViewType(int position) {
        return items.get(position).length();
    }

    public long GetItemId(int position) {
        return items.get(position).hashCode();
    }

    /** Leaves "recycled" as the view's tag. */
    public void OnViewRecycled(RecyclerView.ViewHolder holder) {
        holder.itemView.setTag("recycled");
    }

    Context viewContext(ViewGroup parent) {
        return parent.getContext();
    }
}
