/*
 * Builds the concrete binding by mapping view ids to slots in a bindings array, handing those
 * slots to the parent constructor, and tracking pending work in a bit mask. The static block links
 * seven ids to slots 3 through 9. mapBindings fills slots 0, 1 and 2 from the views' tags, and the
 * constructor then clears those tags. setConsolidaOrcamento only stores the list. executeBindings
 * reads and clears the mask and writes nothing to any view.
 */
package br.com.mellero.coletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

public class ConsolidaOrcamentosClienteFragmentoBindingImpl extends ConsolidaOrcamentosClienteFragmentoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its array slot. For example, R.id.cabecalho maps to 3,
        // so bindings[3] is the view cast to CardView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cabecalho, 3);
        sViewsWithIds.put(R.id.relativeLayoutConsolidaOrcamentos, 4);
        sViewsWithIds.put(R.id.container_informacoes, 5);
        sViewsWithIds.put(R.id.label_descricao_coleta, 6);
        sViewsWithIds.put(R.id.descricao_total_consolidado, 7);
        sViewsWithIds.put(R.id.btn_selecionar_cliente, 8);
        sViewsWithIds.put(R.id.lista_consolida_orcamentos_cliente, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConsolidaOrcamentosClienteFragmentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array to slots 0 through 9, which matches the highest
        // index used in the static block and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsolidaOrcamentosClienteFragmentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which fits the empty
        // onFieldChange below.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (br.com.mellero.base.barcode.camera.CameraSourcePreview) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.cameraPreview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used frees each view's tag for other uses. setRootTag
        // then stores this binding on the root so the library can find it later from that view.
        this.mboundView0.setTag(null);
        this.relativeLayoutBarrasCliente.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass runs
        // once the view exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with only bit 1 set, rather than OR-ing it into the
                // existing bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and the check runs under the same lock that
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only consolidaOrcamento is accepted. Any other id returns false so the caller knows it
        // was ignored.
        if (br.com.mellero.coletor.BR.consolidaOrcamento == variableId) {
            // The cast to List is checked at runtime, so a non-List value throws
            // ClassCastException. The element type is not checked.
            setConsolidaOrcamento((java.util.List<br.com.mellero.coletor.bean.ConsolidaOrcamentosCliente>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsolidaOrcamento(@Nullable java.util.List<br.com.mellero.coletor.bean.ConsolidaOrcamentosCliente> ConsolidaOrcamento) {
        this.mConsolidaOrcamento = ConsolidaOrcamento;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local field ids exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means flags set during a later
            // invalidation are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
