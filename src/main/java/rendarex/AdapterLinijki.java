/*
 * A RecyclerView adapter backed by a managed .NET type, with six callbacks routed through native
 * n_ methods that the static block binds via __md_methods. Besides count, create and bind, it
 * forwards item view types, item ids and recycling notifications. There are two constructors, one
 * plain and one taking a Context, and each activates the managed peer with a matching signature.
 * refList keeps objects that the managed side passes in alive until monodroidClearReferences runs.
 */
package rendarex;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AdapterLinijki extends RecyclerView.Adapter implements IGCUserPeer {
    /**
     * In n_getItemId:(I)J:GetGetItemId_IHandler, (I)J means one int parameter and a long result. V
     * marks void returns, as in n_onViewRecycled.
     */
    public static final String __md_methods = "n_onViewRecycled:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnViewRecycled_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\nn_getItemCount:()I:GetGetItemCountHandler\nn_getItemViewType:(I)I:GetGetItemViewType_IHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\nn_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n";
    private ArrayList refList;

    // Binds the native method handlers to the managed type in the Mono runtime.
    static {
        mono.android.Runtime.register("S4HKDSNowy.Recyclers.AdapterLinijki, S4HKDSNowy", AdapterLinijki.class, __md_methods);
    }

    private native int n_getItemCount();

    private native long n_getItemId(int position);

    private native int n_getItemViewType(int position);

    private native void n_onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    private native RecyclerView.ViewHolder n_onCreateViewHolder(ViewGroup viewGroup, int viewType);

    private native void n_onViewRecycled(RecyclerView.ViewHolder viewHolder);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // RecyclerView calls this when a holder leaves the screen and goes back to its pool,
        // before the holder is reused for another position.
        n_onViewRecycled(viewHolder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return n_getItemCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // RecyclerView passes the value returned here as the viewType argument of
        // onCreateViewHolder, so both managed handlers must agree on the same set of type numbers.
        return n_getItemViewType(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // RecyclerView uses these ids only when the adapter has stable ids enabled.
        return n_getItemId(position);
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
        // The list allows duplicates, so the same object added twice is held twice until cleared.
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

    public AdapterLinijki() {
        if (getClass() == AdapterLinijki.class) {
            TypeManager.Activate("S4HKDSNowy.Recyclers.AdapterLinijki, S4HKDSNowy", "", this, new Object[0]);
        }
    }

    public AdapterLinijki(Context context) {
        if (getClass() == AdapterLinijki.class) {
            // The second argument is the managed constructor signature "Android.Content.Context,
            // Mono.Android", written as type name then assembly, and it lines up with the
            // single-element argument array holding context.
            TypeManager.Activate("S4HKDSNowy.Recyclers.AdapterLinijki, S4HKDSNowy", "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }
}
