/*
 * Binds a Produto's description, prices, cost and stock quantity into the views of the product
 * search screen. The constructor resolves 13 view slots through mapBindings, hands them to the
 * superclass, clears their tags and calls invalidateAll, so the first pass writes every field.
 * setProduto and onChangeProduto only record pending work in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags, then writes just the views the set bits
 * cover. Every read or write of mDirtyFlags is made while holding the lock on this.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

/**
 * Binds a Produto to the product search screen. Pending work is kept in three dirty bits: 0x1 for
 * the produto, 0x2 for its property quantidade, and 0x4 for a full rebind.
 */
public class OrcamentoPesquisaProdutoFragmentoBindingImpl extends OrcamentoPesquisaProdutoFragmentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slot in the bindings
        // array; slots 8 to 12 are the ones the private constructor casts to the header card,
        // error text, data container and the two text input layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cabecalho, 8);
        sViewsWithIds.put(R.id.texto_erro, 9);
        sViewsWithIds.put(R.id.container_dados_produto, 10);
        sViewsWithIds.put(R.id.produto_atualizacao, 11);
        sViewsWithIds.put(R.id.produto_custo_label, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrcamentoPesquisaProdutoFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrcamentoPesquisaProdutoFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the only one is the produto, registered in slot
        // 0 by setProduto and routed back through case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (br.com.mellero.base.barcode.camera.CameraSourcePreview) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find each view in the layout.
        this.cameraPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.produtoCusto.setTag(null);
        this.produtoDescricao.setTag(null);
        this.produtoPreco.setTag(null);
        this.produtoPrecoEspecial.setTag(null);
        this.produtoQuantidadeEstoque.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // This sets flag 0x4, which passes both the 0x5 and 0x7 masks, so the first
        // executeBindings writes every view even while produto is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x4
                // alone already selects every write.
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
        // Only produto is accepted. Any other id returns false so the caller knows it was not
        // handled.
        if (br.com.mellero.coletor.BR.produto == variableId) {
            setProduto((br.com.mellero.coletor.bean.Produto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduto(@Nullable br.com.mellero.coletor.bean.Produto Produto) {
        // Observing the new produto in slot 0 makes its property changes arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Produto);
        this.mProduto = Produto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of the binding object itself that its produto variable changed.
        notifyPropertyChanged(br.com.mellero.coletor.BR.produto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduto((br.com.mellero.coletor.bean.Produto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduto(br.com.mellero.coletor.bean.Produto Produto, int fieldId) {
        // fieldId 0 means every property changed, which refreshes all fields. quantidade refreshes
        // only the stock quantity.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.quantidade) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double produtoPrecoEsp = null;
        java.lang.String produtoPrecoEspFormatado = null;
        java.lang.String produtoPrecoFormatado = null;
        java.lang.Double produtoPreco = null;
        java.lang.String produtoCustoFormatado = null;
        br.com.mellero.coletor.bean.Produto produto = mProduto;
        java.lang.Double produtoQuantidade = null;
        java.lang.String produtoDescricao = null;
        java.lang.Double produtoCusto = null;
        double produtoQuantidadeProdutoQuantidoffoatwoDefault = 0.0;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the produto bit or the full-rebind bit, so a quantidade-only change skips the
            // other fields; for dirtyFlags 0x2, 0x2 & 0x5 is 0 and only the quantity is written.
            if ((dirtyFlags & 0x5L) != 0) {

                if (produto != null) {
                    // read produto.precoEsp
                    produtoPrecoEsp = produto.getPrecoEsp();
                    // read produto.preco
                    produtoPreco = produto.getPreco();
                    // read produto.descricao
                    produtoDescricao = produto.getDescricao();
                    // read produto.custo
                    produtoCusto = produto.getCusto();
                }


                // read br.com.mellero.base.util.Conversor.doubleToReal(produtoPrecoEsp, true)
                produtoPrecoEspFormatado = br.com.mellero.base.util.Conversor.doubleToReal(produtoPrecoEsp, true);
                // read br.com.mellero.base.util.Conversor.doubleToReal(produtoPreco, true)
                produtoPrecoFormatado = br.com.mellero.base.util.Conversor.doubleToReal(produtoPreco, true);
                // read br.com.mellero.base.util.Conversor.doubleToReal(produtoCusto, true)
                produtoCustoFormatado = br.com.mellero.base.util.Conversor.doubleToReal(produtoCusto, true);
            }

                // Quantity is read under any dirty bit, since 0x7 covers the produto, quantidade
                // and full-rebind cases.
                if (produto != null) {
                    // read produto.quantidade
                    produtoQuantidade = produto.getQuantidade();
                }


                // read safeUnbox(produto.quantidade)
                produtoQuantidadeProdutoQuantidoffoatwoDefault = androidx.databinding.ViewDataBinding.safeUnbox(produtoQuantidade);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoCusto, produtoCustoFormatado);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoDescricao, produtoDescricao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoPreco, produtoPrecoFormatado);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoPrecoEspecial, produtoPrecoEspFormatado);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The quantity view is written on every pass that had any bit set, including a
            // quantidade-only change.
            br.com.mellero.base.util.Conversor.setDouble(this.produtoQuantidadeEstoque, produtoQuantidadeProdutoQuantidoffoatwoDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): produto
        flag 1 (0x2L): produto property 27
        flag 2 (0x4L): null
    flag mapping end*/
}
