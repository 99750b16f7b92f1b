/*
 * Binds a ProdutoOrcamento and a ConfiguracoesAdicionaisColetor to a dialog's price, discount and
 * note fields, in both directions. The setters and onFieldChange only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * refreshes only the views whose masks match. Edits typed into preco, descontoProduto and
 * observacaoItem go back into the bound ProdutoOrcamento through three InverseBindingListener
 * fields, which are attached on the full-invalidate pass. The settings object only decides whether
 * the discount row is visible and whether the price container is enabled.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.mellero.base.util.Conversor;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ProdutoOrcamento;

/**
 * Dirty bits: 0x1 is the product object, 0x2 the settings object, 0x4 valorLiquido, 0x8
 * descontoProduto and 0x10 a full invalidate. 0x20 to 0x100 are only ORed into the local copy
 * inside executeBindings and are never stored back.
 */
public class ProdutoOrcamentoDialogoBindingImpl extends ProdutoOrcamentoDialogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a 9-slot array. These ids place quantidade, container_desconto and
        // container_observacao at slots 6, 7 and 8, and the constructor's casts read slots 0 to 5
        // alongside them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quantidade, 6);
        sViewsWithIds.put(R.id.container_desconto, 7);
        sViewsWithIds.put(R.id.container_observacao, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener descontoProdutoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited discount back into produtoOrcamento.descontoProduto
            double descontoProdutoValue = Conversor.getDouble(descontoProduto);
            ProdutoOrcamento produtoOrcamento = mProdutoOrcamento;
            // The field is read once into a local, so the null check and the setter call use the
            // same object. With no product bound, the edit stays only in the view.
            if (produtoOrcamento != null) {
                produtoOrcamento.setDescontoProduto(descontoProdutoValue);
            }
        }
    };
    private InverseBindingListener observacaoItemandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited note back into produtoOrcamento.obsPro
            String observacaoItemValue = TextViewBindingAdapter.getTextString(observacaoItem);
            ProdutoOrcamento produtoOrcamento = mProdutoOrcamento;
            if (produtoOrcamento != null) {
                produtoOrcamento.setObsPro(observacaoItemValue);
            }
        }
    };
    private InverseBindingListener precoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited price back into produtoOrcamento.valorLiquido
            double precoValue = Conversor.getDouble(preco);
            ProdutoOrcamento produtoOrcamento = mProdutoOrcamento;
            if (produtoOrcamento != null) {
                produtoOrcamento.setValorLiquido(precoValue);
            }
        }
    };

    public ProdutoOrcamentoDialogoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 9 views this class casts, indexed as in
        // sViewsWithIds and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProdutoOrcamentoDialogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed variables: slot 0 is the product and slot 1 the settings.
        // These match the ids passed to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.blackcat.currencyedittext.CurrencyEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves each tag free.
        // descontoProduto gets Conversor.TAG_MOEDA on the first binding pass.
        this.descontoProduto.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.observacaoItem.setTag(null);
        this.preco.setTag(null);
        this.precoContainer.setTag(null);
        setRootTag(root);
        // Runs last so that every field above is assigned before the first pass, which attaches
        // the text listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value. Bit 0x10 is inside every
                // mask tested in executeBindings (0x1d, 0x15, 0x19, 0x11 and 0x12), so every
                // branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left after a pass has cleared the flags, means a rebind
            // is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only produtoOrcamento and configuracoes are accepted. Any other id returns false and
        // leaves the binding untouched.
        if (br.com.mellero.coletor.BR.produtoOrcamento == variableId) {
            setProdutoOrcamento((br.com.mellero.coletor.bean.ProdutoOrcamento) variable);
        }
        else if (br.com.mellero.coletor.BR.configuracoes == variableId) {
            setConfiguracoes((br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProdutoOrcamento(@Nullable br.com.mellero.coletor.bean.ProdutoOrcamento ProdutoOrcamento) {
        // Registration slot 0 moves the change listener from the previous product to this one, or
        // drops it on null. That is how onFieldChange case 0 later hears this object's
        // notifications.
        updateRegistration(0, ProdutoOrcamento);
        this.mProdutoOrcamento = ProdutoOrcamento;
        synchronized(this) {
            // 0x1 makes the next pass reread valorLiquido, descontoProduto and obsPro, but not the
            // settings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.produtoOrcamento);
        super.requestRebind();
    }
    public void setConfiguracoes(@Nullable br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor Configuracoes) {
        // Slot 1 is the settings object. Its notifications reach onChangeConfiguracoes, and 0x2
        // refreshes only the discount visibility and the price enabled state.
        updateRegistration(1, Configuracoes);
        this.mConfiguracoes = Configuracoes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.configuracoes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the registration slot, not a BR property id. Any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProdutoOrcamento((br.com.mellero.coletor.bean.ProdutoOrcamento) object, fieldId);
            case 1 :
                return onChangeConfiguracoes((br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (whole object) sets 0x1, which refreshes price, discount and note. valorLiquido
     * sets 0x4, which only the valorLiquido to preco path (mask 0x15) reads. descontoProduto sets
     * 0x8, which only the descontoProduto path (mask 0x19) reads. Returning true schedules a
     * rebind.
     */
    private boolean onChangeProdutoOrcamento(br.com.mellero.coletor.bean.ProdutoOrcamento ProdutoOrcamento, int fieldId) {
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.valorLiquido) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.descontoProduto) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfiguracoes(br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor Configuracoes, int fieldId) {
        // Only whole-object notifications count here. A notification for one named property of the
        // settings returns false, so visibility and enabled state stay as they were.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits, and that change is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double androidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1 = 0.0;
        int conversorDescontoVisibleGone = 0;
        br.com.mellero.coletor.bean.ProdutoOrcamento produtoOrcamento = mProdutoOrcamento;
        boolean androidIntegerValueOfConfiguracoesPermiteEdicaoPrecoInt1 = false;
        boolean androidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1Int11 = false;
        java.lang.String produtoOrcamentoObsPro = null;
        br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor Configuracoes = mConfiguracoes;
        java.lang.Double produtoOrcamentoValorLiquido = null;
        double produtoOrcamentoValorLiquidoConversorStringGson = 0.0;
        java.lang.Integer AndroidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1Int1 = null;
        java.lang.Double produtoOrcamentoDescontoProduto = null;
        java.lang.Integer AndroidIntegerValueOfConfiguracoesPermiteEdicaoPrecoInt1 = null;

        // Example: after only a valorLiquido change, the flags are 0x4. 0x4 & 0x1d and 0x4 & 0x15
        // are nonzero, but 0x4 & 0x19 and 0x4 & 0x11 are 0, so only the price is reread.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (produtoOrcamento != null) {
                    // read produtoOrcamento.valorLiquido
                    produtoOrcamentoValorLiquido = produtoOrcamento.getValorLiquido();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(produtoOrcamento.valorLiquido)
                produtoOrcamentoValorLiquidoConversorStringGson = androidx.databinding.ViewDataBinding.safeUnbox(produtoOrcamentoValorLiquido);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (produtoOrcamento != null) {
                    // read produtoOrcamento.descontoProduto
                    produtoOrcamentoDescontoProduto = produtoOrcamento.getDescontoProduto();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(produtoOrcamento.descontoProduto)
                androidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1 = androidx.databinding.ViewDataBinding.safeUnbox(produtoOrcamentoDescontoProduto);
            }
            // The note is reread only under 0x11, so price or discount notifications never
            // overwrite text being typed in observacaoItem.
            if ((dirtyFlags & 0x11L) != 0) {

                if (produtoOrcamento != null) {
                    // read produtoOrcamento.obsPro
                    produtoOrcamentoObsPro = produtoOrcamento.getObsPro();
                }
            }
        }
        // With null settings, both Integers stay null and safeUnbox gives 0. Because 0 == 1 is
        // false, the price container is disabled and the discount row is GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                if (Configuracoes != null) {
                    // read configuracoes.permiteEdicaoPreco
                    AndroidIntegerValueOfConfiguracoesPermiteEdicaoPrecoInt1 = Configuracoes.getPermiteEdicaoPreco();
                    // read configuracoes.descontoProdutoHabilitado
                    AndroidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1Int1 = Configuracoes.getDescontoProdutoHabilitado();
                }


                // read (configuracoes.permiteEdicaoPreco) == (1)
                androidIntegerValueOfConfiguracoesPermiteEdicaoPrecoInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(AndroidIntegerValueOfConfiguracoesPermiteEdicaoPrecoInt1)) == (androidx.databinding.ViewDataBinding.safeUnbox(1));


                if((dirtyFlags & 0x12L) != 0) {
                    if(androidIntegerValueOfConfiguracoesPermiteEdicaoPrecoInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (configuracoes.descontoProdutoHabilitado) == (1)
                androidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1Int11 = (androidx.databinding.ViewDataBinding.safeUnbox(AndroidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1Int1)) == (androidx.databinding.ViewDataBinding.safeUnbox(1));


                if((dirtyFlags & 0x12L) != 0) {
                    if(androidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1Int11) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read ((configuracoes.descontoProdutoHabilitado) == (1)) ? (View.VISIBLE) : (View.GONE)
                conversorDescontoVisibleGone = ((androidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1Int11) ? (android.view.View.VISIBLE):(android.view.View.GONE));
        }
        // The three text listeners are attached only on a pass that carries 0x10. Setting a new
        // product or new settings reuses the listeners already attached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.descontoProduto.setTag(br.com.mellero.base.util.Conversor.TAG_MOEDA);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descontoProduto, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descontoProdutoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.observacaoItem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, observacaoItemandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.preco, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, precoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The discount is written as 0.0 when the product or its descontoProduto is null.
            br.com.mellero.base.util.Conversor.setDouble(this.descontoProduto, androidIntegerValueOfConfiguracoesDescontoProdutoHabilitadoInt1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // mboundView3 is the RelativeLayout at slot 3. Its visibility follows
            // descontoProdutoHabilitado == 1, while precoContainer's enabled state follows
            // permiteEdicaoPreco == 1.
            this.mboundView3.setVisibility(conversorDescontoVisibleGone);
            this.precoContainer.setEnabled(androidIntegerValueOfConfiguracoesPermiteEdicaoPrecoInt1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observacaoItem, produtoOrcamentoObsPro);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Writes the price through Conversor.setDouble, the same helper used for the discount
            // field.
            br.com.mellero.base.util.Conversor.setDouble(this.preco, produtoOrcamentoValorLiquidoConversorStringGson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
