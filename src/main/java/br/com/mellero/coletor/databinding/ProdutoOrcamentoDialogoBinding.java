/*
 * Describes an item dialog: seven views from produto_orcamento_dialogo plus two bindable
 * variables, the ProdutoOrcamento being edited and the ConfiguracoesAdicionaisColetor settings.
 * Setters are abstract, so a concrete subclass decides how a new value schedules a rebind, while
 * the getters only return the protected fields. Static inflate and bind overloads resolve to
 * ViewDataBinding's inflation or binding for that layout.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.ProdutoOrcamento;

import com.blackcat.currencyedittext.CurrencyEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProdutoOrcamentoDialogoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout containerDesconto;

  @NonNull
  public final TextInputLayout containerObservacao;

  @NonNull
  public final TextInputEditText descontoProduto;

  @NonNull
  public final TextInputEditText observacaoItem;

  @NonNull
  public final CurrencyEditText preco;

  @NonNull
  public final TextInputLayout precoContainer;

  @NonNull
  public final TextInputEditText quantidade;

  @Bindable
  protected ConfiguracoesAdicionaisColetor mConfiguracoes;

  @Bindable
  protected ProdutoOrcamento mProdutoOrcamento;

  /**
   * Every view reference is final and fixed at construction; _localFieldCount tells the superclass
   * how many observable fields the subclass tracks.
   */
  protected ProdutoOrcamentoDialogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout containerDesconto, TextInputLayout containerObservacao,
      TextInputEditText descontoProduto, TextInputEditText observacaoItem, CurrencyEditText preco,
      TextInputLayout precoContainer, TextInputEditText quantidade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDesconto = containerDesconto;
    this.containerObservacao = containerObservacao;
    this.descontoProduto = descontoProduto;
    this.observacaoItem = observacaoItem;
    this.preco = preco;
    this.precoContainer = precoContainer;
    this.quantidade = quantidade;
  }

  public abstract void setConfiguracoes(@Nullable ConfiguracoesAdicionaisColetor configuracoes);

  /**
   * Returns whatever was last stored in mProdutoOrcamento, or null if nothing was ever stored.
   */
  @Nullable
  public ProdutoOrcamento getProdutoOrcamento() {
    return mProdutoOrcamento;
  }

  public abstract void setProdutoOrcamento(@Nullable ProdutoOrcamento produtoOrcamento);

  @Nullable
  public ConfiguracoesAdicionaisColetor getConfiguracoes() {
    return mConfiguracoes;
  }

  @NonNull
  public static ProdutoOrcamentoDialogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdutoOrcamentoDialogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProdutoOrcamentoDialogoBinding>inflateInternal(inflater, R.layout.produto_orcamento_dialogo, root, attachToRoot, component);
  }

  @NonNull
  public static ProdutoOrcamentoDialogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdutoOrcamentoDialogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is null and is not attached, so the caller must add the returned
    // root view.
    return ViewDataBinding.<ProdutoOrcamentoDialogoBinding>inflateInternal(inflater, R.layout.produto_orcamento_dialogo, null, false, component);
  }

  @NonNull
  public static ProdutoOrcamentoDialogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProdutoOrcamentoDialogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against produto_orcamento_dialogo and casts the result to this type.
    return (ProdutoOrcamentoDialogoBinding)bind(component, view, R.layout.produto_orcamento_dialogo);
  }
}
