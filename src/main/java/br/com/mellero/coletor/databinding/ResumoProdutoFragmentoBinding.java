/*
 * Abstract binding for the product-summary layout resumo_produto_fragmento. It exposes the header
 * card, camera preview, data container, the text inputs and their wrapping layouts for
 * description, cost, price, special price, stock and update, and an error text. It also holds one
 * bindable variable, produto. The static inflate and bind methods route through ViewDataBinding or
 * DataBindingUtil with this layout id, and the generated subclass they create fills the final view
 * fields in its constructor.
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

import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.Produto;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ResumoProdutoFragmentoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cabecalho;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final LinearLayout containerDadosProduto;

  /**
   * Several fields share the type TextInputEditText or TextInputLayout, so only the constructor
   * argument order tells them apart.
   */
  @NonNull
  public final TextInputLayout produtoAtualizacao;

  @NonNull
  public final TextInputEditText produtoCusto;

  @NonNull
  public final TextInputLayout produtoCustoLabel;

  @NonNull
  public final TextInputEditText produtoDescricao;

  @NonNull
  public final TextInputEditText produtoPreco;

  @NonNull
  public final TextInputEditText produtoPrecoEspecial;

  @NonNull
  public final TextInputEditText produtoQuantidadeEstoque;

  @NonNull
  public final TextInputLayout produtoQuantidadeEstoqueLabel;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textoErro;

  /**
   * Read through getProduto. Only the subclass setter writes it.
   */
  @Bindable
  protected Produto mProduto;

  /**
   * The parameters follow the alphabetical order of the field names. Five of them share
   * TextInputEditText and three share TextInputLayout, so passing two of the same type in swapped
   * order still compiles but binds the wrong views.
   */
  protected ResumoProdutoFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cabecalho, CameraSourcePreview cameraPreview, LinearLayout containerDadosProduto,
      TextInputLayout produtoAtualizacao, TextInputEditText produtoCusto,
      TextInputLayout produtoCustoLabel, TextInputEditText produtoDescricao,
      TextInputEditText produtoPreco, TextInputEditText produtoPrecoEspecial,
      TextInputEditText produtoQuantidadeEstoque, TextInputLayout produtoQuantidadeEstoqueLabel,
      RelativeLayout relativeLayout, TextView textoErro) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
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
    this.produtoQuantidadeEstoqueLabel = produtoQuantidadeEstoqueLabel;
    this.relativeLayout = relativeLayout;
    this.textoErro = textoErro;
  }

  /**
   * Abstract so that the generated subclass decides whether storing the product also schedules a
   * rebind.
   */
  public abstract void setProduto(@Nullable Produto Produto);

  @Nullable
  public Produto getProduto() {
    return mProduto;
  }

  @NonNull
  public static ResumoProdutoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumoProdutoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ResumoProdutoFragmentoBinding>inflateInternal(inflater, R.layout.resumo_produto_fragmento, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResumoProdutoFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumoProdutoFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the view is inflated without being attached.
    return ViewDataBinding.<ResumoProdutoFragmentoBinding>inflateInternal(inflater, R.layout.resumo_produto_fragmento, null, false, bindingComponent);
  }

  @NonNull
  public static ResumoProdutoFragmentoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumoProdutoFragmentoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the generated binding, and the result is cast to this type.
    return (ResumoProdutoFragmentoBinding)bind(bindingComponent, view, R.layout.resumo_produto_fragmento);
  }
}
