/*
 * Keeps the product dialog's views in step with a Produto and two Boolean switches through a bit
 * set guarded by this object's lock. setProduto registers the produto in observer slot 0, while
 * the Boolean setters only store and flag, since those values are never registered. Produto
 * notifications come back through onFieldChange as bits, invalidateAll sets the full bit, and
 * executeBindings consumes the bits and writes only the views whose mask matches. The progress bar
 * reaches callers through the base class and is never written here.
 */
package br.com.mellero.coletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

/**
 * Binds a Produto to the product information dialog: code, price, special price and stock. Dirty
 * bits: 0x1 produto, 0x2 its property quantidade, 0x4 precoEspecialVisivel, 0x8
 * esconderQuantidade, 0x10 full rebind.
 */
public class InformacoesProdutoDialogoBindingImpl extends InformacoesProdutoDialogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has no binding expression and takes the last slot, after the root (0)
        // and the bound views (1 to 6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 2 and 4 take the code, price and special price; 3 and 5 are containers whose
     * visibility is switched; 6 shows the stock through Conversor.setDouble.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * 8 is the highest slot, 7 for the progress bar, plus one.
     */
    public InformacoesProdutoDialogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each bound view is cast from its fixed slot and its lookup tag cleared before the root is
     * tagged.
     */
    private InformacoesProdutoDialogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the produto.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // First pass with nothing set: texts are null, the special-price row is GONE, the stock
        // row VISIBLE and mboundView6 gets 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts produto, precoEspecialVisivel and esconderQuantidade. Any other id returns false.
        if (br.com.mellero.coletor.BR.produto == variableId) {
            setProduto((br.com.mellero.coletor.bean.Produto) variable);
        }
        else if (br.com.mellero.coletor.BR.precoEspecialVisivel == variableId) {
            setPrecoEspecialVisivel((java.lang.Boolean) variable);
        }
        else if (br.com.mellero.coletor.BR.esconderQuantidade == variableId) {
            setEsconderQuantidade((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduto(@Nullable br.com.mellero.coletor.bean.Produto Produto) {
        // Moves observer slot 0 to the new produto, so the old one's notifications no longer reach
        // onFieldChange.
        updateRegistration(0, Produto);
        this.mProduto = Produto;
        synchronized(this) {
            // 0x1 meets the 0x13 and 0x11 masks but neither 0x14 nor 0x18, so code, prices and
            // stock are redrawn and both visibilities keep their state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.produto);
        super.requestRebind();
    }

    @Override
    public void setPrecoEspecialVisivel(@Nullable java.lang.Boolean PrecoEspecialVisivel) {
        // Stored without registration, so the row follows it only when this setter, setVariable or
        // invalidateAll runs.
        this.mPrecoEspecialVisivel = PrecoEspecialVisivel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.precoEspecialVisivel);
        super.requestRebind();
    }

    @Override
    public void setEsconderQuantidade(@Nullable java.lang.Boolean EsconderQuantidade) {
        // Same pattern; bit 0x8 touches only the stock row's visibility.
        this.mEsconderQuantidade = EsconderQuantidade;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(br.com.mellero.coletor.BR.esconderQuantidade);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so every callback concerns the produto.
        switch (localFieldId) {
            case 0 :
                return onChangeProduto((br.com.mellero.coletor.bean.Produto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduto(br.com.mellero.coletor.bean.Produto Produto, int fieldId) {
        // fieldId 0 means every property changed. quantidade refreshes only the stock.
        if (fieldId == br.com.mellero.coletor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == br.com.mellero.coletor.BR.quantidade) {
            // 0x2 meets 0x13 but not 0x11, so a stock change redraws only mboundView6.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored, so a changed price or code shows only after _all,
        // setProduto or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set during this pass schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.mellero.coletor.bean.Produto produto = mProduto;
        java.lang.Boolean precoEspecialVisivel = mPrecoEspecialVisivel;
        java.lang.Boolean esconderQuantidade = mEsconderQuantidade;
        java.lang.String produtoCodigo = null;
        java.lang.Double produtoPreco = null;
        java.lang.Double produtoPrecoEsp = null;
        java.lang.Double produtoQuantidade = null;
        java.lang.String produtoPrecoFormatado = null;
        java.lang.String produtoPrecoEspFormatado = null;
        double produtoQuantidadeUnboxed = 0.0;
        int precoEspecialVisivelVISIBLEGONE = 0;
        int esconderQuantidadeGONEVISIBLE = 0;

        // Example: dirtyFlags 0x2 passes 0x13 but fails 0x11, so only quantidade is read below.
        if ((dirtyFlags & 0x13L) != 0) {

            // Code and prices are read for a new produto or a full rebind, not for a stock change
            // alone (0x2).
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null produto the three locals stay null and both prices are formatted
                // from null.
                if (produto != null) {
                    // read produto.codigo
                    produtoCodigo = produto.getCodigo();
                    // read produto.preco
                    produtoPreco = produto.getPreco();
                    // read produto.precoEsp
                    produtoPrecoEsp = produto.getPrecoEsp();
                }

                // read br.com.mellero.base.util.Conversor.doubleToReal(produtoPreco, true)
                produtoPrecoFormatado = br.com.mellero.base.util.Conversor.doubleToReal(produtoPreco, true);
                // read br.com.mellero.base.util.Conversor.doubleToReal(produtoPrecoEsp, true)
                produtoPrecoEspFormatado = br.com.mellero.base.util.Conversor.doubleToReal(produtoPrecoEsp, true);
            }

                // Quantity is read whenever 0x13 matches, even for 0x2 alone.
                if (produto != null) {
                    // read produto.quantidade
                    produtoQuantidade = produto.getQuantidade();
                }

                // read safeUnbox(produto.quantidade)
                produtoQuantidadeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(produtoQuantidade);
        }
        // Null counts as false after safeUnbox, so an unset precoEspecialVisivel hides the row.
        if ((dirtyFlags & 0x14L) != 0) {

                // read precoEspecialVisivel ? View.VISIBLE : View.GONE
                precoEspecialVisivelVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(precoEspecialVisivel) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Inverted test: true hides the stock row, while false or null shows it.
        if ((dirtyFlags & 0x18L) != 0) {

                // read esconderQuantidade ? View.GONE : View.VISIBLE
                esconderQuantidadeGONEVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(esconderQuantidade) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same 0x11 mask as the reads, so the three texts change only when they were reread.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, produtoCodigo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, produtoPrecoFormatado);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, produtoPrecoEspFormatado);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setVisibility(precoEspecialVisivelVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setVisibility(esconderQuantidadeGONEVISIBLE);
        }
        // Shares the 0x13 mask of the quantity read, so mboundView6 is written exactly when the
        // value was refreshed.
        if ((dirtyFlags & 0x13L) != 0) {

            br.com.mellero.base.util.Conversor.setDouble(this.mboundView6, produtoQuantidadeUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): produto
        flag 1 (0x2L): produto property 27
        flag 2 (0x4L): precoEspecialVisivel
        flag 3 (0x8L): esconderQuantidade
        flag 4 (0x10L): null
    flag mapping end*/
}
