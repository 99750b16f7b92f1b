/*
 * Binds a Produto to the validade collection layout; only its description reaches a view.
 * setProduto and whole-object changes of produto set dirty bits and ask for a rebind, and
 * executeBindings copies and clears the mask under the object lock and writes the description.
 * setColetaValidade only stores its argument. The constructor maps the view tree into an 11-slot
 * array and invalidates everything so the first pass writes the description.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

public class ColetaValidadeFragmentoBindingImpl extends ColetaValidadeFragmentoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 go to views that have an id but no binding expression; slots 0 to 3 hold
        // the root and the tagged views.
        sViewsWithIds.put(R.id.texto_erro, 4);
        sViewsWithIds.put(R.id.container_dados_produto, 5);
        sViewsWithIds.put(R.id.cabecalho, 6);
        sViewsWithIds.put(R.id.container_informacoes, 7);
        sViewsWithIds.put(R.id.label_descricao_coleta, 8);
        sViewsWithIds.put(R.id.descricao_coleta_valida, 9);
        sViewsWithIds.put(R.id.menu_lista_validade, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColetaValidadeFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot array size, covering the indices 0 to 10 used in the ids table and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ColetaValidadeFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for produto and 1 for coletaValidade. The cast order must match the
        // superclass constructor parameters.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (br.com.mellero.base.barcode.camera.CameraSourcePreview) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate the bound views during mapping are cleared once each view is held in
        // a field.
        this.cameraPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.produtoDescricao.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, which both masks in executeBindings contain, so the first pass
        // writes the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x4 alone already selects every branch in
                // executeBindings.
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
            // Unknown ids return false; a value of the wrong type for a known id makes the cast
            // throw.
            if (br.com.mellero.coletor.BR.produto == variableId) {
                setProduto((br.com.mellero.coletor.bean.Produto) variable);
        }
        else if (br.com.mellero.coletor.BR.coletaValidade == variableId) {
            setColetaValidade((br.com.mellero.coletor.bean.ColetaValidade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduto(@Nullable br.com.mellero.coletor.bean.Produto Produto) {
        // Moves the slot 0 observer to the new produto so later changes on it arrive through
        // onFieldChange.
        updateRegistration(0, Produto);
        this.mProduto = Produto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.produto);
        super.requestRebind();
    }
    @Override
    public void setColetaValidade(@Nullable br.com.mellero.coletor.bean.ColetaValidade ColetaValidade) {
        // Only stores the reference: it registers no observer, sets no dirty bit, requests no
        // rebind, and executeBindings reads nothing from it.
        this.mColetaValidade = ColetaValidade;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration; true means the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduto((br.com.mellero.coletor.bean.Produto) object, fieldId);
            case 1 :
                return onChangeColetaValidade((br.com.mellero.coletor.bean.ColetaValidade) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduto(br.com.mellero.coletor.bean.Produto Produto, int fieldId) {
        // Only a whole-object change refreshes; any specific field change of produto returns
        // false.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColetaValidade(br.com.mellero.coletor.bean.ColetaValidade ColetaValidade, int fieldId) {
        // Sets bit 0x2, which hasPendingBindings reports; the masks in executeBindings test only
        // 0x1 and 0x4.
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
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.mellero.coletor.bean.Produto produto = mProduto;
        java.lang.String produtoDescricao = null;

        // 0x5 is 0x1 (produto) plus 0x4 (full invalidation). For example, dirtyFlags 0x2 gives 0x2
        // & 0x5 = 0, so the description is neither read nor written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null produto leaves the description null, so the text is set to null.
                if (produto != null) {
                    // read produto.descricao
                    produtoDescricao = produto.getDescricao();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Same mask as the read above, so the text is written only when it was recomputed in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoDescricao, produtoDescricao);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): produto
        flag 1 (0x2L): coletaValidade
        flag 2 (0x4L): null
    flag mapping end*/
}
