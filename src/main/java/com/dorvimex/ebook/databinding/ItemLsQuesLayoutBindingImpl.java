/*
 * Builds the question item binding from a LinearLayout-rooted tree. Each of nine ids gets a slot,
 * mapBindings collects the views, and they are passed to ItemLsQuesLayoutBinding in its parameter
 * order. The dirty flag drives the rebind cycle: construction sets it through invalidateAll,
 * hasPendingBindings reports it under the instance lock, and executeBindings clears it without
 * touching any view. There are no variables or observable fields, so setVariable stores nothing
 * and onFieldChange never reports a change.
 */
package com.dorvimex.ebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.ebook.R;

public class ItemLsQuesLayoutBindingImpl extends ItemLsQuesLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not field order: questTV is slot 1 and answerButton is slot 2,
        // with slot 0 kept for the root.
        sViewsWithIds.put(R.id.questTV, 1);
        sViewsWithIds.put(R.id.answerButton, 2);
        sViewsWithIds.put(R.id.btnTextview, 3);
        sViewsWithIds.put(R.id.ansLayout, 4);
        sViewsWithIds.put(R.id.expandImageView, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.answerWebview, 7);
        sViewsWithIds.put(R.id.reportAnIssueLL, 8);
        sViewsWithIds.put(R.id.reportAnIssueTV, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ItemLsQuesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one for the root and nine for the ids above, the last being reportAnIssueTV
        // at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLsQuesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order maps slots 4, 2, 7, 3, 5, 6, 1, 8, 9 onto the parent's parameters; for
        // example, ansLayout comes first, from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.judemanutd.katexview.KatexView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.jsibbold.zoomage.ZoomageView) bindings[6]
            , (com.judemanutd.katexview.KatexView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
