package br.com.mellero.coletor.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.bean.Produto;

/**
 * Base binding for informacoes_produto_dialogo. It holds the progress bar of the stock refresh and
 * the three bindable variables, which the subclass writes and binds.
 */
public abstract class InformacoesProdutoDialogoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected Produto mProduto;

  @Bindable
  protected Boolean mPrecoEspecialVisivel;

  @Bindable
  protected Boolean mEsconderQuantidade;

  protected InformacoesProdutoDialogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setProduto(@Nullable Produto Produto);

  public abstract void setPrecoEspecialVisivel(@Nullable Boolean PrecoEspecialVisivel);

  public abstract void setEsconderQuantidade(@Nullable Boolean EsconderQuantidade);
}
