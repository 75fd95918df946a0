/*
 * Implements the dialog_exo_setting binding on top of the data-binding runtime. A static table
 * maps each view ID to a slot from 1 to 5, with slot 0 for the root. mapBindings fills a six-slot
 * array that the private constructor unpacks into the base class fields. The layout declares no
 * variables or expressions, so the dirty-flag cycle only records that a bind is pending and then
 * clears it.
 */
package com.dorvimex.ebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.ebook.R;

public class DialogExoSettingBindingImpl extends DialogExoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array returned by mapBindings; for example the speed
        // spinner is stored at index 5, and the constructor casts bindings[5] to Spinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quality_group_layout, 1);
        sViewsWithIds.put(R.id.low_radio_button, 2);
        sViewsWithIds.put(R.id.quality_spinner, 3);
        sViewsWithIds.put(R.id.medium_radio_button, 4);
        sViewsWithIds.put(R.id.speed_spinner, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogExoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root at index 0 plus the five ID-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogExoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (Spinner) bindings[3]
            , (Spinner) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once it has been mapped, so the view no longer carries the marker
        // the runtime used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; setting it to 1 replaces the all-ones
                // initial value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so executing bindings only resets the flags to zero,
        // which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
