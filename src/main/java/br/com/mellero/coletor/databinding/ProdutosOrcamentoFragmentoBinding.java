/*
 * Declares the views and bindable variables of the produtos_orcamento_fragmento layout, plus the
 * static factories that inflate or bind it. The constructor sets the six view fields once.
 * mConfiguracoes and mOrcamento are read through getters, while their setters are left abstract
 * for a subclass to implement. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.bean.ConfiguracoesAdicionais;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.Orcamento;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProdutosOrcamentoFragmentoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAdicionarProduto;

  @NonNull
  public final CardView cabecalho;

  @NonNull
  public final RecyclerView listaProdutosOrcamento;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantidadeProdutos;

  @NonNull
  public final TextView totalOrcamento;

  @Bindable
  protected ConfiguracoesAdicionais mConfiguracoes;

  @Bindable
  protected Orcamento mOrcamento;

  protected ProdutosOrcamentoFragmentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnAdicionarProduto, CardView cabecalho,
      RecyclerView listaProdutosOrcamento, ProgressBar progressBar, TextView quantidadeProdutos,
      TextView totalOrcamento) {
    // _localFieldCount is handed to the superclass, which sizes its observed-variable slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdicionarProduto = btnAdicionarProduto;
    this.cabecalho = cabecalho;
    this.listaProdutosOrcamento = listaProdutosOrcamento;
    this.progressBar = progressBar;
    this.quantidadeProdutos = quantidadeProdutos;
    this.totalOrcamento = totalOrcamento;
  }

  public abstract void setConfiguracoes(@Nullable ConfiguracoesAdicionais configuracoes);

  @Nullable
  public ConfiguracoesAdicionais getConfiguracoes() {
    return mConfiguracoes;
  }

  public abstract void setOrcamento(@Nullable Orcamento orcamento);

  @Nullable
  public Orcamento getOrcamento() {
    return mOrcamento;
  }

  @NonNull
  public static ProdutosOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters, and it may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProdutosOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ProdutosOrcamentoFragmentoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.produtos_orcamento_fragmento, parent, attachToParent, component);
  }

  @NonNull
  public static ProdutosOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProdutosOrcamentoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProdutosOrcamentoFragmentoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.produtos_orcamento_fragmento, null, false, component);
  }

  public static ProdutosOrcamentoFragmentoBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, passing this layout's id and the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProdutosOrcamentoFragmentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProdutosOrcamentoFragmentoBinding)bind(component, view, R.layout.produtos_orcamento_fragmento);
  }
}
