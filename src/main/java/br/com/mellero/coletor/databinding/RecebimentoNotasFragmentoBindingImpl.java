/*
 * Concrete binding for the receipt screen. The constructor maps six views, clears their binding
 * tags and schedules a full bind. Both setters only store their argument without registering or
 * flagging it, and executeBindings only takes and clears the dirty bits without writing to any
 * view. The produto and coletaMestre values are therefore held for code that reads them through
 * the getters. The change handlers set bit 0x1 or 0x2 when a whole object changes.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.mellero.coletor.R;

public class RecebimentoNotasFragmentoBindingImpl extends RecebimentoNotasFragmentoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 3 to 5 are looked up directly. Indexes 1 and 2 come from binding tags, and index 0
        // is the root.
        sViewsWithIds.put(R.id.label_lista, 3);
        sViewsWithIds.put(R.id.lista, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecebimentoNotasFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 sizes the array for the root plus the five other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecebimentoNotasFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two slots handled in onFieldChange: 0 for coletaMestre and 1
        // for produto.
        super(bindingComponent, root, 2
            , (br.com.mellero.base.barcode.camera.CameraSourcePreview) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clearing the tags on the tagged views hides the binding markers once mapping is done.
        this.cameraPreview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this class's full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. It becomes false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than coletaMestre or produto returns false.
        if (br.com.mellero.coletor.BR.coletaMestre == variableId) {
            setColetaMestre((br.com.mellero.coletor.bean.ColetaMestre) variable);
        }
        else if (br.com.mellero.coletor.BR.produto == variableId) {
            setProduto((br.com.mellero.coletor.bean.Produto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColetaMestre(@Nullable br.com.mellero.coletor.bean.ColetaMestre ColetaMestre) {
        // Only the reference is stored: no bit is set and no rebind is requested.
        this.mColetaMestre = ColetaMestre;
    }

    @Override
    public void setProduto(@Nullable br.com.mellero.coletor.bean.Produto Produto) {
        // Same as setColetaMestre: no observer is registered and no bit is set.
        this.mProduto = Produto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots other than 0 and 1 return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColetaMestre((br.com.mellero.coletor.bean.ColetaMestre) object, fieldId);
            case 1 :
                return onChangeProduto((br.com.mellero.coletor.bean.Produto) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the object changed
    private boolean onChangeColetaMestre(br.com.mellero.coletor.bean.ColetaMestre ColetaMestre, int fieldId) {
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProduto(br.com.mellero.coletor.bean.Produto Produto, int fieldId) {
        // Only a whole-object change sets 0x2. Single-property ids return false.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the bits are cleared under the lock. No view is written
        // afterwards, so a pass only resets the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
