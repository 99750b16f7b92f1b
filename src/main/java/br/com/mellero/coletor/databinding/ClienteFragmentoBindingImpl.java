/*
 * Keeps a Cliente form and its bean in step through Android data binding. setCliente registers the
 * bean in observation slot 0 and sets dirty bit 0x1, and bean notifications set 0x1, 0x2 or 0x4.
 * executeBindings snapshots those bits and refreshes only the view groups whose mask overlaps
 * them: the general fields, the inscricao estadual pair, or the search-button visibility. The
 * editando ObservableBoolean is registered in slot 1 during that pass, so a toggle reaches the
 * buttons without rereading the other fields. In the other direction, one InverseBindingListener
 * per editable text view writes the text into the bean. These listeners are attached by the first
 * pass, which the constructor forces by setting bit 0x8.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

/**
 * Binds the client form to a Cliente. The editable text fields are two-way: bean values are pushed
 * into the views and every edit is copied back, since ClienteFragmento validates and saves the bean
 * itself. Dates of registration and last purchase, credit limit and balance are shown only. The
 * search buttons are visible while cliente.editando is true, the type radios follow atacadista and
 * the isento switch follows inscricaoEstadual.
 */
public class ClienteFragmentoBindingImpl extends ClienteFragmentoBinding {

    /**
     * Null because this layout includes no other layouts; mapBindings receives it as it is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id and no binding expression take slots 29–39. Slot 0 is the root and slots
     * 1–28 are the tagged bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id here must carry a slot within 29–39 and match the type the private constructor
        // casts that slot to, for example slot 30 to RadioGroup and slot 34 to ProgressBar. A
        // wrong pairing throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.progress_via_cnpj, 29);
        sViewsWithIds.put(R.id.radio_group, 30);
        sViewsWithIds.put(R.id.layout_inscricao_estadual, 31);
        sViewsWithIds.put(R.id.layout_nome_fantasia, 32);
        sViewsWithIds.put(R.id.layout_contato, 33);
        sViewsWithIds.put(R.id.progress_via_cep, 34);
        sViewsWithIds.put(R.id.texto_uf, 35);
        sViewsWithIds.put(R.id.layout_ibge, 36);
        sViewsWithIds.put(R.id.layout_data_nascimento, 37);
        sViewsWithIds.put(R.id.layout_data_cadastro, 38);
        sViewsWithIds.put(R.id.layout_data_ultima_compra, 39);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cadastroGeralandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to the view. It reads the
        // current text with getTextString and hands it to the bean setter, and every listener
        // below follows the same pattern for its own field.
        @Override
        public void onChange() {
            // copy the edited text back into cliente.cadastroGeralContribuinte
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cadastroGeral);
            // mCliente is copied into a local once, so the null test and the setter act on the
            // same bean even if setCliente swaps it in between. When no bean is set, the edit is
            // not stored anywhere.
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setCadastroGeralContribuinte(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inscricaoEstadualandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.inscricaoEstadual
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inscricaoEstadual);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                // Writing inscricaoEstadual here does not flip the isento switch by itself. The
                // switch follows only when the bean notifies BR.inscricaoEstadual, which sets bit
                // 0x4 and schedules a pass.
                cliente.setInscricaoEstadual(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nomeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.nome
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nome);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setNome(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nomeFantasiaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.nomeFantasia
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nomeFantasia);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setNomeFantasia(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener contatoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.contato
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contato);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setContato(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setEmail(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener telefoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.telefone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telefone);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setTelefone(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener telefone2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.telefone2
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telefone2);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setTelefone2(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener celularandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.celular
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(celular);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setCelular(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener cepandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.cep
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cep);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setCep(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener enderecoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.endereco
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endereco);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setEndereco(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener numeroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.numeroEndereco
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numero);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                // Here the view and the bean field have different names: the numero view feeds
                // numeroEndereco.
                cliente.setNumeroEndereco(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener complementoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.complementoEndereco
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(complemento);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setComplementoEndereco(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener bairroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.bairro
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bairro);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setBairro(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener estadoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.uf
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(estado);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                // Likewise, the estado view feeds the bean's uf field.
                cliente.setUf(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener cidadeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.cidade
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cidade);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setCidade(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener ibgeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.ibge
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ibge);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setIbge(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener dataNascimentoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.dataNascimento
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dataNascimento);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                // The birth date is kept as whatever string the view holds; this class does no
                // parsing of it.
                cliente.setDataNascimento(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener comentarioandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into cliente.comentario
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comentario);
            br.com.mellero.coletor.bean.Cliente cliente = mCliente;
            if (cliente != null) {
                cliente.setComentario(callbackArg_0);
            }
        }
    };

    /**
     * 40 is the bindings array size: slots 0–39.
     */
    public ClienteFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array, putting tagged bound views by
        // their tag and id-only views by sViewsWithIds; the root lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must follow the parameter order of the superclass constructor. Each cast must
     * match the real view class in the layout, or building the binding fails with
     * ClassCastException.
     */
    private ClienteFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: slot 0 is the bean and slot 1 its editando ObservableBoolean.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            );
        // Clears the tags that located the bound views while the bindings array was built.
        this.bairro.setTag(null);
        this.btnBuscaCnpj.setTag(null);
        this.btnBuscaEndereco.setTag(null);
        this.cadastroGeral.setTag(null);
        this.celular.setTag(null);
        this.cep.setTag(null);
        this.cidade.setTag(null);
        this.comentario.setTag(null);
        this.complemento.setTag(null);
        this.contato.setTag(null);
        this.dataCadastro.setTag(null);
        this.dataNascimento.setTag(null);
        this.dataUltimaCompra.setTag(null);
        this.email.setTag(null);
        this.endereco.setTag(null);
        this.estado.setTag(null);
        this.ibge.setTag(null);
        this.inscricaoEstadual.setTag(null);
        this.isento.setTag(null);
        this.limiteCredito.setTag(null);
        this.nome.setTag(null);
        this.nomeFantasia.setTag(null);
        this.numero.setTag(null);
        this.radioAtacadista.setTag(null);
        this.radioVarejista.setTag(null);
        this.saldo.setTag(null);
        this.scrollCliente.setTag(null);
        this.telefone.setTag(null);
        this.telefone2.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it from that
        // view later.
        setRootTag(root);
        // Invalidating last means the first executeBindings sees bit 0x8. That bit overlaps all
        // three group masks and the watcher mask, so one pass fills every view and attaches every
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so bits set by listeners
        // cannot interleave with the snapshot taken in executeBindings.
        synchronized(this) {
                // This assigns rather than ORs, dropping any bits already pending, because 0x8
                // alone already selects every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.cliente, so a caller can tell this
        // layout has no such variable; the value is then ignored.
        boolean variableSet = true;
        if (br.com.mellero.coletor.BR.cliente == variableId) {
            setCliente((br.com.mellero.coletor.bean.Cliente) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCliente(@Nullable br.com.mellero.coletor.bean.Cliente Cliente) {
        // updateRegistration moves the slot 0 listener from the previous bean to this one, or
        // drops it when Cliente is null. Bit 0x1 then makes the next pass reread every field.
        updateRegistration(0, Cliente);
        // mCliente is the bean that both executeBindings and the inverse listeners read.
        this.mCliente = Cliente;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that its cliente variable changed.
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(br.com.mellero.coletor.BR.cliente);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration: 0 for the bean in setCliente
        // and 1 for cliente.editando in executeBindings. Returning true asks the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCliente((br.com.mellero.coletor.bean.Cliente) object, fieldId);
            case 1 :
                return onChangeClienteEditando((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A full change rereads everything; inscricaoEstadual refreshes that field and the isento
     * switch; editando means a new ObservableBoolean to observe.
     */
    private boolean onChangeCliente(br.com.mellero.coletor.bean.Cliente Cliente, int fieldId) {
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.inscricaoEstadual) {
            // Worked example: the bean notifies BR.inscricaoEstadual, so mDirtyFlags becomes 0x4.
            // In executeBindings, 0x4 & 0x9 and 0x4 & 0xb are 0 and only 0x4 & 0xd is non-zero, so
            // just the inscricao field and the isento switch are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.editando) {
            synchronized(this) {
                    // The editando property itself changed, so the next pass rereads
                    // cliente.getEditando() and registers slot 1 on whatever object it now
                    // returns.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeClienteEditando(androidx.databinding.ObservableBoolean ClienteEditando, int fieldId) {
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    // Any change of the boolean sets bit 0x2 only, so the next pass recomputes
                    // button visibility and leaves every text field alone.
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.mellero.coletor.bean.Cliente cliente = mCliente;
        java.lang.String clienteCadastroGeralContribuinte = null;
        java.lang.String clienteNome = null;
        java.lang.String clienteNomeFantasia = null;
        java.lang.String clienteContato = null;
        java.lang.String clienteEmail = null;
        java.lang.String clienteTelefone = null;
        java.lang.String clienteTelefone2 = null;
        java.lang.String clienteCelular = null;
        java.lang.String clienteCep = null;
        java.lang.String clienteEndereco = null;
        java.lang.String clienteNumeroEndereco = null;
        java.lang.String clienteComplementoEndereco = null;
        java.lang.String clienteBairro = null;
        java.lang.String clienteUf = null;
        java.lang.String clienteCidade = null;
        java.lang.String clienteIbge = null;
        java.lang.String clienteDataNascimento = null;
        java.lang.String clienteComentario = null;
        java.lang.String clienteInscricaoEstadual = null;
        java.lang.String clienteDataCadastro = null;
        java.lang.String clienteDataUltimaCompra = null;
        java.lang.String clienteLimiteCreditoReal = null;
        java.lang.String clienteSaldoReal = null;
        // The default 0 counts as varejista for the radios below.
        int clienteAtacadista = 0;
        boolean isentoChecked = false;
        androidx.databinding.ObservableBoolean clienteEditando = null;
        boolean clienteEditandoGet = false;
        // Holds View.VISIBLE or View.GONE, decided in the 0xb block.
        int clienteEditandoGetViewVISIBLEViewGONE = 0;

        // 0x9 is bit 0x1 (new bean) plus bit 0x8 (full invalidation). Only these two cases read
        // the general fields.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null bean the locals keep their defaults. Every text is then set to null, the
            // varejista radio is checked because 0 == 0, and the search buttons are hidden.
            if (cliente != null) {
                clienteCadastroGeralContribuinte = cliente.getCadastroGeralContribuinte();
                clienteNome = cliente.getNome();
                clienteNomeFantasia = cliente.getNomeFantasia();
                clienteContato = cliente.getContato();
                clienteEmail = cliente.getEmail();
                clienteTelefone = cliente.getTelefone();
                clienteTelefone2 = cliente.getTelefone2();
                clienteCelular = cliente.getCelular();
                clienteCep = cliente.getCep();
                clienteEndereco = cliente.getEndereco();
                clienteNumeroEndereco = cliente.getNumeroEndereco();
                clienteComplementoEndereco = cliente.getComplementoEndereco();
                clienteBairro = cliente.getBairro();
                clienteUf = cliente.getUf();
                clienteCidade = cliente.getCidade();
                clienteIbge = cliente.getIbge();
                clienteDataNascimento = cliente.getDataNascimento();
                clienteComentario = cliente.getComentario();
                clienteDataCadastro = cliente.getDataCadastro();
                clienteDataUltimaCompra = cliente.getDataUltimaCompra();
                // Credit limit and balance pass through Conversor.doubleToReal with true; the view
                // shows whatever text that helper returns.
                clienteLimiteCreditoReal = br.com.mellero.base.util.Conversor.doubleToReal(cliente.getLimiteCredito(), true);
                clienteSaldoReal = br.com.mellero.base.util.Conversor.doubleToReal(cliente.getSaldo(), true);
                // read safeUnbox(cliente.atacadista): a null reads as 0, retail
                clienteAtacadista = androidx.databinding.ViewDataBinding.safeUnbox(cliente.getAtacadista());
            }
        }
        // 0xd is 0x1, 0x4 and 0x8, so the inscricao field refreshes on a new bean, on a full
        // invalidation, or on an inscricaoEstadual notification alone.
        if ((dirtyFlags & 0xdL) != 0) {

            if (cliente != null) {
                // read cliente.inscricaoEstadual
                clienteInscricaoEstadual = cliente.getInscricaoEstadual();
            }
            // Calling equals on the constant keeps a null inscricao from throwing. Only the exact
            // upper-case text ISENTO checks the switch, so "isento" or "ISENTO " leave it off.
            isentoChecked = "ISENTO".equals(clienteInscricaoEstadual);
        }
        // 0xb is 0x1, 0x2 and 0x8: a new bean, a change of the editando object or its value, or a
        // full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {

            if (cliente != null) {
                // read cliente.editando
                clienteEditando = cliente.getEditando();
            }
            // This runs on every such pass, even with null. Slot 1 therefore always observes the
            // current bean's editando object and stops observing one that a replaced bean held.
            updateRegistration(1, clienteEditando);

            if (clienteEditando != null) {
                // read cliente.editando.get()
                clienteEditandoGet = clienteEditando.get();
            }
            // A null editando reads as false, so it hides the buttons just as a false value does.
            // GONE also frees the space the buttons took in the layout.
            if (clienteEditandoGet) {
                clienteEditandoGetViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                clienteEditandoGetViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text already equals
            // the new value. Pushing back a value the user just typed therefore neither resets the
            // cursor nor fires the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cadastroGeral, clienteCadastroGeralContribuinte);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nome, clienteNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeFantasia, clienteNomeFantasia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contato, clienteContato);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, clienteEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telefone, clienteTelefone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telefone2, clienteTelefone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.celular, clienteCelular);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cep, clienteCep);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endereco, clienteEndereco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numero, clienteNumeroEndereco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complemento, clienteComplementoEndereco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bairro, clienteBairro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estado, clienteUf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cidade, clienteCidade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibge, clienteIbge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataNascimento, clienteDataNascimento);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comentario, clienteComentario);
            // dataCadastro, dataUltimaCompra, limiteCredito and saldo get no watcher in the 0x8
            // block, so edits to these views never reach the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataCadastro, clienteDataCadastro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataUltimaCompra, clienteDataUltimaCompra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limiteCredito, clienteLimiteCreditoReal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saldo, clienteSaldoReal);
            // atacadista 1 checks the atacadista radio and 0 checks varejista; any other number
            // leaves both radios unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioAtacadista, clienteAtacadista == 1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioVarejista, clienteAtacadista == 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shares mask 0xd with the read above, so the text and the switch are always set from
            // the same inscricao value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inscricaoEstadual, clienteInscricaoEstadual);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isento, isentoChecked);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both buttons share one computed visibility, so they are always shown or hidden
            // together.
            this.btnBuscaCnpj.setVisibility(clienteEditandoGetViewVISIBLEViewGONE);
            this.btnBuscaEndereco.setVisibility(clienteEditandoGetViewVISIBLEViewGONE);
        }
        // Text watchers are attached once, on the full invalidation made at construction.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is passed; the three null callbacks mean no
            // other text hooks are installed on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cadastroGeral, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cadastroGeralandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inscricaoEstadual, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inscricaoEstadualandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nome, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nomeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nomeFantasia, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nomeFantasiaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contato, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contatoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telefone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telefoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telefone2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telefone2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.celular, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, celularandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cep, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cepandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endereco, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enderecoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numero, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numeroandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.complemento, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, complementoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bairro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bairroandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.estado, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, estadoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cidade, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cidadeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ibge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ibgeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dataNascimento, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dataNascimentoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comentario, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, comentarioandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cliente
        flag 1 (0x2L): cliente.editando
        flag 2 (0x4L): cliente.inscricaoEstadual
        flag 3 (0x8L): null
    flag mapping end*/
}
