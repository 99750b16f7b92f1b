/*
 * Binds the note fragment layout: nine view slots are resolved once, and only the product's
 * description is rendered, into the produtoDescricao view. setProduto registers the product, sets
 * bit 0x1 and requests a rebind, while setConferencia only stores its value. Change callbacks from
 * a registered object arrive in onFieldChange and set bit 0x1 or 0x2. executeBindings copies and
 * clears the flags under the lock and updates the text when bit 0x1 or the full-refresh bit 0x4 is
 * set.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.Produto;

public class NotaFragmentoBindingImpl extends NotaFragmentoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 hold views found by id; the casts below must use these same indexes.
        sViewsWithIds.put(R.id.texto_erro, 4);
        sViewsWithIds.put(R.id.container_dados_produto, 5);
        sViewsWithIds.put(R.id.produto_descricao_label, 6);
        sViewsWithIds.put(R.id.fab, 7);
        sViewsWithIds.put(R.id.lista_coleta_detalhe, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotaFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8; a smaller count would make the array too short for the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotaFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the registration slots in onFieldChange: 0 for the product, 1 for
        // conferencia.
        super(bindingComponent, root, 2
            , (br.com.mellero.base.barcode.camera.CameraSourcePreview) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that carry binding expressions once they are found.
        this.cameraPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.produtoDescricao.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x5 mask, so the next pass refreshes the description whatever
                // else changed.
                mDirtyFlags = 0x4L;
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
        // Only produto and Conferencia are accepted; any other id returns false.
        if (br.com.mellero.coletor.BR.produto == variableId) {
            setProduto((br.com.mellero.coletor.bean.Produto) variable);
        }
        else if (br.com.mellero.coletor.BR.Conferencia == variableId) {
            setConferencia((br.com.mellero.coletor.bean.ConferenciaNotasProdutos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduto(@Nullable Produto Produto) {
        // Slot 0 ties the product's change callbacks to onChangeProduto.
        updateRegistration(0, Produto);
        this.mProduto = Produto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.produto);
        super.requestRebind();
    }
    public void setConferencia(@Nullable br.com.mellero.coletor.bean.ConferenciaNotasProdutos Conferencia) {
        // Only stores the value: nothing is registered, no flag is set and no rebind is requested,
        // and executeBindings does not read this field.
        this.mConferencia = Conferencia;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduto((Produto) object, fieldId);
            case 1 :
                return onChangeConferencia((br.com.mellero.coletor.bean.ConferenciaNotasProdutos) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeProduto(Produto Produto, int fieldId) {
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferencia(br.com.mellero.coletor.bean.ConferenciaNotasProdutos Conferencia, int fieldId) {
        // Bit 0x2 is not in the 0x5 mask, so this makes hasPendingBindings true but updates no
        // view.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local shares the view field's name; the view is reached through
        // this.produtoDescricao.
        java.lang.String produtoDescricao = null;
        Produto produto = mProduto;

        // Example: flags 0x2 give 0x2 & 0x5 = 0 and the read is skipped; after invalidateAll, 0x4
        // & 0x5 = 0x4 and it runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (produto != null) {
                    // read produto.descricao
                    produtoDescricao = produto.getDescricao();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no product set the view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoDescricao, produtoDescricao);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): produto
        flag 1 (0x2L): conferencia
        flag 2 (0x4L): null
    flag mapping end*/
}
