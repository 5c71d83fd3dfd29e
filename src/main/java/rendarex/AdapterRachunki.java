/*
 * A RecyclerView adapter driven by a managed .NET type, forwarding seven callbacks through native
 * n_ methods bound in the static block. These cover count, view type, item id, holder creation,
 * binding, attachment to the window and recycling. A RecyclerView typically creates a holder with
 * onCreateViewHolder, fills it in onBindViewHolder, may see it attached via
 * onViewAttachedToWindow, and returns it through onViewRecycled. The managed peer is created by
 * TypeManager in the constructor.
 */
package rendarex;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AdapterRachunki extends RecyclerView.Adapter implements IGCUserPeer {
    public static final String __md_methods = "n_onViewRecycled:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnViewRecycled_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\nn_getItemCount:()I:GetGetItemCountHandler\nn_getItemViewType:(I)I:GetGetItemViewType_IHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\nn_onViewAttachedToWindow:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnViewAttachedToWindow_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\nn_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n";
    private ArrayList refList;

    // Binds the native method handlers to the managed type in the Mono runtime.
    static {
        mono.android.Runtime.register("S4HKDSNowy.Recyclers.AdapterRachunki, S4HKDSNowy", AdapterRachunki.class, __md_methods);
    }

    private native int n_getItemCount();

    private native long n_getItemId(int position);

    private native int n_getItemViewType(int position);

    private native void n_onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    private native RecyclerView.ViewHolder n_onCreateViewHolder(ViewGroup viewGroup, int viewType);

    private native void n_onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder);

    private native void n_onViewRecycled(RecyclerView.ViewHolder viewHolder);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        n_onViewRecycled(viewHolder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return n_getItemCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The number returned here becomes the viewType handed to onCreateViewHolder when a new
        // holder of that type is needed.
        return n_getItemViewType(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // The result is a long (J in the JNI table). RecyclerView consults it when stable ids are
        // enabled.
        return n_getItemId(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return n_onCreateViewHolder(viewGroup, viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // Called each time the holder's view is attached to the window, which can happen again for
        // a holder that was detached without being recycled.
        n_onViewAttachedToWindow(viewHolder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        n_onBindViewHolder(viewHolder, position);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object obj) {
        // Allocated lazily on the first reference, then reused for later ones.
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

    public AdapterRachunki() {
        // Only an exact AdapterRachunki instance triggers activation here, with the empty
        // signature string paired with an empty argument array.
        if (getClass() == AdapterRachunki.class) {
            TypeManager.Activate("S4HKDSNowy.Recyclers.AdapterRachunki, S4HKDSNowy", "", this, new Object[0]);
        }
    }
}
