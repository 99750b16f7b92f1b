/*
 * Keeps the client panel of a quote in step with its Orcamento through a set of dirty bits guarded
 * by this object's lock. setOrcamento registers the orcamento in observer slot 0 and flags it,
 * property callbacks come back through onFieldChange as bits, and invalidateAll sets the
 * full-rebind bit. Each requestRebind leads to executeBindings, which consumes the bits, reads
 * only what the set bits need and writes those views. The editando ObservableBoolean is registered
 * in slot 1 from inside executeBindings, so it is watched only after a first pass has run.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

/**
 * Shows the quote's client: document, name, address, city, mobile, credit limit, balance, last
 * purchase and comment, all read from orcamento.cliente. The select-client button is visible while
 * orcamento.editando is true. Orcamento.setCliente sends no notification, so a new client shows when
 * the orcamento is set again (processaCodigoBarras) or the view is rebuilt. configuracoes is held for
 * the fragment and drives no view.
 */
public class ClienteOrcamentoFragmentoBindingImpl extends ClienteOrcamentoFragmentoBinding {

    /**
     * No included layouts, so mapBindings fills slots only from tags and from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id and no binding expression take slots 11–14. Slot 0 is the root and slots
     * 1–10 are the tagged bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_layout_barras_cliente, 11);
        sViewsWithIds.put(R.id.camera_preview, 12);
        // Slot numbers here must match the indexes the private constructor casts;
        // btn_ativa_leitor_barras at 13 is the first view passed to the superclass.
        sViewsWithIds.put(R.id.btn_ativa_leitor_barras, 13);
        sViewsWithIds.put(R.id.telefone_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 is the highest slot, 14, plus one; mapBindings walks the view tree once to fill that
     * array.
     */
    public ClienteOrcamentoFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick each view by its slot, in the order of the superclass constructor's
     * parameters, so reordering slots or arguments hands a view to the wrong field.
     */
    private ClienteOrcamentoFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: slot 0 is the orcamento and slot 1 its editando.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (br.com.mellero.base.barcode.camera.CameraSourcePreview) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        // Clears the tags that located the bound views while the bindings array was built.
        this.btnSelecionarCliente.setTag(null);
        this.cadastroCliente.setTag(null);
        this.cidade.setTag(null);
        this.endereco.setTag(null);
        this.limiteCredito.setTag(null);
        this.nomeCliente.setTag(null);
        this.observacoes.setTag(null);
        this.saldoCliente.setTag(null);
        this.telefoneCelular.setTag(null);
        this.ultimaCompra.setTag(null);
        // The root LinearLayout is kept only so its tag can be cleared; no expression writes to
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first pass; while mOrcamento is still null it empties every text and
        // leaves the select button GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone meets both the 0x5 and 0x7 masks, so every
                // view is rewritten and other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only orcamento and configuracoes are accepted; any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (br.com.mellero.coletor.BR.orcamento == variableId) {
            setOrcamento((br.com.mellero.coletor.bean.Orcamento) variable);
        }
        else if (br.com.mellero.coletor.BR.configuracoes == variableId) {
            setConfiguracoes((br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrcamento(@Nullable br.com.mellero.coletor.bean.Orcamento Orcamento) {
        // Moves observer slot 0 to the new object, dropping the listener on the previous one; a
        // null argument only unregisters.
        updateRegistration(0, Orcamento);
        this.mOrcamento = Orcamento;
        synchronized(this) {
            // 0x1 meets both masks, so the client texts are reread and editando is looked up and
            // registered again for the new orcamento.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of this binding itself that orcamento changed.
        notifyPropertyChanged(br.com.mellero.coletor.BR.orcamento);
        super.requestRebind();
    }
    /**
     * No expression reads configuracoes, so setting it requests no rebind.
     */
    @Override
    public void setConfiguracoes(@Nullable br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor Configuracoes) {
        this.mConfiguracoes = Configuracoes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in setOrcamento, 1 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeOrcamento((br.com.mellero.coletor.bean.Orcamento) object, fieldId);
            case 1 :
                return onChangeOrcamentoEditando((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A full change rereads the client; editando means a new ObservableBoolean to observe.
     */
    private boolean onChangeOrcamento(br.com.mellero.coletor.bean.Orcamento Orcamento, int fieldId) {
        // _all means every property changed, so the whole client panel is redrawn.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.editando) {
            // Only 0x2 is set: the 0x5 branch is skipped, so the texts stay as they are and only
            // the button and the slot-1 registration are redone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored and false requests no rebind.
        return false;
    }
    private boolean onChangeOrcamentoEditando(androidx.databinding.ObservableBoolean OrcamentoEditando, int fieldId) {
        // An ObservableBoolean reports _all when its value is set, which marks only the visibility
        // pass.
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
            // Bits are taken and cleared in one locked step, so a change during this pass sets new
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.mellero.coletor.bean.Orcamento orcamento = mOrcamento;
        br.com.mellero.coletor.bean.Cliente orcamentoCliente = null;
        java.lang.String orcamentoClienteCadastroGeralContribuinte = null;
        java.lang.String orcamentoClienteNome = null;
        java.lang.String orcamentoClienteEndereco = null;
        java.lang.String orcamentoClienteCidade = null;
        java.lang.String orcamentoClienteCelular = null;
        java.lang.String orcamentoClienteDataUltimaCompra = null;
        java.lang.String orcamentoClienteComentario = null;
        java.lang.String orcamentoClienteLimiteCreditoReal = null;
        java.lang.String orcamentoClienteSaldoReal = null;
        androidx.databinding.ObservableBoolean orcamentoEditando = null;
        boolean orcamentoEditandoGet = false;
        int orcamentoEditandoGetViewVISIBLEViewGONE = 0;

        // Example: a pass with only 0x2 gives 0x2 & 0x5 = 0, so the client getters are not called.
        if ((dirtyFlags & 0x5L) != 0) {

            if (orcamento != null) {
                // read orcamento.cliente
                orcamentoCliente = orcamento.getCliente();
            }
            // A null orcamento or null cliente leaves every local at null.
            if (orcamentoCliente != null) {
                orcamentoClienteCadastroGeralContribuinte = orcamentoCliente.getCadastroGeralContribuinte();
                orcamentoClienteNome = orcamentoCliente.getNome();
                orcamentoClienteEndereco = orcamentoCliente.getEndereco();
                orcamentoClienteCidade = orcamentoCliente.getCidade();
                orcamentoClienteCelular = orcamentoCliente.getCelular();
                orcamentoClienteDataUltimaCompra = orcamentoCliente.getDataUltimaCompra();
                orcamentoClienteComentario = orcamentoCliente.getComentario();
                // Limit and balance pass through Conversor.doubleToReal with true; the other
                // fields go to the views as the getters return them.
                orcamentoClienteLimiteCreditoReal = br.com.mellero.base.util.Conversor.doubleToReal(orcamentoCliente.getLimiteCredito(), true);
                orcamentoClienteSaldoReal = br.com.mellero.base.util.Conversor.doubleToReal(orcamentoCliente.getSaldo(), true);
            }
        }
        // Mask 0x7 matches any bit, so editando is looked up on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            if (orcamento != null) {
                // read orcamento.editando
                orcamentoEditando = orcamento.getEditando();
            }
            // Registering even a null value releases the listener on an earlier ObservableBoolean,
            // so a replaced instance stops triggering rebinds.
            updateRegistration(1, orcamentoEditando);

            if (orcamentoEditando != null) {
                // read orcamento.editando.get()
                orcamentoEditandoGet = orcamentoEditando.get();
            }
            // A null orcamento or editando leaves the flag false, which hides the button.
            if (orcamentoEditandoGet) {
                orcamentoEditandoGetViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                orcamentoEditandoGetViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // batch finished
        // With no client every text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cadastroCliente, orcamentoClienteCadastroGeralContribuinte);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeCliente, orcamentoClienteNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endereco, orcamentoClienteEndereco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cidade, orcamentoClienteCidade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telefoneCelular, orcamentoClienteCelular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ultimaCompra, orcamentoClienteDataUltimaCompra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observacoes, orcamentoClienteComentario);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limiteCredito, orcamentoClienteLimiteCreditoReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saldoCliente, orcamentoClienteSaldoReal);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE also removes the button from layout space, unlike INVISIBLE.
            this.btnSelecionarCliente.setVisibility(orcamentoEditandoGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orcamento
        flag 1 (0x2L): orcamento.editando
        flag 2 (0x4L): null
    flag mapping end*/
}
