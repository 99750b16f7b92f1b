/*
 * Binds the coleta_fragmento layout to a Produto and a ColetaMestre. It exposes a header card, a
 * camera preview, product fields, a list view and an error text view. Static inflate methods
 * create the view tree, and bind wraps one that already exists. In every case a ViewDataBinding
 * helper builds the binding, and the constructor stores each view once. The two bound values live
 * in separate protected fields, each read by its getter and written only by its abstract setter in
 * a concrete subclass, so callers set them after obtaining the binding.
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
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.Produto;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are obtained through inflate or bind, because the constructor is protected and both
 * setters lack bodies here.
 */
public abstract class ColetaFragmentoBinding extends ViewDataBinding {
  /**
   * This view field and those after it are final references fixed by the constructor, so the
   * binding always refers to the widgets of one inflated tree.
   */
  @NonNull
  public final CardView cabecalho;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final LinearLayout containerDadosProduto;

  @NonNull
  public final LinearLayout containerInformacoes;

  @NonNull
  public final TextView descricaoColeta;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView labelDescricaoColeta;

  @NonNull
  public final RecyclerView listaColetaDetalhe;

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
   * Holds the Produto last passed to setProduto through a subclass. It is null before that, and
   * getProduto returns it unchanged.
   */
  @Bindable
  protected Produto mProduto;

  /**
   * This field is stored separately from mProduto, so the product and the ColetaMestre can be
   * replaced independently.
   */
  @Bindable
  protected ColetaMestre mColetaMestre;

  /**
   * The parameter order matches the assignments. Swapping two arguments of the same type, such as
   * two TextInputEditText or two LinearLayout, would compile but bind the wrong widget.
   */
  protected ColetaFragmentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cabecalho, CameraSourcePreview cameraPreview, LinearLayout containerDadosProduto,
      LinearLayout containerInformacoes, TextView descricaoColeta, FloatingActionButton fab,
      TextView labelDescricaoColeta, RecyclerView listaColetaDetalhe,
      TextInputEditText produtoCusto, TextInputLayout produtoCustoLabel,
      TextInputEditText produtoDescricao, TextInputEditText produtoPreco,
      TextInputEditText produtoPrecoEspecial, TextInputEditText produtoQuantidadeEstoque,
      TextInputLayout produtoQuantidadeEstoqueLabel, RelativeLayout relativeLayout,
      TextView textoErro) {
    // The superclass must be initialised first. It receives the component, the root and the count
    // of local observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cabecalho = cabecalho;
    this.cameraPreview = cameraPreview;
    this.containerDadosProduto = containerDadosProduto;
    this.containerInformacoes = containerInformacoes;
    this.descricaoColeta = descricaoColeta;
    this.fab = fab;
    this.labelDescricaoColeta = labelDescricaoColeta;
    this.listaColetaDetalhe = listaColetaDetalhe;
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
   * Subclasses store the value and update the views; null is accepted.
   */
  public abstract void setProduto(@Nullable Produto produto);

  @Nullable
  public Produto getProduto() {
    return mProduto;
  }

  /**
   * This setter has the same contract as setProduto, for the ColetaMestre value.
   */
  public abstract void setColetaMestre(@Nullable ColetaMestre coletaMestre);

  @Nullable
  public ColetaMestre getColetaMestre() {
    return mColetaMestre;
  }

  @NonNull
  public static ColetaFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, and otherwise passes root
    // and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColetaFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColetaFragmentoBinding>inflateInternal(inflater, R.layout.coleta_fragmento, root, attachToRoot, component);
  }

  @NonNull
  public static ColetaFragmentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColetaFragmentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates coleta_fragmento with a null parent and no attachment, so the caller places the
    // returned root view.
    return ViewDataBinding.<ColetaFragmentoBinding>inflateInternal(inflater, R.layout.coleta_fragmento, null, false, component);
  }

  public static ColetaFragmentoBinding bind(@NonNull View view) {
    // Uses the default component to wrap a tree already inflated from coleta_fragmento.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColetaFragmentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library helper returns a ViewDataBinding, and the cast to this class relies on the view
    // coming from the coleta_fragmento layout passed with it.
    return (ColetaFragmentoBinding)bind(component, view, R.layout.coleta_fragmento);
  }
}
