/*
 * Binds the cliente_orcamento_fragmento layout to two values, an Orcamento and a
 * ConfiguracoesAdicionaisColetor. It exposes that layout's fields, buttons and camera preview as
 * final, typed references. The inflate and bind methods create or wrap the view tree through
 * ViewDataBinding helpers, and those helpers supply the views to the constructor. Each bound value
 * has its own protected field, read by its getter and written only by its abstract setter in a
 * concrete subclass, and the two can be set in either order.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Orcamento;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is protected and both setters are abstract, so callers obtain instances through
 * inflate or bind.
 */
public abstract class ClienteOrcamentoFragmentoBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final FloatingActionButton btnAtivaLeitorBarras;

  @NonNull
  public final FloatingActionButton btnSelecionarCliente;

  @NonNull
  public final TextInputEditText cadastroCliente;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final TextInputEditText cidade;

  @NonNull
  public final TextInputEditText endereco;

  @NonNull
  public final TextInputEditText limiteCredito;

  @NonNull
  public final TextInputEditText nomeCliente;

  @NonNull
  public final TextInputEditText observacoes;

  @NonNull
  public final RelativeLayout relativeLayoutBarrasCliente;

  @NonNull
  public final TextInputEditText saldoCliente;

  @NonNull
  public final TextInputEditText telefoneCelular;

  @NonNull
  public final TextInputLayout telefoneLayout;

  @NonNull
  public final TextInputEditText ultimaCompra;

  /**
   * Starts as null, is read by getOrcamento, and is written only through setOrcamento in a
   * subclass.
   */
  @Bindable
  protected Orcamento mOrcamento;

  /**
   * This value is held independently of mOrcamento, so setting one leaves the other unchanged.
   */
  @Bindable
  protected ConfiguracoesAdicionaisColetor mConfiguracoes;

  /**
   * The view arguments must arrive in the same order as the assignments below. Several share the
   * TextInputEditText type, so an ordering error would not be caught by the compiler.
   */
  protected ClienteOrcamentoFragmentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAtivaLeitorBarras,
      FloatingActionButton btnSelecionarCliente, TextInputEditText cadastroCliente,
      CameraSourcePreview cameraPreview, TextInputEditText cidade, TextInputEditText endereco,
      TextInputEditText limiteCredito, TextInputEditText nomeCliente,
      TextInputEditText observacoes, RelativeLayout relativeLayoutBarrasCliente,
      TextInputEditText saldoCliente, TextInputEditText telefoneCelular,
      TextInputLayout telefoneLayout, TextInputEditText ultimaCompra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAtivaLeitorBarras = btnAtivaLeitorBarras;
    this.btnSelecionarCliente = btnSelecionarCliente;
    this.cadastroCliente = cadastroCliente;
    this.cameraPreview = cameraPreview;
    this.cidade = cidade;
    this.endereco = endereco;
    this.limiteCredito = limiteCredito;
    this.nomeCliente = nomeCliente;
    this.observacoes = observacoes;
    this.relativeLayoutBarrasCliente = relativeLayoutBarrasCliente;
    this.saldoCliente = saldoCliente;
    this.telefoneCelular = telefoneCelular;
    this.telefoneLayout = telefoneLayout;
    this.ultimaCompra = ultimaCompra;
  }

  /**
   * A null Orcamento is allowed; how it reaches the views depends on the subclass.
   */
  public abstract void setOrcamento(@Nullable Orcamento orcamento);

  @Nullable
  public Orcamento getOrcamento() {
    return mOrcamento;
  }

  /**
   * This setter follows the same rule as setOrcamento and has no effect on the bound Orcamento.
   */
  public abstract void setConfiguracoes(@Nullable ConfiguracoesAdicionaisColetor configuracoes);

  @Nullable
  public ConfiguracoesAdicionaisColetor getConfiguracoes() {
    return mConfiguracoes;
  }

  @NonNull
  public static ClienteOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and passes the same root and attach choice
    // to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClienteOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClienteOrcamentoFragmentoBinding>inflateInternal(inflater, R.layout.cliente_orcamento_fragmento, root, attachToRoot, component);
  }

  @NonNull
  public static ClienteOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClienteOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, and the caller must add the root view itself.
    return ViewDataBinding.<ClienteOrcamentoFragmentoBinding>inflateInternal(inflater, R.layout.cliente_orcamento_fragmento, null, false, component);
  }

  public static ClienteOrcamentoFragmentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClienteOrcamentoFragmentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cliente_orcamento_fragmento, the layout id
    // passed alongside it.
    return (ClienteOrcamentoFragmentoBinding)bind(component, view, R.layout.cliente_orcamento_fragmento);
  }
}
