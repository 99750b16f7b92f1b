/*
 * Binds a budget (Orcamento) to a product-list screen: it fills the item-count text and the
 * bracketed total, and shows or hides the add-product button. Setters and change callbacks OR bits
 * into mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under
 * the lock and recomputes only the views whose bits are set. setOrcamento registers the budget as
 * observed field 1, while executeBindings registers its editando ObservableBoolean as field 2
 * whenever it reads that flag. setConfiguracoes only stores its value and sets no bit.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.mellero.coletor.R;

public class ProdutosOrcamentoFragmentoBindingImpl extends ProdutosOrcamentoFragmentoBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 4 to 6 are found by id. Indexes 1 to 3 come from binding tags in the layout, and
        // index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cabecalho, 4);
        sViewsWithIds.put(R.id.lista_produtos_orcamento, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProdutosOrcamentoFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 sizes the array that mapBindings fills with the root and every bound
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProdutosOrcamentoFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three observed fields handled in onFieldChange
        // (configuracoes, orcamento and orcamento.editando). Each view is cast from its
        // mapBindings index.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags keeps them out of the views once the mapping is done.
        this.btnAdicionarProduto.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantidadeProdutos.setTag(null);
        this.totalOrcamento.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x26, 0x2a,
                // 0x32 and 0x20 itself) contains it, so all views are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare.
        boolean variableSet = true;
        if (br.com.mellero.coletor.BR.configuracoes == variableId) {
            setConfiguracoes((br.com.mellero.base.bean.ConfiguracoesAdicionais) variable);
        }
        else if (br.com.mellero.coletor.BR.orcamento == variableId) {
            setOrcamento((br.com.mellero.coletor.bean.Orcamento) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfiguracoes(@Nullable br.com.mellero.base.bean.ConfiguracoesAdicionais Configuracoes) {
        // Only the reference is stored: no bit is set and no rebind is requested, so no view
        // changes here.
        this.mConfiguracoes = Configuracoes;
    }

    @Override
    public void setOrcamento(@Nullable br.com.mellero.coletor.bean.Orcamento Orcamento) {
        // Moves the field-1 listener to the new budget, so later property changes on it reach
        // onChangeOrcamento.
        updateRegistration(1, Orcamento);
        this.mOrcamento = Orcamento;
        synchronized(this) {
            // 0x2 is part of every view mask, so replacing the budget refreshes the count, the
            // total and the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.orcamento);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the framework
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeConfiguracoes((br.com.mellero.base.bean.ConfiguracoesAdicionais) object, fieldId);
            case 1 :
                return onChangeOrcamento((br.com.mellero.coletor.bean.Orcamento) object, fieldId);
            case 2 :
                return onChangeOrcamentoEditando((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the object changed
    private boolean onChangeConfiguracoes(br.com.mellero.base.bean.ConfiguracoesAdicionais ConfiguracoesAdicionais, int fieldId) {
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns false for properties that no view depends on, so those changes cause no rebind.
     */
    private boolean onChangeOrcamento(br.com.mellero.coletor.bean.Orcamento Orcamento, int fieldId) {
        // Each property refreshes one view group: quantidadeItens the item count (0x8), total the
        // total (0x10), editando the button visibility (0x4). Any other id is ignored.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.quantidadeItens) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.editando) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the registered flag object itself toggles. It sets the same bit as a change to
     * the budget's editando property.
     */
    private boolean onChangeOrcamentoEditando(androidx.databinding.ObservableBoolean OrcamentoEditando, int fieldId) {
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.mellero.coletor.bean.Orcamento orcamento = mOrcamento;
        boolean orcamentoEditandoGet = false;
        boolean orcamentoCodigoClienteNull = false;
        boolean orcamentoQuantidadeItensDiferenteDeUm = false;
        boolean mostrarBotaoAdicionar = false;
        int orcamentoCodigoClienteNullViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean orcamentoEditando = null;
        java.lang.String totalOrcamentoTexto = null;
        java.lang.Integer orcamentoCodigoCliente = null;
        java.lang.String quantidadeItensTexto = null;
        java.lang.Double orcamentoTotal = null;
        java.lang.Integer orcamentoQuantidadeItens = null;
        int integerSafeUnboxIntegerOrcamentoQuantidadeItens = 0;

        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x26L) != 0) {
                    // With no budget, codigoCliente stays null, so the button is shown.
                    if (orcamento != null) {
                        // read orcamento.codigoCliente
                        orcamentoCodigoCliente = orcamento.getCodigoCliente();
                    }


                    // read (orcamento.codigoCliente) == (null)
                    orcamentoCodigoClienteNull = (orcamentoCodigoCliente) == (null);
                if((dirtyFlags & 0x26L) != 0) {
                    if(orcamentoCodigoClienteNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // With no budget, a null total is passed to doubleToReal.
                    if (orcamento != null) {
                        // read orcamento.total
                        orcamentoTotal = orcamento.getTotal();
                    }


                    // read Conversor.doubleToReal(orcamento.total,true)
                    totalOrcamentoTexto = br.com.mellero.base.util.Conversor.doubleToReal(orcamentoTotal, true);
                    // read ("(") + (Conversor.doubleToReal(orcamento.total,true))
                    totalOrcamentoTexto = ("(") + (totalOrcamentoTexto);
                    // read (("(") + (Conversor.doubleToReal(orcamento.total,true))) + (")")
                    totalOrcamentoTexto = (totalOrcamentoTexto) + (")");
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (orcamento != null) {
                        // read orcamento.quantidadeItens
                        orcamentoQuantidadeItens = orcamento.getQuantidadeItens();
                    }


                    // read ViewDataBinding.safeUnbox(orcamento.quantidadeItens)
                    integerSafeUnboxIntegerOrcamentoQuantidadeItens = androidx.databinding.ViewDataBinding.safeUnbox(orcamentoQuantidadeItens);
                    // read ViewDataBinding.safeUnbox(orcamento.quantidadeItens) != 1
                    orcamentoQuantidadeItensDiferenteDeUm = (integerSafeUnboxIntegerOrcamentoQuantidadeItens) != (1);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(orcamentoQuantidadeItensDiferenteDeUm) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (orcamento.quantidadeItens) + (((ViewDataBinding.safeUnbox(orcamento.quantidadeItens) != 1) ? (" itens") : (" item")))
                    quantidadeItensTexto = (orcamentoQuantidadeItens) + (((orcamentoQuantidadeItensDiferenteDeUm) ? (" itens") : (" item")));
            }
        }
        // orcamento.editando is only read when the budget has a client
        if ((dirtyFlags & 0x100L) != 0) {

                // Only reached when the budget has a client, because the 0x100 bit is set only in
                // that case.
                if (orcamento != null) {
                    // read orcamento.editando
                    orcamentoEditando = orcamento.getEditando();
                }
                // Registering the flag as field 2 lets a later toggle call
                // onChangeOrcamentoEditando and refresh the button.
                updateRegistration(2, orcamentoEditando);


                if (orcamentoEditando != null) {
                    // read orcamento.editando.get()
                    orcamentoEditandoGet = orcamentoEditando.get();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

                    // read !(orcamento.codigoCliente) == (null) ? orcamento.editando : true
                    mostrarBotaoAdicionar = (orcamentoCodigoClienteNull) ? (true) : (orcamentoEditandoGet);
                    // read !(!(orcamento.codigoCliente) == (null) ? orcamento.editando : true) ? View.GONE : View.VISIBLE
                    orcamentoCodigoClienteNullViewGONEViewVISIBLE = ((mostrarBotaoAdicionar)) ? (0x0) : (0x8);
                if ((dirtyFlags & 0x26L) != 0) {
                    dirtyFlags |= (((mostrarBotaoAdicionar))) ? (0x800L) : (0x400L);
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.btnAdicionarProduto.setVisibility(orcamentoCodigoClienteNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The text is rebuilt when the count, the budget or a full refresh is flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantidadeProdutos, quantidadeItensTexto);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The tag is applied only on a full refresh, which happens in the constructor and in
            // invalidateAll.
            this.totalOrcamento.setTag(br.com.mellero.base.util.Conversor.TAG_MOEDA_PREFIXO);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Rewritten when the total, the budget or a full refresh is flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalOrcamento, totalOrcamentoTexto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
