/*
 * Binds a Produto and a ColetaMestre to the views of a collection screen, refreshing only the
 * views whose inputs changed. Setters and observed-field callbacks set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later copies and clears that mask under the object lock, reads
 * only the values the set bits need, and writes them into the text views. The constructor maps the
 * inflated view tree into a slot array whose indices match the ids table and the superclass
 * parameter order, then invalidates everything so the first pass fills every bound view.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

public class ColetaFragmentoBindingImpl extends ColetaFragmentoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 17 go to views that have an id but no binding expression; slots 0 to 8 hold
        // the root and the views with binding tags, and mapBindings puts each view into its slot.
        sViewsWithIds.put(R.id.texto_erro, 9);
        sViewsWithIds.put(R.id.container_dados_produto, 10);
        sViewsWithIds.put(R.id.fab, 11);
        sViewsWithIds.put(R.id.produtoCustoLabel, 12);
        sViewsWithIds.put(R.id.produto_quantidade_estoque_label, 13);
        sViewsWithIds.put(R.id.cabecalho, 14);
        sViewsWithIds.put(R.id.container_informacoes, 15);
        sViewsWithIds.put(R.id.label_descricao_coleta, 16);
        sViewsWithIds.put(R.id.lista_coleta_detalhe, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColetaFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the slot array, one entry for each index 0 to 17 used in the ids table
        // and in the casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ColetaFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is produto and slot 1 is coletaMestre,
        // matching the updateRegistration calls and the onFieldChange switch. The casts must
        // follow the superclass parameter order exactly, or a view lands in the wrong field or the
        // cast fails.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[14]
            , (br.com.mellero.base.barcode.camera.CameraSourcePreview) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The bound views are found through their tags while mapBindings runs; once each one is
        // held in a field, its tag is cleared.
        this.cameraPreview.setTag(null);
        this.descricaoColeta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.produtoCusto.setTag(null);
        this.produtoDescricao.setTag(null);
        this.produtoPreco.setTag(null);
        this.produtoPrecoEspecial.setTag(null);
        this.produtoQuantidadeEstoque.setTag(null);
        this.relativeLayout.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, which every mask in
        // executeBindings contains, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone already selects every branch in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or field change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for a variable id this layout does not use; a value of the wrong type
            // for a known id makes the cast throw ClassCastException.
            if (br.com.mellero.coletor.BR.produto == variableId) {
                setProduto((br.com.mellero.coletor.bean.Produto) variable);
        }
        else if (br.com.mellero.coletor.BR.coletaMestre == variableId) {
            setColetaMestre((br.com.mellero.coletor.bean.ColetaMestre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduto(@Nullable br.com.mellero.coletor.bean.Produto Produto) {
        // Moves the slot 0 observer from the previous produto to the new one, so later property
        // changes on it come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Produto);
        this.mProduto = Produto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the produto property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(br.com.mellero.coletor.BR.produto);
        super.requestRebind();
    }
    @Override
    public void setColetaMestre(@Nullable br.com.mellero.coletor.bean.ColetaMestre ColetaMestre) {
        // Same as setProduto, but on slot 1 and bit 0x2.
        updateRegistration(1, ColetaMestre);
        this.mColetaMestre = ColetaMestre;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.coletaMestre);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProduto((br.com.mellero.coletor.bean.Produto) object, fieldId);
            case 1 :
                return onChangeColetaMestre((br.com.mellero.coletor.bean.ColetaMestre) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduto(br.com.mellero.coletor.bean.Produto Produto, int fieldId) {
        // BR._all means the whole object changed, so bit 0x1 refreshes every produto-derived view;
        // a quantidade change sets only 0x4, which refreshes just the stock quantity field.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.quantidade) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColetaMestre(br.com.mellero.coletor.bean.ColetaMestre ColetaMestre, int fieldId) {
        // Only a whole-object change of coletaMestre triggers a refresh; any other field id
        // returns false and leaves the views as they are.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double produtoPrecoEspecialGetPrecoEsp = null;
        java.lang.Double produtoQuantidadeGetQuantidade = null;
        br.com.mellero.coletor.bean.Produto produto = mProduto;
        java.lang.String produtoCustoReal = null;
        java.lang.String produtoPrecoEspecialReal = null;
        java.lang.String coletaMestreDescricao = null;
        java.lang.Double produtoPrecoGetPreco = null;
        double produtoQuantidadeGetQuantidadeJavaLangObjectNullProdutoQuantidadeGetQuantidadeDouble0 = 0;
        java.lang.String produtoPrecoReal = null;
        java.lang.String produtoDescricaoGetDescricao = null;
        java.lang.Double produtoPrecoGetCusto = null;
        br.com.mellero.coletor.bean.ColetaMestre coletaMestre = mColetaMestre;

        // 0xd is 0x1, 0x4 and 0x8 combined: a new produto, a quantidade change, or a full
        // invalidation. The inner mask 0x9 leaves out 0x4.
        if ((dirtyFlags & 0xdL) != 0) {



            // Prices and description are read only when produto was replaced (0x1) or everything
            // was invalidated (0x8). For example, dirtyFlags 0x4 passes the outer test (0x4 & 0xd
            // = 0x4) but skips this block (0x4 & 0x9 = 0).
            if ((dirtyFlags & 0x9L) != 0) {

                    // When produto is null the four values stay null, and doubleToReal below is
                    // still called with those nulls.
                    if (produto != null) {
                        // read produto.preco_esp
                        produtoPrecoEspecialGetPrecoEsp = produto.getPrecoEsp();
                        // read produto.preco
                        produtoPrecoGetPreco = produto.getPreco();
                        // read produto.descricao
                        produtoDescricaoGetDescricao = produto.getDescricao();
                        // read produto.custo
                        produtoPrecoGetCusto = produto.getCusto();
                    }


                    // read br.com.mellero.base.util.Conversor.doubleToReal(produto.preco_esp, true)
                    produtoPrecoEspecialReal = br.com.mellero.base.util.Conversor.doubleToReal(produtoPrecoEspecialGetPrecoEsp, true);
                    // read br.com.mellero.base.util.Conversor.doubleToReal(produto.preco, true)
                    produtoPrecoReal = br.com.mellero.base.util.Conversor.doubleToReal(produtoPrecoGetPreco, true);
                    // read br.com.mellero.base.util.Conversor.doubleToReal(produto.custo, true)
                    produtoCustoReal = br.com.mellero.base.util.Conversor.doubleToReal(produtoPrecoGetCusto, true);
            }
            // quantidade is read for any of the three outer bits; safeUnbox then turns a null
            // quantidade, or a null produto, into 0.0.
            if (produto != null) {
                // read produto.quantidade
                produtoQuantidadeGetQuantidade = produto.getQuantidade();
            }


            // read (produto.quantidade) != null ? (produto.quantidade) : 0
            produtoQuantidadeGetQuantidadeJavaLangObjectNullProdutoQuantidadeGetQuantidadeDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(produtoQuantidadeGetQuantidade);
        }
        // 0xa is 0x2 (coletaMestre replaced or changed as a whole) plus 0x8 (full invalidation); a
        // null coletaMestre leaves the description null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (coletaMestre != null) {
                    // read coletaMestre.descricao
                    coletaMestreDescricao = coletaMestre.getDescricao();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes the description computed above, which is null when coletaMestre is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descricaoColeta, coletaMestreDescricao);
        }
        // Same 0x9 mask as the read block, so these texts are written only when their values were
        // recomputed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoCusto, produtoCustoReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoDescricao, produtoDescricaoGetDescricao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoPreco, produtoPrecoReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoPrecoEspecial, produtoPrecoEspecialReal);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bit 0x4 too, so a quantidade change updates only this field, through
            // Conversor.setDouble.
            br.com.mellero.base.util.Conversor.setDouble(this.produtoQuantidadeEstoque, produtoQuantidadeGetQuantidadeJavaLangObjectNullProdutoQuantidadeGetQuantidadeDouble0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): produto
        flag 1 (0x2L): coletaMestre
        flag 2 (0x4L): produto, field 27
        flag 3 (0x8L): null
    flag mapping end*/
}
