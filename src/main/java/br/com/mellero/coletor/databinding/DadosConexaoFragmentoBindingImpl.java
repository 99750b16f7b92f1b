/*
 * Binds one ConfiguracaoConexao bean to a connection-settings form in both directions. Eight
 * TextInputEditText fields are filled from the bean's string getters, and each field's
 * InverseBindingListener writes typed text back through the matching setter. The bean's editando
 * ObservableBoolean enables or disables all eight fields together and shows or hides
 * botaoSelecaoImpressora. State is shared through the mDirtyFlags bitmask: setConfiguracaoConexao
 * sets 0x1, a change on editando sets 0x2 through onFieldChange, and invalidateAll sets 0x4, and
 * each of them then requests a rebind. executeBindings takes and clears those bits under the lock
 * and applies only the view updates they call for, attaching the text listeners only on a 0x4
 * pass.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

/**
 * Observes two slots, 0 for the bean and 1 for its editando flag, and keeps the bean in the
 * inherited field mConfiguracaoConexao, which both the listeners and executeBindings read.
 */
public class DadosConexaoFragmentoBindingImpl extends DadosConexaoFragmentoBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no bound expression are located by id and placed in slots 10 to 13 of the
     * 14-slot array built by mapBindings; the bound views fill slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titulo_dados_conexao_interna, 10);
        sViewsWithIds.put(R.id.titulo_impressora, 11);
        sViewsWithIds.put(R.id.container_impressora, 12);
        sViewsWithIds.put(R.id.layout_mac, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hostnameExternoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches on a 0x4 pass, after each text
        // change in hostnameExterno; getTextString turns the field's text into a String before it
        // is stored.
        @Override
        public void onChange() {
            // copy the edited text back into configuracaoConexao.hostnameExterno
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hostnameExterno);
            br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
            // The bean is read when the listener fires rather than captured, so after a bean swap
            // the edits go to the new bean; while no bean is set, the typed text is dropped
            // instead of throwing.
            if (configuracaoConexao != null) {
                configuracaoConexao.setHostnameExterno(callbackArg_0);
            }
        }
    };
    /**
     * This listener and the six after it follow the same read, null-check and set path as the one
     * above, each tied to its own field and setter.
     */
    private androidx.databinding.InverseBindingListener hostnameInternoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into configuracaoConexao.hostnameInterno
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hostnameInterno);
            br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
            if (configuracaoConexao != null) {
                configuracaoConexao.setHostnameInterno(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener macImpressoraandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into configuracaoConexao.macImpressora
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(macImpressora);
            br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
            if (configuracaoConexao != null) {
                configuracaoConexao.setMacImpressora(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nomeConexaoExternaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into configuracaoConexao.nomeConexaoExterna
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nomeConexaoExterna);
            br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
            if (configuracaoConexao != null) {
                configuracaoConexao.setNomeConexaoExterna(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nomeConexaoInternaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into configuracaoConexao.nomeConexaoInterna
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nomeConexaoInterna);
            br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
            if (configuracaoConexao != null) {
                configuracaoConexao.setNomeConexaoInterna(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener portaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into configuracaoConexao.porta
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(porta);
            br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
            if (configuracaoConexao != null) {
                // porta is stored as the typed String; no number parsing or range check happens on
                // this path, so any text, including an empty one, reaches setPorta.
                configuracaoConexao.setPorta(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener senhaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into configuracaoConexao.senha
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(senha);
            br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
            if (configuracaoConexao != null) {
                configuracaoConexao.setSenha(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener usuarioandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into configuracaoConexao.usuario
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usuario);
            br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
            if (configuracaoConexao != null) {
                configuracaoConexao.setUsuario(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and returns an Object[14] of views, indexed
     * as described at sViewsWithIds.
     */
    public DadosConexaoFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class reserves the two observable slots used by updateRegistration
     * and onFieldChange; each array slot is cast to the view type the base class expects, so a
     * layout change that alters a view's type or slot fails here with a ClassCastException.
     */
    private DadosConexaoFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Bound views carried marker tags for mapBindings; the tags are cleared once the views are
        // captured, and setRootTag then attaches this binding to the root view.
        this.botaoSelecaoImpressora.setTag(null);
        this.hostnameExterno.setTag(null);
        this.hostnameInterno.setTag(null);
        this.macImpressora.setTag(null);
        // Slot 0 is the ScrollView root; it is kept only here and is not handed to the base class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nomeConexaoExterna.setTag(null);
        this.nomeConexaoInterna.setTag(null);
        this.porta.setTag(null);
        this.senha.setTag(null);
        this.usuario.setTag(null);
        setRootTag(root);
        // Schedules the first full pass: the 0x4 bit satisfies every mask in executeBindings, so
        // texts, enabled state, visibility and the text listeners are all applied once.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 instead of OR-ing it in; nothing is lost, because 0x4
     * lies inside both the 0x7 and 0x5 masks, so the next pass rereads the bean and editando
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending; the field starts with all bits set and the constructor's
     * invalidateAll narrows it to 0x4, so a fresh binding reports pending work until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only configuracaoConexao is accepted; any other id is refused with false. A value of
     * another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (br.com.mellero.coletor.BR.configuracaoConexao == variableId) {
            setConfiguracaoConexao((br.com.mellero.base.bean.ConfiguracaoConexao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 observer from the previous bean to this one, so its
     * changes reach onFieldChange; the 0x1 bit makes the next pass reread every text and the
     * editando flag. A null bean is allowed: that pass clears the eight fields, disables them and
     * hides the printer button.
     */
    @Override
    public void setConfiguracaoConexao(@Nullable br.com.mellero.base.bean.ConfiguracaoConexao ConfiguracaoConexao) {
        updateRegistration(0, ConfiguracaoConexao);
        this.mConfiguracaoConexao = ConfiguracaoConexao;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.configuracaoConexao);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed slot, where 0 is the bean and 1 is the editando
     * ObservableBoolean registered during executeBindings; a true result makes the library
     * schedule a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfiguracaoConexao((br.com.mellero.base.bean.ConfiguracaoConexao) object, fieldId);
            case 1 :
                return onChangeConfiguracaoConexaoEditando((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfiguracaoConexao(br.com.mellero.base.bean.ConfiguracaoConexao ConfiguracaoConexao, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bean dirty; a notification naming a
        // single property id returns false and leaves the views as they are.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfiguracaoConexaoEditando(androidx.databinding.ObservableBoolean ConfiguracaoConexaoEditando, int fieldId) {
        // ObservableBoolean reports its changes with the _all id, so each change to editando sets
        // 0x2 and the next pass updates only the enabled state and the button visibility.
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
        // Copying and clearing the bits under the lock lets a change that arrives during this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int configuracaoConexaoEditandoGetViewVISIBLEViewGONE = 0;
        java.lang.String configuracaoConexaoHostnameExterno = null;
        java.lang.String configuracaoConexaoHostnameInterno = null;
        // Read once, so the whole pass works on a single bean even if setConfiguracaoConexao runs
        // meanwhile.
        br.com.mellero.base.bean.ConfiguracaoConexao configuracaoConexao = mConfiguracaoConexao;
        java.lang.String configuracaoConexaoNomeConexaoInterna = null;
        java.lang.String configuracaoConexaoNomeConexaoExterna = null;
        java.lang.String configuracaoConexaoPorta = null;
        java.lang.String configuracaoConexaoMacImpressora = null;
        boolean configuracaoConexaoEditandoGet = false;
        java.lang.String configuracaoConexaoSenha = null;
        java.lang.String configuracaoConexaoUsuario = null;
        androidx.databinding.ObservableBoolean configuracaoConexaoEditando = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the bean was replaced or a full pass was requested. A lone editando change
            // (dirtyFlags 0x2) gives 0x2 & 0x5 = 0, so the texts are neither read nor written and
            // whatever the user typed stays in the fields.
            if ((dirtyFlags & 0x5L) != 0) {

                if (configuracaoConexao != null) {
                    // read configuracaoConexao.hostnameExterno
                    configuracaoConexaoHostnameExterno = configuracaoConexao.getHostnameExterno();
                    // read configuracaoConexao.hostnameInterno
                    configuracaoConexaoHostnameInterno = configuracaoConexao.getHostnameInterno();
                    // read configuracaoConexao.nomeConexaoInterna
                    configuracaoConexaoNomeConexaoInterna = configuracaoConexao.getNomeConexaoInterna();
                    // read configuracaoConexao.nomeConexaoExterna
                    configuracaoConexaoNomeConexaoExterna = configuracaoConexao.getNomeConexaoExterna();
                    // read configuracaoConexao.porta
                    configuracaoConexaoPorta = configuracaoConexao.getPorta();
                    // read configuracaoConexao.macImpressora
                    configuracaoConexaoMacImpressora = configuracaoConexao.getMacImpressora();
                    // read configuracaoConexao.senha
                    configuracaoConexaoSenha = configuracaoConexao.getSenha();
                    // read configuracaoConexao.usuario
                    configuracaoConexaoUsuario = configuracaoConexao.getUsuario();
                }
            }


            // editando is read on any pass that passes the 0x7 mask, whichever bit caused it.
            if (configuracaoConexao != null) {
                // read configuracaoConexao.editando
                configuracaoConexaoEditando = configuracaoConexao.getEditando();
            }
        // Points slot 1 at the bean's current ObservableBoolean, so if the bean hands out a new
        // instance, or the bean is null, the old instance stops being observed.
        updateRegistration(1, configuracaoConexaoEditando);


            // A null bean or a null editando leaves configuracaoConexaoEditandoGet false, so the
            // form is shown read-only.
            if (configuracaoConexaoEditando != null) {
                // read configuracaoConexao.editando.get()
                configuracaoConexaoEditandoGet = configuracaoConexaoEditando.get();
            }
            // Records the chosen branch in the local copy, 0x10 for editing and 0x8 otherwise,
            // matching flags 4 and 3 in the mapping below.
            if((dirtyFlags & 0x7L) != 0) {
                if(configuracaoConexaoEditandoGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // GONE rather than INVISIBLE, so the printer button takes no space outside edit
                // mode.
                if (configuracaoConexaoEditandoGet) {
                    configuracaoConexaoEditandoGetViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    configuracaoConexaoEditandoGetViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Example: setting editando to true gives 0x2, which passes this mask, so all eight fields
        // become enabled and the button becomes VISIBLE, while the 0x5 text block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            this.botaoSelecaoImpressora.setVisibility(configuracaoConexaoEditandoGetViewVISIBLEViewGONE);
            this.hostnameExterno.setEnabled(configuracaoConexaoEditandoGet);
            this.hostnameInterno.setEnabled(configuracaoConexaoEditandoGet);
            this.macImpressora.setEnabled(configuracaoConexaoEditandoGet);
            this.nomeConexaoExterna.setEnabled(configuracaoConexaoEditandoGet);
            this.nomeConexaoInterna.setEnabled(configuracaoConexaoEditandoGet);
            this.porta.setEnabled(configuracaoConexaoEditandoGet);
            this.senha.setEnabled(configuracaoConexaoEditandoGet);
            this.usuario.setEnabled(configuracaoConexaoEditandoGet);
        }
        // Runs for 0x1 or 0x4; with a null bean every local is still null, so the fields are
        // cleared.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostnameExterno, configuracaoConexaoHostnameExterno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostnameInterno, configuracaoConexaoHostnameInterno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macImpressora, configuracaoConexaoMacImpressora);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeConexaoExterna, configuracaoConexaoNomeConexaoExterna);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomeConexaoInterna, configuracaoConexaoNomeConexaoInterna);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.porta, configuracaoConexaoPorta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senha, configuracaoConexaoSenha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usuario, configuracaoConexaoUsuario);
        }
        // The text listeners are attached only on a 0x4 pass, which the constructor's
        // invalidateAll guarantees; bean swaps need no re-attach because each listener reads
        // mConfiguracaoConexao when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hostnameExterno, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hostnameExternoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hostnameInterno, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hostnameInternoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.macImpressora, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, macImpressoraandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nomeConexaoExterna, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nomeConexaoExternaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nomeConexaoInterna, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nomeConexaoInternaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.porta, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, portaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.senha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, senhaandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usuario, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usuarioandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configuracaoConexao
        flag 1 (0x2L): configuracaoConexao.editando
        flag 2 (0x4L): null
        flag 3 (0x8L): configuracaoConexao.editando.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): configuracaoConexao.editando.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
