/*
 * Concrete binding for the load list screen: it locates the views by index, keeps dirty bits that
 * record which inputs changed, and on each binding pass copies the load's counters into five text
 * views. A static table maps view ids to slots in the array that mapBindings fills, and the
 * private constructor casts each slot into the parent's view fields. setCargaNotas, or a change
 * notification from the registered load, sets a bit and asks for a rebind. executeBindings later
 * reads and clears the bits under the lock and writes text only when bit 0x2 or 0x4 is present.
 */
package br.com.mellero.coletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

public class ListaCargaNotasFragmentoBindingImpl extends ListaCargaNotasFragmentoBinding  {

    /**
     * The layout has no included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids found in the layout to array slots 6 to 17. Slots 0 to 5 hold the root and the five
     * text views that carry bound text, and mapBindings finds those without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cabecalho, 6);
        sViewsWithIds.put(R.id.legenda_carga_notas_id, 7);
        sViewsWithIds.put(R.id.legenda_carga_notas_itens, 8);
        sViewsWithIds.put(R.id.cardView_titulo_itens_coletados_nota, 9);
        sViewsWithIds.put(R.id.legenda_carga_itens_coletados, 10);
        sViewsWithIds.put(R.id.legenda_carga_notas, 11);
        sViewsWithIds.put(R.id.cardView_titulo_nfs_coletados_nota, 12);
        sViewsWithIds.put(R.id.lengeda_carga_notas_coletados, 13);
        sViewsWithIds.put(R.id.cardView_valor_itens_coletados_nota, 14);
        sViewsWithIds.put(R.id.cardView_valor_nfs_coletados_nota, 15);
        sViewsWithIds.put(R.id.lista_carga_notas, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 18 entries, one per slot 0 through 17, which
     * the private constructor then consumes.
     */
    public ListaCargaNotasFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListaCargaNotasFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots: 0 for configuracoes and 1 for cargaNotas, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            );
        // Once the bound views are held in fields, their tags are reset to null, and the same is
        // done for the root view below.
        this.cargaId.setTag(null);
        this.cargaQtdItens.setTag(null);
        this.cargaQtdItensColetados.setTag(null);
        this.cargaQtdNfs.setTag(null);
        this.cargaQtdNfsColetadas.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // retrieve it.
        setRootTag(root);
        // Forces the first pass. invalidateAll replaces the all-ones start value with 0x4, which
        // falls inside the 0x6 mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4 alone.
                // That still makes the next pass write every text view, because 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x1, which executeBindings never acts
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than configuracoes and cargaNotas return false and leave the binding unchanged.
        if (br.com.mellero.coletor.BR.configuracoes == variableId) {
            setConfiguracoes((br.com.mellero.base.bean.ConfiguracoesAdicionais) variable);
        }
        else if (br.com.mellero.coletor.BR.cargaNotas == variableId) {
            setCargaNotas((br.com.mellero.coletor.bean.ConferenciaCarga) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfiguracoes(@Nullable br.com.mellero.base.bean.ConfiguracoesAdicionais Configuracoes) {
        this.mConfiguracoes = Configuracoes;
    }
    @Override
    public void setCargaNotas(@Nullable br.com.mellero.coletor.bean.ConferenciaCarga CargaNotas) {
        // Registers the new load in slot 1 and drops the previously observed one, so later change
        // notifications from it reach onFieldChange with localFieldId 1.
        updateRegistration(1, CargaNotas);
        this.mCargaNotas = CargaNotas;
        synchronized(this) {
            // Bit 0x2 marks the load as changed, and executeBindings then refreshes all five texts
            // from it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that its cargaNotas property changed, then schedules
        // the binding pass.
        notifyPropertyChanged(br.com.mellero.coletor.BR.cargaNotas);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConfiguracoes((br.com.mellero.base.bean.ConfiguracoesAdicionais) object, fieldId);
            case 1 :
                return onChangeCargaNotas((br.com.mellero.coletor.bean.ConferenciaCarga) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfiguracoes(br.com.mellero.base.bean.ConfiguracoesAdicionais Configuracoes, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a notification for a
        // single property id returns false.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCargaNotas(br.com.mellero.coletor.bean.ConferenciaCarga CargaNotas, int fieldId) {
        // The same rule applies to the load. Only BR._all marks bit 0x2, and returning true lets
        // the base class schedule a rebind. A change to one named property returns false and
        // leaves the texts as they are.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cargaNotasNroItens = null;
        java.lang.Integer cargaNotasNroItensColetados = null;
        java.lang.String integerToStringCargaNotasNroNotas = null;
        java.lang.Integer cargaNotasNroNotasColetadas = null;
        br.com.mellero.coletor.bean.ConferenciaCarga cargaNotas = mCargaNotas;
        java.lang.String integerToStringCargaNotasIdCarga = null;
        int cargaNotasIdCarga = 0;
        java.lang.Integer cargaNotasNroNotas = null;
        java.lang.String integerToStringCargaNotasNroItens = null;
        java.lang.String integerToStringCargaNotasNroItensColetados = null;

        // The mask 0x6 covers the load bit and the invalidate-all bit, so a pass caused only by
        // 0x1 reads and writes nothing. For example, dirtyFlags 0x1 gives 0x1 & 0x6 = 0, and the
        // views keep their text.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no load, every Integer stays null and idCarga stays 0. The texts below then
                // become "0", because safeUnbox turns null into 0.
                if (cargaNotas != null) {
                    // read cargaNotas.nroItens
                    cargaNotasNroItens = cargaNotas.getNroItens();
                    // read cargaNotas.nroItensColetados
                    cargaNotasNroItensColetados = cargaNotas.getNroItensColetados();
                    // read cargaNotas.nroNotasColetadas
                    cargaNotasNroNotasColetadas = cargaNotas.getNroNotasColetadas();
                    // read cargaNotas.nroNotas
                    cargaNotasNroNotas = cargaNotas.getNroNotas();
                    // read cargaNotas.idCarga
                    cargaNotasIdCarga = cargaNotas.getIdCarga();
                }
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotasNroItens))
                integerToStringCargaNotasNroItens = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotasNroItens));
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotasNroItensColetados))
                integerToStringCargaNotasNroItensColetados = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotasNroItensColetados));
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotasNroNotas))
                integerToStringCargaNotasNroNotas = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(cargaNotasNroNotas));
            // read String.valueOf(cargaNotasIdCarga)
            integerToStringCargaNotasIdCarga = java.lang.String.valueOf(cargaNotasIdCarga);
        }
        // Uses the same mask as above, so views are touched only when the values were just
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargaId, integerToStringCargaNotasIdCarga);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargaQtdItens, integerToStringCargaNotasNroItens);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargaQtdItensColetados, integerToStringCargaNotasNroItensColetados);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargaQtdNfs, integerToStringCargaNotasNroNotas);
            // The collected-notes count goes to Conversor.setInteger as the raw Integer, which may
            // be null, rather than through String.valueOf like the other four.
            br.com.mellero.base.util.Conversor.setInteger(this.cargaQtdNfsColetadas, cargaNotasNroNotasColetadas);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configuracoes
        flag 1 (0x2L): cargaNotas
        flag 2 (0x4L): null
    flag mapping end*/
}
