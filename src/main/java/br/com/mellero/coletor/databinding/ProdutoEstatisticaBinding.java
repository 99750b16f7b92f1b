/*
 * Holds the three views of the produto_estatistica layout and offers static inflate and bind entry
 * points, all of which end in ViewDataBinding's inflation or binding for that layout. It declares
 * no bound variables, so callers read and drive the views directly through the public fields.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ProdutoEstatisticaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerListaEstatistica;

  @NonNull
  public final TextInputEditText dataValidadeConf;

  @NonNull
  public final SwitchMaterial switchFiltro;

  /**
   * The view references are set once here and are final, so each binding instance stays tied to
   * the views it was built with.
   */
  protected ProdutoEstatisticaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerListaEstatistica, TextInputEditText dataValidadeConf,
      SwitchMaterial switchFiltro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerListaEstatistica = containerListaEstatistica;
    this.dataValidadeConf = dataValidadeConf;
    this.switchFiltro = switchFiltro;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload, which does the work.
   */
  @NonNull
  public static ProdutoEstatisticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdutoEstatisticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProdutoEstatisticaBinding>inflateInternal(inflater, R.layout.produto_estatistica, root, attachToRoot, component);
  }

  @NonNull
  public static ProdutoEstatisticaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdutoEstatisticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflateInternal gets a null root and attachToRoot false, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ProdutoEstatisticaBinding>inflateInternal(inflater, R.layout.produto_estatistica, null, false, component);
  }

  @NonNull
  public static ProdutoEstatisticaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdutoEstatisticaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view against produto_estatistica.
    return (ProdutoEstatisticaBinding)bind(component, view, R.layout.produto_estatistica);
  }
}
