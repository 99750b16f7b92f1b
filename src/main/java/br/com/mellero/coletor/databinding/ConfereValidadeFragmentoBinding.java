/*
 * Gives typed access to four views of the confere_validade_fragmento layout: a container, two date
 * inputs and a switch. It declares no bindable variables, so it binds no data and only holds
 * references. The static inflate and bind overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads, which hand the layout id to the data binding
 * runtime.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; the runtime supplies the concrete subclass through the static factories.
 */
public abstract class ConfereValidadeFragmentoBinding extends ViewDataBinding {
    /**
     * Each reference is final and set once from the mapped views in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout containerDataValidadeConf;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText dataValidadeConfFinal;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText dataValidadeConfInicial;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchFiltro;

    protected ConfereValidadeFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerDataValidadeConf
        , com.google.android.material.textfield.TextInputEditText dataValidadeConfFinal
        , com.google.android.material.textfield.TextInputEditText dataValidadeConfInicial
        , com.google.android.material.switchmaterial.SwitchMaterial switchFiltro
    ) {
        // The subclass passes _localFieldCount; with no variables here, nothing is observed
        // through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerDataValidadeConf = containerDataValidadeConf;
        this.dataValidadeConfFinal = dataValidadeConfFinal;
        this.dataValidadeConfInicial = dataValidadeConfInicial;
        this.switchFiltro = switchFiltro;
    }
    @NonNull
    public static ConfereValidadeFragmentoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfereValidadeFragmentoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<ConfereValidadeFragmentoBinding>inflateInternal(inflater, br.com.mellero.coletor.R.layout.confere_validade_fragmento, root, attachToRoot, component);
    }
    @NonNull
    public static ConfereValidadeFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfereValidadeFragmentoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and false mean the inflated view is not attached to any parent.
        return androidx.databinding.ViewDataBinding.<ConfereValidadeFragmentoBinding>inflateInternal(inflater, br.com.mellero.coletor.R.layout.confere_validade_fragmento, null, false, component);
    }
    public static ConfereValidadeFragmentoBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfereValidadeFragmentoBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from confere_validade_fragmento.
        return (ConfereValidadeFragmentoBinding)bind(component, view, br.com.mellero.coletor.R.layout.confere_validade_fragmento);
    }
}
