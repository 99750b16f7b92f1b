/*
 * Keeps the payment screen's form fields and a bound Orcamento in step in both directions, with
 * ConfiguracoesAdicionaisColetor deciding whether the discount layout is shown. Setters and
 * observer callbacks only set bits in mDirtyFlags and call requestRebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks match. In the other
 * direction, text watchers attached on a full invalidation run the inverse listeners, which read
 * the edited view and call the matching Orcamento setter. All access to the shared bits happens
 * under synchronized(this), so a rebind pass works on its own copy while new bits accumulate.
 */
package br.com.mellero.coletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.base.util.Conversor;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Orcamento;

public class PagamentoOrcamentoFragmentoBindingImpl extends PagamentoOrcamentoFragmentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and land in bindings slots 7 to 21. Slots 0 to 6 hold
        // the root and the views that carry binding expressions, which the constructor passes to
        // the superclass alongside these.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_total, 7);
        sViewsWithIds.put(R.id.layout_frete, 8);
        sViewsWithIds.put(R.id.layout_label_spinner, 9);
        sViewsWithIds.put(R.id.spinner5, 10);
        sViewsWithIds.put(R.id.new_spinner, 11);
        sViewsWithIds.put(R.id.filled_exposed_dropdown, 12);
        sViewsWithIds.put(R.id.new_spinner_vendedor, 13);
        sViewsWithIds.put(R.id.filled_exposed_dropdown_vendedor, 14);
        sViewsWithIds.put(R.id.layout_observacoes, 15);
        sViewsWithIds.put(R.id.layout_radio_button, 16);
        sViewsWithIds.put(R.id.tipo_entrega_radio_group, 17);
        sViewsWithIds.put(R.id.entrega_radio_button, 18);
        sViewsWithIds.put(R.id.retirada_radio_button, 19);
        sViewsWithIds.put(R.id.layout_data_entrega, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dataEntregaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of dataEntrega once executeBindings has attached it under the
        // 0x20 bit.
        @Override
        public void onChange() {
            // Writes the text of dataEntrega back to orcamento.dataEntrega
            java.lang.String callbackArg_0 = (java.lang.String)(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dataEntrega));
            // localize variables for thread safety
            // orcamento
            br.com.mellero.coletor.bean.Orcamento orcamento = mOrcamento;
            // orcamento != null
            boolean orcamentoDataEntregaJavaLangObjectNull = false;



            // An edit made while no orcamento is bound is dropped; nothing is stored anywhere
            // else.
            orcamentoDataEntregaJavaLangObjectNull = (orcamento) != (null);
            if (orcamentoDataEntregaJavaLangObjectNull) {



                orcamento.setDataEntrega(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener descontoOrcamentoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Discount goes through Conversor.getDouble, so the setter receives a primitive double
        // rather than a possibly null object.
        @Override
        public void onChange() {
            // Writes Conversor.getDouble(descontoOrcamento) back to orcamento.desconto
            double callbackArg_0 = Conversor.getDouble(descontoOrcamento);
            // localize variables for thread safety
            // orcamento
            br.com.mellero.coletor.bean.Orcamento orcamento = mOrcamento;
            // orcamento != null
            boolean orcamentoJavaLangObjectNull = false;



            orcamentoJavaLangObjectNull = (orcamento) != (null);
            if (orcamentoJavaLangObjectNull) {


                orcamento.setDesconto(((double) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener freteOrcamentoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the discount listener, for freight; in the other direction the value
        // reaches the view through Conversor.setDouble under the 0x22 mask.
        @Override
        public void onChange() {
            // Writes Conversor.getDouble(freteOrcamento) back to orcamento.frete
            double callbackArg_0 = Conversor.getDouble(freteOrcamento);
            // localize variables for thread safety
            // orcamento
            br.com.mellero.coletor.bean.Orcamento orcamento = mOrcamento;
            // orcamento != null
            boolean orcamentoJavaLangObjectNull = false;



            orcamentoJavaLangObjectNull = (orcamento) != (null);
            if (orcamentoJavaLangObjectNull) {


                orcamento.setFrete(((double) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener observacoesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // executeBindings enables this field only while editando is true, but the listener itself
        // never checks editando.
        @Override
        public void onChange() {
            // Writes the text of observacoes back to orcamento.observacoes
            java.lang.String callbackArg_0 = (java.lang.String)(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(observacoes));
            // localize variables for thread safety
            // orcamento != null
            boolean orcamentoObservacoesJavaLangObjectNull = false;
            // orcamento
            br.com.mellero.coletor.bean.Orcamento orcamento = mOrcamento;



            orcamentoObservacoesJavaLangObjectNull = (orcamento) != (null);
            if (orcamentoObservacoesJavaLangObjectNull) {



                orcamento.setObservacoes(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener totalOrcamentoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Total has a watcher and writes back like the others, but executeBindings never changes
        // its enabled state.
        @Override
        public void onChange() {
            // Writes Conversor.getDouble(totalOrcamento) back to orcamento.total
            double callbackArg_0 = Conversor.getDouble(totalOrcamento);
            // localize variables for thread safety
            // orcamento
            br.com.mellero.coletor.bean.Orcamento orcamento = mOrcamento;
            // orcamento != null
            boolean orcamentoJavaLangObjectNull = false;



            orcamentoJavaLangObjectNull = (orcamento) != (null);
            if (orcamentoJavaLangObjectNull) {


                orcamento.setTotal(((double) callbackArg_0));
            }
        }
    };

    /**
     * Dirty bits: 0x1 configuracoes, 0x2 whole orcamento, 0x4 orcamento.editando, 0x8
     * orcamento.total, 0x10 orcamento.desconto, 0x20 full invalidation. Each orcamento mask in
     * executeBindings ORs a field bit with 0x2 and 0x20, so replacing the bean or invalidating
     * everything refreshes every view. The constructor's call to invalidateAll replaces the
     * initial -1.
     */
    private long mDirtyFlags = -1L;

    public PagamentoOrcamentoFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each view index from 0 to 21 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PagamentoOrcamentoFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable fields that onFieldChange handles: 0 configuracoes, 1
        // orcamento, 2 orcamento.editando.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.blackcat.currencyedittext.CurrencyEditText) bindings[3]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (com.blackcat.currencyedittext.CurrencyEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.RadioGroup) bindings[17]
            , (com.blackcat.currencyedittext.CurrencyEditText) bindings[1]
            );
        // The tags used to find these views are cleared, and setRootTag links this binding to the
        // root view.
        this.dataEntrega.setTag(null);
        this.descontoOrcamento.setTag(null);
        this.freteOrcamento.setTag(null);
        this.layoutDesconto.setTag(null);
        this.observacoes.setTag(null);
        this.scrollTelaformapagamento.setTag(null);
        this.totalOrcamento.setTag(null);
        setRootTag(root);
        // Starts with only 0x20 set, so the first executeBindings pass fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, because 0x20 alone already passes every
                // mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only configuracoes and orcamento are accepted. Any other id returns false, so the
        // caller knows it was not consumed.
        if (br.com.mellero.coletor.BR.configuracoes == variableId) {
            setConfiguracoes((br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor) variable);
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
    public void setConfiguracoes(@Nullable ConfiguracoesAdicionaisColetor Configuracoes) {
        // Registering before storing moves the observer from the old object to the new one. A
        // later BR._all notification from it then reaches onChangeConfiguracoes and sets 0x1
        // again.
        updateRegistration(0, Configuracoes);
        this.mConfiguracoes = Configuracoes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.configuracoes);
        super.requestRebind();
    }
    @Override
    public void setOrcamento(@Nullable Orcamento Orcamento) {
        // Same order as setConfiguracoes, on field 1. A new Orcamento sets 0x2, which every
        // orcamento mask includes, so all of its fields are read again.
        updateRegistration(1, Orcamento);
        this.mOrcamento = Orcamento;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.orcamento);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true makes the
        // superclass schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeConfiguracoes((br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor) object, fieldId);
            case 1 :
                return onChangeOrcamento((br.com.mellero.coletor.bean.Orcamento) object, fieldId);
            case 2 :
                return onChangeOrcamentoEditando((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfiguracoes(ConfiguracoesAdicionaisColetor ConfiguracoesOld, int fieldId) {
        // Only a whole-object notification counts. A single-property notification returns false,
        // so a new descontoTotalHabilitado is seen only after BR._all or another setConfiguracoes
        // call.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrcamento(Orcamento OrcamentoOld, int fieldId) {
        // Field 0 marks the whole orcamento (0x2). total refreshes only total (0x8), editando only
        // editando (0x4) and desconto only desconto (0x10). Other ids return false, so dataEntrega,
        // frete and observacoes refresh only through 0x2.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.editando) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.desconto) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrcamentoEditando(ObservableBoolean orcamentoEditando, int fieldId) {
        // Toggling the editando ObservableBoolean uses the same 0x4 bit as an editando notification
        // on orcamento.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double frete = null;
        boolean descontoTotalHabilitadoConfiguracoesEqualsOneBoolean = false;
        boolean orcamentoEditandoGet = false;
        br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor configuracoes = mConfiguracoes;
        java.lang.String dataEntregaoverJavaLangObjectjavaLangString = null;
        br.com.mellero.coletor.bean.Orcamento orcamento = mOrcamento;
        java.lang.String observacoesGetObservacoes = null;
        int layoutDescontoVISIBLEGONE = 0;
        double freteUnboxed = 0.0;
        java.lang.Double desconto = null;
        java.lang.Double total = null;
        double descontoUnboxed = 0.0;
        androidx.databinding.ObservableBoolean orcamentoEditando = null;
        java.lang.Integer descontoTotalHabilitado = null;
        double totalUnboxed = 0.0;

        // Runs for a new configuracoes or a full invalidation.
        if ((dirtyFlags & 0x21L) != 0) {



                if (configuracoes != null) {
                    // read configuracoes.descontoTotalHabilitado
                    descontoTotalHabilitado = configuracoes.getDescontoTotalHabilitado();
                }
                // Example: a descontoTotalHabilitado of 1 makes the discount layout VISIBLE. A
                // value of 0, 2 or null, or no configuracoes at all, leaves the boolean false and
                // gives GONE.
                if (descontoTotalHabilitado != null) {
                    // read configuracoes.descontoTotalHabilitado == 1
                    descontoTotalHabilitadoConfiguracoesEqualsOneBoolean = descontoTotalHabilitado.equals(1);
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(descontoTotalHabilitadoConfiguracoesEqualsOneBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read configuracoes.descontoTotalHabilitado == 1 ? VISIBLE : GONE
                layoutDescontoVISIBLEGONE = ((descontoTotalHabilitadoConfiguracoesEqualsOneBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x3e covers any orcamento-related bit. For example, a total change sets 0x8, which
        // only passes the 0x2a test below, so only total is reread.
        if ((dirtyFlags & 0x3eL) != 0) {


                if ((dirtyFlags & 0x22L) != 0) {



                        // With no orcamento, dataEntrega and observacoes stay null and safeUnbox
                        // turns the null frete into 0.0. The text views then get null text and
                        // freight is set to 0.0.
                        if (orcamento != null) {
                            // read orcamento.dataEntrega
                            dataEntregaoverJavaLangObjectjavaLangString = orcamento.getDataEntrega();
                            // read orcamento.frete
                            frete = orcamento.getFrete();
                        }


                        // read safeUnbox(orcamento.frete)
                        freteUnboxed = ViewDataBinding.safeUnbox(frete);
                    if((dirtyFlags & 0x22L) != 0) {
                    if (orcamento != null) {
                            // read orcamento.observacoes
                            observacoesGetObservacoes = orcamento.getObservacoes();
                    }
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {



                        // Read for a new orcamento, a desconto notification or a full
                        // invalidation; a null desconto becomes 0.0.
                        if (orcamento != null) {
                            // read orcamento.desconto
                            desconto = orcamento.getDesconto();
                        }


                        // read safeUnbox(orcamento.desconto)
                        descontoUnboxed = ViewDataBinding.safeUnbox(desconto);
                }
                if ((dirtyFlags & 0x2aL) != 0) {



                        // A null total likewise becomes 0.0 before display.
                        if (orcamento != null) {
                            // read orcamento.total
                            total = orcamento.getTotal();
                        }


                        // read safeUnbox(orcamento.total)
                        totalUnboxed = ViewDataBinding.safeUnbox(total);
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (orcamento != null) {
                            // read orcamento.editando
                            orcamentoEditando = orcamento.getEditando();
                        }
                        // Registering field 2 each time this block runs tracks the current
                        // editando instance. If orcamento returns a different ObservableBoolean,
                        // the observer moves to it; a null value drops the registration.
                        updateRegistration(2, orcamentoEditando);


                        // With a null orcamento or editando the flag stays false, which disables
                        // the editable fields below.
                        if (orcamentoEditando != null) {
                            // read orcamento.editando.get()
                            orcamentoEditandoGet = orcamentoEditando.get();
                        }
                }
        }
        // This block has no bit of its own, so it runs only for a new orcamento, a BR._all
        // notification or a full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataEntrega, dataEntregaoverJavaLangObjectjavaLangString);
            Conversor.setDouble(this.freteOrcamento, freteUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observacoes, observacoesGetObservacoes);
        }
        // Watchers are attached only on a full invalidation. The constructor therefore installs
        // them once, and they stay in place while orcamento is swapped.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dataEntrega, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dataEntregaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descontoOrcamento, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descontoOrcamentoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.freteOrcamento, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, freteOrcamentoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.observacoes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, observacoesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalOrcamento, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalOrcamentoandroidTextAttrChanged);
        }
        // Discount, freight and observations are editable only while editando is true; total and
        // dataEntrega are not touched here.
        if ((dirtyFlags & 0x26L) != 0) {

            this.descontoOrcamento.setEnabled(orcamentoEditandoGet);
            this.freteOrcamento.setEnabled(orcamentoEditandoGet);
            this.observacoes.setEnabled(orcamentoEditandoGet);
        }
        // The discount view is rewritten for a new orcamento, a desconto notification or a full
        // invalidation.
        if ((dirtyFlags & 0x32L) != 0) {

            Conversor.setDouble(this.descontoOrcamento, descontoUnboxed);
        }
        // Applied under the same 0x21 mask that computed the value, so the default 0 held by the
        // local is never written.
        if ((dirtyFlags & 0x21L) != 0) {

            this.layoutDesconto.setVisibility(layoutDescontoVISIBLEGONE);
        }
        // Example: a total notification sets 0x8. Among the view updates, only this mask passes,
        // so only the total field is rewritten.
        if ((dirtyFlags & 0x2aL) != 0) {

            Conversor.setDouble(this.totalOrcamento, totalUnboxed);
        }
    }
}
