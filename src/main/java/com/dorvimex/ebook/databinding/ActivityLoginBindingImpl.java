/*
 * Builds the login binding from an inflated tree and keeps the included loader in step with it.
 * The public constructor collects views into six slots with mapBindings, using sIncludes and
 * sViewsWithIds. The private constructor passes those slots to the base class. invalidateAll sets
 * mDirtyFlags, hasPendingBindings reads it with the loader's state, and executeBindings clears it
 * and runs the loader.
 */
package com.dorvimex.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.ebook.R;

/**
 * Concrete login binding. The layout has no variables; the loader is bound through the mapper
 * as an included layout, and its pending bindings run with this binding's.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included loader is bound through the mapper, into its own slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root LinearLayout, and its include tagged "loader" goes to slot 5 as a
        // binding for R.layout.loader.
        sIncludes.setIncludes(0,
            new String[] {"loader"},
            new int[] {5},
            new int[] {R.layout.loader});
        // Views with ids take slots 1 to 4; these are the indexes the private constructor reads
        // from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.microsoftBT, 1);
        sViewsWithIds.put(R.id.googleBT, 2);
        sViewsWithIds.put(R.id.facebookCV, 3);
        sViewsWithIds.put(R.id.whyUsBT, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 6 slots: the root, microsoftBT, googleBT, facebookCV, whyUsBT, loader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.dorvimex.ebook.databinding.LoaderBinding) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with a single bit; any nonzero value means
                // bindings are pending.
                mDirtyFlags = 0x1L;
        }
        // The loader is invalidated too, so it rebinds along with this binding.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables: every one is reported as set and none is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before the loader runs, so an invalidate during
        // that run sets them again instead of being lost.
        loader.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
