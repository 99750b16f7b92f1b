/*
 * Holds the views of the product-search fragment layout and the bindable product shown there, plus
 * static ways to inflate that layout or attach to an inflated one. The constructor stores each
 * view in a public final field, so callers reach views directly instead of looking them up. The
 * product sits in a protected field that a concrete subclass writes through setProduto. Every
 * overload without a component forwards to one using the default binding component, and each one
 * ends in ViewDataBinding working on R.layout.orcamento_pesquisa_produto_fragmento.
 */
package br.com.mellero.coletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.Produto;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OrcamentoPesquisaProdutoFragmentoBinding extends ViewDataBinding {
  @Bindable
  protected Produto mProduto;

  public final CardView cabecalho;

  public final CameraSourcePreview cameraPreview;

  public final LinearLayout containerDadosProduto;

  public final TextInputLayout produtoAtualizacao;

  public final TextInputEditText produtoCusto;

  public final TextInputLayout produtoCustoLabel;

  public final TextInputEditText produtoDescricao;

  public final TextInputEditText produtoPreco;

  public final TextInputEditText produtoPrecoEspecial;

  public final TextInputEditText produtoQuantidadeEstoque;

  public final RelativeLayout relativeLayout;

  public final TextView textoErro;

  /**
   * _localFieldCount is handed to the parent and sizes the set of observable objects the subclass
   * can register; the view fields are final, so they are fixed for the life of the binding.
   */
  protected OrcamentoPesquisaProdutoFragmentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cabecalho, CameraSourcePreview cameraPreview,
      LinearLayout containerDadosProduto, TextInputLayout produtoAtualizacao,
      TextInputEditText produtoCusto, TextInputLayout produtoCustoLabel,
      TextInputEditText produtoDescricao, TextInputEditText produtoPreco,
      TextInputEditText produtoPrecoEspecial, TextInputEditText produtoQuantidadeEstoque,
      RelativeLayout relativeLayout, TextView textoErro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabecalho = cabecalho;
    this.cameraPreview = cameraPreview;
    this.containerDadosProduto = containerDadosProduto;
    this.produtoAtualizacao = produtoAtualizacao;
    this.produtoCusto = produtoCusto;
    this.produtoCustoLabel = produtoCustoLabel;
    this.produtoDescricao = produtoDescricao;
    this.produtoPreco = produtoPreco;
    this.produtoPrecoEspecial = produtoPrecoEspecial;
    this.produtoQuantidadeEstoque = produtoQuantidadeEstoque;
    this.relativeLayout = relativeLayout;
    this.textoErro = textoErro;
  }

  public Produto getProduto() {
    return mProduto;
  }

  /**
   * Abstract, so the concrete binding decides how a new product is registered and when its views
   * redraw.
   */
  public abstract void setProduto(@Nullable Produto Produto);

  /**
   * Uses the default binding component; root supplies layout parameters and is the parent only
   * when attachToRoot is true.
   */
  public static OrcamentoPesquisaProdutoFragmentoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to the binding for its adapters instead of the default one.
   */
  @Deprecated
  public static OrcamentoPesquisaProdutoFragmentoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OrcamentoPesquisaProdutoFragmentoBinding>inflateInternal(inflater, R.layout.orcamento_pesquisa_produto_fragmento, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to any container.
   */
  public static OrcamentoPesquisaProdutoFragmentoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrcamentoPesquisaProdutoFragmentoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<OrcamentoPesquisaProdutoFragmentoBinding>inflateInternal(inflater, R.layout.orcamento_pesquisa_produto_fragmento, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this binding type.
   */
  public static OrcamentoPesquisaProdutoFragmentoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view with the given component; the cast fails if the view belongs to
   * another layout.
   */
  @Deprecated
  public static OrcamentoPesquisaProdutoFragmentoBinding bind(View view, Object component) {
    return (OrcamentoPesquisaProdutoFragmentoBinding)bind(component, view, R.layout.orcamento_pesquisa_produto_fragmento);
  }
}
