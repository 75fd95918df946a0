/*
 * Concrete binding for item_mcq_pager that finds its views by index and keeps a word of dirty
 * flags for rebinding. The static map gives each view with an id an index from 1 to 9. mapBindings
 * walks the root and fills a 10-slot array whose slot 0 is the root LinearLayout, and the private
 * constructor hands those slots to the parent class. The layout declares no variables and observes
 * no fields, so executeBindings only clears the flags.
 */
package com.dorvimex.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.ebook.R;

public class ItemMcqPagerBindingImpl extends ItemMcqPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must match the bindings[] position read in the private constructor. Changing
        // one without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcqQuestionTV, 1);
        sViewsWithIds.put(R.id.questTV, 2);
        sViewsWithIds.put(R.id.boardRV, 3);
        sViewsWithIds.put(R.id.optionsRV, 4);
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
        sViewsWithIds.put(R.id.infoIV, 7);
        sViewsWithIds.put(R.id.reportAnIssueLL, 8);
        sViewsWithIds.put(R.id.reportAnIssueTV, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMcqPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMcqPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.judemanutd.katexview.KatexView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view so the
        // binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it means the whole binding needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested but executeBindings has not cleared it
            // yet. It is read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists and a change notification never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags is all that marks the
            // binding as up to date.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor body runs after this initializer, and its
     * invalidateAll narrows the value to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
