/*
 * Declares typed view fields and two bindable variables for the coleta_validade_fragmento layout,
 * plus static factories that inflate or bind that layout. A subclass supplies the setters and the
 * binding logic; the fields are final and filled once in the constructor from the mapped views.
 * The inflate and bind overloads without a component pass the default DataBindingComponent to the
 * deprecated overloads, which hand the layout id to the data binding runtime.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers get instances only through the static factories; the runtime picks the concrete class
 * for the layout.
 */
public abstract class ColetaValidadeFragmentoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cabecalho;
    @NonNull
    public final br.com.mellero.base.barcode.camera.CameraSourcePreview cameraPreview;
    @NonNull
    public final android.widget.LinearLayout containerDadosProduto;
    @NonNull
    public final android.widget.LinearLayout containerInformacoes;
    @NonNull
    public final android.widget.TextView descricaoColetaValida;
    @NonNull
    public final android.widget.TextView labelDescricaoColeta;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuListaValidade;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText produtoDescricao;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.TextView textoErro;
    /**
     * Protected so the subclass setter can write it; getColetaValidade returns the last value set,
     * or null before any set.
     */
    @Bindable
    protected br.com.mellero.coletor.bean.ColetaValidade mColetaValidade;
    /**
     * Written by the subclass setProduto; read by getProduto and by the subclass binding pass.
     */
    @Bindable
    protected br.com.mellero.coletor.bean.Produto mProduto;

    protected ColetaValidadeFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cabecalho
        , br.com.mellero.base.barcode.camera.CameraSourcePreview cameraPreview
        , android.widget.LinearLayout containerDadosProduto
        , android.widget.LinearLayout containerInformacoes
        , android.widget.TextView descricaoColetaValida
        , android.widget.TextView labelDescricaoColeta
        , androidx.recyclerview.widget.RecyclerView menuListaValidade
        , com.google.android.material.textfield.TextInputEditText produtoDescricao
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView textoErro
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for variables
        // this binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cabecalho = cabecalho;
        this.cameraPreview = cameraPreview;
        this.containerDadosProduto = containerDadosProduto;
        this.containerInformacoes = containerInformacoes;
        this.descricaoColetaValida = descricaoColetaValida;
        this.labelDescricaoColeta = labelDescricaoColeta;
        this.menuListaValidade = menuListaValidade;
        this.produtoDescricao = produtoDescricao;
        this.relativeLayout = relativeLayout;
        this.textoErro = textoErro;
    }
    /**
     * Abstract so the subclass decides how a new produto is observed and which views it marks for
     * refresh.
     */
    public abstract void setProduto(@Nullable br.com.mellero.coletor.bean.Produto produto);
    @Nullable
    public br.com.mellero.coletor.bean.Produto getProduto() {
        return mProduto;
    }
    public abstract void setColetaValidade(@Nullable br.com.mellero.coletor.bean.ColetaValidade coletaValidade);
    @Nullable
    public br.com.mellero.coletor.bean.ColetaValidade getColetaValidade() {
        return mColetaValidade;
    }
    @NonNull
    public static ColetaValidadeFragmentoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Convenience overload: uses the default component and forwards to the deprecated
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ColetaValidadeFragmentoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the runtime builds for it;
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<ColetaValidadeFragmentoBinding>inflateInternal(inflater, br.com.mellero.coletor.R.layout.coleta_validade_fragmento, root, attachToRoot, component);
    }
    @NonNull
    public static ColetaValidadeFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ColetaValidadeFragmentoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to any parent.
        return androidx.databinding.ViewDataBinding.<ColetaValidadeFragmentoBinding>inflateInternal(inflater, br.com.mellero.coletor.R.layout.coleta_validade_fragmento, null, false, component);
    }
    public static ColetaValidadeFragmentoBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ColetaValidadeFragmentoBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from coleta_validade_fragmento.
        return (ColetaValidadeFragmentoBinding)bind(component, view, br.com.mellero.coletor.R.layout.coleta_validade_fragmento);
    }
}
