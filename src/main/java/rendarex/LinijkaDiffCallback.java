/*
 * A DiffUtil callback whose list sizes and item comparisons come from a managed .NET type through
 * native n_ methods bound in the static block. DiffUtil reads the old and new sizes, then compares
 * positions pairwise. areContentsTheSame is consulted only for pairs that areItemsTheSame reported
 * as the same item. The constructor activates the managed peer.
 */
package rendarex;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LinijkaDiffCallback extends DiffUtil.Callback implements IGCUserPeer {
    /**
     * Four entries. n_areItemsTheSame:(II)Z means two int positions and a boolean (Z) result.
     */
    public static final String __md_methods = "n_getOldListSize:()I:GetGetOldListSizeHandler\nn_getNewListSize:()I:GetGetNewListSizeHandler\nn_areItemsTheSame:(II)Z:GetAreItemsTheSame_IIHandler\nn_areContentsTheSame:(II)Z:GetAreContentsTheSame_IIHandler\n";
    private ArrayList refList;

    // Binds the native method handlers to the managed type in the Mono runtime.
    static {
        mono.android.Runtime.register("S4HKDSNowy.Recyclers.LinijkaDiffCallback, S4HKDSNowy", LinijkaDiffCallback.class, __md_methods);
    }

    private native boolean n_areContentsTheSame(int oldPosition, int newPosition);

    private native boolean n_areItemsTheSame(int oldPosition, int newPosition);

    private native int n_getNewListSize();

    private native int n_getOldListSize();

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return n_getOldListSize();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return n_getNewListSize();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // oldPosition ranges below getOldListSize() and newPosition below getNewListSize().
        return n_areItemsTheSame(oldPosition, newPosition);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // A false result for a matched item makes DiffUtil report a change at that position rather
        // than a removal and insertion.
        return n_areContentsTheSame(oldPosition, newPosition);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object obj) {
        // Lazily created, so clearing before any add is a no-op.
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

    public LinijkaDiffCallback() {
        // Activation runs only for exact LinijkaDiffCallback instances, with no constructor
        // arguments.
        if (getClass() == LinijkaDiffCallback.class) {
            TypeManager.Activate("S4HKDSNowy.Recyclers.LinijkaDiffCallback, S4HKDSNowy", "", this, new Object[0]);
        }
    }
}
