/*
 * Supplies the concrete dashboard binding: it locates the layout's views by id, passes them to the
 * base class, and declares no variables and no observed fields. Its dirty-flag handling is
 * minimal, since executeBindings only takes and clears the pending bit without touching any view.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

public class DashboardFragmentoBindingImpl extends DashboardFragmentoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 are filled by id, and slot 0 is the root LinearLayout, so mapBindings builds
     * an 11-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.venda_mes, 1);
        sViewsWithIds.put(R.id.venda_dia, 2);
        sViewsWithIds.put(R.id.scroll_dashboard, 3);
        sViewsWithIds.put(R.id.linerBarchart1, 4);
        sViewsWithIds.put(R.id.progressbar_barchart, 5);
        sViewsWithIds.put(R.id.barchart_card, 6);
        sViewsWithIds.put(R.id.barchart, 7);
        sViewsWithIds.put(R.id.progressbar_barchart1, 8);
        sViewsWithIds.put(R.id.barchart_card1, 9);
        sViewsWithIds.put(R.id.barchart1, 10);
    }

    public DashboardFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange; the root at slot 0
        // becomes containerDataValidadeConf.
        super(bindingComponent, root, 0
            , (br.com.mellero.base.googlecharts.BarChart) bindings[7]
            , (br.com.mellero.base.googlecharts.BarChart) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.containerDataValidadeConf.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings pass
        // clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this returns false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The only effect of a pass is resetting the bits to 0, which ends hasPendingBindings'
        // true result.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
