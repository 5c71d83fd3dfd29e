/*
 * A RecyclerView adapter whose count, holder creation and binding are answered by a managed .NET
 * type. Each override forwards to a native n_ method registered in the static block through the
 * __md_methods table. The constructor creates the managed peer, and refList holds references for
 * the managed garbage collector.
 */
package rendarex;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AdapterSuma extends RecyclerView.Adapter implements IGCUserPeer {
    /**
     * Entries follow name:signature:handler. For example, n_onCreateViewHolder takes a ViewGroup
     * and an int view type and returns a RecyclerView$ViewHolder.
     */
    public static final String __md_methods = "n_getItemCount:()I:GetGetItemCountHandler\nn_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\nn_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n";
    private ArrayList refList;

    // Binds the native method handlers to the managed type in the Mono runtime.
    static {
        mono.android.Runtime.register("S4HKDSNowy.Recyclers.AdapterSuma, S4HKDSNowy", AdapterSuma.class, __md_methods);
    }

    private native int n_getItemCount();

    private native void n_onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    private native RecyclerView.ViewHolder n_onCreateViewHolder(ViewGroup viewGroup, int viewType);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The returned count bounds the positions later passed to onBindViewHolder: a count of 3
        // gives positions 0, 1 and 2.
        return n_getItemCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return n_onCreateViewHolder(viewGroup, viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        n_onBindViewHolder(viewHolder, position);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object obj) {
        // Creating the list on demand means a peer with no references allocates nothing.
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(obj);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidClearReferences() {
        if (this.refList != null) {
            this.refList.clear();
        }
    }

    public AdapterSuma() {
        // Skipped for subclasses, because getClass() then differs from AdapterSuma.class.
        if (getClass() == AdapterSuma.class) {
            TypeManager.Activate("S4HKDSNowy.Recyclers.AdapterSuma, S4HKDSNowy", "", this, new Object[0]);
        }
    }
}
