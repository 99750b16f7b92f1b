/*
 * Binds the load-note fragment layout: it resolves its twenty views into an array, hands them to
 * the parent binding, and renders two bound objects into text views. Setting the product or the
 * load-note object registers it for change callbacks, sets a bit in mDirtyFlags and asks for a
 * rebind, and callbacks from a registered object set the same bit. executeBindings later copies
 * and clears the flags under the lock, then refreshes only the views whose object changed. Bit
 * 0x4, set by invalidateAll, forces a full refresh. The dirty flags are the state shared by the
 * setters, the callbacks and the binding pass, and every access to them here is synchronized on
 * the instance.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos;

public class NotaCargaFragmentoBindingImpl extends NotaCargaFragmentoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 8 to 19 of the bindings array; the casts in the private
        // constructor must use these same indexes, so changing a slot here means changing the
        // matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 8);
        sViewsWithIds.put(R.id.cabecalho, 9);
        sViewsWithIds.put(R.id.legenda_nro_notas_id, 10);
        sViewsWithIds.put(R.id.legenda_nota_cliente, 11);
        sViewsWithIds.put(R.id.legenda_carga_notas, 12);
        sViewsWithIds.put(R.id.lengenda_carga_coletadas, 13);
        sViewsWithIds.put(R.id.lengeda_carga_notas_coletados, 14);
        sViewsWithIds.put(R.id.valor_carga_coletadas, 15);
        sViewsWithIds.put(R.id.texto_erro, 16);
        sViewsWithIds.put(R.id.container_dados_produto, 17);
        sViewsWithIds.put(R.id.produto_descricao_label, 18);
        sViewsWithIds.put(R.id.lista_carga_nota_itens_recy, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotaCargaFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must exceed the highest slot used, 19, or the array would be too short for
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NotaCargaFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable objects this binding can register, matching
        // registration slots 0 and 1 used by the setters; each cast must match the view type at
        // its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (br.com.mellero.base.barcode.camera.CameraSourcePreview) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            );
        // Clears the tags on the views that carry binding expressions once they have been found in
        // the array.
        this.cameraPreview.setTag(null);
        this.cargaNroNota.setTag(null);
        this.cargaQtdItensColetados.setTag(null);
        this.cargaQtdNfsColetadas.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notaNomeCliente.setTag(null);
        this.produtoDescricao.setTag(null);
        this.relativeLayout.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first render with
        // every view refreshed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone matches both the 0x5 and the 0x6 mask in
                // executeBindings, so every view is refreshed; it also replaces the all-ones
                // starting value before any render.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x4 from invalidateAll, means a render is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (br.com.mellero.coletor.BR.produto == variableId) {
            setProduto((br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos) variable);
        }
        else if (br.com.mellero.coletor.BR.CargaNotaProdutos == variableId) {
            setCargaNotaProdutos((br.com.mellero.coletor.bean.ConferenciaCargaNotas) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduto(@Nullable br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos Produto) {
        // Registers the new object in slot 0, replacing the previous one, so its change callbacks
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Produto);
        this.mProduto = Produto;
        synchronized(this) {
            // Bit 0x1 selects the description branch of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.produto);
        // The text views do not change during this call; they change when executeBindings runs.
        super.requestRebind();
    }
    public void setCargaNotaProdutos(@Nullable br.com.mellero.coletor.bean.ConferenciaCargaNotas CargaNotaProdutos) {
        // Slot 1 pairs with case 1 in onFieldChange and with bit 0x2.
        updateRegistration(1, CargaNotaProdutos);
        this.mCargaNotaProdutos = CargaNotaProdutos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.CargaNotaProdutos);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration, so 0 is the product
        // and 1 the load-note object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduto((br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos) object, fieldId);
            case 1 :
                return onChangeCargaNotaProdutos((br.com.mellero.coletor.bean.ConferenciaCargaNotas) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduto(ConferenciaCargaNotasProdutos Produto, int fieldId) {
        // Only the catch-all _all notification marks the product dirty; a notice for one named
        // property returns false and leaves the views as they are.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCargaNotaProdutos(ConferenciaCargaNotas CargaNotaProdutos, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving during the render
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCargaNotaProdutosNumItensColetados = null;
        java.lang.String javaLangStringCargaNotaProdutosNumItens = null;
        java.lang.Integer cargaNotaProdutosNumItensColetados = null;
        java.lang.String cargaNotaProdutosClienteRazao = null;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumItensColetado = 0;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumItens = 0;
        java.lang.String produtoDescPro = null;
        // Each bound object is read once into a local, so the reading phase and the applying phase
        // work from the same object.
        br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos produto = mProduto;
        java.lang.Integer cargaNotaProdutosNumItens = null;
        java.lang.String javaLangStringCargaNotaProdutosNumNf = null;
        java.lang.Integer cargaNotaProdutosNumNf = null;
        br.com.mellero.coletor.bean.ConferenciaCargaNotas cargaNotaProdutos = mCargaNotaProdutos;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumNf = 0;

        // 0x5 is the product bit 0x1 plus the full-refresh bit 0x4; with only setCargaNotaProdutos
        // called the flags are 0x2, 0x2 & 0x5 is 0, and the description is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (produto != null) {
                    // read produto.descPro
                    produtoDescPro = produto.getDescPro();
                }
        }
        // 0x6 is the load-note bit 0x2 plus 0x4. When cargaNotaProdutos is null the Integer locals
        // stay null, safeUnbox turns each into 0, and the three count views show "0" while the
        // client name view receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (cargaNotaProdutos != null) {
                    // read cargaNotaProdutos.clienteRazao
                    cargaNotaProdutosClienteRazao = cargaNotaProdutos.getClienteRazao();
                    // read cargaNotaProdutos.numItensColetados
                    cargaNotaProdutosNumItensColetados = cargaNotaProdutos.getNumItensColetados();
                    // read cargaNotaProdutos.numItens
                    cargaNotaProdutosNumItens = cargaNotaProdutos.getNumItens();
                    // read cargaNotaProdutos.numNf
                    cargaNotaProdutosNumNf = cargaNotaProdutos.getNumNf();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutos.numItensColetados)
                androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumItensColetado = androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutosNumItensColetados);
                // read androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutos.numItens)
                androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumItens = androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutosNumItens);
                // read androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutos.numNf)
                androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumNf = androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutosNumNf);
                // read java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutos.numItensColetados))
                javaLangStringCargaNotaProdutosNumItensColetados = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumItensColetado);
                // read java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutos.numItens))
                javaLangStringCargaNotaProdutosNumItens = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumItens);
                // read java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotaProdutos.numNf))
                javaLangStringCargaNotaProdutosNumNf = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerCargaNotaProdutosNumNf);
        }
        // cargaNroNota receives getNumNf, cargaQtdItensColetados receives getNumItens,
        // cargaQtdNfsColetadas receives getNumItensColetados and notaNomeCliente receives
        // getClienteRazao.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargaNroNota, javaLangStringCargaNotaProdutosNumNf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargaQtdItensColetados, javaLangStringCargaNotaProdutosNumItens);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargaQtdNfsColetadas, javaLangStringCargaNotaProdutosNumItensColetados);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notaNomeCliente, cargaNotaProdutosClienteRazao);
        }
        // produtoDescricao receives getDescPro, or null when no product is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.produtoDescricao, produtoDescPro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): produto
        flag 1 (0x2L): cargaNotaProdutos
        flag 2 (0x4L): null
    flag mapping end*/
}
