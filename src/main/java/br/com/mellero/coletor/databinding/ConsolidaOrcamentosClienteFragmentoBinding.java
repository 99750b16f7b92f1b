/*
 * Holds typed references to the views of the consolida_orcamentos_cliente_fragmento layout, plus
 * one bindable list of ConsolidaOrcamentosCliente. Callers get an instance only through the static
 * inflate or bind methods. Each of these ends in a ViewDataBinding call that takes this layout id,
 * and that call returns the concrete subclass. The subclass passes the located views to the
 * protected constructor and implements setConsolidaOrcamento. The getter only reads the protected
 * field, so what it returns depends on what that setter stored.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConsolidaOrcamentosCliente;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public abstract class ConsolidaOrcamentosClienteFragmentoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnSelecionarCliente;

  @NonNull
  public final CardView cabecalho;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final LinearLayout containerInformacoes;

  @NonNull
  public final TextView descricaoTotalConsolidado;

  @NonNull
  public final TextView labelDescricaoColeta;

  @NonNull
  public final RecyclerView listaConsolidaOrcamentosCliente;

  @NonNull
  public final RelativeLayout relativeLayoutBarrasCliente;

  @NonNull
  public final RelativeLayout relativeLayoutConsolidaOrcamentos;

  @Bindable
  protected List<ConsolidaOrcamentosCliente> mConsolidaOrcamento;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking. Each view is
   * assigned once into a final field, so the references cannot be swapped after construction.
   */
  protected ConsolidaOrcamentosClienteFragmentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnSelecionarCliente, CardView cabecalho,
      CameraSourcePreview cameraPreview, LinearLayout containerInformacoes,
      TextView descricaoTotalConsolidado, TextView labelDescricaoColeta,
      RecyclerView listaConsolidaOrcamentosCliente, RelativeLayout relativeLayoutBarrasCliente,
      RelativeLayout relativeLayoutConsolidaOrcamentos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelecionarCliente = btnSelecionarCliente;
    this.cabecalho = cabecalho;
    this.cameraPreview = cameraPreview;
    this.containerInformacoes = containerInformacoes;
    this.descricaoTotalConsolidado = descricaoTotalConsolidado;
    this.labelDescricaoColeta = labelDescricaoColeta;
    this.listaConsolidaOrcamentosCliente = listaConsolidaOrcamentosCliente;
    this.relativeLayoutBarrasCliente = relativeLayoutBarrasCliente;
    this.relativeLayoutConsolidaOrcamentos = relativeLayoutConsolidaOrcamentos;
  }

  public abstract void setConsolidaOrcamento(@Nullable List<ConsolidaOrcamentosCliente> consolidaOrcamento);

  @Nullable
  public List<ConsolidaOrcamentosCliente> getConsolidaOrcamento() {
    return mConsolidaOrcamento;
  }

  @NonNull
  public static ConsolidaOrcamentosClienteFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers who do not pass one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsolidaOrcamentosClienteFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. When attachToRoot is true, the
    // new view is added to root. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<ConsolidaOrcamentosClienteFragmentoBinding>inflateInternal(inflater, R.layout.consolida_orcamentos_cliente_fragmento, root, attachToRoot, component);
  }

  @NonNull
  public static ConsolidaOrcamentosClienteFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsolidaOrcamentosClienteFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached, and LayoutInflater
    // ignores the layout parameters declared on the root element.
    return ViewDataBinding.<ConsolidaOrcamentosClienteFragmentoBinding>inflateInternal(inflater, R.layout.consolida_orcamentos_cliente_fragmento, null, false, component);
  }

  public static ConsolidaOrcamentosClienteFragmentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsolidaOrcamentosClienteFragmentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast assumes the library returns a binding of this
    // type for that layout id.
    return (ConsolidaOrcamentosClienteFragmentoBinding)bind(component, view, R.layout.consolida_orcamentos_cliente_fragmento);
  }
}
